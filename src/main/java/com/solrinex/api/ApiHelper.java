/*
 * Static helpers that shape paged requests and turn raw server text into data. The paging methods
 * add skip, limit and hierarchy_level to a Request and return the same Request for chaining. Feed
 * fixing gives each premium content the ids of the feed posts that point at it. Response parsing
 * turns JSON failures and non-OK replies into ApiException.
 */
package com.solrinex.api;

import static com.solrinex.api.Constants.PARAM_HIERARCHY_LEVEL;
import static com.solrinex.api.Constants.PARAM_LIMIT;
import static com.solrinex.api.Constants.PARAM_SKIP;
import static com.solrinex.api.Constants.SERVER_ERROR_RESPONSE;
import static com.solrinex.api.Constants.SERVER_NULL_RESPONSE;
import static com.solrinex.api.Constants.SERVER_ZERO_RESPONSE;
import static com.solrinex.api.utils.CollectionsUtils.addAll;
import static com.solrinex.api.utils.CollectionsUtils.addIfNotThere;
import static com.solrinex.api.utils.CollectionsUtils.empty;
import static com.solrinex.api.utils.StringUtils.isEmpty;
import static com.solrinex.api.utils.UnitUtils.took;

import com.solrinex.api.Constants.HierarchyLevel;
import com.solrinex.api.RawSolrinexApi.NonOkResponseDelegate;
import com.solrinex.api.bean.Session;
import com.solrinex.api.bean.feed.simple.FeedResponse;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumCategory;
import com.solrinex.api.bean.premium.PremiumContent;
import com.solrinex.api.bean.premium.PremiumGroup;
import com.solrinex.api.bean.response.ErrorResponse;
import com.solrinex.api.bean.response.FeedErrorResponse;
import com.solrinex.api.bean.response.FeedErrorResponseWithRequest;
import com.solrinex.api.inflate.AutomatedInflater;
import com.solrinex.api.net.Request;
import com.solrinex.api.net.Response;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
class ApiHelper {

	/**
	 * Both keys are always written: a limit below 1 becomes DEFAULT_LIMIT and a negative skip
	 * becomes 0, so skip -5 with limit 0 sends skip=0 and limit=20.
	 */
	static Request addSkipAndLimit(Request request, long skip, long limit) {
		if (limit < 1) {
			limit = Constants.DEFAULT_LIMIT;
		}
		
		request.param(PARAM_SKIP, String.valueOf(skip < 0 ? 0 : skip));
		request.param(PARAM_LIMIT, String.valueOf(limit));

		return request;
	}
	
	/**
	 * A null level or ALL adds no hierarchy_level. CATEGORY sends 1 and GROUPS sends 2, and paging
	 * then follows the optional rules below.
	 */
	static Request addOptionalLevelSkipAndLimit(Request request, HierarchyLevel level, long skip, long limit) {
		if ((level != null) && !HierarchyLevel.ALL.equals(level)) {
			request.param(PARAM_HIERARCHY_LEVEL, String.valueOf(level.value()));
		}
		addOptionalSkipAndLimit(request, skip, limit);
		return request;
	}
	
	/**
	 * Out-of-range values are left off rather than replaced: skip 0 is still sent, but limit 0 and
	 * skip -1 are omitted.
	 */
	static Request addOptionalSkipAndLimit(Request request, long skip, long limit) {
		if (skip >= 0) {
			request.param(PARAM_SKIP, String.valueOf(skip));
		}
		if (limit >= 1) {
			request.param(PARAM_LIMIT, String.valueOf(limit));
		}
		return request;
	}
	
	/**
	 * A null feed comes back as null. Otherwise the same object is returned after in-place edits,
	 * and took receives the start time.
	 */
	static FeedResponse fixFeedResponse(FeedResponse feed, Session session) {
		long start = System.currentTimeMillis();
		
		if (feed != null) {
			feed = fixPremiumPostIds(feed);
		}
		
		took("fixFeedResponse", start);
		return feed;
	}
	
	/**
	 * Each premium post's entity id looks up a PremiumContent, whose postIds gain the post id
	 * unless it is already present. Posts without matching content are skipped, and the map is
	 * built only when premium posts exist.
	 */
	static FeedResponse fixPremiumPostIds(FeedResponse feed) {
		final List<Post> premiumPosts = feed.findPremiumPosts();
		
		if (!empty(premiumPosts)) {
			final Map<String, PremiumContent> contentMap = findPremiumContent(feed);

			for (Post post : premiumPosts) {
				final PremiumContent content = contentMap.get(post.getEntityId());

				if (content != null) {
					final List<String> postIds = addIfNotThere(post.getId(), content.getPostIds());
					content.setPostIds(postIds);
				}
			}
		}
		
		return feed;
	}
	
