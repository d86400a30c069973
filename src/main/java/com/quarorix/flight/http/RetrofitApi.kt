/*
 * Retrofit API with one call, which posts a JSON map to userOpen and parses the reply into
 * UserOpen through Gson, delivered as an RxJava 3 Observable.
 */
package com.quarorix.flight.http

import com.quarorix.flight.config.AppConst
import com.quarorix.flight.models.UserOpen
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface RetrofitApi {

    /**
     * Gson serializes the map as the JSON body, so the key order of the map decides the order of
     * the JSON fields.
     */
    @POST("userOpen")
    fun userOpen(@Body postMap: Map<String, Any>): Observable<UserOpen>

    companion object {
        // Builds a new client on every call; Retrofit rejects a base URL whose path does not end
        // with a slash.
        @JvmStatic
        fun init(): RetrofitApi = Retrofit.Builder()
            .baseUrl(AppConst.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(RetrofitApi::class.java)
    }
}
