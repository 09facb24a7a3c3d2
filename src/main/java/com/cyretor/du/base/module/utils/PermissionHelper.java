/*
 * Decides, through a shared callback, what a screen should do about a set of runtime permissions.
 * requestPermissions only checks the current grant state and calls showApplyDialog or
 * continueLogic; it does not ask the system itself. When the screen later forwards the system
 * result to onRequestPermissionsResult with REQUEST_CODE_FIRST or REQUEST_CODE_SECOND, the stored
 * callback and tag receive continueLogic, showSettingDialog or onRefuse. The singleton holds one
 * callback and tag at a time, so a new request replaces any pending one, and release or
 * clearCallback drops it.
 */
package com.cyretor.du.base.module.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机权限统一显示控制类
 */
public class  PermissionHelper {

    /**
     * 首次权限申请 请求码
     **/
    public static final int REQUEST_CODE_FIRST = 101;

    /**
     * 二次权限申请 请求码
     **/
    public static final int REQUEST_CODE_SECOND = 102;

    /**
     * Callback and tag of the latest request; onRequestPermissionsResult has only these two fields
     * to answer to.
     */
    private PermissionCallback callback;
    private String tag = "";
    private static PermissionHelper instance;

    /**
     * Synchronized so that concurrent first calls create a single instance; every later call
     * returns that same object.
     */
    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    private PermissionHelper() {

    }

    /**
     * 请求该模块所需要的权限
     *
     * @param activity     当前页面
     * @param permissions  权限数组
     * @param _tag         标记，回调时原样传回
     * @param _callback    回调
     */
    public void requestPermissions(Activity activity, String[] permissions, String _tag, PermissionCallback _callback) {
        // Stored first, replacing any earlier caller's pair, so the later result reaches this
        // caller with its own tag.
        this.callback = _callback;
        this.tag = _tag;

        List<String> needAskPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int sendSmsPermission = ContextCompat.checkSelfPermission(activity, permissions[i]);
            // 表示无权限
            if (sendSmsPermission != PermissionChecker.PERMISSION_GRANTED) {
                needAskPermissionList.add(permissions[i]);
            }
        }

        // One ungranted permission is enough to ask for the apply dialog; an empty permissions
        // array ends in continueLogic.
        if (needAskPermissionList.size() > 0) {
            // 走到此处表示有未授予的权限
            if (_callback != null) {
                _callback.showApplyDialog(tag);
            }
        } else {
            if (_callback != null) {
                _callback.continueLogic(tag);
            }
        }
    }

    public void request(Activity activity, String[] permissions, String _tag, PermissionCallback _callback) {
        requestPermissions(activity, permissions, _tag, _callback);
    }

    /** Forgets the pending request's callback (its screen is closing). */
    public void release() {
        this.callback = null;
        this.tag = "";
    }

    /**
     * 检查是否已有全部权限
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        List<String> needAskPermissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int sendSmsPermission = ContextCompat.checkSelfPermission(context, permissions[i]);

            // 表示无权限
            if (sendSmsPermission != PermissionChecker.PERMISSION_GRANTED) {
                needAskPermissionList.add(permissions[i]);
            }
        }

        // An empty permissions array returns true.
        if (needAskPermissionList.size() > 0) {
            // 走到此处表示:没有全部权限
            return false;
        } else {
            return true;
        }
    }

    /**
     * 清除回调对象
     */
    public void clearCallback() {
        this.callback = null;
    }

    /**
     * activity 回调请求权限结果事件，请在页面的 onRequestPermissionsResult 调用
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the two request codes are handled; any other code runs no callback.
        if (requestCode == REQUEST_CODE_FIRST) {
            boolean hasGot = true;
            // Counts as granted only if every entry is granted; an empty grantResults array leaves
            // hasGot true and leads to continueLogic.
            for (int iRet : grantResults) {
                if (iRet != PackageManager.PERMISSION_GRANTED) {
                    hasGot = false;
                    break;
                }
            }

            if (hasGot) {
                if (callback != null) {
                    callback.continueLogic(tag);
                }
            } else {
                // 走到此处表示，用户授权弹出框，点击的拒绝
                List<String> needAskPermissionList = new ArrayList<>();
                // A permission that is still denied and has no rationale to show is taken as
                // "don't ask again"; one such permission among three is enough for
                // showSettingDialog even if the other two could be asked again.
                for (String item : permissions) {
                    // 表示不再提示
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, item) &&
                            ContextCompat.checkSelfPermission(activity, item) != PackageManager.PERMISSION_GRANTED) {
                        needAskPermissionList.add(item);
                    }
                }

                if (needAskPermissionList.size() > 0) {
                    if (callback != null) {
                        callback.showSettingDialog(tag);
                    }
                } else {
                    // 走到此处表示，用户授权弹出框，点击的拒绝，但是没有点击 不再提示
                    if (callback != null) {
                        callback.onRefuse(tag);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_SECOND) {
            boolean hasGot = true;
            for (int iRet : grantResults) {
                if (iRet != PackageManager.PERMISSION_GRANTED) {
                    hasGot = false;
                    break;
                }
            }

            if (hasGot) {
                if (callback != null) {
                    callback.continueLogic(tag);
                }
            } else {
                // 走到此处表示，用户授权弹出框，点击的拒绝
                List<String> needAskPermissionList = new ArrayList<>();
                for (String item : permissions) {
                    // 表示不再提示
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, item) &&
                            ContextCompat.checkSelfPermission(activity, item) != PackageManager.PERMISSION_GRANTED) {
                        needAskPermissionList.add(item);
                    }
                }

                if (needAskPermissionList.size() > 0) {
                    if (callback != null) {
                        callback.showSettingDialog(tag);
                    }
                } else {
                    // 走到此处表示，用户授权弹出框，点击的拒绝，但是没有点击 不再提示
                    if (callback != null) {
                        callback.onRefuse(tag);
                    }
                }
            }
        }
    }

    /**
     * 权限监听
     */
    public interface PermissionCallback {
        /**
         * 已有权限，继续后续的逻辑流程
         */
        void continueLogic(String tag);

        /**
         * 权限被拒绝，但是没有点击不再询问
         */
        void onRefuse(String tag);

        /**
         * 权限被拒绝，并且点击了不再询问
         */
        void showSettingDialog(String tag);

        /**
         * 有权限未授予，申请提示权限弹框
         */
        void showApplyDialog(String tag);
    }
}
