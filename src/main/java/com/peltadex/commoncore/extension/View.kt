/*
 * Extension helpers for Android views, fragments and activities: visibility toggles, click wiring,
 * keyboard hiding, row inflation and Glide image loading. Every url loader does nothing for a null
 * url. Otherwise it appends the ImageSize value to the url, passes the result through fixImageUrl,
 * cross-fades the image in and times out after 6000 ms. Requests are started from the application
 * context rather than from the view's own context. Keyboard hiding on a fragment and the focus
 * listener both need the fragment's view to exist already.
 */
package com.peltadex.commoncore.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peltadex.R
import com.peltadex.commoncore.types.ImageSize
import com.peltadex.tellycore.GlideApp
import com.peltadex.tellycore.GlideOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import mu.KotlinLogging

/**
 * Only the last loadFromUrl overload uses this logger, to log the final url at debug level.
 */
private val logger = KotlinLogging.logger { }

/**
 * Does nothing when the fragment has no view yet, so call it once the view exists (onViewCreated).
 * The listener is removed when the fragment's view leaves its window: the fragment manager takes
 * the view out of its container before it destroys it, and only until then is the view's tree
 * observer the window's.
 */
inline fun Fragment.addOnWindowFocusChangeListener(crossinline callback: (View?, View?) -> Unit) =
	view?.let { view ->
		val listener = object : ViewTreeObserver.OnGlobalFocusChangeListener {
			override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
				callback.invoke(oldFocus, newFocus)
			}
		}
		view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)
		view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(v: View) {}
			override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
		})
	}

/**
 * transitionName exists only from API 21, so on older releases this does nothing.
 */
fun View.cancelTransition() {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		transitionName = null
	}
}

// Prefixes scheme-less urls with "http:" and downgrades imgix urls to http on KitKat and older.
fun fixImageUrl(url: String): String {
	return if (!url.contains("http://") && !url.contains("https://")) {
		"http:$url"
	} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
		if (url.contains("https://telly-imgur.imgix.net")) {
			// replace changes every occurrence of "https" in the url, not only the scheme.
			url.replace("https", "http")
		} else {
			url
		}
	} else {
		url
	}
}

/**
 * Each read builds a new spinner that is already started. Because it is the default placeholder in
 * the last loadFromUrl overload, every call to that overload without a placeholder gets its own
 * drawable. The stroke and radius values are in pixels.
 */
internal val View.loadingDrawable: CircularProgressDrawable
	get() {
		val drawable = CircularProgressDrawable(context)
		drawable.strokeWidth = 5f
		drawable.centerRadius = 30f
		drawable.setColorSchemeColors(resources.getColor(R.color.light_gray))
		drawable.start()
		return drawable
	}

fun View.gone() {
	visibility = View.GONE
}

fun Fragment.hideKeyboard() {
	// Does nothing if the fragment has no view or is not attached to an activity.
	view?.let { activity?.hideKeyboard(it) }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
	// Passing false for attachToRoot lets this group supply the layout params, but the caller must
	// add the view itself, as a RecyclerView adapter does.
	return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun View.invisible() {
	visibility = View.INVISIBLE
}

val View.isVisible get() = visibility == View.VISIBLE

fun ImageView.loadBlurFromUrl(
	url: String?,
	circleCrop: Boolean = false,
	size: ImageSize = ImageSize.undefined
) {
	url?.let {
		var request = GlideApp.with(context.applicationContext)
			.load(fixImageUrl(url + size.value))
			.transition(DrawableTransitionOptions.withCrossFade())
		if (circleCrop) {
			request = request.apply(RequestOptions.circleCropTransform())
		}
		// When circleCrop is set, the image is cropped to a circle first and then blurred. Unlike
		// the other loaders, this one sets no error drawable.
		request.apply(GlideOptions.bitmapTransform(if (circleCrop) MultiTransformation<Bitmap>(CircleCrop(), BlurTransformation(25, 3)) else BlurTransformation(25, 3)))
			.timeout(6000)
			.into(this)
	}
}


fun ImageView.loadFromUri(uri: Uri?) {
	uri?.let {
		GlideApp.with(context.applicationContext)
			.load(it)
			.into(this)
	}
}

fun ImageView.loadFromUrl(
	url: String?,
	circleCrop: Boolean = false,
	size: ImageSize = ImageSize.undefined,
	@DrawableRes errorRes: Int = R.drawable.ic_empty_image
) {
	url?.let {
		// The portrait error image is used only when the caller left errorRes at its default and
		// asked for posterPortrait. An explicit errorRes always wins.
		val error = if (errorRes == R.drawable.ic_empty_image && size == ImageSize.posterPortrait) {
			R.drawable.ic_empty_image_portrait
		} else errorRes
		var request = GlideApp.with(context.applicationContext)
			.load(fixImageUrl(url + size.value))
			.transition(DrawableTransitionOptions.withCrossFade())
			.error(error).timeout(6000)
		if (circleCrop) {
			request = request.apply(RequestOptions.circleCropTransform())
		}
		request.into(this)
	}
}

fun ImageView.loadFromUrlWithCornet(
	url: String?,
	@Px rounded: Int,
	size: ImageSize = ImageSize.undefined,
	@DrawableRes errorRes: Int = R.drawable.ic_empty_image
) {
	url?.let {
		val error = if (errorRes == R.drawable.ic_empty_image && size == ImageSize.posterPortrait) {
			R.drawable.ic_empty_image_portrait
		} else errorRes
		GlideApp.with(context.applicationContext)
			.load(fixImageUrl(url + size.value))
			.transition(DrawableTransitionOptions.withCrossFade())
			.error(error).timeout(6000)
			.transform(RoundedCorners(rounded))
			.into(this)
	}
}

/**
 * A null callback clears any listener that is already set. The callback's return value is ignored,
 * so any lambda fits.
 */
fun View.onClick(callback: (() -> Any?)? = null) {
	callback?.let {
		setOnClickListener { callback.invoke() }
	} ?: run {
		setOnClickListener(null)
	}
}

fun View.setBackground(resId: Int, theme: Resources.Theme) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		background = resources.getDrawable(resId, theme)
	} else background = resources.getDrawable(resId)
}

fun View.visible() {
	visibility = View.VISIBLE
}

fun Activity.hideKeyboard() {
	// When nothing has focus, a new View built on this activity is passed instead.
	hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
	val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	// Flags of 0 hide the keyboard however it was shown.
	inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun ImageView.loadFromUrl(
	url: String?,
	loadingPlaceholder: Drawable = loadingDrawable,
	size: ImageSize = ImageSize.undefined,
	rounded: Int? = null,
	@DrawableRes errorRes: Int = R.drawable.ic_empty_image
) {
	val transformation = MultiTransformation<Bitmap>(CenterCrop())
	url?.let {
		val error = if (errorRes == R.drawable.ic_empty_image && size == ImageSize.posterPortrait) {
			R.drawable.ic_empty_image_portrait
		} else errorRes
		val urlWithSize = fixImageUrl(url + size.value)
		logger.debug { "Loading image from url:$urlWithSize" }
		// The error drawable is cleared here and then set to the resolved resource at the end of
		// the chain.
		var request = GlideApp.with(context.applicationContext)
			.load(urlWithSize)
			.apply(RequestOptions().error(null))
			.apply(RequestOptions.placeholderOf(loadingPlaceholder))
			.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
			.transition(DrawableTransitionOptions.withCrossFade())
			.apply(RequestOptions.bitmapTransform(transformation))
			.error(error).timeout(6000)
		rounded?.let { request = request.transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(it))) }
		request.into(this)
	}
}
