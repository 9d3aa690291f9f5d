/*
 * Hosts the sign-in, sign-up, create-account, recovery, confirm and help fragments in one
 * container and keeps its own history of screen types in mFragmentStack. switchFragments pushes a
 * type and shows its fragment through setupFragment; backAction pops a type and shows the previous
 * one, or finishes once the history is empty. The launching screen reads the outcome from
 * returnResult's result codes and the BACK_BUTTON extra. AuthManager is injected in onCreate and
 * has to be set before onActivityResult runs, because that method forwards every result to it.
 */
package com.peltadex.account.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.peltadex.account.AuthManager;
import com.peltadex.account.presentation.confirm.ConfirmFragment;
import com.peltadex.account.presentation.createaccount.CreateAccountFragment;
import com.peltadex.account.presentation.help.HelpFragment;
import com.peltadex.account.presentation.resetpassword.ResetPasswordFragment;
import com.peltadex.account.presentation.signin.SignInFragment;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.commoncore.platform.BaseFragment;
import com.peltadex.tellycore.baseactivities.OverlayActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SignActivity extends OverlayActivity {
    /**
     * Extra key, set to true on the result intent only when returnResult gets null.
     */
    public static final String BACK_BUTTON = "BACK_BUTTON";
    /**
     * Screen type codes, matched as the literals 1 to 6 in setupFragment; any other value falls to
     * the create-account fragment in the default branch.
     */
    public static final int TYPE_CONFIRM = 5;
    public static final int TYPE_CREATE_ACCOUNT = 2;
    /**
     * Intent extra that carries the first screen type; the Companion writes the same "startType"
     * literal, so the two must change together.
     */
    private static final String TYPE_EXTRA_KEY = "startType";
    public static final int TYPE_HELP = 6;
    public static final int TYPE_RECOVERY = 4;
    public static final int TYPE_SIGN_IN = 1;
    public static final int TYPE_SIGN_UP = 3;
    public static final Companion Companion = new Companion();
    public AuthManager authManager;
    /**
     * Set only from the launch intent in onCreate; later navigation is tracked in mFragmentStack
     * instead.
     */
    private int mCurrentType = 1;
    /**
     * History of shown screen types, newest last; onCreate leaves one entry, switchFragments
     * appends, and backAction removes.
     */
    private final List<Integer> mFragmentStack = new ArrayList<>();
    /**
     * Fragments cached here are created on first use in setupFragment and reused after that,
     * except in the create-account case noted there.
     */
    private ConfirmFragment mConfirmFragment;
    private CreateAccountFragment mCreateAccountFragment;
    private HelpFragment mHelpFragment;
    private ResetPasswordFragment mRecoveryFragment;
    private SignInFragment mSignInFragment;
    private SignFragment mSignUpFragment;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent to this activity with the screen type stored under the
         * "startType" extra that onCreate reads.
         */
        private final Intent intentWithStartType(Context context, int type) {
            Intent intent = new Intent(context, SignActivity.class);
            intent.putExtra("startType", type);
            return intent;
        }

        /**
         * Starts on type 3, the sign-up screen, for which setupFragment hides the back arrow.
         */
        public final Intent intentWithCreateAccount(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return intentWithStartType(context, 3);
        }

        public final Intent intentWithSignIn(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return intentWithStartType(context, 3);
        }
    }

    /**
     * Shows the fragment for a type without touching mFragmentStack, so the caller decides whether
     * it is a new history step (switchFragments) or a return to an earlier one (backAction).
     */
    private final void setupFragment(int type) {
        // The help link is hidden only on the help screen itself and the back arrow only on type
        // 3; every other type shows both.
        if (type == 6) {
            TextView textView = (TextView) findViewById(com.peltadex.R.id.sign_help);
            Intrinsics.checkExpressionValueIsNotNull(textView, "sign_help");
            ViewKt.invisible(textView);
        } else {
            TextView textView2 = (TextView) findViewById(com.peltadex.R.id.sign_help);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "sign_help");
            ViewKt.visible(textView2);
        }
        if (type == 3) {
            ImageView imageView = (ImageView) findViewById(com.peltadex.R.id.sign_back);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "sign_back");
            ViewKt.invisible(imageView);
        } else {
            ImageView imageView2 = (ImageView) findViewById(com.peltadex.R.id.sign_back);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "sign_back");
            ViewKt.visible(imageView2);
        }
        BaseFragment signFragment;
        switch (type) {
            case 1:
                if (this.mSignInFragment == null) {
                    this.mSignInFragment = new SignInFragment();
                }
                signFragment = this.mSignInFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
            // This branch builds a new create-account fragment on every call, so entering it again
            // starts from a fresh instance, while the default branch reuses the cached one.
            case 2:
                this.mCreateAccountFragment = new CreateAccountFragment();
                signFragment = this.mCreateAccountFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
            case 3:
                if (this.mSignUpFragment == null) {
                    this.mSignUpFragment = new SignFragment();
                }
                signFragment = this.mSignUpFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
            case 4:
                if (this.mRecoveryFragment == null) {
                    this.mRecoveryFragment = new ResetPasswordFragment();
                }
                signFragment = this.mRecoveryFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
            case 5:
                if (this.mConfirmFragment == null) {
                    this.mConfirmFragment = new ConfirmFragment();
                }
                signFragment = this.mConfirmFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
            case 6:
                if (this.mHelpFragment == null) {
                    this.mHelpFragment = new HelpFragment();
                }
                signFragment = this.mHelpFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
            // Unknown types, for example 0 or 7, land here and show the create-account fragment.
            default:
                if (this.mCreateAccountFragment == null) {
                    this.mCreateAccountFragment = new CreateAccountFragment();
                }
                signFragment = this.mCreateAccountFragment;
                Intrinsics.checkNotNull(signFragment);
                break;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
        // replace removes whatever fragment sits in fragment_wrapper, and the transaction is not
        // added to the fragment back stack, so going back depends on mFragmentStack alone.
        transaction.replace(com.peltadex.R.id.fragment_wrapper, signFragment);
        Intrinsics.checkExpressionValueIsNotNull(transaction, "replace(R.id.fragment_wrapper, fragment)");
        transaction.commit();
    }

    /**
     * Example: a history of [1, 4] pops to [1] and shows sign-in again; a history of [1] pops to
     * empty and finishes as a back exit with BACK_BUTTON set.
     */
    public final void backAction() {
        ViewKt.hideKeyboard(this);
        // Guards the empty case, where getLastIndex would give -1 and the remove below would throw
        // IndexOutOfBoundsException.
        if (this.mFragmentStack.isEmpty()) {
            returnResult((Boolean) null);
            return;
        }
        List<Integer> list = this.mFragmentStack;
        list.remove(CollectionsKt.getLastIndex(list));
        if (this.mFragmentStack.isEmpty()) {
            returnResult((Boolean) null);
        } else {
            setupFragment(((Number) CollectionsKt.last(this.mFragmentStack)).intValue());
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set authManager.
     */
    public final AuthManager getAuthManager() {
        AuthManager authManager = this.authManager;
        if (authManager != null) {
            return authManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authManager");
        throw null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result, whatever its request code, goes to AuthManager before the base class sees
        // it; if injection has not run, this throws instead.
        AuthManager authManager = this.authManager;
        if (authManager != null) {
            authManager.handleOnActivityResult(requestCode, resultCode, intent);
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authManager");
        throw null;
    }

    @Override
    public void onBackPressed() {
        ViewKt.hideKeyboard(this);
        // With an empty history, system back counts as success and returns RESULT_OK; otherwise it
        // steps back exactly as the on-screen arrow does.
        if (this.mFragmentStack.isEmpty()) {
            returnResult((Boolean) true);
        } else {
            backAction();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection runs before the first fragment is shown, so authManager is set before
        // onActivityResult or getAuthManager can read it.
        getAppComponent().inject(this);
        // A missing extra falls back to type 2, the create-account screen; this first type becomes
        // the bottom entry of mFragmentStack.
        this.mCurrentType = getIntent().getIntExtra(TYPE_EXTRA_KEY, 2);
        switchFragments(this.mCurrentType);
        ImageView imageView = (ImageView) findViewById(com.peltadex.R.id.sign_back);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "sign_back");
        // The arrow runs backAction, the same path system back takes when the history is not
        // empty; if either view is missing from the layout, the not-null check throws
        // IllegalStateException.
        ViewKt.onClick(imageView, new BackActionReference(this));
        TextView textView = (TextView) findViewById(com.peltadex.R.id.sign_help);
        Intrinsics.checkExpressionValueIsNotNull(textView, "sign_help");
        ViewKt.onClick(textView, new HelpClickReference(this));
    }

    public final void onHelpClicked() {
        // Opens the FAQ link, read from string resources, through the base class's launchWeb.
        launchWeb(getResources().getString(com.peltadex.R.string.link_faq));
    }

    /**
     * A null result means RESULT_CANCELED with BACK_BUTTON=true, so the caller can tell a back exit
     * from a plain cancel. true means RESULT_OK, and false means RESULT_CANCELED with no extra.
     */
    public final void returnResult(Boolean bool) {
        if (bool == null) {
            Intent intent = new Intent();
            intent.putExtra(BACK_BUTTON, true);
            setResult(RESULT_CANCELED, intent);
        } else if (bool) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    public final void setAuthManager(AuthManager authManager) {
        Intrinsics.checkParameterIsNotNull(authManager, "<set-?>");
        this.authManager = authManager;
    }

    /**
     * Entry point for forward navigation: records the type, then shows it. Switching to the same
     * type twice pushes two entries, so leaving it takes two back steps.
     */
    public final void switchFragments(int type) {
        this.mFragmentStack.add(Integer.valueOf(type));
        setupFragment(type);
    }

    @Override
    public int layoutId() {
        return com.peltadex.R.layout.activity_sign;
    }

    // Bound reference to onHelpClicked(), used as the help click handler
    static final class HelpClickReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        /**
         * Passes arity 0, this activity as the bound receiver, and the target's name and JVM
         * signature to FunctionReferenceImpl.
         */
        HelpClickReference(SignActivity signActivity) {
            super(0, signActivity, SignActivity.class, "onHelpClicked", "onHelpClicked()V", 0);
        }

        @Override
        public Object invoke() {
            // Runs the target and returns Unit, since Function0.invoke has to return an object.
            invokeTarget();
            return Unit.INSTANCE;
        }

        public final void invokeTarget() {
            ((SignActivity) this.receiver).onHelpClicked();
        }
    }

    // Bound reference to backAction(), used as the back button click handler
    static final class BackActionReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
        BackActionReference(SignActivity signActivity) {
            super(0, signActivity, SignActivity.class, "backAction", "backAction()V", 0);
        }

        @Override
        public Object invoke() {
            invokeTarget();
            return Unit.INSTANCE;
        }

        public final void invokeTarget() {
            ((SignActivity) this.receiver).backAction();
        }
    }
}
