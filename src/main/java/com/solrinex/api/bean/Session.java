/*
 * Holds one signed-in user's credentials and flags. There is an auth token with its expiry,
 * Facebook, Twitter and Google tokens and ids, Telly flags, Facebook permissions and a User. Most
 * fields carry JsonKey annotations naming the JSON key each is filled from. hasCredentialsFor and
 * hasAnyCredentials test which account types have a usable credential. getMainAccount uses the
 * same checks to pick and cache one preferred account type, unless setMainAccount has fixed it.
 * Equality and hashing look only at the auth token, solrinexId and user.
 */
package com.solrinex.api.bean;

import com.solrinex.api.bean.feed.User;
import com.solrinex.api.inflate.Ignore;
import com.solrinex.api.inflate.InflateFromCurrent;
import com.solrinex.api.inflate.JsonKey;
import com.solrinex.api.utils.StringUtils;

import java.util.List;

public class Session {
    @JsonKey("auth_token")
    private String token;
    @JsonKey("auth_token_expires")
    private long authTokenExpires;
    @JsonKey("facebook_access_token")
    private String facebookToken;
    @JsonKey("twitter_secret")
    private String twitterSecret;
    @JsonKey("twitter_token")
    private String twitterToken;
    @JsonKey("solrinex_id")
    private String solrinexId;
    @JsonKey("twitter_id")
    private String twitterId;
    @JsonKey("fb_id")
    private String facebookId;
    @JsonKey(value = "google_account", child = "token")
    private String googleToken;
    @JsonKey("google_account_name")
    private String googleAccountName;
    /**
     * The key is has_password, but the field reads as the Telly flag. On its own it decides TELLY
     * in getMainAccount, while hasCredentialsFor(TELLY) also requires a non-null auth token.
     */
    @JsonKey("has_password")
    private boolean tellyUser;
    @JsonKey("telly_onboarding")
    private boolean tellyOnBoarding;
    @JsonKey(value = "facebook_permissions", type = String.class)
    private List<String> facebookPermissions;
    @InflateFromCurrent
    private User user;
    /**
     * Cache for getMainAccount. Null means not yet derived, or no account qualified last time, so
     * derivation is attempted again on the next call.
     */
    @Ignore
    private AccountType mainAccount;

    public enum AccountType {TELLY, TWITTER, FACEBOOK, GOOGLE}

    /**
     * Returns true only when every listed type has a credential, so the types are ANDed. Each
     * provider type needs a token that StringUtils.isEmpty does not reject, and TELLY needs
     * isTellyUser() and isValid(). Example: with a Facebook token set and no Twitter token,
     * (FACEBOOK, TWITTER) gives true then false and returns false. Calling it with no arguments
     * also returns false, because the loop never runs.
     */
    public boolean hasCredentialsFor(AccountType... accounts) {
        boolean hasAccount = false;

        // hasAccount holds only the latest type's result. The break on the first miss is what lets
        // the final value stand for all of the types.
        for (AccountType account: accounts) {
            switch (account) {
                case TELLY:
                    hasAccount = isTellyUser() && isValid();
                    break;
                case FACEBOOK:
                    hasAccount = !StringUtils.isEmpty(getFacebookToken());
                    break;
                case TWITTER:
                    hasAccount = !StringUtils.isEmpty(getTwitterToken());
                    break;
                case GOOGLE:
                    hasAccount = !StringUtils.isEmpty(getGoogleToken());
                    break;
                default:
                    hasAccount = false;
                    break;
            }

            // Stops at the first type that fails, so later types are not checked and the false
            // result is kept.
            if (!hasAccount) {
                break;
            }
        }

        return hasAccount;
    }

    /**
     * Each type is checked in a separate call, because a single varargs call would require all
     * four. The result is true if at least one has a credential.
     */
    public boolean hasAnyCredentials() {
        return hasCredentialsFor(AccountType.TWITTER) || hasCredentialsFor(AccountType.FACEBOOK)
                || hasCredentialsFor(AccountType.GOOGLE) || hasCredentialsFor(AccountType.TELLY);
    }

