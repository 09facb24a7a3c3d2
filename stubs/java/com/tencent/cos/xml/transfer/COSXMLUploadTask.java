// Stand-in for Tencent COS SDK (not served here): one upload. Once its listeners are set (on the
// main thread, after the call that started it), it asks the app's credential provider for
// credentials, then copies the file under the app's files dir as files/cos/<bucket>/<key> and
// reports HTTP 200, or reports the failure (no credentials, unreadable file) to the result listener.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * State goes from IN_PROGRESS to COMPLETED or FAILED, and progress is reported only once, as the
 * full length, whereas the SDK reports it in steps as bytes go up.
 */
public class COSXMLUploadTask {
    public interface InitMultipleUploadListener {
        void onSuccess(Object initiateMultipartUpload);
    }

    public interface CosXmlProgressListener {
        void onProgress(long complete, long target);
    }

    public enum TransferState {
        IN_PROGRESS, COMPLETED, FAILED
    }

    public interface TransferStateListener {
        void onStateChanged(TransferState state);
    }

    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        new Handler(Looper.getMainLooper()).post(() -> run(service, bucket, cosPath, srcPath));
    }

    private void run(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        CosXmlRequest request = new CosXmlRequest();
        state(TransferState.IN_PROGRESS);
        try {
            service.getCredentialProvider().getCredentials();
            File source = new File(srcPath);
            File target = service.objectFile(bucket, cosPath);
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (progressListener != null) {
                progressListener.onProgress(source.length(), source.length());
            }
            state(TransferState.COMPLETED);
            if (resultListener != null) {
                resultListener.onSuccess(request, new CosXmlResult(200, "OK"));
            }
        } catch (QCloudClientException | IOException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, new CosXmlClientException(e.getMessage()), null);
            }
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /**
     * Ignored here, since this stub never starts a multipart upload, while the SDK calls this
     * listener when one begins.
     */
    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }
}
