/*
 * Lets the user edit an existing sell item: the screen fills its form from the item passed in the
 * intent, fetches the item's current server pictures, and lets the user change address, type,
 * delivery mode, purchase date, price, title, description and pictures. Four image slots show the
 * kept server pictures first, then newly picked local files, then an add placeholder; reLayoutImgs
 * redraws them from curSellObjPics and selectList whenever either changes. Saving runs a fixed
 * chain: ModifySellObj, then ComfireSellObjPics with the ids of the kept pictures (skipped if they
 * never loaded), then one multipart upload per local file, then finish. A failed server reply in
 * any step shows a toast and stops the chain.
 */
package com.zy.doorswitch.control.sell;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.home.ChooseSellObejctActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.MyHouseModel;
import com.zy.doorswitch.network.model.sell.ComfireSellObj;
import com.zy.doorswitch.network.model.sell.GetSOPicsModel;
import com.zy.doorswitch.network.model.sell.GetSOTypes;
import com.zy.doorswitch.network.model.sell.GetSellObjs;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.GlideEngine;
import com.zy.doorswitch.until.PreferenceUtils;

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

/**
 * Edit form for one existing item; it always works on the record in curInputRowData and never
 * creates a new one.
 */
public class SellObjectEditActivity extends BaseActivity {

    @BindView(R.id.et_com)
    TextView etCom;

