/*
 * Registers the device's user with a remote message queue and records the outcome in local
 * storage. createNewUserRequest is the entry point. If storage already says "registered", it
 * cancels the pending registration retry and schedules a message-check alarm. Otherwise it
 * registers the API key and device id and calls doCreateUser. doCreateUser loads the stored user
 * info, attaches the extra info and serializes it to JSON. It then Base64-encodes that inside a
 * QueueMessage XML envelope, which createUserHttpRequestAddToQueue POSTs. Only the exact string
 * "100 - Success" counts as success; any other result schedules a retry alarm.
 */
package com.openback.android.sdk.utils.helper;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.openback.android.sdk.utils.models.TriggerInfoDTO;
import com.openback.android.sdk.utils.models.UserInfoDTO;
import com.openback.android.sdk.utils.models.UserInfoExtraDTO;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

@Keep
public class CreateUser {

    /**
     * This method creates a new User
     */
    protected static String createNewUserRequest(Context context) {
        Log.d("OpenBack", "[CreateUSer] createNewUserRequest");

        // Config values are refreshed first because the API key, queue URL parts and retry period
        // read later all come from OpenbackConfigValuesSetter.
        OpenbackConfigValuesSetter.updateValues(context);
        UserInfoExtraDTO userInfoExtraDTO = UserStorage.getUserInfoExtra(context);
        // The comparison ignores case. Any other status, such as "attempted", falls into the
        // create branch.
        if (UserStorage.getRegistrationStatus(context).equalsIgnoreCase("registered")) {
            String Msg = "Already Requested";
            Log.d("OpenBack", "[CreateUSer] createNewUserRequest = " + "Already registered");
            try {
                // A failure to cancel is only reported. The message-check alarm below is still set
                // for five seconds from now.
                AlarmScheduler.cancelAlarm(context, "RETRY_REGISTER_USER", "new_user");
            } catch (Exception e) {
                AppHelper.reportError(context, "cu101", e);
            }
            AlarmScheduler.setAlarm(context, "CHECK_TIME_TO_SHOW_MESSAGE", System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5),
                    "check_time_to_show_message");
            return Msg;
        } else {
            String Msg;
            try {
                Log.d("OpenBack", "[CreateUSer] createNewUserRequest - " + "Create");
                EventLogger.log(context, "USER_CREATE", EventLogger.Priority.MEDIUM);

                ApiRegistrar.register(OpenbackConfigValuesSetter.Api_Key, DeviceUtils.getDeviceId(context),context);

                Msg = doCreateUser(context, userInfoExtraDTO);
            } catch (Exception e) {
                // Any exception from registration or creation becomes an "error:"-prefixed
                // message. It never equals the success text, so a retry is scheduled.
                Msg = "error:" + e.toString();
                Log.e("OpenBack", "error: cu102 " + e.toString(), e);
            }

            try {
                if (!Msg.equalsIgnoreCase("100 - Success")) {
                    // The retry fires Time_Period_Create_User_Retry minutes from now; a value of
                    // 30 gives now plus 1,800,000 ms. An empty Msg, returned when the username
                    // check or the HTTP call fails, also lands here.
                    AlarmScheduler.setRetryAlarm(context, "RETRY_REGISTER_USER", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(OpenbackConfigValuesSetter.Time_Period_Create_User_Retry),
                            "new_user");
                }
            } catch (Exception e) {
                Log.v("OpenBack", "Error code cu103:" + e.toString());
            }
            return Msg;
        }
    }

    //Creates the Http Request for Create User
    protected static String createUserHttpRequestAddToQueue(Context context, UserInfoExtraDTO userInfoExtraDTO, byte[] body) throws IOException {
        String Msg = "";
        // The URL is plain concatenation of the configured base URL, queue name, the "/messages"
        // path and the configured secret suffix, with no separator before the suffix.
        String queueUrl = OpenbackConfigValuesSetter.Queue_Storage_URL + "/" + OpenbackConfigValuesSetter.CREATE_NEW_USER_QUEUE_NAME + "/messages" + OpenbackConfigValuesSetter.CREATE_NEW_USER_QUEUE_SECRET;
        final HttpURLConnection con = (HttpURLConnection) new URL(queueUrl).openConnection();
        try {
            con.setDoOutput(true);
            // No response body is read; only the status code decides the outcome.
            con.setDoInput(false);
            // Fixed-length streaming requires the bytes written to match body.length exactly.
            con.setFixedLengthStreamingMode(body.length);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/xml");
            con.setRequestProperty("x-ms-date", AppHelper.getUtcDate());

            final OutputStream out = new BufferedOutputStream(con.getOutputStream());
            out.write(body);
            out.flush();
            int responseCode = con.getResponseCode();
            // Any status outside 2xx, e.g. 500, counts as failure. The stored app-install value is
            // cleared, the status becomes "attempted", and an event such as
            // USER_REGISTER_FAIL_ERROR_500 is logged. Msg stays empty.
            if (responseCode < 200 || responseCode >= 300) {
                userInfoExtraDTO.setAppInstall("");
                UserStorage.saveUserInfoExtra(context, userInfoExtraDTO);
                TriggerInfoDTO triggerInfoData = new TriggerInfoDTO();
                triggerInfoData.setAppAction("RETRY_REGISTER_USER");
                triggerInfoData.setAppPackageName("N/A");
                triggerInfoData.setEventActionTypeDesc("new_user");
                triggerInfoData.setAppPackageAction("N/A");
                UserStorage.setRegistrationStatus(context, "attempted");
                EventLogger.log(context, "USER_REGISTER_FAIL_ERROR_" + responseCode, EventLogger.Priority.MEDIUM);
            } else {
                // On success the status becomes "registered", so later createNewUserRequest calls
                // take the already-registered branch. Follow-up alarms are then set: message fetch
                // in one minute, data polling in fifteen, and daily checks at 2:00 and 11:00.
                AppHelper.onUserRegistered(context);
                UserStorage.setRegistrationStatus(context, "registered");
                Msg = "100 - Success";
                Log.v("OpenBack", "100 UserAccount Created- Success");
                //Sets the one minute alarm for fetching messages
                AlarmScheduler.setMessageFetchAlarm(context, "FETCH_APP_MESSAGES", TimeUnit.MINUTES.toMillis(1) + System.currentTimeMillis(),
                        "fetch_messages");
                //Sets the 15 Minute Alarm for the Data Polling
                AlarmScheduler.setPollingAlarm(context, "AUTO_POLLING_DATA", TimeUnit.MINUTES.toMillis(15) + System.currentTimeMillis(),
                        "poll_data");
                //Sets the Night Time Alarm for the Home Checks
                AlarmScheduler.setDailyAlarm(context, "NIGHT_TIME_HOME_CHECK", 2, 0, "ALARM_NIGHT_TIME_HOME_CHECK");
                //Sets the Day Time Alarm for the Work Checks
                AlarmScheduler.setDailyAlarm(context, "DAY_TIME_WORK_CHECK", 11, 0, "ALARM_DAY_TIME_WORK_CHECK");
                EventLogger.log(context, "USER_REGISTER_SUCCESS", EventLogger.Priority.MEDIUM); //registration success
            }

        } catch (IOException ioExceptionInstance) {
            // Exceptions are reported and logged but not rethrown. The caller gets an empty Msg
            // and schedules a retry.
            AppHelper.reportError(context, "cu111", ioExceptionInstance);
            EventLogger.log(context, "USER_REGISTER_FAIL_ERROR_CU111", EventLogger.Priority.MEDIUM);
        } catch (Exception commonExceptionInstance) {
            AppHelper.reportError(context, "cu112", commonExceptionInstance);
            EventLogger.log(context, "USER_REGISTER_FAIL_ERROR_CU112", EventLogger.Priority.MEDIUM);
        } finally {
            // The connection is disconnected on every path through the try, including the
            // caught-exception paths.
            con.disconnect();
        }
        return Msg;
    }

    protected static String doCreateUser(Context context, final UserInfoExtraDTO userInfoExtraDTO) {
        String Msg = "";
        UserInfoDTO userInfo = null;

        try {
            // If reading user info throws, an error message returns at once and registration
            // status is left untouched.
            userInfo = UserStorage.getUserInfo(context);
        } catch (Exception e) {
            Msg = "Error cu104 - Error getting user info" + e.toString();
            EventLogger.log(context, "USER_REGISTER_FAIL_ERROR_CU104", EventLogger.Priority.MEDIUM);
            Log.e("OpenBack", Msg);
            return Msg;
        }

        try {
            // A failure to read the install value is only reported. Registration continues with
            // whatever the extra DTO already held.
            userInfoExtraDTO.setAppInstall(AppHelper.getAppInstall(context));
        } catch (Exception e) {
            AppHelper.reportError(context, "cu105", e);
        }

        try {
            userInfo.setUserInfoExtra(userInfoExtraDTO);
        } catch (Exception e) {
            // If attaching the extra info throws, an empty UserInfoExtraDTO is attached instead.
            userInfo.setUserInfoExtra(new UserInfoExtraDTO());
        }

        try {
            // The request is sent only if the username is non-null and not a single space.
            // Otherwise Msg stays empty and no request is made, which leads the caller to retry.
            if (userInfo.getUsername() != null && !userInfo.getUsername().equalsIgnoreCase(" ")) {
                Gson gson = new Gson();
                String json = gson.toJson(userInfo);
                StringBuilder strXML = new StringBuilder();
                strXML.append("<QueueMessage><MessageText>");
                try {
                    // NO_WRAP keeps the Base64 text on one line so it sits inside MessageText
                    // without line breaks.
                    strXML.append(Base64.encodeToString(json.getBytes("UTF-8"), Base64.NO_WRAP));
                } catch (UnsupportedEncodingException unsupportedEncodingException) {
                    Log.e("OpenBack", "UTF-8 not supported", unsupportedEncodingException);
                    // The fallback encodes with the platform default charset instead of UTF-8.
                    strXML.append(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
                }
                strXML.append("</MessageText></QueueMessage>");
                // The envelope is converted to bytes with the default charset, and its length sets
                // the fixed streaming length.
                Msg = createUserHttpRequestAddToQueue(context, userInfoExtraDTO, strXML.toString().getBytes());
            }
        } catch (Exception e) {
            // Exceptions reaching here, such as one from opening the connection, reset the install
            // value and mark the status "attempted". The next createNewUserRequest call then tries
            // creation again.
            userInfoExtraDTO.setAppInstall("");
            UserStorage.saveUserInfoExtra(context, userInfoExtraDTO);
            UserStorage.setRegistrationStatus(context, "attempted");
            TriggerInfoDTO triggerInfoData = new TriggerInfoDTO();
            triggerInfoData.setAppAction("RETRY_REGISTER_USER");
            triggerInfoData.setAppPackageName("N/A");
            triggerInfoData.setEventActionTypeDesc("new_user");
            triggerInfoData.setAppPackageAction("N/A");
            Msg = "Error cu108";
            EventLogger.log(context, "USER_REGISTER_FAIL_ERROR_CU108", EventLogger.Priority.MEDIUM);
        }

        return Msg;
    }


}
