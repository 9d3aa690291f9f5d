package com.peltadex.activity.fragment.auth;

import com.solrinex.api.bean.Session;

/**
 * Authentication done time to get back to business
 */
public interface OnValidAccountListener {

  /**
   * Called after trackEvent, once authentication has succeeded.
   */
  void onValidAccount();

  /**
   * Call to make sure we track the events for each time around
   *
   * @param action Action to track
   * @param label  Event label
   */
  void trackEvent(String action, Session.AccountType label);

}
