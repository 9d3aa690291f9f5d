/*
 * Renders feed posts as list rows. A FeedResponseController built with MultiTextComposer
 * precomputes three Spannables per item: the header, the comments body and the premium text.
 * setupView reads them back by index 0, 1 and 2. Each row's views are cached in a ViewHolder kept
 * as the view's tag, and PremiumHolder inflates the premium block from a ViewStub only when a
 * premium item first needs it. While the list is flinging, image, avatar and premium work is
 * skipped and a default drawable is shown; a later bind with mFlinging false fills these in.
 * Clicks on the thumbnail, poster, likes and avatar become bus events.
 */
package com.peltadex.activity.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.R;
import com.peltadex.activity.adapter.row.decorator.LinkifyDecorator;
import com.peltadex.activity.controller.FeedResponseController;
import com.peltadex.activity.view.AvatarTextView;
import com.peltadex.activity.view.InfoHeaderView;
import com.peltadex.activity.view.LikesView;
import com.peltadex.activity.view.OverlayImageView;
import com.peltadex.activity.view.VideoActionBar;
import com.peltadex.api.bus.Events;
import com.peltadex.cache.CacheUtils;
import com.peltadex.utils.CollectionUtils;
import com.peltadex.utils.SpannableBuilder;
import com.peltadex.utils.StringUtils;
import com.peltadex.utils.ViewUtils;
import com.solrinex.api.bean.feed.simple.Comment;
import com.solrinex.api.bean.feed.simple.Post;
import com.solrinex.api.bean.feed.simple.User;
import com.solrinex.api.bean.premium.PremiumContent;

import java.util.List;

public class PostItemAdapter extends BasePostAdapter {

    public PostItemAdapter(Activity activity, boolean ignoreStories, String targetActorId) {
        super(activity, ignoreStories, targetActorId);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.post_item;
    }

    /**
     * convertView must be non-null, because ViewHolder.obtain reads its tag. The precomputed
     * header and body are always set, but network-backed parts are only bound when not flinging.
     */
    @Override
    protected View setupView(int position, View convertView, ViewGroup parent) {
        final FeedResponseController.Item item = getItem(position);
        final ViewHolder holder = ViewHolder.obtain(convertView);
        // mFlinging is read once, so every step of this row is bound under the same mode.
        final boolean flinging = mFlinging;
        // bind runs in both modes, so the premium block's visibility follows the current item even
        // when its content is not refreshed.
        holder.bind(item);

        holder.mAvatarTextView.setText(item.getText(0));

        if (flinging) {
            holder.mThumbnail.setImageDrawable(mDefaultDrawable);
            // Clearing the avatar and the user id stops a recycled row from showing or opening the
            // previous actor's profile, because AvatarClick ignores a null id.
            holder.mAvatarTextView.setAvatar(null);
            holder.mAvatarClick.setUserId(null);
        } else {
            mBitmapHelper.into(holder.mThumbnail, item.mPost.getThumb(), mDefaultDrawable);

            // Index 2 is the premium text. updateUsing does nothing unless bind found premium
            // content.
            holder.updateUsing(item.getText(2));

            if (item.mActor != null) {
                holder.mAvatarClick.setUserId(item.mActor.getId());
                holder.mAvatarTextView.setAvatar(item.mActor.getAvatar());
            }

            // Only a POST action with a non-empty message gets unlimited lines. For example, an
            // action row whose message is empty is clipped to 2 lines.
            final int maxLines = canHasMessage(item.mAction, item.mPost.getMessage())
                ? Integer.MAX_VALUE : 2;
            holder.mAvatarTextView.setMaxLines(maxLines);
            holder.mAvatarTextView.setTimestamp(item.mTimestamp);
        }

        final Spannable text = item.getText(1);
        holder.mBody.setText(text);
        // The body view is hidden when its text is empty, so an item with no title and no comments
        // leaves no blank gap.
        ViewUtils.setVisible(holder.mBody, StringUtils.isNotEmpty(text));

        // The last flag is false while flinging, matching how the thumbnail and avatar are skipped
        // above.
        holder.mLikesView.setData(item.mPost.getLikeCount(), item.mPost.getDislikeCount(),
                item.mAvatars, !flinging);

        holder.mActionBar.setPost(item.mPost);

        return convertView;
    }

