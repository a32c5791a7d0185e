package com.dalridor.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * [list] fetches the admin messages; [event] posts a user action on a single message.
 */
interface AdminMessageClient {

    /**
     * The bearer value is sent verbatim as the Authorization header, so callers supply any scheme
     * prefix themselves.
     */
    @GET("api/admin-messages")
    suspend fun list(
        @Header("Authorization") bearer: String,
    ): AdminMessageListResponse

    @POST("api/admin-messages/event")
    suspend fun event(
        @Header("Authorization") bearer: String,
        @Body req: AdminMessageEventRequest,
    ): AdminMessageEventResponse
}
