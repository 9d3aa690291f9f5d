/*
 * Obtains a token URL for streaming after StreamingStoppedTask.ensureNoStreamingStopPending. When
 * both user_id and premium_content_id are given it requests a token for them, otherwise the
 * general token. A reply flagged as an error fails with its message under ERROR_MSG, and a URL
 * that does not parse fails with no message.
 */
package com.peltadex.task;

import com.peltadex.groundy.Groundy;
import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.premium.OoyalaTokenResponse;
import com.solrinex.api.bean.response.ErrorResponse;

import java.net.MalformedURLException;
import java.net.URL;

public class GenerateOoyalaTokenTask extends ApiGroundyTask {
  public static final String TOKEN_URL = "com.peltadex.param.TOKEN_URL";

  @Override
  protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    StreamingStoppedTask.ensureNoStreamingStopPending(getContext(), api);
    OoyalaTokenResponse response;
    try {
      String userId = getStringArg("user_id");
      String pcid = getStringArg("premium_content_id");
      if(userId != null && pcid != null){
       response = api.getOoyalaToken(userId, pcid);
      } else {
        response = api.getOoyalaToken();
      }
    } catch (ApiException e) {
      ErrorResponse errorResponse = e.getError();
      if(errorResponse != null) {
        // An API error with code 601 also starts a DisplayPremiumTask before the exception is
        // rethrown, so the base class still reports it as a failure.
        if(errorResponse.getCode() == 601) {
          Groundy.create(DisplayPremiumTask.class).executeUsing(getContext());
        }
      }
      throw e;
    }

    TaskResult result;
    if(response.isError()){
      result = failed().add(ERROR_MSG, response.getMessage());
    } else {
      String url = response.getUrl();
      try {
        // only used to validate the url
        new URL(url);
        result = succeeded().add(TOKEN_URL, url);
      } catch (MalformedURLException malformed) {
        result = failed();
      }
    }
    return result;
  }
}
