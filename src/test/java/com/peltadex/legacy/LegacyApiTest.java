package com.peltadex.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.annotations.OnFailure;
import com.peltadex.groundy.annotations.OnSuccess;
import com.peltadex.groundy.annotations.Param;
import com.peltadex.task.AuthTask;
import com.peltadex.task.LikeTask;
import com.peltadex.task.RegisterSubscriptionTask;
import com.peltadex.task.TellyAuthTask;
import com.solrinex.api.ApiException;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.response.ErrorResponse;
import org.junit.Test;

/** The older API client, run through its tasks against the stand-in server. */
public class LegacyApiTest extends LegacyTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    private boolean succeeded;
    private ErrorResponse error;
    private boolean liked;
    private boolean refused;

    @OnSuccess(TellyAuthTask.class)
    public void onAuth() { succeeded = true; }

    @OnFailure(TellyAuthTask.class)
    public void onAuthFailed(@Param(AuthTask.PARAM_ERROR) ErrorResponse e) { error = e; }

    private void signIn(String user, String password) {
        Groundy.create(TellyAuthTask.class).callback(this)
                .arg(AuthTask.ARG_USERNAME, user).arg(AuthTask.ARG_PASSWORD, password)
                .arg(AuthTask.ARG_AUTH_TYPE, Session.AccountType.TELLY).queueUsing(context);
        settle();
    }

    @Test
    public void signInSavesTheSession() {
        signIn("freeuser@peltadex.test", "wrong");
        assertFalse(succeeded);
        assertNotNull(error);
        assertFalse(SessionHelper.newInstance(context).getSession().isValid());

        signIn("free@peltadex.test", "free1234");
        assertTrue(succeeded);
        Session session = SessionHelper.newInstance(context).getSession();
        assertTrue(session.isValid());
        assertEquals("freeuser", session.getUser().getVanityUrl());
    }

    @OnSuccess(LikeTask.class)
    public void onLiked() { liked = true; }

    @Test
    public void likeAndCommentsOfAPost() throws ApiException {
        signIn("free@peltadex.test", "free1234");
        Groundy.create(LikeTask.class).callback(this).arg("com.peltadex.param.POST_ID", "2001")
                .arg("com.peltadex.param.LIKE", true).queueUsing(context);
        settle();
        assertTrue(liked);

        FeedResponse comments = SolrinexApiHelper.newInstance(context, null).getComments("1001", 0, 20);
        assertNotNull(comments.getComments());
    }

    @OnFailure(RegisterSubscriptionTask.class)
    public void onSubscriptionRefused() { refused = true; }

    @Test
    public void subscriptionWithoutARealPurchaseIsRefused() {
        signIn("free@peltadex.test", "free1234");
        Groundy.create(RegisterSubscriptionTask.class).callback(this)
                .arg(RegisterSubscriptionTask.PURCHASE_TOKEN, "token").arg(RegisterSubscriptionTask.PURCHASE_SUBSCRIPTION_ID, "monthly")
                .queueUsing(context);
        settle();
        assertTrue(refused);
    }

    @Test
    public void premiumCatalogueIsRead() throws ApiException {
        FeedResponse feed = SolrinexApiHelper.newInstance(context, null).getPremiumCategoryFeed("home");
        assertEquals("Home", feed.getPremiumCategories().get(0).getTitle());
        FeedResponse group = SolrinexApiHelper.newInstance(context, null).getPremiumGroupFeed("11");
        assertEquals("River of Stars", group.getPremiumGroups().get(0).getPremiumContents().get(0).getTitle());
    }
}
