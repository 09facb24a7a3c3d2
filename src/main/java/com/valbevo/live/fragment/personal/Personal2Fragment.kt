/*
 * Shows the signed-in user's profile screen: avatar, counters, balances, a two-page noble and VIP
 * banner, an authentication banner, and four grids of shortcuts that open other activities.
 * initView wires the click listeners and fills each grid from a fixed list. initData builds both
 * banners. onResume and pull-to-refresh call loadUserData, which sends three requests through
 * PersonalViewModel. The user record is stored in AppStateManager and read back from there by
 * bindUserInfo, by the userInfo field and by several click handlers, so AppStateManager is the
 * state they share. Grid taps are dispatched by position, so each list's order must match its when
 * branches.
 */
package com.valbevo.live.fragment.personal

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.cyretor.du.base.module.base.ViewBindingFragment
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.WanYiFormatUtils
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.activity.MessageFriendActivity
import com.valbevo.live.activity.family.FamilyDetailActivity
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.activity.live.AuthenticationCenterActivity
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.live.RankDpContributionActivity
import com.valbevo.live.activity.live.TrueLoveGroupActivity
import com.valbevo.live.activity.live.WatchHistoryActivity
import com.valbevo.live.activity.login.LoginActivity
import com.valbevo.live.activity.login.OneLoginActivity
import com.valbevo.live.activity.personal.AccountRechargeActivity
import com.valbevo.live.activity.personal.AnchorCenterActivity
import com.valbevo.live.activity.personal.AnchorCenterCoverActivity
import com.valbevo.live.activity.personal.EditPersonalInfoActivity
import com.valbevo.live.activity.personal.FamilyIndexActivity
import com.valbevo.live.activity.personal.LiveDataActivity
import com.valbevo.live.activity.personal.LiveManageActivity
import com.valbevo.live.activity.personal.LiveNoticeActivity
import com.valbevo.live.activity.personal.MyAssetsKtActivity
import com.valbevo.live.activity.personal.MyDynamicActivity
import com.valbevo.live.activity.personal.MyFansListActivity
import com.valbevo.live.activity.personal.MyLevelActivity
import com.valbevo.live.activity.personal.MyPhotoActivity
import com.valbevo.live.activity.personal.NoblePrivilegeActivity
import com.valbevo.live.activity.personal.ProblemFeedbackActivity
import com.valbevo.live.activity.personal.RecentVisitActivity
import com.valbevo.live.activity.personal.SettingActivity
import com.valbevo.live.activity.personal.TaskCenterActivity
import com.valbevo.live.activity.shop.MyPropsActivity
import com.valbevo.live.activity.shop.PropStoreActivity
import com.valbevo.live.activity.vip.VipCenterActivity
import com.valbevo.live.adapter.NobleVipBannerAdapter
import com.valbevo.live.bean.AnchorCenterBean
import com.valbevo.live.bean.AuthenticationBannerBean
import com.valbevo.live.bean.AuthenticationStatusBean
import com.valbevo.live.bean.GzVipBean
import com.valbevo.live.bean.PersonalItemBean
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.FragmentPersonal2Binding
import com.valbevo.live.presenter.ResultCallback
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.HomePopupShowUtils
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.viewmodel.PersonalViewModel
import com.zhpan.bannerview.BannerViewPager
import org.greenrobot.eventbus.EventBus

class Personal2Fragment : ViewBindingFragment<FragmentPersonal2Binding>() {

    /**
     * Holds the user last read from AppStateManager. It is set in initView and overwritten by
     * bindUserInfo, onNobleClick, the banner's "gz" tap and function item 0. The avatar, homepage,
     * follow and noble handlers check isInitialized before they read it.
     */
    private lateinit var userInfo: UserInfo

