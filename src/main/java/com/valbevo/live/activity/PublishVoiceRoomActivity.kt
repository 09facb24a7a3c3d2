/*
 * Prepares and launches a voice room broadcast. The screen collects a title, a category tag, a
 * background picture, a cover, a location, a password flag and a share platform, and startLive
 * sends them in one request. Starting is gated: onStartLiveClick checks the ban flag and a
 * non-empty title, and FaceAuthChecker then reports to LiveCheckCallback, which either opens face
 * authentication or calls startLive. An EventBus Message with what 137 and true also calls
 * startLive. Each startLiveResult emission, observed in applyThemeMode, toasts, shares the room to
 * the chosen platform and opens the broadcast room. Location, cover and background choices arrive
 * through EventBus events and OnRoomBackgroundListener callbacks, and startLive reads them from
 * fields.
 */
package com.valbevo.live.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.AppUtils
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.LocationHelper
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeTipsEvent
import com.cyretor.du.base.module.utils.getStringRes
import com.valbevo.live.R
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.activity.live.FaceAuthenticationActivity
import com.valbevo.live.activity.personal.LiveCoverActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.adapter.PrepareLiveTagAdapter
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.LiveCoverBean
import com.valbevo.live.bean.RoomBackPic
import com.valbevo.live.bean.VideoLiveConfig
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.util.ContractSigner
import com.valbevo.live.util.FaceAuthChecker
import com.valbevo.live.util.ShareHelper
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ZegoEngineUtils
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.CoverSelectPopup
import com.valbevo.live.view.popup.CustomBubbleAttachPopup
import com.valbevo.live.view.popup.LiveNoticePopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.voice.PartyBackgroundPopup
import com.valbevo.live.viewmodel.LiveRankViewModel
import com.valbevo.umeng.Platform
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import es.dmoral.toasty.Toasty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.http.GET
import v2.OnRoomBackgroundListener
import java.util.ArrayList

class PublishVoiceRoomActivity : BasicActivity(), OnRoomBackgroundListener {

    /** 房间密码状态标志 */
    private var passwordFlag = "0"
    /** 房间封面 */
    private var coverPic: RoomBackPic = RoomBackPic()

    /** 房间封面ID */
    private var coverId: String = ""

    /** 手机所在位置 */
    var city : String? = ""

    /** 分类*/
    private var selectedCate: VideoLiveConfig.CateDTO? = null

    /** 位置信息 纬度和经度*/
    var latitude : Double? = 0.0
    /**
     * Both coordinates are nullable because onLocationEvent copies them from a possibly null
     * AMapLocation. startLive turns them into strings with toString, and hiding the location
     * resets both to 0.0.
     */
    var longitude : Double? = 0.0

    /** 接口数据 */
    private val cateList = ArrayList<VideoLiveConfig.CateDTO>()
    private val bgList = ArrayList<RoomBackPic>()

