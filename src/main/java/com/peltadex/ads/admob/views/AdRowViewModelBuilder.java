/*
 * Chainable setter contract for the ad-row Epoxy model: AdRowViewModel_ implements every method by
 * returning itself, and adRowView hands a fresh model to its initializer typed as this interface,
 * so callers set ids, layout, listeners and setup before the model is added.
 */
package com.peltadex.ads.admob.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AdRowViewModelBuilder {
   AdRowViewModelBuilder id(Number... ids);

   AdRowViewModelBuilder id(long id);

   AdRowViewModelBuilder id(long id1, long id2);

   AdRowViewModelBuilder id(CharSequence key);

   AdRowViewModelBuilder id(CharSequence key, long id);

   AdRowViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

   AdRowViewModelBuilder layout(int layoutRes);

   AdRowViewModelBuilder onBind(OnModelBoundListener<AdRowViewModel_, AdRowView> listener);

   AdRowViewModelBuilder onUnbind(OnModelUnboundListener<AdRowViewModel_, AdRowView> listener);

   AdRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AdRowViewModel_, AdRowView> listener);

   AdRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdRowViewModel_, AdRowView> listener);

   /**
    * The AdRowSetup stored here is what bind later passes to AdRowView.setup.
    */
   AdRowViewModelBuilder setup(AdRowView.AdRowSetup setup);

   AdRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
