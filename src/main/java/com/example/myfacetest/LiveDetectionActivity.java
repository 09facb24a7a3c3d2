/*
 * Runs a live face check on screen. onCreate builds the layout in code and starts the face SDK and
 * FaceActionDetector. The surface callback opens the front camera, and each preview frame goes to
 * the detector. The detector's hints and result come back through onHint and onResult.
 * submitButton stays disabled until a successful result. The camera is released whenever the
 * surface goes away or the screen ends.
 */
package com.example.myfacetest;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valbevo.live.R;

/**
 * The live face check: the front camera's preview frames go to FaceActionDetector, which asks for
 * the action in actionType and shows its hints; once the action passed, the photo is saved
 * (PhotoCompressor.getLastFile()) and submitButton turns on. Subclasses submit it.
 */
public class LiveDetectionActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback, FaceActionDetector.FaceCallback {

    /**
     * The action asked for: "nod", "blink", "mouth" or "shake".
     */
    public static String actionType = "blink";

    protected Button submitButton;
    protected TextView hintView;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preview fills the screen, the hint bar sits on top over translucent black, and the
        // button sits at the bottom.
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        hintView = new TextView(this);
        hintView.setTextColor(Color.WHITE);
        hintView.setBackgroundColor(0x99000000);
        hintView.setGravity(Gravity.CENTER);
        root.addView(hintView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        submitButton = new Button(this);
        submitButton.setText(R.string.s_action_sure);
        submitButton.setEnabled(false);
        root.addView(submitButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        // The SDK is started only when no tracker exists yet. If it fails, the surface callback is
        // never added, so no camera opens and the button stays off.
        if (FaceSdkManager.getInstance().faceTracker == null && !FaceSdkManager.getInstance().init()) {
            hintView.setText(R.string.s_face_authentication_sdk_init_fail);
            return;
        }
        // The detector is set up before the surface callback is added, so it is ready before any
        // frame can arrive.
        FaceActionDetector detector = FaceActionDetector.getInstance();
        detector.setCallback(this);
        detector.setActionCheckEnabled(true);
        detector.setPaused(false);
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            Camera.Parameters parameters = camera.getParameters();
            // The detector tracks 640x480 frames.
            parameters.setPreviewSize(640, 480);
            camera.setParameters(parameters);
            // Rotates the displayed preview 90 degrees for portrait use; the frame bytes passed to
            // the detector are not rotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Releases a camera that was opened before the failure.
            releaseCamera();
            hintView.setText(R.string.s_face_authentication_sdk_init_fail);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        FaceActionDetector.getInstance().onFrame(data);
    }

    @Override
    public void onHint(String hint) {
        // Posted to the UI thread, so the detector may call this from any thread.
        runOnUiThread(() -> hintView.setText(hint));
    }

    @Override
    public void onResult(boolean success, String message) {
        runOnUiThread(() -> {
            hintView.setText(message);
            if (success) {
                submitButton.setEnabled(true);
            }
        });
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no further frame reaches the detector.
            // The null check lets this run from the failure path, surfaceDestroyed and onDestroy
            // in any order.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        // The camera is released first, so no frame is sent to a released detector.
        FaceActionDetector.getInstance().release();
        super.onDestroy();
    }
}
