package com.example.myfacetest;

import com.cyretor.du.base.module.utils.ResourceUtils;

import webank.com.facetracker.FaceTracker;

public class FaceTrackUtil {

    /**
     * 重置轨迹 tag：表明action类型
     * 返回：0 表示成功
     **/
    public static int resetTracker(String tag){
        return FaceSdkManager.getInstance().actionDetector.Reset(tag);
    }

    /**
     * 检测是否眨眼：
     * rect：人脸框
     * pointInfo：关键点信息
     * 返回：0 表示检测到动作
     **/
    public static int detectBlink(int[] rect, float[] pointInfo){
        return FaceSdkManager.getInstance().actionDetector.Blink(true, rect, pointInfo);
    }

    /**
     * 检测人脸的姿态
     * 返回：null 表示姿态合格，否则为提示文字
     **/
    public static String checkFacePose(FaceTracker.TrackedFace trackedFace, int cameraWidth, int cameraHeight){
        String text = null;
        if (Math.abs(trackedFace.yaw) > 30) {
            return ResourceUtils.getString(R.string.s_face_qwyt);
        } else if (trackedFace.pitch < -20) {
            return ResourceUtils.getString(R.string.s_face_qwdt);
        } else if (trackedFace.pitch > 20) {
            return ResourceUtils.getString(R.string.s_face_qwtt);
        } else if (Math.abs(trackedFace.roll) > 15) {
            return ResourceUtils.getString(R.string.s_face_qwct);
        }
        boolean occluded_leftface = false;
        // 人脸占画面过大
        if (trackedFace.xyAllPoints[64] - trackedFace.xyAllPoints[0] >= cameraWidth * 0.7) {
            occluded_leftface = true;
        } else if (trackedFace.xyAllPoints[33] - trackedFace.xyAllPoints[71] >= cameraHeight * 0.7) {
            occluded_leftface = true;
        }
        if (occluded_leftface) {
            return ResourceUtils.getString(R.string.s_face_lyyd);
        }
        boolean occluded_rightface = false;
        // 人脸靠近画面边缘
        if (trackedFace.xyAllPoints[0] < cameraWidth * 0.05
                || trackedFace.xyAllPoints[71] < cameraHeight * 0.05
                || trackedFace.xyAllPoints[64] > cameraWidth * 0.95
                || trackedFace.xyAllPoints[33] > cameraHeight * 0.95) {
            occluded_rightface = true;
        }
        if (occluded_rightface) {
            return ResourceUtils.getString(R.string.s_face_not_remove_out_frame);
        }
        boolean occluded_face = false;
        // 人脸占画面过小
        if (trackedFace.xyAllPoints[64] - trackedFace.xyAllPoints[0] < cameraWidth * 0.25
                || trackedFace.xyAllPoints[33] - trackedFace.xyAllPoints[71] < cameraHeight * 0.15) {
            occluded_face = true;
        }
        if (occluded_face) {
            return ResourceUtils.getString(R.string.s_face_kjyd);
        }
        return text;
    }

    /**
     * 检测嘴巴张较大
     * rect：人脸框
     * pointInfo：关键点信息（XY坐标）
     * 返回：0 表示检测到动作
     **/
    public static int detectMouthOpen(int[] rect, float[] pointInfo){
        return FaceSdkManager.getInstance().actionDetector.Mouth(true, rect, pointInfo);
    }

    /**
     * 检测点点头动作
     * pitch：俯仰角
     * 返回：0 表示检测到动作
     **/
    public static int detectNod(float pitch){
        return FaceSdkManager.getInstance().actionDetector.Nod(true, pitch);
    }

    /**
     * 检测帧的质量：清晰度评分与姿态角评分各占一半
     * 返回：值越大质量越好
     **/
    public static float evaluateFrameQuality(FaceTracker.TrackedFace trackedFace,byte[] yuv, int yuv_width, int yuv_height){
        float score_roll = 1.0f - ( Math.abs(trackedFace.yaw) + Math.abs(trackedFace.pitch) + Math.abs(trackedFace.roll) ) / 270.0f;
        float score_bluriness = FaceSdkManager.getInstance().qualityEvaluator.evaluateYUV(trackedFace.bbox, yuv, yuv_width, yuv_height, 7);
        // Both halves carry equal weight, so a pose score of 0.9 and a blur score of 0.5 give 0.7.
        float score = (score_roll * 0.5f + score_bluriness * 0.5f);
        return score;
    }

    /**
     * 检测摇头动作
     * yaw：横摆角
     * 返回：0 表示检测到动作
     **/
    public static int detectShake(float yaw){
        return FaceSdkManager.getInstance().actionDetector.Shake(true, yaw);
    }

    public static FaceTracker.TrackedFace[] trackYuvFrame(byte[] yuv, int width, int height){
        return FaceSdkManager.getInstance().faceTracker.trackYUV(yuv, width, height, 7, null);
    }

    public static FaceTracker.TrackedFace[] trackRgbFrame(byte[] data, int width, int height){
        return FaceSdkManager.getInstance().faceTracker.trackRGB(data, width, height, 7, null);
    }
}
