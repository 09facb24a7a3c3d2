/*
 * Starts, stops and restarts KeepAliveService through ServiceUtils, and starts it only when it is
 * not already reported as running.
 */
package com.valbevo.live.util

import com.blankj.utilcode.util.ServiceUtils
import com.valbevo.live.service.KeepAliveService

/**
 * 保活服务管理类，单例模式
 */
object KeepAliveManager {

    // 检查服务是否运行中
    private fun isServiceRunning(): Boolean {
        return ServiceUtils.isServiceRunning(KeepAliveService::class.java)
    }

    // 确保服务正在运行
    fun ensureServiceRunning() {
        if (!isServiceRunning()) {
            startService()
        }
    }

    // 重启服务
    fun restartService() {
        try {
            stopService()
            // The start happens only if ServiceUtils no longer reports the service as running
            // after the stop call.
            ensureServiceRunning()
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    // 启动服务
    fun startService() {
        ServiceUtils.startService(KeepAliveService::class.java)
    }

    // 停止服务
    fun stopService() {
        try {
            // Failures are swallowed here, so restartService still goes on to the start step.
            ServiceUtils.stopService(KeepAliveService::class.java)
        } catch (e: Exception) {
            // 忽略异常
        }
    }
}
