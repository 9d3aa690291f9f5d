package com.peltadex.home.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builder for the model that shows a section header.
 */

public interface SectionHeaderViewModelBuilder {

    /**
    * @param id id used in equality comparisons with other models.
    */
    SectionHeaderViewModelBuilder id(long id);

    /**
    * @param id1 first part of the id used in equality comparisons with other models.
    * @param id2 second part of the id.
    */
    SectionHeaderViewModelBuilder id(long id1, long id2);

    /**
    * @param key key used in equality comparisons with other models.
    */
    SectionHeaderViewModelBuilder id(CharSequence key);

    /**
    * @param key key used in equality comparisons with other models.
    * @param id number combined with the key.
    */
    SectionHeaderViewModelBuilder id(CharSequence key, long id);

    /**
    * @param key key used in equality comparisons with other models.
    * @param otherKeys further keys combined with the key.
    */
    SectionHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
    * @param ids numbers used in equality comparisons with other models.
    */
    SectionHeaderViewModelBuilder id(Number... ids);

    /**
    * String header to be presented for this section.
    */
    SectionHeaderViewModelBuilder header(CharSequence header);

    /**
    * String header to be presented for this section, as a string resource.
    */
    SectionHeaderViewModelBuilder header(int stringRes);

    /**
    * String header to be presented for this section, as a formatted string resource.
    */
    SectionHeaderViewModelBuilder header(int stringRes, Object... formatArgs);

    /**
    * String header to be presented for this section, as a plurals resource.
    */
    SectionHeaderViewModelBuilder headerQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
    * @param listener called after the model is bound to its view.
    */
    SectionHeaderViewModelBuilder onBind(OnModelBoundListener<SectionHeaderViewModel_, SectionHeaderView> listener);

    /**
    * @param listener called after the model is unbound from its view.
    */
    SectionHeaderViewModelBuilder onUnbind(OnModelUnboundListener<SectionHeaderViewModel_, SectionHeaderView> listener);

    /**
    * @param listener called when the visible part of the view changes.
    */
    SectionHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionHeaderViewModel_, SectionHeaderView> listener);

    /**
    * @param listener called when the visibility state of the view changes.
    */
    SectionHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionHeaderViewModel_, SectionHeaderView> listener);

    /**
    * @param layoutRes Layout resource used when creating the view for this model.
    */
    SectionHeaderViewModelBuilder layout(int layoutRes);

    /**
    * id of the section
    */
    SectionHeaderViewModelBuilder sectionId(String sectionId);

    /**
    * @param spanSizeCallback Override how many spans this model takes in the grid.
    */
    SectionHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
    * listener for when "show more" is clicked
    */
    SectionHeaderViewModelBuilder showMoreClickedListener(Function2<? super String, ? super String, Unit> listener);
}
