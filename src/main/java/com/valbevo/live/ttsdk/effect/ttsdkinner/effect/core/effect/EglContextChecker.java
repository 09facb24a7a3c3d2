/*
 * Checks whether a new OpenGL ES 3 context can be created on the default EGL display while sharing
 * objects with a given context. It initializes the display, picks an RGBA 8888 config, creates a
 * 4x4 pbuffer surface, tries the shared context and reports the result. The surface is destroyed
 * on both paths, and the test context is destroyed when it was created.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.effect;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

public class EglContextChecker {

    /**
     * Asks EGL for at most one matching config and returns null when the call fails or no config
     * matches, since the slot is then never filled.
     */
    private static EGLConfig chooseEglConfig(EGLDisplay eglDisplay) {
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8,      // 每个颜色通道的位数
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT | EGLExt.EGL_OPENGL_ES3_BIT_KHR,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE           // 结束标记
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0,
                configs.length, numConfigs, 0)) {
            // 选择配置失败
            return null;
        }
        return configs[0];
    }

    static boolean checkGlesContext(int maxVersion, EGLContext checkContext) {
        // Versions below 1 are rejected at once; any other value goes on to the same ES 3 test.
        if (maxVersion < 1) {
            return false;
        }
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            return false;
        }
        int[] versions = new int[2];
        if (!EGL14.eglInitialize(display, versions, 0, versions, 1)) {
            com.effectsar.labcv.core.util.b_2.b("fail to eglInitialize");
            return false;
        }
        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH, 4,
                EGL14.EGL_HEIGHT, 4,
                EGL14.EGL_NONE
        };
        EGLConfig config = chooseEglConfig(display);
        if (config == null) {
            return false;
        }
        // The tiny offscreen surface only exercises the chosen config; it is never made current.
        EGLSurface svr = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, 0);
        if (svr == null || svr == EGL14.EGL_NO_SURFACE) {
            return false;
        }
        int[] contextAttrList = new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                EGL14.EGL_NONE
        };
        EGLContext context = EGL14.eglCreateContext(display, config, checkContext, contextAttrList, 0);
        // The error is read right after creation, so a failed shared-context request is caught
        // here even if a handle came back.
        int error = EGL14.eglGetError();
        if (error == EGL14.EGL_SUCCESS && (context != EGL14.EGL_NO_CONTEXT)) {
            EGL14.eglDestroyContext(display, context);
            EGL14.eglDestroySurface(display, svr);
            return true;
        }
        EGL14.eglDestroySurface(display, svr);
        return false;
    }

}
