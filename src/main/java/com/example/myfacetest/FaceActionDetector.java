package com.example.myfacetest;

import android.text.TextUtils;

import com.cyretor.du.base.module.utils.ResourceUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import webank.com.facetracker.FaceTracker;

/**
 * Processing yuv frame to detect the action of the face.
 */
public class FaceActionDetector {

    public interface FaceCallback{
        void onHint(String hint);
        void onResult(boolean success, String message);
    }

    private final String tag = FaceActionDetector.class.getSimpleName();

    private FaceWorkerThread workerThread;

    private FaceCallback callback;

    private boolean paused ;

    private boolean actionCheckEnabled;

    private boolean saveImage;
    private int trackedFaceId;
    private byte[] bestFrame;
    private static FaceActionDetector instance;


    private AtomicBoolean processing;
    private float qualityThreshold;


    int requiredPassCount ;
    int passCount ;

    private SmoothingWindow frameWindow;
    /**
     * Constructor
     */
    public FaceActionDetector(){
        this.paused = false;
        this.actionCheckEnabled = false;
        this.saveImage = true;
        this.trackedFaceId = -1;
        this.processing = new AtomicBoolean(false);
        this.qualityThreshold = 0.0f;
        this.requiredPassCount = 2;
        this.passCount = 0;
        this.workerThread = new FaceWorkerThread("we-live-action");
        this.frameWindow = new SmoothingWindow(3);
    }

    /**
     * get FaceDetecter instance
     */
    public static FaceActionDetector getInstance(){
        if(instance == null){
            instance = new FaceActionDetector();
        }
        return instance;
    }

    /**
     * Enable or disable the action check
     * @param active True for check that the user acting.
     */
    public void setActionCheckEnabled(boolean active){
        actionCheckEnabled = active;
    }

    /**
     * Set result callback
     */

    public void setCallback(FaceCallback callback) {
        this.callback = callback;
    }

    /**
     * Pause or resme detector
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Get a frame in yuv format
     */

    public void onFrame(byte[] frame) {
        if(paused) return;
        processFrame(frame);
    }

    /**
     * Process yuv frame
     */
    private void processFrame(final byte[] frame){
        // Each post runs on the single worker looper, so frames are handled one at a time in
        // arrival order. The flag also stops later frames once a pass completes, because that
        // branch leaves it set.
        this.workerThread.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Frames that arrive while the flag is set are dropped, not queued for later.
                if(!processing.compareAndSet(false, true))
                    return;
                // The frame is always tracked as 640x480, whatever size the camera delivers. The
                // callback must already be set, since every branch below calls it without a null
                // check.
                final FaceTracker.TrackedFace[] faces = FaceTrackUtil.trackYuvFrame(frame, 640, 480);
                if(faces != null && faces.length != 0){
                    if(faces.length > 1){
                        callback.onResult(false, ResourceUtils.getString(R.string.s_face_has_mul_faces));
                        processing.set(false);
                        return;
                    }

                    // Only reached with exactly one face; zero or several faces end the frame with
                    // a failure result instead.
                    final FaceTracker.TrackedFace face = faces[0];
                    String poseInfo = face.yaw + ";" + face.pitch + ";" + face.roll;
                    final String hint = FaceTrackUtil.checkFacePose(face, 480, 640);
                    if(!TextUtils.isEmpty(hint)){
                        callback.onResult(false, hint);
                        processing.set(false);
                        return;
                    }

                    final float quality = FaceTrackUtil.evaluateFrameQuality(face, frame, 640, 480);
                    // A frame scoring above the best quality so far replaces bestFrame and raises
                    // qualityThreshold. bestFrame holds a reference to the caller's array, not a copy.
                    if(quality > qualityThreshold){
                        bestFrame = frame;
                        qualityThreshold = quality;
                    }
                    // trackedFaceId starts at -1, so the first face always resets the tracker, as
                    // does any change of traceId. If the reset fails, the id is not stored and the
                    // next frame retries it.
                    if(trackedFaceId != face.traceId){
                        int res = FaceTrackUtil.resetTracker(LiveDetectionActivity.actionType);
                        if(res != 0){
                            callback.onResult(false, ResourceUtils.getString(R.string.s_face_action_rest_fail));
                            processing.set(false);
                            return;
                        }
                        trackedFaceId = face.traceId;
                    }
                    String hintText;
                    switch (LiveDetectionActivity.actionType){
                        case "nod":
                            hintText = ResourceUtils.getString(R.string.s_face_diandiantou);
                            break;
                        case "blink":
                            hintText = ResourceUtils.getString(R.string.s_face_zhazhayan);
                            break;
                        case "mouth":
                            hintText = ResourceUtils.getString(R.string.s_face_zhangzhangzui);
                            break;
                        case "shake":
                            hintText = ResourceUtils.getString(R.string.s_face_yaoyaotou);
                            break;
                        // An unknown action type still sends a hint. res then stays -1 below, so
                        // that type can never pass.
                        default:
                            hintText = ResourceUtils.getString(R.string.s_face_error_action_type);
                            break;
                    }
                    callback.onHint(hintText);
                    if(actionCheckEnabled){
                        int res = -1;
                        switch (LiveDetectionActivity.actionType) {
                            case "mouth":
                                res = FaceTrackUtil.detectMouthOpen(face.bbox, face.xyAllPoints);
                                break;
                            case "nod":
                                res = FaceTrackUtil.detectNod(face.pitch);
                                break;
                            case "shake":
                                res = FaceTrackUtil.detectShake(face.yaw);
                                break;
                            case "blink":
                                res = FaceTrackUtil.detectBlink(face.bbox, face.xyAllPoints);
                                break;
                        }
                        if(res != 0){
                            processing.set(false);
                            return;
                        }
                        // With requiredPassCount 2, two detected actions are needed. The count is
                        // not cleared when the tracker resets, so the two passes may span
                        // different faces.
                        if(++passCount < requiredPassCount){
                            processing.set(false);
                        }else{
                            if(saveImage){
                                PhotoCompressor.savePhotoAsync("face_img.jpg", bestFrame);
                            }
                            // A pass saves the photo, resets the count and turns off the action
                            // check. processing stays true, so later frames return at the
                            // compareAndSet.
                            passCount = 0;
                            callback.onResult(true, ResourceUtils.getString(R.string.s_face_pass_indetify));
                            setActionCheckEnabled(false);
                        }
                    }else{
                        processing.set(false);
                    }
                }else{
                    callback.onResult(false, ResourceUtils.getString(R.string.s_face_has_no_face));
                    processing.set(false);
                }
            }

        });
    }

    /**
     * Release resources
     */
    public void release(){
        // Pausing first makes later onFrame calls return before they touch the nulled worker
        // thread.
        setPaused(true);
        if(workerThread != null){
            // Frames still queued are discarded; a frame already running finishes.
            workerThread.shutdown();
            workerThread = null;
        }
        if(instance != null){
            // Clearing the singleton makes the next getInstance build a new detector with a fresh
            // worker thread.
            instance = null;
        }
    }
}
