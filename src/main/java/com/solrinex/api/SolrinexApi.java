/*
 * Turns the results of RawSolrinexApi calls into typed beans, booleans or strings for callers.
 * Account and session calls parse the raw text with ApiHelper.getJSONObject and inflate it through
 * AutomatedInflater. Feed, premium and token calls parse through one shared Jackson mapper, and
 * feed results then pass through ApiHelper.fixFeedResponse with the current session. Simple
 * actions such as like or follow return true only when the reply's "error" flag is false. The only
 * instance state is the RawSolrinexApi, whose Values and request enhancer can be swapped at
 * runtime through the setters.
 */
package com.solrinex.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.Values;
import com.solrinex.api.bean.feed.AtItem;
import com.solrinex.api.bean.feed.Entity;
import com.solrinex.api.bean.feed.User;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.premium.DisplayPremium;
import com.solrinex.api.bean.premium.OoyalaTokenResponse;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.SubscriptionResponse;
import com.solrinex.api.bean.response.feed.FacebookPermissionsResponse;
import com.solrinex.api.bean.response.feed.ForgotPasswordResponse;
import com.solrinex.api.handler.AuthenticateRequestEnhancer;
import com.solrinex.api.handler.RequestEnhancer;
import com.solrinex.api.handler.SettingsRequestEnhancer;
import com.solrinex.api.inflate.AutomatedInflater;
import com.solrinex.api.net.OkHttpClientExecutor;
import com.solrinex.api.net.RequestExecutor;
import com.solrinex.api.net.Response;
import com.solrinex.api.utils.IOUtils;
import com.solrinex.api.utils.UnitUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsing api that interacts with raw solrinex api
 */
public class SolrinexApi {

