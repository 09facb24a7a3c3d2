// Stand-in for Tencent COS SDK (not served here): the storage service, which here is the app's files dir
// (files/cos/<bucket>/<key>).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {
    private final Context context;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.credentialProvider = credentialProvider;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public File objectFile(String bucket, String key) {
        return new File(new File(new File(context.getFilesDir(), "cos"), String.valueOf(bucket)), key);
    }
}
