/*
 * Shows a horizontal carousel of Epoxy models with a dot page indicator and a blurred background
 * image, all inflated from home_header_content into this layout. setModels hands the models to the
 * carousel, sizes the indicator to the model count, highlights and scrolls to the stored start
 * position, and registers a callback that follows the visible item. setStartPosition stores that
 * position and scrolls at once, so calling it before setModels makes the indicator start on the
 * same item as the carousel.
 */
package com.peltadex.home.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.peltadex.R;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.commoncore.types.ImageSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeHeader extends ConstraintLayout {

    /**
     * Held for the generated model, which sets it on bind and clears it to null on unbind.
     */
    private Function1<? super Integer, Unit> countListener;
    /**
     * Read by setModels for the first highlighted dot and scroll target; stays 0 until
     * setStartPosition runs.
     */
    private int startPosition;

    public HomeHeader(Context context) {
        this(context, null);
    }

    public HomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children here, which is what lets the
        // findViewById calls below reach the carousel, indicator and blur image.
        LayoutInflater.from(context).inflate(R.layout.home_header_content, this);
    }

    public final void setCountListener(Function1<? super Integer, Unit> countListener) {
        this.countListener = countListener;
    }

    public final void setModels(List<? extends EpoxyModel<?>> models) {
        ((com.peltadex.home.presentation.views.HeaderCarousel) this.findViewById(R.id.header_carousel)).setModels(models);
        HeaderCarousel carousel = (HeaderCarousel) this.findViewById(R.id.header_carousel);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means items are not reversed,
        // so item 0 sits at the start edge.
        carousel.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        ((PageIndicatorView) this.findViewById(R.id.header_page_indicator)).numberOfDots(models.size());
        ((PageIndicatorView) this.findViewById(R.id.header_page_indicator)).highlightedIndex(this.startPosition);
        ((HeaderCarousel) this.findViewById(R.id.header_carousel)).scrollToItem(this.startPosition);
        // Keep the page indicator and the blurred background in sync with the visible item
        ((HeaderCarousel) this.findViewById(R.id.header_carousel)).onVisibleItemChanged(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                ((PageIndicatorView) HomeHeader.this.findViewById(R.id.header_page_indicator)).highlightedIndex(position);
                // Only the two thumbnail model types supply a picture, the phone one through
                // image() and the tablet one through poster(); a position holding any other model
                // type moves the indicator but leaves the previous blurred background in place.
                ThumbnailViewModel_ thumbnailModel = models.get(position) instanceof ThumbnailViewModel_ ? (ThumbnailViewModel_) models.get(position) : null;
                if (thumbnailModel != null) {
                    ImageView blurImage = (ImageView) HomeHeader.this.findViewById(R.id.home_blur_poster_image);
                    ViewKt.loadBlurFromUrl(blurImage, thumbnailModel.image(), false, ImageSize.share);
                }

                ThumbnailViewTabletModel_ tabletModel = models.get(position) instanceof ThumbnailViewTabletModel_ ? (ThumbnailViewTabletModel_) models.get(position) : null;
                if (tabletModel != null) {
                    ImageView tabletBlurImage = (ImageView) HomeHeader.this.findViewById(R.id.home_blur_poster_image);
                    ViewKt.loadBlurFromUrl(tabletBlurImage, tabletModel.poster(), false, ImageSize.share);
                    return Unit.INSTANCE;
                }
                return null;
            }
        });
    }

    public final void setPaddingDP(int paddingDp) {
        ((HeaderCarousel) this.findViewById(R.id.header_carousel)).setPaddingDp(paddingDp);
    }

    public final void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        ((HeaderCarousel) this.findViewById(R.id.header_carousel)).scrollToItem(startPosition);
    }
}
