/*
 * Confirms an SMS code with its token and parses the JSON reply into SmsConfirmModel.
 */
package com.peltadex.task;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.peltadex.SmsConfirmModel;
import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class ConfirmSmsTask extends ApiGroundyTask {

  @Override protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
    String code = getStringArg(CODE);
    String token = getStringArg(TOKEN);
    // The result stays succeeded whatever happens below; only a reply with success set and error
    // unset adds RESULT (the auth user id) and STATUS "true", so callers must check STATUS.
    TaskResult taskResult = succeeded();
    try {
      String smsResponse = api.confirmSms(code, token);
      ObjectMapper objectMapper = new ObjectMapper();
      SmsConfirmModel response = objectMapper.readValue(smsResponse, SmsConfirmModel.class);
      if (!response.error && response.success) {
        taskResult.add(RESULT, response.auth_user_id);
        taskResult.add(STATUS, "true");
      }
    } catch (Exception pokemon) {

    }
    return taskResult;
  }
}
