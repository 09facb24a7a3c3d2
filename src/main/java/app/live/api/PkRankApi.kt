/*
 * Declares one Retrofit GET for a PK contribution list, returning the bean directly rather than
 * wrapped in BaseModel.
 */
package app.live.api

import com.valbevo.live.bean.PkRankBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface PkRankApi {
    @GET("/api/ShowPk/contributionList")
    fun getPkContributionList(
        @Query("pk_id") pk_id: String,
        @Query("loc") loc: String
    ): Observable<PkRankBean>
}
