/*
 * Runs the startup loads for a live room: users, app config, horse list, bubble data, notice data
 * and a background download of gift animation packages. Most requests send the view's auth token
 * as the Authorization header and pass the body to a view callback. loadConfig instead sends the
 * user token as a query parameter and writes the result into preferences, application fields and
 * AppConfig. downloadGifts downloads a gift package only when the gift's uptime differs from the
 * version in its unpacked config.ini. downloadGiftZip saves the zip in roomtemp and unpacks it
 * into room/<id>.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.BaseApplication;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.AppConfig;
import com.cyretor.du.base.module.utils.JsonUtils;
import com.cyretor.du.base.module.utils.PrefsHelper;
import com.cyretor.du.base.module.utils.StringUtils;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.bean.ConfigResponse;
import com.valbevo.live.bean.HorseGroup;
import com.valbevo.live.bean.QipaoData;
import com.valbevo.live.bean.RoomGiftListBean;
import com.valbevo.live.util.AppStateManager;
import com.valbevo.live.util.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lib.util.FileUtil;
import lib.util.IoUtils;
import mvp.CartContract;

import org.json.JSONObject;

public class RoomGiftPresenter2 implements CartContract.CartPresenter {
    private Context context;
    private CartContract.CartView view;
    /**
     * This holds one unpacked folder per gift id, each with a config.ini whose version field is
     * compared against the gift's uptime.
     */
    private File roomDir;
    /**
     * Downloaded zips are written here as <id>.zip before being unpacked into roomDir.
     */
    private File roomTempDir;

    public RoomGiftPresenter2(CartContract.CartView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
        // Both folders sit under StoragePaths.getFilesRoot(). They are created here so they exist
        // before any download, and mkdirs also creates missing parent folders.
        String path = StoragePaths.getFilesRoot() + File.separator;
        this.roomTempDir = new File(path + "roomtemp/");
        this.roomDir = new File(path + "room/");
        if (!this.roomTempDir.exists()) {
            this.roomTempDir.mkdirs();
        }
        if (!this.roomDir.exists()) {
            this.roomDir.mkdirs();
        }
    }

    @Override
    public void reload(String o) {
        handleResult(o);
    }

    @Override
    public void handleResult(String o) {
        String url = ApiUrls.usersUrl;
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                        // A failed request still reaches the view, as an empty string, so
                        // showUsers must accept "".
                        RoomGiftPresenter2.this.view.showUsers("");
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            if (rs != null) {
                                RoomGiftPresenter2.this.view.showUsers(rs);
                            }
                        }
                    }
                });
    }

    public void loadConfig() {
        // The stale flag is set before the request, and nothing in this method clears it on
        // success or on failure.
        AppStateManager.getInstance().setConfigStale(true);
        String url = ApiUrls.configUrl;
        ((GetRequest) OkGo.get(url).params("token", BaseApplication.getInstance().getUserToken(), new boolean[0]))
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String rs = resp.body();
                            // Only a body whose api_code reads as 200 is applied. Any other body
                            // leaves the stored config and static fields untouched.
                            if (rs != null && JsonUtils.getInt(rs, "api_code", 500) == 200) {
                                // The body is parsed twice. Gson builds the typed ConfigResponse
                                // used for the domain and socket URL, and org.json reads
                                // msg_notice_key as a raw object.
                                ConfigResponse configResponse = new Gson().fromJson(rs, ConfigResponse.class);
                                MyApplication.getInstance2().defaultText = configResponse.config.zego_config_domain;
                                // The whole raw body is stored under the key config in the config
                                // preferences, not just its config object.
                                PrefsHelper.putStringPref("config", rs, "config");
                                // Any exception here is swallowed, so a malformed or missing
                                // msg_notice_key does not stop the gdkey and socket URL updates
                                // below.
                                try {
                                    JSONObject configJson = new JSONObject(rs).optJSONObject("config");
                                    if (configJson != null) {
                                        JSONObject noticeKeys = configJson.optJSONObject("msg_notice_key");
                                        AppStateManager.getInstance().parseMsgNoticeKeys(noticeKeys);
                                    }
                                } catch (Exception e) {
                                    // Ignore exception
                                }
                                // gdkey_android is read from AppStateManager's config, not from
                                // the configResponse parsed above.
                                PrefsHelper.putStringPref("gdkey_android", AppStateManager.getInstance().getConfig().gdkey_android, "config");
                                // The chat socket URL from this response replaces the static
                                // value, so any code that reads AppConfig.chatSocketUrl afterwards
                                // sees the new server.
                                AppConfig.chatSocketUrl = configResponse.config.chat_ws_server;
                            }
                        }
                    }
                });
    }

    public void downloadGifts() {
        String url = ApiUrls.giftListUrl;
        HttpParams httpParams = new HttpParams();
        // Page 0 with num 1000 asks for up to 1000 gifts in a single request.
        httpParams.put("page", "0", new boolean[0]);
        httpParams.put("num", "1000", new boolean[0]);
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .params(httpParams)
                .execute(new JsonCallback<LzyResponse<List<RoomGiftListBean>>>() {
                    @Override
                    public void onError(Response<LzyResponse<List<RoomGiftListBean>>> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<List<RoomGiftListBean>>> resp) {
                        // Only the data of a "200" reply is used. Other codes and failed requests
                        // leave the local gift files as they are.
                        if (resp != null && resp.body() != null && "200".equals(resp.body().api_code)) {
                            final List<RoomGiftListBean> gifts = resp.body().data;
                            // File reads and downloads run on a new plain thread rather than in
                            // the callback. Gifts are handled one after another, so each zip is
                            // fully downloaded and unpacked before the next check starts.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    for (int i = 0; i < gifts.size(); i++) {
                                        RoomGiftListBean roomGiftListBean = (RoomGiftListBean) gifts.get(i);
                                        String uptimeString = roomGiftListBean.getUptime();
                                        String password = roomGiftListBean.getNewpwd();
                                        String number = roomGiftListBean.getId();
                                        // Gifts with a null or empty svga_mode are skipped
                                        // entirely.
                                        if (!StringUtils.isNullOrEmpty(roomGiftListBean.getSvga_mode())) {
                                            // Download again only when the local config.ini version differs from the gift's uptime
                                            boolean downloadStatus = true;
                                            File file = new File(RoomGiftPresenter2.this.roomDir + File.separator + number + "/config.ini");
                                            if (file.exists()) {
                                                try {
                                                    String fileContent = new String(IoUtils.readFileBytes(file.getAbsolutePath()), StandardCharsets.UTF_8);
                                                    String version = new JSONObject(fileContent).optString("version");
                                                    // For example, uptime "42" and a stored version "42"
                                                    // set this to false and skip the download. A read or
                                                    // parse error leaves it true, so the package is
                                                    // fetched again.
                                                    downloadStatus = !version.equals(uptimeString);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (downloadStatus) {
                                                // The uptime is appended as the query string, so
                                                // gift 12 with uptime 42 requests 12.zip?42, and
                                                // each new uptime gives a different URL.
                                                String u = ApiUrls.getGiftUrl(number + ".zip?" + uptimeString);
                                                RoomGiftPresenter2.this.downloadGiftZip(u, number, password);
                                            }
                                        }
                                    }
                                }
                            }).start();
                        }
                    }
                });
    }

    public void loadHorses() {
        String url = ApiUrls.horseListUrl;
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .execute(new JsonCallback<HorseGroup>() {
                    @Override
                    public void onError(Response<HorseGroup> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<HorseGroup> resp) {
                        if (resp != null) {
                            HorseGroup horseGroup = resp.body();
                            if (horseGroup != null && horseGroup.getData() != null && horseGroup.getData().size() > 0) {
                                // Only the horses of the first group are saved, and any further
                                // groups are ignored.
                                List<HorseGroup.DataBean.HorsesBean> list = ((HorseGroup.DataBean) horseGroup.getData().get(0)).getHorses();
                                MyApplication.getInstance2().saveHorseGroupList((ArrayList) list);
                            }
                        }
                    }
                });
    }

    public void loadQipao() {
        String url = ApiUrls.buddlesListUrl;
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .execute(new JsonCallback<QipaoData>() {
                    @Override
                    public void onError(Response<QipaoData> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<QipaoData> resp) {
                        if (resp != null) {
                            QipaoData qipaoData = resp.body();
                            if (qipaoData != null) {
                                RoomGiftPresenter2.this.view.showQipao(qipaoData);
                            }
                        }
                    }
                });
    }

    /**
     * The download runs synchronously on the caller's thread, so it must not be called on
     * Android's main thread. downloadGifts calls it from its worker thread.
     */
    public void downloadGiftZip(String url, String number, String pwd) {
        try {
            // The zip goes to roomtemp/<number>.zip and is unpacked into room/<number>. If number
            // makes either path resolve outside its folder, for example by containing ../, the
            // method returns without downloading.
            File file = new File(this.roomTempDir.getAbsolutePath() + File.separator, number + ".zip");
            String path = this.roomDir.getAbsolutePath() + File.separator + number;
            if (!isWithin(this.roomTempDir, file) || !isWithin(this.roomDir, new File(path))) {
                return;
            }
            // Both streams are closed by try-with-resources before extraction starts, so the zip
            // is complete on disk when it is opened.
            try (InputStream inputStream = OkGo.get(url).execute().body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte buffer[] = new byte[8192];
                int len1;
                // The body is copied in 8 KB chunks until read returns -1 at the end of the
                // stream.
                while ((len1 = inputStream.read(buffer, 0, 8192)) != -1) {
                    out.write(buffer, 0, len1);
                }
            }

            String password;
            // pwd selects one of three fixed passwords, and any value other than "1" or "2" uses
            // the third. A null pwd throws NullPointerException here, which the IOException
            // handler below does not catch.
            if (pwd.equals("1")) {
                password = "ZIP_PASSWORD_1";
            } else if (pwd.equals("2")) {
                password = "ZIP_PASSWORD_2";
            } else {
                password = "ZIP_PASSWORD_3";
            }
            FileUtil.extractZip(file, path, password);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean isWithin(File base, File target) throws IOException {
        // The separator is appended so that a sibling such as /x/roomtemp does not count as inside
        // /x/room. Canonical paths resolve .. and symbolic links before the prefix test.
        String basePath = base.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }

    public void loadNotice() {
        String url = ApiUrls.openfireTokenUrl;
        ((GetRequest) OkGo.get(url).headers("Authorization", this.view.getAuthToken()))
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onError(Response<String> resp) {
                        super.onError(resp);
                    }

                    @Override
                    public void onSuccess(Response<String> resp) {
                        if (resp != null) {
                            String r = resp.body();
                            if (r != null) {
                                RoomGiftPresenter2.this.view.showNotice(r);
                            }
                        }
                    }
                });
    }
}
