/*
 * Hosts one video player inside a FrameLayout whose id is chosen from resource arrays.
 * onActivityCreated reads the source, ids and start position from the arguments, and resolve picks
 * a controller by source and loads the video. Pause, resume and view teardown are then forwarded
 * to that controller, and exiting full screen arrives as a bus event. The static builders produce
 * the argument bundles, filling defaults for empty values.
 */
package com.peltadex.activity.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.squareup.otto.Subscribe;
import com.peltadex.R;
import com.peltadex.activity.controller.OoyalaVideoController;
import com.peltadex.activity.controller.PlaybackHelper;
import com.peltadex.activity.controller.TellyVideoController;
import com.peltadex.activity.controller.VideoController;
import com.peltadex.activity.controller.YouTubeVideoController;
import com.peltadex.api.bus.Events;
import com.peltadex.bean.PlaybackItem;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;

public class VideoFragment extends BusFragment {

    /**
     * Used when the arguments lack the embedded flag. The embedded builder sets it true and the
     * PlaybackItem builder sets it false.
     */
    private static final boolean DEFAULT_EMBEDDED = true;

    public static final String EXTRA_SOURCE = "com.peltadex.extra.SOURCE";

    public static final String EXTRA_SOURCE_ID = "com.peltadex.extra.SOURCE_ID";

    public static final String EXTRA_GUID = "com.peltadex.extra.GUID";

    public static final String EXTRA_POST_ID = "com.peltadex.extra.POST_ID";

    public static final String EXTRA_EMBEDDED = "com.peltadex.extra.EMBEDDED";

    public static final String EXTRA_FINISH_ON_VIDEO_END = "com.peltadex.extra.FINISH_ON_VIDEO_END";

    public static final String EXTRA_START_AT = "com.peltadex.extra.START_AT";

    /**
     * Null until resolve runs, which happens only when arguments are present, so every forwarding
     * method checks it.
     */
    private VideoController mLastVideoController;

    /**
     * Set from the activity in onCreate and used to build the root view in onCreateView.
     */
    private Context mContext;

    /**
     * Given to the root view and passed to the controller along with the fragment's own id.
     */
    private int mVideoContainerId;

    private boolean mIsEmbedded = DEFAULT_EMBEDDED;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(mContext);
        mVideoContainerId = getContainerId(inflater.getContext());
        root.setId(mVideoContainerId);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkContext();
        Bundle arguments = getArguments();

        if (arguments != null) {
            mIsEmbedded = arguments.getBoolean(EXTRA_EMBEDDED, DEFAULT_EMBEDDED);

            String source = arguments.getString(EXTRA_SOURCE);
            String sourceId = arguments.getString(EXTRA_SOURCE_ID);
            String guid = arguments.getString(EXTRA_GUID);
            String postId = arguments.getString(EXTRA_POST_ID);

            // A missing start position reads as 0.
            long resumeFrom = arguments.getLong(EXTRA_START_AT);

            resolve(source, sourceId, guid, postId, resumeFrom);
        }

        // Posted with this fragment's id even when there were no arguments and no video was
        // loaded.
        Events.postEvent(getActivity(), new Events.VideoAttachedEvent(getId()));
    }

    @Subscribe
    public void exitFullScreen(Events.ExitFullScreenEvent event) {
        if (mLastVideoController != null) {
            mLastVideoController.exitFullScreen();
        }
    }

    private void checkContext() {
        if (mContext == null) {
            mContext = getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkContext();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLastVideoController != null) {
            mLastVideoController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLastVideoController != null) {
            mLastVideoController.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        if (mLastVideoController != null) {
            // The controller is torn down before the base class tears down the view.
            mLastVideoController.tearDown();
        }
        super.onDestroyView();
    }

    private void resolve(String source, String videoId, String guid, String postId, long startAt) {
        // Matching ignores case; any other source, including the default telly, gets the
        // TellyVideoController.
        if ("youtube".equalsIgnoreCase(source)) {
            mLastVideoController = new YouTubeVideoController(getActivity(),
                    mVideoContainerId, getId());
        } else if ("ooyala".equalsIgnoreCase(source)) {
            mLastVideoController = new OoyalaVideoController(getActivity(),
                    mVideoContainerId, getId());
        } else {
            mLastVideoController = new TellyVideoController(getActivity(),
                    mVideoContainerId, getId());
        }
        // The embedded flag is passed as the full screen setting, true for embedded players.
        mLastVideoController.setShowFullscreen(mIsEmbedded);
        mLastVideoController.loadVideo(videoId, guid, postId, startAt);
    }

    /**
     * Looks up this fragment's id in feed_web_fragment_ids and returns the entry at the same index
     * in feed_web_fragment_video_containers_ids. For example, an id found at index 2 maps to the
     * third container id. When the id is not listed, video_fragment_root is used.
     */
    private int getContainerId(Context context) {
        Resources res = context.getResources();
        TypedArray ids = res.obtainTypedArray(R.array.feed_web_fragment_ids);
        int[] array = ViewUtils.typedArrayIdToIntArray(ids);
        // Recycled right after conversion, since only the int array is used afterwards.
        ids.recycle();

        int containerId = R.id.video_fragment_root;
        for (int i = 0; i < array.length; i++) {
            int id = array[i];

            if (id == getId()) {
                TypedArray videoContainers = res.obtainTypedArray(R.array.feed_web_fragment_video_containers_ids);
                int[] videoArrays = ViewUtils.typedArrayIdToIntArray(videoContainers);
                videoContainers.recycle();
                containerId = videoArrays[i];
                break;
            }
        }
        return containerId;
    }

    public static Fragment embedded(String source, String sourceId, String guid) {
        // Embedded, with no post id and a start position of 0.
        Bundle args = args(source, sourceId, guid, null, true, 0);
        return newInstance(args);
    }

    public static Fragment newInstance(Bundle args) {
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static Bundle args(Context context, PlaybackItem item) {
        String postId = item.getId();
        // Starts at the resume point stored for this post, in milliseconds, and marks the player
        // as not embedded.
        long startAt = PlaybackHelper.obtainResumeInMilliseconds(context, postId);
        return args(item.getSource(), item.getSourceId(), item.getGuid(), postId, false, startAt);
    }

    private static Bundle args(String source, String sourceId, String guid, String postId,
                               boolean isEmbedded, long startAt) {
        // Sized for the six entries below. An empty or null source becomes telly, and an empty
        // source id or guid falls back to a fixed default id.
        Bundle args = new Bundle(6);
        args.putString(EXTRA_SOURCE, StringUtils.defaultIfEmpty(source, "telly"));
        args.putString(EXTRA_SOURCE_ID, StringUtils.defaultIfEmpty(sourceId, "4G7UBJ"));
        args.putString(EXTRA_GUID, StringUtils.defaultIfEmpty(guid, "4G7UBJ"));
        args.putString(EXTRA_POST_ID, postId);
        args.putBoolean(EXTRA_EMBEDDED, isEmbedded);
        args.putLong(EXTRA_START_AT, startAt);
        return args;
    }
}
