package com.peltadex.task;

import com.peltadex.activity.MainActivity;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.handler.AuthenticateRequestEnhancer;
import com.solrinex.api.handler.FacebookLogin;

public class FacebookAuthTask extends AuthTask {

  @Override protected Session authenticate(SolrinexApi api, Session session) throws ApiException {
    String token = getStringArg(ARG_TOKEN);
    AuthenticateRequestEnhancer requestEnhancer = new FacebookLogin(token);
    try {
      Session result;
      // Connecting attaches the token to the existing session, which must already be valid. No
      // request is made in that case.
      if (isConnect() || mustConnectIfRefreshingToken(session)) {
        abortIfNoValidSession(session);
        result = session;
      } else {
        //if we are not refreshing the token check if we already are logged in
        if (!isRefreshToken()) {
          // A fresh login requires that no valid session exists, unless the token is being
          // refreshed.
          abortIfValidSession(session);
        }
        String serial = MainActivity.getSamsungSerialNumber();
        result = api.authenticate(requestEnhancer, serial);
      }
      result.setFacebookToken(token);
      return result;
    } catch (Exception e) {
      // On any failure the Facebook token and id are cleared from the given session. Non-API
      // exceptions are wrapped in an ApiException.
      if (session != null) {
        session.setFacebookToken(null);
        session.setFacebookId(null);
      }
      if (e instanceof ApiException) {
        throw (ApiException) e;
      } else {
        throw new ApiException("Error authenticating", e);
      }
    }
  }

  //When refreshing the token, connect instead of logging in if the valid Session's main account is
  //of another type and Facebook credentials are already attached to it
  private boolean mustConnectIfRefreshingToken(Session session) {
    return isRefreshToken() && session != null && session.isValid() && !Session.AccountType.FACEBOOK.equals(session.getMainAccount()) && session.hasCredentialsFor(Session.AccountType.FACEBOOK);
  }
}
