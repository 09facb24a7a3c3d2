/*
 * Wraps the one ZegoExpressEngine instance behind a single object, and most wrappers reach it
 * through ZegoExpressEngine.getEngine() with a safe call, so they do nothing when no engine
 * exists. A typical session runs switchEngineType or createEngine, then sets handlers, previews,
 * logs into a room and publishes or plays, then stops and calls destroyEngine. Room tokens are
 * fetched per kind from the server and cached in MMKV with an early expiry. At login, the stored
 * engineType decides which cached token is used. The object itself keeps engineType, torchEnabled
 * and publishDirectToCdn, and destroyEngine leaves all three unchanged.
 */
package com.valbevo.live.util

import android.view.TextureView
import app.live.api.LiveRoomApi
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.live.TokenBean
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectAdapter
import com.tencent.mmkv.MMKV
import lib.util.ScreenUtils
import es.dmoral.toasty.Toasty
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoVideoSourceType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoCDNConfig
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig

/**
 * 即构引擎操作封装
 */
object ZegoEngineUtils {
    private const val TAG = "AppQdLiveEngineUtils"

    //引擎类型:视频
    const val TYPE_VIDEO = 1

    //引擎类型:语音
    const val TYPE_VOICE = 2

    // 屏幕共享
    const val TYPE_SCREEN = 3

    /**
     * Set by createEngine and setEngineType and is 0 until one of them runs. getPublishToken
     * treats 0, like TYPE_VIDEO and TYPE_SCREEN, as using the video token, and since 0 matches no
     * type, the first switchEngineType call always recreates the engine.
     */
    private var engineType = 0  //引擎类型:1视频、2语音、3共享屏幕

    // 自定义视频分辨率：360P
    const val RESOLUTION_360P = 360

    // 自定义视频分辨率：540P
    const val RESOLUTION_540P = 540

    // 自定义视频分辨率：720P
    const val RESOLUTION_720P = 720

    // 自定义视频分辨率：1080P
    const val RESOLUTION_1080P = 1080

    // 码率：48kbps
    const val BITRATE_48 = 48

    // 码率：64kbps
    const val BITRATE_64 = 64

    // 码率：96kbps
    const val BITRATE_96 = 96

    // 码率：128kbps
    const val BITRATE_128 = 128

    /**
     * Not read back from the engine; enableTorch with no argument toggles this value, so it must
     * match the real torch for a toggle to flip it.
     */
    private var torchEnabled: Boolean = false //闪光灯是否开启

    /*===========推流===========*/
    // 是否推流到CDN,还是到RTC
    private var publishDirectToCdn = true

    /**
     * Runs at the start of every createEngine, so each engine creation logs the SDK version.
     */
    private fun logSdkVersion() {
        val sdkVersion = ZegoExpressEngine.getVersion()
        LogUtils2.e(TAG, "ZegoSdkVersion = $sdkVersion")
    }

    //获取实时视频Token
    fun requestVideoToken(callback: ((String) -> Unit)? = null) {
        // Requests a token of kind "video". The result arrives asynchronously in onSuccess, so a
        // caller that needs the token must use the callback, not read MMKV right after this
        // returns.
        val call = RetrofitManager.retrofit()
            .create(LiveRoomApi::class.java)
            .getZegoToken("video")

        RetrofitManager.getData(
            call,
            object : RetrofitRxSubscribe<TokenBean?>() {
                override fun onSuccess(data: TokenBean?) {
                    // A null body does nothing: the cache keeps its old values and the callback is
                    // never invoked.
                    if (data != null) {
                        MMKV.defaultMMKV().encode("video_token", data.token ?: "")
                        // Stores the expiry 600 seconds early, so refreshTokensIfExpired renews
                        // before the server deadline; e.g. expire 1000000 is stored as 999400.
                        MMKV.defaultMMKV().encode("video_token_expir", data.expire - 10 * 60)
                        // A null token is cached and passed to the callback as "".
                        callback?.invoke(data.token ?: "")
                    }
                }
            }
        )
    }

    //获取语音直播Token
    fun requestVoiceToken(callback: ((String) -> Unit)? = null) {

        // Same flow as requestVideoToken with kind "voice", cached under the keys getPublishToken
        // reads when engineType is TYPE_VOICE.
        val call = RetrofitManager.retrofit()
            .create(LiveRoomApi::class.java)
            .getZegoToken("voice")

        RetrofitManager.getData(
            call,
            object : RetrofitRxSubscribe<TokenBean?>() {
                override fun onSuccess(data: TokenBean?) {
                    if (data != null) {
                        MMKV.defaultMMKV().encode("voice_token", data.token ?: "")
                        MMKV.defaultMMKV().encode("voice_token_expir", data.expire - 10 * 60)
                        callback?.invoke(data.token ?: "")
                    }
                }
            }
        )
    }


