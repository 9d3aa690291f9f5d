/*
 * Builds and reuses the list adapters for the post options popups and acts on the row the user
 * picked. For normal videos, row 0 copies the post URL. Row 1 posts a delete event for your own
 * video or a flag event for anyone else's. Premium menus only handle copy. OptionArgs carries the
 * chosen row and the post data that the actions need.
 */
package com.peltadex.activity.controller;

import android.content.Context;
import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.peltadex.R;
import com.peltadex.api.bus.Events;
import com.peltadex.api.helper.ShareHelper;
import com.peltadex.utils.ClipboardHelper;
import com.peltadex.utils.ErrorUtils;

public class ItemOptionsController {

    /**
     * Row indices match the order of entries in the arrays from getArrayResId; COPY is the row at
     * index 0.
     */
    private static final int FLAG_OR_DELETE = 1;

    private static final int COPY = 0;

    private ListAdapter mPremiumAdapter;

    private ListAdapter mOwnAdapter;

    private ListAdapter mOtherAdapter;

    public void onOptionSelected(Context context, OptionArgs args) {
        // Without a guid no action is possible, so the problem is reported and the selection is
        // ignored.
        final boolean invalidGuid = args.mGuid == null;
        if (invalidGuid) {
            ErrorUtils.report("SOD no guid");
        } else {
            switch (args.mWhich) {
                case COPY:
                    copyToClipboard(context, args);
                    break;
                case FLAG_OR_DELETE:
                    if (args.mOwnVideo) {
                        // The delete event also carries the title and post id, while the flag
                        // event carries only the guid and token.
                        Events.postEvent(context, new Events.DeletePostEvent(args.mGuid, args.mLongToken)
                                .setPostTitle(args.mTitle)
                                .setPostId(args.mPostId));
                    } else {
                        Events.postEvent(context, new Events.FlagPostEvent(args.mGuid, args.mLongToken));
                    }
                    break;
            }
        }
    }

    public void onPremiumOptionSelected(Context context, OptionArgs optionArgs) {
        // Only COPY is handled for premium items; any other row, including INVALID_WHICH, does
        // nothing. No guid check is made on this path.
        switch (optionArgs.mWhich) {
            case COPY:
                copyToClipboard(context, optionArgs);
                break;
        }
    }

    public static void copyToClipboard(Context context, OptionArgs args) {
        // The URL is built from the guid, and the title is passed with it to ClipboardHelper.copy.
        final Uri toCopy = ShareHelper.buildPostUrl(args.mGuid);
        ClipboardHelper.copy(context, args.mTitle, toCopy);
    }

    public static int getArrayResId(boolean own) {
        return own ? R.array.share_own_options : R.array.share_others_options;
    }

    public ListAdapter getPremiumAdapter(Context context) {
        // Built once per controller from the first caller's context and reused after that.
        if (mPremiumAdapter == null) {
            mPremiumAdapter = new ArrayAdapter<String>(context,
                    R.layout.popout_list_item_text, R.id.text,
                    context.getResources().getStringArray(R.array.premium_options)) {
            };
        }
        return mPremiumAdapter;
    }

    public ListAdapter getNormalVideoAdapter(Context context, boolean own) {
        ListAdapter result;
        // Own and others' adapters are cached separately because they load different option
        // arrays.
        if (own) {
            if (mOwnAdapter == null) {
                mOwnAdapter = buildAdapter(context, true);
            }
            result = mOwnAdapter;
        } else {
            if (mOtherAdapter == null) {
                mOtherAdapter = buildAdapter(context, false);
            }
            result = mOtherAdapter;
        }
        return result;
    }

    private static ListAdapter buildAdapter(Context context, boolean own) {
        return new ArrayAdapter<String>(context,
                R.layout.popout_list_item_text, R.id.text,
                context.getResources().getStringArray(getArrayResId(own)));
    }


    public static class OptionArgs {

        public static final int INVALID_WHICH = -1;

        public long mLongToken;

        public String mUrl;

        public String mGuid;

        /**
         * Starts at INVALID_WHICH, which matches no case, so an unset selection does nothing.
         */
        public int mWhich = INVALID_WHICH;

        public boolean mOwnVideo;

        public String mDescription;

        public String mTitle;

        public String mPostId;
    }
}
