/*
 * A settings header row that inflates its own content layout into itself and shows a title, with
 * setters annotated as Epoxy model properties so a list model can set them on bind. Construction
 * has to finish before setTitle is called, because the title view only exists once inflation has
 * run.
 */
package com.peltadex.account.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.TextProp;
import com.peltadex.R;

public final class SettingsHeaderView extends ConstraintLayout {

    /**
     * Delegates with null attributes so that every constructor ends in the three-argument one that
     * inflates the content.
     */
    public SettingsHeaderView(Context context) {
        this(context, null);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated children to this layout, which is why
        // findViewById in setTitle finds tv_title.
        LayoutInflater.from(context).inflate(R.layout.settings_header_item_content, this);
    }

    @ModelProp
    public final void setTopSeparatorHidden(Boolean topSeparatorHidden) {
    }

    @ModelProp
    public final void setBottomSeparatorHidden(Boolean bottomSeparatorHidden) {
    }

    @TextProp
    public final void setTitle(CharSequence title) {
        // The title view is looked up on each call rather than kept in a field.
        TextView view = findViewById(R.id.tv_title);
        view.setText(title);
    }
}