    /*
        * 设置视频编码参数
        * @param config 视频编码参数
        * @param channel 流出口
        */
    fun setVideoConfig(config: ZegoVideoConfig?, channel: ZegoPublishChannel? = null) {
        // With no channel, the single-argument overload is used; a null config is passed through
        // as given.
        if (channel != null) {
            ZegoExpressEngine.getEngine()?.setVideoConfig(config, channel)
        } else {
            ZegoExpressEngine.getEngine()?.setVideoConfig(config)
        }
    }

    /*
    * 设置视频源采集类型
    * @param type 视频源采集类型
    * @param channel 流出口
    */
    private fun setVideoSourceType(type: ZegoVideoSourceType, channel: ZegoPublishChannel) {
        ZegoExpressEngine.getEngine()?.setVideoSource(type, channel)
    }

    /*
    * 开始拉流
    * @param streamID 流ID
    * @param canvas 显示视图和显示模式
    * @param config 拉流配置对象
    */
    fun startPlayingStream(
        streamID: String,
        canvas: ZegoCanvas?,
        config: ZegoPlayerConfig? = null
    ) {
        // config defaults to null; createPlayerConfig builds one that plays from a CDN URL. canvas
        // may be null, as createCanvas(streamId) returns for streams with no view.
        ZegoExpressEngine.getEngine()?.startPlayingStream(
            streamID, canvas, config
        )
        LogUtils2.e(TAG, "ZegoExpressEngine===startPlayingStream:streamID=$streamID")
    }

    /**
     * After this, both expiries read 0, so refreshTokensIfExpired requests both tokens again, and
     * the empty token makes loginRoom log in without a room config.
     */
    fun clearTokens() {
        MMKV.defaultMMKV().encode("video_token", "")
        MMKV.defaultMMKV().encode("video_token_expir", 0)
        MMKV.defaultMMKV().encode("voice_token", "")
        MMKV.defaultMMKV().encode("voice_token_expir", 0)
    }


    /*
    * 创建引擎
    */
    fun createEngine(zegoEngineType: Int = TYPE_VIDEO): ZegoExpressEngine {
        logSdkVersion()
        // Recorded before the engine exists so later loginRoom calls pick the token kind that
        // matches this engine.
        engineType = zegoEngineType

        // 创建 ZegoEngineConfig 对象
        val engineConfig = ZegoEngineConfig()
        // 加速域名配置
        if (zegoEngineType != TYPE_VOICE) {
            // Only video and screen engines set the domain: the application's defaultText is used,
            // with a fallback to the configured zego_config_domain when that is null or empty.
            var domain = MyApplication.getInstance().defaultText
            if (domain.isNullOrEmpty()) {
                domain = AppStateManager.getInstance().config.zego_config_domain
            }
            engineConfig.advancedConfig["init_domain_name"] = domain
        }
        //加速通道中，所有非主播拉流设置成true清屏
        engineConfig.advancedConfig["play_clear_last_frame"] = "true"
        //设置opengl3渲染
        engineConfig.advancedConfig["video_render_backend"] = "opengl3"
        // 设置配置给 SDK
        ZegoExpressEngine.setEngineConfig(engineConfig)

        // 配置 ZegoEngineProfile 参数
        val profile = ZegoEngineProfile()
        // Video and screen engines take the first branch of each choice and voice engines the
        // second, so screen sharing uses the same app credentials as video.
        profile.appID =
            if (zegoEngineType == TYPE_VIDEO || zegoEngineType == TYPE_SCREEN) 0L else 0L
        profile.appSign =
            if (zegoEngineType == TYPE_VIDEO || zegoEngineType == TYPE_SCREEN) "YOUR_VIDEO_APP_SIGN" else "YOUR_VOICE_APP_SIGN"
        profile.application = MyApplication.getInstance() //application 类对象
        // Screen sharing uses the DEFAULT scenario; video and voice use GENERAL.
        if (zegoEngineType == TYPE_SCREEN) {
            profile.scenario = ZegoScenario.DEFAULT
        } else {
            profile.scenario = ZegoScenario.GENERAL //通用场景接入
        }

        // 创建引擎
        val engineInstance = ZegoExpressEngine.createEngine(profile, null)
        LogUtils2.e(TAG, "ZegoExpressEngine===createEngine")
        //配置zego
        engineInstance.enableHardwareEncoder(true) //开启硬编
        engineInstance.enableHardwareDecoder(true) //开启硬解码
        // Only voice engines get sound level callbacks from creation, every 800 ms; other types
        // need startSoundLevelMonitor.
        if (zegoEngineType == TYPE_VOICE) {
            engineInstance.startSoundLevelMonitor(800)  //开启音量回调
        }
        // Screen engines turn the camera on and size the MAIN channel encoding to the device
        // screen; e.g. a 1080×2400 screen gives encodeWidth 1080 and encodeHeight 2400, at 15 fps
        // and bitrate 2500.
        if (zegoEngineType == TYPE_SCREEN) {
            engineInstance.enableCamera(true)     //启动 Camera
            //分辨率
            val publishChannel = ZegoPublishChannel.MAIN
            // The config is read from the new engine and changed in place; if it is null, the safe
            // calls skip the changes and null is passed to setVideoConfig.
            val zegoVideoConfig = engineInstance.getVideoConfig(publishChannel)
            zegoVideoConfig?.encodeHeight =
                ScreenUtils.getScreenHeight(MyApplication.getGlobalContext())
            zegoVideoConfig?.encodeWidth =
                ScreenUtils.getScreenWidth(MyApplication.getGlobalContext())

            zegoVideoConfig?.fps = 15
            zegoVideoConfig?.bitrate = 2500

            // The source is switched to SCREEN_CAPTURE before the config is applied; capture
            // itself starts only with startScreenCapture.
            engineInstance.setVideoSource(
                ZegoVideoSourceType.SCREEN_CAPTURE,
                publishChannel
            )

            engineInstance.setVideoConfig(zegoVideoConfig, publishChannel)
        }
        return engineInstance
    }

