/*
 * Declares the Retrofit endpoints that ApiClient calls. The methods marked @Url take a full or
 * relative url on each call, and post sends a form-encoded field map. postFile sends any body to a
 * fixed relative path, while download marks its GET as streaming so the body is not buffered
 * whole.
 */
package com.zy.doorswitch.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DouBanApiClient {
    @GET
    Call<ResponseBody> get(@HeaderMap Map<String, String> map, @Url String url, @QueryMap Map<String, String> params);

    @GET
    @Streaming
    Call<ResponseBody> download(@HeaderMap Map<String, String> map, @Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @FieldMap Map<String, String> params);

    @POST("FilesUp.aspx")
    Call<ResponseBody> postFile(@Body RequestBody body);

    @POST
    Call<ResponseBody> withRequestBody(@Url String url, @Body RequestBody body);


}
