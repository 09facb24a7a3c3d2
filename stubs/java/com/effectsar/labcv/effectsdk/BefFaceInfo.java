// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): faces found in a frame. The stand-in finds no faces.
package com.effectsar.labcv.effectsdk;

public class BefFaceInfo {
    public static class Face106 {
    }

    private final Face106[] face106s = new Face106[0];

    public Face106[] getFace106s() {
        return face106s;
    }
}
