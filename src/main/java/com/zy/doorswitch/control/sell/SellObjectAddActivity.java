/*
 * Collects the fields of a new sell listing, checks them when the confirm button is pressed, posts
 * the listing to /api/SellObject/ComfireSellObj and then uploads the chosen images one by one. The
 * listing fields are location, type, delivery mode, price, title, description, purchase date,
 * contact phone and up to four images. Location and type come back from other screens through
 * onActivityResult, delivery mode from a dialog and the date from a picker, and each result waits
 * in a field that the confirm branch reads. The image upload chains itself: upLoad2Server sends
 * the head of selectList, removes it on a "success" reply and calls itself again until the list is
 * empty, then finishes the activity. upFileIndex counts upload calls so that only the first upload
 * in the activity's life is flagged as the main image.
 */
package com.zy.doorswitch.control.sell;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.ChooseSellObejctActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.MyHouseModel;
import com.zy.doorswitch.network.model.sell.ComfireSellObj;
import com.zy.doorswitch.network.model.sell.GetSOTypes;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class SellObjectAddActivity extends BaseActivity {
    @BindView(R.id.et_com)
    TextView etCom;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.et_deliver)
    TextView etdeliver;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_soPrice)
    EditText etSOPrice;
    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desMark)
    TextView etDesMark;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;

    /**
     * Room chosen in MyHouseActivity, null until that result arrives; its zone, building and room
     * ids and names are all sent with the listing.
     */
    private MyHouseModel.MyRoomsBean comBean;
    /**
     * Type chosen in ChooseSellObejctActivity, null until that result arrives; its id and name are
     * sent as typeId and typeName.
     */
    private GetSOTypes.GetSellObjsDetail comType;
    /**
     * Confirm rejects the value 0, so the delivery dialog must be answered before submitting.
     */
    private int deliverType=0;//0：未设置 1:买家自提 2：卖家自送
    /**
     * Holds the picked date as year, month and day joined by hyphens, and is sent as objBuyTime.
     */
    private String dateStr;

    /**
     * Images returned by the gallery; index 0 is always the next one to upload, and the upload
     * chain empties the list one item at a time.
     */
    List<LocalMedia> selectList;

    /**
     * Incremented on every upload call and reset only in onCreate; only while it is 0 is an image
     * sent with ismap=1.
     */
    int upFileIndex=0;

    @Override
    protected int getLayoutId(){return R.layout.activity_sell_object_add;}

    /**
     * Confirm stops at the first failing check, shows a toast and sends nothing; the four row ids
     * each open a selector whose result is stored in a field.
     */
    @OnClick({R.id.btn_confireSO,R.id.rl_com,R.id.rl_type,R.id.rl_deliver,R.id.rl_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confireSO: {
                // Input shorter than 11 characters is refused, while longer input passes.
                if (etPhone.getText().length()<11) {
                    showToast202411((this), "请先输入正确的联系方式");
                    return;
                }
                if (comBean==null) {
                    showToast202411((this), "请先选择商品所在地址");
                    return;
                }
                if (comType==null) {
                    showToast202411((this), "请先选择商品类型");
                    return;
                }
                if (deliverType==0) {
                    showToast202411((this), "请先选择送货方式");
                    return;
                }
                // A lone "." would make parseDouble throw, so it is turned away here with the same
                // price message.
                if (TextUtils.isEmpty(etSOPrice.getText()) || etSOPrice.getText().toString().equals(".")) {
                    showToast202411((this), "请先输入正确的价格");
                    return;
                }
                // Only negative prices are rejected below, so a price of zero passes.
                double price=Double.parseDouble(etSOPrice.getText().toString());
                if (price<0) {
                    showToast202411((this), "请先输入正确的价格");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText())) {
                    showToast202411((this), "请先输入宝贝标题");
                    return;
                }
                if (TextUtils.isEmpty(etDesMark.getText())) {
                    showToast202411((this), "请先输入宝贝描述");
                    return;
                }
                //判断选择图片
                if (selectList==null || selectList.size()<=0){
                    showToast202411((this), "请至少选择一张图片");
                    return;
                }

                if (dateStr=="") {
                    showToast202411((this), "请选择购买时间");
                    return;
                }

                // This dialog stays up through the listing post; it is dismissed on the error
                // paths, or in the upload callback once an image reply arrives.
                showDialog();
                // Every value is sent as text; sellPrice is the parsed double, so an input of 12
                // goes out as "12.0", and deliveryModeName is the label the delivery dialog put
                // into etdeliver.
                ApiBuilder builder = new ApiBuilder("/api/SellObject/ComfireSellObj")
                        .Params("token", "" + token)
                        .Params("typeId", "" + comType.getId())
                        .Params("typeName", "" + comType.getTypeName())
                        .Params("objTitle", "" + etTitle.getText().toString())
                        .Params("objChangeMark", "" + etDesMark.getText().toString())
                        .Params("objBuyTime", dateStr)
                        .Params("zid", comBean.getZid())
                        .Params("zName", comBean.getZname())
                        .Params("bid", comBean.getBid())
                        .Params("bName", comBean.getBname())
                        .Params("rid", comBean.getRid())
                        .Params("rNum", comBean.getRnum())
                        .Params("sellPrice", "" + price)//单价
                        .Params("deliveryMode", "" + deliverType)//送货类型：1：买家自提 2：卖家自送
                        .Params("deliveryModeName", "" + etdeliver.getText().toString())//送货类型名字
                        .setaClass(ComfireSellObj.class);
                ApiClient.getInstance().postRequest(builder, new CallBack<ComfireSellObj>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, ComfireSellObj response) {
                        // isOk equal to 1 means the listing was accepted, and getSoId ties the
                        // image uploads to it; any other value shows the server's errMsg and
                        // closes the dialog.
                        if (response.getIsOk() == 1) {
                            if (selectList!=null && selectList.size()>0){
                                startUploadFile(response.getSoId());
                            }
                            else {
                                finish();
                                showToast202411((SellObjectAddActivity.this), "成功");
                            }
                        } else {
                            disMissDialog();
                            showToast202411((SellObjectAddActivity.this), response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disMissDialog();
                        showToast202411((SellObjectAddActivity.this), "上传错误，请重新上传");
                    }
                });
                break;
            }
            case R.id.rl_com:{
                //选择商品所在地址
                Intent intent = new Intent(this, MyHouseActivity.class);
                // The request code is also passed as the "type" extra, together with an
                // AllLoopModel that carries proCode and proName; the chosen room comes back in
                // onActivityResult.
                intent.putExtra("type", CommonData.REQUESTCOM);
                AllLoopModel allLoopModel=new AllLoopModel();
                allLoopModel.setProCode(proCode);
                allLoopModel.setProName(proName);
                intent.putExtra("data", allLoopModel);
                startActivityForResult(intent, CommonData.REQUESTCOM);
                break;
            }
            case R.id.rl_type:{
                //选择商品类型
                Intent intent = new Intent(this, ChooseSellObejctActivity.class);
                // The chosen type returns under REQ_CHOOSE_SELL_TYPE as the serializable "data"
                // extra.
                intent.putExtra("type", CommonData.REQ_CHOOSE_SELL_TYPE);
                startActivityForResult(intent, CommonData.REQ_CHOOSE_SELL_TYPE);
                break;
            }
            case R.id.rl_deliver:{
                //送货方式
                final String[] items = { "买家自提","卖家自送"};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setIcon(R.mipmap.ic_launcher).setTitle("请选择送货方式").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The picked label is matched back to a code: the first item gives 1 and
                        // the second gives 2, and the label also becomes the text of etdeliver.
                        String content = items[which];
                        if (content.equals("买家自提")){
                            deliverType=1;
                            etdeliver.setText("买家自提");
                        }
                        else if (content.equals("卖家自送")){
                            deliverType=2;
                            etdeliver.setText("卖家自送");
                        }
                    }
                });
                alertBuilder.create();
                alertBuilder.show();
                break;
            }
            case R.id.rl_date: {
                //时间
                DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
                Calendar c = Calendar.getInstance();
                // Calendar months start at 0, hence the +1 (month index 2 is passed as 3); the
                // range runs from ten years back up to today, so a future date cannot be picked.
                picker.setRangeStart(c.get(Calendar.YEAR)-10, c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH));//起始日期
                picker.setRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH));//截止今天
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker's strings are joined unchanged, so their padding decides the
                        // exact text sent as objBuyTime.
                        String dateStrTemp= year
                                + "-" + month + "-" + day;
                        etDate.setText(dateStrTemp);
                        dateStr = dateStrTemp;
                    }
                });
                picker.show();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolbarTitle().setText("新增发布");

        // Prefills the contact field with userPhone; the user can still edit it before confirming.
        etPhone.setText(userPhone);
        // Clears the selections, so confirm keeps rejecting until an address and a type have been
        // chosen.
        comBean=null;
        comType=null;
        upFileIndex=0;
        dateStr="";
    }

    @OnClick({R.id.img1, R.id.img2,R.id.img3,R.id.img4})
    public void onClick2(View v) {
        // All four image slots open the same gallery, capped at 4 images and preloaded with the
        // current selectList; the returned list replaces the whole selection rather than adding to
        // it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(4)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as backing out of a screen, leaves every stored selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonData.REQUESTCOM) {
                comBean = (MyHouseModel.MyRoomsBean) data.getSerializableExtra("data");
                // The label joins zone name, building name and room number with no separator.
                etCom.setText(comBean.getZname()+comBean.getBname()+comBean.getRnum());

            }
            //选择商品类型
            else if (requestCode==CommonData.REQ_CHOOSE_SELL_TYPE){
                comType=(GetSOTypes.GetSellObjsDetail)data.getSerializableExtra("data");
                etType.setText(comType.getTypeName());
            }
            else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //加入图片集合
                selectList = PictureSelector.obtainMultipleResult(data);

                // Filled slots show the images in order and the first empty slot shows the add
                // icon; for example, two images fill img1 and img2, img3 gets addimg and img4 is
                // cleared.
                if (selectList.size() == 0) {
                    img1.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img2.setImageDrawable(null);
                    img3.setImageDrawable(null);
                    img4.setImageDrawable(null);
                } else if (selectList.size() == 1) {
                    String cutPath = selectList.get(0).getCutPath();
                    String compressPath = selectList.get(0).getCompressPath();
                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img3.setImageDrawable(null);
                    img4.setImageDrawable(null);

                } else if (selectList.size() == 2) {

                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    img3.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img4.setImageDrawable(null);
                } else if (selectList.size() == 3) {

                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    img3.setImageURI(Uri.parse(selectList.get(2).getPath()));
                    img4.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                }
                else if (selectList.size() >= 4) {

                    // Only the first four images are shown; maxSelectNum(4) keeps the list at that
                    // size.
                    img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    img3.setImageURI(Uri.parse(selectList.get(2).getPath()));
                    img4.setImageURI(Uri.parse(selectList.get(3).getPath()));
                }
            }

        }

    }

    //起始
    private void startUploadFile(String soId) {
        // Guards the start of the upload chain against a null or empty list.
        if (selectList != null && selectList.size() > 0) {
            upLoad2Server(soId);
        }
    }

    private void upLoad2Server(String soId) {

        // The first call sends ismap=1 and every later call sends 0, so three images go out with
        // 1, 0, 0.
        int ismap=upFileIndex==0?1:0;//是否主图
        upFileIndex++;

        // The base address comes from the system property named by ApiClient.SERVER_SETTING, with
        // a built-in fallback; token, soId and ismap travel in the query string, and the file
        // travels in the multipart body.
        String url = System.getProperty(ApiClient.SERVER_SETTING, "http://upload.example:8897/") + "SOPicUp.aspx?token="+token+"&soid="+soId+"&ismap="+ismap;
        // Always the head of the list; it is removed only after a "success" reply, so a failed
        // upload leaves it in place.
        File file = new File(selectList.get(0).getPath());
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image*//*"), file));

        RequestBody body = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        showDialog();
        // A new client is built for each image, since every recursive call passes through here.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(10000, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(10000, TimeUnit.SECONDS)//设置写入超时时间
                .build();

        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                disMissDialog();
                showToast202411((SellObjectAddActivity.this), "上传错误，请重新上传");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The dialog is closed before the body is read, and the next upload call opens it
                // again.
                disMissDialog();
                try {
                    //获取上传返回的字符串
                    String str = response.body().string();
                    // Only the exact body "success" counts as success; anything else stops the
                    // chain with a toast and leaves the remaining images in selectList.
                    if (str.equals("success")) {
                        //上传成功后移除已上传的图片，继续上传下一张
                        if (selectList.size()>0)
                            selectList.remove(0);
                        // Removing the last image finishes the activity; otherwise the next image
                        // is sent under the same soId.
                        if (selectList.size()==0){
                            finish();
                        }
                        else {
                            upLoad2Server(soId);
                        }
                    } else {
                        showToast202411((SellObjectAddActivity.this), "上传错误，请重新上传");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
