/*
 * Describes the single navigation action to the comments screen, which carries a contentId string.
 * The static factory returns an action with no arguments. The caller chains setContentId on it,
 * and NavDirections consumers read the action id and the argument Bundle. Each factory call gives
 * a new action, and setContentId changes that action and returns the same instance.
 */
package com.peltadex.videodetail.presentation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.peltadex.R;

import java.util.HashMap;

public class DetailFragmentNewDirections {
  private DetailFragmentNewDirections() {
  }

  public static ActionVideoDetailFragmentToCommentsFragment actionVideoDetailFragmentToCommentsFragment() {
    return new ActionVideoDetailFragmentToCommentsFragment();
  }

  public static class ActionVideoDetailFragmentToCommentsFragment implements NavDirections {
    /**
     * contentId is absent until setContentId is called. getArguments then gives an empty Bundle
     * and getContentId gives null.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoDetailFragmentToCommentsFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionVideoDetailFragmentToCommentsFragment setContentId(String contentId) {
      // Null is rejected, so a stored contentId is never null. A second call overwrites the first.
      if (contentId == null) {
        throw new IllegalArgumentException("Argument \"contentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentId", contentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contentId")) {
        String contentId = (String) arguments.get("contentId");
        __result.putString("contentId", contentId);
      }
      return __result;
    }

    public int getActionId() {
      return R.id.action_video_detail_fragment_to_commentsFragment;
    }

    @SuppressWarnings("unchecked")
    public String getContentId() {
      return (String) arguments.get("contentId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVideoDetailFragmentToCommentsFragment that = (ActionVideoDetailFragmentToCommentsFragment) object;
      if (arguments.containsKey("contentId") != that.arguments.containsKey("contentId")) {
        return false;
      }
      if (getContentId() != null ? !getContentId().equals(that.getContentId()) : that.getContentId() != null) {
        return false;
      }
      // The action id is checked too, although every instance of this class returns the same
      // resource id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContentId() != null ? getContentId().hashCode() : 0);
      // contentId is hashed first, then the action id is added. With no contentId the hash is
      // 31*(31*1+0)+id, which is 961+id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoDetailFragmentToCommentsFragment(actionId=" + getActionId() + "){"
          + "contentId=" + getContentId()
          + "}";
    }
  }
}
