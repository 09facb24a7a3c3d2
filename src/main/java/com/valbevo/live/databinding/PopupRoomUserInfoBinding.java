/*
 * Wraps the popup_room_user_info layout in one object that holds typed, final references to its
 * root and to its named child views. Callers go through inflate, which inflates the layout
 * resource and passes the new root to bind, or they call bind on a root they already have. bind
 * walks a fixed list of ids, fetches each view through ViewBindings.findChildViewById, and stops
 * at the first one that is absent. The private constructor runs only when every lookup succeeds. A
 * missing view ends in a NullPointerException that names the resource, so a returned binding has
 * every field set.
 */
package com.valbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valbevo.live.R;
import com.valbevo.live.view.LevelView;
import com.ruffian.library.widget.RLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the layout root
 * through getRoot. The references are final and stay fixed for the binding's life, though the
 * views they point to can still be changed through them.
 */
public final class PopupRoomUserInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its LinearLayout type holds because bind
     * casts the root before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView jumpTaTv;

    @NonNull
    public final LinearLayout llNudge;

    /**
     * Typed as RLinearLayout from the ruffian widget library rather than a plain LinearLayout.
     * bind assigns the looked-up view to this type, so the view carrying this id must be of that
     * class.
     */
    @NonNull
    public final RLinearLayout mGiftExhibitionLayout;

    @NonNull
    public final TextView mGiftExhibitionTv;

    @NonNull
    public final LinearLayout mImpressionLayout;

    @NonNull
    public final TextView mInviteBossTv;

    @NonNull
    public final TextView mInviteOtherTv;

    @NonNull
    public final TextView mLineTv;

    @NonNull
    public final LinearLayout mLlBg;

    @NonNull
    public final LinearLayout mLlHaomaLh;

    @NonNull
    public final LinearLayout mLlHaomaQdh;

    @NonNull
    public final LinearLayout mLlHaomaZz;

    @NonNull
    public final TextView mTvHaomaGod;

    @NonNull
    public final TextView mTvHaomaLh;

    @NonNull
    public final TextView mTvHaomaQdh;

    @NonNull
    public final TextView mTvHaomaZz;

    @NonNull
    public final LinearLayout mVoiceMenuLayout;

    @NonNull
    public final ImageView pruiAddFollowIv;

    @NonNull
    public final LinearLayout pruiAddFollowLl;

    @NonNull
    public final TextView pruiAddFollowTv;

    @NonNull
    public final TextView pruiAdminTv;

    @NonNull
    public final TextView pruiAtTv;

    /**
     * CircleImageView comes from the hdodenhof library and draws its image clipped to a circle.
     * Like the other fields, it is bound by id in bind and is never null once the binding exists.
     */
    @NonNull
    public final CircleImageView pruiAvatar;

    @NonNull
    public final TextView pruiCityTv;

    @NonNull
    public final TextView pruiDescTv;

    @NonNull
    public final TextView pruiFamilyCountTv;

    @NonNull
    public final LinearLayout pruiFamilyLl;

    @NonNull
    public final TextView pruiFamilyName;

    @NonNull
    public final CircleImageView pruiFamilyPic;

    @NonNull
    public final TextView pruiFansTv;

    @NonNull
    public final TextView pruiFollowTv;

    @NonNull
    public final LinearLayout pruiGroupLl;

    /**
     * One of two LevelView fields, bound to the separate ids prui_levelView and prui_levelView2.
     * Each id is checked on its own, so neither may be absent.
     */
    @NonNull
    public final LevelView pruiLevelView;

    @NonNull
    public final LevelView pruiLevelView2;

    /**
     * Not looked up by id. bind passes the root view itself for this slot, so pruiLl and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout pruiLl;

    @NonNull
    public final TextView pruiMasonryCountTv;

    @NonNull
    public final TextView pruiNicknameTv;

    @NonNull
    public final TextView pruiNobleDescTv;

    @NonNull
    public final ImageView pruiNobleIv;

    @NonNull
    public final LinearLayout pruiNobleLl;

    @NonNull
    public final ImageView pruiNobleTopFrameIv;

    @NonNull
    public final LinearLayout pruiOperationLl;

    @NonNull
    public final TextView pruiPrivateLetterTv;

    @NonNull
    public final TextView pruiReportTv;

    @NonNull
    public final ImageView pruiSexIv;

    @NonNull
    public final ImageView pruiTitleIv;

    @NonNull
    public final TextView pruiTrueLoveCountTv;

    @NonNull
    public final LinearLayout pruiTrueLoveLl;

    @NonNull
    public final TextView pruiTrueLoveName;

    @NonNull
    public final TextView pruiUserinfoTv;

    /**
     * svgaHead and svgaImageview are SVGAImageView instances from the SVGA player library. Both
     * are required, and they are the last two ids bind checks.
     */
    @NonNull
    public final SVGAImageView svgaHead;

    @NonNull
    public final SVGAImageView svgaImageview;

    private PopupRoomUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView jumpTaTv,
            @NonNull LinearLayout llNudge, @NonNull RLinearLayout mGiftExhibitionLayout,
            @NonNull TextView mGiftExhibitionTv, @NonNull LinearLayout mImpressionLayout,
            @NonNull TextView mInviteBossTv, @NonNull TextView mInviteOtherTv,
            @NonNull TextView mLineTv, @NonNull LinearLayout mLlBg,
            @NonNull LinearLayout mLlHaomaLh, @NonNull LinearLayout mLlHaomaQdh,
            @NonNull LinearLayout mLlHaomaZz, @NonNull TextView mTvHaomaGod,
            @NonNull TextView mTvHaomaLh, @NonNull TextView mTvHaomaQdh,
            @NonNull TextView mTvHaomaZz, @NonNull LinearLayout mVoiceMenuLayout,
            @NonNull ImageView pruiAddFollowIv, @NonNull LinearLayout pruiAddFollowLl,
            @NonNull TextView pruiAddFollowTv, @NonNull TextView pruiAdminTv,
            @NonNull TextView pruiAtTv, @NonNull CircleImageView pruiAvatar,
            @NonNull TextView pruiCityTv, @NonNull TextView pruiDescTv,
            @NonNull TextView pruiFamilyCountTv, @NonNull LinearLayout pruiFamilyLl,
            @NonNull TextView pruiFamilyName, @NonNull CircleImageView pruiFamilyPic,
            @NonNull TextView pruiFansTv, @NonNull TextView pruiFollowTv,
            @NonNull LinearLayout pruiGroupLl, @NonNull LevelView pruiLevelView,
            @NonNull LevelView pruiLevelView2, @NonNull LinearLayout pruiLl,
            @NonNull TextView pruiMasonryCountTv, @NonNull TextView pruiNicknameTv,
            @NonNull TextView pruiNobleDescTv, @NonNull ImageView pruiNobleIv,
            @NonNull LinearLayout pruiNobleLl, @NonNull ImageView pruiNobleTopFrameIv,
            @NonNull LinearLayout pruiOperationLl, @NonNull TextView pruiPrivateLetterTv,
            @NonNull TextView pruiReportTv, @NonNull ImageView pruiSexIv,
            @NonNull ImageView pruiTitleIv, @NonNull TextView pruiTrueLoveCountTv,
            @NonNull LinearLayout pruiTrueLoveLl, @NonNull TextView pruiTrueLoveName,
            @NonNull TextView pruiUserinfoTv, @NonNull SVGAImageView svgaHead,
            @NonNull SVGAImageView svgaImageview) {
        // Plain field assignments with no checks here; the null checks happen in bind beforehand,
        // and this method only stores what it is given.
        this.rootView = rootView;
        this.jumpTaTv = jumpTaTv;
        this.llNudge = llNudge;
        this.mGiftExhibitionLayout = mGiftExhibitionLayout;
        this.mGiftExhibitionTv = mGiftExhibitionTv;
        this.mImpressionLayout = mImpressionLayout;
        this.mInviteBossTv = mInviteBossTv;
        this.mInviteOtherTv = mInviteOtherTv;
        this.mLineTv = mLineTv;
        this.mLlBg = mLlBg;
        this.mLlHaomaLh = mLlHaomaLh;
        this.mLlHaomaQdh = mLlHaomaQdh;
        this.mLlHaomaZz = mLlHaomaZz;
        this.mTvHaomaGod = mTvHaomaGod;
        this.mTvHaomaLh = mTvHaomaLh;
        this.mTvHaomaQdh = mTvHaomaQdh;
        this.mTvHaomaZz = mTvHaomaZz;
        this.mVoiceMenuLayout = mVoiceMenuLayout;
        this.pruiAddFollowIv = pruiAddFollowIv;
        this.pruiAddFollowLl = pruiAddFollowLl;
        this.pruiAddFollowTv = pruiAddFollowTv;
        this.pruiAdminTv = pruiAdminTv;
        this.pruiAtTv = pruiAtTv;
        this.pruiAvatar = pruiAvatar;
        this.pruiCityTv = pruiCityTv;
        this.pruiDescTv = pruiDescTv;
        this.pruiFamilyCountTv = pruiFamilyCountTv;
        this.pruiFamilyLl = pruiFamilyLl;
        this.pruiFamilyName = pruiFamilyName;
        this.pruiFamilyPic = pruiFamilyPic;
        this.pruiFansTv = pruiFansTv;
        this.pruiFollowTv = pruiFollowTv;
        this.pruiGroupLl = pruiGroupLl;
        this.pruiLevelView = pruiLevelView;
        this.pruiLevelView2 = pruiLevelView2;
        this.pruiLl = pruiLl;
        this.pruiMasonryCountTv = pruiMasonryCountTv;
        this.pruiNicknameTv = pruiNicknameTv;
        this.pruiNobleDescTv = pruiNobleDescTv;
        this.pruiNobleIv = pruiNobleIv;
        this.pruiNobleLl = pruiNobleLl;
        this.pruiNobleTopFrameIv = pruiNobleTopFrameIv;
        this.pruiOperationLl = pruiOperationLl;
        this.pruiPrivateLetterTv = pruiPrivateLetterTv;
        this.pruiReportTv = pruiReportTv;
        this.pruiSexIv = pruiSexIv;
        this.pruiTitleIv = pruiTitleIv;
        this.pruiTrueLoveCountTv = pruiTrueLoveCountTv;
        this.pruiTrueLoveLl = pruiTrueLoveLl;
        this.pruiTrueLoveName = pruiTrueLoveName;
        this.pruiUserinfoTv = pruiUserinfoTv;
        this.svgaHead = svgaHead;
        this.svgaImageview = svgaImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as rootView. It is the same object held in
        // pruiLl.
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and does not attach. With a null parent,
     * LayoutInflater has no parent type to build LayoutParams from. The root's layout_ attributes
     * in the XML therefore do not become LayoutParams on the returned view, and whoever adds it
     * somewhere supplies its sizing.
     */
    @NonNull
    public static PopupRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the attach branch in the other
        // overload never runs on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding whose root is always the inflated layout, never the parent. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static PopupRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, even when attaching is wanted. With true,
        // LayoutInflater.inflate returns the parent instead of the inflated view, and bind would
        // then search and cast the parent. Passing parent still lets the inflater build
        // LayoutParams that match the parent's type.
        View root = inflater.inflate(R.layout.popup_room_user_info, parent, false);
        // The view is attached here, after inflation and before bind. If bind then throws, the
        // inflated view stays added to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root handed to bind is the freshly inflated view whether or not it was attached
        // above.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because it is cast both for the prui_ll slot and for the
     * constructor's root. It must also contain every listed id. The lookup order decides which id
     * is reported when several are missing: only the first absent one in this sequence is named.
     */
    @NonNull
    public static PopupRoomUserInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported.
        int id;
        // The labeled block is left in two ways: normally by the return at its end, or early by a
        // break. So any code after the block runs only when a lookup failed, and id still holds
        // the id that was being tried. A later local String reuses the label's name, which Java
        // allows because labels live in their own namespace.
        missingId: {
            // id is set before each lookup rather than after. This way it always holds the id in
            // progress when a break jumps out.
            id = R.id.jump_ta_tv;
            // findChildViewById searches the views under rootView. If an id appears more than
            // once, the first match that search reaches is bound. The result is assigned to a
            // TextView, so a view with this id but of another class throws ClassCastException at
            // this assignment, not the NullPointerException used for absent views.
            TextView jumpTaTv = ViewBindings.findChildViewById(rootView, id);
            // A null here means the layout has no view with this id under the root. The break
            // skips every later lookup and the constructor.
            if (jumpTaTv == null) {
                break missingId;
            }

            id = R.id.ll_nudge;
            LinearLayout llNudge = ViewBindings.findChildViewById(rootView, id);
            if (llNudge == null) {
                break missingId;
            }

            id = R.id.mGiftExhibitionLayout;
            RLinearLayout mGiftExhibitionLayout = ViewBindings.findChildViewById(rootView, id);
            if (mGiftExhibitionLayout == null) {
                break missingId;
            }

            id = R.id.mGiftExhibitionTv;
            TextView mGiftExhibitionTv = ViewBindings.findChildViewById(rootView, id);
            if (mGiftExhibitionTv == null) {
                break missingId;
            }

            id = R.id.mImpressionLayout;
            LinearLayout mImpressionLayout = ViewBindings.findChildViewById(rootView, id);
            if (mImpressionLayout == null) {
                break missingId;
            }

            id = R.id.mInviteBossTv;
            TextView mInviteBossTv = ViewBindings.findChildViewById(rootView, id);
            if (mInviteBossTv == null) {
                break missingId;
            }

            id = R.id.mInviteOtherTv;
            TextView mInviteOtherTv = ViewBindings.findChildViewById(rootView, id);
            if (mInviteOtherTv == null) {
                break missingId;
            }

            id = R.id.mLineTv;
            TextView mLineTv = ViewBindings.findChildViewById(rootView, id);
            if (mLineTv == null) {
                break missingId;
            }

            id = R.id.mLlBg;
            LinearLayout mLlBg = ViewBindings.findChildViewById(rootView, id);
            if (mLlBg == null) {
                break missingId;
            }

            id = R.id.mLlHaoma_lh;
            LinearLayout mLlHaomaLh = ViewBindings.findChildViewById(rootView, id);
            if (mLlHaomaLh == null) {
                break missingId;
            }

            id = R.id.mLlHaoma_qdh;
            LinearLayout mLlHaomaQdh = ViewBindings.findChildViewById(rootView, id);
            if (mLlHaomaQdh == null) {
                break missingId;
            }

            id = R.id.mLlHaoma_zz;
            LinearLayout mLlHaomaZz = ViewBindings.findChildViewById(rootView, id);
            if (mLlHaomaZz == null) {
                break missingId;
            }

            id = R.id.mTvHaoma_god;
            TextView mTvHaomaGod = ViewBindings.findChildViewById(rootView, id);
            if (mTvHaomaGod == null) {
                break missingId;
            }

            id = R.id.mTvHaoma_lh;
            TextView mTvHaomaLh = ViewBindings.findChildViewById(rootView, id);
            if (mTvHaomaLh == null) {
                break missingId;
            }

            id = R.id.mTvHaoma_qdh;
            TextView mTvHaomaQdh = ViewBindings.findChildViewById(rootView, id);
            if (mTvHaomaQdh == null) {
                break missingId;
            }

            id = R.id.mTvHaoma_zz;
            TextView mTvHaomaZz = ViewBindings.findChildViewById(rootView, id);
            if (mTvHaomaZz == null) {
                break missingId;
            }

            id = R.id.mVoiceMenuLayout;
            LinearLayout mVoiceMenuLayout = ViewBindings.findChildViewById(rootView, id);
            if (mVoiceMenuLayout == null) {
                break missingId;
            }

            id = R.id.prui_add_follow_iv;
            ImageView pruiAddFollowIv = ViewBindings.findChildViewById(rootView, id);
            if (pruiAddFollowIv == null) {
                break missingId;
            }

            id = R.id.prui_add_follow_ll;
            LinearLayout pruiAddFollowLl = ViewBindings.findChildViewById(rootView, id);
            if (pruiAddFollowLl == null) {
                break missingId;
            }

            id = R.id.prui_add_follow_tv;
            TextView pruiAddFollowTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiAddFollowTv == null) {
                break missingId;
            }

            id = R.id.prui_admin_tv;
            TextView pruiAdminTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiAdminTv == null) {
                break missingId;
            }

            id = R.id.prui_at_tv;
            TextView pruiAtTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiAtTv == null) {
                break missingId;
            }

            id = R.id.prui_avatar;
            CircleImageView pruiAvatar = ViewBindings.findChildViewById(rootView, id);
            if (pruiAvatar == null) {
                break missingId;
            }

            id = R.id.prui_city_tv;
            TextView pruiCityTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiCityTv == null) {
                break missingId;
            }

            id = R.id.prui_desc_tv;
            TextView pruiDescTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiDescTv == null) {
                break missingId;
            }

            id = R.id.prui_family_count_tv;
            TextView pruiFamilyCountTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiFamilyCountTv == null) {
                break missingId;
            }

            id = R.id.prui_family_ll;
            LinearLayout pruiFamilyLl = ViewBindings.findChildViewById(rootView, id);
            if (pruiFamilyLl == null) {
                break missingId;
            }

            id = R.id.prui_family_name;
            TextView pruiFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (pruiFamilyName == null) {
                break missingId;
            }

            id = R.id.prui_family_pic;
            CircleImageView pruiFamilyPic = ViewBindings.findChildViewById(rootView, id);
            if (pruiFamilyPic == null) {
                break missingId;
            }

            id = R.id.prui_fans_tv;
            TextView pruiFansTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiFansTv == null) {
                break missingId;
            }

            id = R.id.prui_follow_tv;
            TextView pruiFollowTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiFollowTv == null) {
                break missingId;
            }

            id = R.id.prui_group_ll;
            LinearLayout pruiGroupLl = ViewBindings.findChildViewById(rootView, id);
            if (pruiGroupLl == null) {
                break missingId;
            }

            // Looked up separately from prui_levelView2 below. Both must exist even though they
            // share the LevelView type.
            id = R.id.prui_levelView;
            LevelView pruiLevelView = ViewBindings.findChildViewById(rootView, id);
            if (pruiLevelView == null) {
                break missingId;
            }

            id = R.id.prui_levelView2;
            LevelView pruiLevelView2 = ViewBindings.findChildViewById(rootView, id);
            if (pruiLevelView2 == null) {
                break missingId;
            }

            // No lookup for prui_ll: the root itself fills that slot. If the root is not a
            // LinearLayout, this cast throws ClassCastException. By then the earlier lookups have
            // passed, and the later ones have not yet run.
            LinearLayout prui_ll = (LinearLayout) rootView;

            // Lookups resume in the same set-id, find, null-check pattern after the root cast. Any
            // failure from here on still reports through the same break.
            id = R.id.prui_masonry_count_tv;
            TextView pruiMasonryCountTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiMasonryCountTv == null) {
                break missingId;
            }

            id = R.id.prui_nickname_tv;
            TextView pruiNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiNicknameTv == null) {
                break missingId;
            }

            id = R.id.prui_noble_desc_tv;
            TextView pruiNobleDescTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiNobleDescTv == null) {
                break missingId;
            }

            id = R.id.prui_noble_iv;
            ImageView pruiNobleIv = ViewBindings.findChildViewById(rootView, id);
            if (pruiNobleIv == null) {
                break missingId;
            }

            id = R.id.prui_noble_ll;
            LinearLayout pruiNobleLl = ViewBindings.findChildViewById(rootView, id);
            if (pruiNobleLl == null) {
                break missingId;
            }

            id = R.id.prui_noble_top_frame_iv;
            ImageView pruiNobleTopFrameIv = ViewBindings.findChildViewById(rootView, id);
            if (pruiNobleTopFrameIv == null) {
                break missingId;
            }

            id = R.id.prui_operation_ll;
            LinearLayout pruiOperationLl = ViewBindings.findChildViewById(rootView, id);
            if (pruiOperationLl == null) {
                break missingId;
            }

            id = R.id.prui_private_letter_tv;
            TextView pruiPrivateLetterTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiPrivateLetterTv == null) {
                break missingId;
            }

            id = R.id.prui_report_tv;
            TextView pruiReportTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiReportTv == null) {
                break missingId;
            }

            id = R.id.prui_sex_iv;
            ImageView pruiSexIv = ViewBindings.findChildViewById(rootView, id);
            if (pruiSexIv == null) {
                break missingId;
            }

            id = R.id.prui_title_iv;
            ImageView pruiTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (pruiTitleIv == null) {
                break missingId;
            }

            id = R.id.prui_true_love_count_tv;
            TextView pruiTrueLoveCountTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiTrueLoveCountTv == null) {
                break missingId;
            }

            id = R.id.prui_true_love_ll;
            LinearLayout pruiTrueLoveLl = ViewBindings.findChildViewById(rootView, id);
            if (pruiTrueLoveLl == null) {
                break missingId;
            }

            id = R.id.prui_true_love_name;
            TextView pruiTrueLoveName = ViewBindings.findChildViewById(rootView, id);
            if (pruiTrueLoveName == null) {
                break missingId;
            }

            id = R.id.prui_userinfo_tv;
            TextView pruiUserinfoTv = ViewBindings.findChildViewById(rootView, id);
            if (pruiUserinfoTv == null) {
                break missingId;
            }

            id = R.id.svga_head;
            SVGAImageView svgaHead = ViewBindings.findChildViewById(rootView, id);
            if (svgaHead == null) {
                break missingId;
            }

            // Last lookup in the chain. If only svga_imageview were absent, every earlier check
            // would pass, id would be left at R.id.svga_imageview, and the break below would carry
            // that id out to the error message.
            id = R.id.svga_imageview;
            SVGAImageView svgaImageview = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageview == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootView is cast again for the
            // constructor's root, and prui_ll passes that same object into the pruiLl slot, so
            // both fields refer to one view.
            return new PopupRoomUserInfoBinding((LinearLayout) rootView, jumpTaTv, llNudge,
                    mGiftExhibitionLayout, mGiftExhibitionTv, mImpressionLayout, mInviteBossTv,
                    mInviteOtherTv, mLineTv, mLlBg, mLlHaomaLh, mLlHaomaQdh, mLlHaomaZz,
                    mTvHaomaGod, mTvHaomaLh, mTvHaomaQdh, mTvHaomaZz, mVoiceMenuLayout,
                    pruiAddFollowIv, pruiAddFollowLl, pruiAddFollowTv, pruiAdminTv, pruiAtTv,
                    pruiAvatar, pruiCityTv, pruiDescTv, pruiFamilyCountTv, pruiFamilyLl,
                    pruiFamilyName, pruiFamilyPic, pruiFansTv, pruiFollowTv, pruiGroupLl,
                    pruiLevelView, pruiLevelView2, prui_ll, pruiMasonryCountTv, pruiNicknameTv,
                    pruiNobleDescTv, pruiNobleIv, pruiNobleLl, pruiNobleTopFrameIv,
                    pruiOperationLl, pruiPrivateLetterTv, pruiReportTv, pruiSexIv, pruiTitleIv,
                    pruiTrueLoveCountTv, pruiTrueLoveLl, pruiTrueLoveName, pruiUserinfoTv,
                    svgaHead, svgaImageview);
        }
        // getResourceName turns the int id into text of the form package:type/entry. For example,
        // a break while trying R.id.prui_avatar yields a name ending in id/prui_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers either get a fully bound object or an
        // exception. With the prui_avatar example, the message reads "Missing required view with
        // ID: " followed by the package prefix and id/prui_avatar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
