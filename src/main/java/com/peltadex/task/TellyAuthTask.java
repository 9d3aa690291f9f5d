/*
 * Signs in with the username and password task arguments, sending them with the serial value from
 * MainActivity and returning the session the API produces.
 */
package com.peltadex.task;

import com.peltadex.activity.MainActivity;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;
import com.solrinex.api.handler.TellyLogin;

public class TellyAuthTask extends AuthTask {

    @Override
    protected Session authenticate(SolrinexApi api, Session currentSession) throws ApiException {
        TellyLogin telly = new TellyLogin(getStringArg("com.peltadex.arg.USERNAME"), getStringArg("com.peltadex.arg.PASSWORD"));
        return api.authenticate(telly, MainActivity.getSamsungSerialNumber());
    }
}
