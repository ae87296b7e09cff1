// Stand-in for the Baidu face SDK's IInitCallback: told whether the SDK's licence initialisation succeeded.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
