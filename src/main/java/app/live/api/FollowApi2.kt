/*
 * Declares one Retrofit call that follows a user by placing the id into the path.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface FollowApi2 {
    @GET("v2/follow/{id}")
    fun followUser(@Path("id") id: String): Observable<BaseModel<Any>>
}
