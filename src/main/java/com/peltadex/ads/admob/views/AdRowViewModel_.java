/*
 * Describes one full-width AdRowView row for an Epoxy RecyclerView list, built through
 * AdRowViewModelBuilder and added to an EpoxyController. Setters store an AdRowSetup and optional
 * lifecycle listeners, calling onMutation so Epoxy can catch changes made after the model was
 * added, and handlePreBind and handlePostBind repeat that check around binding. equals and
 * hashCode compare the setup by value but listeners only by presence, and Epoxy's diffing uses
 * them to decide when a row must be rebound. The two-argument bind skips view.setup when the setup
 * matches the previous model's.
 */
package com.peltadex.ads.admob.views;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.peltadex.R;

import java.util.BitSet;

public class AdRowViewModel_ extends EpoxyModel<AdRowView> implements GeneratedModel<AdRowView>, AdRowViewModelBuilder {
   /**
    * Listeners are invoked with this model and the view; null means none is set.
    */
   private OnModelBoundListener<AdRowViewModel_, AdRowView> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<AdRowViewModel_, AdRowView> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<AdRowViewModel_, AdRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<AdRowViewModel_, AdRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   /**
    * Bit 0 is set by setup(...) and cleared by reset().
    */
   private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
   /**
    * Value handed to AdRowView.setup on bind; null until setup(...) is called and again after
    * reset().
    */
   private AdRowView.AdRowSetup setup_AdRowSetup = null;

   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model with Epoxy's debug validation, against which handlePreBind and
      // handlePostBind later check for changes.
      this.addWithDebugValidation(controller);
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof AdRowViewModel_)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         // Listeners are compared only by null versus non-null, so two models holding different
         // listener instances still count as equal; only setup is compared by value.
         AdRowViewModel_ model = (AdRowViewModel_)other;
         boolean thisIsNull;
         if (this.onModelBoundListener_epoxyGeneratedModel == null) {
            thisIsNull = true;
         } else {
            thisIsNull = false;
         }

         boolean otherIsNull;
         if (model.onModelBoundListener_epoxyGeneratedModel == null) {
            otherIsNull = true;
         } else {
            otherIsNull = false;
         }

         if (thisIsNull != otherIsNull) {
            return false;
         } else {
            if (this.onModelUnboundListener_epoxyGeneratedModel == null) {
               thisIsNull = true;
            } else {
               thisIsNull = false;
            }

            if (model.onModelUnboundListener_epoxyGeneratedModel == null) {
               otherIsNull = true;
            } else {
               otherIsNull = false;
            }

            if (thisIsNull != otherIsNull) {
               return false;
            } else {
               if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                  thisIsNull = true;
               } else {
                  thisIsNull = false;
               }

               if (model.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                  otherIsNull = true;
               } else {
                  otherIsNull = false;
               }

               if (thisIsNull != otherIsNull) {
                  return false;
               } else {
                  if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                     thisIsNull = true;
                  } else {
                     thisIsNull = false;
                  }

                  if (model.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                     otherIsNull = true;
                  } else {
                     otherIsNull = false;
                  }

                  // With both setups null this yields true; with exactly one of them null, false.
                  return thisIsNull != otherIsNull ? false : (this.setup_AdRowSetup != null ? this.setup_AdRowSetup.equals(model.setup_AdRowSetup) : model.setup_AdRowSetup == null);
               }
            }
         }
      }
   }

   /**
    * Mirrors equals: each listener adds 1 if set and 0 if not, and setup adds its own hash, so
    * equal models get equal hashes.
    */
   public int hashCode() {
      int superHash = super.hashCode();
      int boundHash = this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0;
      int unboundHash = this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0;
      int visibilityStateHash = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0;
      int visibilityHash = this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1;

      int setupHash;
      if (this.setup_AdRowSetup != null) {
         setupHash = this.setup_AdRowSetup.hashCode();
      } else {
         setupHash = 0;
      }

      // Folded with multiplier 31 in int arithmetic, wrapping on overflow; e.g. with superHash h,
      // only the bound listener set and setup null, the result is h*31^5 + 31^4 = h*28629151 +
      // 923521.
      return ((((superHash * 31 + boundHash) * 31 + unboundHash) * 31 + visibilityStateHash) * 31 + visibilityHash) * 31 + setupHash;
   }

   public String toString() {
      return "AdRowViewModel_{setup_AdRowSetup=" + this.setup_AdRowSetup + "}" + super.toString();
   }

   /**
    * Runs after the view has been bound: notifies the bound listener, then checks that neither
    * bind nor the listener changed the model.
    */
   public void handlePostBind(AdRowView view, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Checks that the model was not changed between addTo and this bind.
    */
   public void handlePreBind(EpoxyViewHolder holder, AdRowView view, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public AdRowViewModel_ hide() {
      super.hide();
      return this;
   }

   /**
    * Layout inflated when no other layout was set through layout(int).
    */
   protected int getDefaultLayout() {
      return R.layout.ad_row_item;
   }

   /**
    * Always spans every column, so the ad row fills the grid width; e.g. with 3 spans it returns
    * 3.
    */
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   public AdRowViewModel_ onBind(OnModelBoundListener<AdRowViewModel_, AdRowView> listener) {
      // onMutation runs before the assignment so a change to a model already added to a controller
      // is reported before the state changes.
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public AdRowViewModel_ onUnbind(OnModelUnboundListener<AdRowViewModel_, AdRowView> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Returns every field to its initial state, including the attribute bits, then lets EpoxyModel
    * reset its own state.
    */
   public AdRowViewModel_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.assignedAttributes_epoxyGeneratedModel.clear();
      this.setup_AdRowSetup = null;
      super.reset();
      return this;
   }

   public AdRowViewModel_ setup(AdRowView.AdRowSetup setup) {
      // Marks the setup attribute as assigned before the mutation check and the store.
      this.assignedAttributes_epoxyGeneratedModel.set(0);
      this.onMutation();
      this.setup_AdRowSetup = setup;
      return this;
   }

   /**
    * Lets EpoxyModel unbind first, then notifies the unbound listener if one is set.
    */
   public void unbind(AdRowView view) {
      super.unbind(view);
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
      }

   }

   public void bind(AdRowView view) {
      super.bind(view);
      // Passes the setup unconditionally, null included.
      view.setup(this.setup_AdRowSetup);
   }

   public AdRowViewModel_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   /**
    * Forwards to the listener first, then to EpoxyModel.
    */
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible, int widthVisible, AdRowView view) {
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, view);
   }

   public void onVisibilityStateChanged(int visibilityState, AdRowView view) {
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, view);
   }

   public AdRowViewModel_ show() {
      super.show();
      return this;
   }

   public AdRowViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   public AdRowViewModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Partial rebind for a view that already shows an earlier model: a view last bound by a model
    * of another type gets the full bind.
    */
   public void bind(AdRowView view, EpoxyModel<?> previouslyBoundModel) {
      if (!(previouslyBoundModel instanceof AdRowViewModel_)) {
         this.bind(view);
      } else {
         AdRowViewModel_ previousModel = (AdRowViewModel_)previouslyBoundModel;
         super.bind(view);
         AdRowView.AdRowSetup setup = this.setup_AdRowSetup;
         // Calls view.setup only when the setup changed, that is non-null and unequal to the
         // previous one, or null now after a non-null one; e.g. both null, or equal setups, leave
         // the view untouched.
         if (setup != null) {
            if (!setup.equals(previousModel.setup_AdRowSetup)) {
               view.setup(this.setup_AdRowSetup);
            }
         } else if (previousModel.setup_AdRowSetup != null) {
            view.setup(this.setup_AdRowSetup);
         }

      }
   }

   /**
    * Getter matching the setup(...) setter; returns the stored value or null.
    */
   public AdRowView.AdRowSetup setup() {
      return this.setup_AdRowSetup;
   }

   public AdRowViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AdRowViewModel_, AdRowView> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   public AdRowViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdRowViewModel_, AdRowView> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * The id overloads forward to EpoxyModel and return this for chaining; Epoxy uses the id to
    * match models across builds.
    */
   public AdRowViewModel_ id(CharSequence key) {
      super.id(key);
      return this;
   }

   public AdRowViewModel_ id(Number... ids) {
      super.id(ids);
      return this;
   }

   public AdRowViewModel_ id(long id) {
      super.id(id);
      return this;
   }

   public AdRowViewModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   public AdRowViewModel_ id(CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   public AdRowViewModel_ id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }
}
