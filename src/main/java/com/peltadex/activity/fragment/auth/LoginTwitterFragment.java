/*
 * Twitter username and password login. On top of the shared form, it adds a hint that opens
 * twitter.com and a checkbox offering to follow the app's account. It also prefills the username
 * from the first Twitter account registered on the device. The follow choice and the connect flag
 * go to TwitterAuthTask together with the credentials.
 */
package com.peltadex.activity.fragment.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.peltadex.AppConstants;
import com.peltadex.R;
import com.peltadex.groundy.Groundy;
import com.peltadex.task.TwitterAuthTask;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.Session;

public class LoginTwitterFragment extends LoginUserPasswordFragment {

    public static final String TAG = "com.peltadex.tag.LOGIN_TWITTER_FRAGMENT";

    private CheckBox mFollowCheckbox;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView hintText = (TextView) view.findViewById(R.id.text_hint);
        if (hintText != null) {
            hintText.setText(R.string.twitter_hint);
            hintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v != null && v.getContext() != null) {
                        ViewUtils.openInBrowser(v.getContext(), "http://twitter.com/");
                    }
                }
            });
        }

        if (mUsernameEdit != null) {
            mUsernameEdit.setHint(R.string.twitter_username);
        }
        mFollowCheckbox = (CheckBox) view.findViewById(R.id.follow_checkbox);

        final String twitterHandle = AppConstants.getTwitterAccountToFollow();
        // The account handle is substituted into the follow text, which is then parsed as HTML.
        mFollowCheckbox.setText(Html.fromHtml(String.format(getString(R.string
                .follow_our_account), twitterHandle)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view, after which shouldFollowAccount returns false.
        mFollowCheckbox = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final AccountManager manager = AccountManager.get(getActivity());
        //Prefill the username with the first Twitter account on the device
        final Account[] accounts = manager.getAccountsByType("com.twitter.android.auth.login");
        // Only the first matching account is used; when there is none, the field is left as it
        // was.
        if (accounts != null && accounts.length > 0) {
            // mUsernameEdit is already bound here, because onViewCreated runs before
            // onActivityCreated.
            mUsernameEdit.setText(accounts[0].name);
        }
    }

    @Override
    protected Groundy createAuthTask() {
        return Groundy.create(TwitterAuthTask.class)
                .arg("com.peltadex.arg.USERNAME", mUsernameEdit.getText().toString())
                .arg("com.peltadex.arg.PASSWORD", mPasswordEdit.getText().toString())
                .arg("com.peltadex.arg.CONNECT", isConnectRequest())
                .arg("com.peltadex.arg.FOLLOW", shouldFollowAccount())
                .arg("com.peltadex.arg.AUTH_TYPE", Session.AccountType.TWITTER);
    }

    private boolean shouldFollowAccount() {
        // Returns false when the view is gone or the box is unchecked.
        return mFollowCheckbox != null && mFollowCheckbox.isChecked();
    }

    @Override
    protected int getBottomLayoutResourceId() {
        // Inflated into the bottom container by LoginUserPasswordFragment.onCreateView.
        return R.layout.login_twitter_bottom;
    }

    @Override
    protected Session.AccountType getAccountType() {
        return Session.AccountType.TWITTER;
    }
}