    @SuppressLint("ResourceType")
    override fun initView(v: View?) {

        // Seeds the field from the session so click handlers have a user before the first
        // loadUserData response arrives.
        userInfo = AppStateManager.getInstance().getUserInfo()

        binding.mTvNickname.setOnClickListener { onNicknameClick(it) }

        binding.mRtvSwitchUser.setOnClickListener { onUserSwitchClick(it) }
        binding.mRtvSwitchAnchor.setOnClickListener { onAnchorSwitchClick(it) }
        binding.mSrlRefresh.setColorSchemeColors(this.resources.getColor(R.color.swipe_refresh_color, null))
        // A pull reruns all three requests in loadUserData. Only the getUserInfo success and error
        // callbacks turn the spinner off again.
        binding.mSrlRefresh.setOnRefreshListener { loadUserData() }
        binding.mRtvEdit.setOnClickListener { onEditClick(it) }
        binding.mRtvSet.setOnClickListener { onSettingClick(it) }

        binding.mTvQdNum.setOnClickListener { onCopyQdNumClick(it) }
        binding.mUaufvAvatar.setOnClickListener { onAvatarClick(it) }
        binding.mTvHomepage.setOnClickListener { onHomepageClick(it) }
        binding.mLlFans.setOnClickListener { onFansClick(it) }
        binding.mLlFollow.setOnClickListener { onFollowClick(it) }
        binding.mLlVisit.setOnClickListener { onVisitClick(it) }
        binding.mLlNoble.setOnClickListener { onNobleClick(it) }
        binding.mLlBalance.setOnClickListener { onBalanceClick(it) }
        binding.mLlProfit.setOnClickListener { onProfitClick(it) }
        binding.mRtvWithdrawal.setOnClickListener { onWithdrawalClick(it) }

        // There is one adapter per grid. They stay local, so after this method they can only be
        // reached through their RecyclerViews and the click lambdas.
        val anchorFunctionAdapter = PersonalItemAdapter()
        val anchorServiceAdapter = PersonalItemAdapter()
        val userFunctionAdapter = PersonalItemAdapter()
        val userServiceAdapter = PersonalItemAdapter()

        // The span count of 4 here must match the GridLayoutManager span below. Otherwise the
        // spacing is worked out for a different column count than the one laid out.
        binding.mRvUserFunction.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(7.0f), false))
        binding.mRvUserService.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(7.0f), false))
        binding.mRvAnchorFunction.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(7.0f), false))
        binding.mRvAnchorService.addItemDecoration(GridSpacingItemDecoration(4, SizeUtils.dp2px(7.0f), false))

        binding.mRvUserFunction.setLayoutManager(GridLayoutManager(context, 4))
        binding.mRvUserService.setLayoutManager(GridLayoutManager(context, 4))
        binding.mRvAnchorFunction.setLayoutManager(GridLayoutManager(context, 4))
        binding.mRvAnchorService.setLayoutManager(GridLayoutManager(context, 4))
        binding.mRvUserFunction.setAdapter(userFunctionAdapter)
        binding.mRvUserService.setAdapter(userServiceAdapter)
        binding.mRvAnchorFunction.setAdapter(anchorFunctionAdapter)
        binding.mRvAnchorService.setAdapter(anchorServiceAdapter)
        // The index of each entry is the position handled in onUserFunctionItemClick: 0 noble
        // page, 1 VIP center, 2 prop store, 3 family index, 4 TrueLoveGroup, 5 level. Inserting an
        // item at the head would shift every branch by one.
        val tempUserFunctionList = ArrayList<PersonalItemBean>()
        tempUserFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a5, ResourceUtils.getString(R.string.s_guizu)))
        tempUserFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a6, ResourceUtils.getString(R.string.s_user_vip)))
        tempUserFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a1, ResourceUtils.getString(R.string.s_zhuangban_shop)))
        tempUserFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a2, ResourceUtils.getString(R.string.text_jiazu)))
        tempUserFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a3, ResourceUtils.getString(R.string.text_zat)))
        tempUserFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a4, ResourceUtils.getString(R.string.s_level)))
        userFunctionAdapter.setList(tempUserFunctionList)

        // The eight entries map to positions 0 to 7 in onUserServiceItemClick. Reorder this list
        // and that when block together.
        val tempUserServiceList = ArrayList<PersonalItemBean>()
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b1, ResourceUtils.getString(R.string.s_my_prop)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b2, ResourceUtils.getString(R.string.text_rzzx)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b3, ResourceUtils.getString(R.string.s_watch_history_list)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b4, ResourceUtils.getString(R.string.text_rwjf)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b5, ResourceUtils.getString(R.string.text_yqhy)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b6, ResourceUtils.getString(R.string.text_wdxc)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b7, ResourceUtils.getString(R.string.text_wtfk)))
        tempUserServiceList.add(PersonalItemBean(R.mipmap.personal_item_user_b8, ResourceUtils.getString(R.string.text_lxkf)))
        userServiceAdapter.setList(tempUserServiceList)

        // Position 1 reuses the user grid's personal_item_user_a3 icon and text_zat title. Both
        // open TrueLoveGroupActivity, so one screen is reachable from both panels.
        val tempAnchorFunctionList = ArrayList<PersonalItemBean>()
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a1, ResourceUtils.getString(R.string.s_my_fans)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_user_a3, ResourceUtils.getString(R.string.text_zat)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a3, ResourceUtils.getString(R.string.s_live_data)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a4, ResourceUtils.getString(R.string.s_live_manager)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a5, ResourceUtils.getString(R.string.s_live_pre_forshow)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a6, ResourceUtils.getString(R.string.s_cover_youhua)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a7, ResourceUtils.getString(R.string.s_live_task)))
        tempAnchorFunctionList.add(PersonalItemBean(R.mipmap.personal_item_anchor_a8, ResourceUtils.getString(R.string.s_shouyi_detail)))
        anchorFunctionAdapter.setList(tempAnchorFunctionList)

        // The five entries map to positions 0 to 4 in onAnchorServiceItemClick.
        val tempAnchorServiceList = ArrayList<PersonalItemBean>()
        tempAnchorServiceList.add(PersonalItemBean(R.mipmap.personal_item_anchor_b1, ResourceUtils.getString(R.string.s_dupiao_paihang)))
        tempAnchorServiceList.add(PersonalItemBean(R.mipmap.personal_item_anchor_b2, ResourceUtils.getString(R.string.text_zbrz)))
        tempAnchorServiceList.add(PersonalItemBean(R.mipmap.personal_item_anchor_b3, ResourceUtils.getString(R.string.s_caiyi_show)))
        tempAnchorServiceList.add(PersonalItemBean(R.mipmap.personal_item_anchor_b4, ResourceUtils.getString(R.string.s_my_family)))
        tempAnchorServiceList.add(PersonalItemBean(R.mipmap.personal_item_anchor_b5, ResourceUtils.getString(R.string.text_wddt)))
        anchorServiceAdapter.setList(tempAnchorServiceList)

        // Each listener forwards to a private handler. Only the position argument decides what
        // opens; the adapter and view arguments are passed through unused.
        userFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            onUserFunctionItemClick(adapter, view, position)
        }
        userServiceAdapter.setOnItemClickListener { adapter, view, position ->
            onUserServiceItemClick(adapter, view, position)
        }
        anchorFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            onAnchorFunctionItemClick(adapter, view, position)
        }
        anchorServiceAdapter.setOnItemClickListener { adapter, view, position ->
            onAnchorServiceItemClick(adapter, view, position)
        }
    }

    /**
     * Runs the banner setup once. The authentication banner is fetched here only, so onResume and
     * pull-to-refresh do not reload it; bindBanner refreshes the noble and VIP pages after each
     * user load.
     */
    override fun initData() {
        binding.mBvpBanner.setup(NobleVipBannerAdapter(activity), 5000) { view, position ->
            val data = binding.mBvpBanner.getData()!!
            // The list comes from bindBanner, so every item is a GzVipItemBean, and its type
            // string picks the branch. A type other than "gz" or "vip" ignores the tap.
            val type = (data[position as Int] as GzVipBean.GzVipItemBean).type
            if ("gz" == type) {
                // The user is re-read from the session so the level passed to
                // NoblePrivilegeActivity is current. An empty getGuizhu opens the page with level
                // 0.
                if (!ClickUtils.isViewFastClick(view as View) && ::userInfo.isInitialized) {
                    userInfo = AppStateManager.getInstance().getUserInfo()
                    if (!TextUtils.isEmpty(userInfo.getGuizhu())) {
                        NoblePrivilegeActivity.start(context, userInfo.getGuizhu().toInt(), "")
                    } else {
                        NoblePrivilegeActivity.start(context, 0, "")
                    }
                }
            } else if ("vip" == type) {
                if (!ClickUtils.isViewFastClick(view as View)) {
                    startActivity(Intent(context, VipCenterActivity::class.java))
                }
            }
        }.setOffScreenPageLimit(1).create()


        personalViewModel.getAuthenticationBanner(object : RetrofitRxSubscribe<List<AuthenticationBannerBean>>() {
        override fun onSuccess(data: List<AuthenticationBannerBean>?) {
            // Responses can arrive after the host activity is gone. Returning early keeps the
            // callback from touching views of a dead screen.
            if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                return
            }
            if (data != null) {
                // The URLs are collected in the same order as data, so the position the delegate
                // receives indexes data directly for the url and title.
                val listUrls = ArrayList<String>()
                for (i in data.indices) {
                    listUrls.add(data.get(i).banner)
                }
                // Each image URL is loaded with loadRoundImage, passing 0, 0 and 12 after the
                // target view.
                binding.mBgaBanner.setAdapter(BGABanner.Adapter<ImageView, String> { banner, itemView, model, position ->
                    ImageLoader.getInstance().loadRoundImage(context, model, itemView, 0, 0, 12)
                })
                // A tap opens WebViewActivity with the url and title of the bean at the tapped
                // position, read from the data list captured above.
                binding.mBgaBanner.setDelegate(BGABanner.Delegate<ImageView, String> { banner, itemView, model, position ->
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", data[position].getUrl())
                    intent.putExtra("title", data[position].getTitle())
                    startActivity(intent)
                })
                binding.mBgaBanner.setData(listUrls, null)
                // Auto-play turns on only with two or more images. One image, or an empty list,
                // stays still. A null response sets nothing at all.
                if (listUrls.size > 1) {
                    binding.mBgaBanner.setAutoPlayAble(true)
                    binding.mBgaBanner.startAutoPlay()
                } else {
                    binding.mBgaBanner.setAutoPlayAble(false)
                }
            }
        }
        })
    }

    override fun onResume() {
        super.onResume()

        // Reloading on each resume means returning from the edit, recharge or settings screens
        // shows fresh values without a manual pull.
        loadUserData()
    }

    /**
     * Sends three independent requests whose callbacks can finish in any order: user info, anchor
     * center and authentication status. Only the user-info callback updates the shared user record
     * and the refresh spinner.
     */
    private fun loadUserData() {
        personalViewModel.getUserInfo(object : MyDisposableObserver<UserInfo>() {
        @SuppressLint("SuspiciousIndentation")
        override fun onSuccess(data: UserInfo) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                return
            }
            // The spinner is cleared before the block check, so a locked account also stops it.
            binding.mSrlRefresh.setRefreshing(false)
            // A block flag of "1" leads to logout and skips binding, the event and the banner
            // update. Any other value, including empty, is treated as not blocked.
            if ("1" == data.isblock) {
                onAccountLocked()
            } else {
                val gson = Gson()
                // The fresh user is written to the session both ways before bindUserInfo runs.
                // bindUserInfo reads it back from AppStateManager, not from data, so this must come
                // first.
                AppStateManager.getInstance().saveUserInfoJson(gson.toJson(data))

                AppStateManager.getInstance().updateUserInfo(gson.toJson(data))
                bindUserInfo()
                val eventBus = EventBus.getDefault()
                val message = Message()
                // The message with what 144 is posted only after the session holds the new user,
                // so subscribers reading AppStateManager see current values.
                message.what = 144
                eventBus.post(message)

                // This must follow bindUserInfo, because bindBanner reads the userInfo field that
                // bindUserInfo has just refreshed from the session.
                bindBanner()
            }
        }

        override fun onError(value: String?) {
            binding.mSrlRefresh.setRefreshing(false)
            // The message is chosen by value?.ifEmpty: null stays null, "" becomes "error", and
            // "timeout" is shown as is.
            showFragmentToast(this@Personal2Fragment, value?.ifEmpty { "error" })
        }
        })
        // Only today's point value is shown, formatted by formatWanYiTrimmed. A null result or an
        // error leaves the previous text in place.
        personalViewModel.getAnchorCenter(object : ResultCallback<AnchorCenterBean?> {
        override fun onSuccess(data: AnchorCenterBean?) {
            if (data != null) {
                binding.mTvWithdrawalValue.setText(WanYiFormatUtils.formatWanYiTrimmed(data.getToday_point()))
            }
        }

        override fun onError(value: String?) {
        }
        })

        personalViewModel.getAuthenticationStatus(object : MyDisposableObserver<AuthenticationStatusBean>() {
            override fun onSuccess(bean: AuthenticationStatusBean) {
                if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                    return
                }
                // An api_code of 200 copies the three sf types from the response. Any other code
                // resets all three to "0", which hides the switch below.
                if (bean.getApi_code() == 200) {
                    AppStateManager.getInstance().setSfType1(bean.getApi_data().getSf_type1())
                    AppStateManager.getInstance().setSfType2(bean.getApi_data().getSf_type2())
                    AppStateManager.getInstance().setSfType3(bean.getApi_data().getSf_type3())
                } else {
                    AppStateManager.getInstance().setSfType1("0")
                    AppStateManager.getInstance().setSfType3("0")
                    AppStateManager.getInstance().setSfType2("0")
                }
                // With no sf type set, performClick runs onUserSwitchClick through its listener,
                // which forces the user panel, and the switch row is then hidden. Otherwise the
                // row is shown and the current panel is kept.
                if (!AppStateManager.getInstance().isAnySfType()) {
                    binding.mRtvSwitchUser.performClick()
                    binding.mRllSwitch.visibility = View.GONE
                } else {
                    binding.mRllSwitch.visibility = View.VISIBLE
                }
            }

            override fun onError(value: String?) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo() {
        if (AppStateManager.getInstance().isActivityInvalid(activity)) {
            return
        }
        val userInfo = AppStateManager.getInstance().getUserInfo()
        // The !! throws if the session holds no user. When it succeeds, the field is kept in step
        // with what is displayed.
        this.userInfo = userInfo!!

        // The avatar URL is built from the id plus the avatar update time, so a new update time
        // gives a new URL for the same user.
        binding.mUaufvAvatar.setAvatar(ApiUrls.getAvatarUrl(userInfo.getId(), userInfo.getUpdate_avatar_time()))
        binding.mUaufvAvatar.setAvatarFrameSVGA(userInfo.getUser_head_id())
        // A non-empty review nickname is shown in place of the nickname, with the
        // mNameShenHezhongIv marker visible. An empty one shows the plain nickname and hides the
        // marker.
        if (userInfo.getReview_nickname().isEmpty()) {
            binding.mTvNickname.setText(userInfo.getNickname())
            binding.mNameShenHezhongIv.visibility = View.GONE
        } else {
            binding.mTvNickname.setText(userInfo.getReview_nickname())
            binding.mNameShenHezhongIv.visibility = View.VISIBLE
        }
        // The format is the resource string, one space, then the number. onCopyQdNumClick strips
        // exactly that prefix, so both must change together.
        binding.mTvQdNum.setText(ResourceUtils.getString(context, R.string.s_qiandu_hao) + " " + userInfo.getHaoma())
        // Only gender "1" picks the man icon. Any other value, including empty, shows
        // img_sex_girl.
        ImageLoader.getInstance().loadResourceResized(context, if ("1" == userInfo.getGender()) R.mipmap.img_sex_man else R.mipmap.img_sex_girl, binding.mIvGender, 0, 0)
        binding.mTvFansNum.setText(userInfo.getFans_num())
        binding.mTvFollowNum.setText(userInfo.getFollow_num())
        binding.mTvVisitNum.setText(if (userInfo.getSum_views_count().isEmpty()) "0" else userInfo.getSum_views_count())
        // The badge is hidden for an empty count or "0". Any other string makes it visible before
        // the parse below.
        binding.mRtvRecentCount.visibility = if (userInfo.getAdd_views_count().isEmpty() || "0" == userInfo.getAdd_views_count()) View.GONE else View.VISIBLE
        try {
            // "5" shows "+5", "99" shows "+99", and "150" shows "99+". Non-numeric text makes
            // toInt throw, and the catch leaves the badge's previous text.
            binding.mRtvRecentCount.setText(if (userInfo.getAdd_views_count().toInt() <= 99) "+" + userInfo.getAdd_views_count() else "99+")
        } catch (ignore: Exception) {
        }

        binding.mTvBalanceValue.setText(WanYiFormatUtils.formatWanYiTrimmed(userInfo.getBalance()))
        binding.mTvProfitValue.setText(WanYiFormatUtils.formatWanYiTrimmed(userInfo.getTicket()))

        val userLevel = userInfo.getRichlevel() + "  " + userInfo.getStarlevel() + "   " + userInfo.getViplevel()

        GiftResourceManager.getInstance().setLevelDrawable(requireContext(), binding.includeLevelLayout.ivValue1, userInfo.getRichlevel())
        GiftResourceManager.getInstance().setLevelIcon(requireContext(), binding.includeLevelLayout.ivValue2, userInfo.getStarlevel())
        // Levels "1" to "7" each pick their own icon, image and name resource, with the remaining
        // days passed as the time. Any other value, including empty or null, takes the else branch
        // with mark false.
        when (userInfo.getGuizhu()) {
            "1" -> bindNobleLevel(true, R.mipmap.juewei_icon_1, R.mipmap.juewei_qdguizu1, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_njgz))
            "2" -> bindNobleLevel(true, R.mipmap.juewei_icon_2, R.mipmap.juewei_qdguizu2, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_zjgz))
            "3" -> bindNobleLevel(true, R.mipmap.juewei_icon_3, R.mipmap.juewei_qdguizu3, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_bjgz))
            "4" -> bindNobleLevel(true, R.mipmap.juewei_icon_4, R.mipmap.juewei_qdguizu4, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_hjgz))
            "5" -> bindNobleLevel(true, R.mipmap.juewei_icon_5, R.mipmap.juewei_qdguizu5, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_gjgz))
            "6" -> bindNobleLevel(true, R.mipmap.juewei_icon_6, R.mipmap.juewei_qdguizu6, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_dhgz))
            "7" -> bindNobleLevel(true, R.mipmap.juewei_icon_7, R.mipmap.juewei_qdguizu7, userInfo.getGuizhu_days(), ResourceUtils.getString(R.string.text_csgz))
            else -> bindNobleLevel(false, 0, 0, "", "")
        }
        GiftResourceManager.getInstance().setVipIcon(requireContext(), binding.includeLevelLayout.ivValue4, userInfo.getViplevel())

        // A null VIP level leaves the nickname color as it was. "0" sets the darker color. Any
        // other level sets the highlight color.
        when(userInfo.getViplevel()){
            null->{}
            "0"-> binding.mTvNickname.setTextColor(Color.parseColor("#FF2F314A"))
            else-> binding.mTvNickname.setTextColor(Color.parseColor("#FFFF6B72"))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindNobleLevel(mark: Boolean, iconId: Int, levelId: Int, time: String, name: String) {
        if (mark) {
            binding.includeLevelLayout.ivValue3.visibility = View.GONE
            ImageLoader.getInstance().loadObjectImage(context, iconId, binding.mIvNobleIcon, 0, 0)
            binding.mTvNobleTime.visibility = View.VISIBLE
            binding.mTvNobleTime.setText("（$time" + "天后到期）")
            binding.mTvNobleName.setText(name)
            binding.mTvNobleAction.setText(ResourceUtils.getString(context, R.string.s_xufei))
        } else {
            binding.includeLevelLayout.ivValue3.visibility = View.GONE

            binding.mTvNobleAction.setText(ResourceUtils.getString(context, R.string.s_kaitong))
            ImageLoader.getInstance().loadObjectImage(context, R.mipmap.personal_guizu_0, binding.mIvNobleIcon, 0, 0)
            binding.mTvNobleTime.visibility = View.GONE
            binding.mTvNobleTime.setText("")
            binding.mTvNobleName.setText(getString(R.string.text_qdrygz))
        }
    }

    /**
     * Builds the banner pages in a fixed order, "gz" first and then "vip"; the initData click
     * handler reads each item's type. The level is parsed with a fallback, so "3" gives 3 while ""
     * or any non-numeric text gives 0.
     */
    private fun bindBanner() {
        val user = userInfo
        val itemList = ArrayList<GzVipBean.GzVipItemBean>()
        itemList.add(
            GzVipBean.GzVipItemBean(
                "gz",
                user.isGuizu(),
                user.guizhu_days,
                try {
                    user.getGuizhu().toInt()
                }catch (e:Exception){
                    0
                }
            )
        )
        itemList.add(GzVipBean.GzVipItemBean("vip", user.isVip(), user.vip_days))

        binding.mBvpBanner.refresh()
        binding.mBvpBanner.setData(itemList)
    }

    /**
     * Returns true when the caller must stop. A bind flag that is empty or "0" shows the
     * bind-mobile prompt and returns true. Any other value, for example "1", returns false so the
     * caller goes on.
     */
    private fun checkBindMobile(): Boolean {
        val bindMobile: String = AppStateManager.getInstance().getUserInfo().is_bind_mobile
        return if (bindMobile.isNotEmpty() && "0" != bindMobile) {
            false
        } else {
            HomePopupShowUtils.checkBindMobile(requireActivity())
            true
        }
    }

    /**
     * Requests authentication status fresh on each tap instead of trusting the stored sf types. An
     * api_code of 200 stores the types, then a pass of "1" opens MyAssetsKtActivity and any other
     * pass shows the prompt. A code of 400 shows the same prompt without storing anything. Any
     * other code toasts the message.
     */
    private fun checkAuthenticationAndGo(from: String) {
        personalViewModel.getAuthenticationStatus(object : MyDisposableObserver<AuthenticationStatusBean>() {
        override fun onSuccess(bean: AuthenticationStatusBean) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                return
            }
            if (bean.getApi_code() == 200) {
                AppStateManager.getInstance().setSfType1(bean.getApi_data().getSf_type1())
                AppStateManager.getInstance().setSfType2(bean.getApi_data().getSf_type2())
                AppStateManager.getInstance().setSfType3(bean.getApi_data().getSf_type3())
                if ("1" == bean.getApi_data().getPass()) {
                    val intent = Intent(activity, MyAssetsKtActivity::class.java)
                    // Only "shouyi" adds the from extra. "zichan" opens the same activity without
                    // it.
                    if ("shouyi" == from) {
                        intent.putExtra("from", "shouyi")
                    }
                    startActivity(intent)
                } else {
                    PopupHelper.getPopBuilder(activity)
                        .asCustom(
                            ConfirmPopup.ConfirmPopupBuilder(
                                activity,
                                ResourceUtils.getString(context, R.string.s_warm_tips),
                                ResourceUtils.getString(context, R.string.s_please_goto_authentication)
                            ).setListener(object : ConfirmPopup.ConfirmListener {
                                    // Confirming opens the authentication center. onLeft does
                                    // nothing extra.
                                    override fun onRight() {
                                        startActivity(
                                            Intent(
                                                activity,
                                                AuthenticationCenterActivity::class.java
                                            )
                                        )
                                    }

                                    override fun onLeft() {
                                    }
                                }).build()
                        ).show()
                }
            } else if (bean.getApi_code() == 400) {
                PopupHelper.getPopBuilder(activity)
                    .asCustom(
                        ConfirmPopup.ConfirmPopupBuilder(
                            activity,
                            ResourceUtils.getString(context, R.string.s_warm_tips),
                            ResourceUtils.getString(context, R.string.s_please_goto_authentication)
                        ).setListener(object : ConfirmPopup.ConfirmListener {
                                override fun onRight() {
                                    startActivity(
                                        Intent(
                                            activity,
                                            AuthenticationCenterActivity::class.java
                                        )
                                    )
                                }

                                override fun onLeft() {
                                }
                            }).build()
                    ).show()
            } else {
                // Falls back to s_net_work_error when the server message is empty.
                showFragmentToast(
                    this@Personal2Fragment,
                    if (bean.getApi_msg().isEmpty()) ResourceUtils.getString(
                        context,
                        R.string.s_net_work_error
                    ) else bean.getApi_msg()
                )
            }
        }

        // A failed request is silent, so the tap seems to do nothing.
        override fun onError(value: String?) {
        }
        })
    }

    override fun onStop() {
        super.onStop()
        (binding.mBvpBanner.findCachedViewById(R.id.mBvp) as BannerViewPager<*>).stopLoop()
    }

    override fun refreshData() {
        super.refreshData()

        // The spinner is shown first, because the user-info callbacks are what turn it off again.
        binding.mSrlRefresh.setRefreshing(true)
        loadUserData()
    }

    /**
     * Shows a fixed toast, then logs out. Only after logout succeeds are the "user" and
     * "permission" prefs and the AppStateManager state cleared. A status code of 1022 opens
     * OneLoginActivity and any other opens LoginActivity. A logout error leaves everything as it
     * was.
     */
    fun onAccountLocked() {
        showFragmentToast(this, "温馨提示：该账号被锁定！")
        personalViewModel.logout(object : MyDisposableObserver<Any>() {
        override fun onSuccess(`object`: Any) {
            if (AppStateManager.getInstance().isActivityInvalid(activity)) {
                return
            }
            PrefsHelper.clearPrefs("user")
            PrefsHelper.clearPrefs("permission")
            AppStateManager.getInstance().reset()
            val rootIntent: Intent
            if (AppStateManager.getInstance().getStatusCode() == 1022) {
                rootIntent = Intent(context, OneLoginActivity::class.java)
                startActivity(rootIntent)
            } else {
                rootIntent = Intent(context, LoginActivity::class.java)
                startActivity(rootIntent)
            }
            // Finishing the host removes the profile screen from the back stack, so Back from the
            // login screen does not return to it.
            activity!!.finish()
        }

        override fun onError(value: String?) {
        }
        })
    }

    /**
     * Created directly on first use, so it lives as long as this fragment instance.
     */
    private val personalViewModel: PersonalViewModel by lazy { PersonalViewModel()}
    private fun onNicknameClick(v: View?) {

    }

    /**
     * Shows the user panel and highlights the user button with color_9A74FF, clearing the other
     * button's background to 0. onAnchorSwitchClick sets the exact opposite state, so the two must
     * be changed together.
     */
    private fun onUserSwitchClick(v: View?) {
        binding.mLlUser.visibility = View.VISIBLE
        binding.mLlAnchor.visibility = View.GONE
        binding.mRtvSwitchUser.getHelper().setBackgroundColorNormal(this.resources.getColor(R.color.color_9A74FF, null))
        binding.mRtvSwitchAnchor.getHelper().setBackgroundColorNormal(0)
        binding.mRtvSwitchUser.setTextColor(Color.parseColor(this.resources.getString(R.color.white, null)))
        binding.mRtvSwitchAnchor.setTextColor(Color.parseColor(this.resources.getString(R.color.color_FF2F314A, null)))
    }

    /**
     * The mirror of onUserSwitchClick: it shows the anchor panel and swaps the highlight and text
     * colors.
     */
    private fun onAnchorSwitchClick(v: View?) {
        binding.mLlUser.visibility = View.GONE
        binding.mLlAnchor.visibility = View.VISIBLE
        binding.mRtvSwitchUser.getHelper().setBackgroundColorNormal(0)
        binding.mRtvSwitchAnchor.getHelper().setBackgroundColorNormal(this.resources.getColor(R.color.color_9A74FF, null))
        binding.mRtvSwitchUser.setTextColor(Color.parseColor(this.resources.getString(R.color.color_FF2F314A, null)))
        binding.mRtvSwitchAnchor.setTextColor(Color.parseColor(this.resources.getString(R.color.white, null)))
    }

    private fun onEditClick(v: View?) {
        val intent = Intent(activity, EditPersonalInfoActivity::class.java)
        startActivity(intent)
    }

    private fun onSettingClick(v: View?) {
        val intent = Intent(activity, SettingActivity::class.java)
        startActivity(intent)
    }

    private fun onCopyQdNumClick(v: View?) {
        // The copied text is the label with the resource prefix and its space removed. For
        // example, the prefix followed by " 12345" copies "12345". A success toast follows.
        val cmb = this.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(
            ClipData.newPlainText("Label",
                binding.mTvQdNum.getText().toString().trim().replace(this.resources.getString(R.string.s_qiandu_hao) + " ", ""))
        )
        showFragmentToast(this, this.resources.getString(R.string.text_fzcg))
    }

    /**
     * The fast-click guard runs first, then the isInitialized guard. It opens the user's own home
     * page with an empty download_video_add extra. onHomepageClick does the same.
     */
    private fun onAvatarClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        if (!::userInfo.isInitialized) {
            return
        }
        val intent = Intent(activity, PersonalHomePageActivity::class.java)
        intent.putExtra("userid", userInfo.getId())
        intent.putExtra("download_video_add", "")
        startActivity(intent)
    }

    private fun onHomepageClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        if (!::userInfo.isInitialized) {
            return
        }
        val intent = Intent(activity, PersonalHomePageActivity::class.java)
        intent.putExtra("userid", userInfo.getId())
        intent.putExtra("download_video_add", "")
        startActivity(intent)
    }

    private fun onFansClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        // The id comes from the field, but the follow and fans counts are read fresh from the
        // session.
        MessageFriendActivity.start(requireActivity(), userInfo.getId(), MessageFriendActivity.getTypeFans(),
                AppStateManager.getInstance().getUserInfo().getFollow_num(), AppStateManager.getInstance().getUserInfo().getFans_num())
    }

    private fun onFollowClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        if (!::userInfo.isInitialized) {
            return
        }
        MessageFriendActivity.start(requireActivity(), userInfo.getId(), MessageFriendActivity.getTypeFollow(),
                AppStateManager.getInstance().getUserInfo().getFollow_num(), AppStateManager.getInstance().getUserInfo().getFans_num())
    }

    private fun onVisitClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        val intent = Intent(activity, RecentVisitActivity::class.java)
        startActivity(intent)
    }

    private fun onNobleClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        if (!::userInfo.isInitialized) {
            return
        }
        // Re-reads the user from the session before opening, so a level changed since the last
        // bind is used. An empty level opens with 0.
        val userInfo = AppStateManager.getInstance().getUserInfo()
        this.userInfo = userInfo!!
        if (!TextUtils.isEmpty(userInfo.getGuizhu())) {
            NoblePrivilegeActivity.start(context, userInfo.getGuizhu().toInt(), "")
        } else {
            NoblePrivilegeActivity.start(context, 0, "")
        }
    }

    private fun onBalanceClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        startActivity(Intent(activity, AccountRechargeActivity::class.java))
    }

    private fun onProfitClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        // "shouyi" makes MyAssetsKtActivity receive the from extra once authentication passes.
        checkAuthenticationAndGo("shouyi")
    }

    private fun onWithdrawalClick(v: View?) {
        if (ClickUtils.isViewFastClick(v)) {
            return
        }
        // "zichan" opens the same assets screen without the from extra. Anchor function item 7
        // takes the same path.
        checkAuthenticationAndGo("zichan")
    }

    private fun onUserFunctionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The positions follow tempUserFunctionList. Position 0 repeats the noble logic,
        // refreshing the field from the session and using level 0 when it is empty.
        when (position) {
            0 -> {
                userInfo = AppStateManager.getInstance().getUserInfo()
                if (!TextUtils.isEmpty(userInfo.getGuizhu())) {
                    NoblePrivilegeActivity.start(context, userInfo.getGuizhu().toInt(), "")
                } else {
                    NoblePrivilegeActivity.start(context, 0, "")
                }
            }
            1 -> startActivity(Intent(context, VipCenterActivity::class.java))
            2 -> startActivity(Intent(activity, PropStoreActivity::class.java))
            3 -> startActivity(Intent(activity, FamilyIndexActivity::class.java))
            4 -> startActivity(Intent(activity, TrueLoveGroupActivity::class.java))
            5 -> startActivity(Intent(activity, MyLevelActivity::class.java))
        }
    }

    private fun onUserServiceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            0 -> startActivity(Intent(activity, MyPropsActivity::class.java))
            // Opens the authentication center only when checkBindMobile returns false, that is,
            // when a bound mobile is recorded.
            1 -> {
                if (checkBindMobile()) {
                    return
                }
                startActivity(Intent(activity, AuthenticationCenterActivity::class.java))
            }
            2 -> startActivity(Intent(activity, WatchHistoryActivity::class.java))
            3 -> startActivity(Intent(activity, TaskCenterActivity::class.java))
            4 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                // The invite page URL comes from the config's share_friend_url and opens in
                // WebViewActivity.
                intent.putExtra("url", AppStateManager.getInstance().getConfig(context).share_friend_url)
                startActivity(intent)
            }
            5 -> startActivity(Intent(activity, MyPhotoActivity::class.java))
            6 -> startActivity(Intent(activity, ProblemFeedbackActivity::class.java))
            7 -> {
                // Customer service opens only when the config has a kefu entry with a non-empty
                // URL. Otherwise the tap does nothing.
                if (AppStateManager.getInstance().getConfig().kefu != null && !TextUtils.isEmpty(AppStateManager.getInstance().getConfig().kefu.kefu_url)) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", AppStateManager.getInstance().getConfig().kefu.kefu_url)
                    startActivity(intent)
                }
            }
        }
    }

    private fun onAnchorFunctionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The positions follow tempAnchorFunctionList. Position 6 opens the config's zb_task_url
        // in WebViewActivity.
        when (position) {
            0 -> startActivity(Intent(activity, MyFansListActivity::class.java))
            1 -> startActivity(Intent(activity, TrueLoveGroupActivity::class.java))
            2 -> startActivity(Intent(activity, LiveDataActivity::class.java))
            3 -> startActivity(Intent(activity, LiveManageActivity::class.java))
            4 -> startActivity(Intent(activity, LiveNoticeActivity::class.java))
            5 -> startActivity(Intent(activity, AnchorCenterCoverActivity::class.java))
            6 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", AppStateManager.getInstance().getConfig().zb_task_url)
                startActivity(intent)
            }
            7 -> checkAuthenticationAndGo("zichan")
        }
    }

    private fun onAnchorServiceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (position) {
            // Opens the ranking screen for the signed-in user's own id, read from the session.
            0 -> {
                val intent = Intent(activity, RankDpContributionActivity::class.java)
                intent.putExtra("userid", AppStateManager.getInstance().getUserInfo().getId())
                startActivity(intent)
            }
            1 -> startActivity(Intent(activity, AuthenticationCenterActivity::class.java))
            2 -> startActivity(Intent(activity, AnchorCenterActivity::class.java))
            3 -> {
                // An agent id such as "12" opens FamilyDetailActivity with familyId "12". An empty
                // id or "0" shows the s_has_no_join_family toast instead.
                val agentId = AppStateManager.getInstance().getUserInfo().getAgentid()
                if (!TextUtils.isEmpty(agentId) && agentId.toInt() > 0) {
                    val intent = Intent(activity, FamilyDetailActivity::class.java)
                    intent.putExtra("familyId", agentId)
                    startActivity(intent)
                    return
                }
                showFragmentToast(this, getString(R.string.s_has_no_join_family))
            }
            4 -> startActivity(Intent(activity, MyDynamicActivity::class.java))
        }
    }

    /**
     * Serves all four grids with one item layout. It starts with no data when none is passed, and
     * initView fills it through setList.
     */
    class PersonalItemAdapter(datas: MutableList<PersonalItemBean>? = null) : BaseQuickAdapter<PersonalItemBean, BaseViewHolder>(R.layout.item_personal_layout, datas) {

        /**
         * Binds each cell from its PersonalItemBean: the icon resource goes through
         * loadResourceResized with 0, 0, and the text goes into the title.
         */
        override fun convert(helper: BaseViewHolder, item: PersonalItemBean) {
            val ivIcon = helper.getView<ImageView>(R.id.mIvItemIcon)
            val tvText = helper.getView<TextView>(R.id.mTvItemTitle)
            ImageLoader.getInstance().loadResourceResized(context, item.resId, ivIcon, 0, 0)
            tvText.setText(item.text)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Personal2Fragment {
            return Personal2Fragment()
        }
    }
}
