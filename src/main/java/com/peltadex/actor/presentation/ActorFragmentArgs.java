/*
 * Carries the navigation argument "actorId" between a Bundle and a typed object. The value lives
 * in a HashMap, so an absent key can be told apart from a set one. fromBundle and
 * Builder.setActorId both reject null, and toBundle writes the key only when it is present.
 * equals, hashCode and toString depend only on that single entry.
 */
package com.peltadex.actor.presentation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ActorFragmentArgs() {
  }

  private ActorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ActorFragmentArgs fromBundle(Bundle bundle) {
    ActorFragmentArgs __result = new ActorFragmentArgs();
    // The class loader is set before any key is read, so values in the bundle are unparcelled with
    // this class's loader.
    bundle.setClassLoader(ActorFragmentArgs.class.getClassLoader());
    // A bundle without the key yields args whose getActorId returns null, rather than an
    // exception.
    if (bundle.containsKey("actorId")) {
      String actorId;
      actorId = bundle.getString("actorId");
      if (actorId == null) {
        throw new IllegalArgumentException("Argument \"actorId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("actorId", actorId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getActorId() {
    return (String) arguments.get("actorId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("actorId")) {
      String actorId = (String) arguments.get("actorId");
      __result.putString("actorId", actorId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActorFragmentArgs that = (ActorFragmentArgs) object;
    // Presence is compared first, so args without the key never equal args that have it.
    if (arguments.containsKey("actorId") != that.arguments.containsKey("actorId")) {
      return false;
    }
    if (getActorId() != null ? !getActorId().equals(that.getActorId()) : that.getActorId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For actorId "a1" the result is 31 + "a1".hashCode(); with no value it is 31 * 1 + 0 = 31.
    result = 31 * result + (getActorId() != null ? getActorId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActorFragmentArgs{"
        + "actorId=" + getActorId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into this builder's own map, so later setters leave the
     * original unchanged.
     */
    public Builder(ActorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    /**
     * The constructor copies the map again, so this builder can keep changing without affecting
     * args it already built.
     */
    public ActorFragmentArgs build() {
      ActorFragmentArgs result = new ActorFragmentArgs(arguments);
      return result;
    }

    public Builder setActorId(String actorId) {
      if (actorId == null) {
        throw new IllegalArgumentException("Argument \"actorId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("actorId", actorId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getActorId() {
      return (String) arguments.get("actorId");
    }
  }
}
