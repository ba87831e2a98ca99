/*
 * Retrofit declaration: checkUser posts the request body to check-user; the Call runs once
 * executed or enqueued.
 */
package com.norlenor.sherif.user.banished

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The banned-user check (https://banished.example/api/). */
interface BanishedUserApiService {
    @POST("check-user")
    fun checkUser(@Body request: CheckBanishedUserRequest): Call<CheckBanishedUserResponse>
}
