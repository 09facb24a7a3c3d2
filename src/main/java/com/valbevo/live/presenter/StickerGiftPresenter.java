/*
 * Makes sticker-gift zip archives available as unpacked folders and announces each ready folder by
 * posting an android Message with what=78 on the default EventBus. The constructor creates a temp
 * directory and an extract directory under the StoragePaths files root, and only the deprecated
 * downloadStickerGift uses them. loadStickerGift instead works in BeautyManager's sticker resource
 * path and names folders after the URL's last path segment. Each flow skips work when the unpacked
 * folder already exists. Otherwise it downloads with an OkGo FileCallback and unpacks with
 * FileUtil.unzip. An unzip result of 0 is treated as success and 2 or 4 as failure, which deletes
 * the zip.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.ttsdk.BeautyManager;
import com.valbevo.live.util.StoragePaths;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import mvp.SearchContract;
import lib.util.FileUtil;
import unzip.UnzipCallback;

public class StickerGiftPresenter implements SearchContract.SearchPresenter {

    private SearchContract.SearchView view;
    private Context context;
    /**
     * The temp directory holds downloaded zips and the other holds extracted folders. Both are
     * fixed once in the constructor.
     */
    private final File stickerGiftTempDir, stickerGiftDir;

    public StickerGiftPresenter(SearchContract.SearchView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);

        // With a files root R, the directories are R/stickerGiftTemp/ and R/stickerGift/. mkdirs
        // runs only for a missing directory, and its result is not checked.
        String cacheDir = StoragePaths.getFilesRoot() + File.separator;
        stickerGiftTempDir = new File(cacheDir + "stickerGiftTemp/");
        stickerGiftDir = new File(cacheDir + "stickerGift/");
        if (!stickerGiftTempDir.exists()) {
            stickerGiftTempDir.mkdirs();
        }

        if (!stickerGiftDir.exists()) {
            stickerGiftDir.mkdirs();
        }
    }

    @Override
    public void search(String keyword) {
        doSearch(keyword);
    }

    @Override
    public void doSearch(String keyword) {

    }

    /**
     * 下载并解压缩贴纸礼物
     */
    @Deprecated
    public void downloadStickerGift(String stickerGiftUrl, String stickerId) {
        LogUtils2.debug("sticker_gift", "sticker gift = " + stickerId);

        // For stickerId "7", the archive is stickerGiftTemp/stickerGift_7.zip and the extract
        // folder is stickerGift/stickerGift_7.
        File zipFile = new File(stickerGiftTempDir.getAbsolutePath() + File.separator + "stickerGift_" + stickerId + ".zip");
        File unzipDir = new File(stickerGiftDir + File.separator + "stickerGift_" + stickerId);

        // The branches run in this order. An existing folder is announced at once. An existing zip
        // is unpacked without downloading. Only when neither exists is the archive downloaded.
        if (unzipDir.exists()) {
            LogUtils2.debug("sticker_gift", "解压文件夹存在====事件发送" + stickerId);
            Message stickerGiftMsg = new Message();
            stickerGiftMsg.what = 78;
            // Here obj is the folder's full path string, not just its name.
            stickerGiftMsg.obj = stickerGiftDir + File.separator + "stickerGift_" + stickerId;
            EventBus.getDefault().post(stickerGiftMsg);
        } else if (zipFile.exists()) {
            LogUtils2.debug("sticker_gift", "解压文件夹不存在，压缩包存在====开始解压" + stickerId);
            // Result codes other than 0, 2 and 4 fall through both branches, leaving the zip and
            // folder as they are with no event.
            FileUtil.unzip(zipFile, stickerGiftDir + File.separator + "stickerGift_" + stickerId, stickerId, "", new UnzipCallback() {
                @Override
                public void onUnzipResult(int result, String filePath) {
                    if (result == 0) {
                        LogUtils2.debug("sticker_gift", "解压成功====事件发送" + stickerId);
                        if (stickerId == filePath) {
                            Message stickerGiftMsg = new Message();
                            stickerGiftMsg.what = 78;
                            stickerGiftMsg.obj = stickerGiftDir + File.separator + "stickerGift_" + stickerId;
                            EventBus.getDefault().post(stickerGiftMsg);
                        }
                    } else if (result == 2 || result == 4) {
                        LogUtils2.debug("sticker_gift", "解压失败====删除压缩包" + stickerId);
                        // Removing the bad archive means the next call finds neither folder nor
                        // zip and downloads again instead of retrying the same file.
                        if (zipFile != null) {
                            zipFile.delete();
                        }
                    }
                }
            });
        } else {
            LogUtils2.debug("sticker_gift", "正常流程（下载、解压、事件发送）====" + stickerId);
            // The download is saved under the same temp name the zipFile branch checks, so an
            // archive that downloaded but was never unpacked is reused on a later call.
            OkGo.<File>get(stickerGiftUrl).execute(new FileCallback(stickerGiftTempDir.getAbsolutePath()
                    + File.separator, "stickerGift_" + stickerId + ".zip") {
                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(Response<File> response) {
                    LogUtils2.debug("sticker_gift", "sticker贴纸礼物zip-下载成功" + stickerId);
                    String giftZipPath = response.body().getAbsolutePath();
                    // Unpacks into the same folder tested at the start, so after a successful
                    // unzip later calls take the first branch.
                    FileUtil.unzip(new File(giftZipPath), stickerGiftDir + File.separator + "stickerGift_" + stickerId, stickerId, "", new UnzipCallback() {
                        @Override
                        public void onUnzipResult(int result, String filePath) {
                            if (result == 0) {
                                LogUtils2.debug("sticker_gift", "解压成功" + stickerId);
                                if (stickerId == filePath) {
                                    LogUtils2.debug("sticker_gift", "解压成功====事件发送" + stickerId);
                                    Message stickerGiftMsg = new Message();
                                    stickerGiftMsg.what = 78;
                                    stickerGiftMsg.obj = stickerGiftDir + File.separator + "stickerGift_" + stickerId;
                                    EventBus.getDefault().post(stickerGiftMsg);
                                }
                            } else if (result == 2 || result == 4) {
                                LogUtils2.debug("sticker_gift", "解压失败====删除压缩包" + stickerId);
                                if (zipFile != null) {
                                    // Deletes by the expected temp path, which is the path the
                                    // FileCallback was told to write.
                                    zipFile.delete();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 下载并解压缩贴纸礼物
     */
    public void loadStickerGift(String stickerGiftUrl, String stickerId) {
        // The zip and its folder both live in the sticker resource path, which is created if
        // missing.
        LogUtils2.debug("sticker_gift", "sticker gift = " + stickerId);
        //存放压缩包的路径
        String toPath = BeautyManager.getInstance().getStickerResourcePath();

        File createPath =  new File(toPath);
        if (!createPath.exists()){
            createPath.mkdirs();
        }

        // The URL is split on "/" and ".zip" is stripped from the last segment. For example,
        // ".../gift/heart.zip" gives folderName "heart". Splitting an empty URL yields one empty
        // element, so folderName stays empty.
        String[] splitArrays = stickerGiftUrl.split("\\/");
        String folderName = "";
        if (splitArrays.length > 0){
            folderName = splitArrays[splitArrays.length - 1].replace(".zip", "");
        }

        // When the folder already exists, only its name is posted and the method returns without
        // downloading. An empty folderName skips this shortcut.
        if (!TextUtils.isEmpty(folderName)){
            File folderDir = new File(toPath, folderName);
            //以下载的文件会跟贴纸文件夹名一致，直接通知
            if (folderDir.exists()){
                Message stickerGiftMsg = new Message();
                stickerGiftMsg.what = 78;
                stickerGiftMsg.obj = folderName;
                EventBus.getDefault().post(stickerGiftMsg);
                return;
            }
        }


        // The zip keeps the full last segment as its name, for example "heart.zip".
        String zipFileName = splitArrays[splitArrays.length - 1];
        //zip包
        File zipFile = new File(toPath, zipFileName);

        // Any zip left from an earlier attempt is removed so the download writes a fresh file
        // instead of a stale one being unpacked.
        if (zipFile.exists()) {
            zipFile.delete();
        }
        // folderName is reassigned above, so this effectively final copy is what the anonymous
        // callbacks can capture.
        String finalFolderName = folderName;
        OkGo.<File>get(stickerGiftUrl).execute(new FileCallback(toPath, zipFileName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<File> response) {
                LogUtils2.debug("sticker_gift", "sticker贴纸礼物zip-下载成功" + stickerId);
                String giftZipPath = response.body().getAbsolutePath();
                // Unpacks into toPath/folderName, the same folder tested earlier, so a later call
                // for the same URL takes the early-return path.
                FileUtil.unzip(new File(giftZipPath), toPath + File.separator + finalFolderName, stickerId, "", new UnzipCallback() {
                    @Override
                    public void onUnzipResult(int result, String filePath) {
                        if (result == 0) {
                            LogUtils2.debug("sticker_gift", "解压成功" + stickerId);
                            if (stickerId == filePath) {
                                LogUtils2.debug("sticker_gift", "解压成功====事件发送" + stickerId);
                                Message stickerGiftMsg = new Message();
                                stickerGiftMsg.what = 78;
                                // Unlike the deprecated method, obj here is the bare folder name
                                // rather than a full path.
                                stickerGiftMsg.obj = finalFolderName;
                                EventBus.getDefault().post(stickerGiftMsg);
                            }
                        } else if (result == 2 || result == 4) {
                            LogUtils2.debug("sticker_gift", "解压失败====删除压缩包" + stickerId);
                            // Deleting the archive on result 2 or 4 leaves neither folder nor zip,
                            // so the next call downloads again.
                            if (zipFile != null) {
                                zipFile.delete();
                            }
                        }
                    }
                });
            }
        });

    }
}
