/*
 * Tracks device orientation through one shared OrientationEventListener and exposes it, snapped to
 * a multiple of 90 degrees, either as degrees or as an effects SDK Rotation value. start registers
 * the listener, whose callback writes the static angle that getRotation and getRotationDegrees
 * read; stop unregisters it and resets the angle to 0.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.util;

import android.content.Context;
import android.view.OrientationEventListener;

import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants.Rotation;

public class OrientationHelper {
    private static int rotationDegrees = 0;
    private static OrientationEventListener listener = null;

    public OrientationHelper() {
    }

    /**
     * Any stored value other than 90, 180 or 270, including the initial 0, maps to no rotation.
     */
    public static Rotation getRotation() {
        switch (rotationDegrees) {
            case 90:
                return Rotation.CLOCKWISE_ROTATE_90;
            case 180:
                return Rotation.CLOCKWISE_ROTATE_180;
            case 270:
                return Rotation.CLOCKWISE_ROTATE_270;
            default:
                return Rotation.CLOCKWISE_ROTATE_0;
        }
    }

    public static int getRotationDegrees() {
        return rotationDegrees;
    }

    public static void start(Context context) {
        if (listener != null) {
            return;
        }

        listener = new OrientationEventListener(context, 3) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation != -1) {

                    // Rounds to the nearest quarter turn: 44 gives 89/90*90 = 0, 46 gives 91/90*90
                    // = 90, and 350 gives 360, which the modulo folds back to 0.
                    orientation = (orientation + 45) / 90 * 90;
                    orientation %= 360;
                    if (orientation != rotationDegrees) {
                        rotationDegrees = orientation;
                    }

                }
            }
        };
        if (listener.canDetectOrientation()) {
            listener.enable();
        } else {
            // Clearing the field lets a later start call try again instead of returning early.
            listener = null;
        }

    }

    public static void stop() {
        if (listener != null) {
            listener.disable();
        }

        listener = null;
        rotationDegrees = 0;
    }
}
