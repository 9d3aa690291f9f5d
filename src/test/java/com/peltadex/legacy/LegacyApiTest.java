/*
 * Calls the older API client against StubServer and checks callbacks, the saved session and what
 * the server recorded. Calls go either through queued Groundy tasks or straight to SolrinexApi.
 * Tasks created with callback(this) report to the annotated methods, which store their outcome in
 * fields. JUnit builds a new instance for each test, so every test starts with those fields
 * cleared. Most tests first call the private signIn, which queues a TELLY sign-in and settles, so
 * later tasks run as the signed-in user 101.
 */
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
import com.peltadex.stubserver.StubServer;
import com.peltadex.task.ApiGroundyTask;
import com.peltadex.task.AuthTask;
import com.peltadex.task.BlockTask;
import com.peltadex.task.ConfirmSmsTask;
import com.peltadex.task.DeleteTask;
import com.peltadex.task.DislikeTask;
import com.peltadex.task.FlagTask;
import com.peltadex.task.FollowTask;
import com.peltadex.task.SendSmsTask;
import com.solrinex.api.SolrinexApi;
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

    /**
     * The application context that every task is queued on and every SessionHelper and API helper
     * is built from.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only onAuth sets this, so it stays false after a failed sign-in.
     */
    private boolean succeeded;
    /**
     * The error that a failed TellyAuthTask hands over under AuthTask.PARAM_ERROR.
     */
    private ErrorResponse error;
    private boolean liked;
    private boolean refused;

    @OnSuccess(TellyAuthTask.class)
    public void onAuth() { succeeded = true; }

    @OnFailure(TellyAuthTask.class)
    public void onAuthFailed(@Param(AuthTask.PARAM_ERROR) ErrorResponse e) { error = e; }

    private void signIn(String user, String password) {
        // Queues the sign-in with this test as callback and the TELLY account type, then settles
        // so the callbacks have run before the caller checks the fields.
        Groundy.create(TellyAuthTask.class).callback(this)
                .arg(AuthTask.ARG_USERNAME, user).arg(AuthTask.ARG_PASSWORD, password)
                .arg(AuthTask.ARG_AUTH_TYPE, Session.AccountType.TELLY).queueUsing(context);
        settle();
    }

    @Test
    public void signInSavesTheSession() {
        // The username differs from the account's, so this attempt fails and only the error is
        // filled.
        signIn("freeuser@peltadex.test", "wrong");
        assertFalse(succeeded);
        assertNotNull(error);
        assertFalse(SessionHelper.newInstance(context).getSession().isValid());

        signIn("free@peltadex.test", "free1234");
        assertTrue(succeeded);
        Session session = SessionHelper.newInstance(context).getSession();
        assertTrue(session.isValid());
        // The stored user's vanity URL comes from the server's record for the account.
        assertEquals("freeuser", session.getUser().getVanityUrl());
    }

    @OnSuccess(LikeTask.class)
    public void onLiked() { liked = true; }

    @Test
    public void likeAndCommentsOfAPost() throws ApiException {
        signIn("free@peltadex.test", "free1234");
        // Likes post 2001 as the signed-in user; once the task succeeds, onLiked sets liked.
        Groundy.create(LikeTask.class).callback(this).arg("com.peltadex.param.POST_ID", "2001")
                .arg("com.peltadex.param.LIKE", true).queueUsing(context);
        settle();
        assertTrue(liked);

        // Comments are read straight through the API helper with the paging arguments 0 and 20,
        // with no task involved.
        FeedResponse comments = SolrinexApiHelper.newInstance(context, null).getComments("1001", 0, 20);
        assertNotNull(comments.getComments());
    }

    @OnFailure(RegisterSubscriptionTask.class)
    public void onSubscriptionRefused() { refused = true; }

    @Test
    public void subscriptionWithoutARealPurchaseIsRefused() {
        signIn("free@peltadex.test", "free1234");
        // A made-up purchase token for the monthly subscription id is refused, and the failure
        // reaches onSubscriptionRefused.
        Groundy.create(RegisterSubscriptionTask.class).callback(this)
                .arg(RegisterSubscriptionTask.PURCHASE_TOKEN, "token").arg(RegisterSubscriptionTask.PURCHASE_SUBSCRIPTION_ID, "monthly")
                .queueUsing(context);
        settle();
        assertTrue(refused);
    }

    @Test
    public void premiumCatalogueIsRead() throws ApiException {
        // Runs without signing in; the premium category and group feeds are read straight through
        // the API helper.
        FeedResponse feed = SolrinexApiHelper.newInstance(context, null).getPremiumCategoryFeed("home");
        assertEquals("Home", feed.getPremiumCategories().get(0).getTitle());
        FeedResponse group = SolrinexApiHelper.newInstance(context, null).getPremiumGroupFeed("11");
        assertEquals("River of Stars", group.getPremiumGroups().get(0).getPremiumContents().get(0).getTitle());
    }

    @Test
    public void socialFeedAndPosts() throws ApiException {
        StubServer server = StubServer.start();
        signIn("free@peltadex.test", "free1234");
        SolrinexApi api = SolrinexApiHelper.newInstance(context, null);
        assertEquals("g2005", api.getStoryFeed(null, 0, 20).getStories().get(0).getBestGuid());
        assertEquals("My pick", api.getUserProfile("101", 0, 20).getPosts().get(0).getTitle());
        assertEquals("2001", api.getPostInfoByGuid("g2001").getPosts().get(0).getId());

        // Both tasks are queued with no callback and a single settle covers them; the checks read
        // StubServer's record of one flag and of post 2005 being removed.
        Groundy.create(FlagTask.class).args(FlagTask.buildPostArgs("g2001")).queueUsing(context);
        Groundy.create(DeleteTask.class).args(DeleteTask.buildArgs("2005")).queueUsing(context);
        settle();
        assertEquals(1, server.flags.size());
        assertFalse(server.posts.containsKey("2005"));
    }

    @Test
    public void followBlockAndPeopleLists() throws ApiException {
        StubServer server = StubServer.start();
        signIn("free@peltadex.test", "free1234");
        // Following user 102 as 101 puts 102 in 101's following list and 101 in 102's followers.
        Groundy.create(FollowTask.class).arg(ApiGroundyTask.ENTITY_ID, "102").arg(ApiGroundyTask.FOLLOW, true).queueUsing(context);
        settle();
        SolrinexApi api = SolrinexApiHelper.newInstance(context, null);
        assertEquals("premiumuser", api.getSimpleFollowing("101", 0, 20).getUsers().get(0).getVanityUrl());
        assertEquals("freeuser", api.getSimpleFollowers("102", 0, 20).getUsers().get(0).getVanityUrl());
        assertEquals(2, api.getCelebrities(0, 20).getUsers().size());
        // A search for paid finds the premium account first.
        assertEquals("premiumuser", api.searchUsers("paid", 0, 20).getUsers().get(0).getVanityUrl());

        Groundy.create(BlockTask.class).arg(ApiGroundyTask.ENTITY_ID, "102").arg(ApiGroundyTask.BLOCK, true).queueUsing(context);
        settle();
        // Blocking adds a block edge and removes the existing follow edge between the same two
        // users.
        assertTrue(server.graph.contains("block:101:102"));
        assertFalse(server.graph.contains("follow:101:102"));
    }

    /**
     * The status string handed to onConfirmed under ApiGroundyTask.STATUS.
     */
    private String confirmed;

    @OnSuccess(ConfirmSmsTask.class)
    public void onConfirmed(@Param(ApiGroundyTask.STATUS) String status) { confirmed = status; }

    @Test
    public void phoneIsConfirmedBySms() {
        StubServer server = StubServer.start();
        signIn("free@peltadex.test", "free1234");
        // Unlike the screens, these tasks take the session token as an explicit argument.
        String token = SessionHelper.newInstance(context).getSession().getToken();
        Groundy.create(SendSmsTask.class).arg(ApiGroundyTask.PHONE_NUMBER, "+15550100999").arg(ApiGroundyTask.TOKEN, token).queueUsing(context);
        settle();
        // Drops everything up to the last space, leaving the code the server texted.
        String code = server.smsCodes.get("101").replaceAll(".* ", "");
        Groundy.create(ConfirmSmsTask.class).callback(this).arg(ApiGroundyTask.CODE, code).arg(ApiGroundyTask.TOKEN, token).queueUsing(context);
        settle();
        // Success reports the status true, and the number is stored as sent, plus sign included.
        assertEquals("true", confirmed);
        assertEquals("+15550100999", server.users.get("101").get("phone").getAsString());
    }

    /**
     * The message a failing LikeTask hands over under ERROR_MSG.
     */
    private String failure;

    @OnFailure(LikeTask.class)
    public void onLikeFailed(@Param(ApiGroundyTask.ERROR_MSG) String message) { failure = message; }

    @Test
    public void serverErrorsReachTheTaskAndRepliesAreUndone() {
        StubServer server = StubServer.start();
        signIn("free@peltadex.test", "free1234");
        // Post 9999 does not exist, so the server's error message reaches onLikeFailed as No
        // entity 9999.
        Groundy.create(LikeTask.class).callback(this).arg(ApiGroundyTask.POST_ID, "9999").arg(ApiGroundyTask.LIKE, true).queueUsing(context);
        settle();
        assertEquals("No entity 9999", failure);

        // A dislike is recorded as dislike:101:2001, the user id followed by the post id.
        Groundy.create(DislikeTask.class).arg(ApiGroundyTask.POST_ID, "2001").arg(ApiGroundyTask.DISLIKE, true).queueUsing(context);
        settle();
        assertTrue(server.likes.contains("dislike:101:2001"));
        // Undoing the dislike and then liking, settled together, must leave exactly one like
        // entry.
        Groundy.create(DislikeTask.class).arg(ApiGroundyTask.POST_ID, "2001").arg(ApiGroundyTask.DISLIKE, false).queueUsing(context);
        Groundy.create(LikeTask.class).arg(ApiGroundyTask.POST_ID, "2001").arg(ApiGroundyTask.LIKE, true).queueUsing(context);
        settle();
        assertEquals(java.util.Set.of("like:101:2001"), server.likes);
        // Unliking removes that entry, leaving the set empty.
        Groundy.create(LikeTask.class).arg(ApiGroundyTask.POST_ID, "2001").arg(ApiGroundyTask.LIKE, false).queueUsing(context);
        settle();
        assertTrue(server.likes.isEmpty());
    }
}
