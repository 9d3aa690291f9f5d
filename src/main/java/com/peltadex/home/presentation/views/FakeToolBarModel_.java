package com.peltadex.home.presentation.views;

import android.content.Context;

import com.airbnb.epoxy.C;
import com.airbnb.epoxy.G;
import com.airbnb.epoxy.K;
import com.airbnb.epoxy.U;
import com.airbnb.epoxy.W;
import com.airbnb.epoxy.X;
import com.airbnb.epoxy.Y;
import com.airbnb.epoxy.Z;
import com.airbnb.epoxy.v;
import com.peltadex.R;

import java.util.BitSet;

import kotlin.e.a.a_2;

public class FakeToolBarModel_ extends C<FakeToolBar> implements K<FakeToolBar>, FakeToolBarModelBuilder {
   private U<FakeToolBarModel_, FakeToolBar> onModelBoundListener_epoxyGeneratedModel;
   private W<FakeToolBarModel_, FakeToolBar> onModelUnboundListener_epoxyGeneratedModel;
   private Y<FakeToolBarModel_, FakeToolBar> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private X<FakeToolBarModel_, FakeToolBar> onModelVisibilityChangedListener_epoxyGeneratedModel;
   /**
    * Bit 0 marks that a title was set and bit 1 marks that backClicked was set. Clearing happens
    * only in reset.
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
   /**
    * The title starts as null text and is never null afterwards, because reset replaces it with a
    * new empty instance.
    */
   private Z title_StringAttributeData = new Z((CharSequence)null);
   private a_2<?> backClicked = (a_2)null;

   /**
    * The model is added first and then validated, so the validation sees the state that was added.
    */
   public void addTo(v controller) {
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
            Z titleData = this.title_StringAttributeData;
            if (titleData != null) {
               if (!titleData.equals(that.title_StringAttributeData)) {
                  return false;
               }
            } else if (that.title_StringAttributeData != null) {
               return false;
            }

            // Two different non-null back callbacks count as equal. Swapping one for another does
            // not make the model differ.
            return (this.backClicked == null) == (that.backClicked == null);
         }
      }
   }

   public CharSequence getTitle(Context context) {
      return this.title_StringAttributeData.a(context);
   }

   /**
    * This must agree with equals, so the listeners and backClicked contribute only 1 or 0.
    * Example: super hash s, title hash h, no listeners, backClicked set gives s·31⁶ + h·31 + 1,
    * wrapping on int overflow.
    */
   public int hashCode() {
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
      Z titleData = this.title_StringAttributeData;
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
      // Only the title is printed, followed by the superclass string. Listeners and the callback
      // are left out.
      StringBuilder builder = (new StringBuilder()).append("FakeToolBarModel_{title_StringAttributeData=").append(this.title_StringAttributeData).append("}");
      String superString = super.toString();
      return builder.append(superString).toString();
   }

   /**
    * Sets bit 1 before calling onMutation, while the other setters call onMutation first.
    */
   public FakeToolBarModel_ backClicked(a_2<?> backClicked) {
      this.assignedAttributes_epoxyGeneratedModel.set(1);
      this.onMutation();
      this.backClicked = backClicked;
      return this;
   }

   /**
    * This layout is separate from fake_toolbar_item_content, which the view inflates into itself.
    */
   protected int getDefaultLayout() {
      return R.layout.fake_toolbar_item;
   }

   /**
    * The bar always spans the full row, whatever its position or the item count.
    */
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   /**
    * The bound listener runs before the check, so a listener that changes the model during bind is
    * caught.
    */
   public void handlePostBind(FakeToolBar object, int position) {
      U listener = this.onModelBoundListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.a(this, object, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void handlePreBind(G eh, FakeToolBar object, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public FakeToolBarModel_ hide() {
      super.hide();
      return this;
   }

   public FakeToolBarModel_ onBind(U<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public FakeToolBarModel_ onUnbind(W<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Clears every listener, both attribute bits, the title and the callback before the superclass
    * resets its own state.
    */
   public FakeToolBarModel_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = (U)null;
      this.onModelUnboundListener_epoxyGeneratedModel = (W)null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = (Y)null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = (X)null;
      this.assignedAttributes_epoxyGeneratedModel.clear();
      this.title_StringAttributeData = new Z((CharSequence)null);
      this.backClicked = (a_2)null;
      super.reset();
      return this;
   }

   /**
    * Shares the title attribute and bit 0 with the title overloads.
    */
   public FakeToolBarModel_ titleQuantityRes(int stringRes, int quantity, Object... formatArgs) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.a(stringRes, quantity, formatArgs);
      return this;
   }

   /**
    * The back callback is cleared last, after the unbind listener has run, so a recycled view does
    * not keep this model's callback.
    */
   public void unbind(FakeToolBar object) {
      super.unbind(object);
      W listener = this.onModelUnboundListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.a(this, object);
      }

      object.setBackClicked((a_2)null);
   }

   /**
    * A full bind always sets both the title and the callback, unlike the diffing overload below.
    */
   public void bind(FakeToolBar object) {
      super.bind(object);
      object.setTitle(this.title_StringAttributeData.a(object.getContext()));
      object.setBackClicked(this.backClicked);
   }

   public FakeToolBarModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   /**
    * Runs the model's listener before the superclass handling. The same order is used for
    * visibility state.
    */
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FakeToolBar object) {
      X listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
   }

   public void onVisibilityStateChanged(int visibilityState, FakeToolBar object) {
      Y listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.a(this, object, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, object);
   }

   public FakeToolBarModel_ show() {
      super.show();
      return this;
   }

   public FakeToolBarModel_ spanSizeOverride(C.b_2 spanSizeOverride) {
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
      this.title_StringAttributeData.a(title);
      return this;
   }

   public a_2<?> backClicked() {
      return this.backClicked;
   }

   /**
    * When the previous model is another type, this falls back to a full bind. Otherwise only
    * changed parts are applied.
    */
   public void bind(FakeToolBar object, C previousModel) {
      if (!(previousModel instanceof FakeToolBarModel_)) {
         this.bind(object);
      } else {
         FakeToolBarModel_ that = (FakeToolBarModel_)previousModel;
         super.bind(object);
         Z titleData = this.title_StringAttributeData;
         if (titleData != null) {
            if (!titleData.equals(that.title_StringAttributeData)) {
               object.setTitle(this.title_StringAttributeData.a(object.getContext()));
            }
         } else if (that.title_StringAttributeData != null) {
            object.setTitle(this.title_StringAttributeData.a(object.getContext()));
         }

         // The callback is reapplied only when it goes from null to non-null or the reverse. A
         // different non-null callback leaves the old one on the view.
         if ((this.backClicked == null) != (that.backClicked == null)) {
            object.setBackClicked(this.backClicked);
         }

      }
   }

   public FakeToolBarModel_ onVisibilityChanged(X<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public FakeToolBarModel_ onVisibilityStateChanged(Y<FakeToolBarModel_, FakeToolBar> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * The int argument is a string resource id, not literal text.
    */
   public FakeToolBarModel_ title(int title) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.a(title);
      return this;
   }

   public FakeToolBarModel_ title(int title, Object... formatArgs) {
      this.onMutation();
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.title_StringAttributeData.a(title, formatArgs);
      return this;
   }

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
