/*
 * Drives sign-in for the account screens. Each entry point turns loading on, starts the request
 * through AuthManager and passes a callback that reports the outcome through handleSuccess or
 * handleFailure and then turns loading off. A successful sign-in is published on signedIn for the
 * screen to observe.
 */
package com.peltadex.account.presentation;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.peltadex.account.AuthManager;
import com.peltadex.account.data.account.AccountRestEntity;
import com.peltadex.account.data.account.AuthenticateRequestData;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.platform.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public class SignViewModel extends BaseViewModel {
   private AuthManager authManager;
   /**
    * This class only ever posts true to it. Failures go through handleFailure instead.
    */
   private final MutableLiveData<Boolean> signedIn;

   public SignViewModel(AuthManager authManager) {
      super();
      Intrinsics.checkParameterIsNotNull(authManager, "authManager");
      this.authManager = authManager;
      this.signedIn = new MutableLiveData();
   }

   /**
    * A null account counts as a failure with the message "Could not sign in.", so signedIn gets no
    * value for it.
    */
   final void handleSuccess(AccountRestEntity account) {
      if(account != null) {
         // postValue allows this to run off the main thread, and LiveData delivers the value on
         // the main thread later.
         this.signedIn.postValue(true);
      } else {
         this.handleFailure(new Failure.MessageFailure("Could not sign in."));
      }

   }

   public final MutableLiveData<Boolean> getSignedIn() {
      return this.signedIn;
   }

   /**
    * Both arguments are checked for null before loading starts, so a null argument throws without
    * changing state.
    */
   public final void signIn(final String identifier, final String password) {
      Intrinsics.checkParameterIsNotNull(identifier, "identifier");
      Intrinsics.checkParameterIsNotNull(password, "password");
      this.loadingStarted();
      final AuthenticateRequestData data = AuthenticateRequestData.Companion.withEmail(identifier, password);
      final class SignInCallback extends Lambda implements Function1 {
         SignInCallback() {
            super(1);
         }

         public Object invoke(Object result) {
            this.invoke((Either)result);
            return Unit.INSTANCE;
         }

         public final void invoke(Either<? extends Failure, AccountRestEntity> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            it.either(new SignInFailureHandler(SignViewModel.this), new SignInSuccessHandler(SignViewModel.this));
            // loadingDone runs here after whichever handler ran, because the email handlers do not
            // end loading themselves.
            SignViewModel.this.loadingDone();
         }
      }
      this.authManager.authorizeWithServer(data, new SignInCallback());
   }

   /**
    * The social flows end loading inside their own handlers rather than here.
    */
   public final void signInWithFacebook(Fragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      this.loadingStarted();
      this.authManager.signInWithFacebook(fragment, new FacebookSignInCallback(this));
   }

   public final void signInWithGoogle(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      this.loadingStarted();
      this.authManager.signInWithGoogle(activity, new GoogleSignInCallback(this));
   }

   public final void signInWithTwitter(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      this.loadingStarted();
      this.authManager.signInWithTwitter(activity, new TwitterSignInCallback(this));
   }
}
