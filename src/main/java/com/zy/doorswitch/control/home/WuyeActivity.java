/*
 * Shows a house's unpaid property bills and sends the user to pay them or to prepay fees. onCreate
 * reads the house from the "data" extra, then loadData fetches the reserve-fund text and the
 * unpaid bill list in parallel while loadPointActivityData checks for a points activity. The
 * responses fill shared fields (list, needPayTotal, explanInfo, cionBean, curNeedPayBean) that the
 * Go* methods later pack into intents. The pay button picks the points-activity pay page or the
 * plain one, and the prepay button first opens a fee-type chooser whose result picks the prepay
 * page. Pay and prepay results reload the data, and onResume uses static flags on MainActivity to
 * report points earned from a bill just paid.
 */
package com.zy.doorswitch.control.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.BaseResultModel;
import com.zy.doorswitch.network.model.GetBillPointsModel;
import com.zy.doorswitch.network.model.MyHouseModel;
import com.zy.doorswitch.network.model.WuyeModel;
import com.zy.doorswitch.network.model.WuyeModel.Details;
import com.zy.doorswitch.network.model.common.GetSpeTypeModel;
import com.zy.doorswitch.until.CommonData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WuyeActivity extends BaseActivity {
  @BindView(R.id.easylayout)
  EasyRefreshLayout easylayout;
  @BindView(R.id.re_view)
  RecyclerView reView;

  @BindView(R.id.tv_content)
  TextView tvContent;

  @BindView(R.id.tv_status)
  TextView tvStatus;

  /**
   * Read from the "data" extra; onCreate finishes the page when it is missing, so the loaders and
   * Go* methods can use it freely.
   */
  MyHouseModel.MyRoomsBean bean;//房屋
  /**
   * Handed to the adapter once and then refilled in place, so clearing and refilling plus
   * notifyDataSetChanged updates the rows.
   */
  private List<Details> list = new ArrayList<>();
  WuyeAdapter adapter;
  /**
   * Stays null until the reserve-fund request succeeds; both prepay methods refuse to continue
   * while it is null.
   */
  WuyeModel cionBean;
  private String explanInfo;
  private String needPayTotal;
  private String proGoldStr;
  /**
   * Set from the fee-type chooser's result in onActivityResult and required by both prepay
   * methods.
   */
  private GetSpeTypeModel.GetSpeTypeDetailModel curChoosedPreType;

  /**
   * Set only when the bill request succeeds, before the list is filled. A non-empty list therefore
   * implies this is set, which GoPayActPage depends on.
   */
  WuyeModel curNeedPayBean;//当前待支付帐单

  /**
   * Written asynchronously; until the activity check answers it stays false, so an early tap on
   * pay opens the plain pay page.
   */
  private boolean isExistPointActForPayOwe = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_wuye;
  }


  @OnClick({R.id.btn_pay, R.id.btn_pay_begin})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_pay:
        // Paying needs at least one unpaid bill row.
        if (list != null && list.size() > 0) {
          if (isExistPointActForPayOwe) {
            GoPayActPage();
          } else {
            GoPayPage();
          }
        } else {
          showToast202411(this, "无待缴费数据，无需缴费");
        }
        break;
      case R.id.btn_pay_begin:
        if (bean != null) {
          // The chooser's result comes back under REQ_CHOOSE_PRE_TYPE and is handled in
          // onActivityResult.
          Intent intent = new Intent(this, ChoosePrePayTypesActivit.class);
          intent.putExtra("rid", bean.getRid());
          intent.putExtra("type", CommonData.REQ_CHOOSE_PRE_TYPE);
          startActivityForResult(intent, CommonData.REQ_CHOOSE_PRE_TYPE);
        } else {
          showToast202411(this, "该小区未开通预存通道，请联系小区物业");
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getToolbarTitle().setText("物业缴费");
    getSubTitle().setText("缴费记录");
    getSubTitle().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(WuyeActivity.this, PayHistoryActivity.class);
        startActivity(intent);
      }
    });

    // Cleared so no fee type is chosen until the chooser returns one.
    curChoosedPreType = null;

    bean = (MyHouseModel.MyRoomsBean) getIntent().getSerializableExtra("data");
    if(bean==null){
      showToast202411(this, "数据发生错误");
      finish();
      // Returning here keeps loadData and loadPointActivityData from building URLs from a null
      // house.
      return;
    }

    loadData();

    loadPointActivityData();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is reset at once, so the points check runs only on the first resume after returning
    // from a pay page.
    if (MainActivity.billIsInPayPage) {
      MainActivity.billIsInPayPage = false;
      if (MainActivity.billIsPaied) {
        //弹出获取极光豆信息对话框
        showToast202411(this, "订单已支付，请刷新页面");
        MainActivity.billIsPaied = false;

        // Asks the server about points for the bill in MainActivity.payBillNo. A failure is
        // ignored and shows nothing.
        ApiBuilder builder = new ApiBuilder("api/Bill/GetBillPoints/" + token + "/" + MainActivity.payBillNo).setaClass(GetBillPointsModel.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetBillPointsModel>() {
          @Override
          public void onSuccess(Call<ResponseBody> call, GetBillPointsModel model) {
            if (model.getIsOk() == 1) {
              // The dialog appears only when the result is ok, the bill is paid, points can be
              // earned, and at least one point was awarded. For example, a result of 5 points
              // shows "您已获得5个极光豆".
              if (model.getBillIsPaied() == 1) {
                //弹出对话框
                if (model.getIsCanGetPoints() == 1) {
                  if (model.getGetAppPoint() > 0) {
                    //提示用户享受极光豆
                    String delMessage = "您已获得" + model.getGetAppPoint() + "个极光豆";
                    // Resets the shared point counter once this page has reported the award.
                    MainActivity.curGetPoint = 0;

                    // 初始化AlertDialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(WuyeActivity.this);
                    builder.setTitle(delMessage).setIcon(R.mipmap.ic_launcher);
                    builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                      }
                    }).setNegativeButton("我的极光豆查询", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(WuyeActivity.this, MyPointsActivity.class);
                        startActivity(intent);
                      }
                    }).show();
                  }
                }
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

  private void loadPointActivityData() {
    //查询该房屋是否有极光豆活动
    ApiBuilder builder = new ApiBuilder("api/AppActivity/GetIsExistActivity/" + token + "/" + bean.getZid() + "/" + bean.getRid()+"/UsePayProperty").setaClass(BaseResultModel.class);
    ApiClient.getInstance().doGet(builder, new CallBack<BaseResultModel>() {
      @Override
      public void onSuccess(Call<ResponseBody> call, BaseResultModel model) {
        // Any non-ok answer, like a failed call, counts as no activity, so a stale true from an
        // earlier check cannot survive.
        if (model.getIsOk() == 1) {
          //有此房屋的可享受极光豆的活动
          isExistPointActForPayOwe = true;
        } else {
          //强制赋值false
          isExistPointActForPayOwe = false;
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        //强制赋值false
        isExistPointActForPayOwe = false;
      }
    });
  }


  /**
   * Sends two requests whose answers may arrive in either order. Both build tvContent from
   * explanInfo and proGoldStr, so the later answer shows both parts. For example, the bill answer
   * alone with explanInfo "A" shows "A\n", and the reserve-fund answer "B" then turns it into
   * "A\nB".
   */
  private void loadData() {
    //获取当前房屋的备用金描述
    ApiBuilder builder = new ApiBuilder("api/Bill/GetFinProGold/" + token + "/" + bean.getRid()).setaClass(WuyeModel.class);
    ApiClient.getInstance().doGet(builder, new CallBack<WuyeModel>() {
      @Override
      public void onSuccess(Call<ResponseBody> call, WuyeModel beans) {
        if (beans.getIsOk() == 1) {
          cionBean = beans;
          proGoldStr = cionBean.getProGoldDes();

          String tempStr = (explanInfo == null ? "" : explanInfo) + "\n" + (proGoldStr == null ? "" : proGoldStr);
          tvContent.setText(tempStr);
        } else {
          // A failed reserve-fund answer shows its error, but the bill answer can overwrite it if
          // it arrives later.
          tvContent.setText(beans.getErrMsg());
        }
        // refreshComplete runs on every outcome so the pull-to-refresh indicator always stops.
        easylayout.refreshComplete();
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        easylayout.refreshComplete();
      }
    });

    // Only pull-to-refresh is used; loading more is turned off.
    easylayout.setLoadMoreModel(LoadModel.NONE);
    easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
      @Override
      public void onLoadMore() {

      }

      @Override
      public void onRefreshing() {loadData();}
    });
    reView.setLayoutManager(new LinearLayoutManager(this));
    // Each call builds a new adapter over the same list field.
    adapter = new WuyeAdapter(list);
    reView.setAdapter(adapter);

    bean = (MyHouseModel.MyRoomsBean) getIntent().getSerializableExtra("data");


    ApiBuilder builder2 = new ApiBuilder("api/Bill/GetFinanceNeedPay/" + token + "/" + bean.getRid()).setaClass(WuyeModel.class);
    ApiClient.getInstance().doGet(builder2, new CallBack<WuyeModel>() {
      @Override
      public void onSuccess(Call<ResponseBody> call, WuyeModel beans) {
        if (beans.getIsOk() == 1) {
          curNeedPayBean = beans;

          // An empty or missing details list clears the previous rows and needPayTotal.
          if (beans.getDetails() != null && beans.getDetails().size() > 0) {
            tvStatus.setVisibility(View.GONE);
            list.clear();
            list.addAll(beans.getDetails());
            adapter.notifyDataSetChanged();
            needPayTotal = beans.getNeedPayTotal();
          } else {
            tvStatus.setVisibility(View.VISIBLE);
            list.clear();
            adapter.notifyDataSetChanged();
            needPayTotal = null;
          }
          //说明信息
          explanInfo = beans.getExplanInfo();
          String tempStr = (explanInfo == null ? "" : explanInfo) + "\n" + (proGoldStr == null ? "" : proGoldStr);
          tvContent.setText(tempStr);
        }
        easylayout.refreshComplete();
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        easylayout.refreshComplete();
      }
    });
  }

  /**
   * needPayIds joins every listed bill id with a trailing comma, for example ids 11 and 12 become
   * "11,12,". The result comes back under CommonData.PAY and reloads the bills.
   */
  private void GoPayPage() {
    Intent intent = new Intent(WuyeActivity.this, PayActivity.class);
    intent.putExtra("zid", bean.getZid());
    intent.putExtra("zname", bean.getZname());
    intent.putExtra("rid", bean.getRid());
    intent.putExtra("rnum", bean.getRnum());
    intent.putExtra("needPayTotal", needPayTotal);
    intent.putExtra("explanInfo", explanInfo);
    String str = "";
    for (Details data : list) {
      str = str + data.getNeedPayId() + ",";
    }
    intent.putExtra("needPayIds", str);
    intent.putExtra("type", CommonData.PAY);
    startActivityForResult(intent, CommonData.PAY);
  }

  /**
   * Same extras as GoPayPage, plus the point total and type ids the current bills allow for points
   * payment.
   */
  private void GoPayActPage() {
    Intent intent = new Intent(WuyeActivity.this, PayActActivity.class);
    intent.putExtra("zid", bean.getZid());
    intent.putExtra("zname", bean.getZname());
    intent.putExtra("rid", bean.getRid());
    intent.putExtra("rnum", bean.getRnum());
    intent.putExtra("needPayTotal", needPayTotal);
    intent.putExtra("explanInfo", explanInfo);
    intent.putExtra("canUsePointPay", curNeedPayBean.getCanUseAppPointTotal());
    intent.putExtra("canUseTypeIds", curNeedPayBean.getCanUseAppPointTypeId());
    String str = "";
    for (Details data : list) {
      str = str + data.getNeedPayId() + ",";
    }
    intent.putExtra("needPayIds", str);
    intent.putExtra("type", CommonData.PAY);
    startActivityForResult(intent, CommonData.PAY);
  }

  /**
   * Needs both the reserve fund and a chosen fee type. A missing bill total is stored back as "0",
   * so the comparison below always has a number.
   */
  private void GoPrePayPage() {
    if (cionBean == null) {
      showToast202411(this, "该房屋无法进行预存费用，请至物业前台咨询");
      return;
    }

    if (curChoosedPreType == null) {
      showToast202411(this, "请先选择预存费用");
      return;
    }

    Intent intent = new Intent(this, BeginActivity.class);

    intent.putExtra("zid", bean.getZid());
    intent.putExtra("zname", bean.getZname());
    intent.putExtra("rid", bean.getRid());
    intent.putExtra("rnum", bean.getRnum());
    String str = "";
    for (Details data : list) {
      str = str + data.getNeedPayId() + ",";
    }
    intent.putExtra("needPayIds", str);
    if (needPayTotal == null) {
      needPayTotal = "0";
    }

    String content = "";
    // If the unpaid total is below the whole reserve fund, any amount may be prepaid. Otherwise
    // the text shows the shortfall, for example a total of 800 with a reserve of 500 gives 300.0.
    if (Float.parseFloat(needPayTotal) < Float.parseFloat(cionBean.getProGoldForAll())) {
      //说明备用金大于账单必须缴费总计
      content = explanInfo + "\\n备用金够用，可预存任意金额\\n预存后系统将自动冲账";
    } else {
      content = explanInfo + "\\n备用可抵扣：" + cionBean.getProGoldForAll() + "\\n" + "本次至少需缴费：" + (Float.parseFloat(needPayTotal) - Float.parseFloat(cionBean.getProGoldForAll()));
    }

    // Each value is turned into a String by concatenation, so the next page reads all three as
    // strings.
    intent.putExtra("preId", curChoosedPreType.getPayProId() + "");
    intent.putExtra("preName", curChoosedPreType.getPayProName() + "");
    intent.putExtra("prePayCycle", curChoosedPreType.getPerPayTotal() + "");
    intent.putExtra("content", content);
    intent.putExtra("type", CommonData.PAYPRE);
    startActivityForResult(intent, CommonData.PAYPRE);
  }

  /**
   * Same checks, message and extras as GoPrePayPage, but it opens the points-activity prepay page.
   */
  private void GoPrePayActPage() {
    if (cionBean == null) {
      showToast202411(this, "该房屋无法进行预存费用，请至物业前台咨询");
      return;
    }

    if (curChoosedPreType == null) {
      showToast202411(this, "请先选择预存费用");
      return;
    }

    Intent intent = new Intent(this, PayPreActActivity.class);

    intent.putExtra("zid", bean.getZid());
    intent.putExtra("zname", bean.getZname());
    intent.putExtra("rid", bean.getRid());
    intent.putExtra("rnum", bean.getRnum());
    String str = "";
    for (Details data : list) {
      str = str + data.getNeedPayId() + ",";
    }
    intent.putExtra("needPayIds", str);
    if (needPayTotal == null) {
      needPayTotal = "0";
    }

    String content = "";
    if (Float.parseFloat(needPayTotal) < Float.parseFloat(cionBean.getProGoldForAll())) {
      //说明备用金大于账单必须缴费总计
      content = explanInfo + "\\n备用金够用，可预存任意金额\\n预存后系统将自动冲账";
    } else {
      content = explanInfo + "\\n备用可抵扣：" + cionBean.getProGoldForAll() + "\\n" + "本次至少需缴费：" + (Float.parseFloat(needPayTotal) - Float.parseFloat(cionBean.getProGoldForAll()));
    }

    intent.putExtra("preId", curChoosedPreType.getPayProId() + "");
    intent.putExtra("preName", curChoosedPreType.getPayProName() + "");
    intent.putExtra("prePayCycle", curChoosedPreType.getPerPayTotal() + "");
    intent.putExtra("content", content);
    intent.putExtra("type", CommonData.PAYPRE);
    startActivityForResult(intent, CommonData.PAYPRE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // After a pay (6000) or prepay (8000) result, the bills are reloaded.
    if (resultCode == RESULT_OK) {
      if (requestCode == CommonData.PAY) {
        loadData();
      } else if (requestCode == CommonData.PAYPRE) {
        loadData();
      } else if (requestCode == CommonData.REQ_CHOOSE_PRE_TYPE) {
        //选择的预存费用类型
        GetSpeTypeModel.GetSpeTypeDetailModel virtualModel = (GetSpeTypeModel.GetSpeTypeDetailModel) data.getSerializableExtra("data");
        curChoosedPreType = virtualModel;//设置为当前选中的预存
        if (virtualModel != null) {
          //继续跳转到新的页面
          if (1 == virtualModel.getIsExistAct()) {
            GoPrePayActPage();
          }
          else {
            GoPrePayPage();
          }
        }
      }
    }
  }


  /**
   * Shows each unpaid bill as one row; every row is labelled unpaid because the list holds only
   * bills still to pay.
   */
  private class WuyeAdapter extends BaseQuickAdapter<Details, BaseViewHolder> {

    public WuyeAdapter(@Nullable List<Details> data) {
      super(R.layout.item_wuye, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Details item) {
      helper.setText(R.id.tv_date, item.getNeedPayBillTime());
      helper.setText(R.id.tv_title, item.getNeedPayName());
      helper.setText(R.id.tv_amount, item.getNeedPayAmount());
      helper.setText(R.id.tv_status, "未支付");

    }
  }
}
