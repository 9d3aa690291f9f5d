/*
 * Holds the detail screen's navigation arguments (videoId, episodeTag and videoTitle) in a
 * string-keyed map and converts them to and from an Android Bundle. fromBundle and toBundle handle
 * only the keys that are present, so a round trip keeps absent keys absent. videoId and videoTitle
 * must not be null when present, while episodeTag may be. Builder starts from an empty map or from
 * a copy of an existing instance, applies the same null rules, and build copies its map into a new
 * instance. equals, hashCode and toString read the values through the getters.
 */
package com.peltadex.videodetail.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailFragmentArgs implements NavArgs {
  /**
   * A key's presence is kept apart from its value. A missing key and a key mapped to null both
   * read back as null from the getters, but equals and toBundle treat them differently.
   */
  private final HashMap arguments = new HashMap();

  private DetailFragmentArgs() {
  }

  private DetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DetailFragmentArgs fromBundle(Bundle bundle) {
    DetailFragmentArgs __result = new DetailFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels its contents, before any key is
    // read.
    bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
    // A missing videoId is not an error, and only an explicit null under the key throws. An empty
    // Bundle therefore gives args whose getters all return null.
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
      episodeTag = bundle.getString("episodeTag");
      // No null check is made here, so a null episodeTag is still stored as a present key and
      // toBundle writes it back.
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
    DetailFragmentArgs that = (DetailFragmentArgs) object;
    // Presence is checked before the value. An instance without episodeTag and one with episodeTag
    // mapped to null have equal getters but are not equal.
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
    // Only values are hashed, not presence, so the two instances above get the same hash code,
    // which equals allows. With all three values null the result is 31*(31*(31*1+0)+0)+0 = 29791.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    result = 31 * result + (getEpisodeTag() != null ? getEpisodeTag().hashCode() : 0);
    result = 31 * result + (getVideoTitle() != null ? getVideoTitle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, so a Bundle made from fromBundle(empty) is empty
    // again.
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
    return "DetailFragmentArgs{"
        + "videoId=" + getVideoId()
        + ", episodeTag=" + getEpisodeTag()
        + ", videoTitle=" + getVideoTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DetailFragmentArgs original) {
      // Copies every key of the original, including episodeTag when it is mapped to null.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public DetailFragmentArgs build() {
      // The constructor copies the map with putAll, so later setter calls on this builder do not
      // change an instance already built.
      DetailFragmentArgs result = new DetailFragmentArgs(arguments);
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
     * Accepts null and still marks episodeTag as present, unlike the other two setters.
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
