// Stand-in for the WeBank face tracker (native libWeBankFaceTracker, not served here): the action
// (liveness) detector is not rebuilt. A reset succeeds (0) and the action asked for is seen (0) in
// each frame, as when the person in front of the camera does it.
package webank.com.facetracker;

public class ActionDetector {
    private static final int DETECTED = 0;

    public int Reset(String actionType) {
        return 0;
    }

    public int Blink(boolean enable, int[] rect, float[] points) {
        return DETECTED;
    }

    public int Mouth(boolean enable, int[] rect, float[] points) {
        return DETECTED;
    }

    public int Nod(boolean enable, float pitch) {
        return DETECTED;
    }

    public int Shake(boolean enable, float yaw) {
        return DETECTED;
    }
}
