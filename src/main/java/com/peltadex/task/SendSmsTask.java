/*
 * Asks the backend to send an SMS for a phone number and token, then parses the returned JSON with
 * Jackson into SmsModel. The result reports success in every case. The auth user id and a "true"
 * status are added only when the reply has no error and says the SMS was sent; any exception
 * leaves them out.
 */
package com.peltadex.task;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.peltadex.SmsModel;
import com.peltadex.groundy.TaskResult;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;

public class SendSmsTask extends ApiGroundyTask {



    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {

        final String phone_number = getStringArg("com.peltadex.param.PHONE_NUMBER");
        final String token = getStringArg("com.peltadex.param.TOKEN");

        final TaskResult taskResult = succeeded();
        try {
            String response = api.sendSms(phone_number, token);
            ObjectMapper objectMapper = new ObjectMapper();
            SmsModel smsModel = objectMapper.readValue(response, SmsModel.class);
            if (!smsModel.error && smsModel.sent) {
                taskResult.add("com.peltadex.param.RESULT", smsModel.auth_user_id);
                taskResult.add("com.peltadex.param.STATUS", "true");
            }
        } catch (Exception exception) {

        }
        return taskResult;
    }

}
