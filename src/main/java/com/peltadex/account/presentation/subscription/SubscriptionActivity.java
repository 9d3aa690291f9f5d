/*
 * Hosts the subscription flow and swaps its content whenever the user's premium state changes.
 * onCreate injects dependencies and then observes AuthManager's premium-state LiveData, passing
 * this activity as the owner. Each emission goes through PremiumStateObserver to
 * onPremiumStateChanged, which stores the state and calls setupFragment. setupFragment puts
 * SubscriptionNewFragment or SubscriptionDetailsFragment into fragment_wrapper, or closes the
 * screen for a logged-out user. The Companion builds the launch Intent.
 */
package com.peltadex.account.presentation.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.peltadex.R;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.extension.LiveDataKt;
import com.peltadex.tellycore.baseactivities.OverlayActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubscriptionActivity extends OverlayActivity {
    public static final Companion Companion = new Companion(null);
    private static final String ARGS_EXTRAS_KEY = "args";
    /**
     * The last state received. It stays null until the first emission, and while it is null
     * setupFragment does nothing.
     */
    private AuthManager.PremiumState mPremiumState;
    /**
     * Set by SubscriptionActivity_MembersInjector during onCreate. It is null before injection,
     * and the getter throws in that case.
     */
    protected AuthManager mAuthManager;

    /**
     * Shows the fragment matching the current premium state, or closes the screen
     * when the user is not logged in.
     */
    public final void setupFragment() {
        if (mPremiumState != null) {
            switch (mPremiumState) {
                case NOT_PREMIUM:
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    Intrinsics.checkExpressionValueIsNotNull(transaction, "beginTransaction()");
                    // replace removes whatever fragment is in the wrapper. A repeated NOT_PREMIUM
                    // emission therefore builds a new SubscriptionNewFragment each time.
                    transaction.replace(R.id.fragment_wrapper, new SubscriptionNewFragment());
                    Intrinsics.checkExpressionValueIsNotNull(transaction, "replace(R.id.fragment_wr…ubscriptionNewFragment())");
                    // commitAllowingStateLoss lets the swap go ahead even when an emission arrives
                    // after the activity's state was saved. The cost is that the change may be
                    // missing when the activity is restored.
                    transaction.commitAllowingStateLoss();
                    break;
                case PREMIUM:
                     FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager2, "supportFragmentManager");
                    FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                    Intrinsics.checkExpressionValueIsNotNull(transaction2, "beginTransaction()");
                    transaction2.replace(R.id.fragment_wrapper, new SubscriptionDetailsFragment());
                    Intrinsics.checkExpressionValueIsNotNull(transaction2, "replace(R.id.fragment_wr…riptionDetailsFragment())");
                    transaction2.commitAllowingStateLoss();
                    break;
                case NOT_LOGGED:
                    // A logged-out user cannot see either screen, so the activity closes instead
                    // of showing a fragment.
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because mAuthManager is read on the next line.
        getAppComponent().inject(this);
        AuthManager authManager = mAuthManager;
        if (authManager != null) {
            LiveDataKt.observe(authManager.getPremiumState(), this, new PremiumStateObserver(this));
        } else {
            // This call always throws. The throw null after it is never reached and only ends the
            // branch for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("mAuthManager");
            throw null;
        }
    }

    /**
     * Called for every emission, including a repeat of the same state, and each call rebuilds the
     * content.
     */
    public final void onPremiumStateChanged(AuthManager.PremiumState premiumState) {
        Intrinsics.checkParameterIsNotNull(premiumState, "state");
        mPremiumState = premiumState;
        setupFragment();
    }

    protected final AuthManager getMAuthManager() {
        AuthManager authManager = mAuthManager;
        if (authManager != null) {
            return authManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAuthManager");
        throw null;
    }

    protected final void setMAuthManager(AuthManager authManager) {
        Intrinsics.checkParameterIsNotNull(authManager, "<set-?>");
        mAuthManager = authManager;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * @return the intent that opens the subscription flow.
         */
        public final Intent createIntent(Context context, boolean shouldOpenMain) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, SubscriptionActivity.class);
            // With shouldOpenMain set, FLAG_ACTIVITY_NEW_TASK lets the activity start from a
            // non-activity context. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
            // existing instance in the task.
            if (shouldOpenMain) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }
    }

    /**
     * Function reference bound to the given activity as its receiver. It lets
     * onPremiumStateChanged serve as the LiveData callback.
     */
    final class PremiumStateObserver extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        PremiumStateObserver(SubscriptionActivity subscriptionActivity) {
            super(1, subscriptionActivity, SubscriptionActivity.class, "onPremiumStateChanged",
                    "onPremiumStateChanged(Lcom/peltadex/account/AuthManager$PremiumState;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            invoke((AuthManager.PremiumState) o);
            return Unit.INSTANCE;
        }

        public final void invoke(AuthManager.PremiumState premiumState) {
            // A null emission fails this check and throws before it reaches the activity.
            Intrinsics.checkParameterIsNotNull(premiumState, "p1");
            ((SubscriptionActivity) this.receiver).onPremiumStateChanged(premiumState);
        }
    }
}
