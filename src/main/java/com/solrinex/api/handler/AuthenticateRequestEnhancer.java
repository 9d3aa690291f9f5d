/*
 * A RequestEnhancer that also reports which Session account type its parameters belong to.
 */
package com.solrinex.api.handler;

import com.solrinex.api.bean.Session;

public interface AuthenticateRequestEnhancer extends RequestEnhancer {

	Session.AccountType getAccountType();

}
