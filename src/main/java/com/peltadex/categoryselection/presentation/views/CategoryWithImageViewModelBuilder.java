package com.peltadex.categoryselection.presentation.views;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.p;
import kotlin.u;

/**
 * Builder for the Epoxy model of a category item with an image.
 */
public interface CategoryWithImageViewModelBuilder {

    /**
     * Builder methods return the builder so calls can be chained; the model class implements each
     * by returning itself.
     */
    CategoryWithImageViewModelBuilder image(String image);

    CategoryWithImageViewModelBuilder itemSelected(boolean itemSelected);

    CategoryWithImageViewModelBuilder slug(String slug);

    /**
     * The listener takes two String arguments. When a model is diffed against the previous one,
     * only whether it is set is compared.
     */
    CategoryWithImageViewModelBuilder clickedListener(kotlin.e.a.p<? super String, ? super String, u> clickedListener);

    /**
     * All id overloads feed the model's single id and are forwarded unchanged to the superclass.
     */
    CategoryWithImageViewModelBuilder id(CharSequence key);

    CategoryWithImageViewModelBuilder id(long id);

    CategoryWithImageViewModelBuilder id(CharSequence key, long id);

    CategoryWithImageViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CategoryWithImageViewModelBuilder id(Number... ids);

    /**
     * Replaces the layout that getDefaultLayout would otherwise supply.
     */
    CategoryWithImageViewModelBuilder layout(int layoutRes);

    CategoryWithImageViewModelBuilder onBind(U<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder onUnbind(W<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder onVisibilityStateChanged(Y<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder onVisibilityChanged(X<CategoryWithImageViewModel_, CategoryWithImageView> listener);

    CategoryWithImageViewModelBuilder spanSizeOverride(C.b_2 spanSizeCallback);

    CategoryWithImageViewModelBuilder id(long id1, long id2);

    /**
     * The four title setters all write the same title attribute, so they are alternatives rather
     * than parts of one value.
     */
    CategoryWithImageViewModelBuilder title(int stringRes);

    CategoryWithImageViewModelBuilder title(int stringRes, Object... formatArgs);

    CategoryWithImageViewModelBuilder title(CharSequence title);

    CategoryWithImageViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);
}
