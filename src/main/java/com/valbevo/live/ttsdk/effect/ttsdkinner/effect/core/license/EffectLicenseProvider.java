package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.license;

import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseInterface;

/**
 * Supplies effect SDK license paths and reports authorization status.
 */
public interface EffectLicenseProvider {
    /**
     * Decides whether the license comes from a local certificate file or is requested from the
     * server.
     */
    enum LICENSE_MODE_ENUM {
        /**
         * In EffectLicenseManager, offline mode never makes a network request.
         */
        OFFLINE_LICENSE,//  离线模式
        ONLINE_LICENSE,    //在线模式
    }

    /**
     * {zh} 返回状态是否正常
     * {en} whether the status is normal
     */
    boolean checkStatus(String mMsg);

    /**
     * {zh} 返回错误码
     * {en} Returns the error code
     *
     * @return {zh} 0 正常 其他错误 {en} 0 normal, other values are errors
     */
    int getErrorCode();

    /**
     * 获取当前授权文件的位置
     *
     * @return {zh} 当前授权证书的存储位置 {en} current authorization certificate storage location
     */

    String getLicense();

    /**
     * {zh} 返回获取授权的模式
     * {en} Returns the mode in which authorization is obtained
     */
    LICENSE_MODE_ENUM getMode();

    /**
     * {zh} 获取有效licensepath，离线模式返回准确的path，在线模式如果校验失败会尝试重新从服务器获取path
     * {en} Get a valid license path. In offline mode, an accurate path is returned.
     * {en} In online mode, if verification fails, the system tries to obtain a path from the server again.
     *
     * @return {zh} 有效的licensepath {en} valid license path
     */
    String getValidLicensePath(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME functionName);

    /**
     * 如果使用在线授权模式，可通过该接口更新licensepath。
     * 如果中间有授权验证失败，licensepath则为空
     */
    String updateLicense();
}
