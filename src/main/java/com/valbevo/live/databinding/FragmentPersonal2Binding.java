/*
 * Turns an inflated fragment_personal2 layout into one object whose final fields point straight at
 * its views, so callers skip repeated lookups. inflate builds the layout and hands its root to
 * bind; bind looks up each required id in a fixed order, wraps the included level layout in its
 * own LevelLayoutBinding, and constructs the object only after every lookup succeeds. If any view
 * is missing, bind throws instead of returning a partial binding, so a binding that exists always
 * has all its views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.valbevo.live.R;
import com.valbevo.live.view.BvpBannerView;
import com.valbevo.live.view.UserAvatarUserFrameView;

/**
 * Binds fragment_personal2: the views that its users read by these names.
 */
public final class FragmentPersonal2Binding implements ViewBinding {
    /**
     * rootView is the View given to bind, cast to LinearLayout; getRoot hands back this same
     * object every time.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once in the constructor; because bind checks every lookup
     * for null before constructing, none of them is null on a built binding.
     */
    @NonNull
    public final SwipeRefreshLayout mSrlRefresh;

    @NonNull
    public final UserAvatarUserFrameView mUaufvAvatar;

    /**
     * includeLevelLayout is a binding, not a view: the included layout's views are reached through
     * it, and it is built by LevelLayoutBinding.bind from the view found under
     * R.id.includeLevelLayout.
     */
    @NonNull
    public final LevelLayoutBinding includeLevelLayout;

    @NonNull
    public final BGABanner mBgaBanner;

    @NonNull
    public final BvpBannerView mBvpBanner;

    @NonNull
    public final RLinearLayout mRllSwitch;

    @NonNull
    public final ImageView mIvGender;

    @NonNull
    public final ImageView mIvNobleIcon;

    @NonNull
    public final ImageView mNameShenHezhongIv;

    @NonNull
    public final LinearLayout mLlAnchor;

    @NonNull
    public final LinearLayout mLlBalance;

    @NonNull
    public final LinearLayout mLlFans;

    @NonNull
    public final LinearLayout mLlFollow;

    @NonNull
    public final LinearLayout mLlNoble;

    @NonNull
    public final LinearLayout mLlProfit;

    @NonNull
    public final LinearLayout mLlUser;

    @NonNull
    public final LinearLayout mLlVisit;

    @NonNull
    public final RTextView mRtvEdit;

    @NonNull
    public final RTextView mRtvRecentCount;

    @NonNull
    public final RTextView mRtvSet;

    @NonNull
    public final RTextView mRtvSwitchAnchor;

    @NonNull
    public final RTextView mRtvSwitchUser;

    @NonNull
    public final RTextView mRtvWithdrawal;

    /**
     * bind only finds these RecyclerViews and sets neither adapter nor layout manager, so they
     * show nothing until the owning code supplies both.
     */
    @NonNull
    public final RecyclerView mRvAnchorFunction;

    @NonNull
    public final RecyclerView mRvAnchorService;

    @NonNull
    public final RecyclerView mRvUserFunction;

    @NonNull
    public final RecyclerView mRvUserService;

    /**
     * bind does not touch any view's content; these TextViews show whatever the layout declares
     * until a caller sets their text.
     */
    @NonNull
    public final TextView mTvBalanceValue;

    @NonNull
    public final TextView mTvFansNum;

    @NonNull
    public final TextView mTvFollowNum;

    @NonNull
    public final TextView mTvHomepage;

    @NonNull
    public final TextView mTvNickname;

    @NonNull
    public final TextView mTvNobleAction;

    @NonNull
    public final TextView mTvNobleName;

    @NonNull
    public final TextView mTvNobleTime;

    @NonNull
    public final TextView mTvProfitValue;

    @NonNull
    public final TextView mTvQdNum;

    @NonNull
    public final TextView mTvVisitNum;

    @NonNull
    public final TextView mTvWithdrawalValue;

