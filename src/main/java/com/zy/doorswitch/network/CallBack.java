/*
 * Receives ApiClient's result: a parsed object, or a possibly null Throwable.
 */
package com.zy.doorswitch.network;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CallBack<T> {
    void onSuccess(Call<ResponseBody> call, T response);

    void onFailure(Call<ResponseBody> call, Throwable t);
}