    /*
    * 创建CDN配置
    * @param url:播放地址
    */
    fun createCdnConfig(url: String? = null): ZegoCDNConfig {
        // A null or empty url gives a default config with no url set; otherwise the url is set and
        // logged.
        return if (url.isNullOrEmpty()) {
            ZegoCDNConfig()
        } else {
            val zegoCDNConfig = ZegoCDNConfig()
            zegoCDNConfig.url = url
            LogUtils2.e(TAG, "ZegoExpressEngine===createZegoCDNConfig:url=${zegoCDNConfig.url}")
            zegoCDNConfig
        }
    }

    /*
    * 开启音量回调
    * @param millisecond 回调间隔
    */
    fun startSoundLevelMonitor(millisecond: Int? = null) {
        LogUtils2.e(TAG, "ZegoExpressEngine===startSoundLevelMonitor")
        // A null interval uses the no-argument overload and its default interval; otherwise the
        // interval in milliseconds is passed on.
        if (millisecond != null) {
            millisecond.toInt()
            ZegoExpressEngine.getEngine()?.startSoundLevelMonitor(millisecond.toInt())
            millisecond.toInt()
        } else {
            ZegoExpressEngine.getEngine()?.startSoundLevelMonitor()
        }
    }

    /**
     *  拉流
     */
    /**
     * The canvas of a stream with no view on screen (voice rooms): none, so the stream runs without
     * a picture.
     */
    fun createCanvas(streamId: String?): ZegoCanvas? = null

    /**
     * A null mode becomes ASPECT_FILL, so passing null gives the same canvas as omitting the
     * argument.
     */
    fun createCanvas(view: TextureView, mode: ZegoViewMode? = ZegoViewMode.ASPECT_FILL): ZegoCanvas {
        val canvas = ZegoCanvas(view)
        if (mode == null) {
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
        } else {
            canvas.viewMode = mode
        }
        return canvas
    }

    /*
    * 获取视频编码配置
    * @param configPreset 分辨率（大小）等级
    */
    private fun createVideoConfig(configPreset: ZegoVideoConfigPreset = ZegoVideoConfigPreset.PRESET_360P): ZegoVideoConfig {
        // Defaults to PRESET_360P; getVideoConfigPreset maps the RESOLUTION_ constants instead.
        return ZegoVideoConfig(configPreset)
    }

    /*
    * 销毁引擎
    */
    @JvmStatic
    fun destroyEngine() {
        // Destroys the current engine with no completion callback; engineType, torchEnabled and
        // publishDirectToCdn keep their values.
        ZegoExpressEngine.destroyEngine(null)
        LogUtils2.e(TAG, "ZegoExpressEngine===destroyEngine")
    }

