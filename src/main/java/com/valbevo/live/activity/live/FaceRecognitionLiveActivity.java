/*
 * Variant of the submission screen for face checks without identity data. It replaces the submit
 * handler so the last compressed photo is uploaded through FaceAuthChecker. The pass or fail
 * result is then posted on the default EventBus instead of being submitted to the authentication
 * presenter.
 */
package com.valbevo.live.activity.live;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.myfacetest.PhotoCompressor;
import com.cyretor.du.base.module.utils.ClickUtils;
import com.valbevo.live.R;
import com.valbevo.live.application.MyApplication;
import com.valbevo.live.util.FaceAuthChecker;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸识别后上传照片校验，结果通过EventBus发送
 */
public class FaceRecognitionLiveActivity extends FaceRecognitionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so this handler replaces the one the parent installs there.
        submitButton.setOnClickListener(this::submitRecognition);
    }

    private void submitRecognition(View view) {
        if (ClickUtils.isFastClick())
            return;

        File file = PhotoCompressor.getLastFile();
        FaceAuthChecker.uploadFile(file, new FaceAuthChecker.AuthCallback() {
            @Override
            public void onUploadResult(boolean result) {
                super.onUploadResult(result);
                Message message = Message.obtain();
                // Subscribers recognise the result by what 0x89 and read a Boolean from obj; the
                // activity finishes after posting, whatever the outcome.
                message.what = 0x89;
                message.obj = result;
                EventBus.getDefault().post(message);

                finish();
            }

            @Override
            public void onMessage(@Nullable String message) {
                super.onMessage(message);
                // An empty message is shown as the network error text.
                if (TextUtils.isEmpty(message))
                    Toasty.normal(MyApplication.getGlobalContext(), getString(R.string.s_net_work_error)).show();
                else
                    Toasty.normal(MyApplication.getGlobalContext(), message).show();
            }
        });
        // onMessage does not re-enable the button; the screen closes through the upload result
        // callback.
        submitButton.setEnabled(false);
    }
}
