/*
 * Receives Alibaba Cloud push callbacks; every callback except notification opening only writes a
 * debug log. When a notification is opened, the roomnumber field of its JSON extras is saved in
 * AppStateManager as the last room number. The app is then relaunched if the context is null, the
 * app is not running or MainActivity is not in the activity stack. Otherwise the user's state
 * decides whether the room is opened, forwarded over EventBus or ignored, and the saved number is
 * cleared afterwards.
 */
package com.valbevo.live.push;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.MainActivity;
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.view.room.helper.FloatWindowManager;
import com.valbevo.live.view.room.helper.LiveFloatWindowManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AliMessageReceiver extends MessageReceiver {
    public static final String LOG_TAG = "AliMessageReceiver";

    /**
     * Reports whether notifications are enabled for this app, as read through
     * NotificationManagerCompat.
     */
    private boolean isNotificationAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtils2.debug(LOG_TAG,
            "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle()
                + ", content:" + cPushMessage.getContent());
    }

    /**
     * 通知到达回调
     *
     * @param context 上下文
     * @param title   推送的通知的标题
     * @param summary 推送的通知的内容
     * @param extraMap 推送的通知的扩展字段
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils2.debug(LOG_TAG,
            "收到后台消息推送  title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * 通知点击回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils2.debug(LOG_TAG,
            "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);

    }

    /**
     * 处理通知打开事件
     *
     * @param context   上下文
     * @param title   推送的通知的标题
     * @param summary 推送的通知的内容
     * @param extraMap 推送的通知的扩展字段
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils2.debug(LOG_TAG,
            "点击通知栏, context：" + context + ", title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        try {
            if (!TextUtils.isEmpty(extraMap)) {
                // Extras that are not valid JSON throw here and end in the catch block, which only
                // logs and leaves the last room number as it was.
                JSONObject object = new JSONObject(extraMap);
                // optString returns an empty string when the key is absent, so a notification
                // without roomnumber takes the else branch and clears the stored number.
                String roomNumber = object.optString("roomnumber");
                if (!TextUtils.isEmpty(roomNumber)) {
                    // Saved before the checks below; each relaunch path returns before
                    // clearLastRoomNumber, so the number stays stored across the relaunch.
                    AppStateManager.getInstance().setLastRoomNumber(roomNumber);
                    // The three checks run in order, and the first one that fails restarts the app
                    // and stops; routing continues only when the app is running with MainActivity
                    // in its stack.
                    if (context == null) {
                        LogUtils2.debug(LOG_TAG,"全局context为null-重启");
                        AppUtils.relaunchApp(true);
                        return;
                    }

                    if (AppUtils.isAppRunning(context.getPackageName())) {
                        LogUtils2.debug(LOG_TAG, "正在运行");
                    } else {
                        LogUtils2.debug(LOG_TAG,"没有运行-重启");
                        AppUtils.relaunchApp(true);
                        return;
                    }

                    // 判断MainActivity是否在堆栈中
                    boolean activityExists = ActivityUtils.isActivityExistsInStack(MainActivity.class);
                    if (activityExists) {
                        LogUtils2.debug(LOG_TAG, "MainActivity在堆栈中");
                    } else {
                        LogUtils2.debug(LOG_TAG,"MainActivity不在堆栈中-重启");
                        AppUtils.relaunchApp(true);
                        return;
                    }

                    // Routing by state: with no token, or while the user is broadcasting, nothing
                    // beyond logging happens; while watching another room, the number is posted as
                    // an event; otherwise the room activity is started directly.
                    if (TextUtils.isEmpty(AppStateManager.getInstance().getUserToken())) {
                        LogUtils2.debug(LOG_TAG,"未登录");
                    } else if (AppStateManager.getInstance().isLiving()) {
                        LogUtils2.debug(LOG_TAG,"直播中");
                    } else if (AppStateManager.getInstance().isLivingOther()) {
                        LogUtils2.debug(LOG_TAG,"看播中");
                        // Posts a Message with what set to 123 and the room number as obj on the
                        // default EventBus instead of starting a new activity.
                        Message message = new Message();
                        message.what = 123;
                        message.obj = roomNumber;
                        EventBus.getDefault().post(message);
                    } else {
                        // The live float window is closed and a report with action-13 is sent
                        // before the room activity starts, and the other float window is closed
                        // after it.
                        LiveFloatWindowManager.obtain().closeFloatWindow();
                        AppStateManager.getInstance().reportLive("action-13");
                        LogUtils2.debug(LOG_TAG, "进入" + roomNumber + "直播间");
                        Intent intent = new Intent(context, LiveBroadcastRoomActivity.class);
                        // The number goes under the extra key roomNumber, while the JSON field it
                        // came from is spelled roomnumber.
                        intent.putExtra("roomNumber", roomNumber);
                        ActivityUtils.startActivity(intent);
                        FloatWindowManager.close(true);
                    }

                    // Reached on every routing branch, including the not-logged-in and
                    // broadcasting cases that did nothing else.
                    AppStateManager.getInstance().clearLastRoomNumber();
                } else {
                    LogUtils2.debug(LOG_TAG,"roomnumber为空");
                    AppStateManager.getInstance().clearLastRoomNumber();
                }
            } else {
                LogUtils2.debug(LOG_TAG,"extraMap为空");
                AppStateManager.getInstance().clearLastRoomNumber();
            }
        } catch (Exception e) {
            // Logs whether the app was running when the failure happened; no relaunch or clearing
            // takes place here.
            if (context != null) {
                if (AppUtils.isAppRunning(context.getPackageName())) {
                    LogUtils2.debug(LOG_TAG, "正在运行=====Exception=" + e.getMessage());
                } else {
                    LogUtils2.debug(LOG_TAG,"没有运行=====Exception=" + e.getMessage());
                }
            } else {
                LogUtils2.debug(LOG_TAG,"全局context为null=====Exception=" + e.getMessage());
            }
            e.printStackTrace();
        }
    }

    /**
     * 处理应用内打开通知事件
     *
     * @param context       上下文
     * @param title         推送的通知的标题
     * @param summary       推送的通知的内容
     * @param extraMap      推送的通知的扩展字段
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary,
        Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtils2.debug(LOG_TAG,
            "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:"
                + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:"
                + openUrl);
    }

    /**
     * 通知删除回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        LogUtils2.debug(LOG_TAG, "onNotificationRemoved");
    }
}
