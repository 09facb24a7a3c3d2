// Stand-in for the WeBank face tracker (native libWeBankFaceTracker, not served here): face
// tracking is not rebuilt. Every frame is tracked and no face is found, so the app's face check
// reports its "no face" result.
package webank.com.facetracker;

public class FaceTracker {
    /** A face found in a frame: pose angles, track id, bounding box and key points (x, y pairs). */
    public static class TrackedFace {
        public float yaw;
        public float pitch;
        public float roll;
        public int traceId;
        public int[] bbox;
        public float[] xyAllPoints;
    }

    public TrackedFace[] trackYUV(byte[] yuv, int width, int height, int rotation, Object options) {
        return new TrackedFace[0];
    }

    public TrackedFace[] trackRGB(byte[] rgb, int width, int height, int rotation, Object options) {
        return new TrackedFace[0];
    }
}
