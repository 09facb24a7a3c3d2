/*
 * Drives a RecyclerView feed of posts, with an optional header row at adapter position 0 and one
 * row per post after it. getItemViewType picks a layout from the post's image count: one card for
 * zero or one image, a 2x2 grid for two or four, and a 3x3 grid for three or five and more.
 * onBindViewHolder fills the user and post fields shared by all three layouts, then the parts
 * specific to each layout, and sends every tap through a fast-click guard to the single
 * OnDynamicChildListener. The one-card layout can also play a looping video: the static
 * playingPosition picks the row that plays, and that row's bind schedules the start, a countdown
 * and a mute-icon sync on mainHandler. releaseVideos removes those callbacks and stops the
 * players.
 */
package com.valbevo.live.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;

import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.cyretor.du.base.module.utils.ImageLoader;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.bean.FollowDynamicBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.GiftResourceManager;
import com.valbevo.live.util.TimeFormatter;
import com.valbevo.live.view.CustomJzvd.ExoMediaInterface;
import com.valbevo.live.view.CustomJzvd.JzvdStdTikTok;
import com.valbevo.live.view.VoiceLivingView;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.annotations.NotNull;

import listener.JzvdPreparedListener;

/**
 * Adapter positions count the header row, while data indexes and every pos handed to the listener
 * do not. getRealPosition converts between the two.
 */
