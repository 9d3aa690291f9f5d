/*
 * A settings row that mirrors one boolean in the session's SharedPreferences under a key given in
 * XML. init inflates the row layout, wires the clicks and loads the stored value, falling back to
 * the XML default. Both a click on the row and a click on the toggle end in setChecked. setChecked
 * writes the value, then calls the change listener when the commit succeeds. The click listener
 * runs after that, so it sees the value already saved.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.peltadex.R;
import com.peltadex.api.helper.SessionHelper;
import com.peltadex.utils.IOUtils;

public class PreferenceCheckbox extends FrameLayout {

    public interface OnPreferenceClickListener {
        void onPreferenceClick(PreferenceCheckbox preference);
    }

    public interface OnPreferenceChangeListener {
        /**
         * The boolean this returns is not read by setChecked.
         */
        boolean onPreferenceChange(PreferenceCheckbox preference, boolean checked);
    }

    private OnPreferenceClickListener mOnClickListener;
    private OnPreferenceChangeListener mPreferenceChangeListener;
    private ToggleButton mToggle;
    private TextView mTitleLbl;
    private TextView mSummaryLbl;
    private String mKey;
    private SharedPreferences mPrefs;

    public PreferenceCheckbox(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PreferenceCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PreferenceCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.preference_checkbox, this);
        setClickable(true);
        final View.OnClickListener genericListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on the row away from the toggle flips it by hand, then saves and reports
                // like a direct toggle click.
                if (mToggle != null) {
                    mToggle.setChecked(!mToggle.isChecked());
                    updateAndCallbackListener();
                }
            }
        };
        setOnClickListener(genericListener);
        mToggle = (ToggleButton) findViewById(R.id.toggle);
        // ToggleButton flips its own state before calling its click listener, so this path only
        // saves and reports.
        mToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAndCallbackListener();
            }
        });

        mTitleLbl = (TextView) findViewById(R.id.title);
        mSummaryLbl = (TextView) findViewById(R.id.summary);

        mPrefs = SessionHelper.newInstance(context).getPreferences();

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceCheckbox, defStyle, 0);
            // Styleable indices: 0 key, 1 title, 2 summary, 3 default value
            mKey = a.getString(0);
            // Without a key there is nowhere to store the value, so inflating fails at once.
            if (mKey == null) throw new IllegalStateException("You must provide a key; use the telly:key attribute");
            setTitle(a.getString(1));
            setSummary(a.getString(2));
            final boolean defaultValue = a.getBoolean(3, false);
            // The saved value wins over the XML default; the default applies only when the key has
            // never been written.
            final boolean saved = mPrefs.getBoolean(mKey, defaultValue);
            // This also writes the loaded value back. No change listener can be set yet, so none
            // is called.
            setChecked(saved);
            a.recycle();
        }
    }

    private void updateAndCallbackListener() {
        updateCheckState();
        // Runs after updateCheckState has committed the value.
        if (mOnClickListener != null) mOnClickListener.onPreferenceClick(PreferenceCheckbox.this);
    }

    public void setTitle(CharSequence text) {
        RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) mSummaryLbl.getLayoutParams());
        if (text == null) {
            // With no title, the summary is centred vertically and the title is removed from
            // layout.
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            mTitleLbl.setVisibility(GONE);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            mTitleLbl.setVisibility(VISIBLE);
            mTitleLbl.setText(text);
        }
    }

    public void setSummary(CharSequence text) {
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) mTitleLbl.getLayoutParams();
        RelativeLayout.LayoutParams summaryLayoutParams = (RelativeLayout.LayoutParams) mSummaryLbl.getLayoutParams();
        if (text == null) {
            titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            mSummaryLbl.setVisibility(GONE);
        } else {
            titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

            // The summary sits below the title, and a value of 0 removes any ALIGN_PARENT_TOP rule
            // that setTitle gave it.
            summaryLayoutParams.addRule(RelativeLayout.BELOW, R.id.title);
            summaryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            mSummaryLbl.setVisibility(VISIBLE);
            mSummaryLbl.setText(text);
        }
    }

    public String getKey() {
        return mKey;
    }

    public void setChecked(boolean checked) {
        mToggle.setChecked(checked);
        // The listener fires only when IOUtils.commit reports success; the label text passed with
        // it includes the key.
        final boolean success = IOUtils.commit(mPrefs.edit().putBoolean(mKey, checked), "pref " + mKey);
        if (success && mPreferenceChangeListener != null) {
            mPreferenceChangeListener.onPreferenceChange(this, checked);
        }
    }

    public boolean isChecked() {
        return mToggle.isChecked();
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private void updateCheckState() {
        // Re-saves the toggle's current state, which the click handlers have already flipped.
        setChecked(mToggle.isChecked());
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener onPreferenceChangeListener) {
        mPreferenceChangeListener = onPreferenceChangeListener;
    }
}
