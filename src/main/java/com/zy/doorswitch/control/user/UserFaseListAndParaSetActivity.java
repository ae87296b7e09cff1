/*
 * Shows the signed-in user's face pictures in a pull-to-refresh list and lets the user toggle two
 * server-side settings, collect and sync, each stored as a paraCode/paraValue pair. On create it
 * may first show a consent dialog for camera and storage permissions, and remembers the answer in
 * preferences. It then loads the two settings and the picture list, and both loads run again on
 * every onResume. A tap on a switch posts its new value and flips it back if the post fails. The
 * agreement row chains a read-status check, an optional read mark and a URL fetch before it opens
 * a web page, and every request carries the token field inherited from BaseActivity.
 */
package com.zy.doorswitch.control.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.BaseResultModel;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.network.model.user.GetAppUserFacePicListModel;
import com.zy.doorswitch.network.model.user.GetIsReadCurPrivacyAgreementModel;
import com.zy.doorswitch.network.model.user.GetUserSetParaListModel;
import com.zy.doorswitch.until.PLOG;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserFaseListAndParaSetActivity extends BaseActivity {


    @BindView(R.id.re_view)
    RecyclerView rView;
    /**
     * Backing list for the picture adapter. It is cleared and refilled in place on each successful
     * list load, and item taps index into it by position, so its order must match the rows on
     * screen.
     */
    List<GetAppUserFacePicListModel.GetAppUserFacePicModel> data = new ArrayList<>();
    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;
    @BindView(R.id.switch_CanCollect)
    Switch switchCanCollect;
    @BindView(R.id.btn_newFaceData)
    Button btnNewFaceData;
    @BindView(R.id.switch_CanAutoDiff)
    Switch switchCanAutoDiff;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_fase_list_and_para_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("人脸信息设置");
        // An empty value or "0" means the user has not yet pressed agree. The reminder therefore
        // comes back on every create until the neutral button stores "1".
        String isFirstToast = PreferenceUtils.getPrefString(this, Const.kPower_CameraSet, "");
        if (isFirstToast.equals("") || isFirstToast.equals("0")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("申请权限提醒")                   //设置弹出框的标题
                    .setMessage("我们请求使用您的摄像头\n采集人脸用于垃圾投放识别并发放极光豆")    //设置要显示的提示消息
                    .setNeutralButton("同意",  dialogCameraPowerListener)             //添加一个（中性）按钮，并设置按钮监听器
                    .setNegativeButton("取消", dialogCameraPowerListener);
            builder.show();
        }
        // This load shows a progress dialog. The list load below shows none and only ends the
        // refresh spinner.
        loadMyFaceSetParaData();

        // Paging is off because the whole list arrives in one request. onLoadMore just ends the
        // load state if it is ever fired.
        easylayout.setLoadMoreModel(LoadModel.NONE);
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadMyFaceListData();
            }
        });

        loadMyFaceListData();
        // A one-column grid, so each picture takes a full row.
        rView.setLayoutManager(new GridLayoutManager(this, 1));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both after returning from the add or edit screens, so new, changed or deleted
        // pictures show up. This also runs right after onCreate.
        loadMyFaceSetParaData();
        loadMyFaceListData();
    }

    /**
     * Cancel stores "0", so the reminder shows again next time. Agree starts the system request
     * and stores "1", which stops the reminder whatever the user then picks in the system prompt.
     */
    DialogInterface.OnClickListener dialogCameraPowerListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_NEGATIVE:       //cancel
                    PreferenceUtils.setPrefString(UserFaseListAndParaSetActivity.this.getBaseContext(),
                            Const.kPower_CameraSet, "0");
                    break;
                case AlertDialog.BUTTON_NEUTRAL:       //agree
                    requestPermissions(99);
                    PreferenceUtils.setPrefString(UserFaseListAndParaSetActivity.this.getBaseContext(),
                            Const.kPower_CameraSet, "1");
                    break;
            }
        }
    };

    /**
     * Runtime checks exist only on Android M and later, and below that this method does nothing.
     * It asks only for permissions still missing. For example, with camera granted and storage
     * not, it requests just the two storage permissions. When all three are held it sends no
     * request. Any exception is printed and swallowed.
     */
    public void requestPermissions(int requestCode) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Ask only for the permissions that are not granted yet
                final ArrayList<String> permissionsList = new ArrayList<String>();
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    permissionsList.add(Manifest.permission.CAMERA);
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Copies the list into the array form that Activity.requestPermissions takes.
                if (permissionsList.size() >= 1) {
                    String[] strings = new String[permissionsList.size()];
                    for (int i = 0; i < strings.length; i++) {
                        strings[i] = permissionsList.get(i);
                    }
                    this.requestPermissions(strings, requestCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    /**
     * Fetches both settings in one GET, with their two codes joined by a comma in the path. The
     * switches change only when isOk is 1 and exactly two parameters come back. Each entry is
     * matched by code: "1" checks its switch and any other value unchecks it. A failure shows a
     * toast and leaves both switches unchanged.
     */
    private void loadMyFaceSetParaData() {
        showDialog();
        ApiBuilder builder = new ApiBuilder("/api/User/GetUserSetParaList/" + token + "/" + Const.AppUserIsCanCollectFaceId+","+Const.AppUserIsCanSyncFaceId).setaClass(GetUserSetParaListModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetUserSetParaListModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetUserSetParaListModel gumodel) {
                // Runs before the result check, so the progress dialog closes for any response
                // that arrives.
                disMissDialog();
                if (gumodel.getIsOk() == 1) {
                    int paraCount = gumodel.getTotalPara();
                    if (2 == paraCount) {
                        List<GetUserSetParaListModel.GetUserSetParaModel> paraList = gumodel.getParaList();
                        for (GetUserSetParaListModel.GetUserSetParaModel childPara : paraList) {
                            if (childPara.getParaCode().equals(Const.AppUserIsCanCollectFaceId))
                                switchCanCollect.setChecked(childPara.getParaValue().equals("1"));

                            if (childPara.getParaCode().equals(Const.AppUserIsCanSyncFaceId))
                                switchCanAutoDiff.setChecked(childPara.getParaValue().equals("1"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                showToast202411(UserFaseListAndParaSetActivity.this, "无法获取信息");
            }
        });
    }


    /**
     * A Switch toggles itself before its click listener runs, so isChecked() in the cases below
     * already holds the new value being sent.
     */
    @OnClick({R.id.switch_CanCollect, R.id.switch_CanAutoDiff, R.id.btn_newFaceData, R.id.rl_watchAgreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_newFaceData:
                Intent in = new Intent(UserFaseListAndParaSetActivity.this, UserFaceAddActivity.class);
                startActivity(in);
                break;
            case R.id.switch_CanCollect:
                showDialog();
                // Posts "1" when checked and "0" when unchecked.
                ApiBuilder editBuilder = new ApiBuilder("/api/User/SubmitUserSetPara")
                        .Params("token", "" + token)
                        .Params("paraCode", "" + Const.AppUserIsCanCollectFaceId)
                        .Params("paraValue", switchCanCollect.isChecked() ? "1" : "0")
                        .setaClass(BaseResultModel.class);
                // Either outcome closes the progress dialog. If the server did not store the value,
                // the switch goes back to its previous state and the user is told.
                ApiClient.getInstance().postRequest(editBuilder, new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel gumodel) {
                        disMissDialog();
                        if (gumodel.getIsOk() != 1) {
                            // setChecked does not fire the click listener, so flipping back sends
                            // no second request.
                            switchCanCollect.setChecked(!switchCanCollect.isChecked());
                            showToast202411(UserFaseListAndParaSetActivity.this, "设置失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        switchCanCollect.setChecked(!switchCanCollect.isChecked());
                        showToast202411(UserFaseListAndParaSetActivity.this, "设置失败");
                    }
                });
                break;
            case R.id.switch_CanAutoDiff:
                showDialog();
                // Same flow as the collect switch, but for the sync setting's code and switch.
                ApiBuilder autoBuilder = new ApiBuilder("/api/User/SubmitUserSetPara")
                        .Params("token", "" + token)
                        .Params("paraCode", "" + Const.AppUserIsCanSyncFaceId)
                        .Params("paraValue", switchCanAutoDiff.isChecked() ? "1" : "0")
                        .setaClass(BaseResultModel.class);
                ApiClient.getInstance().postRequest(autoBuilder, new CallBack<BaseResultModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseResultModel gumodel) {
                        disMissDialog();
                        if (gumodel.getIsOk() != 1) {
                            switchCanAutoDiff.setChecked(!switchCanAutoDiff.isChecked());
                            showToast202411(UserFaseListAndParaSetActivity.this, "设置失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        switchCanAutoDiff.setChecked(!switchCanAutoDiff.isChecked());
                        showToast202411(UserFaseListAndParaSetActivity.this, "设置失败");
                    }
                });
                break;
            case R.id.rl_watchAgreement:
                loadUserIsReadVer();
                break;
        }
    }

    MyFaceDataAdapter adapter;

    /**
     * Fetches every picture for the token in one request. On isOk 1 it replaces the shared list
     * and sets a fresh adapter with its click handler. Any other result, or a failure, only ends
     * the refresh animation and leaves the old rows on screen.
     */
    private void loadMyFaceListData() {
        ApiBuilder builder = new ApiBuilder("api/UserFaceId/GetAppUserFacePicList/" + token).setaClass(GetAppUserFacePicListModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetAppUserFacePicListModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetAppUserFacePicListModel gumodel) {
                // Called first so the pull-to-refresh spinner stops whatever the result.
                easylayout.refreshComplete();
                if (gumodel.getIsOk() == 1) {
                    data.clear();
                    data.addAll(gumodel.getDetails());

                    if (data != null) {
                        MyFaceDataAdapter adapter = new UserFaseListAndParaSetActivity.MyFaceDataAdapter(data);
                        rView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent ins = new Intent(UserFaseListAndParaSetActivity.this, UserFaceEditOrDelActivity.class);
                                // The tapped model travels as an intent extra, so its type must
                                // stay Serializable or Parcelable for putExtra to accept it.
                                ins.putExtra("data",  data.get(position));
                                startActivity(ins);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                easylayout.refreshComplete();
            }
        });

    }

    /**
     * Asks whether the current privacy agreement still needs a notice. If isNeedShowNotify is 1 it
     * posts isRead 1 with isAgree 0. Separately, it fetches system parameter 20 and uses that
     * value as the page URL. The read mark and the URL fetch are not ordered against each other,
     * and every failure in this chain is silent.
     */
    private void loadUserIsReadVer() {
        ApiBuilder getVBuilder = new ApiBuilder("api/User/GetIsReadCurPrivacyAgreement/" + token).setaClass(GetIsReadCurPrivacyAgreementModel.class);
        ApiClient.getInstance().doGet(getVBuilder, new CallBack<GetIsReadCurPrivacyAgreementModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetIsReadCurPrivacyAgreementModel gumodel) {
                if (gumodel.getIsOk() == 1) {
                    if (1 == gumodel.getIsNeedShowNotify()) {
                        ApiBuilder readBuilder = new ApiBuilder("api/User/AppUserDetailPA").Params("token", "" + token).Params("isRead", "1").Params("isAgree", "0").setaClass(BaseResultModel.class);
                        ApiClient.getInstance().postRequest(readBuilder, new CallBack<BaseResultModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, BaseResultModel gumodel) {
                                PLOG.jLog().d("设置阅读协议成功");
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
                    }

                    // 获取隐私协议的链接
                    {
                        ApiBuilder paraBuilder = new ApiBuilder("api/Com/GetSysPara/20").setaClass(GetParaModel.class);
                        ApiClient.getInstance().doGet(paraBuilder, new CallBack<GetParaModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, GetParaModel gumodel) {
                                if (gumodel.getIsOk() == 1) {
                                    String weburl = gumodel.getParaValue();
                                    // The page opens only when isOk is 1 and the returned value is
                                    // non-empty.
                                    if (!weburl.isEmpty()) {
                                        Intent ins = new Intent(UserFaseListAndParaSetActivity.this, NewwebActivity.class);
                                        ins.putExtra("url", weburl);
                                        ins.putExtra("title", "示例应用隐私协议");
                                        startActivity(ins);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
                    }


                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Binds each row to the picture's mark text and a state label. The label shows the fixed
     * synced text when isAynced is 1 and the server's picture state name otherwise.
     */
    class MyFaceDataAdapter extends BaseQuickAdapter<GetAppUserFacePicListModel.GetAppUserFacePicModel, BaseViewHolder> {
        public MyFaceDataAdapter(List<GetAppUserFacePicListModel.GetAppUserFacePicModel> data) {
            super(R.layout.item_user_face_pic_show, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetAppUserFacePicListModel.GetAppUserFacePicModel item) {
            helper.setText(R.id.tv_userFacePicMark, item.getUserMark());
            helper.setText(R.id.tv_syncState, item.getIsAynced() == 1 ? "已同步" : item.getPicStateName());
        }
    }

}
