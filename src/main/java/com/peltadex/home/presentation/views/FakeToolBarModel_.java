/*
 * Describes one fake-toolbar row: it stores a title and a back callback, writes them into a
 * FakeToolBar when bound, and gives the equality and hash that the Epoxy library uses to tell
 * whether a row changed. Callers set attributes through the builder methods, each calling
 * onMutation, then add the model with addTo. The library then binds it, runs handlePreBind, bind
 * and handlePostBind, and later unbinds it; when rebinding with a previous model, the two-argument
 * bind pushes only what differs.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.peltadex.R;

import java.util.BitSet;

import kotlin.jvm.functions.Function0;

public class FakeToolBarModel_ extends EpoxyModel<FakeToolBar> implements GeneratedModel<FakeToolBar>, FakeToolBarModelBuilder {
   private OnModelBoundListener<FakeToolBarModel_, FakeToolBar> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<FakeToolBarModel_, FakeToolBar> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<FakeToolBarModel_, FakeToolBar> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<FakeToolBarModel_, FakeToolBar> onModelVisibilityChangedListener_epoxyGeneratedModel;
   /**
    * Bit 0 records that a title was set and bit 1 that backClicked was set; reset clears both.
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
   /**
    * Holds either plain text or a string, plural or formatted resource, left unresolved until a
    * Context is available at bind or in getTitle.
    */
   private StringAttributeData title_StringAttributeData = new StringAttributeData((CharSequence)null);
   /**
    * Starts null, so a model whose lambda never calls backClicked binds its view with a null
    * callback.
    */
   private Function0<?> backClicked = (Function0)null;

   public void addTo(EpoxyController controller) {
      // super.addTo hands the model to the controller, and the next call records its state so that
      // later edits can be caught by the library's debug checks.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof FakeToolBarModel_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         FakeToolBarModel_ that = (FakeToolBarModel_)o;
         // Listeners and callbacks are compared by presence only
         if (this.onModelBoundListener_epoxyGeneratedModel == null != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            // Titles compare by value, so setting the same text on two models keeps them equal.
            StringAttributeData titleData = this.title_StringAttributeData;
            if (titleData != null) {
               if (!titleData.equals(that.title_StringAttributeData)) {
                  return false;
               }
            } else if (that.title_StringAttributeData != null) {
               return false;
            }

            // Two models holding different back lambdas still compare equal, so a change of
            // callback alone does not mark the row as changed.
            return (this.backClicked == null) == (that.backClicked == null);
         }
      }
   }

   public CharSequence getTitle(Context context) {
      return this.title_StringAttributeData.toString(context);
   }

   public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next term in field order,
      // wrapping on int overflow; with super.hashCode() 0 and title hash 0, having only the bound
      // listener set gives 31^5 = 28629151, while having only backClicked set gives 1.
      int result = super.hashCode();
      int base = result * 31;
      int zero = 0;
      int term;
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         term = 1;
      } else {
         term = 0;
      }

      result = (base + term) * 31;
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         term = 1;
      } else {
         term = 0;
      }

      result = (result + term) * 31;
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         term = 1;
      } else {
         term = 0;
      }

      result = (result + term) * 31;
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         term = 1;
      } else {
         term = 0;
      }

      result = (result + term) * 31;
      // Each listener adds only 0 or 1, but the title adds its full hash, so among this class's
      // fields the title is the only one whose content moves the result.
      StringAttributeData titleData = this.title_StringAttributeData;
      if (titleData != null) {
         term = titleData.hashCode();
      } else {
         term = 0;
      }

      result = (result + term) * 31;
      if (this.backClicked != null) {
         term = 1;
      } else {
         term = zero;
      }

      return result + term;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("FakeToolBarModel_{title_StringAttributeData=").append(this.title_StringAttributeData).append("}");
      String superString = super.toString();
      return builder.append(superString).toString();
   }

   public FakeToolBarModel_ backClicked(Function0<?> backClicked) {
      // Replacing one lambda with another leaves equals and hashCode unchanged, because both look
      // only at whether a callback exists.
      this.assignedAttributes_epoxyGeneratedModel.set(1);
      this.onMutation();
      this.backClicked = backClicked;
      return this;
   }

   protected int getDefaultLayout() {
      return R.layout.fake_toolbar_item;
   }

   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      // Returns the whole span count, so in a 3-span grid this model takes all 3 spans and sits
      // alone on its row.
      return totalSpanCount;
   }

   public void handlePostBind(FakeToolBar object, int position) {
      OnModelBoundListener listener = this.onModelBoundListener_epoxyGeneratedModel;
      if (listener != null) {
         // The listener runs before the check below, so a listener that edits this model is caught
         // by that check.
         listener.onModelBound(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(EpoxyViewHolder eh, FakeToolBar object, int position) {
      // Runs before bind, so a model edited between addTo and binding is reported before the view
      // is touched.
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public FakeToolBarModel_ hide() {
      super.hide();
      return this;
   }

   public FakeToolBarModel_ onBind(OnModelBoundListener<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public FakeToolBarModel_ onUnbind(OnModelUnboundListener<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Returns every field to its starting value, including a fresh empty title, then lets the base
    * class reset its own state.
    */
   public FakeToolBarModel_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = (OnModelBoundListener)null;
      this.onModelUnboundListener_epoxyGeneratedModel = (OnModelUnboundListener)null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = (OnModelVisibilityStateChangedListener)null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = (OnModelVisibilityChangedListener)null;
      this.assignedAttributes_epoxyGeneratedModel.clear();
      this.title_StringAttributeData = new StringAttributeData((CharSequence)null);
      this.backClicked = (Function0)null;
      super.reset();
      return this;
   }

   /**
    * Stores a plural resource with its count, and the form is chosen when the text is resolved; in
    * English a quantity of 1 picks the one form and 3 the other form.
    */
   public FakeToolBarModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.setValue(stringRes, quantity, formatArgs);
      return this;
   }

   public void unbind(FakeToolBar object) {
      super.unbind(object);
      OnModelUnboundListener listener = this.onModelUnboundListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onModelUnbound(this, object);
      }

      // Passes null to the view after the unbound listener has run, since the same view may be
      // bound to another model next.
      object.setBackClicked((Function0)null);
   }

   public void bind(FakeToolBar object) {
      super.bind(object);
      // Resolves the title against the view's context here, so resource ids and format arguments
      // only become text at bind time.
      object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
      object.setBackClicked(this.backClicked);
   }

   public FakeToolBarModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FakeToolBar object) {
      OnModelVisibilityChangedListener listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   public void onVisibilityStateChanged(int visibilityState, FakeToolBar object) {
      OnModelVisibilityStateChangedListener listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onVisibilityStateChanged(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   public FakeToolBarModel_ show() {
      super.show();
      return this;
   }

   public FakeToolBarModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   public FakeToolBarModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   public FakeToolBarModel_ title(CharSequence title) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.setValue(title);
      return this;
   }

   public Function0<?> backClicked() {
      return this.backClicked;
   }

   public void bind(FakeToolBar object, EpoxyModel previousModel) {
      // A previous model of another type gives nothing to compare against, so the full bind runs
      // instead.
      if (!(previousModel instanceof FakeToolBarModel_)) {
         this.bind(object);
      } else {
         FakeToolBarModel_ that = (FakeToolBarModel_)previousModel;
         super.bind(object);
         // The title is rewritten only when it differs by value from the previous model's, so an
         // equal title leaves the view's text as it is.
         StringAttributeData titleData = this.title_StringAttributeData;
         if (titleData != null) {
            if (!titleData.equals(that.title_StringAttributeData)) {
               object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
            }
         } else if (that.title_StringAttributeData != null) {
            object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
         }

         // The callback is sent again only when one model has a callback and the other has none;
         // when both have one, the view keeps the callback it was given earlier.
         if ((this.backClicked == null) != (that.backClicked == null)) {
            object.setBackClicked(this.backClicked);
         }

      }
   }

   public FakeToolBarModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public FakeToolBarModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Each title setter overwrites the stored title data, so the last one called before addTo is
    * the one that gets bound.
    */
   public FakeToolBarModel_ title(int title) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.setValue(title);
      return this;
   }

   public FakeToolBarModel_ title(int title, Object... formatArgs) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.setValue(title, formatArgs);
      return this;
   }

   /**
    * The id overloads defer to the base class and return this model so calls can be chained inside
    * the builder lambda.
    */
   public FakeToolBarModel_ id(long id) {
      super.id(id);
      return this;
   }

   public FakeToolBarModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public FakeToolBarModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   public FakeToolBarModel_ id(CharSequence id) {
      super.id(id);
      return this;
   }

   public FakeToolBarModel_ id(CharSequence id, CharSequence... otherIds) {
      super.id(id, otherIds);
      return this;
   }

   public FakeToolBarModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }
}
