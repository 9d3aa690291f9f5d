/*
 * Creates an account from the username, password and email arguments plus the serial value from
 * MainActivity, returning the new session.
 */
package com.peltadex.task;

import com.peltadex.activity.MainActivity;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;

public class TellyCreateAccountTask extends AuthTask {

    @Override
    protected boolean isSignedIn(Session session) {
        // Treats the user as signed in only when the session reports itself valid.
        return session.isValid();
    }

    @Override
    protected Session authenticate(SolrinexApi api, Session currentSession) throws ApiException {
        return api.createAccount(getStringArg("com.peltadex.arg.USERNAME"), getStringArg("com.peltadex.arg.PASSWORD"),
                getStringArg("com.peltadex.arg.EMAIL"), MainActivity.getSamsungSerialNumber());
    }
}
