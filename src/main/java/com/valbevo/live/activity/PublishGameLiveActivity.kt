/*
 * Runs the setup screen for a screen-sharing game live stream, from the title and options through
 * permission and identity checks to the start of publishing. The start button requests camera and
 * audio, checks the user's ban flag and face-auth status, makes sure a game type is chosen, and
 * then startLive sends the form to the view model. The view model's startLiveResult leads to
 * loadShowId and then startPublish, which creates the ZEGO engine and publishes straight to the
 * CDN. The first PUBLISHING or PLAYING callback swaps the form for GameLivingFragment. onDestroy
 * tears down the engine, the beauty module, the cached file, the socket and the shared app state.
 */
package com.valbevo.live.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.hjq.permissions.XXPermissions
import com.cyretor.du.base.module.utils.AppUtils
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.JsonUtils
import com.cyretor.du.base.module.utils.LocationHelper
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.PrefsHelper
import com.cyretor.du.base.module.utils.StringUtils
import com.cyretor.du.base.module.utils.queue.MessageQueue
import com.cyretor.du.base.module.utils.websocket.WebSocketUtils
import com.cyretor.du.base.module.utils.websocket.socket_event.HomeTipsEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.PasterEvent
import com.valbevo.live.R
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.activity.live.FaceAuthenticationActivity
import com.valbevo.live.activity.room.BaseStartLiveActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.GameType
import com.valbevo.live.event.ZegoBackEvent
import com.valbevo.live.fragment.room.GameLivingFragment
import com.valbevo.live.ttsdk.BeautyManager
import com.valbevo.live.util.CacheHelper
import com.valbevo.live.util.ContractSigner
import com.valbevo.live.util.FaceAuthChecker
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ZegoEngineUtils
import com.valbevo.live.view.PasterView
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.GameTypePopup
import com.valbevo.live.view.popup.LiveNoticePopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.room.helper.FloatWindowManager
import com.valbevo.live.view.room.helper.LiveFloatWindowManager
import com.valbevo.live.view.room.helper.VoiceRoomManager
import com.valbevo.live.viewmodel.LiveRankViewModel
import com.tbruyelle.rxpermissions3.RxPermissions
import es.dmoral.toasty.Toasty
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class PublishGameLiveActivity : BaseStartLiveActivity() {
    /**
     * Set only when the location flow sends the user to app settings; onResume then restarts
     * location if the permission is now granted, and clears the flag.
     */
    var returnedFromSettings = false

    // Popups
    var typePopup: GameTypePopup? = null

    // State
    var selectedGameType: GameType? = null
    /**
     * Empty or null means no city; startLive sends a city parameter only when this is non-empty
     * and location is not hidden.
     */
    var city: String? = ""
    /**
     * Stays 0.0 while location is hidden or unknown; onLocationEvent can set it to null when the
     * event is null.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    /**
     * Filled by loadShowId from the start-live response and passed to every paster added
     * afterwards.
     */
    var showId: String = ""
    var type = 0
    /**
     * Guard that lets goToGameLiving run once, though both publisher and player callbacks may call
     * it.
     */
    private var liveStarted = false
    /**
     * True at creation so the first onResume runs the camera permission check once; the settings
     * button in that flow sets it true again so the check repeats on return.
     */
    private var permissionCheckPending = true
    val locationPermissions: Array<String> =
        PermissionUtils.mergePermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

    val cameraPermissions: Array<String> =
        PermissionUtils.mergePermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        )
    /**
     * Lazy, so the agreement dialog helper is built only when startLive's callback or onDestroy
     * first uses it.
     */
    private val agreementHelper by lazy { ContractSigner(this) }
    private val rxPermissions by lazy { RxPermissions(this) }
    /**
     * A single view model owns the start-live request; its startLiveResult is observed in
     * applyThemeMode and it is disposed in onDestroy.
     */
    private val viewModel by lazy { LiveRankViewModel() }
    /**
     * A getter that returns the constant "0" on each read.
     */
    val liveMode: String get() = "0"

    override fun getLayoutId(): Int = R.layout.activity_push_game_live
    override fun initData() {
        EventBus.getDefault().register(this)
        setPasterView(findViewById<PasterView>(R.id.rl_paster))
    }

    @SuppressLint("CheckResult")
    override fun initListeners() {
        // Leaving stops screen capture and publishing and logs out of the room before finishing;
        // onDestroy still runs the full engine teardown afterwards.
        findViewById<ImageView?>(R.id.iv_leave)?.setOnClickListener {
            ZegoEngineUtils.stopScreenCapture()
            ZegoEngineUtils.stopPublishingStream()
            ZegoEngineUtils.logoutRoom()
            finish()
        }

        // The selected state is the only record of the chosen screen mode; startLive reads it and
        // sends games_screentype "2" when selected, "1" otherwise.
        findViewById<ImageView?>(R.id.iv_switch_screen)?.setOnClickListener {
            findViewById<ImageView>(R.id.iv_switch_screen).isSelected =
                !findViewById<ImageView>(R.id.iv_switch_screen).isSelected
        }

        // Toggles location display based on the label text: if it currently shows the s_mars
        // string, hiding is turned off and location is requested, otherwise the label is set to
        // s_mars and the coordinates are cleared.
        findViewById<LinearLayout?>(R.id.rl_location)?.setOnClickListener {
            val value =
                findViewById<TextView?>(R.id.tv_location)?.text.toString().trim()
            if (getString(R.string.s_mars) == value) {
                AppStateManager.getInstance().setHideLocation(false)
                requestLocationPermission()
            } else {
                findViewById<TextView?>(R.id.tv_location)?.text = getString(R.string.s_mars)
                // The tag holds "longitude,latitude"; a bare comma marks an unknown location.
                findViewById<TextView?>(R.id.tv_location)?.tag = ","
                AppStateManager.getInstance().setHideLocation(true)
                city = ""
                latitude = 0.0
                longitude = 0.0
            }
        }

        findViewById<LinearLayout?>(R.id.ly_prediction)?.setOnClickListener {
            PopupHelper.getPopBuilder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .asCustom(LiveNoticePopup(this))
                .show()
        }

        // Lazily builds the game type popup and reuses it; a pick here only records the type and
        // label and does not start the live.
        findViewById<TextView?>(R.id.tv_select_game_type)?.setOnClickListener {
            if (typePopup == null) {
                typePopup = GameTypePopup(this, object : GameTypePopup.GameTypeClickListener {
                    override fun onGameTypeClick(type: GameType) {
                        selectedGameType = type
                        findViewById<TextView>(R.id.tv_select_game_type).text = type.name
                    }
                })
            }
            PopupHelper.getPopBuilder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .asCustom(typePopup)
                .show()
        }

        // Opens the contract page only when the config holds a non-empty URL; otherwise the click
        // does nothing.
        findViewById<TextView?>(R.id.tv_pay_agreement)?.setOnClickListener {
            val configBean =
                AppStateManager.getInstance().getConfigForContext(this)
            val url = configBean.show_contract_url
            if (!TextUtils.isEmpty(url)) {
                val intent =
                    Intent(
                        this,
                        WebViewActivity::class.java,
                    )
                intent.putExtra("url", url)
                intent.putExtra("title", resources.getString(R.string.text_yhfwxy))
                startActivity(intent)
            }
        }

        findViewById<TextView?>(R.id.tv_start_live)?.setOnClickListener {
            // A repeat click caught by isClickWithin(500) is dropped, so the permission and auth
            // chain can't start twice.
            if (ClickUtils.isClickWithin(500)) return@setOnClickListener

            val title = findViewById<EditText>(R.id.et_title_view).text.toString().trim()
            // An empty or whitespace-only title stops here with a toast, before any permission is
            // asked.
            if (TextUtils.isEmpty(title)) {
                Toasty.normal(
                    this,
                    getString(R.string.s_write_title),
                ).show()
                return@setOnClickListener
            }
            findViewById<ImageView>(R.id.iv_switch_screen).isSelected
            val PERMISSIONS = cameraPermissions
            // Camera and audio are requested together; any refusal closes the screen.
            rxPermissions.request(*PERMISSIONS).subscribe { granted ->
                if (granted) {
                    val userInfo =
                        AppStateManager.getInstance().getUserInfo()
                    // With no cached user info the click ends silently.
                    if (userInfo == null) return@subscribe
                    // A user whose is_no_play is "1" is banned from going live: a home tip event
                    // carries the message and the screen closes.
                    if ("1" == userInfo.is_no_play) {
                        EventBus.getDefault().post(
                            HomeTipsEvent(
                                getString(R.string.s_you_has_been_fobid_live_contract_service)
                            )
                        )
                        finish()
                        return@subscribe
                    }
                    // isGoFace true sends the user to face authentication, false continues to the
                    // game type step, and null does nothing, so an unknown status never starts a
                    // live.
                    FaceAuthChecker.checkAuthStatus(object : FaceAuthChecker.AuthCallback() {
                        override fun onAuthStatus(isGoFace: Boolean?, isOpenPwd: Boolean?) {
                            super.onAuthStatus(isGoFace, isOpenPwd)
                            if (isGoFace != null) {
                                if (isGoFace) {
                                    val intent = Intent(
                                        this@PublishGameLiveActivity,
                                        FaceAuthenticationActivity::class.java)
                                    startActivity(intent)
                                } else {
                                    this@PublishGameLiveActivity.chooseGameType()
                                }
                            }
                        }
                        // An empty message from the auth check shows the generic network error
                        // toast instead.
                        override fun onMessage(msg: String?) {
                            super.onMessage(msg)
                            if (TextUtils.isEmpty(msg)) {
                                Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error)).show()
                            } else {
                                Toasty.normal(MyApplication.getGlobalContext(), msg!!).show()
                            }
                        }
                    })
                } else {
                    finish()
                }
            }
        }
    }

    override fun applyThemeMode(isNight: Boolean) {
        // Links the start-live response to loadShowId, which in turn starts publishing; without
        // this observer a successful request never reaches the engine.
        viewModel.startLiveResult.observe(this) { loadShowId(it) }
        val hasLocationPermission = XXPermissions.isGranted(this, *locationPermissions)
        if (hasLocationPermission) {
            // The display city falls back to s_mars while the stored city field falls back to "".
            // With nothing stored, the label reads s_mars and this.city stays empty, so startLive
            // sends no city.
            val city = PrefsHelper.getStringPref("latCity", getString(R.string.s_mars), "location")
            val latitude = PrefsHelper.getStringPref("latitude", "", "location")
            val longitude = PrefsHelper.getStringPref("longitude", "", "location")
            this.city = PrefsHelper.getStringPref("latCity", "", "location")
            // Unparsable or missing stored coordinates become 0.0; the tag keeps the raw strings,
            // so empty values give ",".
            this.latitude = latitude?.toDoubleOrNull() ?: 0.0
            this.longitude = longitude?.toDoubleOrNull() ?: 0.0
            findViewById<TextView?>(R.id.tv_location)?.text =
                if (AppStateManager.getInstance().isHideLocation) getString(R.string.s_mars) else city
            findViewById<TextView?>(R.id.tv_location)?.tag = "$longitude,$latitude"
        } else {
            findViewById<TextView?>(R.id.tv_location)?.text = getString(R.string.s_mars)
            findViewById<TextView?>(R.id.tv_location)?.tag = ","
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStartMessage(msg: Message) {
        // Only what 137 is handled, and only a true obj starts the live; any other message is
        // ignored.
        when (msg.what) {
            137 -> {
                if (msg.obj as Boolean) {
                    startLive()
                }
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(aMapLocation: AMapLocation?) {
        // Stops location updates after the first fix this screen receives.
        LocationHelper.getInstance().stopLocation()
        city = aMapLocation?.city
        latitude = aMapLocation?.latitude
        longitude = aMapLocation?.longitude
        var location = "$longitude,$latitude"
        LogUtils2.verbose(
            "TAG",
            String.format("city=%s,latitude=%s,longitude=%s", city, latitude, longitude),
        )
        // Stores the fix under the location prefs so applyThemeMode can show it the next time the
        // screen opens.
        PrefsHelper.putStringPref("latCity", aMapLocation?.city, "location")
        PrefsHelper.putStringPref("latitude", latitude?.toString(), "location")
        PrefsHelper.putStringPref("longitude", longitude?.toString(), "location")
        // An empty city marks the location as unknown in the tag even when coordinates arrived.
        if (TextUtils.isEmpty(city)) {
            location = ","
        }
        findViewById<TextView?>(R.id.tv_location)?.text =
            if (AppStateManager.getInstance().isHideLocation || TextUtils.isEmpty(city)) getString(R.string.s_mars) else city
        findViewById<TextView?>(R.id.tv_location)?.tag = location
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasterEvent(pasterEvent: PasterEvent) {
        // An empty image removes the paster with this type and tid; otherwise it is added, tagged
        // with the current showId.
        if (StringUtils.isNullOrEmpty(pasterEvent.img)) {
            findViewById<PasterView>(R.id.rl_paster).removePaster(pasterEvent.type, pasterEvent.tid)
        } else {
            findViewById<PasterView>(R.id.rl_paster).addPasterWithTouch(pasterEvent.img, pasterEvent.type, pasterEvent.pos, pasterEvent.text, pasterEvent.tid, showId)
        }
    }

    /**
     * Returns false without calling super, so this override consumes no key itself.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume but does work only while permissionCheckPending is true.
        checkStartLivePermissions()
        if (returnedFromSettings) {
            val hasLocationPermission = XXPermissions.isGranted(this, *locationPermissions)
            if (hasLocationPermission) LocationHelper.getInstance().startLocation()
            returnedFromSettings = false
        }
    }

    // --- Lifecycle ---

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: the view model is disposed first, then the stream and engine stop before
        // the shared push, beauty and living flags are cleared.
        viewModel.disposeAll()
        stopLiveAndCleanup()
        AppStateManager.getInstance().setPushing(false)
        //销毁视频美颜
        BeautyManager.getInstance().destroy()
        AppStateManager.getInstance().setBeautyInit(false)
        // The cached live file is deleted only when a path is recorded, and the stored path is
        // then cleared.
        val filePath = AppStateManager.getInstance().getLivePath()
        if (!TextUtils.isEmpty(filePath)) {
            CacheHelper.deleteFile(filePath)
            AppStateManager.getInstance().clearLivePath()
        }
        AppStateManager.getInstance().setLiving(false)
        PermissionHelper.getInstance().clearCallback()
        releaseLiveResources()
        // Resets the voice room manager obtained from peekInstance.
        val voiceManager = VoiceRoomManager.peekInstance()
        voiceManager.reset()
        agreementHelper.dismissDialog()
        // Unregistered last, so EventBus handlers stay active until teardown ends.
        EventBus.getDefault().unregister(this)
    }

    // --- Live Start Logic ---

    private fun loadShowId(obj: Any?) {
        // Parses the showid key, falling back to ""; a parse error is swallowed and showId keeps
        // its old value. For a response like {"showid":"42"} showId becomes "42".
        if (obj != null) {
            try {
                val showId =
                    JsonUtils.getStringFromString(obj as String, "showid", "")
                this.showId = showId
            } catch (e: Exception) {
            }
        }
        // Publishing starts whether or not a show id was read.
        startPublish()
    }

    /**
     * Slides the paster layer back into place and shows the fragment's overlay views again.
     */
    override fun onSwipeLeft() {
        findViewById<PasterView?>(R.id.rl_paster)?.apply {
            animate().translationX(0f).setDuration(150)
        }
        livingFragment?.slideMantleViews(false)
    }

    /**
     * Slides the paster layer out to the right by its own width and hides the fragment's overlay
     * views; both use a 150 duration.
     */
    override fun onSwipeRight() {
        findViewById<PasterView?>(R.id.rl_paster)?.apply {
            animate().translationX(width.toFloat()).setDuration(150)
        }
        livingFragment?.slideMantleViews(true)
    }

    /**
     * Runs once per pending flag: if camera and audio are already granted nothing is shown,
     * otherwise a modal popup explains the need.
     */
    private fun checkStartLivePermissions() {
        if (!permissionCheckPending) return
        permissionCheckPending = false
        val hasCameraPermission = XXPermissions.isGranted(this, *cameraPermissions)
        if (hasCameraPermission) return
        val PERMISSIONS = cameraPermissions
        PopupHelper.getPopBuilder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ConfirmPopup.Builder(
                    this,
                    getString(R.string.s_permission_apply_title),
                    getString(R.string.s_apply_start_live_permission)
                ).setListener(object : ConfirmPopup.ConfirmListener {
                    override fun onLeft() {
                        // Declining the explanation closes the screen, since a live can't start
                        // without camera access.
                        finish()
                    }

                    @SuppressLint("CheckResult")
                    override fun onRight() {
                        // requestEach reports each permission separately, so a settings popup can
                        // appear for each permanently refused one.
                        rxPermissions.requestEach(*PERMISSIONS).subscribe { p ->
                            if (!p.granted) {
                                // When it is refused and the rationale can still be shown, the screen closes.
                                // Otherwise a second popup offers app settings.
                                if (p.shouldShowRequestPermissionRationale) {
                                    finish()
                                    return@subscribe
                                }
                                PopupHelper.getPopBuilder(this@PublishGameLiveActivity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        ConfirmPopup.Builder(
                                            this@PublishGameLiveActivity,
                                            getString(R.string.s_permission_apply_tip),
                                            getString(R.string.s_set_apply_start_live_permission)
                                        )
                                            .setRightText(getString(R.string.s_goto_open))
                                            .setListener(object :
                                                ConfirmPopup.ConfirmListener {
                                                override fun onLeft() {
                                                    finish()
                                                }

                                                override fun onRight() {
                                                    // Set before opening settings, so the next onResume
                                                    // asks again for what the user may have changed
                                                    // there.
                                                    permissionCheckPending = true
                                                    val intent =
                                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                    intent.data =
                                                        Uri.parse("package:" + packageName)
                                                    startActivity(intent)
                                                }
                                            }).build()
                                    )
                                    .show()
                            }
                        }
                    }
                })
                    .build()
            )
            .show()
    }

    /**
     * 开启直播
     */
    private fun chooseGameType() {
        // With no game type selected, the popup opens first. It is reused if already built; when
        // the tv_select_game_type click built it, its callback only records the type and does not
        // call startLive.
        if (selectedGameType == null) {
            if (typePopup == null) {
                typePopup = GameTypePopup(this, object : GameTypePopup.GameTypeClickListener {
                    override fun onGameTypeClick(type: GameType) {
                        selectedGameType = type
                        findViewById<TextView>(R.id.tv_select_game_type).text = type.name
                        startLive()
                    }
                })
            }
            PopupHelper.getPopBuilder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .asCustom(typePopup).show()
        } else {
            // A type picked earlier goes straight to the start-live request.
            startLive()
        }
    }

    /**
     * Builds the start-live form and sends it; the response comes back through startLiveResult to
     * loadShowId.
     */
    private fun startLive() {
        // With location hidden, lng and lat are sent as "0.0" and city is left out, whatever was
        // detected.
        val hideLocation = AppStateManager.getInstance().isHideLocation
        val params = hashMapOf<String, String?>(
            "title" to findViewById<EditText>(R.id.et_title_view).text.toString().trim(),
            "video_size" to "1",
            "room_type" to "1",
            "games_screentype" to if (findViewById<ImageView>(R.id.iv_switch_screen).isSelected) "2" else "1",
            "version" to AppUtils.getVersionName(this),
            "gameid" to selectedGameType?.id,
            "lng" to if (hideLocation) "0.0" else longitude.toString(),
            "lat" to if (hideLocation) "0.0" else latitude.toString(),
            "play_games" to "8",
        )
        // city is sent only when it is non-empty and location is not hidden.
        if (!hideLocation && !TextUtils.isEmpty(this.city)) params["city"] = this.city
        // The view model calls the lambda to open the agreement sign dialog.
        viewModel.startLive(params) { agreementHelper.showSignDialog() }
    }

    /**
     * 注册 ZEGO 事件监听
     */
    private fun registerZegoListener() {
        // Both publisher PUBLISHING and player PLAYING lead to goToGameLiving; the room-state and
        // relay-CDN callbacks add nothing of their own.
        ZegoEngineUtils.setEventHandler(object : IZegoEventHandler() {
            override fun onRoomStateChanged(
                roomID: String, reason: ZegoRoomStateChangedReason,
                errorCode: Int, extendedData: JSONObject
            ) {
            }

            override fun onPlayerStateUpdate(
                streamID: String, state: ZegoPlayerState,
                errorCode: Int, extendedData: JSONObject
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                if (ZegoPlayerState.PLAYING.value() == state.value()) {
                    goToGameLiving()
                }
            }

            override fun onPublisherStateUpdate(streamID: String?, state: ZegoPublisherState?, errorCode: Int, extendedData: JSONObject?) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                if (state != null && ZegoPublisherState.PUBLISHING.value() == state.value()) {
                    goToGameLiving()
                }
            }

            override fun onPublisherRelayCDNStateUpdate(streamID: String?, infoList: ArrayList<ZegoStreamRelayCDNInfo>?) {
                super.onPublisherRelayCDNStateUpdate(streamID, infoList)
            }
        })
    }

    /**
     * 进入直播界面
     */
    private fun goToGameLiving() {
        // The first callback wins; later ones return here, so the fragment is added once.
        if (liveStarted) return
        liveStarted = true
        AppStateManager.getInstance().setLiving(true)
        AppStateManager.getInstance().setTeenModeOpen(false)
        AppStateManager.getInstance().setLiving(true)
        // The setup form is hidden and the living fragment is added on top;
        // commitAllowingStateLoss lets the add go ahead even after the state has been saved.
        findViewById<RelativeLayout>(R.id.content_layout).visibility = View.GONE
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        setLivingFragment(GameLivingFragment())
        livingFragment?.let {
            ft.add(R.id.fl_framelayout_living, it)
            ft.commitAllowingStateLoss()
        }
    }

    // --- Cleanup ---

    /**
     * 发送退出事件，关闭 WebSocket、消息队列等资源
     */
    private fun releaseLiveResources() {
        // Posts a back event, then closes the socket and clears the message queue.
        EventBus.getDefault().post(ZegoBackEvent(true, 0))
        WebSocketUtils.getInstance().closeSocket()
        MessageQueue().clearAll()
    }

    /**
     * 停止推流、释放引擎
     */
    private fun stopLiveAndCleanup() {
        // The stream and room steps run only while an engine exists; destroyEngine is called
        // either way.
        if (!ZegoEngineUtils.isEngineNull()) {
            ZegoEngineUtils.enableCamera(false)
            ZegoEngineUtils.stopScreenCapture()
            // Clears the custom capture handler and, after logout, the event handler, so no
            // further callbacks come in.
            ZegoEngineUtils.setCustomVideoCaptureHandler(null)
            ZegoEngineUtils.stopPreview()
            ZegoEngineUtils.stopPublishingStream()
            ZegoEngineUtils.logoutRoom()
            ZegoEngineUtils.setEventHandler(null)
        }
        ZegoEngineUtils.destroyEngine()
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // Already granted: location starts at once and the result arrives through onLocationEvent.
        val hasLocationPermission = XXPermissions.isGranted(this, *locationPermissions)
        if (hasLocationPermission) {
            LocationHelper.getInstance().startLocation()
            return
        }
        PopupHelper.getPopBuilder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ConfirmPopup.Builder(
                    this,
                    getString(R.string.s_permission_apply_title),
                    getString(R.string.s_apply_live_location_permission)
                )
                    .setListener(object : ConfirmPopup.ConfirmListener {
                        // Declining leaves the location label as it is and does not close the
                        // screen.
                        override fun onLeft() {
                        }

                        @SuppressLint("CheckResult")
                        override fun onRight() {
                            rxPermissions
                                .requestEach(*locationPermissions)
                                .subscribe { p ->
                                    if (p.granted) {
                                        LocationHelper.getInstance().startLocation()
                                        return@subscribe
                                    }
                                    // When it is refused and the rationale can't be shown, a popup
                                    // offers app settings. Otherwise nothing more happens.
                                    if (!p.shouldShowRequestPermissionRationale) {
                                        PopupHelper.getPopBuilder(this@PublishGameLiveActivity)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(
                                                ConfirmPopup.Builder(
                                                    this@PublishGameLiveActivity,
                                                    getString(R.string.s_permission_apply_tip),
                                                    getString(R.string.s_set_apply_live_location_permission)
                                                )
                                                    .setRightText(getString(R.string.s_goto_open))
                                                    .setListener(object :
                                                        ConfirmPopup.ConfirmListener {
                                                        override fun onLeft() {
                                                        }

                                                        override fun onRight() {
                                                            val intent =
                                                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                            intent.data =
                                                                Uri.parse("package:" + packageName)
                                                            startActivity(intent)
                                                            // Marks the trip to settings so onResume restarts
                                                            // location if the permission was granted there.
                                                            returnedFromSettings = true
                                                        }
                                                    }).build()
                                            )
                                            .show()
                                    }
                                }
                        }
                    })
                    .build()
            )
            .show()
    }

    /**
     * 启动推流
     */
    private fun startPublish() {
        // The engine is created for screen capture, and the event handler is registered before
        // login so the first publisher state callback is caught.
        ZegoEngineUtils.createEngine(ZegoEngineUtils.TYPE_SCREEN)
        registerZegoListener()
        val userId = cachedUserId
        val zegoUser = ZegoEngineUtils.currentZegoUser()
        ZegoEngineUtils.startScreenCapture()
        ZegoEngineUtils.loginRoom(userId, zegoUser)
        ZegoEngineUtils.setCaptureVolume(100)
        // The push URL is built from the user's push_video_add, and the stream goes directly to
        // the CDN instead of through the ZEGO server.
        val userInfo = AppStateManager.getInstance().getUserInfo()
        ZegoEngineUtils.enablePublishDirectToCdn(
            true,
            ZegoEngineUtils.createCdnConfig(AppStateManager.getInstance().buildPushUrl(userInfo.push_video_add))
        )
        // The user ID is also the stream ID; publishing is the last step, after capture, login,
        // volume and CDN setup.
        ZegoEngineUtils.startPublishingStream(userId)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The float window flag is set before the check; the activity opens only when canLeaveRoom
            // returns true.
            FloatWindowManager.setStartingLive(true)
            // canLeaveRoom decides whether the screen opens; the starting-live flag stays set even
            // when it returns false.
            if (LiveFloatWindowManager.canLeaveRoom()) {
                AnkoInternals.internalStartActivity(context, PublishGameLiveActivity::class.java, arrayOf())
            }
        }

        /** The home tab's name for start. */
        @JvmStatic
        fun launch(context: Context) = start(context)
    }
}