public class FollowDynamicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Side length in pixels of each square card in the 2x2 grid. It is computed once in the
     * constructor and applied to the cards when a holder is created.
     */
    private final int twoGridCardSize;
    /**
     * Side length in pixels of each square card in the 3x3 grid.
     */
    private final int threeGridCardSize;
    /**
     * Static, so every instance of this adapter shares it. The value -1 means no row plays.
     * Otherwise it holds a data index, not an adapter position, and is compared with realPosition
     * in onBindViewHolder. This class only reads it.
     */
    public static int playingPosition = -1;
    /**
     * The single card takes the same width as a 2x2 grid cell.
     */
    private final int singleCardWidth;
    private final int singleCardHeight;
    /**
     * When this is non-null, getItemCount adds one row and every data row moves down by one
     * adapter position.
     */
    private View headerView = null;
    /**
     * Runs the delayed video start, the countdown ticks and the sound-icon sync on the main
     * thread. releaseVideos clears every callback queued on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the latest countdown is kept here. A new onPlaying removes the old one before it
     * replaces it, so only one ticks at a time.
     */
    private Runnable countdownRunnable;
    /**
     * Same rule as countdownRunnable: binding the playing row again removes the previous sync loop
     * before it posts a new one.
     */
    private Runnable soundSyncRunnable;
    /**
     * Each player that has been set up as the playing row is added here so that releaseVideos can
     * reset it. Because this is a set, binding the same view again does not add it twice.
     */
    private Set<JzvdStdTikTok> activeVideoViews = new HashSet<>();
    private Context context;
    private List<FollowDynamicBean.Data> dataList;
    private OnDynamicChildListener listener;

    /**
     * The data list is held by reference, so changes made through getData() or by the caller show
     * up on the next bind. Example: with a screen width of 1080 px at density 3, dip(42) is 126,
     * which gives a 2x2 cell of (1080-126)/2 = 477 px. dip(48) is 144, which gives a 3x3 cell of
     * (1080-144)/3 = 312 px.
     */
    public FollowDynamicAdapter2(Context context, List<FollowDynamicBean.Data> data, @NonNull OnDynamicChildListener listener) {
        this.context = context;
        this.dataList = data;
        this.listener = listener;
        int screenWidth = ScreenUtils.getScreenWidth();
        int marginInDp = 14;
        int spacingInDp = 12;
        // The 2x2 row leaves room for three margins of 14 dp: both edges and the gap between the
        // two cells.
        this.twoGridCardSize = (screenWidth - DimensionsKt.dip(this.context, 3 * marginInDp)) / 2;
        // The 3x3 row leaves room for four spacings of 12 dp: both edges and the two gaps.
        this.threeGridCardSize = (screenWidth - DimensionsKt.dip(this.context, 4 * spacingInDp)) / 3;
        this.singleCardWidth = this.twoGridCardSize;
        this.singleCardHeight = this.singleCardWidth;
    }

    /**
     * Every click handler below follows one pattern. It returns early when
     * ClickUtils.isViewFastClick reports a repeated tap on that view; otherwise it forwards the
     * view, an index and the row's data to the listener.
     */
    private void onFollowClick(int pos, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, pos, data);
    }

    private void onLikeClick(int pos, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, pos, data);
    }

    /**
     * Static, and takes the holder as its argument so that the delayed post in onBindViewHolder
     * can start the right player.
     */
    private static void startVideoPlayback(final VideoHolder holder) {
        holder.videoPlayer.startVideo();
    }

    /**
     * In the four onImageClick handlers, pos is the image's index (0 to 3) in the 2x2 grid, not
     * the row's data index.
     */
    private void onImageClick0(FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, 0, data);
    }

    private void onImageClick1(FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, 1, data);
    }

    private void onImageClick2(FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, 2, data);
    }

    private void onImageClick3(FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, 3, data);
    }

    /**
     * In the onGridImage handlers, index is the slot number (0 to 8) that the nine-grid loop
     * passes in, so pos again means the image index.
     */
    private void onGridImage0Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage1Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage2Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage3Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage4Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    /**
     * Comment-area tap. pos is the row's data index.
     */
    private void onTalkClick(int pos, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, pos, data);
    }

    private void onGridImage5Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage6Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage7Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    private void onGridImage8Click(int index, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, index, data);
    }

    /**
     * Tap on the more icon. pos is the row's data index.
     */
    private void onMoreClick(int pos, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, pos, data);
    }

    /**
     * Avatar tap. pos is the row's data index.
     */
    private void onAvatarClick(int pos, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, pos, data);
    }

    /**
     * Tap on a plain cover with no vod id. It always reports pos 0, the same as tapping the first
     * image.
     */
    private void onVideoCoverClick(FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, 0, data);
    }

    /**
     * Tap on a live-banner cover. position is the row's data index.
     */
    private void onLiveBannerClick(int position, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, position, data);
    }

    /**
     * Tap on a video cover.
     */
    private void onVideoClick(int position, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, position, data);
    }

    /**
     * Tap on the sound icon. The icon's selected state comes from the polling in
     * soundSyncRunnable, not from this handler.
     */
    private void onVideoSoundClick(int position, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, position, data);
    }

    /**
     * Tap on the player overlay view of the playing row.
     */
    private void onPlayerViewClick(int position, FollowDynamicBean.Data data, View view) {
        if (ClickUtils.isViewFastClick(view)) return;
        listener.onChildClick(view, position, data);
    }

    /**
     * Example: with a header, adapter position 3 becomes data index 2; without a header, positions
     * map one to one. When a header is present, position 0 is the header and must not be passed
     * in.
     */
    private int getRealPosition(int position) {
        return headerView != null ? position - 1 : position;
    }

    /**
     * This changes getItemCount and moves every data row by one without calling any notify method,
     * so the caller must handle the refresh.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * First it removes every queued callback: the pending start, the countdown and the sound sync.
     * Then it stops the Exo players and resets each tracked view. The runnable fields still point
     * at the removed runnables; the next bind removes them again, which does no harm.
     */
    public void releaseVideos() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        ExoMediaInterface.stopAllPlayers();

        for (JzvdStdTikTok videoView : activeVideoViews) {
            videoView.reset();
            // Jzvd.releaseAllVideos runs once for each tracked view, not once overall.
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Holds the views shared by all three post layouts. Each of those layouts must contain these
     * ids, because onBindViewHolder calls methods on every field without a null check.
     */
    private class BaseDynamicHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public TextView timeText;
        public TextView nameText;
        public ImageView likeIcon;
        public TextView likeNumText;
        public RelativeLayout likeLayout;
        public TextView commentNumText;
        public CircleImageView avatar;
        public ImageView levelIcon1, levelIcon2, levelIcon3;
        public RelativeLayout talkLayout;
        public ImageView moreIcon;
        public TextView statusText;
        public SVGAImageView svgaAvatarFrame;
        public VoiceLivingView livingView;
        public RTextView followButton;
        public TextView locationText;

        public BaseDynamicHolder(@NotNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(lib.wheelview.R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
            nameText = itemView.findViewById(R.id.tv_name);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeNumText = itemView.findViewById(R.id.tv_like_num);
            likeLayout = itemView.findViewById(R.id.rl_like);
            commentNumText = itemView.findViewById(R.id.tv_talk_num);
            avatar = itemView.findViewById(R.id.civ_user_img);
            levelIcon1 = itemView.findViewById(R.id.iv_value1);
            levelIcon2 = itemView.findViewById(R.id.iv_value2);
            levelIcon3 = itemView.findViewById(R.id.iv_value3);
            talkLayout = itemView.findViewById(R.id.rl_talk);
            moreIcon = itemView.findViewById(R.id.iv_three);
            statusText = itemView.findViewById(R.id.tv_status);
            svgaAvatarFrame = itemView.findViewById(R.id.mGifCircleIv);
            livingView = itemView.findViewById(R.id.mIvLiving);
            followButton = itemView.findViewById(R.id.mRtvFollow);
            locationText = itemView.findViewById(R.id.mTvLocation);
        }
    }

    /**
     * The 2x2 layout. Bind shows or hides itemLayout2 together with cards 21 and 22, so those two
     * cards are expected to sit in the second row.
     */
    private class FourGridHolder extends BaseDynamicHolder {
        public CardView card11;
        public ImageView image11;
        public CardView card12;
        public ImageView image12;
        public CardView card21;
        public ImageView image21;
        public CardView card22;
        public ImageView image22;
        public LinearLayout itemLayout1;
        public LinearLayout itemLayout2;

        public FourGridHolder(View itemView) {
            super(itemView);
            this.card11 = itemView.findViewById(R.id.cv_card_11);
            this.image11 = itemView.findViewById(R.id.iv_img_11);
            this.card12 = itemView.findViewById(R.id.cv_card_12);
            this.image12 = itemView.findViewById(R.id.iv_img_12);
            this.card21 = itemView.findViewById(R.id.cv_card_21);
            this.image21 = itemView.findViewById(R.id.iv_img_21);
            this.card22 = itemView.findViewById(R.id.cv_card_22);
            this.image22 = itemView.findViewById(R.id.iv_img_22);
            this.itemLayout1 = itemView.findViewById(R.id.ll_item1);
            this.itemLayout2 = itemView.findViewById(R.id.ll_item2);
        }
    }

    /**
     * The one-card layout. It holds the cover image and play icon plus the embedded player, its
     * overlay view, the sound icon and the remaining-time text.
     */
    private class VideoHolder extends BaseDynamicHolder {
        private FrameLayout imageContainer;
        private CardView cardView;
        private ImageView thumbnail;
        private ImageView playIcon;
        private FrameLayout playerLayout;
        private JzvdStdTikTok videoPlayer;
        private View playerView;
        private ImageView soundIcon;
        private TextView countdownText;

        public VideoHolder(View itemView) {
            super(itemView);
            this.imageContainer = itemView.findViewById(R.id.fl_imgs);
            this.cardView = itemView.findViewById(R.id.cv_card);
            this.thumbnail = itemView.findViewById(R.id.iv_img);
            this.playIcon = itemView.findViewById(R.id.iv_play);
            this.playerLayout = itemView.findViewById(R.id.player_layout);
            this.videoPlayer = itemView.findViewById(R.id.video_player);
            this.playerView = itemView.findViewById(R.id.player_view);
            this.soundIcon = itemView.findViewById(R.id.iv_sound);
            countdownText = itemView.findViewById(R.id.mTvCountDown);

            // Jzvd.setVideoImageDisplayType is a static setting shared by all Jzvd players. It is
            // applied again each time a holder of this type is created.
            Jzvd.setVideoImageDisplayType(2);
        }
    }

    /**
     * The 3x3 layout: nine cards in three row layouts. Bind hides rows 2 and 3 first, then shows
     * only the slots that the image count fills.
     */
    private class NineGridHolder extends BaseDynamicHolder {
        public CardView card11;
        public CardView card12;
        public CardView card13;
        public CardView card21;
        public CardView card22;
        public CardView card23;
        public CardView card31;
        public CardView card32;
        public CardView card33;
        public ImageView image11;
        public ImageView image12;
        public ImageView image13;
        public ImageView image21;
        public ImageView image22;
        public ImageView image23;
        public ImageView image31;
        public ImageView image32;
        public ImageView image33;
        public LinearLayout itemLayout1;
        public LinearLayout itemLayout2;
        public LinearLayout itemLayout3;

        public NineGridHolder(View itemView) {
            super(itemView);
            this.card11 = itemView.findViewById(R.id.cv_card_11);
            this.image11 = itemView.findViewById(R.id.iv_img_11);
            this.card12 = itemView.findViewById(R.id.cv_card_12);
            this.image12 = itemView.findViewById(R.id.iv_img_12);
            this.card13 = itemView.findViewById(R.id.cv_card_13);
            this.image13 = itemView.findViewById(R.id.iv_img_13);
            this.card21 = itemView.findViewById(R.id.cv_card_21);
            this.image21 = itemView.findViewById(R.id.iv_img_21);
            this.card22 = itemView.findViewById(R.id.cv_card_22);
            this.image22 = itemView.findViewById(R.id.iv_img_22);
            this.card23 = itemView.findViewById(R.id.cv_card_23);
            this.image23 = itemView.findViewById(R.id.iv_img_23);
            this.card31 = itemView.findViewById(R.id.cv_card_31);
            this.image31 = itemView.findViewById(R.id.iv_img_31);
            this.card32 = itemView.findViewById(R.id.cv_card_32);
            this.image32 = itemView.findViewById(R.id.iv_img_32);
            this.card33 = itemView.findViewById(R.id.cv_card_33);
            this.image33 = itemView.findViewById(R.id.iv_img_33);
            this.itemLayout1 = itemView.findViewById(R.id.ll_item1);
            this.itemLayout2 = itemView.findViewById(R.id.ll_item2);
            this.itemLayout3 = itemView.findViewById(R.id.ll_item3);
        }
    }

    /**
     * Wraps the one headerView instance, so at most one header holder can exist.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns the adapter's own list, not a copy. Changing it without a notify call leaves the
     * RecyclerView out of sync.
     */
    public List<FollowDynamicBean.Data> getData() {
        return this.dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. Example: 5 posts plus a header gives 6 rows.
        return (this.dataList != null ? this.dataList.size() : 0) + (this.headerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int i) {
        // Type 4 is the header, and it is only possible at position 0.
        if (this.headerView != null && i == 0) {
            return 4;
        }
        int realPosition = getRealPosition(i);
        FollowDynamicBean.Data data = this.dataList.get(realPosition);
        // A null row falls back to the base class's type; a null image list is shown as a row with
        // no images.
        if (data == null) {
            return super.getItemViewType(realPosition);
        }
        List<Object> imgList = data.getImgs();
        // An image list that is null or empty gives type 1. The bind then hides the image
        // container because imageCount is 0.
        if (imgList == null) {
            return 1;
        }
        int imgCount = imgList.size();
        if (imgCount == 0 || imgCount == 1) {
            return 1; // 显示封面
        }
        // Example: two images fill the first row of the 2x2 grid and hide the second; four images
        // fill both rows.
        if (imgCount == 2 || imgCount == 4) {
            return 2; // 四宫格显示
        }
        // Three images stay in one row of the 3x3 grid. Five to nine fill the rows in order;
        // beyond nine, only the first nine are shown.
        if (imgCount == 3 || imgCount >= 5) {
            return 3; // 九宫格显示
        }
        return 0;
    }

    /**
     * Header rows return at once; for every other row, the shared fields are bound first, then the
     * layout chosen by the view type. Each branch sets visibility both ways, because holders are
     * recycled and must not keep the previous row's state. The row's data and user are assumed to
     * be non-null here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If it's a header view, don't process it
        if (getItemViewType(position) == 4) {
            return;
        }

        final int realPosition = getRealPosition(position);
        // Get real data position by subtracting header count
        final FollowDynamicBean.Data data = this.dataList.get(realPosition);
        FollowDynamicBean.User user = data.getUser();

        // Types 1 to 3 all extend BaseDynamicHolder, so this cast holds for every non-header row.
        BaseDynamicHolder baseHolder = (BaseDynamicHolder) holder;
        baseHolder.contentText.setText(data.getContent());
        baseHolder.timeText.setText(data.getCreated_at2());
        baseHolder.nameText.setText(user.getNickname());

        // Handle follow button visibility
        if ("1".equals(user.getIs_follow())) {
            baseHolder.followButton.setVisibility(View.GONE);
        } else {
            if (AppStateManager.getInstance().getUserInfo() != null) {
                if (!TextUtils.isEmpty(AppStateManager.getInstance().getUserInfo().getId())) {
                    if (AppStateManager.getInstance().getUserInfo().getId().equals(data.getUser().getId())) {
                        baseHolder.followButton.setVisibility(View.GONE);
                    } else {
                        baseHolder.followButton.setVisibility(View.VISIBLE);
                        baseHolder.followButton.setOnClickListener(view -> FollowDynamicAdapter2.this.onFollowClick(realPosition, data, view));
                    }
                } else {
                    baseHolder.followButton.setVisibility(View.VISIBLE);
                    baseHolder.followButton.setOnClickListener(view -> FollowDynamicAdapter2.this.onFollowClick(realPosition, data, view));
                }
            } else {
                baseHolder.followButton.setVisibility(View.VISIBLE);
                baseHolder.followButton.setOnClickListener(view -> FollowDynamicAdapter2.this.onFollowClick(realPosition, data, view));
            }
        }

        // Set location text
        if (TextUtils.isEmpty(user.getHometown_city())) {
            // An empty or null city falls back to a fixed string resource instead of leaving the
            // text blank.
            baseHolder.locationText.setText(ResourceUtils.getString(R.string.s_mars));
        } else {
            baseHolder.locationText.setText(user.getHometown_city());
        }

        // Set gender icon
        if ("1".equals(user.getGender())) {
            Drawable drawable = this.context.getResources().getDrawable(R.mipmap.img_sex_man);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            baseHolder.nameText.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = this.context.getResources().getDrawable(R.mipmap.img_sex_girl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            baseHolder.nameText.setCompoundDrawables(null, null, drawable, null);
        }

        // Set like status
        if ("1".equals(data.getIszan())) {
            baseHolder.likeIcon.setImageResource(R.mipmap.img_like_yes);
        } else {
            baseHolder.likeIcon.setImageResource(R.mipmap.img_like_no);
        }

        // Set like count
        if ("0".equals(data.getLike_num()) || TextUtils.isEmpty(data.getLike_num())) {
            baseHolder.likeNumText.setText(this.context.getResources().getString(R.string.text_dianzan));
        } else {
            baseHolder.likeNumText.setText(data.getLike_num());
        }

        // Handle live status
        if (1 == data.getUser().getIs_live()) {
            baseHolder.livingView.setVisibility(View.VISIBLE);
            baseHolder.svgaAvatarFrame.setVisibility(View.VISIBLE);
            GiftResourceManager.getInstance().showLiveTypeSvga(context, baseHolder.svgaAvatarFrame, GiftResourceManager.TYPE_LIVE);
            baseHolder.livingView.setLivingStatus(1);
        } else if (2 == data.getUser().getIs_live()) {
            baseHolder.livingView.setVisibility(View.VISIBLE);
            baseHolder.svgaAvatarFrame.setVisibility(View.VISIBLE);
            GiftResourceManager.getInstance().showLiveTypeSvga(context, baseHolder.svgaAvatarFrame, GiftResourceManager.TYPE_VOICE);
            baseHolder.livingView.setLivingStatus(2);
        } else {
            baseHolder.livingView.setVisibility(View.GONE);
            baseHolder.svgaAvatarFrame.setVisibility(View.GONE);
        }

        // Set click listeners
        baseHolder.likeLayout.setOnClickListener(view -> {
            FollowDynamicAdapter2.this.onLikeClick(realPosition, data, view);
        });

        // Set comment count
        if ("0".equals(data.getComment_num()) || TextUtils.isEmpty(data.getComment_num())) {
            baseHolder.commentNumText.setText(this.context.getResources().getString(R.string.text_pinglun));
        } else {
            baseHolder.commentNumText.setText(data.getComment_num());
        }

        // Load avatar
        ImageLoader.getInstance().loadImageResized(
                this.context,
                ApiUrls.getAvatarUrl(user.getId(), user.getUpdate_avatar_time()),
                baseHolder.avatar,
                0, 0
        );

        // Set level icons
        String richLevel = user.getRichlevel();
        String starLevel = user.getStarlevel();
        String guizhu = user.getGuizhu();
        GiftResourceManager.getInstance().setLevelDrawable(this.context, baseHolder.levelIcon1, richLevel);
        GiftResourceManager.getInstance().setLevelIcon(this.context, baseHolder.levelIcon2, starLevel);
        GiftResourceManager.getInstance().setGuizhuIcon(baseHolder.levelIcon3, guizhu);

        // Handle status
        String status = data.getStatus();
        if (TextUtils.isEmpty(status)) {
            baseHolder.statusText.setVisibility(View.GONE);
        } else if ("0".equals(status)) {
            baseHolder.statusText.setVisibility(View.VISIBLE);
            baseHolder.statusText.setText(this.context.getString(R.string.s_zhengzai_examine_ing));
        } else if ("1".equals(status)) {
            baseHolder.statusText.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            baseHolder.statusText.setVisibility(View.VISIBLE);
            baseHolder.statusText.setText(this.context.getString(R.string.s_examine_not_pass));
        }

        // Set other click listeners
        baseHolder.talkLayout.setOnClickListener(view -> {
            FollowDynamicAdapter2.this.onTalkClick(realPosition, data, view);
        });
        baseHolder.moreIcon.setOnClickListener(view -> {
            FollowDynamicAdapter2.this.onMoreClick(realPosition, data, view);
        });
        baseHolder.avatar.setOnClickListener(view -> {
            FollowDynamicAdapter2.this.onAvatarClick(realPosition, data, view);
        });

        // Get image lists
        List<Object> images = data.getImgs();
        List<Object> thumbnails = data.getImgs_thumb();
        int imageCount = images != null ? images.size() : 0;
        // This is computed again, by the same rules, to choose the holder branch. It matches the
        // type the holder was created for.
        int viewType = getItemViewType(position);

        // Handle different layout types
        if (viewType == 1) {
            VideoHolder videoHolder = (VideoHolder) holder;
            // A cover is shown only when there is at least one image; with none, the whole image
            // container is hidden.
            if (imageCount > 0) {
                String videoId = data.getVod_id();
                // The thumbnail loads first. The live-banner case below then replaces it with the
                // user's banner in the same ImageView.
                ImageLoader.getInstance().loadObjectImage(
                        this.context,
                        thumbnails.get(0),
                        videoHolder.thumbnail,
                        0, 0
                );

                // With a vod id but an empty photo_type, the card acts as a live banner: no play
                // icon, the player stays hidden and a tap goes to onLiveBannerClick. With a
                // photo_type, it acts as a video card.
                if (!TextUtils.isEmpty(videoId)) {
                    if (TextUtils.isEmpty(data.getPhoto_type())) {
                        videoHolder.playIcon.setVisibility(View.GONE);
                        videoHolder.playerLayout.setVisibility(View.INVISIBLE);
                        ImageLoader.getInstance().loadImageResized(this.context, data.getUser().getLive_banner(), videoHolder.thumbnail, 0, 0);
                        videoHolder.thumbnail.setOnClickListener(view -> FollowDynamicAdapter2.this.onLiveBannerClick(realPosition, data, view));
                    } else {
                        videoHolder.playIcon.setVisibility(View.VISIBLE);
                        videoHolder.thumbnail.setOnClickListener(view -> FollowDynamicAdapter2.this.onVideoClick(realPosition, data, view));
                        videoHolder.soundIcon.setOnClickListener(view -> FollowDynamicAdapter2.this.onVideoSoundClick(realPosition, data, view));
                        videoHolder.playerView.setOnClickListener(view -> FollowDynamicAdapter2.this.onPlayerViewClick(realPosition, data, view));

                        // Clears any time left in a recycled holder before this row decides
                        // whether it plays.
                        videoHolder.countdownText.setText("");

                        // When no row is marked as playing, binding any video row releases all
                        // Jzvd players and shows the static cover with its play icon.
                        if (-1 == playingPosition) {
                            Jzvd.releaseAllVideos();
                            videoHolder.playerLayout.setVisibility(View.INVISIBLE);
                            videoHolder.playIcon.setVisibility(View.VISIBLE);
                        } else if (playingPosition == realPosition) {
                            videoHolder.playerLayout.setVisibility(View.VISIBLE);
                            JZDataSource videoSource = new JZDataSource(data.getVod_id());
                            Jzvd.releaseAllVideos();
                            videoSource.looping = true;

                            videoHolder.videoPlayer.setJzPreparedListener(new JzvdPreparedListener() {
                                @Override
                                public void onReset() {
                                    videoHolder.countdownText.setText("");
                                }

                                @Override
                                public void onPlaying() {
                                    // Refresh the remaining-time countdown every second
                                    if (countdownRunnable != null) {
                                        FollowDynamicAdapter2.this.mainHandler.removeCallbacks(countdownRunnable);
                                    }
                                    countdownRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // A duration of 0 or less means it is not known yet;
                                            // the tick is skipped but still scheduled again.
                                            if (videoHolder.videoPlayer.mediaInterface.getDuration() > 0) {
                                                long remainingMs = videoHolder.videoPlayer.mediaInterface.getDuration() - videoHolder.videoPlayer.mediaInterface.getCurrentPosition();
                                                // At exactly 0 ms remaining, the text is not updated
                                                // and keeps the last value shown.
                                                if (remainingMs != 0) {
                                                    String formattedTime = TimeFormatter.instance.formatSeconds((int) (remainingMs / 1000));
                                                    videoHolder.countdownText.setText(formattedTime);
                                                }
                                            }
                                            // Reposting this runnable itself keeps a single
                                            // countdown that can be removed by reference.
                                            FollowDynamicAdapter2.this.mainHandler.postDelayed(this, 1000);
                                        }
                                    };
                                    FollowDynamicAdapter2.this.mainHandler.postDelayed(countdownRunnable, 100);
                                }

                                @Override
                                public void onPrepared() {

                                }
                            });

                            // The source is set up first, then the player is told to use
                            // ExoMediaInterface as its media backend.
                            videoHolder.videoPlayer.setUp(videoSource, 1);
                            videoHolder.videoPlayer.setMediaInterface(ExoMediaInterface.class);
                            // ExoMediaInterface.isMuted is a static flag, so each bind of the
                            // playing row starts playback muted for every player.
                            ExoMediaInterface.isMuted = true;

                            // Recorded so that releaseVideos can reset this player later.
                            activeVideoViews.add(videoHolder.videoPlayer);

                            // Starts after 500 ms through mainHandler. If releaseVideos runs
                            // first, it removes this pending start along with everything else.
                            mainHandler.postDelayed(() -> {
                                startVideoPlayback(videoHolder);
                            }, 500);

                            videoHolder.playIcon.setVisibility(View.GONE);

                            // Every 200 ms, the sound icon's selected state is set to
                            // ExoMediaInterface.isMuted, so the icon follows any change to that
                            // static flag.
                            if (soundSyncRunnable != null) {
                                mainHandler.removeCallbacks(soundSyncRunnable);
                            }
                            soundSyncRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    videoHolder.soundIcon.setSelected(ExoMediaInterface.isMuted);
                                    mainHandler.postDelayed(this, 200);
                                }
                            };
                            mainHandler.postDelayed(soundSyncRunnable, 200);
                        } else {
                            // Another row is playing. This holder's player is released only if it
                            // is the library's current player, which can happen when a holder that
                            // was playing gets recycled for a different row.
                            if (Jzvd.CURRENT_JZVD == videoHolder.videoPlayer) {
                                Jzvd.releaseAllVideos();
                            }
                            videoHolder.playerLayout.setVisibility(View.INVISIBLE);
                            videoHolder.playIcon.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No vod id: a plain cover with no play icon. A tap reports pos 0 through
                    // onVideoCoverClick.
                    videoHolder.playerLayout.setVisibility(View.INVISIBLE);
                    videoHolder.playIcon.setVisibility(View.GONE);
                    videoHolder.thumbnail.setOnClickListener(view -> FollowDynamicAdapter2.this.onVideoCoverClick(data, view));
                }
                videoHolder.imageContainer.setVisibility(View.VISIBLE);
            } else {
                videoHolder.imageContainer.setVisibility(View.GONE);
            }
        } else if (viewType == 2) {
            // Here imageCount is 2 or 4, so the first two slots are always filled.
            FourGridHolder fourGridHolder = (FourGridHolder) holder;
            // Load 4-grid images
            ImageLoader.getInstance().loadObjectImage(
                    this.context,
                    thumbnails.get(0),
                    fourGridHolder.image11,
                    0, 0
            );
            fourGridHolder.image11.setOnClickListener(view -> {
                FollowDynamicAdapter2.this.onImageClick0(data, view);
            });

            ImageLoader.getInstance().loadObjectImage(
                    this.context,
                    thumbnails.get(1),
                    fourGridHolder.image12,
                    0, 0
            );
            fourGridHolder.image12.setOnClickListener(view -> {
                FollowDynamicAdapter2.this.onImageClick1(data, view);
            });

            // Two images hide the whole second row. Four images load slots 2 and 3 and show the
            // row again, since a recycled holder may have hidden it.
            if (imageCount == 2) {
                fourGridHolder.itemLayout2.setVisibility(View.GONE);
            } else {
                ImageLoader.getInstance().loadObjectImage(
                        this.context,
                        thumbnails.get(2),
                        fourGridHolder.image21,
                        0, 0
                );
                fourGridHolder.image21.setOnClickListener(view -> {
                    FollowDynamicAdapter2.this.onImageClick2(data, view);
                });

                ImageLoader.getInstance().loadObjectImage(
                        this.context,
                        thumbnails.get(3),
                        fourGridHolder.image22,
                        0, 0
                );
                fourGridHolder.image22.setOnClickListener(view -> {
                    FollowDynamicAdapter2.this.onImageClick3(data, view);
                });

                fourGridHolder.itemLayout2.setVisibility(View.VISIBLE);
            }
        } else if (viewType == 3) {
            // Rows 2 and 3 and their six images are hidden first, so a holder recycled from a row
            // with more images does not show old slots. The first row is never hidden, because
            // this type always has at least three images.
            NineGridHolder nineGridHolder = (NineGridHolder) holder;
            nineGridHolder.itemLayout2.setVisibility(View.GONE);
            nineGridHolder.itemLayout3.setVisibility(View.GONE);
            nineGridHolder.image21.setVisibility(View.GONE);
            nineGridHolder.image22.setVisibility(View.GONE);
            nineGridHolder.image23.setVisibility(View.GONE);
            nineGridHolder.image31.setVisibility(View.GONE);
            nineGridHolder.image32.setVisibility(View.GONE);
            nineGridHolder.image33.setVisibility(View.GONE);

            // Each case copies i into its own local, because a lambda can only capture effectively
            // final variables and the loop changes i. Example: five images fill slots 0 to 2 in
            // row 1 and slots 3 and 4 in row 2; image23 and row 3 stay hidden. Indexes of nine and
            // above match no case.
            for (int i = 0; i < imageCount; i++) {
                switch (i) {
                    case 0:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image11,
                                0, 0
                        );
                        int index = i;
                        nineGridHolder.image11.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage0Click(index, data, view);
                        });
                        break;
                    case 1:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image12,
                                0, 0
                        );
                        int index1 = i;
                        nineGridHolder.image12.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage1Click(index1, data, view);
                        });
                        break;
                    case 2:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image13,
                                0, 0
                        );
                        int index2 = i;
                        nineGridHolder.image13.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage2Click(index2, data, view);
                        });
                        break;
                    case 3:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image21,
                                0, 0
                        );
                        int index3 = i;
                        nineGridHolder.image21.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage3Click(index3, data, view);
                        });
                        // Slot 3 is the first slot in row 2, so it also shows that row.
                        nineGridHolder.itemLayout2.setVisibility(View.VISIBLE);
                        nineGridHolder.image21.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image22,
                                0, 0
                        );
                        int index4 = i;
                        nineGridHolder.image22.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage4Click(index4, data, view);
                        });
                        nineGridHolder.image22.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image23,
                                0, 0
                        );
                        int index5 = i;
                        nineGridHolder.image23.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage5Click(index5, data, view);
                        });
                        nineGridHolder.image23.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image31,
                                0, 0
                        );
                        int index6 = i;
                        nineGridHolder.image31.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage6Click(index6, data, view);
                        });
                        // Slot 6 is the first slot in row 3, so it also shows that row.
                        nineGridHolder.itemLayout3.setVisibility(View.VISIBLE);
                        nineGridHolder.image31.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image32,
                                0, 0
                        );
                        int index7 = i;
                        nineGridHolder.image32.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage7Click(index7, data, view);
                        });
                        nineGridHolder.image32.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        ImageLoader.getInstance().loadObjectImage(
                                this.context,
                                thumbnails.get(i),
                                nineGridHolder.image33,
                                0, 0
                        );
                        int index8 = i;
                        nineGridHolder.image33.setOnClickListener(view -> {
                            FollowDynamicAdapter2.this.onGridImage8Click(index8, data, view);
                        });
                        nineGridHolder.image33.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Card sizes are set once here, when the holder is created, and stay with it through
     * recycling. Type 4 wraps the stored header view instead of inflating a layout.
     */
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            // The layout is inflated without a parent, so the root's own layout attributes from
            // the XML are not applied. Only the card sizes are set afterwards.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_layout_type_1, null);
            // The single card is square: both width and height equal the 2x2 cell size.
            itemView.findViewById(R.id.cv_card).getLayoutParams().width = singleCardWidth;
            itemView.findViewById(R.id.cv_card).getLayoutParams().height = singleCardHeight;
            holder = new VideoHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_layout_type_2, null);
            itemView.findViewById(R.id.cv_card_11).getLayoutParams().width = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_11).getLayoutParams().height = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_12).getLayoutParams().width = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_12).getLayoutParams().height = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_21).getLayoutParams().width = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_21).getLayoutParams().height = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_22).getLayoutParams().width = twoGridCardSize;
            itemView.findViewById(R.id.cv_card_22).getLayoutParams().height = twoGridCardSize;
            holder = new FourGridHolder(itemView);
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_layout_type_3, null);
            itemView.findViewById(R.id.cv_card_11).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_11).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_12).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_12).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_13).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_13).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_21).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_21).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_22).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_22).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_23).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_23).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_31).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_31).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_32).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_32).getLayoutParams().height = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_33).getLayoutParams().width = threeGridCardSize;
            itemView.findViewById(R.id.cv_card_33).getLayoutParams().height = threeGridCardSize;
            holder = new NineGridHolder(itemView);
        } else if (viewType == 4) {
            holder = new HeaderHolder(this.headerView);
        }
        return holder;
    }

    /**
     * A single callback receives every tap in a row. The view argument tells the taps apart. pos
     * is the data index for row-level taps, the image index for grid images, and 0 for a
     * plain-cover tap.
     */
    public interface OnDynamicChildListener {
        void onChildClick(View view, int pos, FollowDynamicBean.Data data);
    }
}
