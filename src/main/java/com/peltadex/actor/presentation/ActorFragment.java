/*
 * Shows an actor's profile screen and plays the actor's trailers. Actor data from ActorViewModel
 * is stored in mData by updateActorView, which then asks the Epoxy list to rebuild. The phone or
 * tablet builder installed in onViewCreated turns mData into the header, social, section or tab,
 * and poster or trailer models. Clicks on those models come back through the small bound callback
 * classes to the goTo methods, openMoreLikeThis, playTrailers and setTabsState. A tapped trailer
 * is only requested from the view model; when its video data arrives, videoDataChanged starts it
 * in a child PlayerWrapperFragment that is created once and then reused.
 */
package com.peltadex.actor.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyController;
import com.peltadex.MainActivity;
import com.peltadex.R;
import com.peltadex.account.AuthManager;
import com.peltadex.actor.data.ActorDbData;
import com.peltadex.actor.presentation.views.ActorHeaderViewModel_;
import com.peltadex.actor.presentation.views.ActorSocialViewModel_;
import com.peltadex.commoncore.exception.Failure;
import com.peltadex.commoncore.extension.LifecycleKt;
import com.peltadex.commoncore.extension.LiveDataKt;
import com.peltadex.commoncore.extension.StringKtKt;
import com.peltadex.commoncore.extension.ViewKt;
import com.peltadex.commoncore.functional.Either;
import com.peltadex.commoncore.platform.CoordinatorLayoutFragment;
import com.peltadex.home.presentation.views.HomeVerticalPosterViewModel_;
import com.peltadex.home.presentation.views.SectionHeaderViewModel_;
import com.peltadex.home.presentation.views.ThumbnailsCarouselModel_;
import com.peltadex.tellycore.baseactivities.BaseActivity;
import com.peltadex.tellycore.database.entities.ActorFullEntity;
import com.peltadex.tellycore.database.entities.ExtraEntity;
import com.peltadex.tellycore.database.entities.TitleEntity;
import com.peltadex.tellycore.jwplayer.PlayerWrapperFragment;
import com.peltadex.tellycore.jwplayer.TrackListListener;
import com.peltadex.tellycore.player.TellyplayerView;
import com.peltadex.tellycore.views.VerticalPosterRecyclerView;
import com.peltadex.tellycore.views.VerticalPosterViewModel_;
import com.peltadex.videodetail.data.jwplayer.VideoApiData;
import com.peltadex.videodetail.presentation.DetailActivity;
import com.peltadex.videodetail.presentation.DetailViewModel;
import com.peltadex.videodetail.presentation.views.TabsViewModel_;
import com.peltadex.videodetail.presentation.views.TrailersExtrasViewModel_;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * Gets its layout from layoutId() and its list, navigator, auth manager and constants from
 * inherited getters; the TrackListListener callbacks below have empty bodies.
 */
public final class ActorFragment extends CoordinatorLayoutFragment implements TrackListListener {

  /**
   * Static factory holder; Companion.create() builds a fragment with no arguments bundle, so in
   * that case mArgs can only come from ActorActivity in onAttach.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Set only when the host is MainActivity, and held weakly so the fragment does not keep that
   * activity alive.
   */
  private WeakReference<MainActivity> mActivity;

  /**
   * Carries the actor id. onAttach fills it from ActorActivity, and onCreate fills it from the
   * bundle only if it is still null. While it is null, onViewCreated starts no load.
   */
  private ActorFragmentArgs mArgs;

  private AuthManager.AuthState mCurrentAuthState = AuthManager.AuthState.NOT_LOGGED;

  /**
   * Latest actor data from the view model. It is null until the first emission, and both builders
   * add no models while it or its actor is null.
   */
  private ActorDbData mData;

  /**
   * Child player fragment; created by the first trailer play and reused by later ones, see
   * createFlowPlayerFragment.
   */
  private PlayerWrapperFragment mFlowFragment;

