package com.dalridor.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface MetadataClient {
    // `authorization` is the complete value of the "Authorization" header, passed explicitly on each call.
    @POST("api/metadata/lookup-batch")
    suspend fun lookupBatch(
        @Header("Authorization") authorization: String,
        @Body body: MetadataBatchRequest
    ): MetadataBatchResponse

    /**
     * tmdbId fills the {tmdb_id} path segment; type and language are sent as the kind and lang query parameters and must
     * be non-null.
     */
    @GET("api/metadata/detail/{tmdb_id}")
    suspend fun detail(
        @Header("Authorization") authorization: String,
        @Path("tmdb_id") tmdbId: Int,
        @Query("kind") type: String,
        @Query("lang") language: String
    ): MetadataDetailResponse
}