    @Override
    protected FeedResponseController getFeedController(Activity activity, boolean ignoreStories,
            String targetActorId) {
        // The composer fixes the order header, body, premium that the getText(0), getText(1) and
        // getText(2) calls in setupView depend on.
        final MultiTextComposer textComposer = new MultiTextComposer(SpannableBuilder.buildDefault(activity));
        return new FeedResponseController(activity, textComposer, ignoreStories, targetActorId);
    }

    /**
     * Shared by setupView and buildHeader, so the line limit and the choice to show the message
     * agree. A null action gives false.
     */
    private static boolean canHasMessage(FeedResponseController.Action action, String msg) {
        return FeedResponseController.Action.POST.equals(action) && StringUtils.isNotEmpty(msg);
    }

    /**
     * Holds a row's premium state and serves as the click listener for the poster, the thumbnail
     * and the likes view. bind must run before updateUsing, since updateUsing reads mCanHasPremium
     * and mPremiumContent set by bind.
     */
    public static class PremiumHolder implements View.OnClickListener {

        /**
         * Returns the same object when the text is already Spannable, so precomputed texts and
         * their click spans are set without being rebuilt. Other text falls back to the default
         * factory.
         */
        static final Spannable.Factory SPANNABLE_FACTORY = new Spannable.Factory() {
            @Override
            public Spannable newSpannable(CharSequence source) {
                return source instanceof Spannable ? (Spannable) source : super.newSpannable(source);
            }
        };

        private final View mRoot;
        /**
         * The three premium views stay null until ensurePremiumViews inflates the stub.
         */
        private OverlayImageView mPoster;
        private ViewGroup mPremiumRoot;
        private TextView mPremiumText;

        boolean mCanHasPremium;
        PremiumContent mPremiumContent;
        Post mPost;

        public PremiumHolder(View root) {
            mRoot = root;
        }

        public PremiumHolder bind(FeedResponseController.Item item) {
            mPost = item.mPost;
            mPremiumContent = item.mPremiumContent;

            // All three conditions are needed: a post exists, it is flagged premium, and its
            // premium content is loaded.
            mCanHasPremium = mPost != null && mPost.isPremium() && mPremiumContent != null;
            ViewUtils.setVisible(mPremiumRoot, mCanHasPremium);
            return this;
        }

        public void updateUsing(Spannable text) {
            if (mCanHasPremium) {
                ensurePremiumViews();
                PremiumContentAdapter.setPoster(mPoster, mPremiumContent, null);
                mPremiumText.setText(text);
            }
        }

        /**
         * A ViewStub can be inflated only once, and it leaves the hierarchy afterwards. The null
         * check on mPremiumRoot makes later calls reuse the inflated views instead of looking up
         * the stub again.
         */
        public void ensurePremiumViews() {
            if (mPremiumRoot == null) {
                final ViewStub premiumStub = (ViewStub) mRoot.findViewById(R.id.premium_stub);
                mPremiumRoot = (ViewGroup) premiumStub.inflate();

                mPoster = (OverlayImageView) mPremiumRoot.findViewById(R.id.poster);
                mPoster.setOnClickListener(this);

                mPremiumText = (TextView) mPremiumRoot.findViewById(R.id.meta_data);
                // LinkMovementMethod lets the click spans in the premium text, such as the
                // see-more link, respond to taps.
                mPremiumText.setMovementMethod(LinkMovementMethod.getInstance());
                mPremiumText.setSpannableFactory(SPANNABLE_FACTORY);
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored until a post with a non-empty id is bound.
            if (mPost != null && !StringUtils.isEmpty(mPost.getId())) {
                final Object event;
                // The poster and the thumbnail both start playback, and likes opens the likes
                // list. Any other id throws, so this listener may only be attached to these three
                // views.
                switch (v.getId()) {
                    case R.id.poster:
                    case R.id.thumbnail_image:
                        event = new Events.RequestStartPlayback(mPost);
                        break;
                    case R.id.likes:
                        event = Events.OpenLikesEvent.using(mPost);
                        break;

                    default:
                        throw new IllegalArgumentException("Unknown clicked view" + v);
                }

                Events.postEvent(v.getContext(), event);
            }
        }
    }

