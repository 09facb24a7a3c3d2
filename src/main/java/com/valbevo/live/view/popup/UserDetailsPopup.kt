/*
 * Shows a bottom-sheet card for one user inside a live or voice room and the actions the signed-in
 * viewer may take on them. onCreate reads the signed-in user, room number, owner and token. It
 * then sizes the views and sets button visibility by role, and getData registers observers on
 * RoomInfoViewModel before asking for the profile and the room's admin list. Each profile that
 * arrives passes through onHomeBeanReceived to bindHomeBean, which fills the card and stores
 * homeBean for the follow, @ and manage actions. reloadWithRoom reuses the same observers to show
 * a different user.
 */
package com.valbevo.live.view.popup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.cyretor.du.im.util.OpenImJumpUtil
import com.valbevo.live.R
import com.valbevo.live.adapter.UserDetailTypeAdapter
import com.valbevo.live.bean.PersonalHomeBean
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.UserDetailsTypeInfo
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.LayoutUserDetailsPopupBinding
import com.valbevo.live.event.EventMessage
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.UserActionHelper
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.wanfa.AudiencePlayFucPopView
import com.valbevo.live.view.room.helper.PartyPopupManager
import com.valbevo.live.view.room.helper.VoiceRoomManager
import com.valbevo.live.viewmodel.RoomInfoViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The context is kept twice, as activityContext and mContext, and both are used for resources and
 * navigation. seatID is the seat the card was opened from: "boss", another id, or empty for a user
 * not tied to a seat.
 */
