/*
 * Declares a Retrofit service with two JSON endpoints. Each call returns an RxJava Observable of
 * the full HTTP Response, so callers can check the status code before reading the array body.
 */
package api

import retrofit2.Response as r0_2
import io.reactivex.Observable as o_2
import model.Category
import model.PoiData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import java.util.HashMap

interface GeoPointsApi {
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("api/geopoints/search")
    fun searchGeoPoints(@Body dataToSend: HashMap<String, Any>): o_2<r0_2<Array<PoiData>>>

    @GET("api/geopoints/categories")
    @Headers("Accept: application/json", "Content-Type: application/json")
    fun getFilters(): o_2<r0_2<Array<Category>>>
}
