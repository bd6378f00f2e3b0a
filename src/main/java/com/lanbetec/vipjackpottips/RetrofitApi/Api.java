/*
 * The tips server's three lists, each fetched with a GET of its own path under the base URL.
 */
package com.lanbetec.vipjackpottips.RetrofitApi;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("mega")
    Call<AllVipResponse> getMega();

    @GET("midweek")
    Call<AllVipResponse> getMid();

    @GET("xtips")
    Call<XgamesResponse> getXTips();
}
