/*
 * Keeps one WebSocket connection to the room chat server, logs in with the room and user data
 * given to initSocket, and turns incoming frames into EventBus posts or MessageQueue tasks for the
 * UI. receiveMessage parses each frame as JSON and switches on its action2 key; many gift and
 * notice actions carry an r string of ",|"-separated fields that helpers read by position.
 * Outgoing requests are JSONObjects with an action2 key, sent through sendMessage or straight
 * through the client, and dropped while the socket is not open. onOpen resends the login frame,
 * and onClose schedules a restart 3 seconds after any close not made through closeSocket, unless a
 * kick-out or a UAA command cleared isReconnect; after four such closes in a row it stops and
 * posts a failure Message.
 */
package com.cyretor.du.base.module.utils.websocket;

import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.R;
import com.cyretor.du.base.module.bean.eventbus.EventBusMessage;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.cyretor.du.base.module.utils.queue.MessageQueue;
import com.cyretor.du.base.module.utils.queue.TaskPriority;
import com.cyretor.du.base.module.utils.DateUtils2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.websocket.socket_bean.ByeInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.GiftInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.KickOutInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.PublicMsg;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomRedPacketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.RoomUser;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SGGInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SYSInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.UAAInfo;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingResultSocketBean;
import com.cyretor.du.base.module.utils.websocket.socket_bean.VotingStartSocketBean;
import com.cyretor.du.base.module.utils.websocket.socket_event.BannerDynamicDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeClosedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeLockedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BeWarnedLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.BlessingBagResultEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ByeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DayRankEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkInviteEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkInviteRefuseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMatchCancelEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMatchErrorEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMatchStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMatchTimeOutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.DmPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.EndShowEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.EventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicApplyEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicStatusEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.GetMicTypeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.KickOutEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.MessageSeatEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.NudgeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.OfficalRoomEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.OpenLoveGroupEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PasterEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayLiveSuccessEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PayRoomCloseMonthEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.PublicMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RechargeLackEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RocketPositionEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RoomSwishEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.RoomUserEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ScreenBottomWinCardEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPKCloseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkAgreeEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEndEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkEventMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkHornEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkInviteEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkRefuseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkUserEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkValueEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SmallQEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.StickerGiftEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.SysMessageEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.TalentEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UAAEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateKnapsackDataEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateRedPacketInfoEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateTemperatureEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.UpdateUserInfoEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoPauseEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VideoRestartEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceDayRankEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.VoiceRoomInfoEvent;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewData;
import com.cyretor.du.base.module.utils.websocket.socket_event.WelcomeNewEvent;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.cyretor.du.base.module.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

/**
 * All connection state lives in instance fields: the client, both timers, the close counters, the
 * reconnect switch and the login data that each open resends. getInstance shares one instance
 * across callers, and testGift feeds its sample frame through that shared instance rather than
 * through this.
 */
public class WebSocketUtils {

    /**
     * Set on the first getInstance call and never cleared in this class.
     */
    private static WebSocketUtils instance;

    /**
     * Compared against the command that userInfoUpdate receives in the action key, not against
     * action2.
     */
    private final static String UAA = "UAA";// 用户登录事件

    private final static String SYS = "SYS";// 系统消息

    private final static String SYC = "SYC";// 活动消息

    private final static String SYP = "SYP";// 警告

    private final static String HBF = "HBF";

    private final static String HBQ = "HBQ";

    /**
     * SGG, SFM, END, SYS, SYC and SYP are matched only at index 0 of a record's r string in
     * sendGiftResult, tried in that order; a record starting with none of them posts nothing. The
     * characters after the prefix up to the first ",|" belong to field 0, so SFM records carry the
     * room number there.
     */
    private final static String SGG = "SGG";// 送礼物

    private final static String GLBSYS = "GLBSYS";

    private final static String SFM = "SFM";// 飞屏

    /**
     * announce acts only on text that begins with this prefix and ignores everything else.
     */
    private final static String SAN = "SAN";//系统广播

    private final static String END = "END";// 封禁主播

    private final static String ULT = "ULT";

    private static final String gettopall = "gettopall";

    /**
     * Used both ways: pausePlay sends it as the clientAction action, and userInfoUpdate matches it
     * as an incoming command that posts VideoPauseEvent.
     */
    private static final String VIDEO_STOP = "video_stop";// 视频暂停

    /**
     * Sent by restartPlay as the clientAction action and matched by userInfoUpdate, which then
     * posts VideoRestartEvent.
     */
    private static final String VIDEO_START = "video_start";// 视频恢复

    private static final String lianmai_message = "lianmai_message";

    private static final String lianmai_success = "lianmai_success";

    private static final String lianmai_user = "lianmai_user";

    /**
     * Incoming userInfoUpdate commands; both are forwarded unchanged as the action of a
     * VoiceRoomEvent, with the frame's data as event_value.
     */
    public static final String setadminadd = "setadminadd"; // 设置管理员

    public static final String setadmindel = "setadmindel"; // 取消管理员

    private String TAG = "web_socket";

    /**
     * The six login fields are written only by initSocket and read by registerWebSocket on every
     * open, so an automatic reconnect logs back in with the same room and user.
     */
    String mRoomnumber;

    String mNick;

    String mToken;

    String mUsernumber;

    String mUserid;

    String mType;

    /**
     * Reread from AppConfig at each startSocket call, but it reaches the connection only when a
     * new client is built.
     */
    String address = AppConfig.chatSocketUrl;

    URI uri;

    /**
     * Null until the first startSocket and set back to null by closeSocket. While it is non-null,
     * the same object and its callbacks serve every automatic reconnect.
     */
    QdWebSocketClient client;

    /**
     * Set true only when a welcome frame arrives and false only when onClose gives up after
     * repeated abnormal closes; closeSocket leaves it unchanged.
     */
    public boolean socketIsIng = false;//是否已经进入聊天室

    /**
     * Written into toyue or frombalance2 of a parsed record when that trailing field is missing,
     * instead of leaving it unset.
     */
    public static final String EXCEPTION = "exception";

    /**
     * Created only in initSocket; receiveMessage and every parse helper use it, so frames handled
     * before the first initSocket find it null.
     */
    private Gson gson;

    /**
     * Set false by initSocket and true by closeSocket; onClose reads it to choose between cleanup
     * and scheduling a restart.
     */
    boolean isHandClose; //是否主动关闭，如果不是就重连

    /**
     * Holds the pending 3-second restart scheduled by onClose. It is disposed when a connection
     * opens, after a requested close, and when the abnormal-close limit is passed.
     */
    Disposable timer;

    /**
     * Interval started in onOpen and replaced at each open; disposed on a requested close and when
     * the abnormal-close limit is passed.
     */
    Disposable timerHeart;

    int reconnectTimes;

    /**
     * Abnormal closes counted since the last initSocket, requested close or give-up; a successful
     * open does not reset it. The close that takes it from 3 to 4 ends the retries.
     */
    int reconnectTimesNew = 0;

    /**
     * One-shot switch read by the reconnect timer when it fires. initSocket sets it back to true.
     */
    boolean isReconnect = true;

    /**
     * Lazy creation under the class lock, so concurrent first calls still receive the same
     * instance.
     */
    public static synchronized WebSocketUtils getInstance() {
        if (instance == null) {
            instance = new WebSocketUtils();
        }
        return instance;
    }

    /**
     * Does no work: gson and the login fields stay unset and nothing connects until initSocket or
     * startSocket runs.
     */
    public WebSocketUtils() {

    }

    /**
     * 登录聊天室
     *
     * @param roomnumber 房间号
     * @param nick       用户名称
     * @param token      用户登录凭证
     * @param usernumber 用户编号
     * @param userid     用户ID
     * @param type       房间类型
     */
    public void initSocket(String roomnumber, String nick, String token, String usernumber, String userid, String type) {
        // The abnormal-close counter and the kick-out's switch are reset even when the call returns
        // early below: a kick from a room left by hand since would otherwise skip this room's first
        // reconnect.
        reconnectTimesNew = 0;
        isReconnect = true;
        // When already open the call returns before storing its arguments, so a call for another
        // room keeps the current room's login data and sends no new into frame.
        if (client != null && client.isOpen()) {
            LogUtils2.debug(TAG, "已经登录成功!");
            return;
        }
        this.mRoomnumber = roomnumber;
        this.mNick = nick;
        this.mToken = token;
        this.mUsernumber = usernumber;
        this.mUserid = userid;
        this.mType = type;
        // Cleared so that any later close not made through closeSocket counts as abnormal and
        // schedules a restart.
        isHandClose = false;
        gson = new Gson();
        startSocket(); //开启后会自动发送一个into 消息，不需要调用 registerWebSocket()
    }

