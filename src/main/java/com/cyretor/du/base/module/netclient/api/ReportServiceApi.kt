/*
 * Declares the Retrofit endpoints for the report flow: a multipart photo upload, a fetch of the
 * report word lists, and the report submission. Each one returns an RxJava Observable of
 * BaseModel.
 */
package com.cyretor.du.base.module.netclient.api

import com.cyretor.du.base.module.bean.report.UploadPhotoBean
import com.cyretor.du.base.module.bean.report.UserReportBean
import com.cyretor.du.base.module.netclient.BaseModel
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface ReportServiceApi {

    @Multipart
    @POST("api/user/upload")
    fun uploadFile(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<BaseModel<UploadPhotoBean>>

    @GET("api/misc/getReportWords")
    fun getReportInfoData(): Observable<BaseModel<List<UserReportBean>>>

    /**
     * Sends the report fields as URL query parameters rather than as a request body.
     */
    @POST("/api/user/report")
    fun userReportAction(@QueryMap map: HashMap<String, String>): Observable<BaseModel<Any>>

}
