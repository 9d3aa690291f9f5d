/*
 * Appends text to a SpannableBuilder and turns each @name match in it into a clickable user span
 * that covers the match's characters in the builder.
 */
package com.peltadex.activity.adapter.row.decorator;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;

import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkifyDecorator {

    private static final Pattern MENTION_PATTERN = Pattern.compile("([@][a-zA-Z-0-9_]+)");

    public static SpannableBuilder linkify(String text, SpannableBuilder sb, CharacterStyle characterStyle) {
        // Null or empty text leaves the builder untouched and returns it as is.
        if (!StringUtils.isEmpty(text)) {
            // Length of the builder before the append, used to shift match offsets from the text
            // into the builder.
            int start = sb.builder().length();
            sb.append(text, characterStyle);
            SpannableStringBuilder ssb = sb.builder();
            Matcher m = MENTION_PATTERN.matcher(text);
            if (m.find()) {
                do {
                    int mentionStart = m.start();
                    int mentionEnd = m.end();
                    String mention = text.substring(mentionStart, mentionEnd);

                    if (StringUtils.startsWithAt(mention)) {
                        ClickableSpan span = sb.userClick(null, StringUtils.removeFistAt(mention));
                        // Example: with 10 characters already present and "hi @bob" appended, the
                        // match at 3 to 7 is spanned at 13 to 17.
                        ssb.setSpan(span, start + mentionStart, start + mentionEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } while (m.find());
            }
        }
        return sb;
    }
}