    /**
     * Private, so bind is the only way to get an instance; it just stores what it is given, in
     * parameter order, with no checks of its own, which is why all null checks happen in bind
     * beforehand.
     */
    private FragmentPersonal2Binding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout mSrlRefresh, @NonNull UserAvatarUserFrameView mUaufvAvatar, @NonNull LevelLayoutBinding includeLevelLayout, @NonNull BGABanner mBgaBanner, @NonNull BvpBannerView mBvpBanner, @NonNull RLinearLayout mRllSwitch, @NonNull ImageView mIvGender, @NonNull ImageView mIvNobleIcon, @NonNull ImageView mNameShenHezhongIv, @NonNull LinearLayout mLlAnchor, @NonNull LinearLayout mLlBalance, @NonNull LinearLayout mLlFans, @NonNull LinearLayout mLlFollow, @NonNull LinearLayout mLlNoble, @NonNull LinearLayout mLlProfit, @NonNull LinearLayout mLlUser, @NonNull LinearLayout mLlVisit, @NonNull RTextView mRtvEdit, @NonNull RTextView mRtvRecentCount, @NonNull RTextView mRtvSet, @NonNull RTextView mRtvSwitchAnchor, @NonNull RTextView mRtvSwitchUser, @NonNull RTextView mRtvWithdrawal, @NonNull RecyclerView mRvAnchorFunction, @NonNull RecyclerView mRvAnchorService, @NonNull RecyclerView mRvUserFunction, @NonNull RecyclerView mRvUserService, @NonNull TextView mTvBalanceValue, @NonNull TextView mTvFansNum, @NonNull TextView mTvFollowNum, @NonNull TextView mTvHomepage, @NonNull TextView mTvNickname, @NonNull TextView mTvNobleAction, @NonNull TextView mTvNobleName, @NonNull TextView mTvNobleTime, @NonNull TextView mTvProfitValue, @NonNull TextView mTvQdNum, @NonNull TextView mTvVisitNum, @NonNull TextView mTvWithdrawalValue) {
        this.rootView = rootView;
        this.mSrlRefresh = mSrlRefresh;
        this.mUaufvAvatar = mUaufvAvatar;
        this.includeLevelLayout = includeLevelLayout;
        this.mBgaBanner = mBgaBanner;
        this.mBvpBanner = mBvpBanner;
        this.mRllSwitch = mRllSwitch;
        this.mIvGender = mIvGender;
        this.mIvNobleIcon = mIvNobleIcon;
        this.mNameShenHezhongIv = mNameShenHezhongIv;
        this.mLlAnchor = mLlAnchor;
        this.mLlBalance = mLlBalance;
        this.mLlFans = mLlFans;
        this.mLlFollow = mLlFollow;
        this.mLlNoble = mLlNoble;
        this.mLlProfit = mLlProfit;
        this.mLlUser = mLlUser;
        this.mLlVisit = mLlVisit;
        this.mRtvEdit = mRtvEdit;
        this.mRtvRecentCount = mRtvRecentCount;
        this.mRtvSet = mRtvSet;
        this.mRtvSwitchAnchor = mRtvSwitchAnchor;
        this.mRtvSwitchUser = mRtvSwitchUser;
        this.mRtvWithdrawal = mRtvWithdrawal;
        this.mRvAnchorFunction = mRvAnchorFunction;
        this.mRvAnchorService = mRvAnchorService;
        this.mRvUserFunction = mRvUserFunction;
        this.mRvUserService = mRvUserService;
        this.mTvBalanceValue = mTvBalanceValue;
        this.mTvFansNum = mTvFansNum;
        this.mTvFollowNum = mTvFollowNum;
        this.mTvHomepage = mTvHomepage;
        this.mTvNickname = mTvNickname;
        this.mTvNobleAction = mTvNobleAction;
        this.mTvNobleName = mTvNobleName;
        this.mTvNobleTime = mTvNobleTime;
        this.mTvProfitValue = mTvProfitValue;
        this.mTvQdNum = mTvQdNum;
        this.mTvVisitNum = mTvVisitNum;
        this.mTvWithdrawalValue = mTvWithdrawalValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind; for a binding made by inflate this is the newly
        // inflated layout root, never the parent passed in.
        return rootView;
    }

    @NonNull
    public static FragmentPersonal2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_width and layout_height take effect only once the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonal2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching: giving parent still lets the inflater make layout
        // params that fit it, while false makes inflate return the layout's own root instead of
        // parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_personal2, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it and
        // a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root whether or not it was attached, so the binding is the
        // same in both cases.
        return bind(root);
    }

    @NonNull
    public static FragmentPersonal2Binding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below;
        // reaching the return inside means every view was found.
        missingId: {
            id = R.id.mSrlRefresh;
            // findChildViewById searches below rootView for the id; a null result means the
            // inflated layout has no view with that id, and the lookup sequence stops here.
            SwipeRefreshLayout mSrlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mSrlRefresh == null) {
                break missingId;
            }

            id = R.id.mUaufvAvatar;
            UserAvatarUserFrameView mUaufvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mUaufvAvatar == null) {
                break missingId;
            }

            id = R.id.includeLevelLayout;
            // The include is first found as a plain View and only then wrapped, so a missing
            // include is reported under includeLevelLayout before LevelLayoutBinding.bind ever
            // runs.
            View includeLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLevelLayout == null) {
                break missingId;
            }
            LevelLayoutBinding binding_includeLevelLayout = LevelLayoutBinding.bind(includeLevelLayout);

            // Lookups run in a fixed order and stop at the first miss: if both mBgaBanner and
            // mTvNickname were absent, the exception would name only mBgaBanner, because it is
            // checked earlier.
            id = R.id.mBgaBanner;
            BGABanner mBgaBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBgaBanner == null) {
                break missingId;
            }

            id = R.id.mBvpBanner;
            BvpBannerView mBvpBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBvpBanner == null) {
                break missingId;
            }

            id = R.id.mRllSwitch;
            RLinearLayout mRllSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mRllSwitch == null) {
                break missingId;
            }

            id = R.id.mIvGender;
            ImageView mIvGender = ViewBindings.findChildViewById(rootView, id);
            if (mIvGender == null) {
                break missingId;
            }

            id = R.id.mIvNobleIcon;
            ImageView mIvNobleIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIvNobleIcon == null) {
                break missingId;
            }

            id = R.id.mNameShenHezhongIv;
            ImageView mNameShenHezhongIv = ViewBindings.findChildViewById(rootView, id);
            if (mNameShenHezhongIv == null) {
                break missingId;
            }

            id = R.id.mLlAnchor;
            LinearLayout mLlAnchor = ViewBindings.findChildViewById(rootView, id);
            if (mLlAnchor == null) {
                break missingId;
            }

            id = R.id.mLlBalance;
            LinearLayout mLlBalance = ViewBindings.findChildViewById(rootView, id);
            if (mLlBalance == null) {
                break missingId;
            }

            id = R.id.mLlFans;
            LinearLayout mLlFans = ViewBindings.findChildViewById(rootView, id);
            if (mLlFans == null) {
                break missingId;
            }

            id = R.id.mLlFollow;
            LinearLayout mLlFollow = ViewBindings.findChildViewById(rootView, id);
            if (mLlFollow == null) {
                break missingId;
            }

            id = R.id.mLlNoble;
            LinearLayout mLlNoble = ViewBindings.findChildViewById(rootView, id);
            if (mLlNoble == null) {
                break missingId;
            }

            id = R.id.mLlProfit;
            LinearLayout mLlProfit = ViewBindings.findChildViewById(rootView, id);
            if (mLlProfit == null) {
                break missingId;
            }

            id = R.id.mLlUser;
            LinearLayout mLlUser = ViewBindings.findChildViewById(rootView, id);
            if (mLlUser == null) {
                break missingId;
            }

            id = R.id.mLlVisit;
            LinearLayout mLlVisit = ViewBindings.findChildViewById(rootView, id);
            if (mLlVisit == null) {
                break missingId;
            }

            id = R.id.mRtvEdit;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view under this id of another class throws ClassCastException here
            // instead of being reported as missing.
            RTextView mRtvEdit = ViewBindings.findChildViewById(rootView, id);
            if (mRtvEdit == null) {
                break missingId;
            }

            id = R.id.mRtvRecentCount;
            RTextView mRtvRecentCount = ViewBindings.findChildViewById(rootView, id);
            if (mRtvRecentCount == null) {
                break missingId;
            }

            id = R.id.mRtvSet;
            RTextView mRtvSet = ViewBindings.findChildViewById(rootView, id);
            if (mRtvSet == null) {
                break missingId;
            }

            id = R.id.mRtvSwitchAnchor;
            RTextView mRtvSwitchAnchor = ViewBindings.findChildViewById(rootView, id);
            if (mRtvSwitchAnchor == null) {
                break missingId;
            }

            id = R.id.mRtvSwitchUser;
            RTextView mRtvSwitchUser = ViewBindings.findChildViewById(rootView, id);
            if (mRtvSwitchUser == null) {
                break missingId;
            }

            id = R.id.mRtvWithdrawal;
            RTextView mRtvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (mRtvWithdrawal == null) {
                break missingId;
            }

            id = R.id.mRvAnchorFunction;
            // The RecyclerViews are looked up and null-checked like every other view; their order
            // in this sequence only matters for which missing id gets reported first.
            RecyclerView mRvAnchorFunction = ViewBindings.findChildViewById(rootView, id);
            if (mRvAnchorFunction == null) {
                break missingId;
            }

            id = R.id.mRvAnchorService;
            RecyclerView mRvAnchorService = ViewBindings.findChildViewById(rootView, id);
            if (mRvAnchorService == null) {
                break missingId;
            }

            id = R.id.mRvUserFunction;
            RecyclerView mRvUserFunction = ViewBindings.findChildViewById(rootView, id);
            if (mRvUserFunction == null) {
                break missingId;
            }

            id = R.id.mRvUserService;
            RecyclerView mRvUserService = ViewBindings.findChildViewById(rootView, id);
            if (mRvUserService == null) {
                break missingId;
            }

            id = R.id.mTvBalanceValue;
            TextView mTvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvBalanceValue == null) {
                break missingId;
            }

            id = R.id.mTvFansNum;
            TextView mTvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvFansNum == null) {
                break missingId;
            }

            id = R.id.mTvFollowNum;
            TextView mTvFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvFollowNum == null) {
                break missingId;
            }

            id = R.id.mTvHomepage;
            TextView mTvHomepage = ViewBindings.findChildViewById(rootView, id);
            if (mTvHomepage == null) {
                break missingId;
            }

            id = R.id.mTvNickname;
            TextView mTvNickname = ViewBindings.findChildViewById(rootView, id);
            if (mTvNickname == null) {
                break missingId;
            }

            id = R.id.mTvNobleAction;
            TextView mTvNobleAction = ViewBindings.findChildViewById(rootView, id);
            if (mTvNobleAction == null) {
                break missingId;
            }

            id = R.id.mTvNobleName;
            TextView mTvNobleName = ViewBindings.findChildViewById(rootView, id);
            if (mTvNobleName == null) {
                break missingId;
            }

            id = R.id.mTvNobleTime;
            TextView mTvNobleTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvNobleTime == null) {
                break missingId;
            }

            id = R.id.mTvProfitValue;
            TextView mTvProfitValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvProfitValue == null) {
                break missingId;
            }

            id = R.id.mTvQdNum;
            TextView mTvQdNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvQdNum == null) {
                break missingId;
            }

            id = R.id.mTvVisitNum;
            TextView mTvVisitNum = ViewBindings.findChildViewById(rootView, id);
            if (mTvVisitNum == null) {
                break missingId;
            }

            id = R.id.mTvWithdrawalValue;
            // This is the last lookup; every earlier miss would already have broken out, so once
            // this check passes every local view is non-null.
            TextView mTvWithdrawalValue = ViewBindings.findChildViewById(rootView, id);
            if (mTvWithdrawalValue == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here, so a root of another type
            // fails with ClassCastException after all lookups have succeeded, not before.
            return new FragmentPersonal2Binding((LinearLayout) rootView, mSrlRefresh, mUaufvAvatar, binding_includeLevelLayout, mBgaBanner, mBvpBanner, mRllSwitch, mIvGender, mIvNobleIcon, mNameShenHezhongIv, mLlAnchor, mLlBalance, mLlFans, mLlFollow, mLlNoble, mLlProfit, mLlUser, mLlVisit, mRtvEdit, mRtvRecentCount, mRtvSet, mRtvSwitchAnchor, mRtvSwitchUser, mRtvWithdrawal, mRvAnchorFunction, mRvAnchorService, mRvUserFunction, mRvUserService, mTvBalanceValue, mTvFansNum, mTvFollowNum, mTvHomepage, mTvNickname, mTvNobleAction, mTvNobleName, mTvNobleTime, mTvProfitValue, mTvQdNum, mTvVisitNum, mTvWithdrawalValue);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name in package:type/entry form, so for a failed mSrlRefresh lookup the message
        // ends in id/mSrlRefresh instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns null, so callers never get a binding with a
        // missing view and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
