/*
 * Downloads the BVP configuration from BannerApi, re-keys its entries by unique_id and stores them
 * as JSON in the default MMKV instance together with the server's last_version string.
 * getCachedConfig and getCachedVersion read only what an earlier fetchConfig or a direct
 * cacheConfig call has written. loadBvpInit is a separate request whose result goes straight to
 * the caller's subscriber.
 */
package com.valbevo.live.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.valbevo.live.bean.RoomBvpConfigData
import com.valbevo.live.bean.RoomBvpConfigDataX
import com.valbevo.live.bean.RoomBvpInitData
import com.tencent.mmkv.MMKV
import app.live.api.BannerApi

/**
 * BVP 配置仓库
 * 负责拉取、缓存及读取 BVP 配置数据
 */
class BvpConfigRepository {

    companion object {
        const val KEY_BEAN = "key_bvp_config_bean"
        const val KEY_VERSION = "key_bvp_config_version"
    }

    /**
     * A concrete subclass is needed so Gson can read the generic HashMap type at runtime.
     */
    private class BvpConfigTypeToken : TypeToken<HashMap<String, RoomBvpConfigDataX>>()

    fun getCachedConfig(): HashMap<String, RoomBvpConfigDataX>? {
        return try {
            // Returns null when nothing has been cached, because Gson yields null for a null
            // string, and also when the stored JSON fails to parse.
            Gson().fromJson(
                MMKV.defaultMMKV().decodeString(KEY_BEAN),
                BvpConfigTypeToken().type
            ) as? HashMap<String, RoomBvpConfigDataX>
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Falls back to the supplied default when no version has been stored yet.
     */
    fun getCachedVersion(): String =
        MMKV.defaultMMKV().decodeString(KEY_VERSION, "").toString()

    fun fetchConfig(unit: () -> Unit) {
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(BannerApi::class.java)
                .getBannerConfig(),
            object : RetrofitRxSubscribe<RoomBvpConfigData?>() {
                override fun onSuccess(config: RoomBvpConfigData?) {
                    cacheConfig(config)
                    // unit runs only after both keys are written; on failure it is never called.
                    unit.invoke()
                }

                override fun onFailed(resultData: Int, resultInfo: String?) {
                    super.onFailed(resultData, resultInfo)
                }
            })
    }

    fun loadBvpInit(userid: String, subscribe: RetrofitRxSubscribe<RoomBvpInitData>) {
        RetrofitManager.getData(
            RetrofitManager.retrofit()
                .create(BannerApi::class.java)
                .getBannerInitData(userid),
            subscribe
        )
    }

    fun cacheConfig(config: RoomBvpConfigData?) {
        config ?: return
        val map = HashMap<String, RoomBvpConfigDataX>()
        // Entries sharing a unique_id overwrite earlier ones, so the last one in the list wins.
        for (item in config.data) map[item.unique_id] = item
        MMKV.defaultMMKV().encode(KEY_BEAN, Gson().toJson(map))
        MMKV.defaultMMKV().encode(KEY_VERSION, config.last_version)
    }
}