    /*
    * 开关闪光灯
    * @param isEnable 是否开启闪光灯，为空时切换当前状态
    */
    fun enableTorch(isEnable: Boolean? = null) {
        // A null argument toggles: with torchEnabled false, enableTorch() sets it true and sends
        // enable true on channel 0, while enableTorch(false) sets and sends false whatever the
        // previous state.
        torchEnabled = if (isEnable != null) isEnable else !torchEnabled
        val param: String = if (torchEnabled) {
            "{\"method\": \"express.device.enable_torch\",\"params\": { \"enable\": true, \"channel\": 0 }}"
        } else {
            "{\"method\": \"express.device.enable_torch\",\"params\": { \"enable\": false, \"channel\": 0 }}"
        }
        // The flag changes even when no engine exists, in which case nothing is sent.
        ZegoExpressEngine.getEngine()?.callExperimentalAPI(param)
    }


    private fun showUploadLogResult(errorCode: Int) {
        LogUtils2.e(TAG, "uploadLog=即构日志上报-end. errorCode=$errorCode")
        // Error code 0 shows the success text. Any other code shows the failure text, then the
        // code, a comma and the retry text; e.g. code 1 puts "1" between the two strings.
        if (errorCode == 0) {
            Toasty.normal(
                MyApplication.getGlobalContext(),
                ResourceUtils.getString(R.string.s_log_report_success)
            ).show()
        } else {
            Toasty.normal(
                MyApplication.getGlobalContext(),
                ResourceUtils.getString(R.string.s_log_report_fail) + errorCode + "，" + ResourceUtils.getString(
                    R.string.s_plese_shaohou_retry
                )
            ).show()
        }
    }

    //获取本地缓存的Token
    //引擎类型：1视频、2语音
    private fun getPublishToken(): String {
        // TYPE_VOICE reads the voice token; every other value, including TYPE_SCREEN and 0, reads
        // the video token, and a missing key returns "".
        return when (engineType) {
            TYPE_VOICE -> {
                MMKV.defaultMMKV().decodeString("voice_token") ?: return ""
            }

            else -> {
                MMKV.defaultMMKV().decodeString("video_token") ?: return ""
            }
        }
    }

    /**
     *是否存在 ZegoExpressEngine 对象
     * @return 是否存在 ZegoExpressEngine 对象
     */
    fun isEngineNull(): Boolean {
        return ZegoExpressEngine.getEngine() == null
    }

    /*
     * 获取麦克风静音状态
     * @return 麦克风是否静音
     */
    fun isMicrophoneMuted(): Boolean {
        LogUtils2.e(
            TAG,
            "ZegoExpressEngine===isMicrophoneMuted:${ZegoExpressEngine.getEngine()?.isMicrophoneMuted()}"
        )
        // With no engine this reports false, the same as unmuted; the log line queries the engine
        // a second time.
        return ZegoExpressEngine.getEngine()?.isMicrophoneMuted() ?: false
    }

    /*
    * 登陆房间
    * @param roomId 要进入的房间id
    * @param user 登陆的用户信息
    */
    fun loginRoom(roomId: String?, user: ZegoUser?) {
        // A null or empty roomId returns without logging in or logging.
        if (roomId.isNullOrEmpty()) {
            return
        }
        //获取token
        val token = getPublishToken()
        // An empty cached token logs in with the two-argument overload and no room config.
        // Otherwise the token goes into a ZegoRoomConfig. The token comes only from MMKV, so a
        // refresh still in flight is not seen.
        if (token.isNullOrEmpty()) {
            ZegoExpressEngine.getEngine()?.loginRoom(roomId, user)
        } else {
            //房间配置项
            val config = ZegoRoomConfig()
            config.token = token
            ZegoExpressEngine.getEngine()?.loginRoom(roomId, user, config)
        }
        LogUtils2.e(TAG, "ZegoExpressEngine===loginRoom：roomID=$roomId")
    }

    /*
    * 退出房间
    */
    fun logoutRoom() {
        ZegoExpressEngine.getEngine()?.logoutRoom()
        LogUtils2.e(TAG, "ZegoExpressEngine===logoutRoom")
    }

    /**
     * 退出房间
     */
    fun logoutRoomById(roomId: String?) {
        // A null or empty id falls back to the no-argument logoutRoom.
        if (roomId.isNullOrEmpty()) {
            ZegoExpressEngine.getEngine()?.logoutRoom()
            LogUtils2.e(TAG, "ZegoExpressEngine===logoutRoom")
        } else {
            ZegoExpressEngine.getEngine()?.logoutRoom(roomId)
            LogUtils2.e(TAG, "ZegoExpressEngine===logoutRoom：roomID=$roomId")
        }
    }

    /*
     * 关闭或开启麦克风。
     * @param mute 是否静音
     */
    fun muteMicrophone(mute: Boolean) {
        ZegoExpressEngine.getEngine()?.muteMicrophone(mute)
        LogUtils2.e(TAG, "ZegoExpressEngine===muteMicrophone:mute=$mute")
    }

