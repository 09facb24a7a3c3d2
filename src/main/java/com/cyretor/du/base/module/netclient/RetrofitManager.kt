/*
 * Creates Retrofit service proxies and subscribes calls. retrofit() lazily builds and caches one
 * instance on the configured base URL with decryption. retrofit2 builds a fresh one on every call
 * with one of two fixed hosts. The getData helpers run work on the io scheduler and deliver
 * callbacks on the main thread.
 */
package com.cyretor.du.base.module.netclient

import com.google.gson.GsonBuilder
import com.cyretor.du.base.module.netclient.gson.CustomGsonConverterFactory
import com.cyretor.du.base.module.netclient.gson.StringTypeAdapter
import com.cyretor.du.base.module.utils.AppConfig
import com.cyretor.du.base.module.utils.okhttp.DecryptInterceptor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {
    /**
     * 链式编程实现形式
     *
     * @return api实例
     */
    inline fun <reified T> api(): T {
        // Goes through the cached instance, so every service created here shares one client.
        return retrofit().create(T::class.java)
    }

    /**
     * Builds a new client and Retrofit on every call because retrofit2 caches nothing.
     */
    inline fun <reified T> api2(isRelease: Boolean = false): T {
        return retrofit2(isRelease).create(T::class.java)
    }

    /**
     * Subscribes on the Schedulers.io() scheduler and delivers results on the Android main thread, so the
     * callbacks may touch views.
     */
    fun <T> Observable<BaseModel<T>>.getData(param: RetrofitRxSubscribe<T>) {
        this
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(param)
    }

    /**
     * This overload is for raw responses without the BaseModel envelope, so the observer gets each
     * item unchanged.
     */
    fun <T : Any> Observable<T>.getData(observer: MyDisposableObserver<in T>) {
        this
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /** getData in call form: RetrofitManager.getData(observable, subscriber). */
    @JvmName("getDataOf")
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(observable: Observable<out BaseModel<out T>>, param: RetrofitRxSubscribe<T>) =
        (observable as Observable<BaseModel<T>>).getData(param)

    /**
     * Both call forms would compile to the same JVM signatures as the extension functions, because
     * a receiver becomes the first parameter. Distinct JVM names avoid that clash.
     */
    @JvmName("getDataOfObserver")
    fun <T : Any> getData(observable: Observable<T>, observer: MyDisposableObserver<in T>) = observable.getData(observer)

    /**
     * 构建 retrofit 实例
     */
    private var retrofit: Retrofit? = null
    /**
     * Interceptors run in the order added. Logging sees requests after the headers are set, and
     * responses pass through Logging before DecryptInterceptor. Only the connect timeout is set.
     */
    fun retrofit(): Retrofit {
        //创建Retrofit
        if (retrofit == null) {
            //构建OkHttpClient
            //配置builder，增加请求头/请求转换器
            val okhttpClient = OkHttpClient.Builder()
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(DecryptInterceptor())
                    .addInterceptor(LoggingInterceptor())
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .build()
            // Gson is configured with StringTypeAdapter for every String field.
            retrofit = Retrofit.Builder()
                    .baseUrl(AppConfig.getApiBaseUrl())
                    .client(okhttpClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(String::class.java, StringTypeAdapter()).create()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
        }
        return retrofit!!
    }

    /**
     * There is no DecryptInterceptor here, and it uses CustomGsonConverterFactory instead of the
     * cached instance's Gson setup. isMustRelease picks between the two fixed base URLs.
     */
    fun retrofit2(isMustRelease: Boolean = false): Retrofit {
        val okhttpClient = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(LoggingInterceptor())
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .build()
        //创建Retrofit
        return Retrofit.Builder()
                .baseUrl(if (isMustRelease) "https://api.app.example/" else "https://dev.app.example/")
                .client(okhttpClient)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
    }
}
