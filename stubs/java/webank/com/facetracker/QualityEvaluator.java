// Stand-in for the WeBank face tracker (native libWeBankFaceTracker, not served here): the frame
// sharpness evaluator is not rebuilt; every frame scores 1 (sharp).
package webank.com.facetracker;

public class QualityEvaluator {
    public float evaluateYUV(int[] rect, byte[] yuv, int width, int height, int rotation) {
        return 1f;
    }
}