    /*
     * 停止/恢复推流音频数据。
     * @param mute 是否停止/恢复
     */
    fun mutePublishStreamAudio(mute: Boolean) {
        ZegoExpressEngine.getEngine()?.mutePublishStreamAudio(mute)
        LogUtils2.e(TAG, "ZegoExpressEngine===mutePublishStreamAudio:mute=$mute")
    }

    /**
     * 移除转推推流地址，直推CDN时不处理
     * @param userid 用户ID
     * @param push_video_add 推
     */
    fun removePublishCdnUrl(userid: String, push_video_add: String) {
        // While publishing direct to CDN, which is the initial state, nothing is removed or
        // logged. The call reaches the engine only after setDirectPublish(false) or
        // enablePublishDirectToCdn(false, ...), and it passes no callback.
        if (publishDirectToCdn) {
            return
        }
        ZegoExpressEngine.getEngine()?.removePublishCdnUrl(userid, push_video_add, null)
        LogUtils2.e(TAG, "转推-移除")
        LogUtils2.e(TAG, "ZegoExpressEngine===removePublishCdnUrl:userid=$userid,url=$push_video_add")
    }

    /**
     * 刷新登陆的roomID、userID的token
     * @param roomId 刷新的房间ID
     * @param token 认证token
     */
    fun renewToken(roomId: String?, token: String?) {
        // Both values must be non-empty. The token is passed on as given and is not written to the
        // MMKV cache, so a later loginRoom still uses the cached token.
        if (roomId.isNullOrEmpty() || token.isNullOrEmpty()) {
            return
        }
        ZegoExpressEngine.getEngine()?.renewToken(roomId, token)
    }

    /**
     * 直播美颜设置：发送处理完成后的自定义纹理数据
     * @param textureID     需要进行处理的纹理 id
     * @param height 需要进行处理的纹理视频高度
     * @param width 需要进行处理的纹理视频宽度
     * @param referenceTimeMillisecond 参考毫秒时间戳
     */
    fun sendCustomVideoProcessedTextureData(
        textureID: Int,
        height: Int,
        width: Int,
        referenceTimeMillisecond: Long
    ) {
        // Height is forwarded before width, matching this method's parameter order, so callers
        // must pass them in that order.
        ZegoExpressEngine.getEngine()?.sendCustomVideoProcessedTextureData(
            textureID,
            height,
            width,
            referenceTimeMillisecond
        )
    }

    /*
     * 设置所有拉流的音频音量
     * @param volume 音量大小，0 为静音，100 为原始信号大小，100 以上是放大信号
     */
    fun setAllPlayStreamVolume(volume: Int) {
        ZegoExpressEngine.getEngine()?.setAllPlayStreamVolume(volume)
        LogUtils2.e(TAG, "ZegoExpressEngine===setAllPlayStreamVolume:volume=$volume")
    }

    /**
     * 设置音频编码码率
     * @param bitrate 码率
     */
    fun setAudioBitrate(bitrate: Int) {
        // A new ZegoAudioConfig is built on each call, so only bitrate is chosen here; its other
        // fields take the values of a fresh ZegoAudioConfig, not the engine's current ones.
        val config = ZegoAudioConfig()
        config.bitrate = bitrate
        ZegoExpressEngine.getEngine()?.setAudioConfig(config)
    }

