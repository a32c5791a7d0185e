package com.dalridor.data.remote

import okhttp3.ResponseBody
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2
import retrofit2.http.Streaming as w

/**
 * Every call goes to player_api.php with username and password as query values, and the action
 * value picks the operation. Keep action at its default unless another operation is meant. Where
 * action precedes a required id, as in getVodInfo, getSeriesInfo and the EPG calls, pass the id by
 * name to keep the default action. getFullEpg sends get_simple_data_table but decodes into
 * XtreamShortEpg.
 */
interface XtreamApiService {
    /**
     * Authenticate with the Xtream Codes server.
     * @param username Account username
     * @param password Account password
     */
    @f_2("player_api.php")
    suspend fun authenticate(
        @t_2("username") username: String,
        @t_2("password") password: String
    ): XtreamAuthResponse

    /**
     * Get list of live TV streams.
     */
    @f_2("player_api.php")
    suspend fun getLiveStreams(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_live_streams"
    ): List<XtreamLiveStream>

    /**
     * Same query as getLiveStreams, but it returns the ResponseBody unparsed and leaves decoding
     * to the caller.
     */
    @f_2("player_api.php")
    @w
    suspend fun getLiveStreamsRaw(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_live_streams"
    ): ResponseBody

    /**
     * Get list of live TV categories.
     */
    @f_2("player_api.php")
    suspend fun getLiveCategories(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_live_categories"
    ): List<XtreamCategory>

    /**
     * Get list of VOD streams.
     */
    @f_2("player_api.php")
    suspend fun getVodStreams(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_vod_streams"
    ): List<XtreamVodStream>

    /**
     * Same query as getVodStreams, but it returns the unparsed ResponseBody.
     */
    @f_2("player_api.php")
    @w
    suspend fun getVodStreamsRaw(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_vod_streams"
    ): ResponseBody

    /**
     * Get list of VOD categories.
     */
    @f_2("player_api.php")
    suspend fun getVodCategories(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_vod_categories"
    ): List<XtreamCategory>

    /**
     * Get detailed VOD info by vod_id.
     */
    @f_2("player_api.php")
    suspend fun getVodInfo(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_vod_info",
        @t_2("vod_id") vodId: Int
    ): XtreamVodInfo

    /**
     * Get list of TV series.
     */
    @f_2("player_api.php")
    suspend fun getSeries(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_series"
    ): List<XtreamSeries>

    /**
     * Same query as getSeries, but it returns the unparsed ResponseBody.
     */
    @f_2("player_api.php")
    @w
    suspend fun getSeriesRaw(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_series"
    ): ResponseBody

    /**
     * Get list of series categories.
     */
    @f_2("player_api.php")
    suspend fun getSeriesCategories(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_series_categories"
    ): List<XtreamCategory>

    /**
     * Get info for a TV series.
     * @param seriesId The series ID from [XtreamSeries]
     */
    @f_2("player_api.php")
    suspend fun getSeriesInfo(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_series_info",
        @t_2("series_id") seriesId: Int
    ): XtreamSeriesInfo

    /**
     * Get short EPG for a single channel.
     * @param streamId The channel's stream_id
     */
    @f_2("player_api.php")
    suspend fun getShortEpg(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_short_epg",
        @t_2("stream_id") streamId: Int
    ): XtreamShortEpg

    /**
     * Get full EPG for a single channel.
     * @param streamId The channel's stream_id
     */
    @f_2("player_api.php")
    suspend fun getFullEpg(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_simple_data_table",
        @t_2("stream_id") streamId: Int
    ): XtreamShortEpg

    /**
     * Get live streams for a specific category by category_id.
     */
    @f_2("player_api.php")
    suspend fun getLiveStreamsByCategory(
        @t_2("username") username: String,
        @t_2("password") password: String,
        @t_2("action") action: String = "get_live_streams",
        @t_2("category_id") categoryId: String
    ): List<XtreamLiveStream>
}
