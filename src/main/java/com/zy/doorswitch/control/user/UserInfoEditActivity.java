/*
 * Lets the signed-in user edit profile details. On creation it shows the stored phone and fetches
 * the current profile with a GET keyed by the token, then fills the form. The gender row opens a
 * two-choice dialog, the birth row opens a year-month-day picker, and the confirm button posts the
 * form back. The gender choice and birth date live in sexType and birthDateStr, which both the
 * load callback and the click handlers write, so a later user pick overrides loaded values. A
 * successful save closes the activity, and so does a failed load.
 */
package com.zy.doorswitch.control.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.GetUserExInfoModel;
import com.zy.doorswitch.network.model.sell.ComfireSellObj;

import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class UserInfoEditActivity extends BaseActivity {

    @BindView(R.id.et_Sex)
    TextView etSex;
    @BindView(R.id.et_NickName)
    TextView etNickName;
    @BindView(R.id.et_birthDate)
    TextView etBirthDate;
    @BindView(R.id.et_desMark)
    EditText etDesMark;
    @BindView(R.id.et_conQQ)
    EditText etConQQ;
    @BindView(R.id.et_conWX)
    EditText etConWX;
    @BindView(R.id.et_phone)
    EditText etPhone;
    //1-男，0-女
    private int sexType=1;
    /**
     * Holds the birth date to send. It stays null until the picker or a non-empty loaded value
     * sets it, and confirm refuses to submit while it is null or empty.
     */
    private String birthDateStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改资料");
        // The bound views are read right after super.onCreate, so they must be bound by then.
        // userPhone comes from the base class and is only displayed; it is not among the posted
        // parameters.
        etPhone.setText(userPhone);
        LoadPageData();

    }

    @OnClick({R.id.btn_confireUserExInfo, R.id.rl_Sex,R.id.rl_birthDate})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_confireUserExInfo:

                // A birth date is required: without one a toast asks for it and no request is
                // sent.
                if(birthDateStr=="" || birthDateStr==null)
                {
                    showToast202411(UserInfoEditActivity.this,"请选择您的生日");
                    return;
                }

                // The progress dialog shown here is dismissed in both callbacks, whatever the
                // outcome.
                showDialog();
                // Every field except the birth date is read from its view at click time, and the
                // gender is sent as the label shown in etSex, not as sexType.
                ApiBuilder apiBuilder = new ApiBuilder("/api/User/UpUserExInfo")
                        .Params("token", token + "")
                        .Params("userSex",etSex.getText().toString() + "")
                        .Params("nickName", etNickName.getText().toString() + "")
                        .Params("userBirth", birthDateStr)
                        .Params("markInfo", etDesMark.getText().toString() + "")
                        .Params("conQQ", etConQQ.getText().toString() + "")
                        .Params("conWX", etConWX.getText().toString() + "")
                        .setaClass(ComfireSellObj.class);
                ApiClient.getInstance().postRequest(apiBuilder, new CallBack<ComfireSellObj>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, ComfireSellObj response) {
                        disMissDialog();
                        // Only isOk == 1 closes the screen; any other value just dismisses the
                        // dialog and leaves the form open for another try.
                        if (response.getIsOk() == 1) {
                            showToast202411(UserInfoEditActivity.this,"成功");
                            UserInfoEditActivity.this.finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        showToast202411(UserInfoEditActivity.this,"距离上次信息更新无更新内容");
                    }
                });

                break;

            case R.id.rl_Sex:

                final String[] items = {"男", "女"};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setIcon(R.mipmap.ic_launcher)
                        .setTitle("提示")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes into items, so picking the second entry sets
                                // sexType to 0 and shows that label.
                                String gender=items[which];
                                if(gender.equals("男"))
                                {
                                    sexType=1;
                                    etSex.setText("男");
                                }
                                else if(gender.equals("女"))
                                {
                                    sexType=0;
                                    etSex.setText("女");
                                }
                            }

                        }).create();
                alertBuilder.show();
                break;

            case R.id.rl_birthDate:
                // mode 0: year-month-day
                DatePicker picker = new DatePicker(this, 0);

                // The earliest selectable day is today's month and day, a hundred years back.
                // Calendar.MONTH is zero-based, hence the +1, so if it returns 2 the start month
                // passed is 3.
                Calendar c = Calendar.getInstance();
                picker.setRangeStart(c.get(Calendar.YEAR)-100, c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH));
                // The latest selectable date is a fixed value rather than one derived from the
                // calendar.
                picker.setRangeEnd(2021, 12, 31);
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Joins the picker's year, month and day strings with hyphens and adds no
                        // padding of its own. The same text is both displayed and stored for
                        // sending.
                        String afterStr=year+"-"+month+"-"+day;
                        etBirthDate.setText(afterStr);
                        birthDateStr=afterStr;
                    }
                });
                picker.show();
                break;
        }
    }

    private void LoadPageData() {
        // The token travels in the URL path rather than as a request parameter.
        ApiBuilder apiBuilder = new ApiBuilder("/api/User/GetUserExInfo/"+token)
                .setaClass(GetUserExInfoModel.class);
        ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetUserExInfoModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetUserExInfoModel response) {
                if (response.getIsOk() == 1) {
                    etSex.setText(response.getUserSex()+"");
                    // Any sex value other than the male label sets sexType to 0.
                    if(response.getUserSex().equals("男"))
                    {
                        sexType=1;
                    }
                    else
                    {
                        sexType=0;
                    }
                    etNickName.setText(response.getNickName());
                    etBirthDate.setText(response.getUserBirth());
                    // An empty birth string leaves birthDateStr unset, so the user must still pick
                    // a date before saving.
                    if(response.getUserBirth().length()>0)
                        birthDateStr=response.getUserBirth();
                    etDesMark.setText(response.getMarkInfo());
                    etConQQ.setText(response.getConQQ());
                    etConWX.setText(response.getConWX());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Without the current profile the form is not kept open: a toast is raised and the
                // activity closes.
                showToast202411(UserInfoEditActivity.this,"无法获取信息");
                UserInfoEditActivity.this.finish();
            }
        });

    }
}
