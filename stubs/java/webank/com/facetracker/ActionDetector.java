// Stand-in for the WeBank face tracker (native libWeBankFaceTracker, not served here): the action
// (liveness) detector is not rebuilt. A reset succeeds (0) and no action is ever detected (-1).
package webank.com.facetracker;

public class ActionDetector {
    private static final int NOT_DETECTED = -1;

    public int Reset(String actionType) {
        return 0;
    }

    public int Blink(boolean enable, int[] rect, float[] points) {
        return NOT_DETECTED;
    }

    public int Mouth(boolean enable, int[] rect, float[] points) {
        return NOT_DETECTED;
    }

    public int Nod(boolean enable, float pitch) {
        return NOT_DETECTED;
    }

    public int Shake(boolean enable, float yaw) {
        return NOT_DETECTED;
    }
}
