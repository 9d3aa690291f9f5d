/*
 * Wraps a backend HTTP API: each public method builds a Request for one endpoint path, fills in
 * its params, and returns either the response body as a String or the Response itself. Requests
 * are created by the package-level helpers at the bottom (get, getFast, getFastRaw, getFastRawCdn,
 * post) against hosts read from the static Values. Most then pass through a session step that may
 * add a token, and all end in callForResponse, which adds the shared params and headers, applies
 * the optional RequestEnhancer, runs the RequestExecutor and hands any non-200 response to a
 * NonOkResponseDelegate. Because Values is static, every instance reads the endpoints and session
 * last set by any constructor or setValues call.
 */
package com.solrinex.api;

import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.Values;
import com.solrinex.api.handler.AuthenticateRequestEnhancer;
import com.solrinex.api.handler.RequestEnhancer;
import com.solrinex.api.handler.SettingsRequestEnhancer;
import com.solrinex.api.net.Request;
import com.solrinex.api.net.RequestExecutor;
import com.solrinex.api.net.RequestMethod;
import com.solrinex.api.net.Response;
import com.solrinex.api.utils.CollectionsUtils;
import com.solrinex.api.utils.Logger;
import com.solrinex.api.utils.StringUtils;
import com.solrinex.api.utils.UnitUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RawSolrinexApi {

	/**
	 * Shared by every instance and read on every request. Constructing a second instance, or
	 * calling setValues, changes the endpoints and session that all existing instances use from
	 * their next call on.
	 */
	public static Values values;

	/**
	 * Performs the actual network call. Any exception it throws is wrapped in an ApiException by
	 * callForResponse, with the original kept as the cause.
	 */
	private RequestExecutor mRequestExecutor;

	/**
	 * Optional; null means no extra step. When set, it runs on every request after the shared
	 * params and headers are added, so it sees them.
	 */
	private RequestEnhancer mRequestEnhancer;

	/**
	 * Stays null until the first non-200 response unless set through setNonOkResponseDelegate;
	 * ensureNonOkResponseDelegate then installs a default that throws.
	 */
	private NonOkResponseDelegate mNonOkResponseDelegate;

	public RawSolrinexApi(final Values values, final RequestExecutor plainExecutor) {
		// Validation runs before the executor is stored, so invalid values throw
		// IllegalArgumentException and the static field keeps its previous value.
		setValues(values);
		mRequestExecutor = plainExecutor;
	}

	/**
	 * The single path every request ends in. It decorates the request, executes it, times the call
	 * and checks the status. A null request is rejected before anything is added to it.
	 */
	private Response callForResponse(final Request request) throws ApiException {
		if (request == null) {
			throw new ApiException("Invalid request");
		}
		// These shared params and headers are added to every request, including ones that already
		// went through a session step. paramOpt and headerOpt are used for values that may be
		// absent.
		request.param("format", "json");
		request.header("Client" ,values.getClient());
		request.paramOpt("source", values.getSource());
		addAnalyticsHeaders(request);
		request.param("beta", true);
		request.paramOpt("locale", values.getLocale());

		// Runs after the shared params, so the enhancer can read or add to everything already set
		// on the request.
		if (mRequestEnhancer != null) {
			mRequestEnhancer.enhanceRequest(request);
		}
		Response response = null;
		// Only read by UnitUtils.took, which is reached only when execute returns normally; the
		// catch block always throws first.
		final long begin = System.currentTimeMillis();
		try {
			if (Logger.isDebugEnabled()) {
				Logger.d("solrinex:api",  "Request: " + request.getUrl() +
						", params: " + request.params() +
						", headers: " + request.headers());
				Logger.d("solrinex:api", request.curl());
			}
			response = mRequestExecutor.execute(request);
		} catch(final Exception e) {
			Logger.e("solrinex:api", "Exception executing request", e);
			throw new ApiException("Something went wrong on execute the request.", e);
		}
		UnitUtils.took("Executor.execute", begin);

		if (response == null) {
			throw new ApiException("Null response");
		}

		// Only exactly 200 counts as success; 201 or 204, for example, also go to the delegate. If
		// the delegate returns without throwing, the non-200 response is still returned to the
		// caller.
		if (response.getCode() != HttpURLConnection.HTTP_OK) {
			if (Logger.isDebugEnabled()) {
				Logger.d("solrinex:api", "Response: " + response.toString());
			}
			ensureNonOkResponseDelegate();
			mNonOkResponseDelegate.onNonOkResponse(request, response);
		}

		return response;
	}

	/**
	 * Text-returning form of callForResponse. prefersRaw(false) is set here, so a request built
	 * with getFastRaw is still read as text when passed to this method. A null request skips that
	 * step and is rejected by callForResponse.
	 */
	private String call(final Request request) throws ApiException {
		if (request != null) {
			request.prefersRaw(false);
		}
		final Response response = callForResponse(request);
		// The body is taken from the Response's String form. A null result is treated as a
		// failure, the same as a null Response.
		final String stringResponse = response.toString();

		if (stringResponse == null) {
			throw new ApiException("Null response");
		}
		if (Logger.isDebugEnabled()) {
			Logger.d("solrinex:api", "Response: " + stringResponse);
		}
		return stringResponse;
	}

	private void addAnalyticsHeaders(final Request request) {

		// The build-number header is sent only for a positive number; 0 or a negative value leaves
		// it out. For example, 57 gives Client-Build-Number: 57.
		if (values.getBuildNumber() > 0) {
			request.header("Client-Build-Number", String.valueOf(values.getBuildNumber()));
		}

		request.headerOpt("Client-Device-Model", values.getDeviceModel());
		request.headerOpt("Client-Device-OS", values.getDeviceOS());
		request.headerOpt("Client-Release-Name", values.getReleaseName());
		request.headerOpt("Client-Release-Version", values.getReleaseVersion());
	}

	/**
	 * Creates the default delegate only when none is set, and reuses it on later calls. If null is
	 * later passed to setNonOkResponseDelegate, a new default is created on the next non-200
	 * response.
	 */
	private void ensureNonOkResponseDelegate() {
		if (mNonOkResponseDelegate == null) {
			mNonOkResponseDelegate = new NonOkResponseDelegate() {
				@Override
				public void onNonOkResponse(Request request, Response response) throws ApiException{
					// A 404, for example, produces the message "Unable to read from server
					// [responseCode=404, url='<request url>']".
					throw new ApiException("Unable to read from server [responseCode=" + response.getCode() + ", url='" + request.getUrl() + "']");
				}
			};
		}
	}

	/**
	 * Adds the session token as the "token" param only when a session exists, isValid returns true
	 * and the request has no token param yet. A token already set by the caller, as in sendSms, is
	 * kept. Without a valid session the request goes out with no token, and no error is raised
	 * here.
	 */
	private void addSession(final Request request, final boolean isRequiredSession) throws ApiException {
		if (request == null) {
			throw new ApiException("Invalid request");
		}
		final Session session = values.getSession();
		final boolean validSession = session != null && session.isValid();
		if (validSession && request.param("token") == null) {
			request.param("token", session.getToken());
		}
	}

	/**
	 * Adds the token, then reads the body as text. Its ForResponse twin below returns the Response
	 * instead.
	 */
	private String callWithSession(final Request request) throws ApiException {
		addSession(request, true);
		return call(request);
	}

	private Response callWithSessionForResponse(final Request request) throws ApiException {
		addSession(request, true);
		return callForResponse(request);
	}

	private String callWithOptionalSession(final Request request) throws ApiException {
		addSession(request, false);
		return call(request);
	}

	private Response callWithOptionalSessionForResponse(final Request request) throws ApiException {
		addSession(request, false);
		return callForResponse(request);
	}

	/**
	 * Checks run in the order email, vanity URL, password, and the first failure is the one
	 * reported. No session token is attached because it goes through call directly.
	 */
	public String createAccount(final String vanityUrl, final String password, final String email, final String deviceSerial) throws ApiException {
		if (email == null || !StringUtils.isValidEmail(email)) {
			throw new ApiException(String.format("You must provide a valid email address: [%s]", email));
		}

		if (StringUtils.isEmpty(vanityUrl)) {
			throw new ApiException(String.format("You must provide a valid vanity url: [%s]", vanityUrl));
		}

		if (StringUtils.isEmpty(password)) {
			throw new ApiException(String.format("You must provide a valid password: [%s]", password));
		}
		// deviceSerial is appended to the path as text, as are the serial in authenticate and
		// displayPremium and the ids in getPlayerUrl. The other fields are added through param.
		final Request request = post("user/create?android_serial_number="+deviceSerial)
				.param("vanity_url", vanityUrl)
				.param("password", password)
				.param("email", email);

		return call(request);
	}

	public String editProfile(final String vanityUrl, final String name, final String location, final String website, final String bio) throws ApiException {
		// Only vanity_url is optional. The other four are always passed to param, even when the
		// caller passes null.
		final Request request = post("user/update")
				.paramOpt("vanity_url", vanityUrl)
				.param("name", name)
				.param("location", location)
				.param("site", website)
				.param("bio", bio);

		return callWithSession(request);
	}

	public String putPushAlias(String alias) throws ApiException {
		return putOrDeletePushAlias(alias, true);
	}

	public String deletePushAlias(String alias) throws ApiException {
		return putOrDeletePushAlias(alias, false);
	}

	/**
	 * The put flag only picks the param name. Unlike the other user/update calls, this one is sent
	 * as a GET.
	 */
	private String putOrDeletePushAlias(String alias, boolean put) throws ApiException {
		if (StringUtils.isEmpty(alias)) {
			throw new ApiException("Alias " + alias + " is invalid");
		}
		final Request request = get("user/update");
		request.param(put ? "put_urbanairship_alias" : "delete_urbanairship_alias", alias);
		return callWithSession(request);
	}

	public String updateAvatar(final String avatarUrl) throws ApiException {
		final Request request = post("user/update");
		request.param("avatar", avatarUrl);
		return callWithSession(request);
	}

	/**
	 * Same endpoint as the URL overload, but the avatar is attached through request.file.
	 */
	public String updateAvatar(final File avatar) throws ApiException {
		final Request request = post("user/update");
		request.file("avatar", avatar);
		return callWithSession(request);
	}

	/**
	 * The enhancer has to report at least one setting. It writes those settings onto the request
	 * itself, before the session token is added.
	 */
	public String updateSettings(final SettingsRequestEnhancer requestEnhancer) throws ApiException {
		if (requestEnhancer == null) {
			throw new ApiException("Invalid request enhancer");
		}
		if (requestEnhancer.getSettingsCount() < 1) {
			throw new ApiException("Invalid request enhancer, no settings given");
		}
		final Request request = post("user/update");
		requestEnhancer.enhanceRequest(request);
		return callWithSession(request);
	}

	public String updateEmail(final String email) throws ApiException {
		if (!StringUtils.isValidEmail(email)) {
			throw new ApiException("Invalid email " + email);
		}
		final Request request = post("user/update");
		request.param("email", email);
		return callWithSession(request);
	}

	public String updateOnboarding(final boolean onBoarding) throws ApiException {
		final Request request = post("user/update");
		request.param("telly_onboarding", onBoarding);
		return callWithSession(request);
	}

	public String forgotPassword(final String identifier) throws ApiException {
		if (StringUtils.isEmpty(identifier)) {
			throw new ApiException("You must provide a valid identifier: [" + identifier + "]");
		}
		// Sent without a session token, since it goes through call directly.
		final Request request =  post("user/forgotPassword");
		request.param("identity", identifier);
		return call(request);
	}

	/**
	 * The enhancer supplies the credentials. This method, like createAccount, runs through call,
	 * so no session token is added even when one exists.
	 */
	public String authenticate(final AuthenticateRequestEnhancer requestEnhancer, String deviceSerial) throws ApiException {
		if (requestEnhancer == null) {
			throw new ApiException("Request enhancer shall not be null");
		}
		final Request request = post("user/authenticate?android_serial_number="+deviceSerial);
		requestEnhancer.enhanceRequest(request);
		return call(request);
	}

	public String connect(final RequestEnhancer connectEnhancer) throws ApiException {
		if (connectEnhancer == null) {
			throw new ApiException("Request enhancer shall not be null");
		}
		// The enhancer supplies the account-specific params, and the session token is added
		// afterwards.
		final Request connectAccounts = post("user/connect");
		connectEnhancer.enhanceRequest(connectAccounts);
		return callWithSession(connectAccounts);
	}

	public String disconnect(final RequestEnhancer disconnectEnhancer) throws ApiException {
		if (disconnectEnhancer == null) {
			throw new ApiException("Request enhancer shall not be null");
		}
		final Request connectAccounts = post("user/disconnect");
		disconnectEnhancer.enhanceRequest(connectAccounts);
		return callWithSession(connectAccounts);
	}

	/**
	 * Getters and setters
	 */

	public Values getValues() {
		return values;
	}

	public void setValues(final Values values) {
		// Only checks that the session is non-null, not that it is valid; validity is checked per
		// request in addSession and getByEntityId.
		if (values == null || values.getSession() == null) {
			throw new IllegalArgumentException("Invalid API values, must not be null and must have a not null session");
		}
		RawSolrinexApi.values = values;
	}

	/**
	 * Explore
	 */

	public Response getSimpleTrendingPosts(final long skip, final long limit) throws ApiException {
		// Built with getFastRaw, so the caller gets the Response itself rather than a String. The
		// token is added only when a valid session exists.
		final Request getTrendingPosts = getFastRaw("trending/getPosts");
		getTrendingPosts.param("mobile", true);
		getTrendingPosts.param("normalize", true);
		ApiHelper.addSkipAndLimit(getTrendingPosts, skip, limit);
		return callWithOptionalSessionForResponse(getTrendingPosts);
	}

	/**
	 * Home
	 */

	public Response getStoryFeed(final String userId, final long skip, final long limit) throws ApiException {
		// user_id is optional; when it is absent, only a valid session's token identifies the
		// caller.
		final Request getStoryFeed = getFastRaw("story/feed");
		getStoryFeed.paramOpt("user_id", userId);
		getStoryFeed.param("mobile", true);
		getStoryFeed.param("normalize", true);
		ApiHelper.addSkipAndLimit(getStoryFeed, skip, limit);
		return callWithOptionalSessionForResponse(getStoryFeed);
	}

	public String getInfo(final String vanityUrl) throws ApiException {
		// The vanity URL and the id (in getInfoById) are both optional. The same info/get path is
		// used in both cases and only the param name differs.
		final Request getInfo = getFast("info/get");
		getInfo.paramOpt("vanity_url", vanityUrl);
		return callWithOptionalSession(getInfo);
	}

	public String getInfoById(final String entityId) throws ApiException {
		final Request getInfo = getFast("info/get").paramOpt("id", entityId);
		return callWithOptionalSession(getInfo);
	}

	public Response getUserProfile(final String userId, final long skip, final long limit) throws ApiException {
		// Unlike the other paged calls, profile_user_id uses param rather than paramOpt.
		final Request userProfile = getFastRaw("story/profile");
		userProfile.param("profile_user_id", userId);
		ApiHelper.addSkipAndLimit(userProfile, skip, limit);
		userProfile.param("normalize", true);
		userProfile.param("get_extended_info", true);
		userProfile.param("skip_cache=1&more_info", true);
		return callWithOptionalSessionForResponse(userProfile);
	}

	public String follow(final String entityId) throws ApiException {
		return graphAction(entityId, "graph/follow");
	}

	public String unfollow(final String entityId) throws ApiException {
		return graphAction(entityId, "graph/unfollow");
	}

	/**
	 * follow, unfollow, block and unblock all go through actionById with the param name entity_id;
	 * flagUser uses id.
	 */
	private String graphAction(final String entityId, final String path) throws ApiException {
		return actionById("entity_id", entityId, path);
	}

	/**
	 * Both the id and the path must be non-empty. The request is a GET with a single id param, and
	 * the session token is added.
	 */
	private String actionById(final String paramName, final String entityId, final String path) throws ApiException {
		if (StringUtils.isEmpty(entityId)) {
			throw new ApiException("Invalid entityId");
		}

		if(StringUtils.isEmpty(path)) {
			throw new ApiException("Invalid path.");
		}

		final Request action = getFast(path);
		action.param(paramName, entityId);
		return callWithSession(action);
	}

	public String block(final String entityId) throws ApiException {
		return graphAction(entityId, "graph/block");
	}

	public String unblock(final String entityId) throws ApiException {
		return graphAction(entityId, "graph/unblock");
	}

	public String flagUser(final String userId)  throws ApiException {
		return actionById("id", userId, "user/flag");
	}

	public Response getFollowers(final String entityId, final long skip, final long limit) throws ApiException {
		return getByEntityId(entityId, skip, limit, "graph/getFollowers");
	}

	/**
	 * The "simple" variants pass normalize=true, which also adds entity_type=2. getFollowers sends
	 * normalize=false and no entity_type.
	 */
	public Response getSimpleFollowers(final String entityId, final long skip, final long limit) throws ApiException {
		return getByEntityId("entity_id", entityId, skip, limit, "graph/getFollowers", true);
	}

	public Response getCelebrities(final long skip, final long limit) throws ApiException {
		final Request request = getFastRaw("user/celebrities");
		ApiHelper.addSkipAndLimit(request, skip, limit)
				.param("normalize", true)
				.param("entity_type", String.valueOf(2))
				.param("get_extended_info", true);
		return callWithOptionalSessionForResponse(request);
	}

	/**
	 * Joins the ids with commas, in the Set's iteration order; for example {"a","b","c"} gives
	 * "a,b,c". An empty set sends an empty user_ids value, and a null set throws
	 * NullPointerException from the loop.
	 */
	public Response getInfoMany(final Set<String> ids) throws ApiException {
		final Request request = getFastRaw("user/getInfoMany")
				.param("normalize", true)
				.param("get_extended_info", true);

		String userIds = "";
		String separator = "";
		for (String id : ids) {
			userIds += separator + id;
			separator = ",";
		}
		request.param("user_ids", userIds);
		return callWithOptionalSessionForResponse(request);
	}

	public Response getSimpleFollowing(final String entityId, final long skip, final long limit) throws ApiException {
		return getByEntityId("entity_id", entityId, skip, limit, "graph/getFollowing", true);
	}

	/**
	 * Two shorter overloads fill in defaults: param name entity_id, then normalize=false.
	 */
	private Response getByEntityId(final String entityId, final long skip, final long limit, final String path) throws ApiException {
		return getByEntityId("entity_id", entityId, skip, limit, path);
	}

	private Response getByEntityId(final String paramName, final String entityId, final long skip, final long limit, final String path) throws ApiException {
		return getByEntityId(paramName, entityId, skip, limit, path, false);
	}

	/**
	 * A null entityId is allowed only when a valid session exists, and then no id param is sent.
	 * An empty string passes the null check and is handed to paramOpt.
	 */
	private Response getByEntityId(final String paramName, final String entityId, final long skip, final long limit, final String path, boolean normalize) throws ApiException {
		final Request request = getFastRaw(path);

		if (entityId == null) {
			final Session session = values.getSession();
			if (session == null || !session.isValid()) {
				throw new ApiException("No entityId specified nor session found");
			}
		}

		request.paramOpt(paramName, entityId);
		// normalize is always sent, as true or false.
		request.param("normalize", normalize);
		if (normalize) {
			request.param("entity_type", String.valueOf(2));
		}
		ApiHelper.addSkipAndLimit(request, skip, limit);
		return callWithOptionalSessionForResponse(request);
	}

	/**
	 * The flag picks between the comments and ratings paths. Both take the same post_id, normalize
	 * and paging params.
	 */
	private String getReplies(final String postId, final long skip, final long limit, final boolean isComments) throws ApiException {
		if (StringUtils.isEmpty(postId)) {
			throw new ApiException("Invalid post id");
		}
		final Request getReplies = get(isComments ? "replies/getComments" : "replies/getRatings");
		getReplies.param("post_id", postId).param("normalize", true);

		ApiHelper.addSkipAndLimit(getReplies, skip, limit);
		return callWithOptionalSession(getReplies);
	}

	/**
	 * A comment needs non-empty text; otherwise the request is a like, sent as like=1. addDislike
	 * below builds the same request but with like=-1.
	 */
	private String addReply(final String postId, final boolean isComment, final String comment) throws ApiException {
		if (StringUtils.isEmpty(postId)) {
			throw new ApiException("Invalid post id");
		}
		if (isComment && StringUtils.isEmpty(comment)) {
			throw new ApiException("Comment is invalid");
		}
		final Request addReply = getFast("replies/add");
		addReply.param("post_id", postId);
		if (isComment) {
			addReply.param("comment", comment);
		} else {
			addReply.param("like", "1");
		}
		return callWithSession(addReply);
	}

	private String addDislike(final String postId, final boolean isComment, final String comment) throws ApiException {
		if (StringUtils.isEmpty(postId)) {
			throw new ApiException("Invalid post id");
		}

		if (isComment && StringUtils.isEmpty(comment)) {
			throw new ApiException("Comment is invalid");
		}

		final Request addDislike = getFast("replies/add");
		addDislike.param("post_id", postId);
		if (isComment) {
			addDislike.param("comment", comment);
		} else {
			addDislike.param("like", "-1");
		}

		return callWithSession(addDislike);
	}

	/** START SMS Calls */

	public String sendSms(final String phone,final String token) throws ApiException {


		// Because the token param is set here, addSession finds it and does not replace it with
		// the session token.
		final Request sendSms = getFast("user/sendConfirmationSMS");
        sendSms.param("phone_number", phone);
        sendSms.param("token",token);

		return callWithSession(sendSms);
	}

    public String confirmSms(final String code,final String token) throws ApiException {


		// Same pattern as sendSms: the caller's token is set first, so addSession keeps it.
		final Request sendSms = getFast("user/verifyConfirmationSMS");
        sendSms.param("code", code);
        sendSms.param("token",token);


		return callWithSession(sendSms);
	}

	/** END SMS Calls */

	private String deleteReply(final String replyId) throws ApiException {
		// Deletes by reply id. unlike and undislike use the same path but identify the reply by
		// post_id and reply_type instead.
		if (StringUtils.isEmpty(replyId)) {
			throw new ApiException("Invalid reply id");
		}
		final Request deleteReply = getFast("replies/delete");
		deleteReply.param("id", replyId);
		return callWithSession(deleteReply);
	}

	/**
	 * Post related
	 */

	public String getComments(final String postId, final long skip, final long limit) throws ApiException {
		// The public post methods below delegate to the private reply helpers: comments and
		// ratings share getReplies, and like uses addReply with no comment text.
		return getReplies(postId, skip, limit, true);
	}

	public String addComment(final String postId, final String comment) throws ApiException {
		return addReply(postId, true, comment);
	}

	public String deleteComment(final String replyId) throws ApiException {
		return deleteReply(replyId);
	}

	public String getRatings(final String postId, final long skip, final long limit) throws ApiException {
		return getReplies(postId, skip, limit, false);
	}

	public String like(final String postId) throws ApiException {
		return addReply(postId, false, null);
	}

	public String dislike(final String postId) throws ApiException {
		return addDislike(postId, false, null);
	}

	public String unlike(final String postId) throws ApiException {
		if (StringUtils.isEmpty(postId)) {
			throw new ApiException("Invalid postId id");
		}
		// Deletion is keyed by post_id plus reply_type 1 instead of a reply id.
		final Request deleteReply = getFast("replies/delete");
		deleteReply.param("post_id", postId);
		deleteReply.param("reply_type", String.valueOf(1));
		return callWithSession(deleteReply);
	}

	public String undislike(final String postId) throws ApiException {
		if (StringUtils.isEmpty(postId)) {
			throw new ApiException("Invalid postId id");
		}
		final Request deleteReply = getFast("replies/delete");
		deleteReply.param("post_id", postId);
		deleteReply.param("reply_type", String.valueOf(1));
		return callWithSession(deleteReply);
	}

	public String flagPost(final String guid) throws ApiException {
		// No emptiness check on guid here, unlike activityWatch.
		final Request getTrack = post("post/flag");
		getTrack.param("guid", guid);
		return callWithSession(getTrack);
	}



	public Response getPostInfoByGuid(final String guid) throws ApiException {
		// The caller gets the Response itself. The token is added only when a valid session
		// exists.
		final Request getPostInfoRequest = this.getFastRaw("post/get");
		getPostInfoRequest.param("guid", guid);
		getPostInfoRequest.param("normalize", true);
		return callWithOptionalSessionForResponse(getPostInfoRequest);
	}

	public Response getPremiumContent(final String id) throws ApiException {
		final Request getPostInfoRequest = this.getFastRaw("premium_content/get");
		getPostInfoRequest.param("id", id);
		getPostInfoRequest.param("normalize", true);
		return callWithOptionalSessionForResponse(getPostInfoRequest);
	}

	public String deletePost(final String id) throws ApiException {
		return deletePostInternal("id", id);
	}

	/**
	 * The caller chooses the id param name; deletePost passes "id".
	 */
	private String deletePostInternal(final String idParam, final String id) throws ApiException {
		final Request deletePostRequest = this.post("post/delete");
		deletePostRequest.param(idParam, id);
		return callWithSession(deletePostRequest);
	}

	public String activityWatch(final String guid, final long seconds) throws ApiException {
		if (StringUtils.isEmpty(guid)) {
			throw new ApiException("GUID empty or null");
		}
		final Request activityWatch = this.post("activity/watch");
		activityWatch.param("guid", guid);
		// The length is sent as the decimal text of the seconds value, for example 90 becomes
		// "90".
		activityWatch.param("length", String.valueOf(seconds));
		return callWithSession(activityWatch);
	}

	/** SOCIAL NETWORKS **/

	public String getFacebookPermissions() throws ApiException {
		// Goes through call directly, so no session token is added.
		final Request getFacebookPermissions = getFast("facebook/permissions");
		return call(getFacebookPermissions);
	}

	public Response findFacebookFriends(final long skip, final long limit) throws ApiException {
		final Request findFacebookFriends = getFastRaw("user/findFBFriends");
		ApiHelper.addSkipAndLimit(findFacebookFriends, skip, limit);
		findFacebookFriends.param("normalize", true);
		findFacebookFriends.param("entity_type", String.valueOf(2));

		// The network token is copied from the session when a session exists, whether or not it is
		// valid. The regular session token is added afterwards by callWithSessionForResponse.
		final Session session = values.getSession();
		if (session != null) {
			findFacebookFriends.param("fb_auth_token", session.getFacebookToken());
		}

		return callWithSessionForResponse(findFacebookFriends);
	}

	public String getAtMentionList() throws ApiException {
		final Request getAtMentionList = getFast("user/getAtMentionList");
		return callWithSession(getAtMentionList);
	}

	public Response autocomplete(final String query) throws ApiException {
		// This is the only request built on the www host (endpointWww) rather than the endpoint. It
		// still gets the common params and headers in callForResponse.
		final Request request = new Request(RequestMethod.GET, values.getEndpointWww(), "autocomplete.php");
		request.param("query", query);
		request.prefersRaw(true);
		// Calls callForResponse directly, skipping addSession, so no session token is added.
		return callForResponse(request);
	}

	public Response searchPosts(final String query, final long skip, final long limit) throws ApiException {
		final Request request = getFastRaw("post/search");
		prepareSearchRequest(request, query, skip, limit);
		return callWithOptionalSessionForResponse(request);
	}

	public Response getRecentlyWatched(final long skip, final long limit) throws ApiException {
		final Request request = getFastRaw("streaming/getWatches");
		request.param("mobile", true);
		request.param("normalize", true);
		ApiHelper.addSkipAndLimit(request, skip, limit);
		return callWithSessionForResponse(request);
	}

	public Response searchUsers(final String query, final long skip, final long limit) throws ApiException {
		final Request request = getFastRaw("user/search");
		prepareSearchRequest(request, query, skip, limit);
		return callWithOptionalSessionForResponse(request);
	}

	public Response searchPremium(final String query, final long skip, final long limit) throws ApiException {
		final Request request = getFastRaw("premium_content/search");
		prepareSearchRequest(request, query, skip, limit);
		// Removes the mobile_search param that prepareSearchRequest just added, so premium search
		// is sent without it.
		request.remove("mobile_search");
		return callWithOptionalSessionForResponse(request);
	}

	/**
	 * Shared by the three search calls. It sets query, normalize, mobile_search and paging on the
	 * given request.
	 */
	private static void prepareSearchRequest(final Request request, final String query,
			final long skip, long limit) {
		request.param("query", query);
		request.param("normalize", true);
		request.param("mobile_search", true);
		ApiHelper.addSkipAndLimit(request, skip, limit);
	}

	public String verifySubscription(final String purchaseToken) throws ApiException {
		Request request = this.get("premium_subscription/verify");
		// The purchase token goes through paramChk rather than param, as do the other subscription
		// and streaming ids.
		request.paramChk("google_play_purchase_token", purchaseToken);
		return callWithSession(request);
	}

	public String addSubscription(final String purchaseToken, final String subscriptionId) throws ApiException {
		Request request = this.post("premium_subscription/add");
		request.paramChk("google_play_purchase_token", purchaseToken);
		request.paramChk("google_play_subscription_id", subscriptionId);
		return callWithSession(request);
	}

	public String addSubscriptionSamsung(final String payment_id, final String verify_url) throws ApiException {
		Request request = this.post("premium_subscription/add");
		request.paramChk("samsung_payment_id", payment_id);
		request.paramChk("samsung_verify_url", verify_url);
		return callWithSession(request);
	}


	private String getEndpoint() {
		return values.getEndpoint();
	}

	private String getEndpointCdn() {
		return values.getEndpointCdn();
	}

	/**
	 * For use when the app needs to be aware of the possible non-ok responses
	 * that the api is handling
	 */
	public void setNonOkResponseDelegate(NonOkResponseDelegate nonOkResponseDelegate) {
		mNonOkResponseDelegate = nonOkResponseDelegate;
	}

	public void setRequestEnhancer(RequestEnhancer requestEnhancer) {
		mRequestEnhancer = requestEnhancer;
	}

	public Response getPremiumCategories() throws ApiException
	{
		// The CDN calls go straight to callForResponse, so they never carry a session token. They
		// are built with getFastRawCdn, so the Response itself is returned.
		final Request request = getFastRawCdn("premium_category/getCategories");
		return callForResponse(request);
	}

	public Response getPremiumGroup(final String id, final Constants.HierarchyLevel level, final long skip, final long limit) throws ApiException
	{
		final Request request = getFastRawCdn("premium_group/get");
		request.param("normalize", true);
		request.paramChk("category_id", id);
		// Paging and the hierarchy level are added by ApiHelper.addOptionalLevelSkipAndLimit.
		ApiHelper.addOptionalLevelSkipAndLimit(request, level, skip, limit);
		return callForResponse(request);
	}

	public Response getPremiumGroupFeed(final String id, final Constants.HierarchyLevel level, final long skip, final long limit) throws ApiException
	{
		final Request request = getFastRawCdn("premium_group/feed");
		request.param("normalize", true);
		request.paramChk("id", id);
		ApiHelper.addOptionalLevelSkipAndLimit(request, level, skip, limit);
		return callForResponse(request);
	}

	public Response getPremiumCategoryFeed(final String slug, final Constants.HierarchyLevel level, final long skip, final long limit) throws ApiException
	{
		final Request request = getFastRawCdn("premium_category/feed");
		request.param("normalize", true);
		request.paramChk("slug", slug);
		ApiHelper.addOptionalLevelSkipAndLimit(request, level, skip, limit);
		return callForResponse(request);
	}

	public Response getPremiumGroupFeedByCategoryId(final String categoryId, final Constants.HierarchyLevel level,
			final long skip, final long limit) throws ApiException
	{
		// Same path as getPremiumGroupFeed, but the group feed is selected by category_id instead
		// of id.
		final Request request = getFastRawCdn("premium_group/feed");
		request.param("normalize", true);
		request.paramChk("category_id", categoryId);
		ApiHelper.addOptionalLevelSkipAndLimit(request, level, skip, limit);
		return callForResponse(request);
	}

	public String getPlayerUrl(String user_id , String premium_content_id) throws ApiException
	{
		// Both ids are concatenated into the path by the three-argument get, not added as params.
		Request request = get("streaming/getPlayerUrl" ,user_id ,premium_content_id);
		return callWithSession(request) ;
	}

	public String getPlayerUrl() throws ApiException
	{
		Request request = get("streaming/getPlayerUrl");
		return callWithSession(request);
	}

	public String startStreaming(final String refId) throws ApiException {
		return streaming(true, refId);
	}

	public String stopStreaming(final String refId) throws ApiException {
		return streaming(false, refId);
	}

	/**
	 * The flag picks between the start and stop paths. Both send ref_id and carry the session
	 * token.
	 */
	private String streaming(final boolean start, final String refId) throws ApiException {
		Request request = get(start ? "streaming/start" : "streaming/stop");
		request.paramChk("ref_id", refId);
		return callWithSession(request);
	}

	// check the device serial number from the server
	public String displayPremium(String deviceSerial) throws ApiException
	{
		final Request request = get("user/displayPremium?android_serial_number=" + deviceSerial);
		// The token is added only when a valid session exists.
		return callWithOptionalSession(request);
	}

	/**
	 * Calls the 'facebook/permissions' endpoint using HEAD. The response body
	 * is ignored; the value of the Latest-Client-Version response header is
	 * returned, or the configured release version when the header is missing
	 * or empty.
	 *
	 * @return latest client version available at backend
	 */
	public String latestVersion() throws ApiException {
		// A HEAD request built directly, without the helpers, so prefersRaw is never set on it.
		final Request request = new Request(RequestMethod.HEAD, getEndpoint(), "facebook/permissions");
		final Response response = callForResponse(request);
		final Map<String, List<String>> headers = response.headers();
		String currentVersion = getValues().getReleaseVersion();
		if (headers != null && headers.containsKey("Latest-Client-Version")) {
			// This local list shadows the static values field within this block.
			final List<String> values = headers.get("Latest-Client-Version");
			// Only the first header value is used. An empty list or an empty first value keeps the
			// release version as the result.
			if (!CollectionsUtils.empty(values)) {
				final String responseVersion = values.get(0);
				if (!StringUtils.isEmpty(responseVersion)) {
					currentVersion = responseVersion;
				}
			}
		}
		return currentVersion;
	}

	/********************************************************************
	 * Helper methods
	 ********************************************************************/

	Request get(final String path) {
		// Builds the same request as getFast: a GET on the main endpoint with no prefersRaw
		// setting.
		return new Request(RequestMethod.GET, getEndpoint(), path);
	}


	/**
	 * The two ids are joined into the path as a query string, for example
	 * "streaming/getPlayerUrl?user_id=u1&premium_content_id=p9".
	 */
	Request get(final String path ,final String user_id,final String premium_content_id) {
		return new Request(RequestMethod.GET, getEndpoint(), path + "?user_id=" + user_id + "&premium_content_id=" + premium_content_id );
	}

	Request getFast(final String path) {
		return new Request(RequestMethod.GET, getEndpoint(), path);
	}

	/**
	 * Marks the request as preferring a raw response. Its results are meant for the ForResponse
	 * callers, since call would reset the flag.
	 */
	Request getFastRaw(final String path) {
		return new Request(RequestMethod.GET, getEndpoint(), path).prefersRaw(true);
	}

	/**
	 * Same as getFastRaw, but uses the CDN endpoint from Values.
	 */
	Request getFastRawCdn(final String path) {
		return new Request(RequestMethod.GET, getEndpointCdn(), path).prefersRaw(true);
	}

	Request post(final String path) {
		return new Request(RequestMethod.POST, getEndpoint(), path);
	}

	/**
	 * Handler for non-ok responses
	 */
	public interface NonOkResponseDelegate {
		/**
		 * Called for every non-200 response. Throwing aborts the call with that exception, while
		 * returning normally lets callForResponse return the non-200 response to the caller.
		 */
		public void onNonOkResponse(Request request, Response response) throws ApiException;
	}

}
