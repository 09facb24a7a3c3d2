/*
 * Retrofit declarations for user reports. Each method returns an RxJava Observable of the reply
 * wrapped in BaseModel, and the request is sent only when that Observable is subscribed.
 */
package api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.report.UploadPhotoBean
import com.valbevo.live.bean.report.UserReportBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * The report endpoints of the base module's ReportServiceApi, read into the app's report beans.
 */
interface ReportApi {

    @GET("api/misc/getReportWords")
    fun getReportTypes(): Observable<BaseModel<List<UserReportBean>>>

    /**
     * The leading slash makes this path start at the host, while the other two paths resolve
     * against the base URL's own path.
     */
    @POST("/api/user/report")
    fun report(@QueryMap map: HashMap<String, String>): Observable<BaseModel<Any>>

    /**
     * type and file go as two parts of one multipart body.
     */
    @Multipart
    @POST("api/user/upload")
    fun uploadImage(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<BaseModel<UploadPhotoBean>>
}
