/*
 * Builds an actor header from the actor_header_item_content layout, which it inflates into itself
 * during construction. The age, born and countries setters hide both the value and its label when
 * given null or empty text, and show them again otherwise. setPoster loads one URL into two image
 * views, and which view gets the rounded copy depends on whether the device is a tablet.
 */
package com.peltadex.actor.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peltadex.AppUtils
import com.peltadex.R
import com.peltadex.commoncore.extension.gone
import com.peltadex.commoncore.extension.loadBlurFromUrl
import com.peltadex.commoncore.extension.loadFromUrl
import com.peltadex.commoncore.extension.loadFromUrlWithCornet
import com.peltadex.commoncore.extension.visible
import com.peltadex.commoncore.types.ImageSize
import kotlinx.android.synthetic.main.actor_header_item_content.view.*

class ActorHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.actor_header_item_content, this)
    }

    fun setAge(age: CharSequence?) {
        if(age.isNullOrEmpty()){
            details_new_length.gone()
            details_new_length_label.gone()
        }else{
            details_new_length.visible()
            details_new_length_label.visible()
        }
        // The text is assigned in both branches, so an empty value also clears the text of the
        // hidden view.
        details_new_length.text = age
    }

    fun setBorn(born: CharSequence?) {
        if(born.isNullOrEmpty()){
            details_new_year.gone()
            details_new_year_label.gone()
        }else{
            details_new_year.visible()
            details_new_year_label.visible()
        }
        details_new_year.text = born
    }

    fun setCountries(countries: CharSequence?) {
        if(countries.isNullOrEmpty()){
            details_new_country.gone()
            details_new_country_label.gone()
        }else{
            details_new_country.visible()
            details_new_country_label.visible()
        }
        details_new_country.text = countries
    }

    fun setDescription(genres: CharSequence?) {
        details_new_description.text = genres
    }

    fun setPoster(posterUrl: String?) {
        if(!AppUtils.isTablet(context)){
            // On phones the foreground poster is drawn with 20 rounded corners and the background
            // behind it shows a blurred copy of the same URL.
            details_new_poster.loadFromUrlWithCornet(
                posterUrl,
                20,
                ImageSize.posterPortrait
            )
            details_new_poster_bg.loadBlurFromUrl(
                posterUrl,
                false,
                ImageSize.posterPortrait
            )
        }else{
            details_new_poster_bg.loadFromUrlWithCornet(
                posterUrl,
                20,
                ImageSize.posterPortrait
            )
            // On tablets the roles swap: the background view gets the rounded image and the
            // foreground a plain one, and the safe call skips loading when details_new_poster is
            // null.
            details_new_poster?.loadFromUrl(
                posterUrl,
                false,
                ImageSize.posterPortrait
            )
        }
    }

    fun setTitle(title: CharSequence?) {
        details_new_title.text = title
    }
}
