/*
 * Runnable run on the manager's pool that decides whether a gift's files must be fetched before
 * playing. It takes the gift's uptime and newpwd from the horse list and compares the uptime with
 * the version in room/<giftId>/config.ini. A match plays straight from disk through
 * showGiftFromFile. Otherwise giftId.zip is downloaded into roomtemp with GiftDownloadCallback,
 * which hands it to UnzipTask to unpack into room/<giftId>. The fields are read again later by
 * those two classes.
 */
package com.valbevo.live.util;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.bean.PropConfigBean;
import com.valbevo.live.view.room.lux.MxVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import lib.util.IoUtils;

import org.json.JSONObject;

/**
 * 播放礼物逻辑实现
 */
class ShowGiftTask implements Runnable {

    final Activity activity;
    final String giftId;
    final SVGAImageView svgaImageView;
    final MxVideoView mp4View;
    final GiftResourceManager manager;

    ShowGiftTask(GiftResourceManager manager,
                 final Activity activity,
                 final String giftId,
                 final SVGAImageView svgaImageView,
                 final MxVideoView mp4View) {
        this.manager = manager;
        this.activity = activity;
        this.giftId = giftId;
        this.svgaImageView = svgaImageView;
        this.mp4View = mp4View;
    }

    @Override
    public void run() {
        //1、从缓存中是否存在配置版本-->存在不需要下载
        //2、下载文件到临时目录-->解压到逻辑目录
        //3、显示动画

        //从配置列表中取出version判断是否下载
        String version = "";
        String newpwd = "";
        List<PropConfigBean.Data.Horse.HorsesData> datas = AppStateManager.getInstance().getHorseList(activity);
        for (int i = 0; i < datas.size(); i++) {
            PropConfigBean.Data.Horse.HorsesData data = datas.get(i);
            String id = data.getId();
            if (giftId.equals(id)) {
                //找到对应infobean
                version = data.getUptime();
                newpwd = data.getNewpwd();
                break;
            }
        }

        String path = StoragePaths.getFilesRoot() + File.separator;
        File roomtemp = new File(path + "roomtemp/");
        File room = new File(path + "room/");
        if (!roomtemp.exists()) {
            roomtemp.mkdirs();
        }
        if (!room.exists()) {
            room.mkdirs();
        }

        String configPath =
                room + File.separator + giftId + "/config.ini";
        File configf = new File(configPath);
        LogUtils2.debug("LogTask", "checkShowGift-configf.path=" + configf.getAbsolutePath());
        LogUtils2.debug("LogTask", "checkShowGift-configf.exists=" + configf.exists());
        // Downloading is the default. Only an existing, parsable config whose version equals the
        // list's uptime skips it. For example, uptime "5" with config version "5" plays from disk,
        // while "4" downloads again. A gift missing from the list ("") with a config lacking
        // "version" also matches, because optString returns "".
        boolean download = true;
        if (configf.exists()) {
            LogUtils2.debug("LogTask", "配置存在" + giftId);
            //检查配置中的参数version
            try {
                String fileContents = new String(IoUtils.readFileBytes(configf.getAbsolutePath()),
                        StandardCharsets.UTF_8);
                //解析json
                JSONObject configJson = new JSONObject(fileContents);
                configJson.optString("mode");
                String oldversion = configJson.optString("version");
                if (!oldversion.equals(version)) {
                    //依然要下载
                    download = true;
                } else {
                    download = false;
                }
            } catch (Exception e) {
                LogUtils2.debug("LogTask", "配置异常" + giftId);
                e.printStackTrace();
            }
        } else {
            LogUtils2.debug("LogTask", "配置不存在" + giftId);
        }
        if (download) {
            // The version is added as a query to the archive name: gift "12" with version "5"
            // passes "12.zip?5" to ApiUrls.getGiftUrl.
            final String url = ApiUrls.getGiftUrl(giftId + ".zip?" + version);
            LogUtils2.debug("LogTask", "动画----》" + url);
            //下载文件
            OkGo.get(url)
                    .execute(new GiftDownloadCallback(this,
                            roomtemp.getAbsolutePath() + File.separator,
                            giftId + ".zip", newpwd, room));
        } else {
            LogUtils2.debug("LogTask", "开始播放2:showGift:" + giftId);
            manager.showGiftFromFile(activity, svgaImageView, mp4View, giftId);
        }
    }
}
