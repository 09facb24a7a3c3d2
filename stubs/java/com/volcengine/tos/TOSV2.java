// Stand-in for Volcengine TOS SDK (not served here): the client. The storage service is the app's
// files dir: createBucket makes files/tos/<bucket>, putObject writes the content to
// files/tos/<bucket>/<key> on the calling thread, telling the transfer listener started, read/write
// and succeeded; a write that fails throws TosException.
package com.volcengine.tos;

import android.app.ActivityThread;

import com.volcengine.tos.comm.event.DataTransferListener;
import com.volcengine.tos.comm.event.DataTransferStatus;
import com.volcengine.tos.comm.event.DataTransferType;
import com.volcengine.tos.model.bucket.CreateBucketV2Input;
import com.volcengine.tos.model.object.PutObjectBasicInput;
import com.volcengine.tos.model.object.PutObjectInput;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TOSV2 {
    private static File bucketDir(String bucket) {
        // The app's own Application, for its files dir.
        return new File(new File(ActivityThread.currentApplication().getFilesDir(), "tos"), String.valueOf(bucket));
    }

    public void createBucket(CreateBucketV2Input input) {
        File dir = bucketDir(input.getBucket());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new TosException("can't create bucket " + input.getBucket(), null);
        }
    }

    public void putObject(PutObjectInput input) {
        PutObjectBasicInput basic = input.getPutObjectBasicInput();
        DataTransferListener listener = basic.getDataTransferListener();
        File target = new File(bucketDir(basic.getBucket()), basic.getKey());
        target.getParentFile().mkdirs();
        long total = 0;
        report(listener, DataTransferType.DATA_TRANSFER_STARTED, 0, 0);
        try (InputStream in = input.getContent(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
                report(listener, DataTransferType.DATA_TRANSFER_RW, read, total);
            }
        } catch (IOException e) {
            throw new TosException("put object failed: " + basic.getKey(), e);
        }
        report(listener, DataTransferType.DATA_TRANSFER_SUCCEED, 0, total);
    }

    private static void report(DataTransferListener listener, DataTransferType type, long once, long consumed) {
        if (listener != null) {
            listener.dataTransferStatusChange(new DataTransferStatus().setType(type)
                    .setRwOnceBytes(once).setConsumedBytes(consumed).setTotalBytes(-1));
        }
    }
}
