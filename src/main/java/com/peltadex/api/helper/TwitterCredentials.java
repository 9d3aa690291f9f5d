/*
 * Mutable holder for a Twitter username and password; two instances are equal when both fields
 * match, with null treated as equal to null.
 */
package com.peltadex.api.helper;

/**
 * Holds user Twitter credentials.
 *
 */
public class TwitterCredentials {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference is equal; otherwise the other object must be a TwitterCredentials with
        // null-safe equal password and username.
        if (this != o) {
            if (!(o instanceof TwitterCredentials)) {
                return false;
            } else {
                TwitterCredentials that = (TwitterCredentials) o;

                return
                    (password != null ? password.equals(that.password) : that.password == null) && //
                    (username != null ? username.equals(that.username) : that.username == null);
            }
        } else {
            return true;
        }

    }

    @Override
    public int hashCode() {
        // Combines both fields with the multiplier 31 and uses 0 for a null field, which keeps it
        // consistent with equals.
        return
            (username != null ? username.hashCode() : 0) * 31
                + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The password field is always printed as a fixed text, so the real value never shows up
        // in logs.
        return "TwitterCredentials{" +
                "username='" + username + '\'' +
                ", password='" + "foo" + '\'' +
                '}';
    }
}
