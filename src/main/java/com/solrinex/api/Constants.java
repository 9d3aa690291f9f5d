/*
 * Holds the fixed strings and numbers the client shares: HTTP header names, request parameter
 * names, endpoint paths, base URLs, server reply markers, entity and reply type codes, error
 * numbers and paging defaults. The class is final with a private constructor, so it is used only
 * through its static fields and the nested HierarchyLevel enum. ApiHelper reads the paging
 * defaults, the hierarchy_level key and the three server reply markers from here.
 */
package com.solrinex.api;

public final class Constants {
	
	/**
	 * Header names describing the client build and device; each string is the header key itself,
	 * not its value.
	 */
	public static final String HEADER_CLIENT = "Client";

	public static final String HEADER_CLIENT_RELEASE_NAME = "Client-Release-Name";

	public static final String HEADER_CLIENT_RELEASE_VERSION = "Client-Release-Version";
	
	public static final String HEADER_CLIENT_BUILD_NUMBER = "Client-Build-Number";

	public static final String HEADER_CLIENT_DEVICE_OS = "Client-Device-OS";

	public static final String HEADER_CLIENT_DEVICE_MODEL = "Client-Device-Model";
	
	public static final String HEADER_LATEST_CLIENT_VERSION = "Latest-Client-Version";

	public static final String FORMAT_JSON = "json";

	/**
	 * Parameter names: each string is the key given to Request.param, as ApiHelper does with skip,
	 * limit and hierarchy_level. Editing a string changes what is sent, while renaming a constant
	 * does not.
	 */
	public static final String PARAM_ID = "id";
	
	public static final String PARAM_FORMAT = "format";
	
	public static final String PARAM_EMAIL = "email";

	public static final String PARAM_PASSWORD = "password";

	public static final String PARAM_GUID = "guid";

	public static final String PARAM_NAME = "name";

	public static final String PARAM_PROFILE_USER_ID = "profile_user_id";

	/**
	 * ApiHelper writes these two for top-level paging; the comment_, broadcast_ and ratings_ pairs
	 * further down are separate keys.
	 */
	public static final String PARAM_LIMIT = "limit";

	public static final String PARAM_SKIP = "skip";
	
	public static final String PARAM_CODE = "code";
	
	public static final String PARAM_TYPE = "type";

	public static final String PARAM_ENTITY_ID = "entity_id";
	
	public static final String PARAM_ENTITY_TYPE = "entity_type";

	public static final String PARAM_VANITY_URL = "vanity_url";

	public static final String PARAM_COMMENT_SKIP = "comment_skip";
	
	public static final String PARAM_COMMENT_LIMIT = "comment_limit";
	
	public static final String PARAM_COMMENT = "comment";
	
	public static final String PARAM_LIKE = "like";	
	
	public static final String PARAM_REF_ID = "ref_id";	
	
	/**
	 * Holds the same string as PARAM_ID, so either constant produces an identical key.
	 */
	public static final String PARAM_REPLY_ID = "id";
	
	public static final String PARAM_REPLY_TYPE = "reply_type";	
	
	public static final String PARAM_FORCE_SILENT = "force_silent";
	
	public static final String PARAM_USER_ID = "user_id";
	
	public static final String PARAM_POST_ID = "post_id";
	
	public static final String PARAM_SLUG = "slug";
	
	public static final String PARAM_PUT_ALIAS = "put_urbanairship_alias";
	
	public static final String PARAM_DELETE_ALIAS = "delete_urbanairship_alias";

	public static final String PARAM_USER_IDS = "user_ids";

	public static final String PARAM_LOCATION = "location";

	public static final String PARAM_BETA = "beta";
	
	public static final String PARAM_LOCALE = "locale";
	
	public static final String PARAM_MESSAGE = "message";
	
	public static final String PARAM_WEBSITE = "site";
	
	public static final String PARAM_BIO = "bio";
	
	public static final String PARAM_AVATAR = "avatar";
	
	public static final String PARAM_TOKEN = "token";
	
	public static final String PARAM_TITLE = "title";
	
	/**
	 * Constant names and strings do not line up here: COLLECT_TO_FACEBOOK holds post_to_facebook,
	 * while POST_TO_FACEBOOK and POST_TO_TWITTER below hold sendtofacebook and sendToTwitter,
	 * which also differ in letter case, so choose by the string.
	 */
	public static final String PARAM_COLLECT_TO_FACEBOOK = "post_to_facebook";
	
	public static final String PARAM_COLLECT_TO_TWITTER = "post_to_twitter";

	public static final String PARAM_MOBILE = "mobile";
	
