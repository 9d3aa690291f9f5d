/*
 * Registers a String model loader with Glide so that image URLs on imgix.net are fetched with
 * resize and crop parameters matching the target size. registerComponents prepends
 * ImgixUrlLoader's Factory, and Factory.build wraps Glide's GlideUrl-to-InputStream loader, which
 * does the actual fetch. For each String model Glide asks handles whether it applies, then getUrl
 * builds the rewritten URL that the wrapped loader downloads.
 */
package com.peltadex.tellycore;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mu.KLogger;

@SuppressWarnings("unused")
public final class GlideConfig extends com.bumptech.glide.module.AppGlideModule {

    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull  Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // prepend puts this loader ahead of Glide's built-in String loaders; strings it does not
        // handle fall through to them.
        registry.prepend(String.class, InputStream.class, new ImgixUrlLoader.Factory());
    }

    // Nested Classes
    public static final class ImgixUrlLoader extends BaseGlideUrlLoader<String> {

        public boolean handles(@NonNull String url) {
            Intrinsics.checkNotNullParameter(url, "model");
            // Case-sensitive substring test anywhere in the string, so imgix.net inside a query
            // parameter also matches.
            return StringsKt.contains((CharSequence) url, (CharSequence) "imgix.net", false);
        }

        /**
         * Appends the imgix resize parameters for the requested size to the url.
         */
        @NonNull
        protected String getUrl(String model, int width, int height,
                @NonNull  Options options) {
            KLogger logger = GlideConfigKt.logger;
            GetUrlStartMessage startMessage = GetUrlStartMessage.INSTANCE;
            logger.debug(startMessage);
            // A null model becomes empty, giving a URL made only of the parameter string that
            // starts with "?".
            if (model == null) {
                model = "";
            }
            // Chooses "&" if the model already has a query and "?" otherwise. Example: img.jpg at
            // width 200 and height 100 becomes
            // img.jpg?auto=enhance&q=40&crop=faces&fit=crop&w=200&h=100, while img.jpg?v=1 gets
            // "&auto=" instead.
            StringBuilder uriBuilder = (new StringBuilder(model)).append(StringsKt.contains((CharSequence) model, (CharSequence) "?", false) ? "&" : "?");
            uriBuilder.append("auto=enhance&q=40&crop=faces&fit=crop");
            uriBuilder.append("&w=");
            uriBuilder.append(width);
            uriBuilder.append("&h=");
            uriBuilder.append(height);
            String newUrl = uriBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(newUrl, "uriBuilder.toString()");
            // The message text is only built if the logger invokes the supplier.
            NewUrlMessage newUrlMessage = new NewUrlMessage(newUrl);
            logger.debug(newUrlMessage);
            return newUrl;
        }

        public ImgixUrlLoader(@NonNull ModelLoader<GlideUrl, InputStream> urlLoader) {
            super(urlLoader);
        }

        public static final class Factory implements ModelLoaderFactory<String, InputStream> {

            @NonNull
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
                // Delegates the download to Glide's GlideUrl-to-InputStream loader; ImgixUrlLoader
                // only rewrites the string it receives.
                ModelLoader urlLoader = multiFactory
                        .build(GlideUrl.class, InputStream.class);
                Intrinsics.checkNotNullExpressionValue(urlLoader, "multiFactory.build(Glide….InputStream::class.java)");
                return new ImgixUrlLoader(urlLoader);
            }

            /**
             * Nothing to release.
             */
            public void teardown() {
            }
        }
    }
    // End of ImgixUrlLoader
}
