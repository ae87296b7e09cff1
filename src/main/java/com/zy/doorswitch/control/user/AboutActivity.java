/*
 * Shows an about screen: a RecyclerView lists six fixed entries from strings, under a header
 * holding the app's version name, and a tap acts by the entry's position. Position 0 copies a text
 * to the clipboard and then tries to open another app. Positions 1 and 2 place a call only once a
 * stored consent flag allows it. Position 3 opens a web address, and positions 4 and 5 fetch a URL
 * from the server and open it in NewwebActivity. dialogCallPhoneListener writes the consent flag
 * that positions 1 and 2 read, so the two share that one preference.
 */
package com.zy.doorswitch.control.user;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.adapter.BaseAdapter;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.fragment.UserFragment;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetParaModel;
import com.zy.doorswitch.until.PreferenceUtils;
import com.zy.doorswitch.until.Tools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.rccview)
    RecyclerView rcView;
    /**
     * The click switch maps positions 0 to 5 to these entries in this order, so reordering or
     * inserting a string changes which action a tap runs.
     */
    String[] strings = new String[] {"微信号：示例科技","客服电话：000-00000000","官方电话：000-00000000","官方网站：http://www.company.example","用云呗服务条款","用云呗隐私协议"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("关于");

        // Each string becomes a HomeItem with only its title set, so the list holds exactly
        // strings.length items.
        List<UserFragment.HomeItem> data=new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            UserFragment.HomeItem homeItem=new UserFragment.HomeItem();
            homeItem.setTitle(strings[i]);
            data.add(homeItem);
        }

        BaseAdapter baseAdapter=new BaseAdapter(data);
        rcView.setLayoutManager(new LinearLayoutManager(this));

        baseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Any position without a case falls through the switch and does nothing.
                switch (pos) {
                    case 0:
                        //微信
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setText("示例科技");
                        showToast202411(AboutActivity.this, "复制成功");

                        // The launch is tried after the copy whatever happens next; if the target
                        // app is missing, getWechatApi shows a toast, and the copied text stays on
                        // the clipboard.
                        AboutActivity.this.getWechatApi();
                        break;
                    case 1:
                        //客服电话
                        String serviceCallConsent=PreferenceUtils.getPrefString(AboutActivity.this,Const.kPower_CallPhone,"");
                        // An empty value (the default when nothing is stored) or "0" (declined
                        // before) shows the consent dialog instead of calling. Agreeing only
                        // stores "1", so the call itself happens on the next tap.
                        if (serviceCallConsent.equals("")||serviceCallConsent.equals("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
                            builder.setTitle("申请权限提醒");
                            builder.setMessage("我们请求拨打电话等权限\n用于拨打电话联系示例科技客服");
                            builder.setNeutralButton("同意",dialogCallPhoneListener).setNegativeButton("取消",dialogCallPhoneListener).show();
                        }
                        else {
                            //拨打电话
                            Tools.callPhone(AboutActivity.this,"000-00000000");
                        }
                        break;
                    case 2:
                        //官方电话
                        String officialCallConsent=PreferenceUtils.getPrefString(AboutActivity.this,Const.kPower_CallPhone,"");
                        // Reads the same preference key as case 1, so one answer in the dialog
                        // covers both phone entries.
                        if (officialCallConsent.equals("")||officialCallConsent.equals("0")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
                            builder.setTitle("申请权限提醒");
                            builder.setMessage("我们请求拨打电话等权限\n用于拨打电话联系示例科技客服");
                            builder.setNeutralButton("同意",dialogCallPhoneListener).setNegativeButton("取消",dialogCallPhoneListener).show();
                        }
                        else {
                            //拨打电话
                            Tools.callPhone(AboutActivity.this,"000-00000000");
                        }
                        break;
                    case 3:
                        //官方网站
                        Uri uri = Uri.parse("http://www.company.example");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 4:
                        //用户服务条款
                        ApiBuilder api=new ApiBuilder("api/Com/GetSysPara/21")
                                .setaClass(GetParaModel.class);
                        // The URL comes from getParaValue and is opened only when isOk is 1 and
                        // the value is non-empty; otherwise the tap shows nothing.
                        ApiClient.getInstance().doGet(api, new CallBack<GetParaModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, GetParaModel response) {
                                disMissDialog();
                                if (response.getIsOk()==1) {
                                    String url=response.getParaValue();
                                    if (!url.isEmpty()) {
                                        Intent intent=new Intent(AboutActivity.this,NewwebActivity.class);
                                        intent.putExtra("url",url);
                                        intent.putExtra("title","用云呗服务条款");
                                        startActivity(intent);
                                    }
                                }
                            }
                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                disMissDialog();
                            }
                        });
                        break;
                    case 5:
                        //用户隐私协议
                        api=new ApiBuilder("api/Com/GetSysPara/20")
                                .setaClass(GetParaModel.class);
                        ApiClient.getInstance().doGet(api, new CallBack<GetParaModel>() {
                            @Override
                            public void onSuccess(Call<ResponseBody> call, GetParaModel response) {
                                // Same rule as case 4: the page opens only for isOk 1 and a
                                // non-empty value, with the privacy title passed as the "title"
                                // extra.
                                if (response.getIsOk()==1) {
                                    String url=response.getParaValue();
                                    if (!url.isEmpty()) {
                                        Intent intent=new Intent(AboutActivity.this,NewwebActivity.class);
                                        intent.putExtra("url",url);
                                        intent.putExtra("title","用云呗隐私协议");
                                        startActivity(intent);
                                    }
                                }
                            }
                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                            }
                        });
                        break;
                }
            }
        });
        rcView.setAdapter(baseAdapter);

        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // that parent's layout params without attaching it; addHeaderView then places it above the
        // six entries.
        View view5 = this.getLayoutInflater().inflate(R.layout.head_view_about,
                (ViewGroup) rcView.getParent(), false);
        TextView mName = (TextView) view5.findViewById(R.id.tv_name);
        mName.setText(Tools.getVerName(this));
        baseAdapter.addHeaderView(view5);
    }

    //拨打电话
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Neutral ("同意") stores "1" and negative ("取消") stores "0". Dismissing the dialog without a
     * button stores nothing, so the dialog appears again on the next tap.
     */
    DialogInterface.OnClickListener dialogCallPhoneListener=new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEUTRAL://同意请求
                    PreferenceUtils.setPrefString(AboutActivity.this,Const.kPower_CallPhone,"1");
                    break;
                case DialogInterface.BUTTON_NEGATIVE://取消
                    PreferenceUtils.setPrefString(AboutActivity.this,Const.kPower_CallPhone,"0");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 打开微信
     */
    private void getWechatApi(){
        try {
            // Starts the named package's launcher activity directly by component in a new task. If
            // that activity is not installed, startActivity throws ActivityNotFoundException and
            // the catch turns it into a toast.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast202411(this, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

}
