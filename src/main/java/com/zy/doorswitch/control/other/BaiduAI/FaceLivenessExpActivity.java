package com.zy.doorswitch.control.other.BaiduAI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.zy.doorswitch.control.base.NeedDestoryApplication;

/**
 * Face capture with a liveness action for UserFaceAddActivity. Its result: RESULT_OK with
 * "destroyType" = this class's name, the face image (Base64) left in IntentUtils. Camera and
 * detection belong to the licensed Baidu face SDK; without it nothing is captured, and leaving the
 * screen returns RESULT_CANCELED.
 */
public class FaceLivenessExpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserFaceAddActivity closes this screen by name once it has the result.
        NeedDestoryApplication.addDestoryActivity(this, "FaceLivenessExpActivity");
        setResult(RESULT_CANCELED);
    }

    // Hands the captured face to the caller and closes.
    protected void onFaceCaptured(String base64Image) {
        IntentUtils.getInstance().setBitmap(base64Image);
        Intent intent = new Intent();
        intent.putExtra("destroyType", "FaceLivenessExpActivity");
        setResult(RESULT_OK, intent);
        finish();
    }
}
