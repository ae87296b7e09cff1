package com.zy.doorswitch.network;

import java.util.HashMap;
import java.util.Map;

/**
 * One request for ApiClient: the url relative to the server, its parameters (query or form
 * fields), headers and the model class the reply is parsed into.
 */
public class ApiBuilder {
    public String url;
    public Map<String, String> params = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
    public Class aClass;

    public ApiBuilder(String url) {
        this.url = url;
    }

    /**
     * A null value is sent as "", since Retrofit rejects null field values.
     */
    public ApiBuilder Params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    public ApiBuilder setaClass(Class aClass) {
        this.aClass = aClass;
        return this;
    }

    public Class getaClass() {
        return aClass;
    }
}