    @BindView(R.id.et_type)
    TextView etType;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_deliver)
    TextView etdeliver;
    /**
     * 0 means no delivery mode is chosen and blocks saving; onCreate copies the record's mode, and
     * the delivery dialog sets 1 or 2, which is sent as deliveryMode.
     */
    private int deliverType = 0;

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

    @BindView(R.id.btn_modifySO)
    Button btnModifySellObject;

    // 当前处理的数据源 编辑模式下一定是已经存在的
    GetSellObjs.GetSellObjsDetail curInputRowData;
    /**
     * Server pictures the item keeps, trimmed to at most four after loading; it stays null until
     * the load succeeds. Tapping a filled slot removes its entry here, and the ids left are what
     * updateOldPics confirms.
     */
    List<GetSOPicsModel.GetSOPicsDetail> curSellObjPics;

    /**
     * Null means the user kept the record's original address; the save request then takes zid,
     * bid, rid and their names from curInputRowData instead.
     */
    private MyHouseModel.MyRoomsBean comBean;
    /**
     * Null means the record's original type is kept, and typeId and typeName fall back to the
     * record's values.
     */
    private GetSOTypes.GetSellObjsDetail comType;
    /**
     * Purchase date sent as objBuyTime; it starts as the record's date string and is replaced by
     * whatever the date picker returns.
     */
    private String dateStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getToolbarTitle().setText("编辑商品");

        etPhone.setText(userPhone);
        comBean = null;
        comType = null;
        // Clears the upload counter and the pending selection so a new screen has no local files
        // queued and its first upload can be flagged as the main picture.
        upFileIndex = 0;
        dateStr = "";
        selectList = null;
        // The item must arrive as a Serializable extra under "data"; without it the screen shows a
        // toast and finishes without filling any field.
        curInputRowData = (GetSellObjs.GetSellObjsDetail) getIntent().getSerializableExtra("data");
        if (null == curInputRowData) {
            showToast202411(this, "无法获取参数，请重新进入");
            finish();
        }else{
            this.etCom.setText("" + curInputRowData.getAddressDes());
            this.etType.setText(curInputRowData.getTypeName());
            this.etdeliver.setText(curInputRowData.getDeliverModeName());
            this.deliverType = curInputRowData.getDeliverMode();
            this.etSOPrice.setText("" + String.valueOf(curInputRowData.getSellPrice()));
            this.etDate.setText(curInputRowData.getObjByeTimeStr());
            this.etTitle.setText("" + curInputRowData.getObjTitle());
            this.etDesMark.setText("" + curInputRowData.getObjChangeMark());
            // dateStr is seeded from the record so the date check passes without re-picking; the
            // picture load then fills the slots asynchronously.
            dateStr = curInputRowData.getObjByeTimeStr();

            // 加载当前有的商品图片
            loadSellObjPics();

        }
    }

    /**
     * Handles the save button and the selectable rows; only the save branch talks to the server,
     * the others open a picker, a dialog or another activity.
     */
    @OnClick({R.id.btn_modifySO, R.id.rl_date, R.id.rl_com, R.id.rl_type, R.id.rl_deliver})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modifySO:
                // Checks run in order and the first failure shows its toast. A phone shorter than
                // 11 characters fails; since curInputRowData is always set while the screen stays
                // open, the address and type checks pass even when the user never re-picks them.
                if (etPhone.getText().length() < 11) {
                    showToast202411(this, "请先输入正确的联系方式");
                } else if (null == comBean && null == curInputRowData) {
                    showToast202411(this, "请先选择商品所在地址");
                } else if (null == comType && null == curInputRowData) {
                    showToast202411(this, "请先选择商品类型");
                } else if (deliverType == 0) {
                    showToast202411(this, "请先选择送货方式");
                } else if (TextUtils.isEmpty(etSOPrice.getText()) || etSOPrice.getText().toString().equals(".")) {
                    showToast202411(this, "请先输入正确的价格");
                } else if (Double.parseDouble(etSOPrice.getText().toString()) < 0) {
                    showToast202411(this, "请先输入正确的价格");
                } else if (TextUtils.isEmpty(etTitle.getText())) {
                    showToast202411(this, "请先输入宝贝标题");
                } else if (TextUtils.isEmpty(etDesMark.getText())) {
                    showToast202411(this, "请先输入宝贝描述");
                } else if (TextUtils.isEmpty(dateStr)) {
                    showToast202411(this, "请选择购买时间");
                } else if (curSellObjPics != null && curSellObjPics.size() == 0 && (selectList == null || selectList.size() <= 0)) {
                    showToast202411(this, "请至少选择一张图片");
                } else {


                    // The progress dialog opened here is dismissed in both callbacks below.
                    showDialog();

                    // The price is parsed again for sellPrice, so "12." is sent as "12.0";
                    // deliveryModeName is taken from the label the dialog wrote into etdeliver.
                    ApiBuilder apiBuilder = new ApiBuilder("/api/SellObject/ModifySellObj")
                            .Params("token", "" + token)
                            .Params("soid", "" + curInputRowData.getId())
                            .Params("typeId", comType != null ? "" + comType.getId() : curInputRowData.getTypeId())
                            .Params("typeName", comType != null ? "" + comType.getTypeName() : curInputRowData.getTypeName())
                            .Params("objTitle", "" + etTitle.getText().toString())
                            .Params("objChangeMark", "" + etDesMark.getText().toString())
                            .Params("objBuyTime", dateStr)
                            .Params("zid", comBean != null ? comBean.getZid() : curInputRowData.getZid())
                            .Params("zName", comBean != null ? comBean.getZname() : curInputRowData.getzName())
                            .Params("bid", comBean != null ? comBean.getBid() : curInputRowData.getBid())
                            .Params("bName", comBean != null ? comBean.getBname() : curInputRowData.getbName())
                            .Params("rid", comBean != null ? comBean.getRid() : curInputRowData.getRid())
                            .Params("rNum", comBean != null ? comBean.getRnum() : curInputRowData.getrNum())
                            .Params("sellPrice", "" + Double.parseDouble(etSOPrice.getText().toString()))
                            .Params("deliveryMode", "" + deliverType)
                            .Params("deliveryModeName", "" + etdeliver.getText().toString())
                            .setaClass(ComfireSellObj.class);

                    // Only an isOk of 1 moves on to confirming the kept pictures; any other value
                    // shows the server's error message and ends the save.
                    ApiClient.getInstance().postRequest(apiBuilder, new CallBack<ComfireSellObj>() {
                        @Override
                        public void onSuccess(Call<ResponseBody> call, ComfireSellObj data) {
                            disMissDialog();

                            // 继续传图片
                            if (data.getIsOk() == 1) {
                                updateOldPics();
                            } else {
                                showToast202411(SellObjectEditActivity.this, data.getErrMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            disMissDialog();
                            SellObjectEditActivity.this.showToast202411(SellObjectEditActivity.this, "上传错误，请重新上传");
                        }
                    });

                }
                break;
            case R.id.rl_date:
                DatePicker picker = new DatePicker(this, 0);
                final Calendar calendar = Calendar.getInstance();
                // The range runs from ten years before today up to today; Calendar months start at
                // 0, hence the +1, so March is read as 2 and passed as 3.
                picker.setRangeStart(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                picker.setTopLineColor(0x99FF0000);
                picker.setLabelTextColor(0xFFFF0000);
                picker.setDividerColor(0xFFFF0000);
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picker's year, month and day strings are joined with hyphens, and
                        // the result goes both to the view and to dateStr, which the save check
                        // reads.
                        String pickedDate = year + "-" + month + "-" + day;
                        etDate.setText(pickedDate);
                        dateStr = pickedDate;
                    }
                });
                picker.show();
                break;
            case R.id.rl_com:
                // Address picking goes through MyHouseActivity tagged with REQUESTCOM and carrying
                // proCode and proName in an AllLoopModel; the chosen room comes back in
                // onActivityResult.
                Intent intent = new Intent(this, MyHouseActivity.class);
                intent.putExtra("type", CommonData.REQUESTCOM);
                AllLoopModel proModel = new AllLoopModel();
                proModel.setProCode(proCode);
                proModel.setProName(proName);
                intent.putExtra("data", proModel);
                startActivityForResult(intent, CommonData.REQUESTCOM);
                break;
            case R.id.rl_type:
                // Type picking goes through ChooseSellObejctActivity tagged with
                // REQ_CHOOSE_SELL_TYPE; the chosen type comes back in onActivityResult.
                Intent intent4 = new Intent(this, ChooseSellObejctActivity.class);
                intent4.putExtra("type", CommonData.REQ_CHOOSE_SELL_TYPE);
                startActivityForResult(intent4, CommonData.REQ_CHOOSE_SELL_TYPE);
                break;
            case R.id.rl_deliver:
                final String[] items = new String[]{"买家自提", "卖家自送"};

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setIcon(R.mipmap.ic_launcher)
                        .setTitle("请选择送货方式")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // The chosen label is compared with the same strings as the array,
                                // mapping the first entry to 1 and the second to 2, and is shown
                                // in etdeliver.
                                String item = items[which];

                                if (item.equals("买家自提")) {
                                    deliverType = 1;
                                    etdeliver.setText("买家自提");
                                } else if (item.equals("卖家自送")) {
                                    deliverType = 2;
                                    etdeliver.setText("卖家自送");
                                }

                            }
                        }).create();
                dialog.show();
                break;
        }
    }

    /**
     * Each slot either opens the gallery or deletes a kept server picture, decided by its
     * IsSelectPic flag. The gallery is capped at curCanSelectedPicCount and seeded with selectList
     * so earlier picks stay selected, and it returns with request code 188.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.img1:
                if (img1IsSelectPic) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(curCanSelectedPicCount)
                            .selectionMedia(selectList)
                            .forResult(188);
                } else {
                    // 点击已有图片则将其删除
                    if (curSellObjPics != null && curSellObjPics.size() > 0) {
                        // Removing index 0 shifts the other kept pictures down one place, so
                        // reLayoutImgs redraws all slots to keep them packed. The removal reaches
                        // the server only when updateOldPics sends the remaining ids.
                        curSellObjPics.remove(0);
                        reLayoutImgs();
                    }
                }
                break;
            case R.id.img2:
                if (img2IsSelectPic) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(curCanSelectedPicCount)
                            .selectionMedia(selectList)
                            .forResult(188);
                } else {
                    // The size guard ensures index 1 exists before removing it; slots 3 and 4
                    // below use the same pattern for indexes 2 and 3.
                    if (curSellObjPics != null && curSellObjPics.size() > 1) {
                        curSellObjPics.remove(1);
                        reLayoutImgs();
                    }
                }
                break;
            case R.id.img3:
                if (img3IsSelectPic) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(curCanSelectedPicCount)
                            .selectionMedia(selectList)
                            .forResult(188);
                } else {
                    if (curSellObjPics != null && curSellObjPics.size() > 2) {
                        curSellObjPics.remove(2);
                        reLayoutImgs();
                    }
                }
                break;
            case R.id.img4:
                if (img4IsSelectPic) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(curCanSelectedPicCount)
                            .selectionMedia(selectList)
                            .forResult(188);
                } else {
                    if (curSellObjPics != null && curSellObjPics.size() > 3) {
                        curSellObjPics.remove(3);
                        reLayoutImgs();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so the previous address, type and selection stay as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonData.REQUESTCOM) {
                comBean = (MyHouseModel.MyRoomsBean) data.getSerializableExtra("data");
                // The label joins the zone, building and room names with no separator.
                etCom.setText(comBean.getZname() + comBean.getBname() + comBean.getRnum());
            } else if (requestCode == CommonData.REQ_CHOOSE_SELL_TYPE) {
                comType = (GetSOTypes.GetSellObjsDetail) data.getSerializableExtra("data");
                etType.setText(comType.getTypeName());
            } else if (requestCode == 188) {
                // The result replaces the whole selection; because the gallery was seeded with the
                // old selectList, it already holds the full set of pending files.
                selectList = PictureSelector.obtainMultipleResult(data);

                reLayoutImgs();
            }
        }
    }




    /**
     * Number of free slots, 4 minus the kept server pictures, set by reLayoutImgs and used as the
     * gallery's maximum.
     */
    int curCanSelectedPicCount = 0;
    /**
     * True makes a tap on the slot open the gallery; false makes it delete the kept picture at
     * that index. img1IsSelectPic also decides the ismap flag in upLoad2Server.
     */
    boolean img1IsSelectPic = true;
    boolean img2IsSelectPic = true;
    boolean img3IsSelectPic = true;
    boolean img4IsSelectPic = true;

    /**
     * Local files awaiting upload, in slot order; the upload chain consumes it from the head.
     */
    List<LocalMedia> selectList;



    /**
     * Fetches the item's pictures with a GET whose path carries the stored token and the item id.
     */
    private void loadSellObjPics() {
        if (null != curInputRowData) {
            // 获取历史的所有图片
            ApiBuilder apiBuilder = new ApiBuilder("api/SellObject/GetSOPics/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/" + curInputRowData.getId())
                    .setaClass(GetSOPicsModel.class);

            ApiClient.getInstance().doGet(apiBuilder, new CallBack<GetSOPicsModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, GetSOPicsModel data) {
                    if (data.getIsOk() == 1) {

                        curSellObjPics = data.getPics();

                        // 最多保留4张图片
                        if (curSellObjPics.size() > 4) {
                            int initSize = curSellObjPics.size();
                            while (initSize > 4) {
                                // Deleting from the end keeps the first four in server order; e.g.
                                // six pictures: index 5 is removed, then index 4, leaving four.
                                curSellObjPics.remove(--initSize);
                            }
                        }

                        reLayoutImgs();
                    }
                }

                // A failed load is ignored, leaving curSellObjPics null; the slots keep their
                // layout defaults, and on save updateOldPics skips straight to the uploads.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Kept pictures fill slots from the first one, loaded with Glide from their small URLs, then
     * local picks follow, then an add placeholder marks the next free slot and later slots are
     * cleared. E.g. one kept and two picked: img1 from the server, img2 and img3 local, img4
     * placeholder, curCanSelectedPicCount 3.
     */
    private void reLayoutImgs() {
        if (null != curSellObjPics) {
            // 布局图片
            if (curSellObjPics.size() == 0) {
                img1IsSelectPic = true;
                img2IsSelectPic = true;
                img3IsSelectPic = true;
                img4IsSelectPic = true;
                curCanSelectedPicCount = 4;


                // With no kept pictures, local picks start at img1, and the placeholder sits right
                // after the last pick; with four picks, no placeholder is shown.
                if (null != selectList) {
                    if (selectList.size() == 0) {
                        img1.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                        img2.setImageDrawable(null);
                        img3.setImageDrawable(null);
                        img4.setImageDrawable(null);
                    } else if (selectList.size() == 1) {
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

                    } else if (selectList.size() >= 4) {
                        img1.setImageURI(Uri.parse(selectList.get(0).getPath()));
                        img2.setImageURI(Uri.parse(selectList.get(1).getPath()));
                        img3.setImageURI(Uri.parse(selectList.get(2).getPath()));
                        img4.setImageURI(Uri.parse(selectList.get(3).getPath()));
                    }

                } else {
                    img1.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img2.setImageDrawable(null);
                    img3.setImageDrawable(null);
                    img4.setImageDrawable(null);

                }
            } else if (curSellObjPics.size() == 1) {
                // One kept picture fills img1 and locks it against the gallery; local picks then
                // start at img2.
                Glide.with(this).load(curSellObjPics.get(0).getSmallShowUrl()).into(img1);
                img1IsSelectPic = false;
                img2IsSelectPic = true;
                img3IsSelectPic = true;
                img4IsSelectPic = true;
                curCanSelectedPicCount = 3;


                if (null != selectList) {
                    if (selectList.size() == 1) {
                        img2.setImageURI(Uri.parse(selectList.get(0).getPath()));
                        img3.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                        img4.setImageDrawable(null);
                    } else if (selectList.size() == 2) {
                        img2.setImageURI(Uri.parse(selectList.get(0).getPath()));
                        img3.setImageURI(Uri.parse(selectList.get(1).getPath()));
                        img4.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    } else if (selectList.size() == 3) {
                        img2.setImageURI(Uri.parse(selectList.get(0).getPath()));
                        img3.setImageURI(Uri.parse(selectList.get(1).getPath()));
                        img4.setImageURI(Uri.parse(selectList.get(2).getPath()));
                    }
                } else {
                    img2.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img3.setImageDrawable(null);
                    img4.setImageDrawable(null);
                }
            } else if (curSellObjPics.size() == 2) {
                // Two kept pictures take img1 and img2; up to two local picks go into img3 and
                // img4.
                Glide.with(this).load(curSellObjPics.get(0).getSmallShowUrl()).into(img1);
                Glide.with(this).load(curSellObjPics.get(1).getSmallShowUrl()).into(img2);
                img1IsSelectPic = false;
                img2IsSelectPic = false;
                img3IsSelectPic = true;
                img4IsSelectPic = true;
                curCanSelectedPicCount = 2;

                if (null != selectList) {
                    if (selectList.size() == 1) {
                        img3.setImageURI(Uri.parse(selectList.get(0).getPath()));
                        img4.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    } else if (selectList.size() == 2) {
                        img3.setImageURI(Uri.parse(selectList.get(0).getPath()));
                        img4.setImageURI(Uri.parse(selectList.get(1).getPath()));
                    }
                } else {
                    img3.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                    img4.setImageDrawable(null);
                }
            } else if (curSellObjPics.size() == 3) {
                // Three kept pictures leave only img4, which shows the single local pick or the
                // placeholder.
                Glide.with(this).load(curSellObjPics.get(0).getSmallShowUrl()).into(img1);
                Glide.with(this).load(curSellObjPics.get(1).getSmallShowUrl()).into(img2);
                Glide.with(this).load(curSellObjPics.get(2).getSmallShowUrl()).into(img3);
                img1IsSelectPic = false;
                img2IsSelectPic = false;
                img3IsSelectPic = false;
                img4IsSelectPic = true;
                curCanSelectedPicCount = 1;

                if (null != selectList) {
                    if (selectList.size() == 1) {
                        img4.setImageURI(Uri.parse(selectList.get(0).getPath()));
                    }
                } else {
                    img4.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
                }
            } else if (curSellObjPics.size() >= 4) {
                // Four kept pictures fill every slot, so all flags are false and taps on any slot
                // delete instead of opening the gallery.
                Glide.with(this).load(curSellObjPics.get(0).getSmallShowUrl()).into(img1);
                Glide.with(this).load(curSellObjPics.get(1).getSmallShowUrl()).into(img2);
                Glide.with(this).load(curSellObjPics.get(2).getSmallShowUrl()).into(img3);
                Glide.with(this).load(curSellObjPics.get(3).getSmallShowUrl()).into(img4);
                img1IsSelectPic = false;
                img2IsSelectPic = false;
                img3IsSelectPic = false;
                img4IsSelectPic = false;
                curCanSelectedPicCount = 0;
            }
        } else {
            // Before the kept pictures load, only img1 gets the placeholder and all four slots
            // count as free; the flags are left unchanged.
            img1.setImageDrawable(getResources().getDrawable(R.mipmap.addimg));
            curCanSelectedPicCount = 4;
            showToast202411(this, "请选择并上传图片");
        }
    }

    /**
     * Sends the ids of the kept pictures to the server, then starts the local uploads once it
     * confirms.
     */
    private void updateOldPics() {
        // 历史图片尚未加载时保留原有图片，只上传新选的图片
        if (curSellObjPics == null) {
            startUploadFile(curInputRowData.getId());
            return;
        }
        // The first kept id goes out as mapPicId and all ids, joined with commas, as objPicIds;
        // e.g. ids A, B, C give "A" and "A,B,C".
        String firstPicId = "";
        String secPicIds = "";
        if (curSellObjPics.size() > 0) {
            firstPicId = curSellObjPics.get(0).getPicId();
            for (GetSOPicsModel.GetSOPicsDetail detail : curSellObjPics) {
                secPicIds += detail.getPicId() + ",";
            }
        }
        // Strips the trailing comma; with an empty list both values stay empty strings and are
        // sent as such.
        if (secPicIds.contains(",")) {
            secPicIds = secPicIds.substring(0, secPicIds.length() - 1);
        }


        showDialog();
        ApiBuilder apiBuilder = new ApiBuilder("/api/SellObject/ComfireSellObjPics")
                .Params("token", "" + token)
                .Params("soId", "" + curInputRowData.getId())
                .Params("mapPicId", "" + firstPicId)
                .Params("objPicIds", "" + secPicIds)
                .setaClass(ComfireSellObj.class);

        ApiClient.getInstance().postRequest(apiBuilder, new CallBack<ComfireSellObj>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, ComfireSellObj data) {
                disMissDialog();

                // 继续传图片
                if (data.getIsOk() == 1) {
                    // Local uploads start only after the server accepts the kept list, so the two
                    // requests never overlap.
                    startUploadFile(curInputRowData.getId());
                } else {
                    showToast202411(SellObjectEditActivity.this, data.getErrMsg());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disMissDialog();
                SellObjectEditActivity.this.showToast202411(SellObjectEditActivity.this, "上传错误，请重新上传");
            }
        });
    }

    // index 表示上传的第几张图片 从0开始 如果是0 就被认为是商品首图
    int upFileIndex = 0;

    // 依次上传已选择的本地图片，全部上传后结束页面
    private void startUploadFile(String soId) {
        // Each finished upload comes back here; the chain ends when selectList is empty, and if
        // nothing was picked at all, saving finishes right after the picture confirmation.
        if (selectList != null && selectList.size() > 0) {
            upLoad2Server(soId);

        } else {
            showToast202411(this, "文件上传成功");
            finish();
        }
    }

    private void upLoad2Server(String soId) {

        // ismap 1：上传首张商品图 0：延续上传其它商品图
        int isMap = 0;
        // Only the first upload of this screen gets ismap 1, and only when slot 1 was open,
        // meaning no kept picture occupies it. E.g. no kept pictures and two picks: the first is
        // sent with 1 and the second with 0; with one kept picture, both are sent with 0.
        if (img1IsSelectPic && upFileIndex == 0) {
            isMap = 1;
        }
        upFileIndex++;

        // The base address comes from the system property named by ApiClient.SERVER_SETTING, with
        // a built-in default; token, item id and the ismap flag go in the query string.
        String url = System.getProperty(ApiClient.SERVER_SETTING, "http://upload.example:8897/") + "SOPicUp.aspx?token=" + token + "&soid=" + soId + "&ismap=" +  isMap;

        // Always uploads the head of selectList; the success path removes it so the next call
        // reaches the following file.
        File file = new File(selectList.get(0).getPath());
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The file is sent as the multipart form field "file" under its own file name.
        requestBodyBuilder.addFormDataPart("file",
                file.getName(),
                RequestBody.create(MediaType.parse("image*//*"), file));

        RequestBody requestBody = requestBodyBuilder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // A new client with its own timeouts is built for each upload.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.SECONDS)
                .readTimeout(10000, TimeUnit.SECONDS)
                .writeTimeout(10000, TimeUnit.SECONDS)
                .build();

        showDialog();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                disMissDialog();
                showToast202411(SellObjectEditActivity.this, "上传错误，请重新上传");
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                disMissDialog();

                try {
                    // The reply is read as text, and only the exact string "success" counts as a
                    // successful upload.
                    String data = response.body().string();

                    if (data.equals("success")) {
                        if (selectList.size() > 0) {
                            // The head must be removed before recursing, or the next call would
                            // upload the same file again and the chain would never reach an empty
                            // list.
                            selectList.remove(0);
                        }
                        startUploadFile(soId);
                    } else {
                        showToast202411(SellObjectEditActivity.this, "上传错误，请重新上传");
                    }
                } catch (IOException e) {
                    // A failure to read the reply is only logged; the dialog is already dismissed
                    // and the chain stops without a toast.
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        // The BindView ids above are looked up in this layout, so every one of them must exist in
        // it.
        return R.layout.activity_sell_object_edit;
    }

}
