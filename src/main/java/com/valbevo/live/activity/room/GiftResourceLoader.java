/*
 * Decides, for the gift on a welcome effect, whether the locally unpacked animation is current. It
 * then either shows the user's floating-screen entry at once, or queues the entry and starts a zip
 * download. It reads and writes room state on the activity: giftList, liveTime (set to the gift
 * id), pkId, cacheFile, logFile and floatingScreenList. With no gift id it only posts
 * ShowFloatingScreenTask, and a current cache posts ShowFloatingScreenDirectTask. Otherwise
 * GiftDownloadCallback passes the downloaded zip to runZipTask.
 */
package com.valbevo.live.activity.room;

import android.text.TextUtils;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.util.FileDownloader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import lib.util.IoUtils;

import org.json.JSONObject;

class GiftResourceLoader implements Runnable {
    final LiveBroadcastRoomActivity activity;
    final CostumFlyMsgExtra.welcomeSfx welcome;
    final SFMInfo sfmInfo;
    final CostumFlyMsgExtra extra;

    GiftResourceLoader(final LiveBroadcastRoomActivity activity, final CostumFlyMsgExtra.welcomeSfx welcome, final SFMInfo sfmInfo, final CostumFlyMsgExtra extra) {
        this.activity = activity;
        this.welcome = welcome;
        this.sfmInfo = sfmInfo;
        this.extra = extra;
    }

    @Override
    public void run() {
        // 放在首先判断Activity是否被回收. 否则有NPE的隐患
        if (activity.isActivityGone()) {
            return;
        }
        // Falls back to the application-wide gift list when the room has not loaded its own.
        if (activity.giftList == null) {
            activity.giftList = MyApplication.getInstance2().getGiftList();
        }
        activity.liveTime = welcome.getGiftid();
        if (!TextUtils.isEmpty(activity.liveTime)) {
            // Defaults kept when the gift id is not in the list: pkId "0" and an empty uptime.
            activity.pkId = "0";
            String aApiTime = "";
            Iterator iterator = activity.giftList.iterator();

            while (iterator.hasNext()) {
                RoomGiftListBean roomGiftListBean = (RoomGiftListBean) iterator.next();
                if (activity.liveTime.equals(roomGiftListBean.getId())) {
                    aApiTime = roomGiftListBean.getUptime();
                    activity.pkId = roomGiftListBean.getNewpwd();
                    break;
                }
            }

            boolean isDownload = true;
            // For gift id 12 the cache is <cacheFile>/12/config.ini plus <cacheFile>/12/12.svga;
            // both must exist and the svga must be non-empty.
            File cacheFile = new File(activity.cacheFile + File.separator + activity.liveTime + "/config.ini");
            File zfile = new File(activity.cacheFile + File.separator + activity.liveTime + File.separator + activity.liveTime + ".svga");
            if (cacheFile.exists() && zfile.exists() && zfile.length() > 0) {
                String result;
                try {
                    result = new String(IoUtils.readFileBytes(cacheFile.getAbsolutePath()), StandardCharsets.UTF_8);
                    JSONObject jsonObject = new JSONObject(result);
                    String version = jsonObject.optString("version");
                    // The cache counts as current only when config.ini's version equals the gift's
                    // uptime; for an unlisted gift both can be empty, which also matches.
                    if (version.equals(aApiTime)) {
                        isDownload = false;
                    }
                } catch (Exception e) {
                    // An unreadable or unparsable config.ini clears the gift's files and leaves
                    // isDownload true.
                    activity.deleteDownloadedFiles(activity.liveTime);
                }
            } else {
                activity.deleteDownloadedFiles(activity.liveTime);
            }

            if (isDownload) {
                TempFloatingScreenBean tempFloatingScreenBean = new TempFloatingScreenBean();
                tempFloatingScreenBean.setGiftid(activity.liveTime);
                tempFloatingScreenBean.setSfmInfo(sfmInfo);
                tempFloatingScreenBean.setExtra(extra);
                // Queued before downloadFile is called, so the entry is already in
                // floatingScreenList when any download callback runs.
                activity.floatingScreenList.add(tempFloatingScreenBean);
                // The uptime goes in as the query string, so a new uptime gives a different
                // download URL for the same gift.
                String url = ApiUrls.getStaticUrl(activity.liveTime + ".zip?" + aApiTime);
                File zipFile = new File(
                        activity.logFile.getAbsolutePath() + File.separator + activity.liveTime + ".zip");
                final String path = zipFile.getParent();
                final String fileName = zipFile.getName();
                FileDownloader.Companion.getInstance().downloadFile(activity.pkId, activity.liveTime, url, path, fileName,
                        new GiftDownloadCallback(this));
            } else {
                activity.runOnUiThread(new ShowFloatingScreenDirectTask(this));
            }

        } else {
            activity.runOnUiThread(new ShowFloatingScreenTask(this));
        }
    }

}