    /** 主播相关权限 */
    private val permissions = PermissionUtils.mergePermissions(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /** 权限申请标志位，只申请等一次 **/
    private var needPermissionCheck = true

    /**
     * Holds the cover selection popup so onMessageEvent can dismiss it once a 107 or 108 message
     * arrives.
     */
    private var popupView: BasePopupView? = null

    /** 主播服务协议助手 */
    private val agreementHelper by lazy { ContractSigner(this) }

    /** 选中的分享平台 */
    private var sharePlatform: Platform = Platform.WECHAT

    /** 权限请求助手 */
    private val rxPermissions by lazy {
        RxPermissions(this)
    }

    /**
     * Built over cateList. The config observer refills that list and calls notifyDataSetChanged to
     * redraw the tags.
     */
    private val tagAdapter by lazy {
        PrepareLiveTagAdapter(cateList)
    }

    /**
     * loadVideoConfig fills videoConfig and startLive fills startLiveResult. Both are observed in
     * applyThemeMode, and disposeAll runs in onDestroy.
     */
    private val viewModel by lazy {
        LiveRankViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_publish_voice_room
    }

    override fun initData() {
        // The registration check keeps a repeated initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        // The divider drawable spaces the category tags apart horizontally.
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_w_6dp))
        findViewById<RecyclerView>(R.id.tag_recyclerview).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.tag_recyclerview).adapter = tagAdapter
        val userInfo = AppStateManager.getInstance().getUserInfo()
        if(userInfo != null){
            // The user's live_banner is loaded with rounded corners sized by dp_8. With no user
            // info, the view keeps its layout default.
            ImageLoader.getInstance().loadCircleUrl(userInfo.live_banner,findViewById<ImageView>(R.id.iv_head_cover),R.dimen.dp_8)
        }
        // Results are not handled here; they reach the videoConfig observer registered in
        // applyThemeMode.
        viewModel.loadVideoConfig()
    }

    /**
     * 检查权限申请
     */
    fun requestPermissions() {
        // The flag is cleared before the check, so later onResume calls skip the dialog. Only the
        // settings button sets it back to true, so the check runs again when the user returns from
        // system settings.
        if (!needPermissionCheck) return
        needPermissionCheck = false

        // The dialog appears only when any permission in the merged list is missing; if all are
        // granted, nothing is shown.
        if (!XXPermissions.isGranted(this, *permissions)) {
            PopupHelper.getPopBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ConfirmPopup.Builder(this,getString(R.string.s_permission_apply_title),getString(R.string.s_apply_start_live_permission))
                    .setListener(object : ConfirmPopup.ConfirmListener{
                        override fun onLeft() {
                            // Declining closes the screen, because broadcasting is not offered
                            // without these permissions.
                            finish()
                        }

                        override fun onRight() {
                            // requestEach emits one result per permission, so the branch below
                            // runs separately for each denied permission.
                            rxPermissions.requestEach(*permissions).subscribe { permission ->
                                if (!permission.granted) {
                                    // A rationale flag after a denial means the user can still be
                                    // asked later, so the screen just closes. Otherwise the denial
                                    // is permanent and the user is pointed to system settings.
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        finish()
                                    } else {
                                        PopupHelper.getPopBuilder(this@PublishVoiceRoomActivity)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(ConfirmPopup.Builder(this@PublishVoiceRoomActivity,getString(R.string.s_permission_apply_tip),getString(R.string.s_set_apply_start_live_permission))
                                                .setRightText(getString(R.string.s_goto_open))
                                                .setListener(object : ConfirmPopup.ConfirmListener{
                                                    override fun onLeft() {
                                                        finish()
                                                    }

                                                    override fun onRight() {
                                                        needPermissionCheck =true
                                                        val intent = Intent(
                                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                        )
                                                        // The package: URI opens this app's own details
                                                        // page, where permissions can be switched on.
                                                        val uri: Uri = Uri.parse(
                                                            "package:" + this@PublishVoiceRoomActivity.getPackageName()
                                                        )
                                                        intent.data = uri
                                                        startActivity(intent)
                                                    }

                                                })
                                                .build()
                                            ).show()
                                    }
                                }
                            }
                        }

                    })
                    .build()
                ).show()
        }
    }

    /**
     * 初始化监听器
     */
    @SuppressLint("CheckResult")
    override fun initListeners() {
        findViewById<LinearLayout>(R.id.ly_video_bg)?.setOnClickListener {
            // The popup receives the user's haoma and this activity as its
            // OnRoomBackgroundListener, so preview and selection come back through
            // onBackgroundPreview and onBackgroundSelected.
            PopupHelper.getPopBuilder(this)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .asCustom(PartyBackgroundPopup(this,AppStateManager.getInstance().getUserInfo().haoma,this)).show()
        }

        findViewById<ImageView>(R.id.iv_head_cover)?.setOnClickListener {
            PopupHelper.getPopBuilder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .asCustom(
                    CoverSelectPopup(this)
                ).show().apply {
                    // Keeps the shown popup so a later cover event can close it.
                    this@PublishVoiceRoomActivity.popupView = this
                }
        }

        // The choice is recorded in two places: selectedCate, which startLive sends, and the
        // adapter's selected position, which drives the highlight; the full refresh redraws every
        // tag.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            selectedCate = tagAdapter.getItem(position)
            tagAdapter.setSelectedPosition(position)
            tagAdapter.notifyDataSetChanged()
        }

        findViewById<ImageView>(R.id.iv_leave)?.setOnClickListener {
            finish()
        }

        findViewById<LinearLayout>(R.id.password_room)?.setOnClickListener {
            // Taps on this view within 500 ms are ignored.
            if(ClickUtils.isViewFastClickWithin(it,500)){
                return@setOnClickListener
            }
            // Toggling the password needs a fresh auth status; LockToggleCallback decides whether
            // the flag may change.
            FaceAuthChecker.checkAuthStatus(LockToggleCallback(this))
        }

        findViewById<LinearLayout>(R.id.rl_location)?.setOnClickListener{
            // The label decides the direction of the click. Showing s_mars means the location is
            // hidden or unknown, so the click tries to show it; any other text means the click
            // hides it.
            if (getString(R.string.s_mars) ==  findViewById<TextView>(R.id.tv_location)?.text.toString().trim()) {
                rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe { granted ->
                    if (granted) {
                        // startLocation only begins a new fix. The values read right after come
                        // from prefs that an earlier onLocationEvent stored, and the new fix
                        // arrives later through onLocationEvent.
                        LocationHelper.getInstance().startLocation()
                        city = PrefsHelper.getStringPref("latCity", getString(R.string.s_mars), "location")
                        val lat =
                            PrefsHelper.getStringPref("latitude", "", "location")
                        val lng =
                            PrefsHelper.getStringPref("longitude", "", "location")
                        findViewById<TextView>(R.id.tv_location)?.text = city
                        // The tag holds "lng,lat", for example "116.4,39.9". With nothing cached,
                        // it is just ",".
                        findViewById<TextView>(R.id.tv_location)?.tag = "$lng,$lat"
                        // Empty or unparsable cached values become 0.0.
                        latitude = lat?.toDoubleOrNull() ?: 0.0
                        longitude = lng?.toDoubleOrNull() ?: 0.0
                        // The hidden flag is cleared only when a real city was cached; a missing
                        // pref yields s_mars, and the location stays hidden.
                        if(getString(R.string.s_mars) != city){
                            AppStateManager.getInstance().setHideLocation(false)
                        }
                    } else {
                        Toasty.normal(
                            MyApplication.getGlobalContext(),
                            getStringRes(
                                this,
                                R.string.s_function_need_location
                            )
                        ).show()
                        // city is the label here, which startLive does not send as the city.
                        city = getString(R.string.s_mars)
                    }
                }
            } else {
                // Hiding shows s_mars and clears the tag, zeroes the coordinates and empties city.
                // startLive then omits city and sends lat and lng as "0.0".
                findViewById<TextView>(R.id.tv_location)?.text = getString(R.string.s_mars)
                findViewById<TextView>(R.id.tv_location)?.tag = ","
                AppStateManager.getInstance().setHideLocation(true)
                city = ""
                latitude = 0.0
                longitude = 0.0
            }
        }

        findViewById<LinearLayout>(R.id.ly_prediction)?.setOnClickListener{
            PopupHelper.getPopBuilder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .asCustom(
                    LiveNoticePopup(
                        this
                    )
                ).show()
        }

        // PYQ
        findViewById<ImageView>(R.id.iv_share_pyq)?.setOnClickListener {
            onPyqShareClick(it)
        }
        findViewById<ImageView>(R.id.iv_share_wx)?.setOnClickListener {
            onWxShareClick(it)
        }
        findViewById<ImageView>(R.id.iv_share_qq)?.setOnClickListener {
            onQqShareClick(it)
        }
        findViewById<ImageView>(R.id.iv_share_qqzone)?.setOnClickListener {
            onQzoneShareClick(it)
        }
        findViewById<TextView>(R.id.tv_pay_agreement)?.setOnClickListener {
            onAgreementClick(it)
        }
        findViewById<EditText>(R.id.tv_title)?.setOnEditorActionListener{ v, actionId, event ->
            findViewById<EditText>(R.id.tv_title).setSelection(0)
            false
        }
        findViewById<TextView>(R.id.tv_start_live)?.setOnClickListener {
            onStartLiveClick(it)
        }
    }

    /**
     * PYQ分享
     */
    private fun onPyqShareClick(view: View) {
        // Each of the four share handlers shows its own icon at full alpha and dims the other
        // three to 0.6. It then shows a bubble and stores the platform that onLiveStarted shares
        // to.
        findViewById<ImageView>(R.id.iv_share_pyq).alpha = 1.0f
        findViewById<ImageView>(R.id.iv_share_wx).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_qq).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_qqzone).alpha = 0.6f
        showBubble(view,getStringRes(this,R.string.s_has_open_share_to_wx_pyq))
        // Until the user taps an icon, sharePlatform keeps its initial WECHAT value.
        sharePlatform = Platform.CIRCLE
    }

    /**
     * 微信分享
     */
    private fun onWxShareClick(view: View) {
        findViewById<ImageView>(R.id.iv_share_wx).alpha = 1.0f
        findViewById<ImageView>(R.id.iv_share_pyq).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_qq).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_qqzone).alpha = 0.6f
        showBubble(view,getStringRes(this,R.string.s_has_open_share_to_wx_friend))
        sharePlatform = Platform.WECHAT
    }

    /**
     * QQ分享
     */
    private fun onQqShareClick(view: View) {
        findViewById<ImageView>(R.id.iv_share_qq).alpha = 1.0f
        findViewById<ImageView>(R.id.iv_share_wx).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_pyq).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_qqzone).alpha = 0.6f
        showBubble(view,getStringRes(this,R.string.s_has_open_share_to_qq_friend))
        sharePlatform = Platform.QQ
    }

    /**
     * QQ空间分享
     */
    private fun onQzoneShareClick(view: View) {
        findViewById<ImageView>(R.id.iv_share_qqzone).alpha = 1.0f
        findViewById<ImageView>(R.id.iv_share_wx).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_qq).alpha = 0.6f
        findViewById<ImageView>(R.id.iv_share_pyq).alpha = 0.6f
        showBubble(view,getStringRes(this,R.string.s_has_open_share_to_qq_zone))
        sharePlatform = Platform.QZONE
    }

    /**
     * 显示气泡提示
     */
    private fun showBubble(view: View, content: String) {
        // The bubble is anchored under the tapped icon, with an 8 dp arrow and 2 dp corners, and
        // dismisses itself after 1000 ms. Destroy-on-dismiss means each tap builds a fresh bubble.
        PopupHelper.getPopBuilder(this)
            .isCenterHorizontal(true)
            .isDestroyOnDismiss(true)
            .atView(view)
            .hasShadowBg(false)
            .asCustom(
                CustomBubbleAttachPopup(this, content)
                    .setArrowWidth(XPopupUtils.dp2px(this, 8f))
                    .setArrowHeight(XPopupUtils.dp2px(this, 8f))
                    .setBubbleRadius(XPopupUtils.dp2px(this, 2f))
            )
            .show()
            .delayDismiss(1000)
    }

    /**
     * 主播服务协议
     */
    private fun onAgreementClick(view: View) {
        val protocolUrl: String? = AppStateManager.getInstance().getConfigForContext(this).show_contract_url
        // A null or empty contract URL makes the tap do nothing.
        if (!TextUtils.isEmpty(protocolUrl)) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", protocolUrl)
            intent.putExtra(
                "title",
                resources.getString(R.string.text_yhfwxy)
            )
            startActivity(intent)
        }
    }

    /**
     * 开始直播
     */
    private fun onStartLiveClick(view: View) {
        // A second tap within 500 ms is dropped before any checks run.
        if (ClickUtils.isClickWithin(500)) {
            return
        }

        // Without user info, the click does nothing.
        val userInfo: UserInfo? = AppStateManager.getInstance().getUserInfo()
        if (userInfo != null) {
            // For a banned user ("1"), the tip is posted over EventBus for another subscriber to
            // display, and this screen closes.
            if ("1" == userInfo.is_no_play) {
                EventBus.getDefault().post(
                    HomeTipsEvent(
                        getString(R.string.s_you_has_been_fobid_live_contract_service)
                    )
                )
                finish()
                return
            }

            // The title is trimmed, so a title of only spaces counts as empty and is rejected.
            val title: String = etTitleText().trim()
            if (TextUtils.isEmpty(title)) {
                Toasty.normal(
                    MyApplication.getGlobalContext(),
                    getStringRes(this, R.string.s_please_input_title)
                ).show()
                return
            }
            // The auth result goes to LiveCheckCallback, which either opens face authentication or
            // calls startLive.
            FaceAuthChecker.checkAuthStatus(LiveCheckCallback(this))
        }
    }

    /**
     * 选择封面弹框返回事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @GET("iumobile/apis/index.php?action=startshow")
    fun onMessageEvent(msg: Message) {
        // Dispatches on msg.what: 107 carries a chosen LiveCoverBean, 108 asks to manage covers,
        // and 137 carries a Boolean that starts the broadcast when true.
        if (msg.what == 107) {
            // Any exception, such as obj not being a LiveCoverBean, is swallowed, leaving coverId
            // and the image unchanged.
            try {
                val liveCoverBean: LiveCoverBean = msg.obj as LiveCoverBean
                // startLive sends this id as showcover_id.
                coverId = liveCoverBean.id
                ImageLoader.getInstance().loadUrlResized(
                    this,
                    liveCoverBean.get_img(),
                    findViewById<ImageView>(R.id.iv_head_cover),
                    0,
                    0
                )
                popupView?.apply {
                    if (isShow) {
                        dismiss()
                    }
                }
            } catch (e: Exception) {
            }

        } else if (msg.what == 108) {
            val intent = Intent(this, LiveCoverActivity::class.java)
            startActivity(intent)

            popupView?.apply {
                if (isShow) {
                    dismiss()
                }
            }
        } else if (msg.what == 137) {
            // Only a true value starts the broadcast. This path skips the ban, title and auth
            // checks done in onStartLiveClick.
            if (msg.obj as Boolean){
                startLive()
            }
        }
    }

    /**
     * 直播间密码开关点击
     */
    private class LockToggleCallback(private val activity: PublishVoiceRoomActivity) : FaceAuthChecker.AuthCallback() {
        /**
         * Turning the password on (flag "0") requires isOpenPwd; turning it off is always allowed.
         */
        override fun onAuthStatus(isGoFace: Boolean?, isOpenPwd: Boolean?) {
            super.onAuthStatus(isGoFace, isOpenPwd)
            if ("0" == activity.passwordFlag) {
                if (!isOpenPwd!!) { // 未开通权限
                    // The toast appends the support contact from the config's kefu.show to the
                    // permission message.
                    Toasty.normal(
                        MyApplication.getGlobalContext(),
                        "${getStringRes(activity, R.string.s_please_contract_service_get_pwd_permission)}${
                            AppStateManager.getInstance().getConfig()?.kefu?.show
                        }"
                    ).show()
                    return
                }
            }
            // The flag flips between "0" and "1", and the lock icon is swapped to match. startLive
            // sends the flag as setpwd.
            if ("0" == activity.passwordFlag) { // 锁定
                Glide.with(activity).load(R.mipmap.img_pre_live_lock).into(activity.findViewById<ImageView>(R.id.iv_lock))
                activity.passwordFlag = "1"
            } else {
                Glide.with(activity).load(R.mipmap.img_pre_live_unlock).into(activity.findViewById<ImageView>(R.id.iv_lock))
                activity.passwordFlag = "0"
            }
        }

        override fun onMessage(message: String?) {
            super.onMessage(message)
            // An empty or null message falls back to the generic network error text.
            if (TextUtils.isEmpty(message)) {
                Toasty.normal(MyApplication.getGlobalContext(), activity.getString(R.string.s_net_work_error)).show()
            } else {
                Toasty.normal(MyApplication.getGlobalContext(), message!!).show()
            }
        }
    }

    /**
     * 开播验证回调
     */
    private class LiveCheckCallback(private val activity: PublishVoiceRoomActivity) : FaceAuthChecker.AuthCallback() {
        override fun onAuthStatus(isGoFace: Boolean?, isOpenPwd: Boolean?) {
            super.onAuthStatus(isGoFace, isOpenPwd)
            // && binds tighter than ||, so starting continues when the password permission is
            // confirmed true or the room is not locked. Example: flag "1" with isOpenPwd false
            // shows the cancel-password toast, while flag "0" continues whatever isOpenPwd is.
            if (isOpenPwd != null && isOpenPwd || "1" != activity.passwordFlag) {
                // With a null isGoFace, nothing happens.
                if (isGoFace != null) {
                    // When face authentication is required, only the authentication screen opens;
                    // startLive is not called on this path.
                    if (isGoFace) { // 人脸认证
                        val intent: Intent = Intent(activity, FaceAuthenticationActivity::class.java)
                        activity.startActivity(intent)
                    } else {
                        activity.startLive()
                    }
                }
            } else {
                Toasty.normal(
                    MyApplication.getGlobalContext(),
                    getStringRes(activity, R.string.s_please_cancel_pwd_room_to_live)
                ).show()
            }
        }

        override fun onMessage(message: String?) {
            super.onMessage(message)
            if (TextUtils.isEmpty(message)) {
                Toasty.normal(MyApplication.getGlobalContext(), activity.getString(R.string.s_net_work_error)).show()
            } else {
                Toasty.normal(MyApplication.getGlobalContext(), message!!).show()
            }
        }
    }

    /**
     * 定位成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(event: AMapLocation?) {
        // Stopping on the first event turns each startLocation call into a one-shot fix.
        LocationHelper.getInstance().stopLocation()
        // A null event leaves city and both coordinates null.
        city = event?.city
        latitude = event?.latitude
        longitude = event?.longitude
        var lngLat = "$longitude" + "," + "$latitude"
        LogUtils2.verbose("TAG", "city=$city,latitude=$latitude,longitude=$longitude")
        // These prefs are what the location click reads back on its next enable.
        PrefsHelper.putStringPref("latCity", event?.city, "location")
        PrefsHelper.putStringPref("latitude", latitude?.toString(), "location")
        PrefsHelper.putStringPref("longitude", longitude?.toString(), "location")
        // With no city, the label shows s_mars and the tag becomes ",". The prefs still hold the
        // coordinates just written.
        if (TextUtils.isEmpty(city)) {
            city = getString(R.string.s_mars)
            lngLat = ","
        }
        // When the location is hidden, the label shows s_mars, but the tag still receives the real
        // coordinates unless city was empty.
        if(AppStateManager.getInstance().isHideLocation()){
            findViewById<TextView>(R.id.tv_location)?.text = getString(R.string.s_mars)
        }else{
            findViewById<TextView>(R.id.tv_location)?.text = city
        }

        findViewById<TextView>(R.id.tv_location)?.tag = lngLat
    }

    override fun onBackgroundPreview(pic: RoomBackPic?) {
        // A preview changes only the image, not coverPic. A null pic or empty img is ignored.
        if (pic?.img.isNullOrEmpty())return
        ImageLoader.getInstance().loadCircleUrl(pic?.img ?: "", findViewById<ImageView>(R.id.iv_cover),R.dimen.dp_8)
    }

    override fun onBackgroundSelected(pic: RoomBackPic?) {
        // A null selection keeps the previous coverPic but still reloads its image.
        pic?.let {
            coverPic = it
        }
        val coverImg = coverPic.img ?: ""
        ImageLoader.getInstance()
            .loadCircleUrl(coverImg, findViewById<ImageView>(R.id.iv_cover),R.dimen.dp_8)
    }

    /**
     * 直播
     */
    fun startLive() {
        // Coordinates become strings such as "0.0", and setpwd is passwordFlag ("0" or "1"). Title
        // and cover come from the current field and view state.
        val params = hashMapOf<String, Any?>(
            "video_size" to "1",
            "room_type" to "4",
            "version" to AppUtils.getVersionName(this),
            "lng" to longitude.toString(),
            "lat" to latitude.toString(),
            "setpwd" to passwordFlag,
            "title" to etTitleText().trim(),
            "showcover_id" to coverId
        )
        // cateid is sent only when a category is set. The config observer picks the first one by
        // default.
        selectedCate?.let {
            params["cateid"] = it.id
        }
        // 城市可选，有值才上传
        if (!TextUtils.isEmpty(city) && getString(R.string.s_mars) != city) {
            params["city"] = city
        }
        // The trailing lambda goes to the view model, which decides when to call it; it opens the
        // agreement signing dialog.
        viewModel.startLive(params){
            agreementHelper.showSignDialog()
        }
    }

    /**
     * Runs on each startLiveResult emission and ignores o. Sharing is started before the room
     * opens, and every share callback finishes this activity.
     */
    private fun onLiveStarted(activity: PublishVoiceRoomActivity, o: Any?) {
        Toasty.normal(
            MyApplication.getGlobalContext(),
            getStringRes(activity, R.string.s_has_start_live)
        ).show()
        activity.shareRoom(activity.sharePlatform)
        LiveBroadcastRoomActivity.startLiveRoom(activity as Context?)
    }

    /**
     * 分享我的直播间
     */
    private fun shareRoom(platform: Platform) {
        val userInfo = AppStateManager.getInstance().getUserInfo()
        val config = AppStateManager.getInstance().getConfigForContext(this)
        // The share title template is room_share_name, or nickname plus Share_default when that is
        // empty. [nickname] and [title] are then substituted: "[nickname] live: [title]" with
        // nickname Ann and title Chat gives "Ann live: Chat".
        var shareTitle = userInfo.room_share_name
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = userInfo.nickname + resources.getString(R.string.Share_default)
        }
        var title: String = etTitleText().trim()
        if (TextUtils.isEmpty(title)) {
            title = ""
        }
        shareTitle = shareTitle.replace("[nickname]", userInfo.nickname)
            .replace("[title]", title)
        // The description follows the same fallback and substitution rules as the title, using
        // room_share_des.
        var shareContent: String = userInfo.room_share_des
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = userInfo.nickname + resources.getString(R.string.Share_default)
        }
        shareContent = shareContent.replace("[nickname]", userInfo.nickname)
            .replace("[title]", title)
        val shareImg = ApiUrls.getAvatarUrl(userInfo.id, userInfo.update_avatar_time)
        // The link is room_share_address + "/live/" + haoma, so it points at this user's room.
        val shareTarget: String = config.room_share_address + "/live/" + userInfo.haoma
        ShareHelper.shareWebLinkWithListener(
            this, platform,
            shareTitle, shareImg, shareTarget, shareContent,
            object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                    // On start, the finish is delayed 1000 ms; the other three callbacks finish
                    // immediately.
                    Handler().postDelayed({ this@PublishVoiceRoomActivity.finish() }, 1000)
                }

                override fun onResult(p0: SHARE_MEDIA?) {
                    this@PublishVoiceRoomActivity.finish()
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    this@PublishVoiceRoomActivity.finish()
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    this@PublishVoiceRoomActivity.finish()
                }
            }
        )

    }

    private fun etTitleText(): String {
        return findViewById<TextView>(R.id.tv_title).text.toString()
    }

    override fun applyThemeMode(darkModel: Boolean) {
        // Both observers are registered here and tied to this activity's lifecycle, so config and
        // start results are handled only after this runs.
        val config = viewModel.videoConfig
        config.observe(this, object : Observer<VideoLiveConfig?> {
            override fun onChanged(it: VideoLiveConfig?) {
                if(it != null){
                    // Each emission overwrites whatever title the user has typed.
                    findViewById<EditText>(R.id.tv_title)?.setText(it.title)
                    bgList.addAll(it.bg_image)
                    cateList.clear()
                    cateList.addAll(it.cate)
                    tagAdapter.notifyDataSetChanged()
                }
                // now_bg becomes the current background, copying both its id and image into
                // coverPic.
                if(!it?.now_bg.isNullOrEmpty()){
                    coverPic.id = it?.now_bg_id
                    coverPic.img = it?.now_bg
                    ImageLoader.getInstance()
                        .loadCircleUrl(coverPic.img ?: "", findViewById<ImageView>(R.id.iv_cover),R.dimen.dp_8)
                }

                // Each emission resets selectedCate to the first category, but it does not reset
                // the adapter's selected position.
                if (cateList.isNotEmpty()) {
                    selectedCate = cateList[0]
                }
            }
        })
        val liveFlow = viewModel.startLiveResult
        liveFlow.observe(this, { onLiveStarted(this, it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from external share screens are forwarded so the share SDK can deliver its
        // listener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Tokens are refreshed each time the screen is created, after the base class setup.
        ZegoEngineUtils.refreshTokensIfExpired()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending view model work and closes the agreement dialog so neither outlives the
        // activity.
        viewModel.disposeAll()
        agreementHelper.dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // Every resume calls requestPermissions, but the needPermissionCheck flag limits the
        // dialog to the first time and to returns from settings.
        requestPermissions()
    }
}
