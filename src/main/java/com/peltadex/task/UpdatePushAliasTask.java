/*
 * Sets the token argument on the session from api.getValues(). It then puts the push alias when
 * put_urbanairship_alias is non-empty, and otherwise deletes the alias named by
 * delete_urbanairship_alias.
 */
package com.peltadex.task;

import com.peltadex.groundy.TaskResult;
import com.peltadex.utils.StringUtils;
import com.solrinex.api.ApiException;
import com.solrinex.api.SolrinexApi;
import com.solrinex.api.bean.Session;

public class UpdatePushAliasTask extends ApiGroundyTask {

    @Override
    protected TaskResult doInBackground(SolrinexApi api) throws ApiException {
        Session requestSession = api.getValues().getSession();
        requestSession.setToken(getStringArg("token"));
        String aliasToPut = getStringArg("put_urbanairship_alias");
        Session resultSession;
        if (StringUtils.isNotEmpty(aliasToPut)) {
            resultSession = api.putPushAlias(aliasToPut);
        } else {
            resultSession = api.deletePushAlias(getStringArg("delete_urbanairship_alias"));
        }
        // A null session from either call counts as failure; API errors are thrown, not turned
        // into a result.
        return resultSession == null ? failed() : succeeded();
    }
}
