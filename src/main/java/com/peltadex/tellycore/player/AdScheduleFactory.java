/*
 * Builds a VMAP 1.0 XML document from a list of AdBreak values. toVmap streams into a StringWriter
 * through Android's XmlSerializer and sends each break through createAdBreak, which nests an
 * AdSource and then an AdTagURI holding the tag as CDATA. At most one pre-roll and one post-roll
 * are written, and every tag of a mid-roll break becomes its own AdBreak element sharing that
 * break's id and offset. The singleton keeps no state between calls.
 */
package com.peltadex.tellycore.player;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.xmlpull.v1.XmlSerializer;

public final class AdScheduleFactory {
    private static final String ATTR_ALLOW_MULTIPLE_ADS = "allowMultipleAds";
    private static final String ATTR_BREAK_ID = "breakId";
    private static final String ATTR_BREAK_TYPE = "breakType";
    private static final String ATTR_FOLLOW_REDIRECTS = "followRedirects";
    private static final String ATTR_ID = "id";
    private static final String ATTR_TEMPLATE_TYPE = "templateType";
    private static final String ATTR_TIME_OFFSET = "timeOffset";
    private static final String ATTR_VERSION = "version";
    public static final AdScheduleFactory INSTANCE = new AdScheduleFactory();
    private static final String NAMESPACE_VMAP = "http://www.iab.net/videosuite/vmap";
    private static final String NAMESPACE_VMAP_PREFIX = "vmap";
    private static final String TAG_AD_BREAK = "AdBreak";
    private static final String TAG_AD_SOURCE = "AdSource";
    private static final String TAG_AD_TAG_URI = "AdTagURI";
    private static final String TAG_VMAP = "VMAP";

    private AdScheduleFactory() {
    }

    /**
     * Writes one linear AdBreak element; createAdSource must run between the start and end tags so
     * the source nests inside the break.
     */
    private final void createAdBreak(XmlSerializer serializer, String breakId, String timeOffset, String sourceId, String tagUri)
            throws IOException {
        serializer.startTag("http://www.iab.net/videosuite/vmap", "AdBreak");
        // Attributes must come before any child tag or text, because XmlSerializer closes the
        // start tag once content begins.
        serializer.attribute("", "timeOffset", timeOffset);
        serializer.attribute("", "breakType", "linear");
        serializer.attribute("", "breakId", breakId);
        this.createAdSource(serializer, sourceId, tagUri);
        serializer.endTag("http://www.iab.net/videosuite/vmap", "AdBreak");
    }

    /**
     * Every source allows multiple ads and follows redirects; only the id and tag URI vary between
     * calls.
     */
    private final void createAdSource(XmlSerializer serializer, String id, String tagUri) throws IOException {
        serializer.startTag("http://www.iab.net/videosuite/vmap", "AdSource");
        serializer.attribute("", "id", id);
        serializer.attribute("", "allowMultipleAds", "true");
        serializer.attribute("", "followRedirects", "true");
        this.createAdTagUri(serializer, tagUri);
        serializer.endTag("http://www.iab.net/videosuite/vmap", "AdSource");
    }

    private final void createAdTagUri(XmlSerializer serializer, String tagUri) throws IOException {
        serializer.startTag("http://www.iab.net/videosuite/vmap", "AdTagURI");
        serializer.attribute("", "templateType", "vast3");
        // CDATA keeps ampersands and other query-string characters in the tag URI from being
        // escaped as entities.
        serializer.cdsect(tagUri);
        serializer.endTag("http://www.iab.net/videosuite/vmap", "AdTagURI");
    }

    /**
     * Formats a second count as zero-padded hours, minutes and seconds, e.g. 3725 gives hours 1,
     * remainder 125, minutes 2, seconds 5, so 01:02:05; more than 99 hours gives extra hour
     * digits.
     */
    private final String secondsToHHMMSS(long seconds) {
        long secondsPerHour = 3600L;
        long hours = seconds / secondsPerHour;
        long remainder = seconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        // Taking seconds from the full count equals taking them from the remainder, since 3600 is
        // a multiple of 60.
        long secs = seconds % secondsPerMinute;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "%02d:%02d:%02d";
        Object[] args = new Object[]{hours, minutes, secs};
        String formatted = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        return formatted;
    }