	/**
	 * Shared by every instance and every jsonMapper overload, and fully configured in this
	 * initializer before any use. FIELD visibility ANY binds private fields without getters or
	 * setters, and unknown JSON properties are ignored rather than failing the parse.
	 * ACCEPT_SINGLE_VALUE_AS_ARRAY lets a list field take a bare value, so "x":"a" reads as a
	 * one-element list ["a"]. ACCEPT_EMPTY_STRING_AS_NULL_OBJECT turns "" into null for
	 * object-typed fields.
	 */
	private static final ObjectMapper sJsonMapper = new ObjectMapper()
			.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
			.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
			.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
			.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);

	/**
	 * Every network call goes through this object, which also owns the Values and request enhancer
	 * behind getValues, setValues and setRequestEnhancer.
	 */
	private final RawSolrinexApi rawSolrinexApi;

	public SolrinexApi(Values values) {
		// Defaults the executor to the shared OkHttpClientExecutor instance.
		this(values, OkHttpClientExecutor.instance());
	}

	/**
	 * Create a new SolrinexApi instance with the give values and request executor
	 *
	 * @param values
	 * @param executor
	 */
	public SolrinexApi(Values values, RequestExecutor executor) {
		// Defaults non-OK handling to ApiHelper.ErrorNonOkResponseDelegate.
		this(values, executor, new ApiHelper.ErrorNonOkResponseDelegate());
	}

    /**
     * Create a new SolrinexApi instance with the give values, request executor and a non ok response delegate
     *
     * @param values
     * @param executor
     * @param delegate handles non ok responses
     */
    public SolrinexApi(Values values, RequestExecutor executor, RawSolrinexApi.NonOkResponseDelegate delegate) {
		rawSolrinexApi = new RawSolrinexApi(values, executor);
        // The delegate is attached right after construction, so it is in place before any request
        // can be made through this wrapper.
        rawSolrinexApi.setNonOkResponseDelegate(delegate);
	}

	public Session createAccount(String vanityUrl, String password, String email, String deviceSerial) throws ApiException {
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.createAccount(vanityUrl, password, email,
            deviceSerial), true);
		// The null check below implies getBean may return null; in that case null is returned
		// unchanged.
		final Session session = AutomatedInflater.getBean(Session.class, jsonResponse);
        if(session != null) {
            // A newly created account is always tagged with the TELLY account type, whatever the
            // inputs.
            session.setMainAccount(Session.AccountType.TELLY);
        }
        return session;

	}

	public Session editProfile(String vanityUrl,
							   String name,
							   String location,
							   String website,
							   String bio) throws ApiException {
		// Unlike createAccount and authenticate, the inflated Session is returned without setting
		// a main account type.
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.editProfile(vanityUrl, name, location, website, bio), true);
		return AutomatedInflater.getBean(Session.class, jsonResponse);
	}

    public Session updateAvatar(String avatarUrl) throws ApiException {
        JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.updateAvatar(avatarUrl), true);
        return AutomatedInflater.getBean(Session.class, jsonResponse);
    }

    public Session updateSettings(SettingsRequestEnhancer requestEnhancer) throws ApiException {
        // The enhancer is passed through untouched; the raw layer decides what settings it adds to
        // the request.
        JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.updateSettings(requestEnhancer), true);
        return AutomatedInflater.getBean(Session.class, jsonResponse);
    }

    public Session updateAvatar(File avatar) throws ApiException {
        // Same result handling as the String overload; only the raw upload call differs.
        JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.updateAvatar(avatar), true);
        return AutomatedInflater.getBean(Session.class, jsonResponse);
    }

    public Session updateEmail(String email) throws ApiException {
        JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.updateEmail(email), true);
        return AutomatedInflater.getBean(Session.class, jsonResponse);
    }

    public Session updateOnboarding(boolean onboarding) throws ApiException {
        JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.updateOnboarding(onboarding), true);
        return AutomatedInflater.getBean(Session.class, jsonResponse);
    }

	public ForgotPasswordResponse forgotPassword(String identifier) throws ApiException {
		// The reply is inflated into its own response bean rather than a Session.
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.forgotPassword(identifier), true);
		return AutomatedInflater.getBean(ForgotPasswordResponse.class, jsonResponse);
	}

	public Session authenticate(AuthenticateRequestEnhancer requestEnhancer, String deviceSerial) throws ApiException {
		final String rawResponse = rawSolrinexApi.authenticate(requestEnhancer, deviceSerial);
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawResponse, true);
		final Session session = AutomatedInflater.getBean(Session.class, jsonResponse);
        // The main account type is set only when the session is non-null and reports itself valid;
        // an invalid session is still returned, untagged, so callers must check isValid
        // themselves.
        if(session != null && session.isValid()) {
            // The account type comes from the enhancer used to sign in, not from the response.
            session.setMainAccount(requestEnhancer.getAccountType());
        }
        return session;
	}

	public Session connect(RequestEnhancer connectEnhancer) throws ApiException {
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.connect(connectEnhancer), true);
		return AutomatedInflater.getBean(Session.class, jsonResponse);
	}

	public Session disconnect(RequestEnhancer disconnectEnhancer) throws ApiException {
		String s = null;
		// Any exception from the raw call is wrapped in a new ApiException with one fixed message,
		// keeping the original as its cause.
		try {
			s = rawSolrinexApi.disconnect(disconnectEnhancer);
		} catch (Exception e) {
			throw new ApiException("Could not disconnect account", e);
		}
		// Reached only when the raw call returned normally, so s holds that call's result here.
		JSONObject jsonResponse = ApiHelper.getJSONObject(s, true);
		return AutomatedInflater.getBean(Session.class, jsonResponse);
	}

	public Session putPushAlias(String alias) throws ApiException {
		// Push alias add and delete both return the refreshed Session.
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.putPushAlias(alias), true);
		return AutomatedInflater.getBean(Session.class, jsonResponse);
	}
	public Session deletePushAlias(String alias) throws ApiException {
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.deletePushAlias(alias), true);
		return AutomatedInflater.getBean(Session.class, jsonResponse);
	}

	public FeedResponse getSimpleTrending(long skip, long limit) throws ApiException {
		// skip and limit are passed through unchanged; paging rules are the server's.
		return obtainFeedResponse(rawSolrinexApi.getSimpleTrendingPosts(skip, limit));
	}

	public FeedResponse getStoryFeed(String userId, long skip, long limit) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.getStoryFeed(userId, skip, limit));
	}

	public FeedResponse getPostInfoByGuid(String guid) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.getPostInfoByGuid(guid));
	}

    public FeedResponse getPremiumContent(String id) throws ApiException {
        return obtainFeedResponse(rawSolrinexApi.getPremiumContent(id));
    }

	public FeedResponse getUserProfile(String userId, long skip, long limit) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.getUserProfile(userId, skip, limit));
	}

	public FeedResponse findFacebookFriends(long skip, long limit) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.findFacebookFriends(skip, limit));
	}

	public FeedResponse getComments(String postId, long skip, long limit) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.getComments(postId, skip, limit));
	}

	public FeedResponse getPeopleWhoLiked(String postId, long skip, long limit) throws ApiException {
		// The public name differs from the raw call: liked-by lists come from the ratings
		// endpoint.
		return obtainFeedResponse(rawSolrinexApi.getRatings(postId, skip, limit));
	}

    public void activityWatch(String guid, long length) throws
        ApiException {
        // The parsed object is discarded; the call runs only for getJSONObject's checks, which may
        // throw ApiException.
        ApiHelper.getJSONObject(rawSolrinexApi.activityWatch(guid, length), true);
    }

	public Entity getInfo(String vanityUrl) throws ApiException {
		// Declared to return Entity, but the body is always inflated as a User.
		JSONObject response = ApiHelper.getJSONObject(rawSolrinexApi.getInfo(vanityUrl), true);
		return AutomatedInflater.getBean(User.class, response);
	}

	public Entity getInfoById(String id) throws
        ApiException {
        JSONObject response = ApiHelper.getJSONObject(rawSolrinexApi.getInfoById(id), true);
        return AutomatedInflater.getBean(User.class, response);
    }

	public boolean like(String postId) throws ApiException {
		final String likeResponse = rawSolrinexApi.like(postId);
		// Like, dislike and their undo calls all report success through parseSuccess.
		return parseSuccess(likeResponse);
	}
	public boolean dislike(String postId) throws ApiException {
		final String likeResponse = rawSolrinexApi.dislike(postId);
		return parseSuccess(likeResponse);
	}

	public boolean undislike(String postId) throws ApiException {
		String response = rawSolrinexApi.undislike(postId);
		return parseSuccess(response);
	}

	public boolean unlike(String postId) throws ApiException {
		String response = rawSolrinexApi.unlike(postId);
		return parseSuccess(response);
	}

	public String addComment(String postId, String comment) throws ApiException {
		String addCommentResponse = rawSolrinexApi.addComment(postId, comment);
		// Unlike the boolean actions, the reply is reduced to a string by
		// ApiHelper.parseReturnData.
		return ApiHelper.parseReturnData(addCommentResponse);
	}

	public String sendSms(String phone_number, String token) throws ApiException {
		// The raw reply is returned as is, with no parsing or error check.
		String addCommentResponse = rawSolrinexApi.sendSms(phone_number, token);
		return addCommentResponse;
	}
	public String confirmSms(String code, String token) throws ApiException {
		// As with sendSms, the raw reply is returned unparsed.
		String addCommentResponse = rawSolrinexApi.confirmSms(code, token);
		return addCommentResponse;
	}

	public boolean deleteComment(String replyId) throws ApiException {
		String response = rawSolrinexApi.deleteComment(replyId);
		// Success here means only that the raw call returned a non-null string; the reply body is
		// not inspected.
		return response != null;
	}

	public boolean follow(String entityId) throws ApiException {

		return parseSuccess(rawSolrinexApi.follow(entityId));
	}

	public boolean unfollow(String entityId) throws ApiException {
		return parseSuccess(rawSolrinexApi.unfollow(entityId));
	}

	public boolean block(String entityId) throws ApiException {
		return parseSuccess(rawSolrinexApi.block(entityId));
	}

	public boolean unblock(String entityId) throws ApiException {
		return parseSuccess(rawSolrinexApi.unblock(entityId));
	}

	public boolean flagUser(String userId) throws ApiException {
		return parseSuccess(rawSolrinexApi.flagUser(userId));
	}


	/**
	 * Returns true only when the reply has a boolean "error" equal to false. For example,
	 * {"error":false} gives true, while {"error":true} gives false. A missing key, a non-boolean
	 * value or malformed JSON raises JSONException, which maps to false, so a failed parse looks
	 * the same as a refused action.
	 */
	private static boolean parseSuccess(String response) {
		try {
			return !new JSONObject(response).getBoolean("error");
		} catch (JSONException e) {
			return false;
		}
	}

	public FeedResponse getSimpleFollowers(String entityId, long skip, long limit) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.getSimpleFollowers(entityId, skip, limit));
	}

	public FeedResponse getCelebrities(int skip, int limit) throws ApiException {
		return obtainFeedResponse(rawSolrinexApi.getCelebrities(skip, limit));
	}

	public FeedResponse getInfoMany(Set<String> ids) throws ApiException {
		// The ids set is handed to the raw layer in one request, and the reply is parsed as a
		// feed.
		return obtainFeedResponse(rawSolrinexApi.getInfoMany(ids));
	}

	public boolean flagPost(String guid) throws ApiException {
		String response = rawSolrinexApi.flagPost(guid);
		return parseSuccess(response);
	}

	public boolean deletePost(String id) throws ApiException {
		String response = rawSolrinexApi.deletePost(id);
		// Post deletion reports success through parseSuccess, unlike deleteComment, which only
		// checks for a non-null reply.
		return parseSuccess(response);
	}

	public FeedResponse getSimpleFollowing(String entityId, int skip, int limit) throws ApiException {
		// int skip and limit here, unlike the long paging parameters elsewhere.
		return obtainFeedResponse(rawSolrinexApi.getSimpleFollowing(entityId, skip, limit));
	}

	public FacebookPermissionsResponse getFacebookPermissions() throws ApiException {
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawSolrinexApi.getFacebookPermissions(), true);
		// Inflated from the checked JSON reply like the session calls.
		return AutomatedInflater.getBean(FacebookPermissionsResponse.class, jsonResponse);
	}

	/**
	 * The reply's "list" object is keyed by handle, and each value is inflated into an AtItem that
	 * gets its key as its handle. For example, {"list":{"bob":{...}}} gives one item whose handle
	 * is "bob". An entry that fails to inflate is skipped, and a missing or non-object "list"
	 * yields an empty list rather than an error.
	 */
	public List<AtItem> getAtMentionList() throws ApiException {
		JSONObject rootObj = ApiHelper.getJSONObject(rawSolrinexApi.getAtMentionList(), true);
		List<AtItem> items = new LinkedList<>();
		try {
			// Only the fetch above can throw ApiException; every failure from this line on is
			// swallowed.
			JSONObject list = rootObj.getJSONObject("list");
			Iterator<String> iterator = list.keys();
			while (iterator.hasNext()) {
				try {
					String key = iterator.next();
					AtItem item = AutomatedInflater.getBean(AtItem.class, list.getJSONObject(key));
					item.setHandle(key);
					items.add(item);
				}
				catch (Exception ignored){

				}
			}

		}catch (Exception ignored){

		}
		return items;
	}

	public List<String> autocomplete(String query) throws ApiException {
		Response response = rawSolrinexApi.autocomplete(query);
		// The TypeReference overload closes the Response whether parsing succeeds or not.
		List<String>  list =   jsonMapper(response, new TypeReference<List<String>>() {});
		// A JSON null body maps to null, which becomes an empty mutable list, so callers never
		// receive null.
		return list == null ? new ArrayList<String>() : list;
    }

	public FeedResponse searchPosts(String query, long skip, long limit) throws ApiException {
		Response rawResponse =  rawSolrinexApi.searchPosts(query, skip, limit);
		// Post, user and premium searches all return a feed built from the raw Response.
		return obtainFeedResponse(rawResponse);
	}

	public FeedResponse searchUsers(String query, long skip, long limit) throws ApiException {
		Response rawResponse =  rawSolrinexApi.searchUsers(query, skip, limit);
		return obtainFeedResponse(rawResponse);
	}

	public FeedResponse searchPremium(String query, long skip, long limit) throws ApiException {
		Response rawResponse =  rawSolrinexApi.searchPremium(query, skip, limit);
		return obtainFeedResponse(rawResponse);
	}

    public SubscriptionResponse verifySubscription(String purchaseToken) throws ApiException {
        String rawResponse = rawSolrinexApi.verifySubscription(purchaseToken);
		// All three subscription calls share one parser.
		return parseSubscriptionResponse(rawResponse);
    }
	public SubscriptionResponse addSubscription(String purchaseToken, String subscriptionId) throws ApiException {
		String rawResponse = rawSolrinexApi.addSubscription(purchaseToken, subscriptionId);
		return parseSubscriptionResponse(rawResponse);
	}
	public SubscriptionResponse addSubscriptionSamsung(String payment_id,  String verify_url) throws ApiException {
		String rawResponse = rawSolrinexApi.addSubscriptionSamsung(payment_id, verify_url);
		return parseSubscriptionResponse(rawResponse);
	}
    	private SubscriptionResponse parseSubscriptionResponse(String rawResponse) throws ApiException{
		// This is the only getJSONObject call in this class that passes false as the second
		// argument; every other call passes true.
		JSONObject jsonResponse = ApiHelper.getJSONObject(rawResponse, false);
		return AutomatedInflater.getBean(SubscriptionResponse.class, jsonResponse);
    	}
	public Values getValues() {
		// Reads through to the raw API, so this always reflects the latest setValues call.
		return rawSolrinexApi.getValues();
	}

	public void setValues(Values values) {
		rawSolrinexApi.setValues(values);
	}

	public void setRequestEnhancer(RequestEnhancer enhancer) {
		// The enhancer is stored on the raw API and takes effect for requests made after this
		// call.
		rawSolrinexApi.setRequestEnhancer(enhancer);
	}

	private FeedResponse obtainFeedResponse(String rawResponse)throws ApiException{
		FeedResponse feedResponse = jsonMapper(rawResponse, FeedResponse.class);
		// The session is read from the current Values at parse time, so a setValues call made
		// between request and parse changes which session fixes the feed.
		return ApiHelper.fixFeedResponse(feedResponse, getValues().getSession());
	}
	private FeedResponse obtainFeedResponse(Response rawResponse)throws ApiException{
		// Same as the String overload, except the Response is closed by jsonMapper.
		FeedResponse feedResponse = jsonMapper(rawResponse, FeedResponse.class);
		return ApiHelper.fixFeedResponse(feedResponse, getValues().getSession());
	}

	public FeedResponse getPremiumCategories() throws ApiException{
		final Response premiumCategories = rawSolrinexApi.getPremiumCategories();
        return obtainFeedResponse(premiumCategories);
	}

	public PremiumCategory getPremiumGroup(String id) throws ApiException{
		// Overload defaults: hierarchy level ALL with skip 0 and limit 0; the raw layer decides
		// what a zero limit means.
		return getPremiumGroup(id, Constants.HierarchyLevel.ALL, 0,0);
	}
	public PremiumCategory getPremiumGroup(String id, Constants.HierarchyLevel level, long skip, long limit) throws ApiException{
		final Response premiumCategories = rawSolrinexApi.getPremiumGroup(id, level, skip, limit);
		// The category is returned straight from the mapper, without the fixFeedResponse step that
		// feed results get.
		return  jsonMapper(premiumCategories, PremiumCategory.class);
	}

	public FeedResponse getPremiumGroupFeed(String id) throws ApiException{
		// Uses the same defaults as getPremiumGroup(String): ALL, 0, 0.
		return getPremiumGroupFeed(id, Constants.HierarchyLevel.ALL, 0,0);
	}
	public FeedResponse getPremiumGroupFeed(String id, Constants.HierarchyLevel level, long skip, long limit) throws ApiException{
		final Response premiumFeed = rawSolrinexApi.getPremiumGroupFeed(id, level, skip, limit);
		return obtainFeedResponse(premiumFeed);
	}

	public FeedResponse getPremiumCategoryFeed(String slug) throws ApiException{
		// Uses the same defaults as the other premium overloads, so only the slug varies.
		return getPremiumCategoryFeed(slug, Constants.HierarchyLevel.ALL, 0,0);
	}
	public FeedResponse getPremiumCategoryFeed(String slug, Constants.HierarchyLevel level, long skip, long limit) throws ApiException{
		final Response premiumFeed = rawSolrinexApi.getPremiumCategoryFeed(slug, level, skip, limit);
		return obtainFeedResponse(premiumFeed);
	}

	public FeedResponse getRecentlyWatched(long skip, long limit)throws ApiException{
		// A plain paged feed like the other skip/limit lists.
		return  obtainFeedResponse(rawSolrinexApi.getRecentlyWatched( skip,  limit));
	}

	public FeedResponse getPremiumGroupFeedByCategoryId(String categoryId) throws ApiException{
		// Default overload of the category-id variant: ALL, 0, 0.
		return getPremiumGroupFeedByCategoryId(categoryId, Constants.HierarchyLevel.ALL, 0,0);
	}
	public FeedResponse getPremiumGroupFeedByCategoryId(String categoryId, Constants.HierarchyLevel level, long skip, long limit) throws ApiException{
		final Response premiumFeed = rawSolrinexApi.getPremiumGroupFeedByCategoryId(categoryId, level, skip, limit);
		return obtainFeedResponse(premiumFeed);
	}
	public OoyalaTokenResponse getOoyalaToken(String user_id, String premium_content_id) throws ApiException{
		// The player-URL reply is mapped straight into a token bean; a parse error becomes
		// ApiException.
		final String playerUrlToken = rawSolrinexApi.getPlayerUrl(user_id, premium_content_id);
		return  jsonMapper(playerUrlToken, OoyalaTokenResponse.class);
	}

    public OoyalaTokenResponse getOoyalaToken() throws ApiException{
        // The no-argument raw call; its reply is parsed the same way as the two-argument form.
        final String playerUrlToken = rawSolrinexApi.getPlayerUrl();
        return  jsonMapper(playerUrlToken, OoyalaTokenResponse.class);
    }

	public boolean startStreaming(String refId) throws ApiException{
		final String startStreaming = rawSolrinexApi.startStreaming(refId);
		// Start and stop streaming both report success through parseSuccess.
		return parseSuccess(startStreaming);
	}
	public boolean stopStreaming(String refId) throws ApiException{
		final String startStreaming = rawSolrinexApi.stopStreaming(refId);
		return parseSuccess(startStreaming);
	}

	public DisplayPremium displayPremium(String deviceSerial) throws ApiException{
		final String displayPremium = rawSolrinexApi.displayPremium(deviceSerial);

		// Parsed with the shared mapper, with no fixFeedResponse step.
		return jsonMapper(displayPremium, DisplayPremium.class);
	}


	public String latestVersion() throws ApiException{
		// The raw string is returned with no parsing.
		return rawSolrinexApi.latestVersion();
	}

	/**
	 * A null response is turned into an IOException so it takes the same path as a parse failure
	 * and ends as ApiException. The finally block closes the response on every path, including
	 * errors. UnitUtils.took is given the start time and a label that tells success from failure.
	 * Only this overload prints the stack trace.
	 */
	private static <T> T jsonMapper(Response response, Class<T> clazz) throws ApiException {
		long start = System.currentTimeMillis();
		try {
			if (response == null) {
				throw new IOException("Invalid response");
			}
			ObjectReader reader = sJsonMapper.reader(clazz);
			// Reads from the Response's raw stream, which is why it must be closed in finally.
			T t = reader.readValue(response.getInRawResponse());
			UnitUtils.took("jsonMapperClass",  start);
			return t;
		} catch (IOException e) {
			e.printStackTrace();
			UnitUtils.took("jsonMapperClassIOException",  start);
			throw new ApiException("Error parsing response", e);
		}
		finally {
			IOUtils.safelyClose(response);
		}
	}

	/**
	 * Has no Response to close and no null check on the input. Jackson's parse errors are
	 * IOExceptions, so malformed JSON ends as ApiException here too.
	 */
	private static <T> T jsonMapper(String jsonString, Class<T> clazz) throws ApiException {
		long start = System.currentTimeMillis();
		try {
			ObjectReader reader = sJsonMapper.reader(clazz);
			T t = reader.readValue(jsonString);
			UnitUtils.took("jsonMapperClass",  start);
			return t;
		} catch (IOException e) {

			UnitUtils.took("jsonMapperClassIOException",  start);
			throw new ApiException("Error parsing response", e);
		}
	}

	/**
	 * The TypeReference is raw, so the result is an unchecked cast to T, and its real type depends
	 * on the reference the caller passes. As in the Class overload, a null response and parse
	 * errors both end as ApiException, and the response is closed in finally.
	 */
	private static <T> T jsonMapper(Response response, TypeReference typeReference) throws ApiException {
		long start = System.currentTimeMillis();
		try {
			if (response == null) {
				throw new IOException("Invalid response");
			}
			ObjectReader reader = sJsonMapper.reader(typeReference);
			T object = reader.readValue(response.getInRawResponse());
			UnitUtils.took("jsonMapperType",  start);
			return object;
		} catch (IOException e) {
			UnitUtils.took("jsonMapperTypeIOException",  start);
			throw new ApiException("Error parsing response", e);
		}
		finally {
			IOUtils.safelyClose(response);
		}
	}

}
