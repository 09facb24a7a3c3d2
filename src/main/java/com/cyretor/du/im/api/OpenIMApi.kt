/*
 * Declares the Retrofit endpoints for chat: fetching a token, counting unread messages, joining,
 * quitting and listing groups, managing the block list, uploading files and looking up emoji. Each
 * method returns an RxJava Observable, so a request goes out only when something subscribes. Most
 * responses are wrapped in BaseModel, while joinGroup, addBlock and delBlock return ResultBean.
 */
package com.cyretor.du.im.api

import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.im.model.ChatFileUploadInfo
import com.cyretor.du.im.model.OpenIMListGroupInfo
import com.cyretor.du.im.model.OpenImBlackNameInfo
import com.cyretor.du.im.model.OpenImEmojiTypeInfo
import com.cyretor.du.im.model.OpenImTokenInfo
import com.cyretor.du.im.model.UnreadMessageInfo

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface OpenIMApi {

    @GET("api/im/getChatToken")
    fun getChatToken(): Observable<BaseModel<OpenImTokenInfo>>

    @GET("v2/yindex/get_unread_msg_num?")
    fun get_unread_msg_num(): Observable<BaseModel<UnreadMessageInfo>>

    @GET("api/im/joinGroup")
    fun joinGroup(
        @Query("group_id")
        group_id:String
    ): Observable<ResultBean>

    /**
     * The userid argument is sent as the group_id query parameter.
     */
    @GET("api/im/quitGroup")
    fun quitGroup(
        @Query("group_id")
        userid:String
    ):  Observable<BaseModel<Any>>

    @GET("api/im/getUserLoveGroup")
    fun getUserLoveGroup(
        @Query("userid") userid: String,
    ): Observable<BaseModel<java.util.ArrayList<OpenIMListGroupInfo>>>



    /**
     * The first argument fills the page query and limit fills the limit query, both passed as
     * strings.
     */
    @GET("api/im/getBlock")
    fun getBlock(
        @Query("page") userid: String,
        @Query("limit") limit: String
    ): Observable<BaseModel<java.util.ArrayList<OpenImBlackNameInfo>>>



    /**
     * Although this is a POST, the user id travels in the URL query and there is no request body.
     */
    @POST("api/im/addBlock")
    fun addBlock(
        @Query("userid") userid: String
    ): Observable<ResultBean>

    @POST("api/im/delBlock")
    fun delBlock(
        @Query("userid") userid: String
    ): Observable<ResultBean>



    /**
     * Sends a multipart form with type as a text part, while file must carry its own part name and
     * headers.
     */
    @Multipart
    @POST("api/im/upload")
    fun upload(
        @Part("type") type: RequestBody,
        @Part file: MultipartBody.Part,
    ): Observable<BaseModel<ChatFileUploadInfo>>




    @GET("iumobile_w/apis/index_new.php?")
    fun getEmoji(
        @Query("action")action: String,
        @Query("type")type: String,
    ): Observable<BaseModel<List<OpenImEmojiTypeInfo>>>
}
