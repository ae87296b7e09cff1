// Stand-in for the Baidu face SDK's FaceSDKManager: holds the face config; its licence check refuses every licence, so initialisation always fails.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private static final int ERROR_LICENSE = -1;
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * No licence passes here: callback.initFailure is called on the main thread.
     */
    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.initFailure(ERROR_LICENSE, "licence check failed");
            }
        });
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    /**
     * Drops the config back to a fresh one.
     */
    public void release() {
        faceConfig = new FaceConfig();
    }
}
