package com.peltadex.account.presentation.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.A;
import androidx.fragment.app.m;

import com.peltadex.R;
import com.peltadex.account.AuthManager;
import com.peltadex.commoncore.extension.LiveDataKt;
import com.peltadex.tellycore.baseactivities.OverlayActivity;

import kotlin.e.b.g_2;
import kotlin.e.b.j_2;
import kotlin.e.b.l_2;
import kotlin.u;

/**
 * Hosts one subscription fragment in fragment_wrapper, chosen by the premium state AuthManager
 * reports. mPremiumState stays null until the first report arrives.
 */
public final class SubscriptionActivity extends OverlayActivity {
    public static final Companion Companion = new Companion(null);
    private static final String ARGS_EXTRAS_KEY = "args";
    private AuthManager.PremiumState mPremiumState;
    protected AuthManager mAuthManager;

    /**
     * Shows the fragment matching the current premium state, or closes the screen
     * when the user is not logged in.
     */
    public final void setupFragment() {
        // Nothing is shown before the first state arrives, and an unlisted state leaves the screen
        // as it is.
        if (mPremiumState != null) {
            switch (mPremiumState) {
                case NOT_PREMIUM:
                    m supportFragmentManager = getSupportFragmentManager();
                    l_2.b(supportFragmentManager, "supportFragmentManager");
                    A transaction = supportFragmentManager.a();
                    l_2.b(transaction, "beginTransaction()");
                    // A new fragment is built on every call, so a repeated NOT_PREMIUM report
                    // replaces the shown fragment with a fresh instance.
                    transaction.b(R.id.fragment_wrapper, new SubscriptionNewFragment());
                    l_2.b(transaction, "replace(R.id.fragment_wr…ubscriptionNewFragment())");
                    transaction.c();
                    break;
                case PREMIUM:
                     m supportFragmentManager2 = getSupportFragmentManager();
                    l_2.b(supportFragmentManager2, "supportFragmentManager");
                    A transaction2 = supportFragmentManager2.a();
                    l_2.b(transaction2, "beginTransaction()");
                    transaction2.b(R.id.fragment_wrapper, new SubscriptionDetailsFragment());
                    l_2.b(transaction2, "replace(R.id.fragment_wr…riptionDetailsFragment())");
                    transaction2.c();
                    break;
                case NOT_LOGGED:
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
        // Injection has to come before the read of mAuthManager below. Otherwise the field is
        // still null and the else branch throws.
        getAppComponent().inject(this);
        AuthManager authManager = mAuthManager;
        if (authManager != null) {
            LiveDataKt.observe(authManager.getPremiumState(), this, new PremiumStateObserver(this));
        } else {
            l_2.c("mAuthManager");
            throw null;
        }
    }

    /**
     * The state is stored first because setupFragment reads the field, not the argument.
     */
    public final void onPremiumStateChanged(AuthManager.PremiumState premiumState) {
        l_2.c(premiumState, "state");
        mPremiumState = premiumState;
        setupFragment();
    }

    /**
     * Throws rather than returning null when the field has not been set.
     */
    protected final AuthManager getMAuthManager() {
        AuthManager authManager = mAuthManager;
        if (authManager != null) {
            return authManager;
        }
        l_2.c("mAuthManager");
        throw null;
    }

    protected final void setMAuthManager(AuthManager authManager) {
        l_2.c(authManager, "<set-?>");
        mAuthManager = authManager;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * @return the intent that opens the subscription flow.
         */
        public final Intent createIntent(Context context, boolean shouldOpenMain) {
            l_2.c(context, "context");
            Intent intent = new Intent(context, SubscriptionActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK
            if (shouldOpenMain) {
                intent.addFlags(67108864);
                intent.addFlags(268435456);
            }
            // Without shouldOpenMain no flags are added.
            return intent;
        }
    }

    /**
     * Forwards each observed state to onPremiumStateChanged on the activity it was built with.
     */
    final class PremiumStateObserver extends j_2 implements kotlin.e.a.l_2 {
        PremiumStateObserver(SubscriptionActivity subscriptionActivity) {
            super(1, subscriptionActivity, SubscriptionActivity.class, "onPremiumStateChanged",
                    "onPremiumStateChanged(Lcom/peltadex/account/AuthManager$PremiumState;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            invoke((AuthManager.PremiumState) o);
            return u.a;
        }

        public final void invoke(AuthManager.PremiumState premiumState) {
            l_2.c(premiumState, "p1");
            ((SubscriptionActivity) this.receiver).onPremiumStateChanged(premiumState);
        }
    }
}