    /**
     * Only checks that an auth token is present. authTokenExpires is not consulted, so an expired
     * token still counts as valid here.
     */
    public boolean isValid() {
        return token != null;
    }

    /**
     * Priority is TELLY, then TWITTER, FACEBOOK, GOOGLE. TELLY wins on the isTellyUser flag alone,
     * even with a null auth token. Returns null when none qualify.
     */
    public AccountType getMainAccount() {
        // Once a type is cached it is returned unchanged, even if tokens or flags are later
        // altered. Only setMainAccount replaces it, and passing null makes the next call derive it
        // again.
        if (mainAccount == null) {
            if (isTellyUser()) {
                mainAccount = AccountType.TELLY;
            }
            else if (hasCredentialsFor(AccountType.TWITTER)) {
                mainAccount = AccountType.TWITTER;
            }
            else if (hasCredentialsFor(AccountType.FACEBOOK)) {
                mainAccount = AccountType.FACEBOOK;
            }
            else if (hasCredentialsFor(AccountType.GOOGLE)) {
                mainAccount = AccountType.GOOGLE;
            }
        }

        return mainAccount;
    }

    public void setMainAccount(AccountType mainAccount) {
        this.mainAccount = mainAccount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getAuthTokenExpires() {
        return authTokenExpires;
    }

    public void setAuthTokenExpires(long authTokenExpires) {
        this.authTokenExpires = authTokenExpires;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getTwitterSecret() {
        return twitterSecret;
    }

    public void setTwitterSecret(String twitterSecret) {
        this.twitterSecret = twitterSecret;
    }

    public String getTwitterToken() {
        return twitterToken;
    }

    public void setTwitterToken(String twitterToken) {
        this.twitterToken = twitterToken;
    }

    public String getSolrinexId() {
        return solrinexId;
    }

    public void setSolrinexId(String solrinexId) {
        this.solrinexId = solrinexId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public boolean isTellyUser() {
        return tellyUser;
    }

    public void setTellyUser(boolean tellyUser) {
        this.tellyUser = tellyUser;
    }

    public boolean isTellyOnBoarding() {
        return tellyOnBoarding;
    }

    public void setTellyOnBoarding(boolean tellyOnBoarding) {
        this.tellyOnBoarding = tellyOnBoarding;
    }

    public List<String> getFacebookPermissions() {
        return facebookPermissions;
    }

    public void setFacebookPermissions(List<String> facebookPermissions) {
        this.facebookPermissions = facebookPermissions;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public String getGoogleAccountName() {
        return googleAccountName;
    }

    public void setGoogleAccountName(String googleAccountName) {
        this.googleAccountName = googleAccountName;
    }

    /**
     * Only token, solrinexId and user take part. Two sessions that differ in provider tokens, flags
     * or mainAccount still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Session session = (Session) o;

        if (token != null ? !token.equals(session.token) : session.token != null) return false;
        if (solrinexId != null ? !solrinexId.equals(session.solrinexId) : session.solrinexId != null) return false;
        if (user != null ? !user.equals(session.user) : session.user != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal sessions hash equal. With token,
        // solrinexId and user all null the result is 0.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (solrinexId != null ? solrinexId.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including the tokens and the Twitter secret, plus the cached
        // mainAccount as it stands, which is null until getMainAccount has run.
        return "Session{" +
                "token='" + token + '\'' +
                ", authTokenExpires=" + authTokenExpires +
                ", facebookToken='" + facebookToken + '\'' +
                ", twitterSecret='" + twitterSecret + '\'' +
                ", twitterToken='" + twitterToken + '\'' +
                ", solrinexId='" + solrinexId + '\'' +
                ", twitterId='" + twitterId + '\'' +
                ", facebookId='" + facebookId + '\'' +
                ", googleToken='" + googleToken + '\'' +
                ", googleAccName='" + googleAccountName + '\'' +
                ", tellyUser=" + tellyUser +
                ", tellyOnBoarding=" + tellyOnBoarding +
                ", facebookPermissions=" + facebookPermissions +
                ", user=" + user +
                ", mainAccount=" + mainAccount +
                '}';
    }
}
