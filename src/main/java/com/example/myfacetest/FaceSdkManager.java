package com.example.myfacetest;

import webank.com.facetracker.ActionDetector;
import webank.com.facetracker.FaceTracker;
import webank.com.facetracker.QualityEvaluator;

/**
 * Holds the face SDK's tracker, action detector and quality evaluator between init() and
 * release().
 */
public class FaceSdkManager {

    private static FaceSdkManager instance;

    public FaceTracker faceTracker;
    public ActionDetector actionDetector;
    public QualityEvaluator qualityEvaluator;

    private FaceSdkManager() {
    }

    public static synchronized FaceSdkManager getInstance() {
        if (instance == null) {
            instance = new FaceSdkManager();
        }
        return instance;
    }

    /**
     * Creates the SDK objects; false when the SDK can't be started.
     */
    public synchronized boolean init() {
        try {
            faceTracker = new FaceTracker();
            actionDetector = new ActionDetector();
            qualityEvaluator = new QualityEvaluator();
            return true;
        } catch (Throwable e) {
            release();
            return false;
        }
    }

    public synchronized void release() {
        faceTracker = null;
        actionDetector = null;
        qualityEvaluator = null;
    }
}
