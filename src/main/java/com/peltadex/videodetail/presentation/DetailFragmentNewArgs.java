/*
 * Holds the navigation arguments videoId, episodeTag and videoTitle in a string-keyed map and
 * converts them to and from an Android Bundle. Both fromBundle and toBundle handle only the keys
 * that are present, so absent keys stay absent after a round trip. videoId and videoTitle throw on
 * null, while episodeTag accepts null. Builder works on its own map, which is empty or copied from
 * an instance, and build copies that map into a new instance. equals, hashCode and toString all go
 * through the getters.
 */
package com.peltadex.videodetail.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailFragmentNewArgs implements NavArgs {
  /**
   * A key can be absent or present with a null value. The getters return null in both cases, but
   * equals and toBundle can tell them apart.
   */
  private final HashMap arguments = new HashMap();

  private DetailFragmentNewArgs() {
  }

  private DetailFragmentNewArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DetailFragmentNewArgs fromBundle(Bundle bundle) {
    DetailFragmentNewArgs __result = new DetailFragmentNewArgs();
    // The loader is set before any key is read so the Bundle unparcels with it.
    bundle.setClassLoader(DetailFragmentNewArgs.class.getClassLoader());
    // Only an explicit null under the key throws, so an empty Bundle gives an instance whose three
    // getters all return null.
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    }
    if (bundle.containsKey("episodeTag")) {
      String episodeTag;
      // There is no null check, so a null episodeTag is still recorded as present.
      episodeTag = bundle.getString("episodeTag");
      __result.arguments.put("episodeTag", episodeTag);
    }
    if (bundle.containsKey("videoTitle")) {
      String videoTitle;
      videoTitle = bundle.getString("videoTitle");
      if (videoTitle == null) {
        throw new IllegalArgumentException("Argument \"videoTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoTitle", videoTitle);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailFragmentNewArgs that = (DetailFragmentNewArgs) object;
    // Presence is compared before the value. One side lacking videoTitle and the other holding it
    // as null would have equal getters and still be unequal, though fromBundle and the builder
    // never store a null videoTitle.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    if (arguments.containsKey("episodeTag") != that.arguments.containsKey("episodeTag")) {
      return false;
    }
    if (getEpisodeTag() != null ? !getEpisodeTag().equals(that.getEpisodeTag()) : that.getEpisodeTag() != null) {
      return false;
    }
    if (arguments.containsKey("videoTitle") != that.arguments.containsKey("videoTitle")) {
      return false;
    }
    if (getVideoTitle() != null ? !getVideoTitle().equals(that.getVideoTitle()) : that.getVideoTitle() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public String getEpisodeTag() {
    return (String) arguments.get("episodeTag");
  }

  @SuppressWarnings("unchecked")
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  public String getVideoTitle() {
    return (String) arguments.get("videoTitle");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses values only, not presence, which equals allows. When all three values are null
    // the result is 31*(31*(31*1+0)+0)+0 = 29791.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    result = 31 * result + (getEpisodeTag() != null ? getEpisodeTag().hashCode() : 0);
    result = 31 * result + (getVideoTitle() != null ? getVideoTitle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped, so only the arguments that were actually given reach the Bundle.
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    }
    if (arguments.containsKey("episodeTag")) {
      String episodeTag = (String) arguments.get("episodeTag");
      __result.putString("episodeTag", episodeTag);
    }
    if (arguments.containsKey("videoTitle")) {
      String videoTitle = (String) arguments.get("videoTitle");
      __result.putString("videoTitle", videoTitle);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "DetailFragmentNewArgs{"
        + "videoId=" + getVideoId()
        + ", episodeTag=" + getEpisodeTag()
        + ", videoTitle=" + getVideoTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DetailFragmentNewArgs original) {
      // Copies all entries of the original, including a present but null episodeTag.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public DetailFragmentNewArgs build() {
      // The new instance copies the map, so reusing the builder after build does not change
      // earlier results.
      DetailFragmentNewArgs result = new DetailFragmentNewArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public String getEpisodeTag() {
      return (String) arguments.get("episodeTag");
    }

    @SuppressWarnings("unchecked")
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    public String getVideoTitle() {
      return (String) arguments.get("videoTitle");
    }

    /**
     * Unlike the other setters, this one accepts null and marks the key present.
     */
    public Builder setEpisodeTag(String episodeTag) {
      this.arguments.put("episodeTag", episodeTag);
      return this;
    }

    public Builder setVideoId(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    public Builder setVideoTitle(String videoTitle) {
      if (videoTitle == null) {
        throw new IllegalArgumentException("Argument \"videoTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoTitle", videoTitle);
      return this;
    }
  }
}
