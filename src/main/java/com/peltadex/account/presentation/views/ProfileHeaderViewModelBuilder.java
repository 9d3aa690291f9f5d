/*
 * Declares the fluent setters that callers can use on a profile header model. Every method returns
 * the builder, so calls can be chained inside an initializer lambda. Each text attribute has four
 * forms: a string resource id, a resource id with format arguments, literal text, and a plural
 * resource chosen by quantity.
 */
package com.peltadex.account.presentation.views;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

public interface ProfileHeaderViewModelBuilder {
  ProfileHeaderViewModelBuilder onBind(
      OnModelBoundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileHeaderViewModel_, ProfileHeaderView> listener);

  ProfileHeaderViewModelBuilder id(long id);

  ProfileHeaderViewModelBuilder id(long id1, long id2);

  /**
   * Id keys are annotated as nullable, so callers may pass null keys in any of the CharSequence id
   * forms.
   */
  ProfileHeaderViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  ProfileHeaderViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  ProfileHeaderViewModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key, long id);

  ProfileHeaderViewModelBuilder id(@org.jetbrains.annotations.Nullable Number... ids);

  ProfileHeaderViewModelBuilder layout(int layoutRes);

  ProfileHeaderViewModelBuilder spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ProfileHeaderViewModelBuilder name(int nameRes);

  /**
   * The arguments fill the format placeholders of the resource named by nameRes.
   */
  ProfileHeaderViewModelBuilder name(int nameRes, Object... nameArgs);

  ProfileHeaderViewModelBuilder name(CharSequence name);

  /**
   * The quantity selects the plural form of nameRes, and nameArgs fill its format placeholders.
   */
  ProfileHeaderViewModelBuilder nameQuantityRes(int nameRes, int quantity,
      Object... nameArgs);

  ProfileHeaderViewModelBuilder info(int infoRes);

  ProfileHeaderViewModelBuilder info(int infoRes, Object... infoArgs);

  ProfileHeaderViewModelBuilder info(CharSequence info);

  ProfileHeaderViewModelBuilder infoQuantityRes(int infoRes, int quantity,
      Object... infoArgs);

  /**
   * The image URL can also come from a string resource, in the same four forms as the text
   * attributes.
   */
  ProfileHeaderViewModelBuilder profileImageUrl(int profileImageUrlRes);

  ProfileHeaderViewModelBuilder profileImageUrl(int profileImageUrlRes,
      Object... profileImageUrlArgs);

  ProfileHeaderViewModelBuilder profileImageUrl(CharSequence profileImageUrl);

  ProfileHeaderViewModelBuilder profileImageUrlQuantityRes(int profileImageUrlRes,
      int quantity, Object... profileImageUrlArgs);

  /**
   * The callback takes no arguments. Its return value is typed as a wildcard, so any Kotlin lambda
   * with no parameters fits.
   */
  ProfileHeaderViewModelBuilder editProfileClickedListener(
      Function0<?> editProfileClickedListener);
}