    /**
     * Looks up the row's views once. The thumbnail and the likes view use the inherited onClick.
     */
    private static class ViewHolder extends PremiumHolder {
        final ImageView mThumbnail;
        final AvatarTextView mAvatarTextView;
        final AvatarClick mAvatarClick;
        final TextView mBody;
        final LikesView mLikesView;
        final VideoActionBar mActionBar;

        public ViewHolder(View view) {
            super(view);

            mThumbnail = (ImageView) view.findViewById(R.id.thumbnail_image);
            mThumbnail.setOnClickListener(this);

            mAvatarTextView = (AvatarTextView) view.findViewById(R.id.avatar_text_view);
            mAvatarClick = new AvatarClick();
            // A separate AvatarClick lets setupView change the target user on each bind without
            // registering a new listener.
            mAvatarTextView.setAvatarOnClickListener(mAvatarClick);
            mAvatarTextView.setSpannableFactory(SPANNABLE_FACTORY);

            mBody = (TextView) view.findViewById(R.id.text_body);
            mBody.setSpannableFactory(SPANNABLE_FACTORY);

            mLikesView = (LikesView) view.findViewById(R.id.likes);
            mLikesView.setOnClickListener(this);

            mActionBar = (VideoActionBar) view.findViewById(R.id.video_action_bar);
        }

        /**
         * The tag is cast directly, so it must be null or a ViewHolder. The first call creates the
         * holder and stores it on the view.
         */
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }

    /**
     * Posts OpenProfile only when a user id is set. Setting null, as setupView does while
     * flinging, turns avatar taps into no-ops.
     */
    public static class AvatarClick implements View.OnClickListener {

        private String mUserId;

        @Override
        public void onClick(View v) {
            if (StringUtils.isNotEmpty(mUserId)) {
                Events.postEvent(v.getContext(), new Events.OpenProfile(mUserId));
            }
        }

        public void setUserId(String userId) {
            mUserId = userId;
        }
    }

    /**
     * Builds the header, body and premium Spannables for each item. The body shows at most
     * COMMENTS_TO_DISPLAY comments, each cut to MAX_COMMENT_LENGTH characters.
     */
    static class MultiTextComposer extends FeedResponseController.TextComposer {

        private static final int COMMENTS_TO_DISPLAY = 3;
        private static final int MAX_COMMENT_LENGTH = 140;

        private final CharacterStyle mTitleStyle;
        private final CharacterStyle mBoldStyle;
        private final CharacterStyle mSuffixStyle;
        private final CharacterStyle mUserNameStyle;

        protected MultiTextComposer(SpannableBuilder builder) {
            super(builder);

            mTitleStyle = builder.appearance(R.style.TellyTheme_InfoText_Title);
            mBoldStyle = builder.bold();
            mSuffixStyle = builder.appearance(R.style.TellyTheme_InfoText_Suffix);
            mUserNameStyle = builder.appearance(R.style.TellyTheme_InfoText_UserName);
        }

        @Override
        public Spannable[] composeWith(Activity activity, FeedResponseController.Item item) {
            final Post post = item.mPost;
            final FeedResponseController.Action action = item.mAction;
            final User user = item.mActor;
            final PremiumContent premiumContent = item.mPremiumContent;

            final Spannable header = buildHeader(activity, post, action, user);
            // The title goes in the body only when there is no premium content; otherwise
            // buildPremiumBody places it.
            final Spannable body = buildBody(activity, post, premiumContent == null);
            final Spannable premium = buildPremiumBody(activity, post, premiumContent);
            return new Spannable[] {header, body, premium};
        }

