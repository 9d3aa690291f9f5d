/*
 * Holds the parsed confirmation reply: error and success flags plus auth_user_id.
 */
package com.peltadex;

/**
 * Answer of user/verifyConfirmationSMS.
 */
public class SmsConfirmModel {

    public boolean error;
    public boolean success;
    public String auth_user_id;
}