	public static final String PARAM_FB_TOKEN = "fb_auth_token";

	public static final String PARAM_ONBOARDING = "telly_onboarding";

	public static final String PARAM_CATEGORY_ID = "category_id";
	
	public static final String PARAM_DENSITY = "density";
	
	public static final String PARAM_NORMALIZE = "normalize";

	/**
	 * The string holds an = and an &, so it spans skip_cache=1 plus a more_info key rather than
	 * naming one key like its neighbours.
	 */
	public static final String PARAM_MORE_INFO = "skip_cache=1&more_info";
	
	public static final String PARAM_BROADCAST_SKIP = "broadcast_skip";
	
	public static final String PARAM_BROADCAST_LIMIT = "broadcast_limit";
	
	public static final String PARAM_RATINGS_SKIP = "ratings_skip";
	
	public static final String PARAM_RATINGS_LIMIT = "ratings_limit";
	
	public static final String PARAM_MOBILE_SEARCH = "mobile_search";
	
	public static final String PARAM_QUERY = "query";
	
	public static final String PARAM_MEDIA_URL = "media_url";
	
	public static final String PARAM_LENGTH = "length";
	
	public static final String PARAM_FACEBOOK_MESSAGE = "facebook_message";
	
	public static final String PARAM_TWITTER_MESSAGE = "twitter_message";

	public static final String PARAM_POST_TO_FACEBOOK = "sendtofacebook";

	public static final String PARAM_POST_TO_TWITTER = "sendToTwitter";
	
	public static final String PARAM_OAUTH_TOKEN = "oauth_token";
	
	public static final String PARAM_OAUTH_SECRET = "oauth_secret";
	
	/**
	 * Written by addOptionalLevelSkipAndLimit with HierarchyLevel.value() as its value, for
	 * example hierarchy_level=2 for GROUPS.
	 */
	public static final String PARAM_HIERARCHY_LEVEL = "hierarchy_level";
	
	public static final String PARAM_SOURCE = "source";
	
	public static final String PARAM_IDENTITY = "identity";
	
	public static final String PARAM_GET_EXTENDED_INFO = "get_extended_info";
	
	public static final String PARAM_HASHTAG = "hashtag";
	
	public static final String PARAM_HASHTAG_FEATURED = "featured";
	
	public static final String PARAM_HASHTAG_CATEGORY = "category";
	
	public static final String PARAM_SIMPLIFY = "simplify";
	
	public static final String PARAM_GOOGLE_PLAY_SUBSCRIPTION_ID = "google_play_subscription_id";
	
	public static final String PARAM_GOOGLE_PLAY_PURCHASE_TOKEN = "google_play_purchase_token";
	
	public static final String PARAM_GOOGLE_CODE = "google_code";
	
	public static final String PARAM_GOOGLE_CLIENT_ID = "google_client_id";
	
	public static final String PARAM_GOOGLE_ACCOUNT_NAME = "google_account_name";
	
	public static final String FACEBOOK_TYPE = "facebook";
	
	public static final String GOOGLE_TYPE = "google";
	
	public static final String TWITTER_TYPE = "twitter";
	
	/**
	 * Entity types as words; ENTITY_TYPE_CHANNEL and ENTITY_TYPE_USER further down give channel
	 * and user as the numbers 1 and 2 instead.
	 */
	public static final String TYPE_CHANNEL = "channel";
	
	public static final String TYPE_USER = "user";
	
	public static final String TYPE_POST = "post";
	
	public static final String SAMSUNG_PAYMENT_ID = "samsung_payment_id";
	 
	public static final String SAMSUNG_VERIFY_URL = "samsung_verify_url";

	/**
	 * Skip counts from 0 while DEFAULT_PAGE counts from 1. DEFAULT_LIMIT is what addSkipAndLimit
	 * sends for any limit below 1, so a limit of 0 or -3 goes out as limit=20.
	 */
	public static final int DEFAULT_SKIP = 0;
	
	public static final int DEFAULT_LIMIT = 20;
	
	/**
	 * Built at class load from the package manifest. When no implementation version is recorded,
	 * getImplementationVersion returns null and the string ends in /null.
	 */
	public static final String DEFAULT_CLIENT = "Feed Client for Java/" + Constants.class.getPackage().getImplementationVersion();
	
	public static final String DEFAULT_LOCALE = "en";
	
	public static final String DEFAULT_SOURCE = "Feed Client for Java";
	
	public static final String PHONE_NUMBER = "phone_number";

	/**
	 * The same 20 as DEFAULT_LIMIT but a separate constant, so changing one leaves the other as it
	 * is.
	 */
	public static final int DEFAULT_PAGE_SIZE = 20;
	
