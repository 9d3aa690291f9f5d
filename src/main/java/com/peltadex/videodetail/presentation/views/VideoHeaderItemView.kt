/*
 * Renders the video detail header: a blurred background poster and a foreground poster, the title,
 * metadata rows, a cast list, and action blocks for play, share, rate and watch list. The auth and
 * premium flags gate the rate and watch-list icons. So setAuthState and setPremiumState must run
 * before setRateState and setWatchListStatus, or the status calls are dropped. After a rate or
 * watch-list tap, the callback runs and then the local flag is flipped and the icon redrawn,
 * without waiting for any result.
 */
package com.peltadex.videodetail.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadBlurFromUrl
import com.peltadex.commoncore.extension.loadFromUrlWithCornet
import com.peltadex.commoncore.extension.onClick
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.types.ImageSize
import com.peltadex.tellycore.views.CastCrewView
import kotlinx.android.synthetic.main.video_header_item_content.view.*

internal class VideoHeaderItemView : ConstraintLayout {
    // isLiked and isIncluded hold the last state drawn by setRateState and setWatchListStatus. The
    // click handlers invert them to pick the next icon.
    private var isLiked = false
    private var isIncluded = false
    private var isAuth = false
    private var isPremium = false
    private var isFilm = false

    private var adUnitId = ""

    // Kept in a field so castCrewClicked may be called before or after setCastCrew. The item click
    // handler reads it on each tap.
    private var castCrewListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context).inflate(R.layout.video_header_item_content, this)
    }

    fun setTitle(title: CharSequence?) {
        details_new_title.text = title
    }

    fun setDescription(description: CharSequence?) {
        details_new_description.text = description
    }

    fun setCastCrew(castCrew: List<CastCrewView.CastCrewModel>) {
        when {
            // An empty list hides the cast block, but the list is still handed to the view.
            castCrew.isEmpty() -> details_new_cast_crew.gone()
            else -> details_new_cast_crew.visible()
        }

        details_new_cast_crew.setCastCrewList(castCrew)
        // Items without an id are ignored when tapped.
        details_new_cast_crew.setOnClickListener { cc ->
            cc.id?.let { castCrewListener?.invoke(it) }
        }
    }

    fun castCrewClicked(callback: ((String) -> Unit)?) {
        castCrewListener = callback
    }

    fun playClickedListener(callback: (() -> Any)?) {
        details_new_play.onClick(callback)
    }

    fun setContentType(isFilm: Boolean) {
        // The download option is turned off, so the rate label is always shown
        this.isFilm = false
        if (this.isFilm) {
            details_new_middle_icon_label.setText(R.string.details_download)
            details_new_rate.setImageResource(R.drawable.ic_download)
        } else {
            details_new_middle_icon_label.setText(R.string.details_rate)
        }
    }

    fun setAuthState(isAuth: Boolean) {
        this.isAuth = isAuth
    }

    fun setPremiumState(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    fun setRateState(isLiked: Boolean) {
        // For a signed-out user the call does nothing, so both the flag and the icon stay
        // unchanged and a later tap again toggles from the old value.
        if (isAuth.not()) return

        this.isLiked = isLiked
        val img = when (isLiked) {
            true -> R.drawable.ic_like_active
            else -> R.drawable.ic_like
        }
        details_new_rate.setImageResource(img)
    }

    fun setWatchListStatus(isIncluded: Boolean) {
        // Without premium, the watch-list state is neither stored nor drawn.
        if (isPremium.not()) return

        this.isIncluded = isIncluded

        if (isIncluded) {
            details_new_add_wathc_list.setImageResource(R.drawable.ic_minus)
        } else {
            details_new_add_wathc_list.setImageResource(R.drawable.ic_plus_add_wl)
        }
    }

    fun rateClickedListener(callback: (() -> Any)?) {
        details_new_middle_block.onClick {
            callback?.invoke()
            // Toggling goes through setRateState, so a signed-out tap still calls back but the
            // icon stays put. For example, isLiked false becomes true and ic_like_active is shown
            // only when isAuth is true.
            setRateState(this.isLiked.not())
        }
    }

    fun watchClickedListener(callback: (() -> Any)?) {
        details_new_right_block.onClick {
            callback?.invoke()
            // Same toggle after the callback as rating, but gated by isPremium instead of isAuth.
            setWatchListStatus(this.isIncluded.not())
        }
    }

    fun shareClickedListener(callback: (() -> Any)?) {
        details_new_left_block.onClick(callback)
    }

    fun setPoster(poster: String?) {
        // One URL feeds two views: a blurred landscape background, and the same URL in portrait
        // size through loadFromUrlWithCornet.
        details_new_poster_bg.loadBlurFromUrl(poster, false, ImageSize.posterLandscape)
        details_new_poster_img.loadFromUrlWithCornet(poster, 25, ImageSize.posterPortrait)
    }

    fun setGenre(genre: CharSequence?) {
        details_new_genre.text = genre
    }

    fun setYear(year: CharSequence?) {
        // A null or empty year hides both the value and its label so no caption is left alone.
        // setCountries and setLength follow the same rule.
        when {
            year == null || year.isEmpty() -> {
                details_new_year.gone()
                details_new_year_label.gone()
            }
            else -> {
                details_new_year.visible()
                details_new_year_label.visible()
            }
        }
        details_new_year.text = year
    }

    fun setQuality(quality: CharSequence?) {
        details_new_quality.text = quality
    }

    fun setCountries(countries: CharSequence?) {
        when {
            countries == null || countries.isEmpty() -> {
                // The safe calls mean that if the country views are null, the call does nothing
                // instead of failing.
                details_new_country?.gone()
                details_new_country_label?.gone()
            }
            else -> {
                details_new_country?.visible()
                details_new_country_label?.visible()
            }
        }
        details_new_country?.text = countries
    }

    fun setLength(length: CharSequence?) {
        when {
            length == null || length.isEmpty() -> {
                details_new_length.gone()
                details_new_length_label.gone()
            }
            else -> {
                details_new_length.visible()
                details_new_length_label.visible()
            }
        }

        details_new_length.text = length
    }

    fun setAgeRating(ageRating: CharSequence?) {
        details_new_age_rating.text = ageRating
    }

    fun setAdId(adUnitId: String) {
        this.adUnitId = adUnitId
    }
}
