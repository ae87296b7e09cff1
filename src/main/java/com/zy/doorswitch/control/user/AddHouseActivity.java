/*
 * Binds a room to the user's account by picking a community, then a loop, then a room number. Each
 * is chosen in CityActivity through startActivityForResult and comes back as an AllLoopModel. On
 * start, loadCity fetches provinces, keeps the first one whose name matches the keyword, and
 * loadCom preselects that province's first zone as the community. The four AllLoopModel fields
 * form a chain: each picker is sent the level above's selection, and onActivityResult clears the
 * lower levels when a higher one changes. The add button posts the chosen room's rid with the
 * token and closes the screen on success.
 */
package com.zy.doorswitch.control.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.CityActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.BaseModel;
import com.zy.doorswitch.network.model.CityModel;
import com.zy.doorswitch.network.model.ComModel;
import com.zy.doorswitch.until.CommonData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class AddHouseActivity extends BaseActivity {

    @BindView(R.id.tv_com)
    TextView tvCom;

    @BindView(R.id.tv_loop)
    TextView tvLoop;

    @BindView(R.id.tv_no)
    TextView tvNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("添加房屋");
        loadCity();
    }

    /**
     * Set only by loadCity; it stays null until that request succeeds with a matching province.
     */
    private AllLoopModel cityBean;
    private AllLoopModel comBean;
    private AllLoopModel loopBean;
    /**
     * Null means no room is chosen yet; the add request then sends an empty rid.
     */
    private AllLoopModel noBean;

    @OnClick({R.id.rl_segcom,R.id.rl_segloop,R.id.rl_segno,R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_segcom:
                Intent intent1=new Intent(this,CityActivity.class);
                // The same constant is sent as the "type" extra and used as the request code that
                // onActivityResult switches on. "data" carries the parent level's selection, which
                // may still be null.
                intent1.putExtra("type",CommonData.REQUESTCOM);
                intent1.putExtra("data",cityBean);
                startActivityForResult(intent1,CommonData.REQUESTCOM);
                break;
            case R.id.rl_segloop:
                Intent intent2=new Intent(this,CityActivity.class);
                intent2.putExtra("type",CommonData.REQUESTLOOP);
                intent2.putExtra("data",comBean);
                startActivityForResult(intent2,CommonData.REQUESTLOOP);
                break;
            case R.id.rl_segno:
                Intent intent3=new Intent(this,CityActivity.class);
                intent3.putExtra("type",CommonData.REQUESTNO);
                intent3.putExtra("data",loopBean);
                startActivityForResult(intent3,CommonData.REQUESTNO);
                break;
            case R.id.btn_add:
                // The progress dialog opened here is dismissed in both callbacks, so a failed
                // request does not leave it on screen.
                showDialog();
                ApiBuilder api=new ApiBuilder("api/User/BindRoom")
                        .Params("token",token)
                        .Params("rid",noBean==null?"":noBean.getRid())
                        .setaClass(BaseModel.class);
                ApiClient.getInstance().postRequest(api, new CallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, BaseModel response) {
                        disMissDialog();
                        // The screen closes only for isOk 1. Otherwise it stays open with its
                        // selections and shows the server's errMsg.
                        if (response.getIsOk()==1) {
                            showToast202411(AddHouseActivity.this, "添加房屋成功");
                            finish();
                        }
                        else {
                            showToast202411(AddHouseActivity.this, response.getErrMsg());
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, leaves every
        // selection unchanged, and data is read only after this check.
        if (RESULT_OK==resultCode) {
            switch (requestCode) {
                case CommonData.REQUESTCOM:
                    AllLoopModel tempCom=(AllLoopModel) data.getSerializableExtra("data");
                    // Only a different name counts as a change. Picking the same community again
                    // keeps the loop and room.
                    if (comBean==null || !tempCom.getName().equals(comBean.getName())) {
                        comBean=tempCom;
                        loopBean=null;
                        noBean=null;
                        tvCom.setText(tempCom.getName());
                        tvLoop.setText("请选择");
                        tvNo.setText("请选择");
                    }
                    break;
                case CommonData.REQUESTLOOP:
                    loopBean=(AllLoopModel) data.getSerializableExtra("data");
                    tvLoop.setText(loopBean.getName());
                    // A new loop resets the room to the prompt.
                    noBean=null;
                    tvNo.setText("请选择");
                    break;
                case CommonData.REQUESTNO:
                    noBean=(AllLoopModel) data.getSerializableExtra("data");
                    // The room row shows getRnum rather than getName, unlike the other two levels.
                    tvNo.setText(noBean.getRnum());
                    break;
            }
        }
    }

    private void loadCom(AllLoopModel proName) {
        // The path is built from the token, the province code and fixed trailing segments, so
        // loadCom needs a province that loadCity has already resolved.
        ApiBuilder api=new ApiBuilder("api/Base/GetZones/"+token+"/"+proName.getProCode()+"/1/10/CH77")
                .setaClass(ComModel.class);
        ApiClient.getInstance().doGet(api, new CallBack<ComModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, ComModel response) {
                if (response.getIsOk()==1) {
                    if (response.getZones().size()>0) {
                        // The first zone becomes the default community, so the loop picker can
                        // open without a manual community choice. An empty zone list leaves the
                        // community unset.
                        comBean=(AllLoopModel) response.getZones().get(0);
                        tvCom.setText(comBean.getName());
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void loadCity() {
        ApiBuilder api=new ApiBuilder("api/Base/GetProvinces/1/10").setaClass(CityModel.class);
        ApiClient.getInstance().doGet(api, new CallBack<CityModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, CityModel response) {
                if (response.getIsOk()==1) {
                    // Only the first match is used. If no province name matches, cityBean stays
                    // null and no community is preloaded.
                    List list=search("重庆",response.getProvinces());
                    if (list.size()>0) {
                        cityBean=(AllLoopModel) list.get(0);
                        loadCom((AllLoopModel) list.get(0));
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Compiles keyWord as a case-insensitive regex and keeps each element whose getProName
     * contains a match, in list order. For example, a keyword matching two of ten province names
     * returns those two. Every element must be an AllLoopModel or the cast throws
     * ClassCastException, and regex metacharacters in keyWord are not escaped.
     */
    public List search(String keyWord,List list) {
        List     resultList = new ArrayList();
        Pattern pattern     = Pattern.compile(keyWord,Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < list.size(); i++) {
            Matcher matcher = pattern.matcher(((AllLoopModel)(list.get(i))).getProName());
            if (matcher.find()) {
                resultList.add(list.get(i));
            }
        }
        return resultList;
    }

}
