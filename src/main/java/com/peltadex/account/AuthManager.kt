/*
 * Keeps the app's signed-in account, auth state and premium state, and exposes them as LiveData.
 * It drives sign-in through email, account creation, Google, Facebook, Twitter or a bare token,
 * and sends each provider's credential to a server sign-in use case. Every success goes through
 * changeStateToSignedIn, which persists the account, fills the companion statics, schedules a
 * token expiry check and recomputes premium state; every reset goes through
 * changeStateToNotSignedIn. Google and Twitter results, and Facebook results on any other request
 * code, come back only when the host forwards onActivityResult to handleOnActivityResult.
 */
package com.peltadex.account

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.peltadex.R
import com.peltadex.TellyConstants
import com.peltadex.account.data.account.AccountRestEntity
import com.peltadex.account.data.account.AuthenticateRequestData
import com.peltadex.account.data.account.CreateAccountRequestData
import com.peltadex.account.domain.CreateAccountUseCase
import com.peltadex.account.domain.LoadAccountInfoUseCase
import com.peltadex.account.domain.SignInUseCase
import com.peltadex.account.domain.UpdateAccountInfoFromTokenUseCase
import com.peltadex.account.domain.UpdateAccountUseCase
import com.peltadex.account.domain.UploadAvatarUseCase
import com.peltadex.account.presentation.updateaccount.UpdateAccountViewModel
import com.peltadex.commoncore.exception.Failure
import com.peltadex.commoncore.functional.Either
import com.peltadex.commoncore.lifecycle.LiveEvent
import com.peltadex.commoncore.platform.BaseFragment
import com.peltadex.commoncore.platform.SharedPreferencesHelper
import com.peltadex.commoncore.types.None
import com.peltadex.tellycore.BranchIoUtils
import com.peltadex.tellycore.baseactivities.BaseActivity
import com.peltadex.account.AuthManagerKt.logger
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthManager(
        private val mSignInUseCase: SignInUseCase,
        private val mCreateAccountUseCase: CreateAccountUseCase,
        private val mLoadAccountInfoUseCase: LoadAccountInfoUseCase,
        private val mUpdateUserInfoFromTokenUseCase: UpdateAccountInfoFromTokenUseCase,
        private val mUpdateAccountUseCase: UpdateAccountUseCase,
        private val mUploadAvatarUseCase: UploadAvatarUseCase,
        private val mSharedPreferencesHelper: SharedPreferencesHelper,
        private val mConstants: TellyConstants
) {

    /**
     * Keys, provider strings and request codes shared with callers; the mutable statics mirror the
     * current session so code without this instance can read it, and only the two state-change
     * methods and loadUserInfoFromBranchAuth write them.
     */
    companion object {
        const val SHARED_PREFERENCES_ACCOUNT_KEY = "ACCOUNT"
        const val SHARED_PREFERENCES_SIGNED_IN_TYPE = "SIGNED_IN_TYPE"
        const val SIGNED_IN_TYPE_EMAIL = "TYPE_EMAIL"
        const val SIGNED_IN_TYPE_FACEBOOK = "TYPE_FACEBOOK"
        const val SIGNED_IN_TYPE_TWITTER = "TYPE_TWITTER"
        const val SIGNED_IN_TYPE_GOOGLE = "TYPE_GOOGLE"

        /**
         * Request code for the Google sign-in intent; handleOnActivityResult matches it to route
         * the result to onSignInWithGoogleResult.
         */
        const val GOOGLE_LOGIN_ACTIVITY_RESULT_CODE = 9281
        const val TWITTER_LOGIN_ACTIVITY_RESULT_CODE = 140

        var USER_ID: String? = null

        var AUTH_TOKEN: String? = null

        var USER_VANITY_URL: String? = null

        var SIGNED_IN_TYPE: SignInType? = null
    }

    /**
     * NOT_LOGGED is a premium state too, so isAuth and whenSubscriptionState can answer from
     * premiumState alone.
     */
    enum class PremiumState {
        PREMIUM,
        NOT_PREMIUM,
        NOT_LOGGED
    }

    enum class AuthState {
        SIGNED_IN,
        NOT_LOGGED
    }

    /**
     * The constructor argument is not stored; persistence and parsing use the enum's name, for
     * example "FACEBOOK", not the "TYPE_..." string.
     */
    enum class SignInType(type: String) {
        EMAIL(SIGNED_IN_TYPE_EMAIL),
        FACEBOOK(SIGNED_IN_TYPE_FACEBOOK),
        TWITTER(SIGNED_IN_TYPE_TWITTER),
        GOOGLE(SIGNED_IN_TYPE_GOOGLE)
    }

    // Observables
    val authState = MutableLiveData<AuthState>()
    val account = MutableLiveData<AccountRestEntity>()
    val premiumState = MutableLiveData<PremiumState>()
    /**
     * Wrapped in LiveEvent so an expiry is a one-shot signal rather than a sticky state.
     */
    val tokenExpired = MutableLiveData<LiveEvent<Boolean>>()

    /**
     * The single pending expiry timer; cancelExpirationScheduleCheck clears it before a new one is
     * started.
     */
    private var mTokenExpirationJob: Job? = null

    /**
     * Held weakly because the Google result arrives later through handleOnActivityResult; the
     * callback only runs if it is still reachable then.
     */
    private var onGoogleLoginResultCallback: WeakReference<((Either<Failure, AccountRestEntity>) -> Unit)>? = null

    // SDKs
    private val mTwitterClient: TwitterAuthClient by lazy { TwitterAuthClient() }
    private val mFacebookCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Restores a persisted session on construction and then refreshes it from the server; without
     * a stored account, it explicitly enters the not-signed-in state so all observables start with
     * a value.
     */
    init {
        if (mSharedPreferencesHelper.hasStoredValue(SHARED_PREFERENCES_ACCOUNT_KEY)) {
            val entity = mSharedPreferencesHelper.retrieveObject(SHARED_PREFERENCES_ACCOUNT_KEY, AccountRestEntity::class.java)

            // The type is stored by name, for example "GOOGLE". When no type is stored, the
            // default "TYPE_EMAIL" is not an enum name, so valueOf throws and the catch also
            // yields EMAIL.
            val signedInType = try {
                SignInType.valueOf(mSharedPreferencesHelper.retrieveString(SHARED_PREFERENCES_SIGNED_IN_TYPE, SIGNED_IN_TYPE_EMAIL)!!)
            } catch (e: IllegalArgumentException) {
                SignInType.EMAIL
            }

            if (entity != null) {
                changeStateToSignedIn(entity, signedInType)
                loadUserInfo()
            } else {
                changeStateToNotSignedIn()
            }
        } else {
            changeStateToNotSignedIn()
        }
    }

    /**
     * Only cancels and forgets the job while it is active; a finished job stays referenced until
     * the next schedule call replaces it.
     */
    private fun cancelExpirationScheduleCheck() {
        mTokenExpirationJob?.let {
            if (it.isActive) {
                mTokenExpirationJob?.cancel()
                mTokenExpirationJob = null
            }
        }
    }

    /**
     * Clears both persisted keys, the LiveData, the Crashlytics auth key and the companion
     * statics, and stops the expiry timer. authState must be NOT_LOGGED before updatePremiumState
     * runs, because that method reads it.
     */
    internal fun changeStateToNotSignedIn() {
        mSharedPreferencesHelper.remove(SHARED_PREFERENCES_ACCOUNT_KEY)
        mSharedPreferencesHelper.remove(SHARED_PREFERENCES_SIGNED_IN_TYPE)
        account.value = null
        authState.value = AuthState.NOT_LOGGED
        FirebaseCrashlytics.getInstance().setCustomKey("authState", authState.value?.name ?: "unknown")
        (BranchIoUtils.Companion).actionLogout()
        // Posts NOT_LOGGED, so isAuth turns false once the main thread delivers the post.
        updatePremiumState()

        AUTH_TOKEN = null
        USER_ID = null
        USER_VANITY_URL = null
        SIGNED_IN_TYPE = null

        cancelExpirationScheduleCheck()
    }

    /**
     * A null type leaves both the stored type and SIGNED_IN_TYPE as they were, so refreshes from
     * loadUserInfo, updateAccount or createAccount keep the original provider.
     */
    internal fun changeStateToSignedIn(entity: AccountRestEntity, type: SignInType? = null) {
        mSharedPreferencesHelper.storeObject(SHARED_PREFERENCES_ACCOUNT_KEY, entity)
        type?.let {
            mSharedPreferencesHelper.storeString(SHARED_PREFERENCES_SIGNED_IN_TYPE, it.name)
        }
        account.value = entity
        // Set before updatePremiumState, which only computes PREMIUM or NOT_PREMIUM while
        // authState is SIGNED_IN.
        authState.value = AuthState.SIGNED_IN
        FirebaseCrashlytics.getInstance().setCustomKey("authState", authState.value?.name
                ?: "unknown")
        FirebaseCrashlytics.getInstance().setCustomKey("accountId", entity.id ?: "unknown")

        AUTH_TOKEN = entity.authToken
        USER_ID = entity.id
        USER_VANITY_URL = entity.vanityUrl
        type?.let { SIGNED_IN_TYPE = it }

        // If the token is already within two seconds of expiry, this call logs out at once, and
        // the updatePremiumState below then posts NOT_LOGGED.
        scheduleTokenExpirationCheck()
        updatePremiumState()
    }

    /**
     * authTokenExpires is in epoch seconds, so the current time is divided by 1000. Example:
     * expiry at now+1 gives 1, which is at most 2, so the session ends; now+600 with scheduleCheck
     * true starts a new timer.
     */
    private fun checkExpiration(scheduleCheck: Boolean = true) {
        account.value?.authTokenExpires?.let { authTokenExpires ->
            val expirationTimeLeft = authTokenExpires - (System.currentTimeMillis() / 1000)
            if (expirationTimeLeft <= 2) {
                onTokenExpired()
            } else if (scheduleCheck) {
                scheduleTokenExpirationCheck()
            }
        }
    }

    /**
     * Either flag is enough: isPremium or premiumMember set to true gives PREMIUM, and null or
     * false on both gives NOT_PREMIUM.
     */
    private fun checkPremiumState(): PremiumState {
        var premiumState = PremiumState.NOT_PREMIUM
        if (account.value?.isPremium == true) {
            premiumState = PremiumState.PREMIUM
        }

        if (premiumState != PremiumState.PREMIUM) {
            if (account.value?.premiumMember == true) {
                premiumState = PremiumState.PREMIUM
            }
        }

        return premiumState
    }

    /**
     * The event is posted before logout so observers can tell a forced expiry apart from a user
     * logout, which only changes authState.
     */
    private fun onTokenExpired() {
        tokenExpired.postValue(LiveEvent(true))
        logout()
    }

    /**
     * An explicit expiry overrides the account's. Example: 3600 seconds left gives a 3,600,000 ms
     * delay on the main dispatcher. checkExpiration then reruns the test, so a later token with a
     * new expiry schedules again instead of logging out.
     */
    private fun scheduleTokenExpirationCheck(authTokenExpires: Long? = null) {
        val expiration = authTokenExpires ?: account.value?.authTokenExpires
        if (expiration == null) {
            logger.info { "Token expiration time is not available" }
        } else {
            logger.info { "Scheduling token expiration check, expires at $expiration" }
            cancelExpirationScheduleCheck()

            val expirationTimeLeft = expiration - (System.currentTimeMillis() / 1000)
            if (expirationTimeLeft <= 2) {
                onTokenExpired()
            } else {
                // GlobalScope is not tied to any lifecycle, so this job is stopped only through
                // cancelExpirationScheduleCheck.
                mTokenExpirationJob = GlobalScope.launch(Dispatchers.Main) {
                    val millisUntilExpiration = 1000L * expirationTimeLeft
                    delay(millisUntilExpiration)

                    checkExpiration()
                }
            }
        }
    }

    /**
     * postValue delivers on the main thread later, so premiumState.value, and with it isPremium,
     * isAuth and shouldShowAds, may still show the old state right after this returns.
     */
    private fun updatePremiumState() {
        val isAuth = authState.value == AuthState.SIGNED_IN
        val _premiumState: PremiumState = if (isAuth) checkPremiumState()
        else PremiumState.NOT_LOGGED

        premiumState.postValue(_premiumState)
        FirebaseCrashlytics.getInstance().setCustomKey("premiumState", _premiumState.name)
    }

    fun logout() = changeStateToNotSignedIn()

    /**
     * Only launches the Google intent; the outcome is handled in onSignInWithGoogleResult once the
     * host forwards request code 9281. A later call replaces the stored callback.
     */
    fun signInWithGoogle(activity: Activity, onResult: ((Either<Failure, AccountRestEntity>) -> Unit) = {}) {
        onGoogleLoginResultCallback = WeakReference(onResult)

        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_oauth_server_client_id))
                .requestEmail()
                .build()

        val client = GoogleSignIn.getClient(activity, googleSignInOptions)
        activity.startActivityForResult(client.signInIntent, GOOGLE_LOGIN_ACTIVITY_RESULT_CODE)
    }

    /**
     * A new callback is registered on each call. The login outcome reaches it only through
     * mFacebookCallbackManager, which handleOnActivityResult feeds for any request code that is
     * not Google's or Twitter's.
     */
    fun signInWithFacebook(fragment: Fragment, onResult: ((Either<Failure, AccountRestEntity>) -> Unit)? = null) {
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, object : FacebookCallback<LoginResult> {

            // A null result only logs; onResult is not called on this path.
            override fun onSuccess(result: LoginResult?) {
                if (result != null) {
                    authorizeWithServer(AuthenticateRequestData.withFacebook(result.accessToken.token), onResult)
                    logger.info("Facebook login success")
                } else logger.info("Facebook login empty")
            }

            override fun onCancel() {
                changeStateToNotSignedIn()
                onResult?.invoke(Either.Left(Failure.MessageFailure("Login canceled")))
                logger.info("Facebook login canceled")
            }

            override fun onError(exception: FacebookException?) {
                changeStateToNotSignedIn()
                onResult?.invoke(Either.Left(Failure.MessageFailure("Login failed: ${exception?.message}")))
                logger.info("Facebook login failure: ${exception?.message}")
            }

        })

        LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("email", "public_profile"))
    }

    /**
     * TwitterAuthClient finishes the flow after handleOnActivityResult passes it requests with
     * code 140. A null result counts as a failure and resets the state.
     */
    fun signInWithTwitter(activity: Activity, onResult: ((Either<Failure, AccountRestEntity>) -> Unit) = {}) {
        mTwitterClient.authorize(activity, object : Callback<TwitterSession>() {
            override fun failure(exception: TwitterException?) {
                changeStateToNotSignedIn()
                onResult.invoke(Either.Left(Failure.MessageFailure("Login failed: ${exception?.message}")))
                logger.info("Twitter login failure: ${exception?.message}")
            }

            override fun success(result: Result<TwitterSession>?) {
                if (result != null) {
                    authorizeWithServer(AuthenticateRequestData.withTwitter(result.data.authToken.token, result.data.authToken.secret), onResult)
                    logger.info("Twitter login success")
                } else {
                    changeStateToNotSignedIn()
                    onResult.invoke(Either.Left(Failure.MessageFailure("Login failed")))
                    logger.info("Twitter login empty")
                }
            }
        })
    }

    /**
     * Null data is logged but still passed on; the task then fails and the ApiException branch
     * resets the state and reports the status code.
     */
    fun onSignInWithGoogleResult(data: Intent?) {
        if (data == null) {
            logger.warn { "Google sign in result data is null" }
        }

        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            // getResult throws ApiException for a failed sign-in. A success without an ID token
            // falls through to the "Google login empty" failure below.
            task.getResult(ApiException::class.java)?.idToken?.let { token ->
                authorizeWithServer(AuthenticateRequestData.withGoogle(
                        token,
                        mConstants.GOOGLE_WEB_CLIENT_ID
                ),
                        onResult = onGoogleLoginResultCallback?.get())

                logger.info("Google login success")
                return
            }
            changeStateToNotSignedIn()
            onGoogleLoginResultCallback?.get()?.invoke(Either.Left(Failure.MessageFailure("Google login empty")))
        } catch (e: ApiException) {
            logger.info("Google login failure")
            changeStateToNotSignedIn()
            onGoogleLoginResultCallback?.get()?.invoke(Either.Left(Failure.MessageFailure("Login failed: code: ${e.statusCode}" +
                    " message: ${e.localizedMessage}")))
        }
    }

    /**
     * Facebook has no request code of its own here, so every request code other than the two known
     * ones is handed to its callback manager.
     */
    fun handleOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GOOGLE_LOGIN_ACTIVITY_RESULT_CODE) {
            onSignInWithGoogleResult(data)
        } else if (requestCode == TWITTER_LOGIN_ACTIVITY_RESULT_CODE) {
            mTwitterClient.onActivityResult(requestCode, resultCode, data)
        } else {
            mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * True for NOT_PREMIUM, for NOT_LOGGED and while no premium state has been delivered yet.
     */
    fun shouldShowAds() = premiumState.value != PremiumState.PREMIUM

    /**
     * On success the session is stored with no provider type, so the previous or default type
     * remains, and then loadUserInfo fills the other fields.
     */
    fun createAccount(data: CreateAccountRequestData, onResult: ((Either<Failure, AccountRestEntity>) -> Unit)? = null) {
        mCreateAccountUseCase(data, {
            val res = it

            when (res) {
                is Either.Right -> {
                    changeStateToSignedIn(res.b)
                    loadUserInfo()
                    onResult?.invoke(Either.Right(res.b))
                }
                is Either.Left -> {
                    changeStateToNotSignedIn()
                    onResult?.invoke(Either.Left(res.a))
                }
            }
        })
    }

    /**
     * Loads remaining missing user info after authorized
     */
    fun loadUserInfo(onFailure: (() -> Any?)? = null, onSuccess: ((AccountRestEntity) -> Unit)? = null) {
        // Nothing happens, and neither callback runs, when no account is loaded, because the merge
        // below needs an existing account.
        if (account.value == null) return
        mLoadAccountInfoUseCase((None.Companion).none, {
            when (it) {
                is Either.Right -> {
                    // The response's profile fields are merged into the current account, which
                    // keeps its auth token and any fields mergeAccounts does not copy.
                    val mergedAccount = mergeAccounts(account.value!!, it.b)
                    changeStateToSignedIn(mergedAccount)

                    onSuccess?.invoke(mergedAccount)
                }
                is Either.Left -> onFailure?.invoke()
            }
        })
    }

    /**
     * Only runs when no account is loaded. A temporary account built from the token and AUTH_TOKEN
     * are set before the request, and a failure logs out to clear them again before onFailure
     * runs.
     */
    fun loadUserInfoFromBranchAuth(authToken: String, onSuccess: ((AccountRestEntity) -> Unit)?, onFailure: (() -> Any?)?) {
        if (account.value != null) return

        AUTH_TOKEN = authToken

        account.value = AccountRestEntity.createTemporary(authToken)

        updateUserInfoFromToken(authToken, {
            logout()
            onFailure?.invoke()
        }, onSuccess)
    }

    /**
     * Success replaces the account as a whole, with no merge, and keeps the stored provider type.
     * Failure leaves the state unchanged and only calls onFailure.
     */
    fun updateUserInfoFromToken(authToken: String, onFailure: (() -> Any?)? = null, onSuccess: ((AccountRestEntity) -> Unit)?) {
        mUpdateUserInfoFromTokenUseCase(authToken,
                {
                    when (it) {
                        is Either.Right -> {
                            changeStateToSignedIn(it.b)
                            onSuccess?.invoke(it.b)
                        }
                        is Either.Left -> {
                            onFailure?.invoke()
                        }
                    }
                })
    }

    /**
     * Shared endpoint for the social providers; the request's provider becomes the stored sign-in
     * type. Any failure clears the session before onResult runs.
     */
    fun authorizeWithServer(data: AuthenticateRequestData,
                            onResult: ((Either<Failure, AccountRestEntity>) -> Unit)? = null) {
        mSignInUseCase(data,
                {
                    when (it) {
                        is Either.Right -> {
                            val type = data.provider
                            changeStateToSignedIn(it.b, type)
                            onResult?.invoke(Either.Right(it.b))
                        }
                        is Either.Left -> {
                            changeStateToNotSignedIn()
                            onResult?.invoke(Either.Left(it.a))
                        }
                    }
                })
    }

    /**
     * Needs an account already loaded, because of the !! below. A failure leaves the session
     * untouched. onResult gets the server's response, not the merged account.
     */
    fun updateAccount(data: UpdateAccountViewModel.UpdateAccountData, onResult: ((Either<Failure, AccountRestEntity>) -> Unit)? = null) {
        mUpdateAccountUseCase(data, {
            when (it) {
                is Either.Right -> {
                    changeStateToSignedIn(mergeAccounts(this.account.value!!, it.b))
                    onResult?.invoke(Either.Right(it.b))
                }
                is Either.Left -> {
                    onResult?.invoke(Either.Left(it.a))
                }
            }
        })
    }

    /**
     * Copies the profile, identity and expiry fields from the new account. All other fields, such
     * as authToken and isPremium, keep the old values, so a profile response cannot drop the
     * session token.
     */
    fun mergeAccounts(oldAccount: AccountRestEntity, newAccount: AccountRestEntity): AccountRestEntity {
        return oldAccount.copy(
                avatar = newAccount.avatar,
                name = newAccount.name,
                firstName = newAccount.firstName,
                lastName = newAccount.lastName,
                vanityUrl = newAccount.vanityUrl,
                id = newAccount.id,
                email = newAccount.email,
                premiumMember = newAccount.premiumMember,
                accountCreated = newAccount.accountCreated,
                authTokenExpires = newAccount.authTokenExpires
        )
    }

    /**
     * Follows the same rules as updateAccount: a loaded account is required, the result is merged
     * on success, and the state is unchanged on failure.
     */
    fun uploadAvatar(avatarFile: File, onResult: ((Either<Failure, AccountRestEntity>) -> Unit)? = null) {
        mUploadAvatarUseCase(avatarFile, {
            when (it) {
                is Either.Right -> {
                    changeStateToSignedIn(mergeAccounts(this.account.value!!, it.b))
                    onResult?.invoke(Either.Right(it.b))
                }
                is Either.Left -> {
                    onResult?.invoke(Either.Left(it.a))
                }
            }
        })
    }

    fun isPremium(): Boolean = premiumState.value == PremiumState.PREMIUM

    /**
     * Derived from premiumState, not authState, so it follows the posted value; an unset state
     * also counts as signed in here.
     */
    fun isAuth(): Boolean = premiumState.value != PremiumState.NOT_LOGGED

    /**
     * Not-logged users get the sign-in screen and non-premium users the subscription screen; the
     * Boolean is true unless the user is premium.
     */
    fun showSubscriptionIfNeeded(baseActivity: BaseActivity) = whenSubscriptionState(
            { baseActivity.showSignInScreen() },
            { baseActivity.showSubscriptionScreen() }
    )

    fun showSubscriptionIfNeeded(baseFragment: BaseFragment) = whenSubscriptionState(
            { baseFragment.showSignInScreen() },
            { baseFragment.showSubscriptionScreen() }
    )

    /**
     * Returns true when the user lacks premium access, that is not logged in, not premium or not
     * yet known, and false only for PREMIUM. Only the callback for the current state runs; the
     * unknown case runs none.
     */
    fun whenSubscriptionState(
            onNotLogged: (() -> Any?)? = null,
            onNotPremium: (() -> Any?)? = null,
            onPremium: (() -> Any?)? = null): Boolean {
        return when (premiumState.value) {
            PremiumState.NOT_LOGGED -> {
                onNotLogged?.invoke()
                true
            }
            PremiumState.NOT_PREMIUM -> {
                onNotPremium?.invoke()
                true
            }
            PremiumState.PREMIUM -> {
                onPremium?.invoke()
                false
            }
            else -> true
        }
    }
}
