/*
 * Runs API-backed background tasks through one shared path. onCreate builds a single SolrinexApi
 * client, and the final no-argument doInBackground passes it to the subclass's
 * doInBackground(SolrinexApi). An ApiException becomes a failed result carrying ERROR_MSG, while
 * any other throwable is rethrown wrapped in a RuntimeException. The string constants are argument
 * and result keys shared by the subclasses, and getSkip and getLimit read the paging arguments
 * with defaults.
 */
package com.peltadex.task;

import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.groundy.GroundyTask;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.ErrorUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

/**
 * Base for tasks that call the API. Subclasses implement doInBackground(SolrinexApi) and get shared
 * error handling plus helpers for the skip and limit arguments.
 */
public abstract class ApiGroundyTask extends GroundyTask {
  public static final String GUID = "com.peltadex.args.GUID";
  public static final String CATEGORIES = "com.peltadex.param.CATEGORIES";
  public static final String ARG_QUERY = "com.peltadex.args.ARG_QUERY";
  public static final String REF_ID = "com.peltadex.param.REF_ID";
  public static final String COMMENT = "com.peltadex.args.COMMENT";
  public static final String CODE = "com.peltadex.param.CODE";
  public static final String TOKEN = "com.peltadex.param.TOKEN";
  public static final String RESULT = "com.peltadex.param.RESULT";
  public static final String STATUS = "com.peltadex.param.STATUS";
  public static final String LATEST_VERSION = "com.peltadex.param.LATEST_VERSION";
  public static final String CURRENT_VERSION = "com.peltadex.param.CURRENT_VERSION";
  public static final String DISLIKE = "com.peltadex.param.DISLIKE";
  public static final String LIKE = "com.peltadex.param.LIKE";
  public static final String BLOCK = "com.peltadex.param.BLOCK";
  public static final String FOLLOW = "com.peltadex.param.FOLLOW";
  public static final String ENTITY_ID = "com.peltadex.param.ENTITY_ID";
  public static final String PHONE_NUMBER = "com.peltadex.param.PHONE_NUMBER";
  public static final String POST_ID = "com.peltadex.param.POST_ID";
  public static final String PREMIUM_CONTENT_ID = "com.peltadex.args.PREMIUM_CONTENT_ID";
  public static final String PREMIUM_GROUP_ID = "com.peltadex.args.PREMIUM_GROUP_ID";
  public static final String PREMIUM_GROUPS_IDS = "com.peltadex.param.PREMIUM_GROUPS_IDS";
  public static final String SKIP = "com.peltadex.param.SKIP";
  public static final String LIMIT = "com.peltadex.param.LIMIT";
  public static final String LENGTH = "com.peltadex.args.LENGTH";
  public static final String CACHED = "com.peltadex.param.CACHED";
  public static final String ERROR_MSG = "com.peltadex.result.ERROR_MSG";


  /**
   * Set in onCreate and passed to every doInBackground(SolrinexApi) call, so it stays null until
   * onCreate has run.
   */
  private SolrinexApi mApi;

  @Override protected void onCreate() {
    // The cache flag comes from useCache(), so a subclass that overrides it changes the client
    // built here.
    mApi = SolrinexApiHelper.newInstance(getContext(), null, useCache());
  }

  protected boolean useCache() {
    return true;
  }

  protected abstract TaskResult doInBackground(SolrinexApi api) throws ApiException;

  /**
   * Final so every subclass goes through this handling: on an ApiException, onApiException runs
   * first, then ErrorUtils.report, then the failed result is built from the exception message.
   */
  @Override protected final TaskResult doInBackground() {
    TaskResult result;
    try {
      result = doInBackground(mApi);
    } catch (ApiException e) {
      onApiException(e);
      ErrorUtils.report(e);
      result = failed().add(ERROR_MSG, e.getMessage());
    } catch (Throwable pokemon) {
      ErrorUtils.pokeball(pokemon);
      throw new RuntimeException(pokemon);
    }
    return result;
  }

  /**
   * Empty hook that runs before the failure is reported; it cannot change the failed result.
   */
  protected void onApiException(ApiException e) {
  }

  protected int getSkip() {
    return getIntArg(SKIP, 0);
  }

  protected int getLimit() {
    // With no LIMIT argument this returns preferredLimit(), which is 20 unless a subclass
    // overrides it.
    return getIntArg(LIMIT, preferredLimit());
  }

  protected int preferredLimit() {
    return 20;
  }

}
