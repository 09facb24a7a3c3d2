// Stand-in for the WeBank face tracker (native libWeBankFaceTracker, not served here): face
// tracking is not rebuilt. Every frame holds one face, upright and in the middle of the 640x480
// frame (seen as 480 wide, 640 high), so the app's face check runs as it does with a person in
// front of the camera.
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
        return new TrackedFace[]{face()};
    }

    public TrackedFace[] trackRGB(byte[] rgb, int width, int height, int rotation, Object options) {
        return new TrackedFace[]{face()};
    }

    /** The face: its box 140..340 across and 200..440 down; the points the app reads are its edges. */
    private static TrackedFace face() {
        TrackedFace face = new TrackedFace();
        face.traceId = 1;
        face.bbox = new int[]{140, 200, 200, 240};
        face.xyAllPoints = new float[180];
        java.util.Arrays.fill(face.xyAllPoints, 300f);
        face.xyAllPoints[0] = 140f;  // left edge (x)
        face.xyAllPoints[64] = 340f; // right edge (x)
        face.xyAllPoints[71] = 200f; // top (y)
        face.xyAllPoints[33] = 440f; // chin (y)
        return face;
    }
}