    /**
     * 直播美颜设置
     * @param effectProcessor 美颜处理对象
     */
    fun enableBeautyProcessing(effectProcessor: EffectAdapter) {
        val bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
        // bufferType is fixed to GL_TEXTURE_2D, so the SURFACE_TEXTURE test is false and handler
        // is always effectProcessor.
        val handler: EffectAdapter? =
            if (bufferType == ZegoVideoBufferType.SURFACE_TEXTURE) null else effectProcessor
        val config = ZegoCustomVideoProcessConfig()
        config.bufferType = bufferType
        // Processing is enabled before the handler is set, and the capture pipeline scale mode is
        // set to POST last.
        ZegoExpressEngine.getEngine()?.enableCustomVideoProcessing(true, config)
        LogUtils2.e(TAG, "ZegoExpressEngine===enableCustomVideoProcessing")
        ZegoExpressEngine.getEngine()?.setCustomVideoProcessHandler(handler)
        LogUtils2.e(TAG, "ZegoExpressEngine===setCustomVideoProcessHandler")
        ZegoExpressEngine.getEngine()?.setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode.POST)
        LogUtils2.e(TAG, "ZegoExpressEngine===setCapturePipelineScaleMode")
        LogUtils2.e(TAG, "直播美颜-设置")
    }

    /**
     * Frames go to the stream unprocessed again.
     */
    fun disableBeautyProcessing() {
        // Undoes enableBeautyProcessing in reverse order: the handler is removed, then processing
        // is disabled. EffectAdapter.release is called even when no engine exists.
        ZegoExpressEngine.getEngine()?.setCustomVideoProcessHandler(null)
        ZegoExpressEngine.getEngine()?.enableCustomVideoProcessing(false, null)
        EffectAdapter.release()
    }

    // Engine and beauty set-up under the names the live screens call.
    fun setVideoProcessor(effectProcessor: EffectAdapter) = enableBeautyProcessing(effectProcessor)

    /**
     * Same as setVideoProcessor: both delegate to enableBeautyProcessing.
     */
    fun setCustomVideoProcessHandler(effectProcessor: EffectAdapter) = enableBeautyProcessing(effectProcessor)

    /**
     * An engine of the given type (TYPE_VIDEO, TYPE_VOICE, TYPE_SCREEN), made when there is none.
     */
    fun initEngine(engineType: Int) = switchEngineType(engineType)

    /**
     * A new live starts without the engine of the last one.
     */
    fun resetEngine() = destroyEngine()

    /*
     * 设置推流混音音量
     * @param volume 音量大小，0 为静音，100 为原始信号大小，100 以上是放大信号
     */
    fun setCaptureVolume(volume: Int) {
        ZegoExpressEngine.getEngine()?.setCaptureVolume(volume)
        LogUtils2.e(TAG, "ZegoExpressEngine===setCaptureVolume:volume=$volume")
    }

    /**
     * 引擎类型：1视频、2语音
     * @param type 引擎标识
     */
    fun setEngineType(type: Int) {
        // Changes only the stored type, not the running engine. The type decides which token
        // loginRoom uses, and the next switchEngineType recreates the engine whenever the type it
        // is given differs from this one.
        engineType = type
    }

    /**
     * 设置自定义视频采集回调对象
     */
    fun setCustomVideoCaptureHandler(handler: IZegoCustomVideoCaptureHandler?) {
        ZegoExpressEngine.getEngine()?.setCustomVideoCaptureHandler(handler)
        LogUtils2.e(TAG, "ZegoExpressEngine===setCustomVideoCaptureHandler")
    }

    /**
     * 推流方式
     * @param enable 是否推流到CDN,还是到RTC
     */
    fun setDirectPublish(enable: Boolean) {
        // Only updates the flag read by addPublishCdnUrl and removePublishCdnUrl; the engine's own
        // direct-to-CDN setting is changed only by enablePublishDirectToCdn.
        publishDirectToCdn = enable
    }

    /*
     * 设置闪光灯是否开启
     * @param enable 是否开启闪光灯
     */
    fun setTorchEnabled(enable: Boolean) {
        // Records a torch state without calling the engine; the next enableTorch() toggles from
        // this value.
        torchEnabled = enable
    }

    /*
     * 设置事件回调-房间事件
     * @param eventHandler 回调处理对象
     */
    fun setEventHandler(eventHandler: IZegoEventHandler?) {
        ZegoExpressEngine.getEngine()?.setEventHandler(eventHandler)
        LogUtils2.e(TAG, "ZegoExpressEngine===setEventHandler:eventHandler=$eventHandler")
    }

    /*
     * 设置拉流音频音量
     * @param streamID 流ID
     * @param volume 音量大小，0 为静音，100 为原始信号大小，100 以上是放大信号
     */
    fun setPlayVolume(streamID: String?, volume: Int) {
        ZegoExpressEngine.getEngine()?.setPlayVolume(streamID, volume)
        LogUtils2.e(TAG, "ZegoExpressEngine===setPlayVolume:streamID=$streamID,volume=$volume")
    }

    /**
     * 增加转推推流地址，直推CDN时不处理
     * @param userid 用户ID
     * @param push_video_add 推
     */
    fun addPublishCdnUrl(
        userid: String?,
        push_video_add: String?,
        callback: IZegoPublisherUpdateCdnUrlCallback?
    ) {
        // Returns without calling the engine while publishing direct to CDN, or when userid or the
        // URL is null or empty, so callback is then never invoked.
        if (publishDirectToCdn || userid.isNullOrEmpty() || push_video_add.isNullOrEmpty()) {
            return
        }
        ZegoExpressEngine.getEngine()?.addPublishCdnUrl(userid, push_video_add, callback)
        LogUtils2.e(TAG, "转推-添加")
        LogUtils2.e(
            TAG,
            "ZegoExpressEngine===addPublishCdnUrl:userid=$userid,url=$push_video_add"
        )
    }

    /*
    * 设置视频镜像模式
    * @param mirrorMode 镜像模式
    */
    fun setVideoMirrorMode(mirrorMode: ZegoVideoMirrorMode) {
        ZegoExpressEngine.getEngine()?.setVideoMirrorMode(mirrorMode)
        LogUtils2.e(TAG, "ZegoExpressEngine===setVideoMirrorMode:mirrorMode=$mirrorMode")
    }

    /**
     * 销毁之前的引擎，创建新的引擎
     * @param newEngineType 引擎类型标识:视频、语音、共享屏幕
     */
    fun switchEngineType(newEngineType: Int) {
        // Recreates the engine only on a type change or when no engine exists. With a video engine
        // running, switchEngineType(TYPE_VIDEO) does nothing, while switchEngineType(TYPE_VOICE)
        // destroys it and creates a voice engine.
        if (newEngineType != engineType || ZegoExpressEngine.getEngine() == null) {
            destroyEngine()
            createEngine(newEngineType)
        }
    }

    /**
     * 检测有效期没有网络请求重新获取
     */
    fun refreshTokensIfExpired() {
        // Each token is refreshed separately when its stored expiry is 0 or less, or when that
        // time in seconds has been reached; e.g. stored 999400 and now 999400 triggers a request.
        // Requests run asynchronously with no callback, so an immediate loginRoom may still read
        // the old token.
        val videoExpir = MMKV.defaultMMKV().decodeLong("video_token_expir")
        if (videoExpir <= 0 || System.currentTimeMillis() / 1000 - videoExpir >= 0) {
            requestVideoToken()
        }
        val voiceExpir = MMKV.defaultMMKV().decodeLong("voice_token_expir")
        if (voiceExpir <= 0 || System.currentTimeMillis() / 1000 - voiceExpir >= 0) {
            requestVoiceToken()
        }
    }

    /**
     * 获取视频配置预设
     * @param customPreset 自定义分辨率
     */
    fun getVideoConfigPreset(customPreset: Int): ZegoVideoConfig? {
        // E.g. 720 gives PRESET_720P. Any value other than the four RESOLUTION_ constants, such as
        // 480, gives null, which setVideoConfig passes on unchanged.
        return when (customPreset) {
            RESOLUTION_360P -> ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P)
            RESOLUTION_540P -> ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P)
            RESOLUTION_720P -> ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P)
            RESOLUTION_1080P -> ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_1080P)
            else -> null
        }
    }

    /*
     * 开始预览
     * @param canvas 预览视图和模式
     */
    fun startPreview(canvas: ZegoCanvas) {
        ZegoExpressEngine.getEngine()?.startPreview(canvas)
        LogUtils2.e(TAG, "ZegoExpressEngine===startPreview")
    }

    /**
     * Preview from the front (true) or back camera, on the canvas; a null canvas previews with no
     * view (a voice room's own stream).
     */
    fun startPreview(useFrontCamera: Boolean, canvas: ZegoCanvas?) {
        // The camera is chosen before preview starts; with no engine, both calls are skipped.
        ZegoExpressEngine.getEngine()?.useFrontCamera(useFrontCamera)
        ZegoExpressEngine.getEngine()?.startPreview(canvas)
        LogUtils2.e(TAG, "ZegoExpressEngine===startPreview:front=$useFrontCamera")
    }

    /*
     * 开始推流
     * @param streamID 流ID
     */
    fun startPublishingStream(streamID: String?) {
        ZegoExpressEngine.getEngine()?.startPublishingStream(streamID)
        LogUtils2.e(TAG, "推流-开始")
        LogUtils2.e(
            TAG,
            "ZegoExpressEngine===startPublishingStream:streamID=$streamID"
        )
    }

    /**
     * 开始屏幕共享
     */
    fun startScreenCapture() {
        // The SCREEN_CAPTURE source and the screen-sized encoding are set only when createEngine
        // ran with TYPE_SCREEN.
        ZegoExpressEngine.getEngine()?.startScreenCapture()
        LogUtils2.e(TAG, "ZegoExpressEngine===startScreenCapture")
    }

    /**
     * 创建拉流配置
     * @param url:播放地址
     */
    fun createPlayerConfig(url: String): ZegoPlayerConfig {
        // Always attaches a CDN config; an empty url gives one with no url, through
        // createCdnConfig.
        val playerConfig = ZegoPlayerConfig()
        playerConfig.cdnConfig = createCdnConfig(url)
        return playerConfig
    }

    /*
     * 停止拉流
     * @param streamID 流ID
     */
    fun stopPlayingStream(streamID: String?) {
        ZegoExpressEngine.getEngine()?.stopPlayingStream(streamID)
        LogUtils2.e(TAG, "ZegoExpressEngine===stopPlayingStream:streamID=$streamID")
        // Runs on every stop, so stopping any single stream also stops the effects environment.
        ZegoExpressEngine.getEngine()?.stopEffectsEnv()
        LogUtils2.e(TAG, "ZegoExpressEngine===stopEffectsEnv")
    }

    /*
     * 停止预览
     */
    fun stopPreview() {
        ZegoExpressEngine.getEngine()?.stopPreview()
        LogUtils2.e(TAG, "ZegoExpressEngine===stopPreview")
    }

    /*
     * 停止推流
     */
    fun stopPublishingStream() {
        ZegoExpressEngine.getEngine()?.stopPublishingStream()
        LogUtils2.e(TAG, "推流-停止")
        LogUtils2.e(TAG, "ZegoExpressEngine===stopPublishingStream")
    }

    /**
     *  当前账户信息
     */
    fun currentZegoUser(): ZegoUser? {
        // Returns null when there is no user info or its id is null or empty; the nickname may be
        // null and is passed on as is.
        val info: UserInfo? = AppStateManager.getInstance().userInfo
        val userId = info?.id
        val nickname = info?.nickname
        if (userId.isNullOrEmpty()) {
            return null
        }
        return ZegoUser(userId, nickname)
    }

    /*
     * 停止屏幕共享
     */
    fun stopScreenCapture() {
        ZegoExpressEngine.getEngine()?.stopScreenCapture()
        LogUtils2.e(TAG, "ZegoExpressEngine===stopScreenCapture")
    }

    /**
     * 停止获取音量回调
     */
    fun stopSoundLevelMonitor() {
        ZegoExpressEngine.getEngine()?.stopSoundLevelMonitor()
        LogUtils2.e(TAG, "ZegoExpressEngine===stopSoundLevelMonitor")
    }

    /*
     * 开启占用摄像头
     * @param enable 是否摄像头
     */
    fun enableCamera(enable: Boolean) {
        ZegoExpressEngine.getEngine()?.enableCamera(enable)
        LogUtils2.e(TAG, "ZegoExpressEngine===enableCamera:enable=$enable")
    }

    /**
     * 上报日志
     */
    fun uploadLog() {
        LogUtils2.e(TAG, "即构日志上报-start.")
        // The callback receives the error code and shows a toast through showUploadLogResult; with
        // no engine, nothing is uploaded and only the start line is logged.
        ZegoExpressEngine.getEngine()?.uploadLog {
            showUploadLogResult(it)
        }
    }

    /*
     * 设置推流方式
     * @param enable 是否推流到CDN（否则推流到RTC）
     * @param config cdn
     */
    fun enablePublishDirectToCdn(enable: Boolean, config: ZegoCDNConfig) {
        // The flag is updated even when no engine exists; then only addPublishCdnUrl and
        // removePublishCdnUrl behave differently.
        publishDirectToCdn = enable
        LogUtils2.e(TAG, "推流方式-" + if (enable) "直推" else "RTC")
        ZegoExpressEngine.getEngine()?.enablePublishDirectToCDN(enable, config)
        LogUtils2.e(TAG, "ZegoExpressEngine===enablePublishDirectToCDN:enable=$enable")
    }

    /**
     * 刷新Token
     */
    fun refreshTokens() {
        // Both requests start at once with no callback and may complete in either order.
        requestVideoToken()
        requestVoiceToken()

    }

    /*
     * 切换前后摄像头
     * @param enable 是否使用前置摄像头
     */
    fun useFrontCamera(enable: Boolean) {
        ZegoExpressEngine.getEngine()?.useFrontCamera(enable)
        LogUtils2.e(TAG, "ZegoExpressEngine===useFrontCamera:enable=$enable")
    }

    /**
     * 获取引擎类型:1视频、2语音
     */
    fun getEngineType(): Int {
        return engineType
    }

    /*
    * 获取网络当前的时间戳信息
    */
    fun getNetworkTimeInfo2(): ZegoNetworkTimeInfo? {
        // The engine is dereferenced without a safe call, so this and getVideoConfig2 must be
        // called only while an engine exists.
        return ZegoExpressEngine.getEngine().getNetworkTimeInfo()
    }

    /*
    * 获取视频编码参数
    * @return 视频编码参数
    */
    fun getVideoConfig2(): ZegoVideoConfig? {
        return ZegoExpressEngine.getEngine().getVideoConfig()
    }

    /**
     * 获取推流方式:CDN、RTC
     */
    fun isDirectPublish(): Boolean {
        return publishDirectToCdn
    }

    /*
     * 获取闪光灯是否开启
     */
    fun isTorchEnabled(): Boolean {
        // Returns the last value set in this object, not a query of the device.
        return torchEnabled
    }
}