	public static final int DEFAULT_PAGE = 1;
	
	/**
	 * Endpoint paths are relative and start without a slash, while every base URL below ends in
	 * one. Most follow a controller/action shape, but autocomplete.php is a file name, and some
	 * constant names differ from their strings, such as PATH_USER_EDIT holding user/update.
	 */
	public static final String PATH_USER_SEARCH = "user/search";

	public static final String PATH_USER_AUTHENTICATE = "user/authenticate"; 

	public static final String PATH_GET_POST = "post/get";

	public static final String PATH_DELETE_POST = "post/delete";

	public static final String PATH_REPLIES_ADD = "replies/add";

	public static final String PATH_REPLIES_DELETE = "replies/delete";

	public static final String PATH_REPLIES_GET_COMMENTS = "replies/getComments";
	
	public static final String PATH_USER_GET_INFO_MANY = "user/getInfoMany";
	
	public static final String PATH_GRAPH_FOLLOW = "graph/follow";

	public static final String PATH_GRAPH_UNFOLLOW = "graph/unfollow";

	public static final String PATH_PREMIUM_CONTENT_GET = "premium_content/get";
	
	public static final String PATH_USER_CREATE = "user/create";

	public static final String PATH_USER_EDIT = "user/update";

	public static final String PATH_AUTOCOMPLETE = "autocomplete.php";

	public static final String PATH_SEND_SMS = "user/sendConfirmationSMS";
	
	public static final String PATH_DISPLAY_PREMIUM = "user/displayPremium";
	
	public static final String PATH_FACEBOOK_PERMISSIONS = "facebook/permissions";
	
	public static final String PATH_USER_CONNECT = "user/connect";

	public static final String PATH_USER_DISCONNECT = "user/disconnect";

	public static final String PATH_USER_FORGOT_PASSWORD = "user/forgotPassword";
	
	public static final String PATH_USER_FLAG = "user/flag";
	
	public static final String PATH_FLAG_POST = "post/flag";

	public static final String PATH_CONFIRM_SMS = "user/verifyConfirmationSMS";

	public static final String PATH_USER_PROFILE = "story/profile";
	
	public static final String PATH_STORY_FEED = "story/feed";
	
	public static final String PATH_TRENDING_GET_POSTS = "trending/getPosts";

	public static final String PATH_PREMIUM_CATEGORIES = "premium_category/getCategories";

	public static final String PATH_PREMIUM_GROUP_FEED = "premium_group/feed";

	public static final String PATH_PREMIUM_GROUP = "premium_group/get";

	public static final String PATH_PREMIUM_CATEGORY_FEED = "premium_category/feed";

	public static final String PATH_PREMIUM_CONTENT_SEARCH = "premium_content/search";
	
	public static final String PATH_STREAMING_START = "streaming/start";
	
	public static final String PATH_GET_OOYALA_TOKEN = "streaming/getPlayerUrl";
	
	public static final String PATH_VERIFY_SUBSCRIPTION = "premium_subscription/verify";
	
	public static final String PATH_ADD_SUBSCRIPTION = "premium_subscription/add";
	
	public static final String PATH_CANCEL_SUBSCRIPTION = "premium_subscription/cancel";
	
	public static final String PATH_STREAMING_STOP = "streaming/stop";
	
	public static final String PATH_STREAMING_GETWATCHES = "streaming/getWatches";

	public static final String PATH_FIND_FB_FRIENDS = "user/findFBFriends";
	
	public static final String PATH_COLLECT_VIDEO = "post/add";
	
	public static final String PATH_SEARCH_POST = "post/search";
	
	public static final String PATH_USER_CELEBRITIES = "user/celebrities";
	
	public static final String PATH_GRAPH_GET_FOLLOWERS = "graph/getFollowers";
	
	public static final String PATH_GRAPH_GET_FOLLOWING = "graph/getFollowing";
	
	public static final String PATH_USER_GET_AT_MENTION_LIST = "user/getAtMentionList";	

	public static final String PATH_INFO_GET = "info/get";
	
	public static final String PATH_GRAPH_BLOCK = "graph/block";
	
	public static final String PATH_GRAPH_UNBLOCK = "graph/unblock";
	
	public static final String PATH_REPLIES_GET_RATINGS = "replies/getRatings";
	
	public static final String PATH_ACTIVITY_WATCH = "activity/watch";
	
	/**
	 * Package-private keys; ENTITY_TYPE_KEY repeats the string of the public PARAM_ENTITY_TYPE.
	 */
	static final String ENTITY_KEY = "entity";
	
