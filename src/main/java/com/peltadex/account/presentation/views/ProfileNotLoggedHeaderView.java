/*
 * Shows the header for users who are not signed in by inflating its content layout directly into
 * this ConstraintLayout. The shorter constructors chain to the three-argument one, so inflation
 * happens once whichever is used, and the login button is wired later through setLoginCallback.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNotLoggedHeaderView extends ConstraintLayout {


  public ProfileNotLoggedHeaderView(Context context) {
    this(context, null);
  }


  public ProfileNotLoggedHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }


  public ProfileNotLoggedHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    // Inflating with this as the root attaches the layout's views as children, which is why
    // findViewById in the setters can locate them.
    LayoutInflater.from(context).inflate(R.layout.profile_not_logged_header_item_content, this);
  }


  public final void setCreateAccountCallback(final Function0<?> callback) {
  }

  public final void setLoginCallback(final Function0<?> callback) {
    // Looked up on every call instead of cached; the null check throws if the inflated layout
    // lacks btn_login.
    Button btnLogin = (Button)findViewById(R.id.btn_login);
    Intrinsics.checkExpressionValueIsNotNull(btnLogin, "btn_login");
    ViewKt.onClick(btnLogin, callback);
  }
}
