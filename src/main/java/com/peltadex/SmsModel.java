/*
 * Holds the parsed send reply: error and sent flags plus auth_user_id.
 */
package com.peltadex;

/**
 * Answer of user/sendConfirmationSMS.
 */
public class SmsModel {

    public boolean error;
    public boolean sent;
    public String auth_user_id;
}