  /**
   * Phone tab selection: 0 shows the titles grid and any other value (setTabsState only writes 1)
   * shows the extras list. It starts at 0, so titles come first.
   */
  private int currentTabsState;

  /**
   * Starts null, so the first non-null premium state always triggers a rebuild; later emissions
   * equal to the stored one are ignored.
   */
  private AuthManager.PremiumState mLastPremiumState;

  private TellyplayerView mPlayer;

  /**
   * Video of the most recently delivered trailer, stored before it is passed to the player.
   */
  private VideoApiData mVideoData;

  /**
   * Assigned in onViewCreated; playTrailers and toggleLike call through it without a null check,
   * so they rely on the view having been created.
   */
  private ActorViewModel mViewModel;

  /** Collects the social networks the actor has no link for, so their buttons can be hidden. */
  private final List<String> checkSocial(ActorFullEntity entity) {
    // A null handle and an empty string are treated alike, so a blank handle hides its button too;
    // a null entity gives an empty list and hides nothing.
    List<String> list = new ArrayList<>();
    if (entity != null) {
      if (entity.getFacebook() == null || entity.getFacebook().length() == 0) {
        list.add("facebook");
      }
      if (entity.getTwitter() == null || entity.getTwitter().length() == 0) {
        list.add("twitter");
      }
      if (entity.getInstagram() == null || entity.getInstagram().length() == 0) {
        list.add("instagram");
      }
      if (entity.getSnapchat() == null || entity.getSnapchat().length() == 0) {
        list.add("snapchat");
      }
      if (entity.getYoutube() == null || entity.getYoutube().length() == 0) {
        list.add("youtube");
      }
      if (entity.getWebsite() == null || entity.getWebsite().length() == 0) {
        list.add("web");
      }
      if (entity.getBoutiqat() == null || entity.getBoutiqat().length() == 0) {
        list.add("boutiqaat");
      }
    }
    return list;
  }

