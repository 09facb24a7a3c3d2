/*
 * Decides whether the app runs on an emulator or inside a virtual space that hosts its data, and
 * reports a hit through an optional DetectionListener. detectVirtualEnvironment first asks two
 * emulator checks and, only if both say no, scans the process memory map, testing each line
 * against a /data/data path pattern built from the package name. The listener is called only for a
 * positive result. Read or detection failures count as no detection.
 */
package com.valbevo.live.util

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.snail.antifake.jni.EmulatorDetectUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.lang.ref.WeakReference

object EnvironmentDetector {

    /**
     * Receives only positive results: isDetected is always passed as true, and message names what
     * was found, such as the matched maps line.
     */
    interface DetectionListener {
        fun onDetected(isDetected: Boolean, message: String)
    }

    /**
     * 检查是否为模拟器环境
     */
    fun checkEmulator(context: Context?, listener: DetectionListener?): Boolean {
        try {
            val contextRef = WeakReference(context)
            // The library check runs first and the second detector runs only when it returns
            // false, so the listener fires at most once. Any exception from either is swallowed
            // and the method returns false.
            if (DeviceUtils.isEmulator()) {
                listener?.onDetected(true, "虚拟机环境")
                return true
            }
            if (EmulatorDetectUtil.isEmulator(contextRef.get())) {
                listener?.onDetected(true, "虚拟机环境")
                return true
            }
        } catch (e: Exception) {
            // 忽略模拟器检测异常
        }
        return false
    }

    /**
     * 内存映射文件检测 - 精确检测方案
     */
    fun checkProcMaps(context: Context, listener: DetectionListener? = null): Boolean {
        // Each line of this file is one memory mapping of the current process, so a path hit means
        // a file under a matching data directory is mapped into it.
        val maps = File("/proc/self/maps")
        
        if (!maps.exists() || !maps.canRead()) {
            return false
        }

        try {
            BufferedReader(FileReader(maps)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    line?.let {
                        val packageName = context.packageName
                        // Only the line is lowercased; the package name is compared as it is.
                        val lowerCaseLine = it.lowercase()

                        if (matchesDataDirPath(lowerCaseLine, packageName)) {
                            listener?.onDetected(true, "检测到虚拟空间数据:$lowerCaseLine")
                            // Returning inside use still closes the reader; the first matching
                            // line ends the scan and goes into the message.
                            return true
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // 读取失败时视为未检测到
        }
        return false
    }

    /**
     * 综合虚拟空间检测
     */
    fun detectVirtualEnvironment(context: Context, listener: DetectionListener?): Boolean {
        // || short-circuits, so the maps scan is skipped once an emulator is found.
        return checkEmulator(context, listener) ||
                checkProcMaps(context, listener)
    }

    /**
     * 严格的 /data/data 路径匹配方法
     */
    // 核心匹配方法
    fun matchesDataDirPath(line: String, packageName: String,
                           requireAtLeastOneDirBeforePackage: Boolean = true): Boolean {
        // 严格规则：/data/data后必须跟着子目录再跟包名
        val pattern = if (requireAtLeastOneDirBeforePackage) {
            // 至少需要一个 /xxx 在包名之前
            """/data/data/(?:[^/]+/)+${Regex.escape(packageName)}(/|$)"""
        } else {
            // 允许有或没有
            """/data/data/(?:[^/]+/)*${Regex.escape(packageName)}(/|$)"""
        }

        // With package com.valbevo.live, "/data/data/com.host/virtual/com.valbevo.live/lib.so"
        // matches in both modes, and "/data/data/com.valbevo.live/cache" matches only when
        // requireAtLeastOneDirBeforePackage is false. "/data/data/x/com.valbevo.livex" never
        // matches, because the name must be followed by a slash or the end of the line.
        // Regex.escape keeps the dots literal, and containsMatchIn accepts the pattern anywhere in
        // the line.
        val regex = Regex(pattern)
        return regex.containsMatchIn(line)
    }



    /**
     * 检查系统属性是否可疑
     */
    private fun hasSuspiciousSystemProps(): Boolean {
        val suspiciousProps = listOf(
            "ro.hardware", "ro.product.device", "ro.product.manufacturer", 
            "ro.build.fingerprint", "ro.product.model", "vxp"
        )
        for (prop in suspiciousProps) {
            // A missing property becomes an empty string and so never counts. The three keywords
            // are matched ignoring case, and the first hit returns true.
            val value = getSystemProperty(prop) ?: ""
            if (value.contains("xposed", true) || 
                value.contains("virtual", true) || 
                value.contains("test-keys", true)) {
                return true
            }
        }
        return false
    }

    /**
     * 检查克隆应用特征
     */
    private fun isCloneApp(context: Context): Boolean {
        return try {
            val appName = context.packageName.lowercase()
            val suspiciousKeywords = listOf("xposed", "virtual", "cloner", "parallel", "dual", "clone", "fake")
            // Only the app's own package name is tested, lowercased, for any keyword as a
            // substring.
            suspiciousKeywords.any { appName.contains(it) }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * 获取系统属性值
     */
    private fun getSystemProperty(key: String): String? {
        return try {
            // Reads through reflection on android.os.SystemProperties.get(String), a static
            // method, so the receiver is null. Any failure or non-string result gives null.
            val systemProperties = Class.forName("android.os.SystemProperties")
            val get = systemProperties.getMethod("get", String::class.java)
            val result = get.invoke(null, key)
            result as? String
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 检查 Xposed 是否加载
     */
    private fun isXposedLoaded(): Boolean {
        return try {
            // True when the class can be found; errors other than ClassNotFoundException propagate
            // to the caller.
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        } catch (_: ClassNotFoundException) {
            false
        }
    }
}
