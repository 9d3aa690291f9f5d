/*
 * Five-star rating widget that inflates its star layout into itself and shows a whole-number
 * rating by swapping star images. setRate first resets all five stars to empty, then fills stars
 * one up to the rating, so each call fully replaces the previous one.
 */
package com.peltadex.tellycore.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.R;

public final class RateView extends ConstraintLayout {
    /**
     * The shorter constructors chain into the three-argument one, so the layout is inflated once
     * per instance.
     */
    public RateView(Context context) {
        this(context, null);
    }

    public RateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children directly, which lets
        // setRate find star_1 to star_5 with findViewById.
        LayoutInflater.from(context).inflate(R.layout.rate_view, this);
    }

    private final void offStar(ImageView $this$offStar) {
        $this$offStar.setImageResource(R.drawable.ic_star_empty);
    }

    private final void onStar(ImageView $this$onStar) {
        $this$onStar.setImageResource(R.drawable.ic_star);
    }

    // Ratings outside 0..5 leave the stars unchanged.
    public final void setRate(int rate) {
        if (rate <= 5 && rate >= 0) {
            offStar((ImageView) findViewById(R.id.star_1));
            offStar((ImageView) findViewById(R.id.star_2));
            offStar((ImageView) findViewById(R.id.star_3));
            offStar((ImageView) findViewById(R.id.star_4));
            offStar((ImageView) findViewById(R.id.star_5));
            // Example: rate 3 passes the first three checks, filling stars 1 to 3 and leaving 4
            // and 5 empty; rate 0 passes none, leaving all five empty.
            if (rate > 0) {
                onStar((ImageView) findViewById(R.id.star_1));
            }
            if (rate > 1) {
                onStar((ImageView) findViewById(R.id.star_2));
            }
            if (rate > 2) {
                onStar((ImageView) findViewById(R.id.star_3));
            }
            if (rate > 3) {
                onStar((ImageView) findViewById(R.id.star_4));
            }
            if (rate > 4) {
                onStar((ImageView) findViewById(R.id.star_5));
            }
        }
    }
}