	static final String ENTITY_TYPE_KEY = "entity_type";

	/**
	 * Of the four base URLs only FEED_BASE_URL uses https; UNSECURED_FEED_BASE_URL reaches the
	 * same host over http.
	 */
	public static final String UNSECURED_FEED_BASE_URL = "http://feed.service.example/";
	
	public static final String FEED_BASE_URL = "https://feed.service.example/";
	
	public static final String FEED_CDN_BASE_URL = "http://cdn.service.example/";
	
	public static final String TELLY_BASE_URL = "http://www.service.example/";
	
	/**
	 * Bodies that validateResponse rejects before JSON parsing. null is compared ignoring case, so
	 * NULL fails too, while 0 and the error object must match exactly, so {"error": true} with a
	 * space passes the check and is parsed as normal JSON.
	 */
	static final String SERVER_NULL_RESPONSE = "null";
	
	static final String SERVER_ZERO_RESPONSE = "0";

	static final String SERVER_ERROR_RESPONSE = "{\"error\":true}";
	
	public static final int ENTITY_TYPE_CHANNEL = 1;
	
	public static final int ENTITY_TYPE_USER = 2;
	
	/**
	 * Reply types run 1 to 4 and overlap the entity type numbers, so a bare 1 cannot tell rating
	 * from channel without knowing which set it came from.
	 */
	public static final int REPLY_TYPE_RATING = 1;
	
	public static final int REPLY_TYPE_DISLIKE = 2;
	
	public static final int REPLY_TYPE_COMMENT = 3;
	
	public static final int REPLY_TYPE_BROADCAST = 4;
	
	/**
	 * Error numbers fall in three bands: plain 0 to 11, premium-named 601 to 603 and payment-named
	 * 701. ApiHelper marks its own parse failures with code -1, which lies outside every band.
	 */
	public static final int ERROR_NUMBER_UNKNOWN = 0;
	
	public static final int ERROR_NUMBER_BAD_TOKEN = 1;
	
	public static final int ERROR_NUMBER_AUTH_REQUIRED = 2;
	
	public static final int ERROR_NUMBER_MISSING_ARGUMENTS = 3;
	
	public static final int ERROR_NUMBER_VIOLATED_TERMS = 4;
	
	public static final int ERROR_NUMBER_INVALID_USERNAME_PASSWORD = 5;
	
	public static final int ERROR_NUMBER_BAD_AUTHENTICATE_REQUEST = 6;
	
	public static final int ERROR_NUMBER_SOCIAL_USER_EXISTS = 7;
	
	public static final int ERROR_NUMBER_FAILED_TWITTER_CALL = 8;
	
	public static final int ERROR_NUMBER_INVALID_ARG = 9;
	
	public static final int ERROR_NUMBER_UNIQUE_KEY_CONSTRAINT = 10;
	
	public static final int ERROR_NUMBER_NOT_AUTHORIZED = 11;
	
	public static final int ERROR_PREMIUM_INVALID_SUBSCRIPTION = 601;
	
	public static final int ERROR_PREMIUM_INVALID_COUNTRY = 602;
	
	public static final int ERROR_PREMIUM_STREAMING_LIMIT = 603;
	
	public static final int ERROR_PAYMENT_INVALID_SOURCE = 701;
	
	public static final int DEFAULT_TIMEOUT = 12000;
	
	/**
	 * The standard HTTP success status code.
	 */
	public static final int HTTP_OK = 200;

	/**
	 * Settings keys kept apart from the earlier PARAM_ block, though they follow the same naming.
	 */
	public static final String PARAM_SETTINGS_FACEBOOK_PUBLISH = "settings_facebook_publish";

	public static final String PARAM_SETTINGS_TWITTER_PUBLISH = "settings_twitter_publish";

	public static final String PARAM_SETTINGS_PUBLISH_WATCHES = "settings_publish_watches";
	
	public static final String ORDER_BY_DATE = "date";

	public static final String ORDER_BY_VIEWS = "views";

	/**
	 * ALL maps to -1, and addOptionalLevelSkipAndLimit never sends it, skipping it just as it
	 * skips a null level. Only CATEGORY and GROUPS reach a request there, as 1 and 2.
	 */
	public static enum HierarchyLevel {
		ALL(-1), CATEGORY(1), GROUPS(2);
		
		private final int value;

		private HierarchyLevel(int value) {
			this.value = value;
		}
		
		public int value() {
			return value;
		}
	}
	
	/**
	 * The private constructor keeps this final class from being instantiated, so callers use only
	 * its static members.
	 */
	private Constants() {
	}

}
