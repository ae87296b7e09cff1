/*
 * Sends HTTP requests through Retrofit, turns each response body into an object of a caller-given
 * class with Gson, and reports the result through CallBack. Each request method builds an endpoint
 * proxy, from getDbService or from a Retrofit built for that call in the postRequestFile
 * overloads, and enqueues the call. Each handler reads the body as a string, parses it and calls
 * onSuccess, or calls onFailure when the response or body is null or reading fails. checkHeaders,
 * checkParams and checkUrl clean input for doGet only. Both base URLs give way to the
 * SERVER_SETTING system property when it is set.
 */
package com.zy.doorswitch.network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zy.doorswitch.until.PLOG;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiClient {
    /**
     * These paths are resolved against the Retrofit base URL; Api_pdfsave starts with a slash, so
     * it resolves from the host root, not below any base path.
     */
    public static String Api_list = "index/index/lists";
    public static String Api_category = "index/index/category";
    public static String Api_content = "index/index/content";
    public static String Api_pdfsave = "/index/index/pdfsave";
    static ApiClient instance;
    private static final String TAG = ApiClient.class.getSimpleName();
    public final static String BASE_API = "https://www.api-host.example";
    // setting: a system property that points the server addresses (these two and the market's picture upload and page) at another server (the stand-in backend)
    public final static String SERVER_SETTING = "doorswitch.server";
    public static String Api_wear = "index/index/weather";
    /**
     * Built once at class load, so the base URL is read from SERVER_SETTING only then; setting the
     * property later does not change this instance.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_SETTING, BASE_API))
            .build();
    /**
     * Creates a new proxy on each call; all of them share the static retrofit and its base URL.
     */
    public DouBanApiClient getDbService() {
        return retrofit.create(DouBanApiClient.class);
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once an instance exists, and
     * the inner check stops two racing threads from each creating one.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Asynchronous GET: a null header or param map becomes empty and null values become "", and
     * the url passes through checkUrl. The class from builder.getaClass() is cast unchecked to T,
     * so it must match the callback's type.
     */
    public <T> void doGet(final ApiBuilder builder, final CallBack<T> onCallback) {
        DouBanApiClient client = getDbService();
        Call<ResponseBody> responseBodyCall = client.get(checkHeaders(builder.headers), checkUrl(builder.url), checkParams(builder.params));
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onCallback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                T aClass = null;
                // A missing response or body goes to onFailure with a null Throwable, so handlers
                // must accept t == null.
                if (response == null || response.body() == null) {
                    onCallback.onFailure(call, null);
                    return;
                }
                try {
                    String returnMsg = response.body().string();
                    aClass = (T) new Gson().fromJson(returnMsg, builder.getaClass());
                    // Gson yields null for an empty body or the literal null; the text is then
                    // encoded to UTF-8, decoded again and parsed a second time.
                    if (aClass == null) {
                        byte[] utf8Bytes = returnMsg.getBytes("UTF-8");
                        String utf8Text = new String(utf8Bytes, "UTF-8");
                        aClass = (T) new Gson().fromJson(utf8Text, builder.getaClass());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onCallback.onFailure(call, e);
                    return;
                }
                // aClass can still be null here after the second parse, so onSuccess may receive
                // null.
                onCallback.onSuccess(call, aClass);
            }
        });
    }

    /**
     * 无文件的接口
     *
     * @param builder
     * @param onCallback
     * @param <T>
     */
    public <T> void postRequestFile(final ApiBuilder builder, final CallBack<T> onCallback) {
        // A new Retrofit is built on every call, with its own default host and port;
        // SERVER_SETTING overrides it just as it does the shared one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_SETTING, "http://www.api-host.example:8897/"))
                .build();
        final DouBanApiClient client = retrofit.create(DouBanApiClient.class);
        // builder.params is sent without checkParams; Retrofit rejects a null FieldMap or a null
        // value in it, so every entry must be filled.
        Call<ResponseBody> responseBodyCall = client.post(builder.url, builder.params);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                PLOG.jLog().i(t.toString());
                onCallback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                T aClass = null;
                if (response == null || response.body() == null) {
                    onCallback.onFailure(call, null);
                    return;
                }
                try {
                    String returnMsg = response.body().string();
                    PLOG.jLog().i(returnMsg);
                    aClass = (T) new Gson().fromJson(returnMsg, builder.aClass);
                } catch (IOException e) {
                    e.printStackTrace();
                    onCallback.onFailure(call, e);
                    return;
                }
                onCallback.onSuccess(call, aClass);
            }

        });
    }


    /**
     * 传文件的接口
     *
     * @param builder
     * @param onCallback
     * @param <T>
     */
    public <T> void postRequestFile(final ApiBuilder builder, final File file, final CallBack<T> onCallback) {
        DouBanApiClient client;
        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file1", file.getName(), requestBody);

        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("accLogin", builder.params.get("accLogin"))
                .addFormDataPart("fbId", builder.params.get("fbId"))
                .addFormDataPart("file1", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_SETTING, "http://www.api-host.example:8897/"))
                .build();
        client = retrofit.create(DouBanApiClient.class);
        // postFile targets a fixed relative path, so this overload ignores builder.url.
        Call<ResponseBody> responseBodyCall = client.postFile(body);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                PLOG.jLog().i(t.toString());
                onCallback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                T aClass = null;
                if (response == null || response.body() == null) {
                    onCallback.onFailure(call, null);
                    return;
                }
                try {
                    String returnMsg = response.body().string();
                    aClass = (T) new Gson().fromJson(returnMsg, builder.aClass);
                } catch (IOException e) {
                    e.printStackTrace();
                    onCallback.onFailure(call, e);
                    return;
                }
                onCallback.onSuccess(call, aClass);
            }

        });
    }

    /**
     * 表单提交
     *
     * @param builder
     * @param onCallback
     * @param <T>
     */
    public <T> void postRequest(final ApiBuilder builder, final CallBack<T> onCallback) {
        // Form POST through the shared retrofit. The url and params are logged with toString
        // first, so neither may be null.
        DouBanApiClient client = getDbService();
        Call<ResponseBody> responseBodyCall = client.post(builder.url, builder.params);
        Log.i("postRequest", builder.url.toString() + " " + builder.params.toString());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("postRequest Failure", t.toString());
                onCallback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                T aClass = null;
                if (response == null || response.body() == null) {
                    onCallback.onFailure(call, null);
                    return;
                }
                try {
                    String returnMsg = response.body().string();
                    Log.i("postRequest Success", returnMsg.toString());
                    aClass = (T) new Gson().fromJson(returnMsg, builder.aClass);
                } catch (IOException e) {
                    e.printStackTrace();
                    onCallback.onFailure(call, e);
                    return;
                }
                onCallback.onSuccess(call, aClass);
            }

        });
    }

    /**
     * Sends params unchanged as an application/json body to builder.url. The reply is parsed into
     * the separate aClass argument, not into the builder's class.
     */
    public <T> void postJson(final ApiBuilder builder, String params, final CallBack<T> onCallback, final Class aClass) {
        DouBanApiClient client = getDbService();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), params);
        Call<ResponseBody> responseBodyCall = client.withRequestBody(builder.url, requestBody);

        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                PLOG.jLog().i(t.toString());
                onCallback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                T bean = null;
                if (response == null || response.body() == null) {
                    onCallback.onFailure(call, null);
                    return;
                }
                try {
                    String s = response.body().string();
                    bean = (T) new Gson().fromJson(s, aClass);
                } catch (IOException e) {
                    e.printStackTrace();
                    onCallback.onFailure(call, e);
                    return;
                }
                onCallback.onSuccess(call, bean);
            }
        });
    }


    /**
     * null, "" and the text "null" all become null before the url reaches Retrofit.
     */
    private String checkUrl(String url) {
        if (checkNULL(url)) {
            return null;
        }
        return url;
    }

    /**
     * Blanks are not trimmed: checkNULL("null") is true, while checkNULL(" ") is false.
     */
    public static boolean checkNULL(String value) {
        return value == null || "null".equals(value) || "".equals(value);
    }

    /**
     * Shows Msg in a short toast, or a fixed fallback text when checkNULL(Msg) is true.
     */
    public static void Error(Context context, String Msg) {
        Toast.makeText(context, checkNULL(Msg) ? "未知异常" : Msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the given map changed in place, or a new empty HashMap for null. Each null value
     * becomes "", so {a=null, b=x} turns into {a=, b=x}. For a HashMap, putting over an existing
     * key is not a structural change, so the iteration goes on undisturbed.
     */
    public static Map<String, String> checkHeaders(Map<String, String> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry.getValue() == null) {
                headers.put(entry.getKey(), "");
            }
        }
        return headers;
    }

    /**
     * Applies the same null handling as checkHeaders to the query parameters.
     */
    public static Map<String, String> checkParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        return params;
    }

}
