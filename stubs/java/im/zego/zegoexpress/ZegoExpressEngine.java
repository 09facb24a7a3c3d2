// Stand-in for Zego Express (not served here): a media engine with no media. It accepts the calls,
// keeps what was set, and fires the event-handler callbacks for what was asked (room login and
// logout, streams published and played) on the main thread, as the real engine does after the call
// returns. Nothing is captured, sent, received or drawn; no quality or sound-level samples are sent.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoSourceType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<ZegoPublishChannel, ZegoVideoConfig> videoConfigs = new EnumMap<>(ZegoPublishChannel.class);
    private IZegoEventHandler eventHandler;
    private String roomID;
    private ZegoUser user;
    private String publishingStreamID;
    private boolean microphoneMuted;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * This returns fixed text, where the SDK returns its own version string.
     */
    public static String getVersion() {
        return "stand-in";
    }

    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Runs the callback later on the main thread, on the handler set by then, while this engine lives. */
    private void fire(Event event) {
        mainHandler.post(() -> {
            if (engine == this && eventHandler != null) {
                event.on(eventHandler);
            }
        });
    }

    private interface Event {
        void on(IZegoEventHandler handler);
    }

    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, null);
    }

    /**
     * The config, and any token in it, is ignored here, and login always ends CONNECTED with error
     * code 0. The SDK checks the token and can report a failed login.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
    }

    public void logoutRoom() {
        if (roomID != null) {
            logoutRoom(roomID);
        }
    }

    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) {
            return;
        }
        this.roomID = null;
        fire(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
        fire(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    public void renewToken(String roomID, String token) {
    }

    public void startPublishingStream(String streamID) {
        publishingStreamID = streamID;
        String room = roomID;
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        // This reports the caller's own stream as added to the room, and stopPublishingStream
        // reports it as deleted. The SDK's onRoomStreamUpdate reports only the streams of other
        // users.
        if (room != null) {
            ZegoStream stream = new ZegoStream(user, streamID);
            fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.ADD,
                    new ArrayList<>(Collections.singletonList(stream)), new JSONObject()));
        }
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        String room = roomID;
        fire(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        if (room != null) {
            ZegoStream stream = new ZegoStream(user, streamID);
            fire(h -> h.onRoomStreamUpdate(room, ZegoUpdateType.DELETE,
                    new ArrayList<>(Collections.singletonList(stream)), new JSONObject()));
        }
    }

    /**
     * Any stream ID reaches PLAYING and a first frame at once here, even one that nobody
     * publishes. The SDK reaches them only once media arrives from the stream.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        fire(h -> h.onPlayerRenderVideoFirstFrame(streamID));
    }

    public void stopPlayingStream(String streamID) {
        fire(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
    }

    /**
     * This always reports error code 0 and contacts no CDN, so no relay address ever fails here,
     * as it can with the SDK.
     */
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onPublisherUpdateCdnUrlResult(0));
        }
    }

    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        addPublishCdnUrl(streamID, targetURL, callback);
    }

    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public void startScreenCapture() {
    }

    public void stopScreenCapture() {
    }

    public void enableCamera(boolean enable) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public void enableHardwareEncoder(boolean enable) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public void setVideoSource(ZegoVideoSourceType type, ZegoPublishChannel channel) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
    }

    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
    }

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }

    public void stopEffectsEnv() {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        if (config != null) {
            videoConfigs.put(channel, config);
        }
    }

    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        ZegoVideoConfig config = videoConfigs.get(channel);
        return config != null ? config : new ZegoVideoConfig();
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void mutePublishStreamAudio(boolean mute) {
    }

    public void setCaptureVolume(int volume) {
    }

    public void setPlayVolume(String streamID, int volume) {
    }

    public void setAllPlayStreamVolume(int volume) {
    }

    public void startSoundLevelMonitor() {
    }

    public void startSoundLevelMonitor(int millisecond) {
    }

    public void stopSoundLevelMonitor() {
    }

    public String callExperimentalAPI(String params) {
        return "";
    }

    /** There is no log server here: nothing is sent, and the upload is reported as done. */
    public void uploadLog(IZegoUploadLogResultCallback callback) {
        mainHandler.post(() -> callback.onUploadLogResult(0));
    }

    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        ZegoNetworkTimeInfo info = new ZegoNetworkTimeInfo();
        // This uses the device clock. The SDK gives a time synced with its own server.
        info.timestamp = System.currentTimeMillis();
        return info;
    }
}
