/*
 * Carries the one contentId navigation argument in a HashMap keyed by argument name. fromBundle
 * reads it from a Bundle and toBundle writes it back, so a round trip keeps the value, and the
 * Builder fills the same kind of map from code. A missing key is allowed and makes getContentId
 * return null, while an explicit null value throws IllegalArgumentException.
 */
package com.peltadex.comments.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CommentsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CommentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CommentsFragmentArgs fromBundle(Bundle bundle) {
    CommentsFragmentArgs __result = new CommentsFragmentArgs();
    bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
    // An absent key leaves the map empty instead of failing.
    if (bundle.containsKey("contentId")) {
      String contentId;
      contentId = bundle.getString("contentId");
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentId", contentId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getContentId() {
    return (String) arguments.get("contentId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key is written only when set, so empty args give an empty bundle.
    if (arguments.containsKey("contentId")) {
      String contentId = (String) arguments.get("contentId");
      __outBundle.putString("contentId", contentId);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || CommentsFragmentArgs.class != object.getClass()) {
        return false;
    }
    CommentsFragmentArgs that = (CommentsFragmentArgs) object;
    // Key presence is compared first; since fromBundle and setContentId both reject null, a
    // present key always holds a non-null string.
    if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
      return false;
    }
    if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the id with factor 31: no id gives 31, and id "a" (hash 97) gives
    // 31 + 97 = 128.
    result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommentsFragmentArgs{"
        + "contentId=" + getContentId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CommentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    /**
     * build copies the builder's map into the new args, so later setter calls on the builder do
     * not change an already built instance.
     */
    public CommentsFragmentArgs build() {
      CommentsFragmentArgs result = new CommentsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setContentId(String contentId) {
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentId", contentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getContentId() {
      return (String) arguments.get("contentId");
    }
  }
}
