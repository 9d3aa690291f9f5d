/*
 * Typed navigation arguments for the web view fragment, held in a map under the keys websiteUrl
 * and inOwnActivity. fromBundle and toBundle convert between that map and a Bundle, copying only
 * keys that are present. Builder assembles a map, and build copies it into a new instance. The
 * getters, equals, hashCode and toString all read through the same map.
 */
package com.peltadex.tellycore.basefragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  /**
   * A key stays absent until it is set. equals and toBundle treat an absent key differently from
   * any stored value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebViewFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Lets the Bundle resolve classes with this class's loader before any values are read.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("websiteUrl")) {
      String websiteUrl;
      websiteUrl = bundle.getString("websiteUrl");
      // A present but null URL is rejected with IllegalArgumentException. An absent URL is simply
      // left out of the map.
      if (websiteUrl == null) {
        throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("websiteUrl", websiteUrl);
    }
    if (bundle.containsKey("inOwnActivity")) {
      boolean inOwnActivity;
      inOwnActivity = bundle.getBoolean("inOwnActivity");
      __result.arguments.put("inOwnActivity", inOwnActivity);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getInOwnActivity() {
    // Requires the key to be present, because unboxing a missing value throws
    // NullPointerException. hashCode, equals and toString call this getter, so they have the same
    // requirement.
    return (boolean) arguments.get("inOwnActivity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWebsiteUrl() {
    // Returns null when the key was never set.
    return (String) arguments.get("websiteUrl");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31. For example, with URL hash h and inOwnActivity true:
    // 31*(31+h)+1 = 962+31h. A null URL contributes 0.
    int result = 1;
    result = 31 * result + (getWebsiteUrl() != null ? getWebsiteUrl().hashCode() : 0);
    result = 31 * result + (getInOwnActivity() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Key presence is compared before values, so args without a URL never equal args whose URL was
    // set.
    if (arguments.containsKey("websiteUrl") != that.arguments.containsKey("websiteUrl")) {
      return false;
    }
    if (getWebsiteUrl() != null ? !getWebsiteUrl().equals(that.getWebsiteUrl()) : that.getWebsiteUrl() != null) {
      return false;
    }
    if (arguments.containsKey("inOwnActivity") != that.arguments.containsKey("inOwnActivity")) {
      return false;
    }
    if (getInOwnActivity() != that.getInOwnActivity()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public String toString() {
    return "WebViewFragmentArgs{"
        + "websiteUrl=" + getWebsiteUrl()
        + ", inOwnActivity=" + getInOwnActivity()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only present keys are written, so fromBundle on the result rebuilds the same key set and
    // values.
    if (arguments.containsKey("websiteUrl")) {
      String websiteUrl = (String) arguments.get("websiteUrl");
      __result.putString("websiteUrl", websiteUrl);
    }
    if (arguments.containsKey("inOwnActivity")) {
      boolean inOwnActivity = (boolean) arguments.get("inOwnActivity");
      __result.putBoolean("inOwnActivity", inOwnActivity);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebViewFragmentArgs original) {
      // Copies the mappings, so edits made through the builder leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public WebViewFragmentArgs build() {
      // The private constructor copies the map again, so later builder changes do not alter args
      // that were already built.
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInOwnActivity(boolean inOwnActivity) {
      this.arguments.put("inOwnActivity", inOwnActivity);
      return this;
    }

    @NonNull
    public Builder setWebsiteUrl(@NonNull String websiteUrl) {
      // Checked at runtime as well, because Java callers can pass null despite the annotation.
      if (websiteUrl == null) {
        throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("websiteUrl", websiteUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getInOwnActivity() {
      // Has the same requirement as the outer getter: it throws NullPointerException if
      // inOwnActivity was never set.
      return (boolean) arguments.get("inOwnActivity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebsiteUrl() {
      return (String) arguments.get("websiteUrl");
    }
  }
}
