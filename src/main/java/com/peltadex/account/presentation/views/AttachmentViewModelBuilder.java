package com.peltadex.account.presentation.views;

import android.net.Uri;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ease of chaining calls in a method when building epoxy models within a
 * a method.
 */
public interface AttachmentViewModelBuilder {

    AttachmentViewModelBuilder id(long id);

    AttachmentViewModelBuilder id(long id, long id2);

    AttachmentViewModelBuilder id(CharSequence id);

    AttachmentViewModelBuilder id(CharSequence id, long id2);

    AttachmentViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    AttachmentViewModelBuilder id(Number... ids);

    /**
     * Unlike the AllRightsReservedView builder, this one accepts a layout resource.
     */
    AttachmentViewModelBuilder layout(int layoutRes);

    AttachmentViewModelBuilder image(Uri image);

    /**
     * The listener takes the same Uri type that image stores.
     */
    AttachmentViewModelBuilder clickedListener(Function1<? super Uri, ?> clickedListener);

    /** Set an OnModelBoundListener to be called immediately after the model is bound to the view. */
    AttachmentViewModelBuilder onBind(OnModelBoundListener<AttachmentViewModel_, AttachmentView> listener);

    /** Set an OnModelUnboundListener to be called immediately after the model is unbound from the view. */
    AttachmentViewModelBuilder onUnbind(OnModelUnboundListener<AttachmentViewModel_, AttachmentView> listener);

    /** Set an OnModelVisibilityStateChangedListener to be called immedately before the model's state changes to visible or invisible. */
    AttachmentViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentViewModel_, AttachmentView> listener);

    /** Set an OnModelVisibilityChangedListener to be called immedately before the model's state changes to visible or invisible. */
    AttachmentViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AttachmentViewModel_, AttachmentView> listener);

    AttachmentViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
