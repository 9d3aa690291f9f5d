/*
 * Provides a horizontal bar holding a single spinner of media types, and reports each selection to
 * one listener as a MediaType constant. The spinner's entries are built from MediaType.values() in
 * order, so a selected position maps straight back to a constant. withActionBar installs the bar
 * as the action bar's custom view.
 */
package com.peltadex.activity.view;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.peltadex.R;

import java.util.Arrays;

public class MoviesFilter extends LinearLayout {

    /**
     * Indexing values() by position works only because getSpinner builds the adapter from values()
     * in the same order.
     */
    private final AdapterView.OnItemSelectedListener mMediaTypeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            if (mOnChangeListener != null) {
                mOnChangeListener.onMediaTypeChanged(MediaType.values()[position]);
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {
        }
    };

    /**
     * At most one listener at a time, and it may be null, in which case selections are dropped.
     */
    private OnChangeListener mOnChangeListener;

    public MoviesFilter(final Context context) {
        this(context, null);
    }

    public MoviesFilter(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoviesFilter(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);

        // Wrap-content sizing and vertical centring keep the spinner in the middle of the bar's
        // height.
        final LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        addView(getSpinner(MediaType.values(), mMediaTypeListener), params);
    }

    /**
     * Set listener that will be fired in case of any changes.
     * Only one listener might be assigned at a time.
     *
     * @param onChangeListener listener to be fired
     */
    public void setOnChangeListener(final OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    /**
     * Show this filter as the action bar's custom view.
     */
    public void withActionBar(final ActionBar actionBar) {
        // The bar becomes the custom view, shown alongside the home-as-up affordance.
        actionBar.setCustomView(this);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private Spinner getSpinner(final MediaType[] mediaTypes, final AdapterView.OnItemSelectedListener executor) {
        // The themed context styles the spinner and its item layouts with the MoviesFilter style,
        // and it also resolves the label strings.
        final ContextThemeWrapper themeContext = new ContextThemeWrapper(getContext(), R.style.MoviesFilter);

        final CharSequence[] typesArray = new CharSequence[mediaTypes.length];
        for (int i = 0; i < mediaTypes.length; i++) {
            final MediaType type = mediaTypes[i];
            typesArray[i] = themeContext.getString(type.getString());
        }
        final ArrayAdapter<CharSequence> typeAdapter = new ArrayAdapter<>(themeContext,
                R.layout.simple_spinner_item, android.R.id.text1, Arrays.asList(typesArray));
        typeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerType = new Spinner(themeContext);
        spinnerType.setAdapter(typeAdapter);
        spinnerType.setOnItemSelectedListener(executor);
        return spinnerType;
    }

    public enum MediaType {
        TV_AND_MOVIES(null),
        MOVIES("movie"),
        TV_SHOWS("tv");

        /**
         * Indexed by ordinal(), so it must keep the same length and order as the constants. A new
         * constant without a matching entry makes getString throw ArrayIndexOutOfBoundsException.
         */
        static final int[] TYPES = new int[]{
                R.string.movies_and_tv, R.string.movies, R.string.tv_shows
        };

        private final String mType;

        MediaType(final String type) {
            mType = type;
        }

        /**
         * Returns a string resource ID, not text; getSpinner resolves it through a Context.
         */
        public int getString() {
            return TYPES[ordinal()];
        }

        /**
         * Returns the type string given to the constant, which is null for TV_AND_MOVIES.
         */
        public String getType() {
            return mType;
        }
    }

    /**
     * Listener that will be invoked in case of any change.
     */
    public interface OnChangeListener {

        /**
         * Called when the selected media type changes.
         *
         * @param mediaType selected media type
         */
        public void onMediaTypeChanged(MediaType mediaType);
    }
}
