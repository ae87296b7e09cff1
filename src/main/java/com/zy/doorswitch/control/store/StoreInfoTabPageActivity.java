/*
 * Embedded as the store-info tab, it shows the name, address, phone, hours and description from
 * the store model. The model arrives in the "storeInfoData" extra. The call button splits the
 * stored phone string on spaces and lists the numbers in a dialog. Picking one dials it, but only
 * once CALL_PHONE has been granted; otherwise the button only requests the permission. The class
 * also has a general helper that requests CALL_PHONE when it is missing.
 */
package com.zy.doorswitch.control.store;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.model.store.GetStoreInfoModel;
import com.zy.doorswitch.until.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家信息tab页
 */
public class StoreInfoTabPageActivity extends BaseActivity {
    @BindView(R.id.tv_storeName)
    TextView tvStoreName;
    @BindView(R.id.tv_storeAddress)
    TextView tvStoreAddress;
    @BindView(R.id.tv_storeConPhone)
    TextView tvStoreConPhone;
    @BindView(R.id.tv_workTime)
    TextView tvStoreWorkTime;
    @BindView(R.id.tv_storeExplain)
    TextView tvStoreExplain;
    @BindView(R.id.btn_call)
    Button btnCall;

    /**
     * Set once in onCreate from the intent extra. It stays null when the extra is missing, and
     * both initPageData and onClick check for that.
     */
    GetStoreInfoModel storeInfoModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info_tab_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取传入的店铺信息数据
        storeInfoModel = (GetStoreInfoModel) getIntent().getSerializableExtra("storeInfoData");
        // finish() does not return from onCreate, so initPageData still runs; its own null check
        // keeps it from using a missing model.
        if(storeInfoModel==null){
            showToast202411(StoreInfoTabPageActivity.this,"无法获取参数，请重新进入");
            finish();
        }

        initPageData();

    }

    /**
     * 初始化界面数据
     */
    private void initPageData() {
        if (storeInfoModel != null) {
            tvStoreName.setText(storeInfoModel.getStoreName());
            // Each value is shown after a fixed Chinese label. The description goes on a new line
            // below its label.
            tvStoreAddress.setText("详细地址:"+storeInfoModel.getStoreAddress());
            tvStoreConPhone.setText("联系电话:"+storeInfoModel.getStoreConPhone());
            tvStoreWorkTime.setText("营业时间:"+storeInfoModel.getBusinessDtShow());
            tvStoreExplain.setText("商家介绍:\n"+storeInfoModel.getStoreMarkInfo());
        }
    }

    // 联系商家
    @OnClick(R.id.btn_call)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_call://联系商家电话
                //获取传入的店铺信息数据
                if(null!=storeInfoModel){
                    String storeConPhone=storeInfoModel.getStoreConPhone();
                    if(TextUtils.isEmpty(storeConPhone)){
                        Toast.makeText(StoreInfoTabPageActivity.this,"没有设置商家联系电话",Toast.LENGTH_LONG).show();
                        return;
                    }

                    // 首先判断是否具有权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                        // Without the permission, this tap only asks for it with request code
                        // 1001, and the dialog is not shown until the user taps again.
                        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},1001);
                    }else {
                        // Numbers are split on single spaces. For example, "123 456" gives two
                        // entries, and a string with no space gives one.
                        final String[] items=storeConPhone.split("\\ ");
                        AlertDialog.Builder builder= new AlertDialog.Builder(this);
                        builder.setIcon(R.mipmap.ic_launcher).setTitle("商家联系电话")
                                .setItems(items, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // which is the position of the tapped dialog row, so it
                                        // indexes the same items array.
                                        Tools.callPhone(StoreInfoTabPageActivity.this,items[which]);
                                    }
                                }).create();
                        builder.show();

                    }
                }
                break;
        }
    }


    /**
     * Below API 23 it returns at once. Otherwise it asks for CALL_PHONE only if it is not yet
     * granted, passing REQUEST_CODE through to the result callback.
     */
    public void requestPermissions(int REQUEST_CODE) {
        try {
            // android 6.0 以下不需要申请权限
            if (Build.VERSION.SDK_INT < 23)
                return;

            List<String> permissionList = new ArrayList<String>();

            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CALL_PHONE);
            }

            // Nothing is requested when every listed permission is already granted.
            if (permissionList.size() >= 1) {
                String[] permissions = new String[permissionList.size()];

                for (int i = 0; i < permissions.length; i++) {
                    permissions[i] = permissionList.get(i);
                }

                // Calls the framework's two-argument requestPermissions, not this one-argument
                // method.
                requestPermissions(permissions, REQUEST_CODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults are read in parallel, index for index.
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
        }
    }

}
