/*
 * Decides, for one welcome effect message, whether the gift's animation files are already cached
 * and current. It then either shows the floating-screen entry on the UI thread, or queues the
 * entry and downloads the gift zip. It reads and writes state on the BaseLivingFragment passed as
 * outer: the gift list, tempGiftId, zipType, both directories and the pending queue. The helper
 * tasks reach back through this task for sfmInfo and extra. A finished download reaches
 * SfxDownloadCallback, which hands the zip to outer.unzipInBackground.
 */
package com.valbevo.live.fragment.room;

import android.text.TextUtils;

import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.websocket.socket_bean.CostumFlyMsgExtra;
import com.cyretor.du.base.module.utils.websocket.socket_bean.SFMInfo;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.bean.TempFloatingScreenBean;
import com.valbevo.live.util.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import lib.util.IoUtils;

import org.json.JSONObject;

class GiftSfxTask implements Runnable {
    final BaseLivingFragment outer;
    final CostumFlyMsgExtra.welcomeSfx welcomeSfx;
    final SFMInfo sfmInfo;
    final CostumFlyMsgExtra extra;

    GiftSfxTask(BaseLivingFragment outer, CostumFlyMsgExtra.welcomeSfx welcomeSfx, SFMInfo sfmInfo, CostumFlyMsgExtra extra) {
        this.outer = outer;
        this.welcomeSfx = welcomeSfx;
        this.sfmInfo = sfmInfo;
        this.extra = extra;
    }

    @Override
    public void run() {
        // The gift list is loaded from the application on first use and kept on outer for later
        // tasks.
        if (outer.giftListBeans == null) {
            outer.giftListBeans = MyApplication.getInstance2().getGiftList();
        }
        outer.tempGiftId = welcomeSfx.getGiftid();
        if (!TextUtils.isEmpty(outer.tempGiftId)) {
            // Both the gift folder and the zip path must resolve inside roomDir and tempDir.
            // Otherwise the entry is shown straight away and nothing is fetched.
            if (!isInside(new File(String.valueOf(outer.roomDir)), new File(outer.roomDir + File.separator + outer.tempGiftId))
                    || !isInside(outer.tempDir, new File(outer.tempDir.getAbsolutePath() + File.separator + outer.tempGiftId + ".zip"))) {
                outer.liveActivity.runOnUiThread(new ShowFloatingTask(this));
                return;
            }
            // These defaults stay if the gift id is not in the list: zipType "0" and an empty
            // version, which a cached config's version must then equal.
            outer.zipType = "0";
            String version = "";
            for (RoomGiftListBean bean : outer.giftListBeans) {
                if (outer.tempGiftId == null) {
                    return;
                }
                if (outer.tempGiftId.equals(bean.getId())) {
                    version = bean.getUptime();
                    outer.zipType = bean.getNewpwd();
                    break;
                }
            }
            File temp1 = new File(outer.roomDir + File.separator + outer.tempGiftId + "/" + "config.ini");
            File temp2 = new File(outer.roomDir + File.separator + outer.tempGiftId + File.separator + outer.tempGiftId + ".svga");
            // The cache counts only if config.ini exists and <id>.svga is non-empty. Its config
            // "version" must also match the gift's uptime, e.g. "7" against "7" reuses it, while
            // "7" against "8" downloads again.
            boolean isExist = temp1.exists() && temp2.exists() && temp2.length() > 0;
            if (isExist) {
                try {
                    String configIni = new String(IoUtils.readFileBytes(temp1.getAbsolutePath()), StandardCharsets.UTF_8);
                    JSONObject json = new JSONObject(configIni);
                    isExist = json.optString("version").equals(version);
                } catch (Exception e) {
                    // An unreadable or invalid config is treated as stale, and the gift's files
                    // are deleted before downloading again.
                    isExist = false;
                    outer.deleteGiftFiles(outer.tempGiftId);
                }
            } else {
                outer.deleteGiftFiles(outer.tempGiftId);
            }
            if (!isExist) {
                // 先把它放进去缓存，下载成功之后拿出来进行显示
                TempFloatingScreenBean tempFloatingScreenBean = new TempFloatingScreenBean();
                tempFloatingScreenBean.setGiftid(outer.tempGiftId);
                tempFloatingScreenBean.setSfmInfo(sfmInfo);
                tempFloatingScreenBean.setExtra(extra);
                outer.tempFloatingScreenBeans.add(tempFloatingScreenBean);
                // The version is appended as a query, so gift 12 with uptime 8 becomes "12.zip?8"
                // before ApiUrls.getGiftUrl builds the URL.
                String giftUrl = ApiUrls.getGiftUrl(outer.tempGiftId + ".zip?" + version);
                File destFile = new File(outer.tempDir.getAbsolutePath() + File.separator + outer.tempGiftId + ".zip");
                String parentPath = destFile.getParent();
                String name = destFile.getName();
                FileDownloader.Companion.getInstance().downloadFile(outer.zipType, outer.tempGiftId, giftUrl, parentPath, name, new SfxDownloadCallback(this));
            } else {
                // 本地已存在最新的特效文件
                outer.liveActivity.runOnUiThread(new ShowFloatingAfterLoadTask(this));
            }
        } else {
            outer.liveActivity.runOnUiThread(new ShowFloatingTask(this));
        }
    }

    /**
     * Canonical paths resolve ".." and links, and the trailing separator stops base "/r/room" from
     * accepting "/r/room2/x". "/r/room/../x" becomes "/r/x" and fails, and so does the base
     * itself. An IOException also yields false.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
