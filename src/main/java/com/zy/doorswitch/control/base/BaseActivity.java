package com.zy.doorswitch.control.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.zy.doorswitch.R;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.until.PreferenceUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Base of every screen: the toolbar (title, subtitle, right_tv, back arrow) above the screen's own
 * layout, the ButterKnife binding, the login and community values from the preferences, a loading
 * dialog and toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected String token;
    protected String zid;
    protected String zname;
    protected String proCode;
    protected String proName;
    protected String userPhone;

    private static Toast mToast;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mSubTitle;
    private ProgressDialog mProgressDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mSubTitle = findViewById(R.id.toolbar_subtitle);
        FrameLayout content = findViewById(R.id.fl_base_content);
        getLayoutInflater().inflate(getLayoutId(), content, true);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (isShowBacking()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // A page embedded in another screen (LocalActivityManager) sits under that screen's toolbar.
        if (isChild()) {
            mToolbar.setVisibility(View.GONE);
        }
        loadPrefs();
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Another screen may have logged in or changed the community meanwhile.
        loadPrefs();
    }

    private void loadPrefs() {
        token = PreferenceUtils.getPrefString(this, Const.kTOKEN, "");
        zid = PreferenceUtils.getPrefString(this, Const.kZID, "");
        zname = PreferenceUtils.getPrefString(this, Const.kNAME, "");
        proCode = PreferenceUtils.getPrefString(this, Const.kproCode, "");
        proName = PreferenceUtils.getPrefString(this, Const.kPRONAME, "");
        userPhone = PreferenceUtils.getPrefString(this, Const.kUSERNAME, "");
    }

    /**
     * Whether the toolbar shows the back arrow, which closes the screen.
     */
    protected boolean isShowBacking() {
        return true;
    }

    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextView getSubTitle() {
        return mSubTitle;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    /** The dialog and toast helpers below run on the UI thread, whatever thread calls them. */
    public void showDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
    }

    public void disMissDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * One toast is reused, so a new message replaces the one on screen. Null or empty text shows
     * nothing.
     */
    public void showToast202411(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        runOnUiThread(() -> {
            if (mToast == null) {
                mToast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(str);
            }
            mToast.show();
        });
    }

    public void DialogNoticeShow(Context context, String title, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    public void hideSoftInputFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Screen height in pixels.
     */
    public int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public int px2dp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Downloads an image; blocking, so the caller chooses the thread. Null when it fails.
     */
    public Drawable loadImageFromNetwork(String imageUrl) {
        try (InputStream is = new URL(imageUrl).openStream()) {
            return Drawable.createFromStream(is, imageUrl);
        } catch (IOException e) {
            Log.d("loadImageFromNetwork", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Downloads and decodes a bitmap; blocking like loadImageFromNetwork. Null when it fails.
     */
    public Bitmap loadingBitmap(String url) {
        try (InputStream is = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            Log.d("loadingBitmap", String.valueOf(e.getMessage()));
            return null;
        }
    }
}
