/*
 * Declares one Retrofit GET that pages through rooms for quick browsing, taking the room number
 * and page as string query values.
 */
package app.live.api

import com.cyretor.du.base.module.netclient.BaseModel
import com.valbevo.live.bean.QuicklyBrowseRoomsBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ExtremeSpeedApi {

    @GET("/api/live/extremeSpeed")
    fun getExtremeSpeedRooms(
        @Query("roomnumber") roomnumber: String,
        @Query("page") page: String
    ): Observable<BaseModel<MutableList<QuicklyBrowseRoomsBean>>>

}