  /**
   * Creates the player fragment in fl_player_inner_new on the first call and takes its player.
   * Later calls stop the current playback and load the new video into the same fragment. Either
   * way it then plays, shows the container and, inside DetailActivity, switches to full screen.
   */
  private final void createFlowPlayerFragment(VideoApiData video) {
    // Reuse needs both the fragment and its player; if either is missing, a new fragment replaces
    // whatever is in the container.
    boolean shouldCreatePlayer = this.mFlowFragment == null || this.mPlayer == null;
    TellyplayerView player;
    if (shouldCreatePlayer) {
      PlayerWrapperFragment fragment = PlayerWrapperFragment.Companion.newInstance(video, null, video.getTitle(), null, false, false, null);
      FragmentManager fragmentManager = getChildFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.fl_player_inner_new, fragment, "TELLYPLAYER_FRAGMENT");
      transaction.commit();
      // Runs the commit at once so the fragment has been added before its player is read on the
      // next line; commit alone is asynchronous.
      getChildFragmentManager().executePendingTransactions();
      player = fragment.getPlayer();
      this.mFlowFragment = fragment;
      PlayerWrapperFragment flowFragment = this.mFlowFragment;
      if (flowFragment != null) {
        flowFragment.setAnalytics(getAnalytics());
      }
    } else {
      // Playback is stopped before new content is loaded into the same player fragment.
      this.stopPlaying();
      PlayerWrapperFragment flowFragment = this.mFlowFragment;
      if (flowFragment != null) {
        flowFragment.updateContent(video, null, video.getTitle(), null, false, false);
      }
      player = this.mPlayer;
    }
    // Storing the player here lets the next call take the reuse branch.
    this.mPlayer = player;
    player = this.mPlayer;
    if (player != null) {
      player.play();
    }
    // The container is made visible only after play has been requested.
    FrameLayout playerLayout = (FrameLayout) getView().findViewById(R.id.fl_player_inner_new);
    ViewKt.visible(playerLayout);
    FragmentActivity activity = getActivity();
    if (activity instanceof DetailActivity) {
      ((DetailActivity) activity).setFullScreen();
    }
  }

  final void goToBoutiqaat() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        actor.getBoutiqat();
      }
    }
  }

  final void goToFacebook() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String facebook = actor.getFacebook();
        if (facebook != null) {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("https://facebook.com/");
          stringBuilder.append(facebook);
          launchWeb(stringBuilder.toString());
        }
      }
    }
  }

  final void goToInstagram() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String instagram = actor.getInstagram();
        if (instagram != null) {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("https://instagram.com/");
          stringBuilder.append(instagram);
          launchWeb(stringBuilder.toString());
        }
      }
    }
  }

  final void goToSnapChat() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String snapchat = actor.getSnapchat();
        if (snapchat != null) {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("https://www.snapchat.com/add/");
          stringBuilder.append(snapchat);
          launchWeb(stringBuilder.toString());
        }
      }
    }
  }

  final void goToTwitter() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String twitter = actor.getTwitter();
        if (twitter != null) {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("https://twitter.com/");
          stringBuilder.append(twitter);
          launchWeb(stringBuilder.toString());
        }
      }
    }
  }

  /**
   * Unlike the other link methods, the stored website is passed as a complete address with no
   * prefix added.
   */
  final void goToWeb() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String website = actor.getWebsite();
        if (website != null) {
          launchWeb(website);
        }
      }
    }
  }

  final void goToYoutube() {
    ActorDbData data = this.mData;
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String youtube = actor.getYoutube();
        if (youtube != null) {
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("https://youtube.com/");
          stringBuilder.append(youtube);
          launchWeb(stringBuilder.toString());
        }
      }
    }
  }

  /**
   * Opens the detail screen for the tapped title id, or does nothing without a context. The host
   * activity is passed weakly, and only when it is a BaseActivity; otherwise null is passed.
   */
  final void openMoreLikeThis(String videoId) {
    Context context = getContext();
    if (context != null) {
      FragmentActivity activity = getActivity();
      BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
      WeakReference<BaseActivity> reference = baseActivity != null ? new WeakReference<>(baseActivity) : null;
      getMNavigator().navigateToVideoDetail(context, videoId, null, "", false, reference);
    }
  }

  /**
   * Only requests the trailer. Playback begins when the view model's video data emits and
   * videoDataChanged calls createFlowPlayerFragment.
   */
  final void playTrailers(String mediaId) {
    mViewModel.initTrailersLoading(mediaId);
  }

  /**
   * Called from both builders, so the like icon is reset from the actor's liked flag on every
   * rebuild; it is skipped while there is no context.
   */
  private final void setLikeIcon(boolean isFav) {
    int likeIcon;
    if (isFav) {
      likeIcon = R.drawable.ic_actor_like_active;
    } else {
      likeIcon = R.drawable.ic_actor_like;
    }
    if (getContext() != null) {
      ((ImageView) getView().findViewById(R.id.actor_like)).setImageResource(likeIcon);
    }
  }

  /**
   * Any state string containing left (case-sensitive) selects 0, titles; every other string
   * selects 1, extras. For example left gives 0 and right gives 1. The rebuild then draws the
   * other content.
   */
  final void setTabsState(String state) {
    int i;
    if (!StringsKt.contains((CharSequence) state, (CharSequence) "left", false)) {
      i = 1;
    } else {
      i = 0;
    }
    this.currentTabsState = i;
    EpoxyRecyclerView mList = getMList();
    if (mList != null) {
      mList.requestModelBuild();
    }
  }

  /**
   * Installs the phone builder. Epoxy reruns it on each requestModelBuild, so it reads mData and
   * currentTabsState afresh each time. Models are added in order: header, social links, tabs or a
   * single section header, then either the titles grid or the extras rows.
   */
  private final void setupForPhone() {
    EpoxyRecyclerView mList = getMList();
    if (mList != null) {
      Function1 buildModels = new Function1() {
        public Object invoke(Object p1) {
          invoke((EpoxyController) p1);
          return Unit.INSTANCE;
        }

        public final void invoke(EpoxyController $receiver) {
          ActorDbData mData = ActorFragment.this.mData;
          if (mData != null && mData.getActor() != null) {
            String dob = mData.getActor().getDob();
            // getAge runs only when a birth date exists; without one ageText stays empty.
            Object age = dob != null ? StringKtKt.getAge(dob) : null;
            String str = "";
            // The age is followed by a space and the localized years word.
            String ageText = age != null ? StringKtKt.getAge(mData.getActor().getDob()) + " " + ActorFragment.this.getResources().getString(R.string.actor_years) : str;
            Boolean liked = mData.getActor().isLiked();
            // A null liked flag counts as not liked.
            ActorFragment.this.setLikeIcon(liked != null ? liked.booleanValue() : false);
            String countryLabel = mData.getActor().getCountryLabel();
            // Long country names are replaced by the country's flag
            if (countryLabel != null && countryLabel.length() > 12) {
              if (mData.getActor().getCountryValue() != null) {
                countryLabel = StringKtKt.getFlagEmoji(mData.getActor().getCountryValue());
              } else {
                countryLabel = null;
              }
            }
            ActorHeaderViewModel_ headerModel = new ActorHeaderViewModel_();
            // Fixed ids let Epoxy match these models from one rebuild to the next.
            headerModel.id("actor-header");
            headerModel.title(mData.getActor().getFirstName() + " " + mData.getActor().getLastName());
            headerModel.born(mData.getActor().getDob());
            headerModel.countries(countryLabel);
            headerModel.age(ageText);
            headerModel.poster(mData.getActor().getImage());
            headerModel.description(mData.getActor().getBio());
            headerModel.addTo($receiver);
            ActorSocialViewModel_ socialModel = new ActorSocialViewModel_();
            socialModel.id("actor-social");
            socialModel.title(ActorFragment.this.getResources().getString(R.string.actor_follow) + " " + mData.getActor().getFirstName() + " " + mData.getActor().getLastName());
            socialModel.boutiqaatTitle(mData.getActor().getFirstName() + " " + mData.getActor().getLastName() + " " + ActorFragment.this.getResources().getString(R.string.actor_on));
            // Networks with no handle are passed as the list of buttons to hide; see checkSocial.
            socialModel.shouldHidden(ActorFragment.this.checkSocial(mData.getActor()));
            socialModel.faceBookClicked(new PhoneFacebookClick(ActorFragment.this));
            socialModel.twitterClicked(new PhoneTwitterClick(ActorFragment.this));
            socialModel.instagramClicked(new PhoneInstagramClick(ActorFragment.this));
            socialModel.snapChatClicked(new PhoneSnapChatClick(ActorFragment.this));
            socialModel.youtubeClicked(new PhoneYoutubeClick(ActorFragment.this));
            socialModel.webClicked(new PhoneWebClick(ActorFragment.this));
            socialModel.boutiqaatClicked(new PhoneBoutiqaatClick(ActorFragment.this));
            socialModel.addTo($receiver);
            ActorFragment.this.getMAuthManager().isPremium();
            // With both titles and extras, a two-tab switcher wired to setTabsState is shown. With
            // only one kind, a plain section header takes its place, and with neither, no header
            // is added.
            if (!mData.getExtras().isEmpty() && !mData.getTitles().isEmpty()) {
              TabsViewModel_ tabsModel = new TabsViewModel_();
              tabsModel.id("actor-tabs");
              tabsModel.leftTitle(ActorFragment.this.getResources().getText(R.string.actor_tab_left));
              tabsModel.rightTitle(ActorFragment.this.getResources().getText(R.string.actor_tab_right));
              tabsModel.clickedListener(new PhoneTabsStateChange(ActorFragment.this));
              tabsModel.addTo($receiver);
            } else {
              if (!mData.getExtras().isEmpty()) {
                SectionHeaderViewModel_ sectionModel = new SectionHeaderViewModel_();
                sectionModel.id("section-extras");
                sectionModel.sectionId("section-titles");
                sectionModel.header(ActorFragment.this.getResources().getText(R.string.actor_tab_right));
                sectionModel.addTo($receiver);
              } else {
                if (!mData.getTitles().isEmpty()) {
                  SectionHeaderViewModel_ sectionModel = new SectionHeaderViewModel_();
                  sectionModel.id("section-titles");
                  sectionModel.sectionId("section-titles");
                  sectionModel.header(ActorFragment.this.getResources().getText(R.string.actor_tab_left));
                  sectionModel.addTo($receiver);
                }
              }
            }
            // State 0 draws all titles as one poster grid with the title text hidden; any other
            // state draws one trailer row per extra.
            if (ActorFragment.this.currentTabsState == 0) {
              ArrayList<VerticalPosterRecyclerView.PosterModel> posters = new ArrayList<>();
              for (TitleEntity element : mData.getTitles()) {
                posters.add(new VerticalPosterRecyclerView.PosterModel(element.getTitle(), element.getPoster(), element.getYear(), element.getId()));
              }
              VerticalPosterViewModel_ postersModel = new VerticalPosterViewModel_();
              postersModel.id("actor-titles");
              postersModel.isHiddenTitle(true);
              postersModel.posters(posters);
              postersModel.onPosterClicked(new PhoneMoreLikeThisClick(ActorFragment.this));
              postersModel.addTo($receiver);
            } else {
              int j = 0;
              for (ExtraEntity extraEntity : mData.getExtras()) {
                int index = j;
                j++;
                if (!ActorFragment.this.getMAuthManager().isPremium() && index > 0) {
                  int remainder = index % 3;
                }
                TrailersExtrasViewModel_ trailerModel = new TrailersExtrasViewModel_();
                // Row ids come from the position, so the third extra gets trailers-2.
                trailerModel.id("trailers-" + index);
                trailerModel.title(extraEntity.getTitle());
                trailerModel.poster(extraEntity.getThumb());
                trailerModel.trailerId(extraEntity.getMediaId());
                trailerModel.onPlayClicked(new PhonePlayTrailerClick(ActorFragment.this));
                trailerModel.addTo($receiver);
              }
            }
          }
        }
      };
      mList.withModels(buildModels);
    }
  }

  /**
   * Installs the tablet builder. The header (with the country label never shortened) and the
   * social row are the same as on phone. Titles and extras are both shown at once, each as a
   * section header plus a horizontal carousel, with no tabs.
   */
  private final void setupForTablet() {
    EpoxyRecyclerView mList = getMList();
    if (mList != null) {
      Function1 buildModels = new Function1() {
        public Object invoke(Object p1) {
          invoke((EpoxyController) p1);
          return Unit.INSTANCE;
        }

        public final void invoke(EpoxyController $receiver) {
          ActorDbData mData = ActorFragment.this.mData;
          if (mData != null) {
            if (mData.getActor() != null) {
              String dob = mData.getActor().getDob();
              Object age = dob != null ? StringKtKt.getAge(dob) : null;
              String str = "";
              String ageText = age != null ? StringKtKt.getAge(mData.getActor().getDob()) + " " + ActorFragment.this.getResources().getString(R.string.actor_years) : str;
              Boolean liked = mData.getActor().isLiked();
              ActorFragment.this.setLikeIcon(liked != null ? liked.booleanValue() : false);
              ActorHeaderViewModel_ headerModel = new ActorHeaderViewModel_();
              headerModel.id("actor-header");
              headerModel.title(mData.getActor().getFirstName() + " " + mData.getActor().getLastName());
              headerModel.born(mData.getActor().getDob());
              headerModel.countries(mData.getActor().getCountryLabel());
              headerModel.age(ageText);
              headerModel.poster(mData.getActor().getImage());
              headerModel.description(mData.getActor().getBio());
              headerModel.addTo($receiver);
              ActorSocialViewModel_ socialModel = new ActorSocialViewModel_();
              socialModel.id("actor-social");
              socialModel.title(ActorFragment.this.getResources().getString(R.string.actor_follow) + " " + mData.getActor().getFirstName() + " " + mData.getActor().getLastName());
              socialModel.boutiqaatTitle(mData.getActor().getFirstName() + " " + mData.getActor().getLastName() + " " + ActorFragment.this.getResources().getString(R.string.actor_on));
              socialModel.shouldHidden(ActorFragment.this.checkSocial(mData.getActor()));
              socialModel.faceBookClicked(new TabletFacebookClick(ActorFragment.this));
              socialModel.twitterClicked(new TabletTwitterClick(ActorFragment.this));
              socialModel.instagramClicked(new TabletInstagramClick(ActorFragment.this));
              socialModel.snapChatClicked(new TabletSnapChatClick(ActorFragment.this));
              socialModel.youtubeClicked(new TabletYoutubeClick(ActorFragment.this));
              socialModel.webClicked(new TabletWebClick(ActorFragment.this));
              socialModel.boutiqaatClicked(new TabletBoutiqaatClick(ActorFragment.this));
              socialModel.addTo($receiver);
              if (!mData.getTitles().isEmpty()) {
                SectionHeaderViewModel_ sectionModel = new SectionHeaderViewModel_();
                sectionModel.id("section-etitles");
                sectionModel.header(ActorFragment.this.getResources().getText(R.string.actor_tab_left));
                sectionModel.addTo($receiver);
                ThumbnailsCarouselModel_ thumbnailsCarouselModel_ = new ThumbnailsCarouselModel_();
                thumbnailsCarouselModel_.id("carousel-titles");
                // getDimension returns a float, and the cast drops its fractional part.
                thumbnailsCarouselModel_.paddingDp((int) ActorFragment.this.getResources().getDimension(R.dimen.thumbnail_with_title_padding));
                ArrayList modelList = new ArrayList();
                for (TitleEntity element : mData.getTitles()) {
                  HomeVerticalPosterViewModel_ posterModel = new HomeVerticalPosterViewModel_();
                  // Each poster model's id is the title id, so titles with the same id would
                  // produce models with the same Epoxy id.
                  posterModel.id(element.getId());
                  posterModel.title(element.getTitle());
                  posterModel.subtitle("");
                  posterModel.poster(element.getPoster());
                  posterModel.contentId(element.getId());
                  modelList.add(posterModel.onClicked(new TabletMoreLikeThisClick(ActorFragment.this)));
                }
                thumbnailsCarouselModel_.models(modelList);
                thumbnailsCarouselModel_.addTo($receiver);
              }
              if (!mData.getExtras().isEmpty()) {
                SectionHeaderViewModel_ sectionModel = new SectionHeaderViewModel_();
                sectionModel.id("section-extras");
                sectionModel.header(ActorFragment.this.getResources().getText(R.string.actor_tab_right));
                sectionModel.addTo($receiver);
                ThumbnailsCarouselModel_ thumbnailsCarouselModel_2 = new ThumbnailsCarouselModel_();
                thumbnailsCarouselModel_2.id("carousel-extras");
                thumbnailsCarouselModel_2.paddingDp((int) ActorFragment.this.getResources().getDimension(R.dimen.thumbnail_with_title_padding));
                ArrayList modelList2 = new ArrayList();
                for (ExtraEntity element : mData.getExtras()) {
                  TrailersExtrasViewModel_ trailerModel = new TrailersExtrasViewModel_();
                  // Trailer models are keyed by media id here, while the phone rows are keyed by
                  // position.
                  trailerModel.id(element.getMediaId());
                  trailerModel.title(element.getTitle());
                  trailerModel.poster(element.getThumb());
                  trailerModel.trailerId(element.getMediaId());
                  modelList2.add(trailerModel.onPlayClicked(new TabletPlayTrailerClick(ActorFragment.this)));
                }
                thumbnailsCarouselModel_2.models(modelList2);
                thumbnailsCarouselModel_2.addTo($receiver);
              }
            }
          }
        }
      };
      mList.withModels(buildModels);
    }
  }

  /**
   * Only clears the child fragment's should-play flag; before any trailer has played there is no
   * fragment and nothing happens.
   */
  private final void stopPlaying() {
    PlayerWrapperFragment mFlowFragment;
    mFlowFragment = this.mFlowFragment;
    if (mFlowFragment != null) {
      mFlowFragment.setShouldPlay(false);
    }
  }

  /**
   * The icon is not changed here. It is set only during model building, from the actor's liked
   * flag.
   */
  private final void toggleLike() {
    ActorDbData data = this.mData;
    // This check comes before the data checks, so the prompt can appear even before any actor data
    // has loaded; when it returns true, no like is sent.
    if (getMAuthManager().showSubscriptionIfNeeded(this)) {
      return;
    }
    if (data != null) {
      ActorFullEntity actor = data.getActor();
      if (actor != null) {
        String id = actor.getId();
        if (id != null) {
          mViewModel.toggleLike(id);
        }
      }
    }
  }

  /**
   * Every actor data emission enters here: mData is replaced and the list rebuilds. A null value
   * leaves the builders with nothing to add.
   */
  private final void updateActorView(ActorDbData data) {
    this.mData = data;
    EpoxyRecyclerView mList = getMList();
    if (mList != null) {
      mList.requestModelBuild();
    }
  }

  /**
   * The failure side of a non-null result goes to VideoDataFailureHandler. The success side stores
   * the video and starts it if it is not null, and a null result does nothing.
   */
  private final void videoDataChanged(Either<? extends Failure, DetailViewModel.VideoViewData> viewData) {
    if (viewData != null) {
      Function1 onVideoData = new Function1() {
        public Object invoke(Object p1) {
          invoke((DetailViewModel.VideoViewData) p1);
          return Unit.INSTANCE;
        }

        public final void invoke(DetailViewModel.VideoViewData viewData) {
          ActorFragment.this.mVideoData = viewData.getVideoData();
          VideoApiData mVideoData = ActorFragment.this.mVideoData;
          if (mVideoData != null) {
            ActorFragment.this.createFlowPlayerFragment(mVideoData);
          }
        }
      };
      viewData.either(VideoDataFailureHandler.INSTANCE, onVideoData);
    }
  }

  /**
   * Runs before onCreate, so arguments taken from ActorActivity here take precedence over the
   * arguments bundle.
   */
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof MainActivity) {
      this.mActivity = new WeakReference<>((MainActivity) context);
    } else {
      if (context instanceof ActorActivity) {
        this.mArgs = ((ActorActivity) context).getArgs();
      }
    }
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Injection runs here, before onViewCreated reads the view model factory and the auth manager.
    getAppComponent().inject(this);
    Bundle arguments = getArguments();
    if (arguments != null && this.mArgs == null) {
      this.mArgs = ActorFragmentArgs.fromBundle(arguments);
    }
  }

  public void onEpisodePlay(String episodeId) {
  }

  public void onRefresh() {
  }

  public void onTrackChange(boolean hasPrev) {
  }

  /**
   * Sets up the screen in this order: like button, view model observers, the initial load, back
   * button, premium observer, list builder, and finally the toolbar scroll effect.
   */
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ImageView likeView = (ImageView) getView().findViewById(R.id.actor_like);
    Function0 likeClick = new Function0() {
      public Object invoke() {
        performClick();
        return Unit.INSTANCE;
      }

      public final void performClick() {
        ActorFragment.this.toggleLike();
      }
    };
    ViewKt.onClick(likeView, likeClick);
    // Scoped to this fragment, so the same view model instance is returned when the view is
    // recreated.
    ActorViewModel actorViewModel = (ActorViewModel) ViewModelProviders.of(this, getMViewModelFactory()).get(ActorViewModel.class);
    Function1 onActorData = new Function1() {
      public Object invoke(Object p1) {
        invoke((ActorDbData) p1);
        return Unit.INSTANCE;
      }

      public final void invoke(ActorDbData p1) {
        ActorFragment.this.updateActorView(p1);
      }
    };
    // Observed with the view's lifecycle owner, so these observers go away with the view and are
    // not added twice when it is recreated.
    LifecycleKt.observe(getViewLifecycleOwner(), actorViewModel.getViewData(), onActorData);
    Function1 onVideoData = new Function1() {
      public Object invoke(Object p1) {
        invoke((Either) p1);
        return Unit.INSTANCE;
      }

      public final void invoke(Either<? extends Failure, DetailViewModel.VideoViewData> p1) {
        ActorFragment.this.videoDataChanged(p1);
      }
    };
    LifecycleKt.observe(getViewLifecycleOwner(), actorViewModel.getVideoLiveData(), onVideoData);
    // Assigned after the observers are registered and before loadData, which is its first use.
    this.mViewModel = actorViewModel;
    if (mArgs != null) {
      String actorId = mArgs.getActorId();
      // Without arguments no load starts and the list stays empty.
      mViewModel.loadData(actorId, true);
    }
    ((ImageView) getView().findViewById(R.id.details_new_back)).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        ComponentActivity activity = ActorFragment.this.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
      }
    });
    Function1 onPremiumState = new Function1() {
      public Object invoke(Object p1) {
        invoke((AuthManager.PremiumState) p1);
        return Unit.INSTANCE;
      }

      public final void invoke(AuthManager.PremiumState it) {
        EpoxyRecyclerView mList;
        if (ActorFragment.this.mLastPremiumState != it) {
          ActorFragment.this.mLastPremiumState = it;
          mList = ActorFragment.this.getMList();
          if (mList != null) {
            mList.requestModelBuild();
          }
        }
      }
    };
    // Observed with the fragment itself as owner, not the view owner. A change rebuilds the list
    // because the phone builder checks isPremium while drawing extras.
    LiveDataKt.observe(this.getMAuthManager().getPremiumState(), this, onPremiumState);
    // Chooses one builder for the lifetime of this view; both read the same mData.
    if (getMConstants().getIS_TABLET()) {
      setupForTablet();
    } else {
      setupForPhone();
    }
    ((NestedScrollView) getView().findViewById(R.id.actor_main_scroll)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Context context = ActorFragment.this.getContext();
        // Skipped when detached, because the color lookup needs a context.
        if (context != null) {
          // The toolbar gets a solid background once the content has scrolled under it
          if (scrollY > 60) {
            ((Toolbar) ActorFragment.this.getView().findViewById(R.id.actor_main_toolbar))
                .setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.toolbar_scroll_color));
          } else {
            ((Toolbar) ActorFragment.this.getView().findViewById(R.id.actor_main_toolbar))
                .setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent));
          }
        }
      }
    });
  }

  /**
   * The resource ids looked up in this class, such as actor_like, details_new_back,
   * fl_player_inner_new and actor_main_scroll, are found in the view inflated from this layout.
   */
  public int layoutId() {
    return R.layout.fragment_actor;
  }

  public static final class Companion {

    private Companion() {
      super();
    }

    /**
     * Returns a fragment with no arguments; the actor id must then come from arguments set by the
     * caller or from ActorActivity.
     */
    public final ActorFragment create() {
      ActorFragment actorFragment = new ActorFragment();
      return actorFragment;
    }

    /**
     * The static Companion field uses this constructor and passes null.
     */
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

}
