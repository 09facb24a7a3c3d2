/*
 * Manages the effects SDK license through one lazily created instance that wraps an
 * EffectsSDKLicenseWrapper. The constructor builds the wrapper's parameters from the static mode.
 * getLicense and updateLicense ask the wrapper for a license, keep the resulting code and message
 * in shared fields, then return the license path or an empty string; checkStatus turns a nonzero
 * code into a log line and a local broadcast. getValidLicensePath reuses a local file that passes
 * the check and otherwise falls back by mode.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.license;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.effectsar.labcv.effectsdk.RenderManager;
import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseInterface;
import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseWrapper;
import com.effectsar.labcv.licenselibrary.HttpRequestProvider;
import com.effectsar.labcv.licenselibrary.LicenseCallback;
import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectResourceProvider;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common.EffectLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EffectLicenseManager implements EffectLicenseProvider {

    /**
     * The constructor reads this to choose the wrapper's parameters, and each check reads it to
     * decide on online checking. Changing it after the singleton exists alters the checks but not
     * the parameters already built.
     */
    public static EffectLicenseProvider.LICENSE_MODE_ENUM licenseMode = EffectLicenseProvider.LICENSE_MODE_ENUM.ONLINE_LICENSE;

    /**
     * Created once by getInstance; later calls get this same object and their arguments are
     * ignored.
     */
    private static EffectLicenseManager instance;
    private Context context;
    private EffectResourceProvider resourceProvider;

    /**
     * Shared result of the last getLicense or updateLicense call, where 0 means success;
     * checkStatus reads both fields.
     */
    private int errorCode = 0;
    private String errorMessage = "";
    private EffectsSDKLicenseWrapper licenseWrapper = null;
    private HttpRequestProvider httpRequestProvider = null;

    public static EffectLicenseManager getInstance(Context context, EffectResourceProvider resourceProvider) {
        if (instance == null) {
            synchronized (EffectLicenseManager.class) {
                if (instance == null) {
                    instance = new EffectLicenseManager(context, resourceProvider);
                }
            }
        }
        return instance;
    }

    private EffectLicenseManager(Context context,
                                 EffectResourceProvider resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;

        // Both modes store licensePath, the file location that later calls read back with
        // getParam.
        Map<String, String> params = new HashMap<>();
        if (licenseMode == EffectLicenseProvider.LICENSE_MODE_ENUM.ONLINE_LICENSE) {
            // 注意: 请将key和secret替换为自己的key/secret
            // Note: Please replace the key and secret with your own key / secret
            params.put("mode", "ONLINE");
            params.put("url", "https://cv.iccvlog.com/cv_tob/v1/api/sdk/tob_license/getlicense");
            params.put("key", "YOUR_LICENSE_KEY");
            params.put("secret", "YOUR_LICENSE_SECRET");
            params.put("licensePath", this.resourceProvider.getLicensePath());
            LogUtils2.debug("TTBeautyUtils","在线鉴权:EffectLicenseHelper()-ONLINE-licensePath："+this.resourceProvider.getLicensePath());
        } else if (licenseMode == EffectLicenseProvider.LICENSE_MODE_ENUM.OFFLINE_LICENSE) {
            params.put("mode", "OFFLINE");
            params.put("licensePath", this.resourceProvider.getLicensePath());
            LogUtils2.debug("TTBeautyUtils","离线鉴权:EffectLicenseHelper()-OFFLINE-licensePath："+this.resourceProvider.getLicensePath());
        }
        httpRequestProvider = new HttpRequestAdapter();
        licenseWrapper = new EffectsSDKLicenseWrapper(params, (HttpRequestAdapter)httpRequestProvider);
    }

    private boolean checkLicense(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME functionName) {
        String licensePath = licenseWrapper.getParam("licensePath");
        boolean useOnlineLicense = (licenseMode == EffectLicenseProvider.LICENSE_MODE_ENUM.ONLINE_LICENSE);
        int checkLicenseResult = licenseWrapper.checkLicense(licensePath, functionName, useOnlineLicense);
        if (checkLicenseResult != 0) {
            String msg = "checkLicenseResult error: " + checkLicenseResult;
            EffectLogger.log(msg);
            String errorMsg =
                    RenderManager.formatErrorCode(checkLicenseResult);
            if (errorMsg != null) {
                msg = errorMsg;
            }
            Intent intent = new Intent("com.effectsar.labcv.core.check_result:action");
            intent.putExtra("msg", msg);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        return checkLicenseResult == 0;
    }


    /**
     * Returns true for code 0. Otherwise it logs mMsg with the code and broadcasts errorMessage,
     * or the log text when the message is empty. For example, mMsg getLicensePath with code -5 and
     * an empty message broadcasts getLicensePath error: -5.
     */
    @Override
    public boolean checkStatus(String mMsg) {
        if (errorCode == 0) {
            return true;
        } else {
            String msg = mMsg + " error: " + errorCode;
            EffectLogger.log(msg);
            if (!"".equals(errorMessage)) {
                msg = errorMessage;
            }
            // A local broadcast reaches only receivers registered for this action in this process.
            Intent intent = new Intent("com.effectsar.labcv.core.check_result:action");
            intent.putExtra("msg", msg);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return false;
        }
    }


    @Override
    public int getErrorCode() {
        return errorCode;
    }


    @Override
    public String getLicense() {
        // Cleared first so that a failure left by an earlier call cannot fail this one.
        errorCode = 0;
        errorMessage = "";
        Map<String, String> params = new HashMap<>();
        // The callback records the wrapper's code and message; checkStatus below sees them only if
        // the wrapper calls back before returning.
        int result = licenseWrapper.getLicenseWithParams(params, false, new LicenseCallback() {
            @Override
            public void execute(String retmsg, int authResult, int retErrorCode, String retErrorMessage) {
                errorCode = retErrorCode;
                errorMessage = retErrorMessage;
            }

        });
        // A nonzero return replaces whatever the callback stored with that value and a fixed
        // message.
        if (result != 0) {
            errorCode = result;
            errorMessage = "{zh} jni register fail，please check network {en} Jni registration failed, check whether the network request is injected";
        }
        boolean isSuccess = checkStatus("getLicensePath");
        // Failure yields an empty string, which getValidLicensePath treats as no license.
        if (!isSuccess) {
            return "";
        }
        // Success returns the path configured in the constructor's parameters.
        return licenseWrapper.getParam("licensePath");
    }

    @Override
    public LICENSE_MODE_ENUM getMode() {
        return licenseMode;
    }

    /**
     * Returns the stored path when the file exists and passes the check for functionName.
     * Otherwise offline mode still returns that path, while online mode calls updateLicense and
     * returns empty on failure or the same path on success.
     */
    @Override
    public String getValidLicensePath(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME functionName) {
        String licensePath = licenseWrapper.getParam("licensePath");
        if (hasLicenseFile() && licenseWrapper.checkLicense(licensePath, functionName,
                licenseMode == EffectLicenseProvider.LICENSE_MODE_ENUM.ONLINE_LICENSE) == 0) {
            // 本地证书存在且校验通过
        } else if (licenseMode == EffectLicenseProvider.LICENSE_MODE_ENUM.OFFLINE_LICENSE) {
            return licensePath;
        } else { //在线模式，请求网络鉴权
            String newLicensePath = updateLicense();
            if (newLicensePath.isEmpty()) {
                return "";
            }
        }
        return licensePath;
    }

    @Override
    public String updateLicense() {
        // Follows the same reset, callback and override steps as getLicense, but through the
        // wrapper's update call.
        errorCode = 0;
        Map<String, String> params = new HashMap<>();
        int result = licenseWrapper.updateLicenseWithParams(params, false, new LicenseCallback() {
            @Override
            public void execute(String msg, int authResult, int retErrorCode, String retErrorMessage) {
                errorCode = retErrorCode;
                errorMessage = retErrorMessage;
            }
        });
        if (result != 0) {
            errorCode = result;
            errorMessage = "{zh} jni register fail，please check network {en} Jni registration failed, check whether the network request is injected";
        }
        boolean isSuccess = checkStatus("updateLicensePath");
        if (!isSuccess) {
            return "";
        }
        return licenseWrapper.getParam("licensePath");
    }

    /**
     * False for an empty path, a missing file or a directory.
     */
    private boolean hasLicenseFile() {
        String licensePath = licenseWrapper.getParam("licensePath");
        if (licensePath.isEmpty()) {
            return false;
        }
        File licenseFile = new File(licensePath);
        return (licenseFile.exists() && licenseFile.isFile());
    }
}
