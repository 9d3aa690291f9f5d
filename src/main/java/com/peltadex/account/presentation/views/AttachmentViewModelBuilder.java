package com.peltadex.account.presentation.views;

import android.net.Uri;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;

import kotlin.e.a.l_2;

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
    AttachmentViewModelBuilder clickedListener(l_2<? super Uri, ?> clickedListener);

    /** Set an OnModelBoundListener to be called immediately after the model is bound to the view. */
    AttachmentViewModelBuilder onBind(U<AttachmentViewModel_, AttachmentView> listener);

    /** Set an OnModelUnboundListener to be called immediately after the model is unbound from the view. */
    AttachmentViewModelBuilder onUnbind(W<AttachmentViewModel_, AttachmentView> listener);

    /** Set an OnModelVisibilityStateChangedListener to be called immedately before the model's state changes to visible or invisible. */
    AttachmentViewModelBuilder onVisibilityStateChanged(
            Y<AttachmentViewModel_, AttachmentView> listener);

    /** Set an OnModelVisibilityChangedListener to be called immedately before the model's state changes to visible or invisible. */
    AttachmentViewModelBuilder onVisibilityChanged(X<AttachmentViewModel_, AttachmentView> listener);

    AttachmentViewModelBuilder spanSizeOverride(C.b_2 spanSizeOverride);
}
