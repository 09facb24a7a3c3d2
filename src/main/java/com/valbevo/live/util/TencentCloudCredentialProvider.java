/*
 * Supplies temporary Tencent Cloud storage credentials: the SDK's lifecycle provider base class
 * calls fetchNewCredentials, which copies the secret id, key, session token and validity window
 * from CosUploadManager's current storage data into SessionQCloudCredentials.
 */
package com.valbevo.live.util;

import com.cyretor.du.base.module.utils.LogUtils2;
import com.valbevo.live.bean.CloudStorageTxInfoBean;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class TencentCloudCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        CloudStorageTxInfoBean.Data data = CosUploadManager.INSTANCE.getStorageData();
        // With no storage data available, the fetch fails with a QCloudClientException carrying a
        // network-error message instead of returning empty credentials.
        if (data == null){
            throw new QCloudClientException("网络异常，请稍后再试~");
        }
        String tmpSecretId = data.getTmpSecretId();
        String tmpSecretKey = data.getTmpSecretKey();
        String sessionToken = data.getSessionToken();
        long expiredTime = data.getExpiredTime();
        long startTime = data.getStartTime();
        LogUtils2.debug("tencent_cloud", "核心参数3：tmpSecretId=" + tmpSecretId + ", startTime=" + startTime + ", expiredTime=" + expiredTime);
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey,
                sessionToken, startTime, expiredTime);
    }

}
