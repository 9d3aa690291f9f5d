/*
 * Adds nothing to SignViewModel beyond passing the auth manager up.
 */
package com.peltadex.account.presentation.signin

import com.peltadex.account.AuthManager
import com.peltadex.account.presentation.SignViewModel

class SignInViewModel(authManager: AuthManager) : SignViewModel(authManager)