    /**
     * Returns the whole VMAP document as a string, with breaks in list order; any serializer
     * failure is rethrown unchecked.
     */
    public final String toVmap(ArrayList<AdBreak> adBreaks) {
        try {
            Intrinsics.checkNotNullParameter(adBreaks, "adBreaks");
            XmlSerializer serializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", false);
            // The prefix must be bound before the root start tag so the vmap namespace is declared
            // on the VMAP element itself.
            serializer.setPrefix("vmap", "http://www.iab.net/videosuite/vmap");
            serializer.startTag("http://www.iab.net/videosuite/vmap", "VMAP");
            serializer.attribute("", "version", "1.0");
            // Flags that let only the first pre-roll and first post-roll through; later breaks of
            // the same kind are dropped without notice.
            int preRollAdded = 0;
            // Counts mid-roll breaks seen so far, producing ids midroll-1, midroll-2 and so on, in
            // list order.
            int midrollBreakCount = 0;
            int postRollAdded = 0;
            Iterator<AdBreak> adBreakIterator = adBreaks.iterator();

            while(adBreakIterator.hasNext()) {
                AdBreak adBreak = adBreakIterator.next();
                if (adBreak.getRoll() == AdBreak.Roll.PRE) {
                    if (preRollAdded == 0) {
                        AdScheduleFactory factory = INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(serializer, "serializer");
                        // A pre-roll comes only from the single-tag constructor, so index 0 always
                        // exists.
                        factory.createAdBreak(serializer, "preroll", "start", "preroll-ad", (String)adBreak.getAdTags().get(0));
                        preRollAdded = 1;
                    }
                } else if (adBreak.getRoll() == AdBreak.Roll.POST) {
                    if (postRollAdded == 0) {
                        AdScheduleFactory factory = INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(serializer, "serializer");
                        factory.createAdBreak(serializer, "postroll", "end", "postroll-ad", (String)adBreak.getAdTags().get(0));
                        postRollAdded = 1;
                    }
                } else {
                    // Incremented once per break, not per tag, so all tags of one break share its
                    // id.
                    ++midrollBreakCount;
                    int index = 0;
                    Iterable<String> adTags = adBreak.getAdTags();
                    Iterator<String> adTagIterator = adTags.iterator();

                    while(adTagIterator.hasNext()) {
                        Object item = adTagIterator.next();
                        int adTagIndex = index++;
                        // Guards against the index wrapping negative after Integer.MAX_VALUE tags.
                        if (adTagIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        String adTag = (String)item;
                        AdScheduleFactory factory = INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(serializer, "serializer");
                        String breakId = "midroll-" + midrollBreakCount;
                        AdScheduleFactory offsetFactory = INSTANCE;
                        Long offset = adBreak.getOffset();
                        // Offset is always set when roll is null, since both come from the same
                        // constructor.
                        Intrinsics.checkNotNull(offset);
                        // Example: a second mid-roll at offset 90 with two tags yields two AdBreak
                        // elements, both breakId midroll-2 at 00:01:30, with source ids
                        // midroll-2-ad-1 and midroll-2-ad-2.
                        factory.createAdBreak(serializer, breakId, offsetFactory.secondsToHHMMSS(offset), "midroll-" + midrollBreakCount + "-ad-" + (adTagIndex + 1), adTag);
                    }
                }
            }

            // Ending the root and the document flushes the serializer; the writer holds the
            // complete text only after both calls.
            serializer.endTag("http://www.iab.net/videosuite/vmap", "VMAP");
            serializer.endDocument();
            String result = writer.toString();
            Intrinsics.checkNotNullExpressionValue(result, "writer.toString()");
            return result;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, checked IOExceptions included; no value
            // is ever returned from here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked serializer exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception type propagates unchanged.
        throw (T) thrown;
    }
}
