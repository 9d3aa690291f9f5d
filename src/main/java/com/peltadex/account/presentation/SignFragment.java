/*
 * Builds the sign-up screen by binding each button to a private action, running social sign-in
 * through a SignInViewModel and passing every signedIn value back to the host SignActivity. The
 * fragment holds the activity only between onAttach and onDetach, so each action that needs it
 * checks for null and does nothing when detached. mViewModel is set at the end of onViewCreated,
 * and a sign-in action that runs before then throws an uninitialized-property exception. Activity
 * results are forwarded to the host's AuthManager so it can complete its sign-in flows.
 */
package com.peltadex.account.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.peltadex.R;
import com.peltadex.account.AuthManager;
import com.peltadex.account.presentation.signin.SignInViewModel;
import com.peltadex.commoncore.extension.LifecycleKt;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.commoncore.platform.BaseFragment;
import com.peltadex.commoncore.view.ButtonWithIconView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SignFragment extends BaseFragment {
   /**
    * Set in onAttach by casting the context and cleared in onDetach, so null means the fragment is
    * detached.
    */
   private SignActivity mActivity;
   /**
    * Assigned in onViewCreated. It is read through explicit checks that throw while it is still
    * null.
    */
   private SignInViewModel mViewModel;

   /**
    * Skips sign-in and reports true to the host activity.
    */
   private final void continueWithAds() {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         activity.returnResult(true);
      }

   }

   /**
    * Asks the host activity to switch fragments with code 1, and does nothing when detached.
    */
   private final void signIn() {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         activity.switchFragments(1);
      }

   }

   /**
    * Works like signIn but passes code 2.
    */
   private final void signUp() {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         activity.switchFragments(2);
      }

   }

   /**
    * Passes this fragment rather than the activity, so it does not depend on mActivity being set.
    */
   private final void signWithFacebook() {
      SignInViewModel viewModel = this.mViewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
      }

      viewModel.signInWithFacebook(this);
   }

   /**
    * Google sign-in needs the host activity, so the whole call, including the view model check, is
    * skipped when detached.
    */
   private final void signWithGoogle() {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         SignInViewModel viewModel = this.mViewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
         }

         viewModel.signInWithGoogle(activity);
      }

   }

   /**
    * Only Boolean.TRUE counts as loading: it disables btn_sign and tv_reset_notes and shows
    * pb_loading. False or null enables both again and hides the bar through ViewKt.gone. Each view
    * is looked up on every call, and a view that is missing is skipped.
    */
   public final void loadingStateChanged(Boolean loading) {
      Button button;
      ProgressBar bar;
      if(loading != null && loading.booleanValue()) {
         button = (Button)this.getView().findViewById(R.id.btn_sign);
         if(button != null) {
            button.setEnabled(false);
         }

         button = (Button)this.getView().findViewById(R.id.tv_reset_notes);
         if(button != null) {
            button.setEnabled(false);
         }

         bar = (ProgressBar)this.getView().findViewById(R.id.pb_loading);
         if(bar != null) {
            ViewKt.visible(bar);
         }
      } else {
         button = (Button)this.getView().findViewById(R.id.btn_sign);
         if(button != null) {
            button.setEnabled(true);
         }

         button = (Button)this.getView().findViewById(R.id.tv_reset_notes);
         if(button != null) {
            button.setEnabled(true);
         }

         bar = (ProgressBar)this.getView().findViewById(R.id.pb_loading);
         if(bar != null) {
            ViewKt.gone(bar);
         }
      }

   }

   /**
    * Gives the host's AuthManager each result first and then calls the base class. A detached
    * fragment or a missing manager skips only the forwarding.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         AuthManager authManager = activity.getAuthManager();
         if(authManager != null) {
            authManager.handleOnActivityResult(requestCode, resultCode, data);
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onAttach(context);
      // The cast throws ClassCastException if the host is not a SignActivity.
      this.mActivity = (SignActivity)context;
   }

   @Override
   public void onBackPressed() {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         activity.backAction();
      }

   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Clearing the reference keeps later actions from reaching an activity that is gone.
      this.mActivity = null;
   }

   /**
    * The four button lookups are asserted non-null and throw if the layout lacks them. Only the
    * sign-in text view is optional.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Button button = (Button)this.getView().findViewById(R.id.sign_up_email_btn);
      Intrinsics.checkExpressionValueIsNotNull(button, "sign_up_email_btn");
      ViewKt.onClick(button, new SignFragment.SignUpAction(this));
      ButtonWithIconView iconButton = (ButtonWithIconView)this.getView().findViewById(R.id.sign_up_gmail_btn);
      Intrinsics.checkExpressionValueIsNotNull(iconButton, "sign_up_gmail_btn");
      ViewKt.onClick(iconButton, new SignFragment.GoogleAction(this));
      iconButton = (ButtonWithIconView)this.getView().findViewById(R.id.sign_up_facebook_btn);
      Intrinsics.checkExpressionValueIsNotNull(iconButton, "sign_up_facebook_btn");
      ViewKt.onClick(iconButton, new SignFragment.FacebookAction(this));
      button = (Button)this.getView().findViewById(R.id.sign_up_with_ads_btn);
      Intrinsics.checkExpressionValueIsNotNull(button, "sign_up_with_ads_btn");
      ViewKt.onClick(button, new SignFragment.AdsAction(this));
      TextView signInText = (TextView)this.getView().findViewById(R.id.sign_in_sign_up_text);
      if(signInText != null) {
         ViewKt.onClick(signInText, new SignFragment.SignInAction(this));
      }

      // The model is scoped to this fragment and built by the injected factory.
      ViewModel viewModel = ViewModelProviders.of(this, this.getMViewModelFactory()).get(SignInViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…, factory)[T::class.java]");
      SignInViewModel model = (SignInViewModel)viewModel;
      // Uses the view's lifecycle owner rather than the fragment's. Each value emitted by signedIn
      // is passed to returnResult.
      LifecycleKt.observe(this.getViewLifecycleOwner(), model.getSignedIn(), new SignFragment.SignedInObserver(this));
      Unit unit = Unit.INSTANCE;
      // The model is assigned only after the observer is set up, so a click that arrives before
      // this line would throw.
      this.mViewModel = model;
   }

   /**
    * Forwards the signed-in flag, null included, to the host activity. It is ignored when
    * detached.
    */
   public final void returnResult(Boolean isSignedIn) {
      SignActivity activity = this.mActivity;
      if(activity != null) {
         activity.returnResult(isSignedIn);
      }

   }

   /**
    * Returns the layout resource this fragment reports to BaseFragment.
    */
   @Override
   public int layoutId() {
      return R.layout.sign_up_fragment;
   }

   // Function references bound to this fragment's click handlers.
   private static final class SignUpAction extends FunctionReferenceImpl implements Function0 {
      /**
       * Binds the reference to signUp on the given fragment. The name and signature strings
       * describe that method and must match it.
       */
      SignUpAction(SignFragment fragment) {
         super(0, fragment, SignFragment.class, "signUp", "signUp()V", 0);
      }

      public Object invoke() {
         this.invokeAction();
         return Unit.INSTANCE;
      }

      /**
       * Runs signUp on the fragment held as the receiver.
       */
      public final void invokeAction() {
         ((SignFragment)this.receiver).signUp();
      }
   }

   /**
    * Follows the same pattern, bound to signWithGoogle.
    */
   private static final class GoogleAction extends FunctionReferenceImpl implements Function0 {
      GoogleAction(SignFragment fragment) {
         super(0, fragment, SignFragment.class, "signWithGoogle", "signWithGoogle()V", 0);
      }

      public Object invoke() {
         this.invokeAction();
         return Unit.INSTANCE;
      }

      public final void invokeAction() {
         ((SignFragment)this.receiver).signWithGoogle();
      }
   }

   /**
    * Follows the same pattern, bound to signWithFacebook.
    */
   private static final class FacebookAction extends FunctionReferenceImpl implements Function0 {
      FacebookAction(SignFragment fragment) {
         super(0, fragment, SignFragment.class, "signWithFacebook", "signWithFacebook()V", 0);
      }

      public Object invoke() {
         this.invokeAction();
         return Unit.INSTANCE;
      }

      public final void invokeAction() {
         ((SignFragment)this.receiver).signWithFacebook();
      }
   }

   /**
    * Follows the same pattern, bound to continueWithAds.
    */
   private static final class AdsAction extends FunctionReferenceImpl implements Function0 {
      AdsAction(SignFragment fragment) {
         super(0, fragment, SignFragment.class, "continueWithAds", "continueWithAds()V", 0);
      }

      public Object invoke() {
         this.invokeAction();
         return Unit.INSTANCE;
      }

      public final void invokeAction() {
         ((SignFragment)this.receiver).continueWithAds();
      }
   }

   /**
    * Follows the same pattern, bound to signIn.
    */
   private static final class SignInAction extends FunctionReferenceImpl implements Function0 {
      SignInAction(SignFragment fragment) {
         super(0, fragment, SignFragment.class, "signIn", "signIn()V", 0);
      }

      public Object invoke() {
         this.invokeAction();
         return Unit.INSTANCE;
      }

      public final void invokeAction() {
         ((SignFragment)this.receiver).signIn();
      }
   }

   /**
    * A one-argument reference to returnResult, used as the observer for signedIn.
    */
   private static final class SignedInObserver extends FunctionReferenceImpl implements Function1 {
      SignedInObserver(SignFragment fragment) {
         super(1, fragment, SignFragment.class, "returnResult", "returnResult(Ljava/lang/Boolean;)V", 0);
      }

      /**
       * Casts the emitted value to Boolean, so a value of any other type throws
       * ClassCastException.
       */
      public Object invoke(Object value) {
         this.invoke((Boolean)value);
         return Unit.INSTANCE;
      }

      public final void invoke(Boolean isSignedIn) {
         ((SignFragment)this.receiver).returnResult(isSignedIn);
      }
   }
}
