/*
 * Check box that can swap its label between a checked text and a normal text whenever its state
 * changes, and that reports changes through its own listener type. The constructor installs one
 * platform listener that first refreshes the text and then calls the registered listener, unless
 * setCheckedSilently has raised the silence flag around its setChecked call.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A check box whose text follows its state (checked or normal text) unless a text is set.
 */
public class TextCheckBox extends CheckBox {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TextCheckBox buttonView, boolean isChecked);
    }

    private OnCheckedChangeListener mListener;
    private boolean mSilent;
    private boolean mTextBehaviourEnabled = true;
    private CharSequence mCheckedText;
    private CharSequence mNormalText;

    public TextCheckBox(Context context) {
        this(context, null);
    }

    public TextCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateTextState();
                if (!mSilent && mListener != null) {
                    mListener.onCheckedChanged(TextCheckBox.this, isChecked);
                }
            }
        });
    }

    /**
     * This is an overload, not an override: calling the inherited CompoundButton variant would
     * replace the constructor's wrapper and stop both the text updates and this listener.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * Changes the state without telling the listener.
     */
    public void setCheckedSilently(boolean checked) {
        mSilent = true;
        setChecked(checked);
        mSilent = false;
    }

    public void setTextCompat(CharSequence text) {
        setText(text);
    }

    /**
     * Stored texts take effect on the next state change or updateTextState call, not at once.
     */
    public void setCheckedText(CharSequence checkedText) {
        mCheckedText = checkedText;
    }

    public void setNormalText(CharSequence normalText) {
        mNormalText = normalText;
    }

    public void setTextBehaviourEnabled(boolean enabled) {
        mTextBehaviourEnabled = enabled;
    }

    /**
     * A null text for the current state, or a disabled behaviour, leaves whatever label is already
     * shown.
     */
    public void updateTextState() {
        final CharSequence text = isChecked() ? mCheckedText : mNormalText;
        if (mTextBehaviourEnabled && text != null) {
            setText(text);
        }
    }
}