        private Spannable buildHeader(Activity activity, Post post, FeedResponseController.Action action,
                User user) {
            final SpannableBuilder sb = startComposing();
            if (user != null) {
                sb.append(user.getName(), sb.userClick(user.getId(), null), mUserNameStyle);
            }

            // The separator is always added, so the header has a second line even when there is no
            // user.
            sb.append(StringUtils.LINE_SEPARATOR);

            final String msg = post == null ? null : post.getMessage();
            // A POST with text shows the linkified message. Other actions show their label in the
            // suffix style, and with a null action the second line stays empty.
            if (canHasMessage(action, msg)) {
                LinkifyDecorator.linkify(msg, sb, null);
            } else if (action != null) {
                final String actionText = activity.getString(action.getText());
                sb.append(actionText, mSuffixStyle);
            }
            return sb.build();
        }

        /**
         * post must be non-null here, because getTitle is called on it. The post title takes
         * priority over the content title. For example, an empty post title with content titled Y
         * gives Y, then the main info line in bold, then the see-more link.
         */
        private Spannable buildPremiumBody(Activity activity, Post post,
                PremiumContent premiumContent) {
            final SpannableBuilder sb = startComposing();

            boolean titleAdded = false;
            final String postTitle = post.getTitle();
            if (StringUtils.isNotEmpty(postTitle)) {
                LinkifyDecorator.linkify(postTitle, sb, mTitleStyle);
                titleAdded = true;
            }

            if (premiumContent != null) {
                if (!titleAdded) {
                    LinkifyDecorator.linkify(premiumContent.getTitle(), sb, mTitleStyle);
                }

                sb.append(StringUtils.LINE_SEPARATOR)
                        .append(InfoHeaderView.buildMainInfo(activity, premiumContent, post, true), mBoldStyle)
                        .append(StringUtils.LINE_SEPARATOR)
                        .append(activity.getText(R.string.see_more), sb.premiumClick(premiumContent, post));
            }
            return sb.build();
        }


        /**
         * post must be non-null. For example, with a title, commentCount 5 and four ids, the
         * result is the title, a blank line, up to three comment lines, another blank line and the
         * see-all link. The blank lines come from the separator here plus the one each comment
         * starts with. The link depends only on commentCount, so it can appear even when no
         * comment was appended.
         */
        private Spannable buildBody(Activity activity, Post post, boolean displayTitle) {
            final SpannableBuilder sb = startComposing();
            if (displayTitle) {
                LinkifyDecorator.linkify(post.getTitle(), sb, mTitleStyle);
            }

            final int commentCount = post.getCommentCount();
            if (commentCount > 0 && !CollectionUtils.empty(post.getCommentIds())) {
                if (displayTitle) {
                    sb.append(StringUtils.LINE_SEPARATOR);
                }
                appendComments(activity, post, sb);
            }

            if (commentCount > COMMENTS_TO_DISPLAY) {
                sb.append(StringUtils.LINE_SEPARATOR);

                final CharSequence commentLink = activity.getString(R.string.see_all_comments_template, commentCount);

                sb.append(StringUtils.LINE_SEPARATOR)
                        .append(commentLink, sb.openCommentsClick(post, -1L));
            }
            return sb.build();
        }

        /**
         * Reads at most three of the first ids from the cache. A comment that is not cached is
         * skipped rather than replaced, so fewer than three may appear. An author who cannot be
         * found is shown as R.string.somebody.
         */
        private static void appendComments(Activity activity, Post post, SpannableBuilder sb) {
            final List<String> ids = post.getCommentIds();
            final int availableIds = ids.size();
            for (int i = 0; i < COMMENTS_TO_DISPLAY && i < availableIds; i++) {
                final Comment comment = CacheUtils.get(activity, Comment.class, ids.get(i));
                if (comment != null) {
                    sb.append(StringUtils.LINE_SEPARATOR);

                    final User user = FeedResponseController.findUser(activity, comment.getUserId());
                    if (user != null) {
                        sb.append(user.getName(), sb.userClick(user.getId(), null));
                    } else {
                        sb.append(activity.getText(R.string.somebody));
                    }
                    sb.append(" ");
                    LinkifyDecorator.linkify(StringUtils.ellipsis(comment.getComment(), MAX_COMMENT_LENGTH), sb, null);
                }
            }
        }
    }
}
