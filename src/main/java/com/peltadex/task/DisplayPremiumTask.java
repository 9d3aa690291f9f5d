/*
 * Fetches the premium display state for the device serial and saves it through PlusController,
 * calling MainActivity.showPremium when the reply marks the device eligible for the promotion. The
 * task and the post-login path used by AuthTask share performBlocking, which returns false when
 * the API returns null.
 */
package com.peltadex.task;

import android.content.Context;

import com.peltadex.activity.MainActivity;
import com.peltadex.activity.controller.PlusController;
import com.peltadex.api.helper.SolrinexApiHelper;
import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.L;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.premium.DisplayPremium;

public class DisplayPremiumTask extends ApiGroundyTask {
  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    Context ctx = getContext();
    boolean isPerformed = performBlocking(ctx, api);
    return boolToResult(isPerformed);
  }

  /**
   * Builds its own cached client and only logs failures, so a premium check never fails a login.
   */
  static void postLogin(Context ctx) {
    try {
      SolrinexApi api = SolrinexApiHelper.newInstance(ctx, null, true);
      performBlocking(ctx, api);
    } catch (Exception e) {
      L.e("telly:DisplayPremiumTask", "Unable to perform postLogin action", e);
    }
  }

  private static boolean performBlocking(Context ctx, SolrinexApi api) throws ApiException {
    String serial = MainActivity.getSamsungSerialNumber();
    DisplayPremium displayPremium = api.displayPremium(serial);
    if (displayPremium == null) return false;
    if (displayPremium.eligible_samsung_promotion) {
      MainActivity.showPremium();
    }
    PlusController.save(ctx, displayPremium);
    return true;
  }
}