	/**
	 * Groups from each non-null category and from the feed's top level merge into one HashSet, so
	 * equal groups are read once. The feed's own contents and each group's contents then fill one
	 * TreeMap that fixPremiumPostIds queries by entity id.
	 */
	static Map<String, PremiumContent> findPremiumContent(FeedResponse feed) {
		final Map<String, PremiumContent> contentMap = new TreeMap<String, PremiumContent>();
		final Set<PremiumGroup> groups = new HashSet<PremiumGroup>();
		
		final List<PremiumCategory> premiumCategories = feed.getPremiumCategories();
		if (!empty(premiumCategories)) {
			for (PremiumCategory category : premiumCategories) {
				if (category != null) {
					addAll(groups, category.getGroups());	
				}
			}
		}
		
		addAll(groups, feed.getPremiumGroups());

		addAll(contentMap, feed.getPremiumContents());
		
		for (PremiumGroup group : groups) {
			if (group != null) {
				addAll(contentMap, group.getPremiumContents());	
			}
		}
		
		return contentMap;
	}
	
	/**
	 * With fixBadBackEnd set, the ApiException from validateResponse passes straight out. Only a
	 * JSONException from parsing is wrapped, with code -1 and the raw text in the message.
	 */
	static JSONObject getJSONObject(String response, boolean fixBadBackEnd) throws ApiException {
		try {
			if (fixBadBackEnd) {
				validateResponse(response);
			}
			
			final JSONObject object = new JSONObject(response);

			return object;
		} catch (JSONException e) {
			final ErrorResponse errorResponse = new ErrorResponse();
			
			errorResponse.setCode(-1);
			errorResponse.setMessage("Invalid response: " + response);
			
			throw new ApiException(errorResponse, e);
		}
	}

	static void validateResponse(String response) throws ApiException {
		if (isEmpty(response) || SERVER_NULL_RESPONSE.equalsIgnoreCase(response) 
				|| SERVER_ZERO_RESPONSE.equals(response) || SERVER_ERROR_RESPONSE.equals(response)) {

			throw new ApiException("Invalid response: " + response, new JSONException("Invalid JSON String"));
		}
	}
	
	/**
	 * Reduces return_data to one string: ["a","b"] gives a, {"0":"x"} gives x and 42 gives 42. An
	 * empty array or a missing key 0 gives an empty string through optString, and a missing
	 * return_data ends as an ApiException with code -1.
	 */
	static String parseReturnData(String response) throws ApiException {
		final JSONObject object = getJSONObject(response, true);
		
		try {
			Object returnData = object.get("return_data");
			
			// return_data may be an array, an object keyed by index, or a plain value
			if (returnData == null) {
				returnData = null;
			} else if (returnData instanceof JSONArray) {
				returnData = ((JSONArray) returnData).optString(0);
			} else if (returnData instanceof JSONObject) {
				returnData = ((JSONObject) returnData).optString("0");
			} else if (returnData instanceof String) {
				returnData = (String) returnData;
			} else {
				returnData = String.valueOf(returnData);
			}
			
			return (String) returnData;
		} catch (JSONException e) {
			final ErrorResponse errorResponse = new ErrorResponse();
			
			errorResponse.setCode(-1);
			errorResponse.setMessage("Invalid response: " + response);
			
			throw new ApiException(errorResponse, e);
		}		
	}
	
	/**
	 * A body that inflates into a FeedErrorResponse is thrown with the request attached. A parse
	 * failure is ignored, and a generic message with the response code and URL is thrown instead.
	 */
	static class ErrorNonOkResponseDelegate implements NonOkResponseDelegate {

		@Override
		public void onNonOkResponse(Request request, Response response) throws ApiException {
			if (response == null) {
				// A null response can only report the URL.
				throw new ApiException("Unable to read from server null response, url='" + request.getUrl() + "']");
			} else {
				boolean found = false;

				FeedErrorResponse error = null;
				try {
					Class<FeedErrorResponse> type = FeedErrorResponse.class;
					String responseString = response.toString();
					JSONObject json = new JSONObject(responseString);
					error = AutomatedInflater.getBean(type, json);
					
					found = true;
				} catch (Exception e) {
				}
				
				// If the inflater returns null without throwing, found stays true and the thrown
				// exception's message reads Unknown.
				if (error != null) {
					FeedErrorResponseWithRequest errorWithRequest = new FeedErrorResponseWithRequest(error);
					errorWithRequest.setRequest(request);
					error = errorWithRequest;
				}
				
				if (found) {
					throw new ApiException(error, null);
				} else {
					throw new ApiException("Unable to read from server [responseCode=" + response.getCode() + ", url='" + request.getUrl() + "']");
				}
			}
		}
		
	}
}
