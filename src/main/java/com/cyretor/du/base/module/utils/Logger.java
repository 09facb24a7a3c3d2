/*
 * Logging facade whose five level methods all have empty bodies, so any call drops its tag and
 * message; the DEBUG flag does not change that.
 */
package com.cyretor.du.base.module.utils;

/**
 * 日志输出封装，当前各方法均不输出
 */
public class Logger {

    //是否调试模式
    private static final boolean DEBUG = false;

    public static void verbose(String tag, String message) {
    }

    public static void debug(String tag, String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void warn(String tag, String message) {
    }

    public static void error(String tag, String message) {
    }

}
