/*
 * Builds styled text by appending runs of characters, each tagged with zero or more span objects
 * that the factory methods create: colors, text appearances, bold or italic, a black drop shadow,
 * and clickable spans that post profile, comments or premium-content events. The
 * SpannableStringBuilder is created lazily by ensureBuilder on the first append, build or builder
 * call. recycle swaps in an empty one so the same instance can start a new text. Clickable spans
 * share the optional ClickableStyle given at construction, which StateClickableSpan applies at
 * draw time using the paint's drawable state.
 */
package com.peltadex.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.premium.PremiumContent;

/**
 * A nice utility class to make SpannableStringBuilder a bit more flexible and
 * pretty
 * 
 */
public class SpannableBuilder {

	private final Context mContext;
	/**
	 * Stays null until append, build, builder or recycle runs.
	 */
	private SpannableStringBuilder mBuilder;
	/**
	 * Shared by every clickable span this builder creates; when null those spans leave the paint
	 * untouched.
	 */
	private final ClickableStyle mClickableStyle;

	public SpannableBuilder(Context context) {
		this(context, null);
	}

	public SpannableBuilder(Context context, ClickableStyle clickableTextStyle) {
		mContext = context;
		mClickableStyle = clickableTextStyle;
	}

	public CharacterStyle color(int colorRes) {
		return new ForegroundColorSpan(mContext.getResources().getColor(colorRes));
	}

	public CharacterStyle large() {
		return appearance(android.R.style.TextAppearance_Large);
	}

	public CharacterStyle medium() {
		return appearance(android.R.style.TextAppearance_Medium);
	}

	public CharacterStyle small() {
		return appearance(android.R.style.TextAppearance_Small);
	}

	/**
	 * The span captures userId and vanityUrl and posts an OpenProfile event through mContext each
	 * time it is tapped.
	 */
	public ClickableSpan userClick(final String userId, final String vanityUrl) {
		return new StateClickableSpan(mClickableStyle) {
			@Override
			public void onClick(View widget) {
				Events.postEvent(mContext, new Events.OpenProfile(userId, vanityUrl));
			}
		};
	}

	public ClickableSpan openCommentsClick(final Post post, final long requestToken) {
		return new StateClickableSpan(mClickableStyle) {
			@Override
			public void onClick(View widget) {
				Events.postEvent(mContext, Events.OpenCommentsEvent.using(post, requestToken));
			}
		};
	}

	public ClickableSpan premiumClick(final PremiumContent content, final Post post) {
		return new StateClickableSpan(mClickableStyle) {
			@Override
			public void onClick(View widget) {
				Events.postEvent(mContext, new Events.OpenPremiumContent(content, post));
			}
		};
	}

	/**
	 * Returns the live builder rather than a copy, so later append calls still change the returned
	 * Spannable until recycle replaces it.
	 */
	public Spannable build() {
		ensureBuilder();
		return mBuilder;
	}

	private void ensureBuilder() {
		if (mBuilder == null) {
			recycle();
		}
	}

	/**
	 * Spans and text already handed out through build or builder stay with the old instance.
	 */
	public SpannableBuilder recycle() {
		mBuilder = new SpannableStringBuilder();
		return this;
	}

	public CharacterStyle shadow() {
		return new ShadowSpan();
	}

	public CharacterStyle italic() {
		return new StyleSpan(Typeface.ITALIC);
	}

	public CharacterStyle bold() {
		return new StyleSpan(Typeface.BOLD);
	}

	public CharacterStyle appearance(int appearanceRes) {
		return new TextAppearanceSpan(mContext, appearanceRes);
	}

	/**
	 * Null or empty text is skipped entirely, so its styles are dropped and no builder is created.
	 * Each non-null style covers exactly the appended range: with "ab" already present, appending
	 * "cd" with bold spans offsets 2 to 4. Null entries are ignored, so callers can pass styles
	 * chosen conditionally.
	 */
	public SpannableBuilder append(CharSequence text, CharacterStyle... styles) {
		if (!StringUtils.isEmpty(text)) {
			ensureBuilder();
			final int startAt = mBuilder.length();
			mBuilder.append(text);
			for (CharacterStyle style : styles) {
				if (style != null) {
					// Setting a span object that is already attached moves it, so one style
					// instance passed to two append calls ends up only on the later range.
					// INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span but not
					// text inserted at the end.
					mBuilder.setSpan(style, startAt, startAt + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
			}
		}
		return this;
	}

	public SpannableStringBuilder builder() {
		ensureBuilder();
		return mBuilder;
	}

	/**
	 * Clickable span whose look comes from a shared ClickableStyle instead of the default link
	 * drawing; each subclass supplies onClick.
	 */
	private abstract static class StateClickableSpan extends ClickableSpan {

		private final ClickableStyle mStyle;

		private StateClickableSpan(ClickableStyle style) {
			mStyle = style;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// super is not called, so the default link color and underline are never applied here,
			// even when mStyle is null.
			if (mStyle != null) {
				ds.setUnderlineText(mStyle.mUnderline);
				ColorStateList colors = mStyle.mColors;
				if (colors != null) {
					// drawableState carries states such as pressed, so the color changes with
					// touch; 0 is the fallback when no state entry matches.
					final int color = colors.getColorForState(ds.drawableState, 0);
					ds.setColor(color);
					ds.linkColor = color;
				}
				ColorStateList bg = mStyle.mBg;
				if (bg != null) {
					ds.bgColor = bg.getColorForState(ds.drawableState, 0);
				}
				if (mStyle.mTypeFace != null) {
					ds.setTypeface(mStyle.mTypeFace);
				}
			}
		}
	}

	/**
	 * Fluent settings for clickable spans; a zero resource id keeps the previous value, which
	 * starts as null.
	 */
	public static class ClickableStyle {

		private ColorStateList mColors;
		private ColorStateList mBg;
		private boolean mUnderline = false;
		private Typeface mTypeFace;

		public ClickableStyle setClickableColors(Context context, int clickableColorsRes) {
			if (clickableColorsRes != 0) {
				mColors = context.getResources().getColorStateList(clickableColorsRes);
			}
			return this;
		}

		public ClickableStyle setClickableBg(Context context, int clickableBgRes) {
			if (clickableBgRes != 0) {
				mBg = context.getResources().getColorStateList(clickableBgRes);
			}
			return this;
		}

		public ClickableStyle setUnderline(boolean underlined) {
			mUnderline = underlined;
			return this;
		}

		public ClickableStyle setTypeface(Typeface typeface) {
			mTypeFace = typeface;
			return this;
		}

		/**
		 * Default: link colors from span_link_state, the medium typeface loaded through ViewUtils,
		 * no underline and no background.
		 */
		public static ClickableStyle buildDefault(Context context) {
			Typeface mediumTypeFace = ViewUtils.fontAsset(context, R.string.roboto_medium);
			return new ClickableStyle().setClickableColors(context, R.color.span_link_state).setTypeface(mediumTypeFace)
					.setUnderline(false);
		}
	}

	/**
	 * Draws every character with a black shadow of radius 1, offset one pixel right and one down.
	 */
	private static class ShadowSpan extends CharacterStyle {
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setShadowLayer(1, 1, 1, Color.BLACK);
		}
	}

	public static SpannableBuilder buildDefault(Context context) {
		return new SpannableBuilder(context, ClickableStyle.buildDefault(context));
	}
}
