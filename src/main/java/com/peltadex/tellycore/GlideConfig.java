package com.peltadex.tellycore;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.e_2;
import com.bumptech.glide.load.b.u;
import com.bumptech.glide.load.b.v;
import com.bumptech.glide.load.b.y;
import com.bumptech.glide.load.j_2;

import java.io.InputStream;

import kotlin.e.b.l_2;
import kotlin.j.g_2;

/**
 * Not referenced from this code, which is why the unused warning is suppressed.
 */
@SuppressWarnings("unused")
public final class GlideConfig extends com.bumptech.glide.d.a_2 {

    public void registerComponents(@NonNull Context context, @NonNull e_2 glide,
            @NonNull  Registry registry) {
        l_2.c(context, "context");
        l_2.c(glide, "glide");
        l_2.c(registry, "registry");
        // String models with InputStream data are mapped to ImgixUrlLoader, whose handles method
        // limits it to imgix urls.
        registry.b(String.class, InputStream.class, new ImgixUrlLoader.Factory());
    }

    // Nested Classes
    public static final class ImgixUrlLoader extends com.bumptech.glide.load.b.a.a_2<String> {

        /**
         * The loader applies only to strings that pass the imgix.net check.
         */
        public boolean handles(@NonNull String url) {
            l_2.c(url, "model");
            return g_2.a((CharSequence) url, (CharSequence) "imgix.net", false, 2, (Object) null);
        }

        /**
         * Appends the imgix resize parameters for the requested size to the url.
         */
        @NonNull
        protected String getUrl(String model, int width, int height,
                @NonNull  j_2 options) {
            i.a_2 logger = GlideConfigKt.logger;
            GetUrlStartMessage startMessage = GetUrlStartMessage.INSTANCE;
            logger.b(startMessage);
            // A null model becomes empty, so the result begins with the query, for example
            // "?auto=enhance...".
            if (model == null) {
                model = "";
            }
            // The separator is & when the check for ? on the model is true, otherwise ?.
            StringBuilder uriBuilder = (new StringBuilder(model)).append(g_2.a((CharSequence) model,
                    (CharSequence) "?", false, 2, (Object) null) ? "&" : "?");
            // Fixed quality and crop settings, then size. Example: "img/a.jpg" at 300x200 gives
            // "img/a.jpg?auto=enhance&q=40&crop=faces&fit=crop&w=300&h=200".
            uriBuilder.append("auto=enhance&q=40&crop=faces&fit=crop");
            uriBuilder.append("&w=");
            uriBuilder.append(width);
            uriBuilder.append("&h=");
            uriBuilder.append(height);
            String newUrl = uriBuilder.toString();
            l_2.b(newUrl, "uriBuilder.toString()");
            NewUrlMessage newUrlMessage = new NewUrlMessage(newUrl);
            logger.b(newUrlMessage);
            return newUrl;
        }

        public ImgixUrlLoader(@NonNull u<com.bumptech.glide.load.b.l_2, InputStream> urlLoader) {
            super(urlLoader);
        }

        public static final class Factory implements v<String, InputStream> {

            @NonNull
            public u<String, InputStream> build(@NonNull y multiFactory) {
                l_2.c(multiFactory, "multiFactory");
                // Each build asks multiFactory for a new inner loader to wrap.
                u urlLoader = multiFactory
                        .a(com.bumptech.glide.load.b.l_2.class, InputStream.class);
                l_2.b(urlLoader, "multiFactory.build(Glide….InputStream::class.java)");
                return new ImgixUrlLoader(urlLoader);
            }

            /**
             * Holds no resources, so there is nothing to release.
             */
            public void teardown() {
            }
        }
    }
    // End of ImgixUrlLoader
}