class UserDetailsPopup(
    context: FragmentActivity,
    mRoomInfo: RoomInfo?,
    showUserId: String,
    seatID: String?,
) :
    BottomPopupView(context), View.OnClickListener {
    /**
     * Set in onCreate and again in reloadWithRoom. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo

    // 头像点击次数
    private var clickCount = 0

    /**
     * Owner and viewer ids decide role-based visibility and the nudge animation, so they must be
     * set before adjustLayout runs.
     */
    private var roomOwnerId: String? = "" // 房间的userid
    private var roomNumber: String? = ""
    private var currentUserId: String? = "" // 当前登录用户ID
    private var userToken: String? = ""


    /**
     * Created on first use in getData. Its LiveData keeps feeding the observers registered there
     * when reloadWithRoom fetches again.
     */
    private val userDetailsViewModel by lazy { RoomInfoViewModel() }

    /**
     * Null until the first profile is bound. The follow, @ and manage actions read it, and the
     * follow and @ handlers return early while it is null.
     */
    var homeBean: PersonalHomeBean? = null


    var activityContext: FragmentActivity
    var mRoomInfo: RoomInfo?
    var showUserId: String
    var seatID: String?
    var mContext: FragmentActivity
    /**
     * Inflated at construction without a parent and attached to the popup container in
     * addInnerContent.
     */
    val binding: LayoutUserDetailsPopupBinding =
        LayoutUserDetailsPopupBinding.inflate(LayoutInflater.from(context))

    init {
        this.activityContext = context
        this.mRoomInfo = mRoomInfo
        this.showUserId = showUserId
        this.seatID = seatID
        mContext = context

    }

    /**
     * 绑定点击事件监听器
     */
    private fun bindClickListeners() {
        binding.tvReport.setOnClickListener(this)
        binding.tvManager.setOnClickListener(this)
        binding.ivUserIcon.setOnClickListener(this)
        binding.svgaUser.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
        binding.tvJumpTa.setOnClickListener(this)
        binding.tvAt.setOnClickListener(this)
        binding.mInviteBossTv.setOnClickListener(this)
        binding.mInviteOtherTv.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)
    }


    /**
     * 调整头像、背景等控件的尺寸和边距，并初始化按钮状态
     */
    private fun adjustLayout() {
        // Layout is skipped for a finishing or destroyed activity, and so are the visibility,
        // animation and click-listener setup that this method runs at its end.
        if (mContext.isFinishing || mContext.isDestroyed) {
            return
        }
        val layoutParams = binding.svgaUser.layoutParams as ViewGroup.MarginLayoutParams
        // Every size passes through scaleWidth, so the avatar frame, avatar and both background
        // cards scale together with the device width.
        layoutParams.topMargin = GiftResourceManager.getInstance().scaleWidth(18)
        layoutParams.width = GiftResourceManager.getInstance().scaleWidth(98)
        layoutParams.height = GiftResourceManager.getInstance().scaleWidth(98)

        val ivUserLayoutParams =
            binding.ivUserIcon.layoutParams as ViewGroup.MarginLayoutParams
        ivUserLayoutParams.width = GiftResourceManager.getInstance().scaleWidth(72)
        ivUserLayoutParams.height = GiftResourceManager.getInstance().scaleWidth(72)
        ivUserLayoutParams.topMargin = GiftResourceManager.getInstance().scaleWidth(31)

        val llBgParams = binding.mLlBg.layoutParams as ViewGroup.MarginLayoutParams
        llBgParams.topMargin = GiftResourceManager.getInstance().scaleWidth(57)

        val mLlBg2Params =
            binding.mLlBg2.layoutParams as ViewGroup.MarginLayoutParams
        mLlBg2Params.topMargin = GiftResourceManager.getInstance().scaleWidth(57)


        // Width in pixels from ScreenUtils, used as the full width of the card background.
        val wendu = ScreenUtils.getScreenWidth()
        val backSvgaLayoutParams = binding.svgaBack.layoutParams
        backSvgaLayoutParams.width = wendu
        // Keeps the back card at a 375:196 ratio of the width from ScreenUtils.getScreenWidth(). Example: 1080 gives
        // 1080 * 196 / 375 = 564 after integer division.
        backSvgaLayoutParams.height = wendu * 196 / 375
        binding.pruiLl.setOnClickListener {
            onCloseClick(it)
        }

        // The visibility, nudge and listener setup reads roomOwnerId and currentUserId, so those
        // fields must be filled before this runs, as onCreate does.
        updateControlVisibility()  // 按钮
        startNudgeAnimation()
        bindClickListeners()
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }


    /**
     * 点击头像相关功能：单击打开个人主页，多次点击时按直播状态处理
     */
    private fun handleAvatarClicks() {
        // Each avatar tap schedules its own call 500 ms later, and the first call to run reads the
        // total and resets it. Example: two taps 200 ms apart leave count 2 when the first call
        // runs, which takes the multi-tap branch. The second call then finds count 0, matches no
        // branch and only dismisses again.
        when (clickCount) {
            1 -> {
                UserActionHelper.openPersonalHome(mContext, showUserId)
            }

            in 2..Int.MAX_VALUE -> {
                // With several taps, a living state sends a user action that needs the profile
                // nickname, so nothing is sent before homeBean arrives. Otherwise it behaves like
                // a single tap.
                if (AppStateManager.getInstance().isLiving) {
                    homeBean?.let { bean ->
                        UserActionHelper.sendUserAction(mContext, showUserId, userToken, bean.nickname)
                    }
                } else {
                    UserActionHelper.openPersonalHome(mContext, showUserId)
                }
            }
        }
        clickCount = 0
        dismiss()
    }

    /**
     * 处理关注按钮点击
     */
    private fun processFollowClick() {
        // homeBean is non-null here because onClick returns before calling this when it is null.
        // When the viewer already follows the room owner, both love-group branches post the same
        // "open_zhenai_task" event and dismiss.
        if (homeBean!!.is_follow == 1) {
            if (mRoomInfo != null && mRoomInfo!!.userid != null && mRoomInfo!!.userid == showUserId) {
                // 是否有爱情群组
                if (homeBean != null && homeBean!!.love_group != null && homeBean!!.love_group.info != null && !TextUtils.isEmpty(
                        homeBean!!.love_group.info.id
                    )
                ) {
                    val eventMessage = EventMessage("open_zhenai_task", null)
                    EventBus.getDefault().post(eventMessage)
                    dismiss()
                } else {
                    val eventMessage = EventMessage("open_zhenai_task", null)
                    EventBus.getDefault().post(eventMessage)
                    dismiss()
                    return
                }
            } else {
                // homeBean's flag is changed only inside the callback, so the local follow state
                // changes only when UserActionHelper invokes it.
                UserActionHelper.unfollowUser(mContext, showUserId, userToken) {
                    if (homeBean != null) {
                        homeBean!!.is_follow = 0
                        dismiss()
                    }
                }
            }
        } else {
            // Follow passes roomNumber as well as the token, and the callback marks homeBean as
            // followed and closes the card.
            UserActionHelper.followUser(mContext, showUserId, roomNumber, userToken) {
                homeBean!!.is_follow = 1
                dismiss()
            }
        }
    }

    /**
     * Picks one of four button states. If the viewer does not follow, the button says follow. If
     * the viewer follows a user who is not the room owner, it shows followed. If the viewer
     * follows the room owner, it shows joined when the profile has a love-group id and the room's
     * love_group_user_level is not "0", and a join prompt otherwise.
     */
    private fun updateFollowButton(homeBean: PersonalHomeBean) {
        if (homeBean.is_follow == 1) {
            if (mRoomInfo != null && mRoomInfo!!.userid != null && mRoomInfo!!.userid == showUserId) {
                // 是否有爱情群组
                if (homeBean.love_group != null && homeBean.love_group.info != null && !TextUtils.isEmpty(homeBean.love_group.info.id) && "0" != mRoomInfo!!.love_group_user_level) {
                    // 已加入
                    binding.tvFollow.text =
                        ResourceUtils.getString(activityContext, R.string.text_zat)
                    binding.llFollow.setBackgroundResource(R.drawable.shape_user_detail_follow_love_add)
                    binding.tvFollow.setTextColor(Color.parseColor("#FFFF56A7"))
                    binding.tvFollow.setCompoundDrawablesRelative(null, null, null, null)
                    return
                }
                // 未加入
                binding.tvFollow.text =
                    ResourceUtils.getString(activityContext, R.string.s_join_love_group)
                binding.llFollow.setBackgroundResource(R.drawable.shape_user_detail_follow_love)
                binding.tvFollow.setTextColor(Color.parseColor("#FFFFFFFF"))
                val drawable =
                    mContext.resources.getDrawable(R.mipmap.ic_user_details_add)
                // Bounds must be set before setCompoundDrawablesRelative, which draws drawables at
                // their own bounds, so the icon gets its intrinsic minimum size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvFollow.setCompoundDrawablesRelative(drawable, null, null, null)
                return
            }
            // 已关注
            binding.tvFollow.text =
                ResourceUtils.getString(activityContext, R.string.s_has_attention)
            binding.llFollow.setBackgroundResource(R.drawable.shape_user_detail_follow_ed)
            binding.tvFollow.setTextColor(Color.parseColor("#FF2F314A"))
            val drawable =
                mContext.resources.getDrawable(R.mipmap.ic_user_details_ok)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawablesRelative(drawable, null, null, null)
        } else {
            // 关注
            binding.tvFollow.text =
                ResourceUtils.getString(activityContext, R.string.text_guanzhu)
            binding.llFollow.setBackgroundResource(R.drawable.shape_user_detail_follow)
            binding.tvFollow.setTextColor(Color.parseColor("#FFFFFFFF"))
            val drawable =
                mContext.resources.getDrawable(R.mipmap.ic_user_details_add)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvFollow.setCompoundDrawablesRelative(drawable, null, null, null)
        }
    }

    /**
     * Fills every field of the card from one profile and stores it for later clicks. It does
     * nothing when AppStateManager reports the activity invalid.
     */
    private fun bindHomeBean(homeBean: PersonalHomeBean){
        if (AppStateManager.getInstance().isActivityInvalid(mContext)){
            return
        }
        this.homeBean =homeBean
        // The avatar URL is built from showUserId, not from the profile.
        ImageLoader.getInstance().loadUrlResized(
            mContext,
            ApiUrls.getAvatarUrl(showUserId, null),
            binding.ivUserIcon,
            0,
            R.mipmap.default_head_pic_icon
        )
        // The room owner always gets the @ button. Other users get "go to them" only when isshow
        // is 1, and @ otherwise.
        if (showUserId == roomOwnerId) {
            binding.tvAt.visibility = View.VISIBLE
            binding.tvJumpTa.visibility = View.GONE
        } else {
            if (homeBean.isshow == 1) {
                binding.tvAt.visibility = View.GONE
                binding.tvJumpTa.visibility = View.VISIBLE
            } else {
                binding.tvAt.visibility = View.VISIBLE
                binding.tvJumpTa.visibility = View.GONE
            }
        }
        binding.tvUserName.text = homeBean.nickname
        //根据vip等级加载vip颜色
        if (homeBean.viplevel != null) {
            // A null viewlevel leaves the name colour as the layout set it. Any value other than
            // "0" counts as VIP.
            if (!homeBean.viplevel.equals("0")) {
                binding.tvUserName.setTextColor(Color.parseColor("#FFFF6B72"))
            } else {
                binding.tvUserName.setTextColor(Color.parseColor("#ff2f314a"))
            }
        }

        // Only "1" selects the male icon. Any other value, null included, gets the other icon.
        if ("1" == homeBean.gender) {
            binding.ivSex.setImageResource(R.mipmap.img_sex_man3)
        } else {
            binding.ivSex.setImageResource(R.mipmap.img_sex_girl3)
        }
        updateFollowButton(homeBean)
        // 用户的等级展示
        binding.tvUserLevel.setLevel(
            homeBean.islianghao,
            homeBean.haoma
        )
        val city: String? = homeBean.hometown_city // 所在地
        if (TextUtils.isEmpty(city)) {
            // An empty or null hometown shows the s_mars resource instead.
            binding.tvCity.text = ResourceUtils.getString(activityContext, R.string.s_mars)
        } else {
            binding.tvCity.text = city
        }

        //签名，没有签名显示空空
        if (TextUtils.isEmpty(homeBean.summary)) {
            binding.tvRemark.text =
                ResourceUtils.getString(activityContext, R.string.s_kongkong_empty)
        } else {
            binding.tvRemark.text = homeBean.summary
            // Focus is requested after the text is laid out, through post, rather than at once.
            binding.tvRemark.post { focusRemark() }

        }

        if (!TextUtils.isEmpty(homeBean.fans_num)) {
            // Label, two spaces, then the count. The span colours from the end of the label to the
            // end of the text, so it covers the spaces and the number. Example: a 3-character
            // label and "  128" give a span from 3 to 8.
            val fs =
                mContext.resources.getString(R.string.string_user_detail_fs_num) + "  " + homeBean.fans_num

            val style = SpannableStringBuilder(fs)
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2F314A")),
                mContext.resources.getString(R.string.string_user_detail_fs_num).length,
                fs.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvFunsNum.text = style
        }

        if (!TextUtils.isEmpty(homeBean.follow_num)) {
            val fk =
                mContext.resources.getString(R.string.string_user_detail_gz) + "  " + homeBean.follow_num

            val style = SpannableStringBuilder(fk)
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2F314A")),
                mContext.resources.getString(R.string.string_user_detail_gz).length,
                fk.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvFollowNum.text = style
        }

        if (!TextUtils.isEmpty(homeBean.consume_send_gift)) {
            val zj =
                mContext.resources.getString(R.string.string_user_detail_zjsc) + "  " + homeBean.consume_send_gift

            val style = SpannableStringBuilder(zj)
            style.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF2F314A")),
                mContext.resources.getString(R.string.string_user_detail_zjsc).length,
                zj.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvSendNum.text = style

        }

        // 用户等级
        binding.tvLevelUser.setLevel(homeBean.rank_id)

        // 主播等级
        binding.tvLevelLiver.setLevel4(homeBean.starlevel)

        // A new adapter is built for each bound profile, so a reload does not pile up items from
        // the previous user. Items are added in a fixed order: VIP, noble, love group, gift
        // exhibition, family.
        val adapter = UserDetailTypeAdapter(mContext)
        binding.rvType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvType.adapter = adapter
        // The type-4 VIP item is added only for a non-null viewlevel other than "0".
        if (homeBean.viplevel != null && "0" != homeBean.viplevel) {
            binding.rvType.visibility = View.VISIBLE
            adapter.addItem(
                UserDetailsTypeInfo(
                    4,
                    "VIP",
                    mContext.resources.getString(R.string.s_vip_qdhy),
                    R.mipmap.iv_user_vip_icon,
                    R.drawable.shape_user_detail_type_vip
                )
            )
        }

        // 贵族等级
        if ("0" != (homeBean.guizhu)) {
            // The list is hidden when nothing has been added so far, so a hide here can still be
            // undone by a later item that sets it VISIBLE.
            if (UserActionHelper.getNobleInfo(mContext, homeBean.guizhu) != null) {
                binding.rvType.visibility = View.VISIBLE
                val noble = UserActionHelper.getNobleInfo(mContext, homeBean.guizhu)!!
                adapter.addItem(
                    UserDetailsTypeInfo(
                        0, noble.name,
                        mContext.resources.getString(R.string.s_nobel_level), noble.icon,
                        R.drawable.shape_user_detail_type_gzdj
                    )
                )
            } else if (adapter.itemCount == 0) {
                binding.rvType.visibility = View.GONE
            }
        } else if (adapter.itemCount == 0) {
            binding.rvType.visibility = View.GONE
        }

        // 加入的爱情群组
        if (homeBean.love_group != null && homeBean.love_group.info != null) {
            // A missing group name falls back to the text_zat string. The first field of the item
            // is the member count followed by a person suffix.
            var loveGroupInfo: String? = ""
            if (homeBean.love_group.info.name == null) {
                loveGroupInfo = mContext.resources.getString(R.string.text_zat)
            } else {
                loveGroupInfo = homeBean.love_group.info.name
            }

            adapter.addItem(
                UserDetailsTypeInfo(
                    1,
                    "${homeBean.love_group.info.people_number}人", loveGroupInfo,
                    R.mipmap.ic_user_detail_zat,
                    R.drawable.shape_user_detail_type_zat
                )
            )
            binding.rvType.visibility = View.VISIBLE
        }

        // 礼物展馆，仅非语音房的房主显示
        if (mRoomInfo != null && !mRoomInfo!!.isVoiceRoomType && mRoomInfo!!.userid != null && mRoomInfo!!.userid == showUserId && !TextUtils.isEmpty(
                homeBean.gift_exhibition
            )
        ) {
            // Type 2 is the item RoomTypeItemClickListener turns into the gift-wall popup. It is
            // added only when the card shows the owner of a room that is not a voice room.
            adapter.addItem(
                UserDetailsTypeInfo(
                    2, homeBean.gift_exhibition,
                    mContext.resources.getString(R.string.string_user_detail_lwzg),
                    R.mipmap.ic_user_detail_lwzg,
                    R.drawable.shape_user_detail_type_jz
                )
            )
            binding.rvType.visibility = View.VISIBLE
        }
        // 家族
        if (homeBean.jiazu != null && !TextUtils.isEmpty(homeBean.jiazu.nickname)) {
            // The family item uses the family's avatar URL in place of a drawable resource id.
            adapter.addItem(
                UserDetailsTypeInfo(
                    3,
                    homeBean.jiazu.nickname,
                    mContext.resources.getString(R.string.text_jiazu),
                    ApiUrls.getAvatarUrl(homeBean.jiazu.userid, null),
                    R.drawable.shape_user_detail_type_jz
                )
            )
            binding.rvType.visibility = View.VISIBLE
        }

        // Only types 1 and 2 react to taps in the listener, so the VIP, noble and family items do
        // nothing when tapped.
        adapter.setOnItemClickListener(RoomTypeItemClickListener(adapter,this))
        // 用户卡面的地址
        val cardUrl = homeBean.user_card_url
        // A card background replaces the avatar frame. Without one, the frame is loaded by
        // user_head_id, and the callback shows or hides it depending on whether the load
        // succeeded.
        if (!TextUtils.isEmpty(cardUrl)) {
            UserActionHelper.loadImageOrSvga(activityContext, binding.svgaBack,ApiUrls.getStaticUrl(cardUrl))

            binding.svgaBack.visibility = View.VISIBLE
            binding.svgaUser.visibility = View.GONE
        } else {
            // 头像框的编号
            binding.svgaBack.visibility = View.GONE
            val l1 = homeBean.user_head_id
            GiftResourceManager.getInstance().loadResource(mContext, binding.svgaUser, l1,
                applyUserIconVisibility()
            )
        }

    }

    /**
     * 设置头像框的显示状态
     */
    private fun applyUserIconVisibility(): (Boolean) -> Unit {
        // Called by GiftResourceManager with true when the frame loaded and false otherwise.
        return {
            if (binding.svgaUser == null) {

            } else {
                if (it) {
                    binding.svgaUser.visibility = View.VISIBLE
                } else {
                    binding.svgaUser.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 获取焦点
     */
    private fun focusRemark() {
        binding.tvRemark.requestFocus()
    }

    /**
     * 戳一戳动画
     */
    private fun startNudgeAnimation() {
        // 房主查看其他用户时显示
        if (roomOwnerId == currentUserId && currentUserId != showUserId) {
            // The badge grows, stays for 2000 ms through the popup's handler, shrinks, and then
            // hides itself when the shrink ends.
            if (binding.llNudge != null) {
                binding.llNudge.visibility = View.VISIBLE
                // 加载动画
                val smallToBig = AnimationUtils.loadAnimation(activityContext, R.anim.anim_small_big)
                val bigToSmall = AnimationUtils.loadAnimation(activityContext, R.anim.anim_big_small)
                binding.llNudge.startAnimation(smallToBig)
                //设置动画监听
                smallToBig.setAnimationListener(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {}
                    override fun onAnimationEnd(p0: Animation?) {
                        // 等待2秒后开始缩小动画
                        handler.postDelayed({
                            if (binding.llNudge != null){
                                binding.llNudge.startAnimation(bigToSmall)

                            }
                        }, 2000)
                    }

                    override fun onAnimationRepeat(p0: Animation?) {}
                })
                bigToSmall.setAnimationListener(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {}
                    override fun onAnimationEnd(p0: Animation?) {
                        if (binding.llNudge != null){
                            binding.llNudge.visibility = View.GONE
                        }
                    }

                    override fun onAnimationRepeat(p0: Animation?) {}

                })
                return
            }
        }
        // In every other case the badge stays hidden, including when the owner opens their own
        // card.
        if (binding.llNudge != null) {
            binding.llNudge.visibility = View.GONE
        }
    }

   /**
    * Observers are tied to the popup's lifecycle and are registered once here. Both fetches here
    * and in reloadWithRoom deliver through them.
    */
   private fun getData() {
        // 使用ViewModel获取数据
        userDetailsViewModel.homeData.observe(this) { homeBean ->
            homeBean ?: return@observe
            onHomeBeanReceived(homeBean)
        }
        userDetailsViewModel.adminData.observe(this) { data ->
            if (data.data != null && data.data.size > 0) {
                for (i in 0 until data.data.size) {
                    if (data.data[i].guard.id == currentUserId && currentUserId != showUserId) {
                        binding.tvReport.visibility = View.VISIBLE
                        binding.tvManager.visibility = View.VISIBLE
                        binding.lineControl.visibility = View.VISIBLE
                    }
                }
            }

        }

        userDetailsViewModel.fetchPersonalHome(showUserId, roomNumber,userToken)
        // Null room number and token are passed as empty strings to the admin fetch, unlike the
        // profile fetch.
        userDetailsViewModel.fetchRoomAdmins(roomNumber.orEmpty(),userToken.orEmpty())
    }

   private fun onHomeBeanReceived(bean: PersonalHomeBean) {
        bindHomeBean(bean)
    }

    fun setVoiceMenuVisible(z: Boolean) {
        if (z) {
            binding.mVoiceMenuLayout.visibility = View.VISIBLE
        } else {
            binding.mVoiceMenuLayout.visibility = View.GONE
        }
    }

    // 在麦上或者有权限邀请用户上麦的管理员、房主
    fun updateInviteButtons() {
        // Decides whether the voice-seat menu and its invite buttons are shown. It returns at once
        // when the hosting activity is invalid.
        if (AppStateManager.getInstance().isActivityInvalid(activity)){
            return
        }
        // 查看的是自己：按是否在麦上显示
        if (AppStateManager.getInstance().isSelf(showUserId)) {
            // When viewing yourself, the menu is shown only while VoiceRoomManager has you on a
            // seat.
            setVoiceMenuVisible(VoiceRoomManager.obtain().isOnSeat(showUserId))
        } else {
            // Other users get the menu only when the viewer is an admin of a voice room. Button
            // wording depends on whether the room is a personal voice room.
            if (VoiceRoomManager.obtain().isVoiceRoom && VoiceRoomManager.obtain().isSelfAdmin) {
                // 当前用户为管理员，设置按钮显示
                setVoiceMenuVisible(true)
                // 设置文本内容
                binding.mLineTv.visibility = View.VISIBLE
                if (VoiceRoomManager.obtain().isPersonalVoiceRoom) {
                    binding.mInviteOtherTv.text =
                        mContext.resources.getString(R.string.s_invite_ta_shang_yonghumai)
                } else {
                    binding.mInviteOtherTv.text =
                        mContext.getString(R.string.s_invite_ta_shang_zhubomai)
                }
                // 设置文本可见性
                if (TextUtils.isEmpty(seatID)) {
                    // 显示BossTv
                    binding.mInviteBossTv.visibility = View.VISIBLE
                    // 显示OtherTv
                    binding.mInviteOtherTv.visibility = View.VISIBLE
                } else {
                    // A known seat shows one button. "boss" shows the boss invite, and any other
                    // id shows the other invite, and the divider is hidden. An empty seatID shows
                    // both buttons with the divider.
                    binding.mLineTv.visibility = View.GONE
                    if (seatID.equals("boss")) {
                        // 显示BossTv
                        binding.mInviteBossTv.visibility = View.VISIBLE
                        binding.mInviteOtherTv.visibility = View.GONE
                    } else {
                        // 显示OtherTv
                        binding.mInviteBossTv.visibility = View.GONE
                        binding.mInviteOtherTv.visibility = View.VISIBLE
                    }
                }

            } else {
                // 当前用户不是管理员，隐藏按钮
                setVoiceMenuVisible(false)
            }
        }
    }

    // 根据身份显示举报、管理等按钮
    fun updateControlVisibility() {
        // Runs the invite-button setup first, then role-based controls. The owner branch also
        // calls updateInviteButtons indirectly through this method.
        if (AppStateManager.getInstance().isActivityInvalid(activity)){
            return
        }
        //邀请按钮
        updateInviteButtons()

        // 查看的用户是自己，隐藏举报、管理等按钮
        if (currentUserId.equals(showUserId)) {
            // On your own card, report, manage and the message/@/follow row are all hidden, and
            // the method returns before the owner checks.
            binding.tvReport.visibility = View.GONE
            binding.tvManager.visibility = View.GONE
            binding.lineControl.visibility = View.GONE
            binding.llMsgAtFollow.visibility = View.GONE
            return
        } else {
            binding.tvReport.visibility = View.VISIBLE
            binding.llMsgAtFollow.visibility = View.VISIBLE
        }

        // 当前用户是房主
        if (roomOwnerId != null && roomOwnerId == currentUserId) {
            // The owner sees manage on anyone else's card. A non-owner viewing the owner's card
            // loses manage. Other cases keep what the layout or admin check set.
            binding.tvManager.visibility = View.VISIBLE
            binding.lineControl.visibility = View.VISIBLE
            binding.tvReport.visibility = View.VISIBLE
        } else if (roomOwnerId != null && roomOwnerId.equals(showUserId) && !roomOwnerId.equals(currentUserId)){
            binding.tvManager.visibility = View.GONE
            binding.tvReport.visibility = View.VISIBLE
        }
    }

    /**
     * Switches the card to another user and room without recreating it. It returns early for a
     * null room or empty id, for a destroyed activity, or when no user id is signed in. The
     * visibility setup and fetches reuse the observers from getData, so this expects onCreate to
     * have run first.
     */
    fun reloadWithRoom(
        mRoomInfo: RoomInfo?,
        showUserId: String
    ) {
        if (mRoomInfo == null || TextUtils.isEmpty(showUserId)) {
            return
        }

        this.showUserId = showUserId
        this.mRoomInfo = mRoomInfo

        // These two fields are updated before the activity check, so they change even when the
        // method returns at that check.
        roomNumber = mRoomInfo.roomnumber
        roomOwnerId = this.mRoomInfo!!.userid
        if (mContext.isDestroyed){
            return
        }
        userInfo = AppStateManager.getInstance().userInfo
        currentUserId = userInfo.id
        if (currentUserId == null) {
            return
        }
        userToken = PrefsHelper.getStringPref("userToken", "", "user")
        updateControlVisibility()
        userDetailsViewModel.fetchPersonalHome(this.showUserId, roomNumber, userToken)
        userDetailsViewModel.fetchRoomAdmins(roomNumber,userToken)


        startNudgeAnimation()
    }


    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root , ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Every action except the avatar tap passes the fast-click guard first. Avatar taps are
     * instead counted through clickCount.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_user_icon, R.id.svga_user -> {
                // 500ms后按累计的点击次数处理
                clickCount ++
                handler.postDelayed({ handleAvatarClicks() }, 500)
            }
            R.id.ll_follow ->{
                if (ClickUtils.isViewFastClick(v)) {
                    return
                }
                 // Follow needs the loaded profile to know the current follow state.
                 if (homeBean == null) {
                     return
                }
                processFollowClick()
            }

            R.id.mInviteBossTv -> {

                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                // The boss invite always passes the fixed seat "boss".
                UserActionHelper.manageUserInRoom(
                    mContext,
                    mRoomInfo,
                    showUserId,
                    "boss",
                    this
                )
            }

            R.id.mInviteOtherTv -> {
                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                // This invite passes the seat the card was opened from, or an empty string when it
                // is null.
                UserActionHelper.manageUserInRoom(
                    mContext,
                    mRoomInfo,
                    showUserId,
                    seatID ?: "",
                    this
                )

            }

            R.id.tv_at -> {//@对方
                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                // The card closes before the mention is inserted, and only when a nickname is
                // loaded.
                if (homeBean != null && !TextUtils.isEmpty(homeBean!!.nickname)) {
                    dismiss()
                    val nickname = homeBean!!.nickname
                    UserActionHelper.mentionUser(mContext, nickname)
                }
            }

            R.id.tv_jump_ta ->{
                // 跳转到对方
                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                UserActionHelper.openPersonalHome(mContext,showUserId)
                dismiss()

            }

            R.id.tv_manager -> {
                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                // 管理
              UserActionHelper.showRoomManagePopup(mContext,showUserId,roomNumber,mRoomInfo,homeBean)
                dismiss()
            }

            R.id.tv_report -> {
                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                PopupHelper.showUserReportPopup(context, showUserId, false)
                dismiss()
            }

            R.id.tv_send -> {
                if (ClickUtils.isViewFastClick(v)){
                    return
                }
                if (mRoomInfo != null) {
                    // The sender id is read again from AppStateManager rather than from
                    // currentUserId. The chat opens only inside a room.
                    val currentId = AppStateManager.getInstance().userInfo.id
                    val targetId = showUserId
                    // 私聊
                    OpenImJumpUtil.jumpChatPopup(
                        mContext,
                        currentId,
                        targetId,
                        1,
                        "1",
                        PartyPopupManager.peekInstance().popupListener
                    )
                    dismiss()
                }
            }

        }
    }

    /**
     * Reads user and room state into the fields first, then sets up the layout and starts loading.
     * adjustLayout's role checks depend on those fields, so this order must be kept.
     */
    override fun onCreate() {
        super.onCreate()
        userInfo = AppStateManager.getInstance().userInfo

        if (userInfo == null || mRoomInfo == null) {
            dismiss()
        }
        //房间id

        roomNumber = mRoomInfo?.let { it.roomnumber ?: "" }
        // The null-safe reads turn a missing room number, owner id, user id or token into an empty
        // string.
        currentUserId = userInfo.id.orEmpty()
        roomOwnerId = mRoomInfo?.let { it.userid ?: "" }
        userToken = PrefsHelper.getStringPref("userToken", "", "user").orEmpty()

        adjustLayout()
        getData()
    }

    /**
     * A null seat becomes an empty seatID, which updateInviteButtons treats as "no seat" and
     * answers with both invite buttons.
     */
    fun setClickSeat(seat: Seat?) {
        if (seat == null) {
            seatID = ""
            return
        } else {
            seatID = seat.id
        }

    }


    /**
     * Turns taps on the profile's type list into actions. It reads the popup's fields directly and
     * closes the popup after acting.
     */
    internal class RoomTypeItemClickListener(
        private val adapter: UserDetailTypeAdapter,
        private val popup: UserDetailsPopup
    ) : BaseAdapter2.OnItemClickListener {
        override fun onItemClick(view: View, i: Int) {
            val type = adapter.getBean(i)
            // A love-group tap posts the same event as the follow button, and only on the room
            // owner's card.
            if (type.type == 1) {
                // 爱情群组
                if (popup.showUserId != null && popup.showUserId == popup.roomOwnerId) {
                    val eventMessage = EventMessage("open_zhenai_task", null)
                    EventBus.getDefault().post(eventMessage)
                    popup.dismiss()
                }
            } else if (type.type == 2) {
                // 礼物展馆：打开礼物墙
                if (popup.mRoomInfo != null) {
                    // The gift wall opens as a view-mode popup with dragging turned off, using the
                    // stored room info.
                    PopupUtils.createDialogBuilder(popup.context)
                        .isViewMode(true)
                        .enableDrag(false)
                        .asCustom(
                            AudiencePlayFucPopView(popup.context, popup.mRoomInfo!!,"gift_wall"))
                        .show()
                    popup.dismiss()
                }
            }

        }

    }
}