    /**
     * 开启socket
     */
    public void startSocket() {
        // Reread here, yet the URI built below is handed only to a newly created client; a reused
        // client reconnects to the address it was built with until closeSocket sets client to
        // null.
        this.address = AppConfig.chatSocketUrl;
        try {
            // A syntax error is only printed, leaving uri as it was before this call.
            uri = new URI(address);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (client == null) {
            // Built once per client lifetime; its callbacks read and write this instance's fields,
            // so every reconnect of this client runs the same handlers.
            client = new QdWebSocketClient(uri) {
                @Override
                public void onMessage(String message) {
                    // Every text frame is logged in full and routed through receiveMessage.
                    LogUtils2.debug(TAG, "收到消息" + message);
                    receiveMessage(message);
                }

                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    // A successful open clears the restart count and disposes any pending restart,
                    // so a timer scheduled by an earlier close cannot call startSocket on the live
                    // connection.
                    reconnectTimes = 0;
                    if (timer != null) {
                        timer.dispose();
                    }
                    LogUtils2.debug(TAG, "连接成功");
                    // Sends the into frame built from the stored login fields; a later welcome
                    // frame is what sets socketIsIng.
                    registerWebSocket(); //效验；
                    // The old interval is disposed before the new one is created, so repeated
                    // opens leave at most one running.
                    if (timerHeart != null) {
                        timerHeart.dispose();
                    }
                    timerHeart = Observable.interval(10, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                        }
                    });
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // A close made through closeSocket resets both counters and stops both timers,
                    // and nothing is scheduled.
                    if (isHandClose) {
                        LogUtils2.debug(TAG, "主动关闭成功" + reason);
                        reconnectTimes = 0;
                        reconnectTimesNew = 0;
                        if (timer != null) {
                            timer.dispose();
                        }
                        if (timerHeart != null) {
                            timerHeart.dispose();
                        }
                    } else {
                        // Example: starting from 0, three abnormal closes each schedule a restart
                        // with the count at 1, 2 and 3; the fourth raises it to 4, and the block
                        // below disposes the timer just scheduled, resets both counters, clears
                        // socketIsIng and posts the failure Message.
                        reconnectTimesNew++;
                        LogUtils2.debug(TAG, "onClose=====非正常关闭进行重连" + reconnectTimesNew);
                        // After 3 seconds the timer calls startSocket, which finds the client
                        // CLOSED or CLOSING and calls reconnect. If isReconnect was cleared by a
                        // kick-out or a UAA command, this one restart is skipped and the switch is
                        // set back to true for later closes.
                        timer = Observable.timer(3, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (isReconnect) {
                                    LogUtils2.debug(TAG, "重连");
                                    reconnectTimes++;
                                    startSocket();
                                } else {
                                    LogUtils2.debug(TAG, "不需要重连");
                                    isReconnect = true;
                                }
                            }
                        });
                        // The restart is scheduled before this check, so on the close that passes
                        // the limit it is created and then disposed at once.
                        if (reconnectTimesNew > 3) {
                            LogUtils2.debug(TAG, "关闭成功" + reason);
                            if (timer != null) {
                                timer.dispose();
                            }
                            if (timerHeart != null) {
                                timerHeart.dispose();
                            }
                            reconnectTimesNew = 0;
                            reconnectTimes = 0;
                            Message message = new Message();
                            // Posted on EventBus as an android.os.Message that subscribers tell
                            // apart by what alone; it carries no obj.
                            message.what = 120;
                            socketIsIng = false;
                            EventBus.getDefault().post(message); //失败
                        }
                    }
                }

                @Override
                public void onError(Exception ex) {
                    // Only logged; restart decisions are made in onClose alone.
                    LogUtils2.debug(TAG, "出现错误" + ex.getMessage());
                }
            };
        }
        // Acts only on a client that is not open. A client can be started with connect only once,
        // so one that has closed or is closing goes through reconnect instead. Exceptions from
        // either call are swallowed, including one from a second connect while the first handshake
        // is still pending.
        if (!client.isOpen()) {
            if (client.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                try {
                    client.connect();
                } catch (Exception e) {
                }

            } else if (client.getReadyState().equals(ReadyState.CLOSING) || client.getReadyState().equals(ReadyState.CLOSED)) {
                try {
                    client.reconnect();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 关闭socket
     */

    public void closeSocket() {
        // Set before close so the onClose that follows takes the requested-close branch and
        // schedules no restart.
        isHandClose = true;
        if (client != null) {
            client.close();
            // Dropping the reference makes the next startSocket build a new client from the
            // current address, while the old client's onClose can still run afterwards against the
            // shared fields.
            client = null;
        }
    }

    /**
     * 注册聊天室
     */
    void registerWebSocket() {
        // Builds the into login frame from the fields stored by initSocket; called from onOpen, so
        // it runs on the first open and after every reconnect. botinfo and chatuserinfo are always
        // sent empty.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action2", "into");
            json.put("type", mType);
            json.put("roomnumber", mRoomnumber);
            json.put("nickname", mNick);
            json.put("token", mToken);
            json.put("usernumber", mUsernumber);
            json.put("userid", mUserid);
            json.put("botinfo", "");
            json.put("chatuserinfo", "");
            json.put("version", AppUtils.getVersionName(BaseApplication.getInstance().getApplicationContext()));
            json.put("platform", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 日志中不输出登录凭证
        LogUtils2.debug(TAG, "registerWebSocket--->" + json.toString().replaceAll("\"token\":\"[^\"]*\"", "\"token\":\"***\""));
        // Only the log copy above is masked; the frame sent here still carries the token, and
        // sendMessage masks it again in its own log line.
        sendMessage(json.toString());
    }

    /**
     * 接受消息处理
     *
     * @param message 消息内容
     */
    private void receiveMessage(String message) {
        // Null or empty frames are ignored before any parsing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new StringBuilder().append("----message--message--message--message--message------>:").append(message);
        CostumFlyMsgExtra extra = null;
        try {
            // The whole frame is also read into a CostumFlyMsgExtra; a Gson failure is swallowed
            // and leaves extra null, which the gift and announce paths receive as is.
            extra = gson.fromJson(message, CostumFlyMsgExtra.class);
        } catch (Exception e) {
            e.toString();
        }
        JSONObject obj;
        try {
            // Invalid JSON throws here and the catch at the end drops the frame. Only
            // JSONException is caught there, so other exceptions raised inside the cases leave
            // this method.
            obj = new JSONObject(message);
            if (extra != null) {
                // Keys beginning with a digit are not valid Java field names, so they and type are
                // copied onto extra by hand from the parsed object.
                extra.setNl(obj.optString("9l"));
                extra.setNt(obj.optString("9t"));
                extra.setNb(obj.optString("9b"));
                extra.setNr(obj.optString("9r"));
                extra.setType(obj.optString("type"));
            }
            // optString gives "" for a frame without action2, which matches no case, so such
            // frames are ignored like any unknown action.
            String messageType = obj.optString("action2");
            String r;
            switch (messageType) {
                case "infoAlert":
                    String alertCode = obj.optString("code");
                    // A lock code posts BeLockedLiveEvent and shows no toast; any other code,
                    // including none, shows msg.
                    if (!TextUtils.isEmpty(alertCode) && "lock".equals(alertCode)) {
                        EventBus.getDefault().post(new BeLockedLiveEvent());
                        break;
                    }
                    showToast(obj.optString("msg"));
                    break;
                case "sendGiftResult":
                    r = obj.optString("r");
                    String link = obj.optString("link");
                    String img = obj.optString("uimg");
                    String imgh = obj.optString("uimgh");
                    String attach = obj.optString("attach");
                    String nickname = obj.optString("nickname");
                    String giftimage = obj.optString("giftimage");
                    String fromUserId = obj.optString("fromuserid");
                    String animation = obj.optString("animation");
                    String animation_key = obj.optString("animation_key");
                    String animation_text = obj.optString("animation_text");
                    String love_group = obj.optString("love_group");
                    String mic_piao = obj.optString("mic_piao");
                    String welcomeType = obj.optString("welcome_type");
                    JSONObject welcome_sfx = obj.optJSONObject("welcome_sfx");
                    String sys_message_notice = obj.optString("notice");
                    String giftExt = obj.optString("gift_ext");
                    String msgtype = obj.optString("msgtype");
                    String is_bag = obj.optString("is_bag");
                    String remark = obj.optString("remark");
                    String time = obj.optString("time");
                    // Every field is read with optString, so missing keys arrive as "" and
                    // welcome_sfx as null; the final true lets sendGiftResult apply the heat
                    // fields of the record.
                    sendGiftResult(giftExt, r, link, img, imgh, attach, nickname, giftimage, fromUserId, animation, animation_text, animation_key, love_group, mic_piao, welcomeType, welcome_sfx, sys_message_notice, remark, time, extra, is_bag, msgtype, true);
                    break;
                case "sendGiftResultOfficial":
                    r = obj.optString("r");
                    String officialLink = obj.optString("link");
                    String officialImg = obj.optString("uimg");
                    String officialImgh = obj.optString("uimgh");
                    String officialAttach = obj.optString("attach");
                    String officialNickName = obj.optString("nickname");
                    String officialGiftImage = obj.optString("giftimage");
                    String officialFromUserId = obj.optString("fromuserid");
                    String officialAnimation = obj.optString("animation");
                    String officialAnimationKey = obj.optString("animation_key");
                    String officialAnimationText = obj.optString("animation_text");
                    String officialLoveGroup = obj.optString("love_group");
                    String officialMicPiao = obj.optString("mic_piao");
                    String officialWelcomeType = obj.optString("welcome_type");
                    JSONObject officialWelcomeSfx = obj.optJSONObject("welcome_sfx");
                    String officialSysMessageNotice = obj.optString("notice");
                    String officialGiftExt = obj.optString("gift_ext");
                    String officialMsgType = obj.optString("msgtype");
                    String officialIsBag = obj.optString("is_bag");
                    String officialRemark = obj.optString("remark");
                    String officialTime = obj.optString("time");
                    // Same fields as the regular gift result, but false keeps sendGiftResult from
                    // applying the record's heat fields.
                    sendGiftResult(
                            officialGiftExt, r, officialLink, officialImg, officialImgh, officialAttach,
                            officialNickName, officialGiftImage, officialFromUserId, officialAnimation, officialAnimationText,
                            officialAnimationKey, officialLoveGroup, officialMicPiao,
                            officialWelcomeType, officialWelcomeSfx, officialSysMessageNotice,
                            officialRemark, officialTime, extra, officialIsBag, officialMsgType, false);
                    break;
                case "show_pk_invite":
                case "show_pk_mic_invite":
                    // Both invite actions build the same event class from the whole frame.
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkInviteEvent.class));
                        break;
                case "show_pk_matching_timeout":
                case "show_pk_start":
                case "show_pk_matching_add":
                case "start_pk_fail":
                case "show_pk_matching_start":
                case "show_pk_matching_cancel":
                case "show_pk_matching_finish":
                    // Seven actions share one event class, and unlike the task group further down
                    // nothing records which action produced it beyond what the class itself reads
                    // from the frame.
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkStartEvent.class));
                        break;
                case "show_pk_change_loc":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkUserEvent.class));
                        break;
                case "gfs":
                    r = obj.optString("r");
                    // r here is a ",|" record handled by receiveGfsMsg, which queues an SFMInfo
                    // task.
                    receiveGfsMsg(r);
                    break;
                case "sendGiftFail": //送礼失败
                    String failType = obj.optString("type");
                    // A balance failure additionally posts send_gift_fail; clear_attach and the
                    // toast follow for every failure type.
                    if (!TextUtils.isEmpty(failType) && "balance".equals(failType))
                        EventBus.getDefault().post(new EventBusMessage("send_gift_fail", null));
                    EventBus.getDefault().post(new EventBusMessage("clear_attach", null));
                    showToast(obj.optString("msg"));
                    break;
                case "welcome":
                    // The only place that marks the room as entered.
                    socketIsIng = true;
                    LogUtils2.debug(TAG, "welcome--->" + message);
                    // The frame is parsed into WelcomeNewEvent, and welcomeNew then parses its
                    // data string a second time into WelcomeNewData.
                    WelcomeNewEvent welcomeNewEvent = gson.fromJson(message, WelcomeNewEvent.class);
                    welcomeNew(welcomeNewEvent);
                    break;
                case "someoneSitdown":
                    break;
                case "sendAllGift": // 全服广播
                    String giftid = obj.optString("giftid");
                    String animationNew = obj.optString("animation_key");
                    String animation_textNew = obj.optString("animation_text");
                    String sendGiftUserid = obj.optString("userid");
                    String balance = obj.optString("balance");
                    String msgType = obj.optString("msgtype");
                    // Only selected top-level keys are forwarded; the r record is not read for
                    // this action.
                    showWorldAnim(giftid, animationNew, animation_textNew, sendGiftUserid, balance, msgType);
                    break;
                case "announce": // 吼 扩音 系统广播
                    // Tags extra with sfm_type ann before announce hands it to the queue together
                    // with the message.
                    extra.setSfm_type("ann");
                    String messageNew = obj.optString("msg");
                    announce(messageNew, extra);
                    break;
                case "userInfoUpdate":
                    // action selects the command (UAA, admin changes, video start or stop) and
                    // data carries its payload.
                    userInfoUpdate(obj.optString("action"), obj.optString("data"), obj.optString("userid"), obj.optString("roomnumber"), extra);
                    break;
                case "screen_bottom_messages":
                    EventBus.getDefault().post(gson.fromJson(message, ScreenBottomWinCardEvent.class));
                    break;
                case "getMessage":
                    // msg_color is a nested object read back as text and parsed twice; when it is
                    // absent optString gives "" and new JSONObject throws, so the final catch
                    // drops the whole chat message.
                    getMessage(obj.optString("chatuserinfo"), obj.optString("to"), obj.optString("msg"), obj.optString("font"), obj.optString("uimg"), obj.optString("uimgh"), obj.optString("usercate"), new JSONObject(obj.optString("msg_color")).optString("bg_color"), new JSONObject(obj.optString("msg_color")).optString("bk_color"), obj.optString("emoji_url"), obj.optString("user_chat_bubbles_id"), obj.optString("love_group"), obj.optString("username_color"), obj.optString("balance"));
                    break;
                case "ping":
                    // Every incoming ping is answered at once with a ping frame.
                    pingReturn();
                    break;
                case "kickbackResult":
                    break;
                case "sendKickbackFail":
                    break;
                case "endshow":
                    // Posts only the room and user ids; the connection is left open.
                    String userId = obj.optString("userid");
                    String roomNumberNew = obj.optString("roomnumber");
                    EndShowEvent endShowEvent = new EndShowEvent(userId, roomNumberNew);
                    EventBus.getDefault().post(endShowEvent);
                    break;
                case "send_smallq":
                    // Unlike the other keys, name is read with getString, so a frame without it
                    // throws JSONException and is dropped.
                    smallQResult(obj.optString("chatuserinfo"), obj.optString("uimg"), obj.optString("uimgh"), obj.optString("attach"), obj.optString("redu"), obj.optString("show_redu"), obj.getString("name"));
                    break;
                case "to_recharge":
                    EventBus.getDefault().post(new RechargeLackEvent());
                    break;
                case "giftAnnounce":
                    break;
                case "luck_bag_result":
                    // Only the data string is parsed; Gson returns null for an empty one, hence
                    // the check before posting.
                    BlessingBagResultEvent blessingBagResultEvent = gson.fromJson(obj.optString("data"),BlessingBagResultEvent.class);
                    if (blessingBagResultEvent != null)
                        EventBus.getDefault().post(blessingBagResultEvent);
                    break;
                case "red_packet":
                case "luck_bag":
                    try {
                        // red_packet maps to kind 1 and luck_bag to 2; the full list goes in the
                        // third argument and no single bean in the second. A missing data key or a
                        // bad list is swallowed here and nothing is posted.
                        Type type1 = new TypeToken<ArrayList<RoomRedPacketBean>>() {
                        }.getType();
                        EventBus.getDefault().post(new UpdateRedPacketInfoEvent("red_packet".equals(messageType) ? 1 : 2, null, gson.fromJson(obj.getString("data"), type1)));
                    } catch (Exception e) {
                        e.toString();
                    }
                    break;
                case "add_red_packet":
                case "add_luck_bag":
                    // Same kinds, 1 and 2, but carrying a single added bean in the second argument
                    // and no list.
                    EventBus.getDefault().post(new UpdateRedPacketInfoEvent("add_red_packet".equals(messageType) ? 1 : 2, gson.fromJson(obj.optString("data"), RoomRedPacketBean.class), null));
                    break;
                case "start_wish":
                    try {
                        Type wishType = new TypeToken<ArrayList<GiftInfo>>() {
                        }.getType();
                        // The data array of gifts becomes one RoomSwishEvent; any parse error is
                        // swallowed and nothing is posted.
                        EventBus.getDefault().post(new RoomSwishEvent(gson.fromJson(obj.getString("data"), wishType)));
                    } catch (Exception e) {
                        e.toString();
                    }
                    break;
                case "nudge":
                    // gift arrives as a nested object, read back as text and reparsed; a frame
                    // without it throws and is dropped by the final catch.
                    JSONObject giftObject = new JSONObject(obj.optString("gift"));
                    EventBus.getDefault().post(new NudgeEvent(giftObject.optString("img"), giftObject.optString("money")));
                    break;
                case "show_talent":
                    EventBus.getDefault().post(gson.fromJson(message, TalentEvent.class));
                    break;
                case "wan_toshow":
                case "wan_jujue":
                    break;
                ////////////////////////////// 麦克风 start //////////////////////////////
                case "live_chat_status": // 主播点击麦克风事件
                    // The whole frame goes to dealMicStatus for Gson parsing; the obj copy here
                    // feeds only the log line.
                    LogUtils2.debug("MICC", "收到消息：" + obj.toString());
                    dealMicStatus(message);
                    break;
                case "user_live_chat_apply": // 进入房间用户获取到申请
                    LogUtils2.debug("MICC", "收到消息：" + obj.toString());
                    // Only the applicant's name, id and lianmai_type are forwarded.
                    getMicApply(obj.optString("from_nickname"), obj.optString("from_userid"), obj.optString("lianmai_type"));
                    break;
                case "live_chat_push_success": // 主播的回调
                    LogUtils2.debug("MICC", "收到消息：" + obj.toString());
                    break;
                case "change_lianmai_type": // 主播的语音或视频状态
                    LogUtils2.debug("MICC", "收到消息：" + obj.toString());
                    dealMicType(obj.optString("lianmai_type"));
                    break;
                ////////////////////////////// 麦克风 end //////////////////////////////
                case "show_pk_data":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkDataEvent.class));
                        break;
                case "show_pk_value":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkValueEvent.class));
                        break;
                case "show_pk_end":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkEndEvent.class));
                        break;
                case "show_pk_refuse":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkRefuseEvent.class));
                        break;
                case "show_pk_close":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPKCloseEvent.class));
                        break;
                case "show_pk_event_message":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkEventMessageEvent.class));
                        break;
                case "show_pk_task_start":
                case "show_pk_task_update_point":
                case "show_pk_task_finish":
                case "show_pk_task_failed":
                case "show_pk_task_critical_start":
                case "show_pk_task_critical_end":
                    if (!TextUtils.isEmpty(message)) {
                        ShowPkStageEvent event = gson.fromJson(message, ShowPkStageEvent.class);
                        // The six task actions share one class, so the action name is stored in it
                        // with setState for subscribers to tell them apart.
                        event.setState(messageType);
                        EventBus.getDefault().post(event);
                    }
                    break;
                case "show_pk_horn":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkHornEvent.class));
                        break;
                case "start_pk_agree":
                    if (!TextUtils.isEmpty(message)) EventBus.getDefault().post(gson.fromJson(message, ShowPkAgreeEvent.class));
                        break;
                case "event_message":
                    if (!TextUtils.isEmpty(message)) {
                        EventMessageEvent event = gson.fromJson(message, EventMessageEvent.class);
                        EventBus.getDefault().post(event);
                    }
                    break;
                ////////////////////////// 语音房的数据更新 start //////////////////////////////
                case "voice_room_init": //进入房间初始化
                case "voice_room_update": //更新座位
                    if (!TextUtils.isEmpty(message)) {
                        // Init and update both rewrap the parsed seat data as a VoiceRoomEvent
                        // whose action is the frame's action2, so seat changes reach subscribers
                        // through the same event type as voice_event.
                        MessageSeatEvent messageEvent = gson.fromJson(message, MessageSeatEvent.class);
                        VoiceRoomEvent voiceRoomEvent = new VoiceRoomEvent();
                        voiceRoomEvent.action = messageEvent.action2;
                        voiceRoomEvent.obj = messageEvent.data;
                        EventBus.getDefault().post(voiceRoomEvent);
                    }
                    break;

                case "voice_invite_apply": //申请为嘉宾
                    if (!TextUtils.isEmpty(message)) {
                        // Here the whole parsed info object, not a data field, becomes the event
                        // payload.
                        VoiceRoomInfoEvent messageEvent = gson.fromJson(message, VoiceRoomInfoEvent.class);
                        VoiceRoomEvent voiceRoomEvent = new VoiceRoomEvent();
                        voiceRoomEvent.action = messageEvent.action2;
                        voiceRoomEvent.obj = messageEvent;
                        EventBus.getDefault().post(voiceRoomEvent);
                    }
                    break;
                case "voice_event":
                    if (!TextUtils.isEmpty(message)) {
                        VoiceRoomEvent event = gson.fromJson(message, VoiceRoomEvent.class);
                        EventBus.getDefault().post(event);
                    }
                    break;
                ////////////////////////// 语音房的数据更新 end ////////////////////////////////
                case "change_bg_img_success": //视频直播换背景
                    if (!TextUtils.isEmpty(message)) {
                        // Repackaged as a VoiceRoomEvent with the new background image in
                        // event_value.
                        VoiceRoomEvent event = new VoiceRoomEvent();
                        event.action = messageType;
                        event.event_value = obj.optString("img");
                        EventBus.getDefault().post(event);
                    }
                    break;
                case "shop_update_goods_price":
                    Message msg135 = new Message();
                    // what alone carries the meaning; the Message has no obj.
                    msg135.what = 135;
                    EventBus.getDefault().post(msg135);
                    break;
                case "audience_update":
                    // The data array is handed over whole; updateAudience reads each entry by
                    // position.
                    updateAudience(obj);
                    break;
                ///////////////// 直播间相关的数据更新 start ////////////////////////////
                case "update_room_data": //直播数据更新
                    // Heat is refreshed only when redu is present and msg is not "0"; a frame
                    // without msg gives "", which passes. The per-show heat is sent as "0" here.
                    if (!TextUtils.isEmpty(obj.optString("redu"))&& !obj.optString("msg").equals("0")) {
                        onReDu(obj.optString("redu"), "0");
                    }
                    // Independent of the heat check: any non-empty type is forwarded with its
                    // value as a VoiceRoomEvent.
                    String type2 = obj.optString("type");
                    if (!TextUtils.isEmpty(type2)) {
                        VoiceRoomEvent event_new = new VoiceRoomEvent();
                        event_new.action = type2;
                        event_new.event_value = obj.optString("value");
                        EventBus.getDefault().post(event_new);
                    }
                    break;
                case "banner_dynamic_data":
                    EventBus.getDefault().post(gson.fromJson(message, BannerDynamicDataEvent.class));
                    break;
                case "show_pay_model"://付费直播
                    String payModelType = obj.optString("type");
                    // set_pay posts the parsed data, channel_pay posts a close event with no data,
                    // and channel_month_pay wraps the parsed data in the monthly close event. Any
                    // other type posts nothing.
                    if ("set_pay".equals(payModelType)) {
                        PayLiveEvent payinfo = gson.fromJson(obj.optString("data"), PayLiveEvent.class);
                        EventBus.getDefault().post(payinfo);
                    } else if ("channel_pay".equals(payModelType)) {
                        EventBus.getDefault().post(new PayRoomCloseEvent());
                    } else if ("channel_month_pay".equals(payModelType)) { //包月
                        PayLiveEvent payinfo = gson.fromJson(obj.optString("data"), PayLiveEvent.class);
                        EventBus.getDefault().post(new PayRoomCloseMonthEvent(payinfo));
                    }
                    break;
                case "show_pay_success": //付费直播
                    String pay_type = obj.optString("type");
                    EventBus.getDefault().post(new PayLiveSuccessEvent(pay_type));
                    break;
                case "updateRedu": //刷新热度值
                    LogUtils2.debug(TAG, "updateRedu--->" + message);
                    // Both total and per-show heat come from the frame; onReDu turns empty values
                    // into "0".
                    onReDu(obj.optString("redu"), obj.optString("show_redu"));
                    break;
                case "update_user_data": //信息变更的刷新
                    String updateUserType = obj.optString("type");
                    String value = obj.optString("value");
                    // type names the changed user attribute and value its new content; both pass
                    // through as text.
                    EventBus.getDefault().post(new UpdateUserInfoEvent(updateUserType, value));
                    break;
                ///////////////// 直播间相关的数据更新 end ////////////////////////////
                case "update_backpack":
                    EventBus.getDefault().post(new UpdateKnapsackDataEvent());
                    LogUtils2.debug("Knapsack", "socket:update_backpack===发送UpdateKnapsackDataEvent更新背包礼物");
                    break;
                case "zb_day_rank_change":
                    // Day and hour changes use the same event: data goes in the first argument for
                    // the day rank and in the second for the hour rank, with "" in the other.
                    EventBus.getDefault().post(new DayRankEvent(obj.optString("data"), ""));
                    break;
                case "zb_hours_rank_change":
                    EventBus.getDefault().post(new DayRankEvent("", obj.optString("data")));
                    break;
                case "zb_voice_day_rank_change":
                    // The voice-room ranks follow the same day-first, hours-second argument
                    // layout.
                    EventBus.getDefault().post(new VoiceDayRankEvent(obj.optString("data"), ""));
                    break;
                case "zb_voice_hours_rank_change":
                    EventBus.getDefault().post(new VoiceDayRankEvent("", obj.optString("data")));
                    break;
                case "share_message": //分享
                    // A share refreshes heat with per-show "0", posts a system line with the
                    // url-decoded nickname and text, and triggers a backpack refresh.
                    onReDu(obj.optString("redu"), "0");
                    SYSInfo info = new SYSInfo();
                    info.setSysType("share_message");
                    info.setNickName(EncodeUtils.urlDecode(obj.optString("nickname")));
                    info.setMsg(obj.optString("text"));
                    EventBus.getDefault().post(new SysMessageEvent(info));
                    EventBus.getDefault().post(new UpdateKnapsackDataEvent());
                    LogUtils2.debug("Knapsack", "socket:share_message===发送UpdateKnapsackDataEvent更新背包礼物");
                    break;
                case "endPayMode":
                case "beginPayMode":
                    break;
                case "bye":
                    LogUtils2.debug(TAG, "bye--->" + message);
                    // bye parses the full frame with Gson before posting.
                    bye(message);
                    break;
                case "kickOut":
                    // onKickOut also clears isReconnect, so the close that follows a kick-out does
                    // not restart the connection.
                    onKickOut(obj.optString("code"), obj.optString("msg"));
                    break;
                case "openLoveGroup":
                    SYSInfo openLoveGroupNoticeInfo = new SYSInfo();
                    openLoveGroupNoticeInfo.setSysType("opon_zhenai_tuan");
                    // The system line takes its text from r, while the group event carries point,
                    // member count, level and user id.
                    openLoveGroupNoticeInfo.setMsg(obj.optString("r"));
                    EventBus.getDefault().post(new SysMessageEvent(openLoveGroupNoticeInfo));
                    EventBus.getDefault().post(new OpenLoveGroupEvent(obj.optString("point"), obj.optString("love_group_user_num"), obj.optString("love_group_user_level"), obj.optString("userid")));
                    break;
                case "lucky_gift_result":
                    // Regular lucky-gift results apply heat from the record; the official variant
                    // below does not.
                    sendLuckGiftResult(obj.optString("r"), true);
                    break;
                case "lucky_gift_result_official":
                    r = obj.optString("r");
                    sendLuckGiftResult(r, false);
                    break;
                case "play_svga": // 火箭跳动动画
                    RocketPositionEvent rocketPositionEvent = gson.fromJson(message, RocketPositionEvent.class);
                    EventBus.getDefault().post(rocketPositionEvent);
                    break;
                case "play_paster": // 房间动态贴纸
                    // Stickers played in the room go through dealStickerGift; the deletion and set
                    // or edit confirmations below are read from obj instead.
                    dealStickerGift(message);
                    break;
                case "del_tiezhi_success": // 删除房间贴纸
                    delPaster(obj);
                    break;
                case "set_tiezhi_success": // 添加房间贴纸
                case "edit_tiezhi_success": // 编辑房间贴纸
                    // Setting and editing both post the full PasterEvent built by setPaster.
                    setPaster(obj);
                    break;
                case "official_room":
                    initOfficalRoomInfo(message);
                    break;
                case "join_channel_success":
                case "switch_video_type":
                    break;
                case "voting_start":
                    try {
                        // Parse errors are swallowed here, so a bad voting frame posts nothing.
                        VotingStartSocketBean bets = gson.fromJson(message, VotingStartSocketBean.class);
                        EventBus.getDefault().post(bets);
                    } catch (Exception e) {
                    }
                    break;
                case "dmpk_start":
                    // Each dmpk action maps to its own class, parsed from the whole frame without
                    // a local try.
                    EventBus.getDefault().post(gson.fromJson(message, DmPkStartEvent.class));
                    break;
                case "dmpk_end":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkEndEvent.class));
                    break;
                case "dmpk_matching_start":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkMatchStartEvent.class));
                    break;
                case "dmpk_matching_timeout":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkMatchTimeOutEvent.class));
                    break;
                case "dmpk_matching_cancel":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkMatchCancelEvent.class));
                    break;
                case "dmpk_matching_error":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkMatchErrorEvent.class));
                    break;
                case "dmpk_invite":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkInviteEvent.class));
                    break;
                case "dmpk_invite_refuse":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkInviteRefuseEvent.class));
                    break;
                case "voting_result":
                    try {
                        VotingResultSocketBean beans = gson.fromJson(message, VotingResultSocketBean.class);
                        EventBus.getDefault().post(beans);
                    } catch (Exception e) {
                    }
                    break;
                case "dmpk_event_message":
                    EventBus.getDefault().post(gson.fromJson(message, DmPkMessageEvent.class));
                    break;
            }
        } catch (JSONException e) {
            // Swallows the JSON error; the frame is dropped with nothing posted or logged.
            e.toString();
        }
    }

    /**
     * The whole frame is parsed into StickerGiftEvent and posted; empty input posts nothing.
     */
    private void dealStickerGift(String message) {
        if (!TextUtils.isEmpty(message)) {
            StickerGiftEvent event = gson.fromJson(message, StickerGiftEvent.class);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * A Gson failure is swallowed and nothing is posted.
     */
    private void initOfficalRoomInfo(String data) {
        try {
            OfficalRoomEvent officalRoomEvent = gson.fromJson(data, OfficalRoomEvent.class);
            EventBus.getDefault().post(officalRoomEvent);
        } catch (Exception e) {
        }
    }

    /**
     * Sends del_tiezhi only while open and does nothing otherwise. The position argument travels
     * under the type key.
     */
    public void delPaster(String position, String showid, String tid) {
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "del_tiezhi");
                json.put("tid", tid);
                json.put("type", position);
                json.put("showid", showid);
                new StringBuilder().append("sendGift: json").append(json.toString());
            } catch (JSONException e) {
                e.toString();
            }
            sendMessage(json.toString());
        }
    }

    /**
     * 添加贴纸
     *
     * @param position 贴纸位置
     * @param img      图片地址
     * @param text     贴纸内容
     * @param type     贴纸显示类型
     * @param showid   主播的userid
     */
    public void sendPasterInfo(ArrayList<String> position, String img, String text, String type, String showid) {
        // Dropped silently when the socket is not open; position is put as the list object itself.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "set_tiezhi");
                json.put("position", position);
                json.put("img", img);
                json.put("text", text);
                json.put("type", type);
                json.put("showid", showid);
                new StringBuilder().append("sendGift: json").append(json.toString());
            } catch (JSONException e) {
                e.toString();
            }
            sendMessage(json.toString());
        }
    }

    /**
     * Like sendPasterInfo, but with tid naming the sticker to edit and the point argument sent as
     * showid.
     */
    public void sendPasterChange(ArrayList<String> position, String img, String text, String type, String point, String tid) {
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "edit_tiezhi");
                json.put("position", position);
                json.put("img", img);
                json.put("text", text);
                json.put("tid", tid);
                json.put("type", type);
                json.put("showid", point);
                new StringBuilder().append("sendGift: json").append(json.toString());
            } catch (JSONException e) {
                e.toString();
            }
            sendMessage(json.toString());
        }
    }

    /** A sticker was deleted in the room: type 1/2 is the upper/lower one, 0 all of them. */
    public void delPaster(JSONObject data) {
        // Only type and tid are read; a deletion carries no image, text or position.
        EventBus.getDefault().post(new PasterEvent(data.optString("type"), data.optString("tid")));
    }

    public void setPaster(JSONObject data) {
        try {
            // position arrives as a JSON array in text form and is parsed to a list of strings;
            // any error is swallowed and nothing is posted.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> position = (ArrayList<String>) gson.fromJson(data.optString("position"), type);
            EventBus.getDefault().post(new PasterEvent(data.optString("img"), data.optString("type"), position, data.optString("text"), data.optString("tid")));
        } catch (Exception e) {
            e.toString();
        }
    }

    private void announce(String r, CostumFlyMsgExtra extra) {
        new StringBuilder().append("announce:2-->r-->").append(r);
        new StringBuilder().append("announce:2-->extra-->").append(extra);
        // Only text beginning with SAN is handled. Example: "SAN,|hi,|bob,|42" splits to [SAN, hi,
        // bob, 42], where field 1 is the message, 2 the sender name and 3 the sender id.
        if (r.indexOf(SAN) == 0) {
            String[] msgs = r.split(",\\|");
            SFMInfo info = new SFMInfo();
            // The <{u..}> escapes are expanded by decode before percent-escapes are undone by
            // urlDecode.
            info.setMsg(EncodeUtils.urlDecode(decode(msgs[1])));
            info.setFromid(msgs[3]);
            info.setFromname(EncodeUtils.urlDecode(msgs[2]));
            MessageQueue messageQueue = new MessageQueue(info, extra);
            // Queued as task type 5 with HIGH priority, the same type that receiveGfsMsg and the
            // SFM branch of sendGiftResult use.
            messageQueue.setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
        }
    }

    private void bye(String message) {
        // An empty frame posts nothing; otherwise Gson reads the whole frame into ByeInfo.
        if (TextUtils.isEmpty(message)) return;
        ByeInfo info = gson.fromJson(message, ByeInfo.class);
        EventBus.getDefault().post(new ByeEvent(info));
    }

    /**
     *  踢人剔除房间
     * @param code  no_guizu：没有贵族；sfm_user_no_money：余额不足
     * @param msg
     */
    private void onKickOut(String code, String msg) {
        new StringBuilder().append("kickOut:2->code-->").append(code);
        new StringBuilder().append("kickOut:2->msg-->").append(msg);
        // Cleared so the close that follows a kick-out schedules no restart. The reconnect timer
        // sets it back to true after skipping once, and so does the next initSocket.
        isReconnect = false; //剔除房间不需要重连
        KickOutInfo info = new KickOutInfo();
        info.setCode(code);
        info.setMsg(msg);
        // Tag 1 for no_guizu, 2 for sfm_user_no_money and 0 for any other code, including an empty
        // one.
        if ("no_guizu".equals(code)) { //没有贵族
            info.setTag(1);
        } else if ("sfm_user_no_money".equals(code)) { //余额不足
            info.setTag(2);
        } else {
            info.setTag(0);
        }
        KickOutEvent event = new KickOutEvent(info);
        EventBus.getDefault().post(event);
    }

    /**
     * 处理飞屏消息
     *
     * @param r
     */
    private void receiveGfsMsg(String r) {
        // Record fields: 0 type, 1 msgtype (url-decoded), 2 background, 3 sender id, 4 target
        // room, 5 message. Example "2,|a,|b,|7,|900,|hi" is queued with HIGH priority because
        // field 0 is "2"; any other type gets DEFAULT. A record with fewer than six fields throws
        // inside the try and is dropped.
        try {
            if (!TextUtils.isEmpty(r)) {
                String[] msgs = r.split(",\\|");
                if (msgs.length > 0) {
                    SFMInfo g = new SFMInfo();
                    CostumFlyMsgExtra extra = new CostumFlyMsgExtra();
                    extra.setType(msgs[0]);
                    extra.setBg3(msgs[2]);
                    extra.setFromuserid(msgs[3]);
                    extra.setToroomnumber(msgs[4]);
                    g.setMsgtype(EncodeUtils.urlDecode(msgs[1]));
                    g.setFromid(msgs[3]);
                    g.setRoomnumber(msgs[4]);
                    g.setMsg(msgs[5]);
                    if ("2".equals(extra.getType())) {
                        MessageQueue messageQueue = new MessageQueue(g, extra);
                        messageQueue.setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
                    } else {
                        MessageQueue messageQueue = new MessageQueue(g, extra);
                        messageQueue.setTaskType(5).setPriority(TaskPriority.DEFAULT).enqueue();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 批量更新观众信息
     *
     * @param obj
     */
    private void updateAudience(JSONObject obj) {
        // Missing data gives null, and the resulting exception is caught below so no update is
        // posted.
        try {
            JSONArray infoArray = obj.optJSONArray("data");
            ArrayList<RoomUser> liss = new ArrayList<>();
            for (int i = 0; i < infoArray.length(); i++) {
                String infoNew = infoArray.getString(i);
                if (!TextUtils.isEmpty(infoNew)) {
                    // Each entry is a ",|" record: 0 user id, 1 head id, 2 guizhu, 3 avatar time,
                    // 5 guard; field 4 is skipped. Example "9,|h1,|0,|t,|x,|1". An entry with
                    // fewer than six fields throws and the catch discards the whole batch, while
                    // empty entries are just skipped.
                    String[] msgs = infoNew.split(",\\|");
                    if (msgs.length > 0) {
                        RoomUser queueBean = new RoomUser();
                        queueBean.userid = msgs[0];
                        queueBean.user_head_id = msgs[1];
                        queueBean.guizhu = msgs[2];
                        queueBean.update_avatar_time = msgs[3];
                        queueBean.guard = msgs[5];
                        liss.add(queueBean);
                    }
                }
            }
            // Posted even for an empty data array, with an empty list.
            RoomUserEvent roomUserEvent = new RoomUserEvent(liss);
            EventBus.getDefault().post(roomUserEvent);
        } catch (Exception e) {

        }
    }

    /**
     * 发送 公屏消息
     *
     * @param s 发送消息
     */
    public void sendPublicMessage(String s) {
        // Public chat goes to ALL with device as MANUFACTURER-MODEL plus app and system versions;
        // sendMessage drops it while the socket is not open.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "sendMessage");
            json.put("to", "ALL");
            json.put("msg", s);
            json.put("device", Build.MANUFACTURER + "-" + Build.MODEL);
            json.put("version", AppUtils.getVersionName(BaseApplication.getInstance().getApplicationContext()));
            json.put("system_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 用户房间信息更新
     *
     * @param cmd        CMD
     * @param info       信息
     * @param userid     用户id
     * @param roomNumber 用户房间号
     */
    private void userInfoUpdate(String cmd, String info, String userid, String roomNumber, CostumFlyMsgExtra extra) {
        new StringBuilder().append("userInfoUpdate:2-->cmd-->").append(cmd);
        new StringBuilder().append("userInfoUpdate:2-->info-->").append(info);
        new StringBuilder().append("userInfoUpdate:2-->userid-->").append(userid);
        new StringBuilder().append("userInfoUpdate:2-->roomNumber-->").append(roomNumber);
        // cmd comes from optString, so an absent action is "" and matches no case.
        switch (cmd) {
            case UAA:
                // Cleared before the info check, so even a UAA whose info cannot be split still
                // skips the next scheduled restart once.
                isReconnect = false; //已经进入登录,不需要再重连了
                // info is "userid-nickname" split at every dash: "12-ann-lee" gives userid 12 and
                // nickname ann, and "12" alone posts nothing.
                String[] res = info.split("-");
                if (res == null || res.length < 2) {
                    return;
                }
                UAAInfo uaaInfo = new UAAInfo();
                uaaInfo.setUserid(res[0]);
                uaaInfo.setNickname(res[1]);
                uaaInfo.setRoomnumber(roomNumber);
                UAAEvent uaa = new UAAEvent(uaaInfo);
                EventBus.getDefault().post(uaa);
                break;
            case setadminadd: //用户被设置为管理员
            case setadmindel: //用户被取消管理员
                VoiceRoomEvent managerSetEvent = new VoiceRoomEvent();
                managerSetEvent.action = cmd;
                managerSetEvent.event_value = info;
                EventBus.getDefault().post(managerSetEvent);
                break;
            case VIDEO_START:
                LogUtils2.debug("onConnected", "收到主播恢复直播的socket");
                onVideoRestart(info, roomNumber);
                break;
            case VIDEO_STOP:
                onVideoPause(info, roomNumber);
                break;
        }
    }

    /**
     * 直播开始信号
     *
     * @param info   信息
     * @param roomId 房间id
     */
    public void onVideoRestart(String info, String roomId) {
        // Posts the event as given; callers may also use it without a socket frame.
        EventBus.getDefault().post(new VideoRestartEvent(info, roomId));
    }

    /**
     * 直播暂停信号
     *
     * @param info   信息
     * @param roomId 房间id
     */
    public void onVideoPause(String info, String roomId) {
        EventBus.getDefault().post(new VideoPauseEvent(info, roomId));
    }

    /**
     * 送礼物
     *
     * @param giftid        :礼物ID
     * @param giftnum       :礼物数量
     * @param attachMessage :活动附加信息
     * @param touserid      :接收用户ID
     * @param tousername    :接收用户昵称
     * @param fromuserid    :送礼物用户ID
     * @param fromusername  ：送礼物用户昵称
     * @param giftwords:    附加信息
     */
    public void sendGift(String giftid, int giftnum, int attachMessage, String touserid, String tousername, String fromuserid, String fromusername, String giftwords, String showid, String position, String room_type, String is_bag) {
        // attach is added as text only when above zero, and sofaid is always 0. The frame goes
        // through sendMessage, so nothing is sent while the socket is closed.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "sendGift");
            json.put("giftid", giftid);
            json.put("giftnum", giftnum);
            json.put("giftwords", giftwords);
            json.put("touserid", touserid);
            json.put("showid", showid);
            json.put("tousername", tousername);
            json.put("fromuserid", fromuserid);
            json.put("fromusername", fromusername);
            json.put("sofaid", 0);
            json.put("room_type", room_type);
            json.put("is_bag", is_bag); // 是否背包礼物
            if (attachMessage > 0) {
                json.put("attach", attachMessage + "");
            }
            new StringBuilder().append("sendGift: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 送礼物
     *
     * @param giftid        :礼物ID
     * @param giftnum       :礼物数量
     * @param attachMessage :活动附加信息
     * @param touserid      :接收用户ID
     * @param tousername    :接收用户昵称
     * @param fromuserid    :送礼物用户ID
     * @param fromusername  ：送礼物用户昵称
     * @param giftwords:    附加信息
     */
    public void sendGift(String giftid, String giftnum, int attachMessage, String touserid, String tousername, String fromuserid, String fromusername, String giftwords, String showid, String position, String room_type, String is_bag, String prank) {
        // Same frame as the int overload, with giftnum sent as text and the prank_id key added.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "sendGift");
            json.put("giftid", giftid);
            json.put("giftnum", giftnum);
            json.put("giftwords", giftwords);
            json.put("touserid", touserid);
            json.put("showid", showid);
            json.put("tousername", tousername);
            json.put("fromuserid", fromuserid);
            json.put("fromusername", fromusername);
            json.put("sofaid", 0);
            json.put("room_type", room_type);
            json.put("is_bag", is_bag); // 是否背包礼物
            json.put("prank_id", prank);
            if (attachMessage > 0) {
                json.put("attach", attachMessage + "");
            }
            new StringBuilder().append("sendGift: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 送礼物
     *
     * @param giftid        :礼物ID
     * @param giftnum       :礼物数量
     * @param touserid      :接收用户ID
     * @param tousername    :接收用户昵称
     * @param fromuserid    :送礼物用户ID
     * @param fromusername  ：送礼物用户昵称
     * @param giftwords:    附加信息
     * @param attachMessage :活动附加信息
     */
    public void sendGiftSH(List<ArrayList<String>> extra, String giftid, int giftnum, int attachMessage, String touserid, String tousername, String fromuserid, String fromusername, String giftwords, String showid, String position) {
        // Sends gift_ext as the given list of lists and, unlike the other overloads, no room_type
        // or is_bag.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "sendGift");
            json.put("giftid", giftid);
            json.put("giftnum", giftnum);
            json.put("giftwords", giftwords);
            json.put("touserid", touserid);
            json.put("showid", showid);
            json.put("tousername", tousername);
            json.put("fromuserid", fromuserid);
            json.put("fromusername", fromusername);
            json.put("gift_ext", extra);
            json.put("sofaid", 0);

            if (attachMessage > 0) {
                json.put("attach", attachMessage + "");
            }
            new StringBuilder().append("sendGift: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 处理礼物消息
     *
     * @param r
     * @param link
     * @param img
     * @param imgh
     * @param attach
     * @param nickName
     * @param giftImage
     * @param fromUserId
     * @param giftAnimation
     * @param animation_key
     * @param animation_text
     * @param loveGroup
     * @param welcomeType
     * @param sys_remark     主播被关闭时的提示
     * @param sys_time_stamp
     * @param extra
     * @param isBag          是否是礼物包里的礼物
     */
    private void sendGiftResult(String gift_ext, String r, String link, String img, String imgh,
                                String attach, String nickName, String giftImage, String fromUserId,
                                String giftAnimation, String animation_text, String animation_key,
                                String loveGroup, String mic_piao, String welcomeType, JSONObject sys_welcome_sfx,
                                String sys_message_notice, String sys_remark, String sys_time_stamp, CostumFlyMsgExtra extra, String isBag, String messageType, boolean hasDu) {
        // Dispatches on the prefix of r: SGG builds a gift event, SFM a queued fly-screen task,
        // END a closed-live event, SYS and SYC system lines, SYP a warning. Records are split on
        // the literal ",|", so "SGG1,|a.png,|3" gives [SGG1, a.png, 3].
        new StringBuilder().append("sendGiftResult:4-->r-->").append(r);
        new StringBuilder().append("sendGiftResult:4-->img-->").append(img);
        new StringBuilder().append("sendGiftResult:4-->imgh-->").append(imgh);
        new StringBuilder().append("sendGiftResult:4-->attach-->").append(attach);
        new StringBuilder().append("sendGiftResult:5-->extra-->").append(extra.toString());
        if (r.indexOf(SGG) == 0) {
            // SGG layout: 1 gift image, 2 count, 3 receiver (first dash part), 4 receiver name, 5
            // sender dash list, 6 sender name, 7 reward, 8 gift id, 9 flash, 10 type id, 13 sender
            // balance, 14 receiver points; 15 to 18 are individually guarded and 19 to 24 read
            // only when present.
            String[] msgs1 = r.split(",\\|");
            SGGInfo g = new SGGInfo();
            if (messageType != null) {
                g.setMsgtype(messageType);
            }
            g.setIsBag(isBag);
            g.setGiftimg(msgs1[1]);
            g.setGiftcount(msgs1[2]);
            g.setToid(msgs1[3].split("-")[0]);
            g.setToname(EncodeUtils.urlDecode(msgs1[4]));
            // Field 5 is a dash list of which parts 0, 1, 6 and 7 are read. Without part 7, the
            // real sender falls back to the sender id in part 0.
            String[] senderData = msgs1[5].split("-");
            g.setFromid(senderData[0]);
            g.setFromlevel(senderData[1]);
            g.setJingyan(senderData[6]);
            g.setReallyFromid(senderData.length > 7 ? senderData[7] : senderData[0]);
            g.setFromname(EncodeUtils.urlDecode(msgs1[6]));
            try {
                // Field 7 uses bare | inside the ",|" record: "3|500|x" gives multiple 3, money
                // 500 and reward type x, while a single part such as "0" sets both amounts to "0".
                String[] reward = msgs1[7].split("\\|");
                if (reward != null && reward.length > 1) {
                    g.setReward_multiple(reward[0]);
                    g.setReward_money(reward[1]);
                    if (reward.length > 2) {
                        if (!TextUtils.isEmpty(reward[2])) g.setRewardType(reward[2]);
                    }
                } else {
                    g.setReward_multiple("0");
                    g.setReward_money("0");
                }
            } catch (Exception e) {
                new StringBuilder().append(e.toString()).append("\n reward: ").append(msgs1[7]);
            }
            g.setGiftid(msgs1[8]);
            g.setGiftflash(msgs1[9]);
            g.setGiftTypeId(msgs1[10]);
            g.setFromyue(msgs1[13]);
            g.setTopoint(msgs1[14]);
            try {
                // Fields 15 to 18 are guarded one by one: a short record leaves toyueadd and
                // giftname unset but writes EXCEPTION into toyue and frombalance2.
                g.setToyueadd(msgs1[15]);
            } catch (Exception e) {
                e.toString();
            }
            try {
                g.setToyue(msgs1[16]);
            } catch (Exception e) {
                e.toString();
                g.setToyue(EXCEPTION);
            }
            try {
                g.setGiftname(msgs1[17]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                g.setFrombalance2(msgs1[18]);
            } catch (Exception e) {
                e.toString();
                g.setFrombalance2(EXCEPTION);
            }
            // Heat is applied only for non-official results with at least 23 fields: field 19 is
            // the total and 22 the per-show value.
            if (hasDu && msgs1.length > 22) {
                onReDu(msgs1[19], msgs1[22]);
            }
            g.setImg(img);
            g.setImgh(imgh);
            g.setAttach(attach);
            // The price comes from the Gson copy of the frame and the time from the local clock,
            // not from the record.
            g.setGiftprice(extra.getGiftprice());
            g.setTime(DateUtils2.now());
            try {
                // gift_ext is a JSON list of string lists; an empty or bad value is swallowed and
                // leaves the field unset.
                g.gift_ext = gson.fromJson(gift_ext, new TypeToken<ArrayList<ArrayList<String>>>() {
                }.getType());
            } catch (Exception e) {
                e.toString();
            }
            try {
                // Values of four characters or fewer, such as "" or "{}", are not parsed at all.
                if (!TextUtils.isEmpty(loveGroup) && loveGroup.length() > 4)
                    g.love_group = gson.fromJson(loveGroup, SGGInfo.LoveGroup.class);
            } catch (Exception e) {
                new StringBuilder().append(e.toString()).append("\n lovegroup: ").append(loveGroup);
            }
            if (!TextUtils.isEmpty(mic_piao)) g.setMic_piao(mic_piao);
            // Fields 23 and 24 are set only when the record reaches them.
            if (msgs1.length > 23) g.setGuanmingFlag(msgs1[23]);
            if (msgs1.length > 24) g.setGuanmingName(msgs1[24]);
            EventBus.getDefault().post(new GetGiftEvent(g));
        } else if (r.indexOf(SFM) == 0) {
            String[] msgs1 = r.split(",\\|");
            SFMInfo g = new SFMInfo();
            if (messageType != null) {
                g.setMsgtype(messageType);
            }
            // Field 0 is SFM followed by the room number: "SFM1001" gives 1001.
            g.setRoomnumber(msgs1[0].replace(SFM, ""));
            g.setMsg(EncodeUtils.urlDecode(decode(msgs1[1])));
            // Type "2" takes the sender from the frame's top-level fromuserid, nickname and
            // giftimage; any other type reads sender id and name from fields 3 and 4.
            if (extra.getType().equals("2")) {
                g.setFromid(fromUserId);
                g.setFromname(EncodeUtils.urlDecode(nickName));
                g.setGiftimage(giftImage);
            } else {
                g.setFromid(msgs1[3]);
                g.setFromname(EncodeUtils.urlDecode(msgs1[4]));
            }
            g.setFromyue(msgs1[5]);
            g.setTopoint(msgs1[6]);
            try {
                g.setToyue(msgs1[7]);
            } catch (Exception e) {
                g.setToyue(EXCEPTION);
                e.toString();
            }
            // Field 9 is read only when the record has more than nine fields.
            if (msgs1.length > 9) g.setGuizuLevele(msgs1[9]);
            g.setExtra(extra);
            if (!TextUtils.isEmpty(giftAnimation)) {
                g.animation = giftAnimation;
                g.animation_key = animation_key;
                g.animation_text = animation_text;
            }

            // Each welcome_sfx value is copied only when non-empty, so missing keys leave the
            // existing values.
            if (sys_welcome_sfx != null) {
                if (!TextUtils.isEmpty(sys_welcome_sfx.optString("giftid")))
                    g.giftid = sys_welcome_sfx.optString("giftid");
                if (!TextUtils.isEmpty(sys_welcome_sfx.optString("nickname")))
                    g.nickname = EncodeUtils.urlDecode(sys_welcome_sfx.optString("nickname"));
                if (!TextUtils.isEmpty(sys_welcome_sfx.optString("richlevel")))
                    g.richlevel = sys_welcome_sfx.optString("richlevel");
                if (!TextUtils.isEmpty(sys_welcome_sfx.optString("userid")))
                    g.userid = sys_welcome_sfx.optString("userid");
            }
            // Without a welcome_sfx on extra the task is queued only when sfm_type is set; with
            // one it is always queued. Both cases use HIGH priority.
            CostumFlyMsgExtra.welcomeSfx sfx = extra.getWelcome_sfx();
            String sfm_type = extra.getSfm_type();
            if (sfx == null) {
                if (!TextUtils.isEmpty(sfm_type)) { // sfm_type 不为空时才加入队列
                    MessageQueue messageQueue = new MessageQueue(g, extra);
                    messageQueue.setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
                }
            } else {
                MessageQueue messageQueue = new MessageQueue(g, extra);
                messageQueue.setTaskType(5).setPriority(TaskPriority.HIGH).enqueue();
            }
        } else if (r.indexOf(END) == 0) {
            // A remark from the frame wins; otherwise the string resource gives the reason.
            String reason = TextUtils.isEmpty(sys_remark) ? ResourceUtils.getString(R.string.s_base_you_live_has_been_closed) : sys_remark;
            EventBus.getDefault().post(new BeClosedLiveEvent(reason));
        } else if (r.indexOf(SYS) == 0) {
            String[] msgs1 = r.split(",\\|");
            SYSInfo g = new SYSInfo();
            if (messageType != null) {
                g.setMsgtype(messageType);
            }
            // Field 1 is the text and field 2 the tip flag: "SYS,|hi,|1" asks for a tip, while
            // "SYS,|hi" without field 2 does not.
            g.setMsg(msgs1[1]);
            g.setNotice(sys_message_notice);
            try {
                if (msgs1.length >= 3)
                    g.setNeedTip("1".equals(msgs1[2]));
                else g.setNeedTip(false);
            } catch (Exception e) {
                new StringBuilder().append(e.toString()).append("\n  r:  ").append(r);
            }
            LogUtils2.debug("重复消息日志", "发送数据" + msgs1[1]);
            EventBus.getDefault().post(new SysMessageEvent(g));
        } else if (r.indexOf(SYC) == 0) {
            String[] msgs1 = r.split(",\\|");
            SYSInfo g = new SYSInfo();
            if (messageType != null) {
                g.setMsgtype(messageType);
            }
            g.setMsg(msgs1[1]);
            // Same as SYS but with the frame's link attached and no notice.
            g.link = link;
            try {
                if (msgs1.length >= 3)
                    g.setNeedTip("1".equals(msgs1[2]));
                else g.setNeedTip(false);
            } catch (Exception e) {
                e.toString();
            }
            EventBus.getDefault().post(new SysMessageEvent(g));
        } else if (r.indexOf(SYP) == 0) {
            String[] msgs1 = r.split(",\\|");
            SYSInfo g = new SYSInfo();
            g.setMsg(msgs1[1]);
            // The warning event carries field 1 and the frame's time value.
            EventBus.getDefault().post(new BeWarnedLiveEvent(msgs1[1], sys_time_stamp));
        }
    }

    /**
     * 处理热度数据
     *
     * @param redu      总热度
     * @param show_redu 本场热度值
     */
    private void onReDu(String redu, String show_redu) {
        // Empty values become "0". The event takes the per-show value first and the total second,
        // the reverse of this method's parameter order.
        redu = TextUtils.isEmpty(redu) ? "0" : redu;
        show_redu = TextUtils.isEmpty(show_redu) ? "0" : show_redu;
        EventBus.getDefault().post(new UpdateTemperatureEvent(show_redu, redu));
    }

    /**
     * 处理主播的语音和视频状态
     *
     * @param lianmaiType
     */
    private void dealMicType(String lianmaiType) {
        // lianmai_type is forwarded as given, without checking its value.
        GetMicTypeEvent event = new GetMicTypeEvent();
        event.setLianmai_type(lianmaiType);
        EventBus.getDefault().post(event);
    }


    /**
     * 接收到连麦申请
     *
     * @param nickname    用户名称
     * @param fromUserId  用户ID
     * @param lianmaiType 连麦类型 1 语音 2 视频
     */
    private void getMicApply(String nickname, String fromUserId, String lianmaiType) {
        // The three values pass through unchanged into one event.
        GetMicApplyEvent event = new GetMicApplyEvent(nickname, fromUserId, lianmaiType);
        EventBus.getDefault().post(event);
    }

    /**
     * 处理主播麦的状态
     *
     * @param content 消息
     */
    private void dealMicStatus(String content) {
        // The whole frame is parsed into GetMicStatusEvent; empty content posts nothing.
        if (!TextUtils.isEmpty(content)) {
            GetMicStatusEvent event = gson.fromJson(content, GetMicStatusEvent.class);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 切换连麦背景
     *
     * @param img 图片
     */
    public void videoMicSwitchBg(String img) {
        // Sent straight through client.send while open; unlike sendMessage, a failed send does not
        // call startSocket.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "live_chat_set_background");
                json.put("background", img);
                client.send(json.toString());
                LogUtils2.debug(TAG, "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    private void smallQResult(String chatUserId, String img, String imgh, String attach, String redu, String showRedu, String name) {
        // chatUserId is a dash list: 0 sender id, 1 url-encoded name, 2 level, e.g. "7-bob-3".
        // attach serves both as count and as attach, and heat is applied before the event is
        // posted.
        String[] senderData = chatUserId.split("-");
        SGGInfo g = new SGGInfo();
        g.setGiftimg(img);
        g.setGiftcount(attach);
        g.setFromid(senderData[0]);
        g.setFromlevel(senderData[2]);
        g.setFromname(EncodeUtils.urlDecode(senderData[1]));
        g.setGiftname(name);
        onReDu(redu, showRedu);
        g.setImg(img);
        g.setImgh(imgh);
        g.setAttach(attach);
        g.setTime(DateUtils2.now());
        EventBus.getDefault().post(new SmallQEvent(g));
    }

    private void showWorldAnim(String giftid, String animationNew, String animationTextNew, String sendGiftUserid,
                               String balance, String msgType) {
        // action2 is fixed to sendAllGift, and msgtype is set only when non-empty.
        GetSendAllGiftEvent animEvent = new GetSendAllGiftEvent();
        animEvent.setGiftid(giftid);
        animEvent.setAction2("sendAllGift");
        animEvent.setAnimationKey(animationNew);
        animEvent.setAnimationText(animationTextNew);
        animEvent.setUserid(sendGiftUserid);
        animEvent.setBalance(balance);
        animEvent.setBalance(balance);
        if (!TextUtils.isEmpty(msgType)) {
            animEvent.setMsgtype(msgType);
        }
        EventBus.getDefault().post(animEvent);
    }

    private void welcomeNew(WelcomeNewEvent event) {
        try {
            // A bad or missing data string is swallowed and the event is still posted without
            // welcome data.
            WelcomeNewData welcomeData = gson.fromJson(event.getData(), WelcomeNewData.class);
            event.setWelcomeData(welcomeData);
        } catch (Exception e) {
        }
        EventBus.getDefault().post(event);
    }

    /**
     * 收藏
     */
    public void send_follow() {
        // Sends clientAction add_fav with no room or user fields.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "clientAction");
            json.put("action", "add_fav");
            new StringBuilder().append("send_follow: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 小Q 赞赏
     */
    public void send_smallq(String num, String showid) {
        // num and showid are sent as given, through sendMessage.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "send_smallq");
            json.put("num", num);
            json.put("showid", showid);
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * smallq_add carries no other fields.
     */
    public void smallq_add() {
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "smallq_add");
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 表情发送
     */
    public void send_emoji(String emoji_url, String room_id, String user_id) {
        // The token comes from BaseApplication, not the one passed to initSocket, and the room id
        // is sent as touserid; sendMessage masks the token in its log.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "send_emoji");
            json.put("emoji_url", emoji_url);
            json.put("touserid", room_id);
            json.put("token", BaseApplication.getInstance().getUserToken());
            json.put("fromuserid", user_id);
            new StringBuilder().append("send_emoji: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 房间管理员设置
     *
     * @param userid
     */
    public void setadmin(String userid) {
        // action2 and action are both setadmin, with the target user in currentOptUid.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "setadmin");
            json.put("action", "setadmin");
            json.put("currentOptUid", userid);
            new StringBuilder().append("setadmin: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 将用户踢出房间
     *
     * @param userid
     */
    public void kickOut(String userid) {
        // Outgoing request naming a user to remove; an incoming kickOut frame is handled
        // separately by onKickOut.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "kickOut");
            json.put("userid", userid);
            new StringBuilder().append("kickOut: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * 切换私聊
     *
     * @param userid
     */
    public void switchChat(String userid) {
        // Only the target user id is sent, through sendMessage.
        JSONObject json = new JSONObject();
        try {
            json.put("action2", "switchChat");
            json.put("userid", userid);
            new StringBuilder().append("switchChat: json").append(json.toString());
        } catch (JSONException e) {
            e.toString();
        }
        sendMessage(json.toString());
    }

    /**
     * Answers a received ping; sent directly with client.send and dropped while not open.
     */
    protected void pingReturn() {
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "ping");
            } catch (JSONException e) {
                e.toString();
            }
            client.send(json.toString());
        }
    }

    /**
     * 申请连麦
     *
     * @param lianmaiType 1语音，2视频
     */
    public void sendMicMessage(String inviteId, String appPlatform, String appVersion, String lianmaiType) {
        // Dropped while not open; the frame carries platform, version and type and is logged under
        // MICC.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "live_chat_apply");
                json.put("app_platform", appPlatform);
                json.put("app_version", appVersion);
                json.put("lianmai_type", lianmaiType);
                client.send(json.toString());
                LogUtils2.debug("MICC", "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    /**
     * Answer to a mic application: from_userid names the applicant, with status and lianmai_type
     * as given.
     */
    public void sendAgreeStatusMessage(String fromUserId, String status, String lianmaiType) {
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "live_chat_agree");
                json.put("from_userid", fromUserId);
                json.put("status", status);
                json.put("lianmai_type", lianmaiType);
                client.send(json.toString());
                LogUtils2.debug("MICC", "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    /**
     * 发送 直播连麦结束 信号
     *
     * @param userName 用户 usernumber
     */
    public void removeMicChatSuccess(String userName) {
        // Ends a mic link; userName is sent as xiamai_usernumber.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "live_chat_xiamai");
                json.put("xiamai_usernumber", userName);
                client.send(json.toString());
                LogUtils2.debug(TAG, "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    /**
     * 连麦推流成功
     *
     * @param roomnumber 连接的房间号
     */
    public void joinMicChatSuccess(String roomnumber) {
        // Reports a successful push for the given room; dropped while not open.
        if (client != null && client.isOpen()) {
            try {
                JSONObject json = new JSONObject();
                json.put("action2", "live_chat_push_success");
                json.put("roomnumber", roomnumber);
                client.send(json.toString());
                LogUtils2.debug(TAG, "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }

    /**
     * 开通真爱团
     */
    public void sendOpenLoveGroup(String usernumber) {
        // usernumber is sent as vip_id under clientAction open_love_group; nothing is logged.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "clientAction");
                json.put("action", "open_love_group");
                json.put("vip_id", usernumber);
            } catch (JSONException e) {
                e.toString();
            }
            client.send(json.toString());
        }
    }

    /**
     * mute_usernumber and mute are passed through as given.
     */
    public void muteMicChatSuccess(String userName, String mute) {
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "live_chat_mute");
                json.put("mute_usernumber", userName);
                json.put("mute", mute);
                client.send(json.toString());
                LogUtils2.debug(TAG, "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }


    /**
     * 发送 直播间视频暂停 信号
     */
    public void pausePlay() {
        // Sends VIDEO_STOP as a clientAction; the matching incoming command is handled in
        // userInfoUpdate.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "clientAction");
                json.put("action", VIDEO_STOP);
            } catch (JSONException e) {
                e.toString();
            }
            client.send(json.toString());
        }

    }

    /**
     * 发送 直播间视频恢复 信号
     */
    public void restartPlay() {
        // Sends VIDEO_START as a clientAction, mirrored by the incoming command in userInfoUpdate.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "clientAction");
                json.put("action", VIDEO_START);
            } catch (JSONException e) {
                e.toString();
            }
            client.send(json.toString());
        }
    }

    /**
     * 点赞
     *
     * @param roomnumber 房间号
     * @param num        点赞数
     */
    public void sendLikeUp(String roomnumber, int num) {
        // num is sent as text together with the room number.
        if (client != null && client.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("action2", "like_up");
                json.put("num", String.valueOf(num));
                json.put("roomnumber", roomnumber);
                client.send(json.toString());
                LogUtils2.debug(TAG, "发送消息：" + json.toString());
            } catch (JSONException e) {
                e.toString();
            }
        }
    }


    /**
     * 发送消息
     *
     * @param message
     */
    public void sendMessage(String message) {
        // Frames are dropped with a log line while there is no open client; they are never queued
        // for later.
        if (client == null || client.isClosed() || !client.isOpen()) {
            LogUtils2.debug(TAG, "未建立实时通信");
            return;
        }
        try {
            // If send throws, startSocket is called to revive the connection; the failed frame is
            // not resent.
            client.send(message);
            // 日志中不输出登录凭证
            LogUtils2.debug(TAG, "发送消息：" + message.replaceAll("\"token\":\"[^\"]*\"", "\"token\":\"***\""));
        } catch (Exception e) {
            e.printStackTrace();
            startSocket();
        }
    }

    /**
     * socket是否可用
     *
     * @return
     */

    public boolean socketAvailable() {
        // True only for an existing client in the open state.
        return client != null && client.isOpen();
    }

    public String decode(String unicodeStr) {
        // Finds <{uHEX}> escapes and replaces each with its code point: "a<{u41}>b" yields hex 41,
        // that is 65, and the result "aAb". Values above FFFF become two chars through toChars,
        // and a non-hex value throws NumberFormatException to the caller.
        List<String> p = matchString(unicodeStr, "\\<\\{u(.+?)\\}\\>");
        for (int i = 0; i < p.size(); i++) {
            unicodeStr = unicodeStr.replace("<{u" + p.get(i) + "}>", new StringBuilder().append(Character.toChars(Integer.parseInt(p.get(i), 16))).toString());
        }
        return unicodeStr;
    }

    public List<String> matchString(String Str, String pattern) {
        List<String> resList = new ArrayList<>();
        // Collects group 1 of each non-overlapping match in order, so the pattern must have at
        // least one group.
        Matcher m = Pattern.compile(pattern).matcher(Str);
        while (m.find()) {
            resList.add(m.group(1));
        }
        return resList;
    }

    private void showToast(String s) {
        // The toast text travels as the obj of a what 119 Message on EventBus.
        Message msg = new Message();
        msg.what = 119;
        msg.obj = s;
        EventBus.getDefault().post(msg);
    }

    /**
     * 处理幸运礼物消息
     *
     * @param r
     * @param refreshRedu 是否刷新热度
     */
    private void sendLuckGiftResult(String r, boolean refreshRedu) {
        try {
            if (!TextUtils.isEmpty(r)) {
                // Lucky-gift record: 0 gift id, 1 count, 2 bag flag, 3 sender id, 4 name, 5
                // balance, 6 experience, 7 reward, 8 and 9 receiver, 10 and 11 heat, 12 points, 13
                // mic_piao, 14 level, 15 attach; 16 to 18 are optional. A record shorter than 16
                // fields throws and is dropped by the catch.
                String[] msgs1 = r.split(",\\|");

                if (msgs1.length > 0) {
                    SGGInfo g = new SGGInfo();
                    g.setGiftid(msgs1[0]);
                    g.setGiftcount(msgs1[1]);
                    g.setIsBag(msgs1[2]);
                    g.setFromid(msgs1[3]);
                    g.setFromname(EncodeUtils.urlDecode(msgs1[4]));
                    g.setFromyue(msgs1[5]);
                    g.setJingyan(msgs1[6]);
                    // Same reward format as in sendGiftResult: "3|500" sets multiple 3 and money
                    // 500, while a single part sets both to "0".
                    String[] reward = msgs1[7].split("\\|");
                    if (reward != null) {
                        if (reward.length <= 1) {
                            g.setReward_multiple("0");
                            g.setReward_money("0");
                        } else {
                            g.setReward_multiple(reward[0]);
                            g.setReward_money(reward[1]);
                            if (reward.length > 2) {
                                if (!TextUtils.isEmpty(reward[2]))
                                    g.setRewardType(reward[2]);
                            }
                        }
                    } else {
                        g.setReward_multiple("0");
                        g.setReward_money("0");
                    }
                    g.setToid(msgs1[8]);
                    g.setToname(EncodeUtils.urlDecode(msgs1[9]));
                    // 热度订正
                    if (refreshRedu) {
                        // Field 10 is the total and 11 the per-show heat.
                        onReDu(msgs1[10], msgs1[11]);
                    }
                    g.setTopoint(msgs1[12]);
                    g.setMic_piao(msgs1[13]);
                    g.setFromlevel(msgs1[14]);

                    g.setAttach(msgs1[15]);

                    // Field 16 names the real sender when present; otherwise the sender id in
                    // field 3 is used.
                    if (msgs1.length > 16) {
                        g.setReallyFromid(msgs1[16]);
                    } else {
                        g.setReallyFromid(msgs1[3]);
                    }
                    if (msgs1.length > 17) {
                        g.setGuanmingFlag(msgs1[17]);
                    }
                    if (msgs1.length > 18) {
                        g.setGuanmingName(msgs1[18]);
                    }
                    // Type id is fixed to 7 for every lucky gift, whatever the record holds.
                    g.setGiftTypeId("7");
                    EventBus.getDefault().post(new GetGiftEvent(g));
                }
            }
        } catch (Exception e) {

        }
    }

    public void testGift(String trigger) {
        // Feeds a sample sendGiftResult frame through receiveMessage with trigger placed as field
        // 8, the gift id; like live frames it needs initSocket to have created gson.
        getInstance().receiveMessage("{\"r\":\"SGG43811570,|90385667ce1919eaa.png?t=20230810091439&imageView2\\/2\\/h\\/100,|1,|2550636-26-0-7-0-43811570,|test_user_a,|2160089-4-0-1-0-96223757-2409,|test_user_b,|0,|" +
                trigger + ",|swf90385667ce1919eaa.png,|7,|0,|10,|263,|10491401,|1,|34,|幸运草,|Array,|70750,|[],|0\",\"uimg\":\"autoico1_.png?40\",\"uimgh\":\"0.0001\",\"guizhu\":\"0\",\"guard\":0,\"attach\":\"1\",\"chatuserinfo\":\"2160089-test_user_b-4-0-0-96223757-0\",\"msg_color\":{\"bk_color\":\"#30322b33\",\"bg_color\":\"#30322b33\",\"ft_color\":\"\"},\"gift_ext\":\"\",\"love_group\":{},\"mic_piao\":0,\"is_bag\":\"1\",\"giftprice\":\"10\",\"action2\":\"sendGiftResult\"}");
    }

    private void getMessage(String chatuserinfo, String to, String msg, Object font, String img, String imgh, String usercate, String bgcolor, String bkcolor, String emoji_url, String user_chat_bubbles_id, String love_group, String username_color, String balance) {
        // chatuserinfo is a dash list whose parts 0, 1 and 2 are sender id, url-encoded name and
        // level.
        String[] msgs = chatuserinfo.split("-");
        PublicMsg message = new PublicMsg();
        // ALL and qqh are kept as the target name; otherwise the second dash part is used, so
        // "5-bob" gives bob and "5" falls back to 5.
        if ("ALL".equals(to)) {
            message.setToname(to);
        } else if ("qqh".equals(to)) {
            message.setToname(to);
        } else {
            try {
                message.setToname(to.split("-")[1]);
            } catch (Exception e) {
                message.setToname(to);
                e.toString();
            }
        }
        // Escapes are expanded with decode; the content is not url-decoded, unlike the sender
        // name.
        message.setContent(decode(msg));
        message.setFromid(msgs[0]);
        message.setFromname(EncodeUtils.urlDecode(msgs[1]));
        message.setFromlevel(msgs[2]);
        message.setImg(img);
        message.setImgh(imgh);
        message.setUsercate(usercate);
        message.setBgcolor(bgcolor);
        message.setBkcolor(bkcolor);
        message.setEmoji_url(emoji_url);
        message.setUser_chat_bubbles_id(user_chat_bubbles_id);

        // love_group text is parsed with Gson, and an empty string yields null.
        message.love_group = gson.fromJson(love_group, PublicMsg.LoveGroup.class);

        message.setUsername_color(username_color);
        message.setBalance(balance);
        EventBus.getDefault().post(new PublicMessageEvent(message));
    }

    public void getPKEnd() {
    }
}
