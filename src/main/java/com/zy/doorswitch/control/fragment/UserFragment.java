/*
 * Shows the user's account page. It is a list of menu titles with a header holding a points label,
 * an icon and three sale counters, and a footer holding a logout button. onCreateView builds the
 * list from strings and wires every tap. A tapped row passes its title to startMeActivity, which
 * matches the text to the screen it opens; one title first asks the server whether the user may
 * enter the second-hand market. Points are fetched in onCreateView and again on every onResume,
 * which also refreshes the sale counters through LoadMySellObjectCount. Toasts go through one
 * shared Toast, so each new message replaces the last one.
 */
package com.zy.doorswitch.control.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.home.PayHistoryActivity;
import com.zy.doorswitch.control.login.LoginActivity;
import com.zy.doorswitch.control.sell.SellObjectMainActivity;
import com.zy.doorswitch.control.sell.SellObjectMyAllActivity;
import com.zy.doorswitch.control.sell.SellObjectMyBuyedActivity;
import com.zy.doorswitch.control.sell.SellObjectMySelledActivity;
import com.zy.doorswitch.control.store.MyAttendStoreActivityActivity;
import com.zy.doorswitch.control.user.AboutActivity;
import com.zy.doorswitch.control.user.FeedActivity;
import com.zy.doorswitch.control.user.FriendActivity;
import com.zy.doorswitch.control.user.MyExVouchersMainActivity;
import com.zy.doorswitch.control.user.MyFeedActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.control.user.MyMessagesMainActivity;
import com.zy.doorswitch.control.user.MyMonitorsActivity;
import com.zy.doorswitch.control.user.MyPointsActivity;
import com.zy.doorswitch.control.user.MyQuestionActivity;
import com.zy.doorswitch.control.user.MyRecAddressActivity;
import com.zy.doorswitch.control.user.QustionActivity;
import com.zy.doorswitch.control.user.ResetPwdActivity;
import com.zy.doorswitch.control.user.UserAccountAndSecurityActivity;
import com.zy.doorswitch.control.user.UserInfo;
import com.zy.doorswitch.control.user.UserInfoEditActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GetUserIsCheckSedDocAndNNameModel;
import com.zy.doorswitch.network.model.MyAccPointModel;
import com.zy.doorswitch.network.model.sell.GetMySellObjsCountModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * use the {@link UserFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Header views; tapping either iv or tv opens the points screen.
     */
    ImageView iv;
    TextView tv;
    /**
     * Sale counters found in the header in onCreateView; LoadMySellObjectCount writes the counts
     * into them.
     */
    TextView tvMyBuyed;
    TextView tvMySelled;
    TextView tvPubliced;
    private Unbinder unbinder;
  private RecyclerView rcView;
  /**
   * Menu titles in display order. A row click uses its index i to read this array, and
   * startMeActivity compares the text exactly. A title changed here must be changed there too, or
   * its row opens nothing.
   */
  String[] strings = new String[]{
              "我的房屋",            //1
              "我的缴费记录",          //2
              "我参与的活动",          //3
              "居家乐购-二手转卖",     //9
              "我的兑换券",           //4
              "我的反馈",            //5
              "我的消息",            //8
              "账号和资料",           //6
              "关于"                //7
    };

  /**
   * Returns a new fragment; param1 and param2 are not read, so no arguments bundle is set.
   */
  public static com.zy.doorswitch.control.fragment.UserFragment   newInstance(String param1, String param2) {
        return new  com.zy.doorswitch.control.fragment.UserFragment ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds rootView to container itself.
    View rootView = inflater.inflate(R.layout.fragment_user, container, false);
      unbinder = ButterKnife.bind(this, rootView);
      rcView =  rootView.findViewById(R.id.rccview);
      // Builds one HomeItem per entry of strings in the same order, so list position i matches
      // strings[i].
      List<HomeItem> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
          HomeItem homeItem = new HomeItem();
          homeItem.setTitle(strings[i]);
          list.add(homeItem);
        }
      HomeAdapter homeAdapter = new HomeAdapter(list);
        rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            startMeActivity(strings[i]);
          }
        });
        rcView.setAdapter(homeAdapter);
      // The header is inflated against the RecyclerView's parent only for its layout params; it
      // joins the adapter later through addHeaderView.
      View header = inflater.inflate(R.layout.head_view_withpoint, (ViewGroup) rcView.getParent(), false);
      tv = header.findViewById(R.id.tv_name);
      tv = header.findViewById(R.id.tv_name);

        if (tv != null) {
            tv.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyPointsActivity.class));
              }
            });
        }

       iv = header.findViewById(R.id.iv_jgdicon);
      if (iv != null) {
          iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              startActivity(new Intent(getActivity(), MyPointsActivity.class));
            }
          });
      }

        // The request goes out only when both stored strings are non-empty. Logout writes an empty
        // token, which skips this request.
        String myAccessToken = PreferenceUtils.getPrefString(getContext(), Const.kTOKEN, "77577");
        String zID = PreferenceUtils.getPrefString(getContext(), Const.kZID, "77577");
        if (!myAccessToken.isEmpty() && !zID.isEmpty()) {
            // The token and zID are appended to the path as its last two segments.
            ApiBuilder mBuilder = new ApiBuilder("api/AppActivity/GetUserPoints/"+myAccessToken+"/"+zID).setaClass(MyAccPointModel.class);
            ApiClient.getInstance().doGet(mBuilder, new CallBack<MyAccPointModel>() {
                @Override
                public void onSuccess(Call<ResponseBody> call, MyAccPointModel model) {
                    // The label is looked up in the header captured above, so it resolves even
                    // before the header is attached. isOk equal to 1 shows the total (for example
                    // 120 gives 极光豆：120); any other value shows 0.
                    TextView tv = header.findViewById(R.id.tv_name);
                    if (model.getIsOk()==1){
                      if (tv != null) {
                        tv.setText("极光豆：" + model.getCurTotalPoints() );
                      }
                    }else{
                      if (tv != null) {
                        tv.setText("极光豆：0" );
                      }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                  TextView tv = header.findViewById(R.id.tv_name);

                  if (tv != null) {
                    tv.setText("极光豆：0" );
                  }
                }
            });
        }
      // The three counters open one's published, bought and sold items.
      tvPubliced = header.findViewById(R.id.tv_myPubliced);
      tvMyBuyed = header.findViewById(R.id.tv_myBuyed);
      tvMySelled = header.findViewById(R.id.tv_mySelled);
      // One listener serves all three counters and compares the tapped view by identity. Any view
      // that is neither tvPubliced nor tvMyBuyed opens the sold list.
      View.OnClickListener openSellList = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          startActivity(new Intent(getActivity(), v == tvPubliced ? SellObjectMyAllActivity.class
              : v == tvMyBuyed ? SellObjectMyBuyedActivity.class : SellObjectMySelledActivity.class));
        }
      };
      tvPubliced.setOnClickListener(openSellList);
      tvMyBuyed.setOnClickListener(openSellList);
      tvMySelled.setOnClickListener(openSellList);
        // The header is added only after its listeners are set, so it is complete when the adapter
        // shows it.
        homeAdapter.addHeaderView(header);

        View footer = inflater.inflate(R.layout.user_logout, (ViewGroup) rcView.getParent(), false);
        // Logout clears the first-run flag and the token, then opens LoginActivity; the current
        // activity is not finished here.
        footer.findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              PreferenceUtils.setPrefString(getActivity(),Const.kIsFirstRun,"");
              PreferenceUtils.setPrefString(getActivity(),Const.kTOKEN,"");
              startActivity(new Intent(getActivity(), LoginActivity.class));

            }
          });
        homeAdapter.addFooterView(footer);
        rcView.setAdapter(homeAdapter);

        return rootView;
    }

  /**
   * Opens the screen for a menu title by exact string comparison; a title with no branch does
   * nothing. Each branch starts its activity at once, except the second-hand title, which first
   * asks the server.
   */
  private void startMeActivity(String title) {
    if (title.equals("关于")) {
      startActivity(new Intent(getActivity(), AboutActivity.class));

    } else if (title.equals("修改密码")) {
      startActivity(new Intent(getActivity(), ResetPwdActivity.class));

    } else if (title.equals("我的房屋")) {
      startActivity(new Intent(getActivity(), MyHouseActivity.class));
    }else if (title.equals("我的收货地址")) {
      startActivity(new Intent(getActivity(), MyRecAddressActivity.class));

    } else if (title.equals("我的缴费记录")) {

      startActivity(new Intent(getActivity(), PayHistoryActivity.class));

    } else if (title.equals("我参与的活动")) {
      startActivity(new Intent(getActivity(), MyAttendStoreActivityActivity.class));
    } else if (title.equals("我的资料")) {
      startActivity(new Intent(getActivity(), UserInfo.class));
    } else if (title.equals("账号和资料")) {
      startActivity(new Intent(getActivity(), UserAccountAndSecurityActivity.class));
    } else if (title.equals("访客开门")) {
      startActivity(new Intent(getActivity(), FriendActivity.class));
    } else if (title.equals("意见反馈")) {
      startActivity(new Intent(getActivity(), FeedActivity.class));
    } else if (title.equals("我的反馈")) {
      startActivity(new Intent(getActivity(), MyFeedActivity.class));
    } else if (title.equals("报事报修")) {
      startActivity(new Intent(getActivity(), QustionActivity.class));
    } else if (title.equals("我的报事报修")) {
      startActivity(new Intent(getActivity(), MyQuestionActivity.class));
    } else if (title.equals("我的极光豆")) {
      startActivity(new Intent(getActivity(), MyPointsActivity.class));
    } else if (title.equals("居家监控")) {

      startActivity(new Intent(getActivity(), MyMonitorsActivity.class));

    }
    else if(title.equals("居家乐购-二手转卖")){
      // The stored token goes into the path of the permission check.
      final String myAccessToken = PreferenceUtils.getPrefString(getContext(), Const.kTOKEN, "");
      ApiBuilder mBuilder = new ApiBuilder("api/User/CheckSedDocAndNName/"+myAccessToken)
          .setaClass(GetUserIsCheckSedDocAndNNameModel.class);
      ApiClient.getInstance().doGet(mBuilder, new CallBack<GetUserIsCheckSedDocAndNNameModel>() {
        @Override
        public void onSuccess(Call<ResponseBody> call, GetUserIsCheckSedDocAndNNameModel model) {
          // Nothing to open once the user has left the tab.
          if (!isAdded()) return;
          // Checks run in order: the name must be filled in first, then the agreement. For
          // example, IsUpNName 1 with IsAgreed 0 shows the agreement toast and opens UserInfo.
          // Only when both equal 1 does SellObjectMainActivity open.
          if (model.getIsOk()==1){

            if (1!=model.getIsUpNName()){
              showToast202411(getContext(),"请先补充用户信息");
              startActivity(new Intent(getActivity(), UserInfoEditActivity.class));
            }else if (1!=model.getIsAgreed()){
              showToast202411(getContext(),"请先同意用户使用协议");
              startActivity(new Intent(getActivity(), UserInfo.class));
            }else{
              startActivity(new Intent(getActivity(), SellObjectMainActivity.class));
            }
          }else{
            // An isOk other than 1 shows the same message as a failed call.
            showToast202411(getContext(),"无法获取配置信息，请检查网络");
          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          if (!isAdded()) return;
          showToast202411(getContext(),"无法获取配置信息，请检查网络");
        }
      });
    }
    else if (title.equals("我的消息")) {
      startActivity(new Intent(getActivity(), MyMessagesMainActivity.class));
    }
    else if (title.equals("我的兑换券")) {
      startActivity(new Intent(getActivity(), MyExVouchersMainActivity.class));
    }

    }
/**
* 本方法是activity即将可见时，调用该方法，可以不实现
*/
  @Override
  public void onStart() {
    super.onStart();

  }
  /**
   * 需要同时解绑才行
   */

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife binding made in onCreateView. unbinder is set only there, so this
    // relies on onCreateView having run for this view.
    unbinder.unbind();
  }
/**
* 此方法，是当activity从不可见的状态变成对用户可见的状态时，执行该方法
*/

  @Override
  public void onResume() {
    super.onResume();
    // The same points request runs again here, so the label is refreshed each time the fragment
    // returns to the foreground.
    String myAccessToken = PreferenceUtils.getPrefString(getContext(), Const.kTOKEN, "77577");
    String zID = PreferenceUtils.getPrefString(getContext(), Const.kZID, "77577");
    if (!myAccessToken.isEmpty() && !zID.isEmpty()) {
      ApiBuilder mBuilder = new ApiBuilder("api/AppActivity/GetUserPoints/"+myAccessToken+"/"+zID).setaClass(MyAccPointModel.class);
      ApiClient.getInstance().doGet(mBuilder, new CallBack<MyAccPointModel>() {
        @Override
        public void onSuccess(Call<ResponseBody> call, MyAccPointModel model) {
          // The label is found through the activity, so it resolves only while the fragment and
          // its header are attached to the activity. A null result is skipped.
          TextView tv = getActivity() == null ? null : getActivity().findViewById(R.id.tv_name);

          if (model.getIsOk()==1){
            if (tv != null) {
              tv.setText("极光豆：" + model.getCurTotalPoints() );
            }
          }else{
            if (tv != null) {
              tv.setText("极光豆：0" );
            }

          }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          TextView tv = getActivity() == null ? null : getActivity().findViewById(R.id.tv_name);
          if (tv != null) {
            tv.setText("极光豆：0" );
          }
        }
      });
    }
    // This runs on every resume, whether or not the points request above was sent.
    LoadMySellObjectCount();
  }

  /**
   * The field is static, so one Toast is shared by all instances of this fragment and keeps the
   * context passed on the first call.
   */
  public static Toast mToast;
  /**
   * Shows msgStr in the shared Toast and ignores an empty message. Reusing the Toast through
   * setText replaces text already on screen instead of queueing a second toast.
   */
  public void showToast202411(Context context, String msgStr) {
    if (msgStr.isEmpty())
      return;
    if (mToast == null) {
      mToast = Toast.makeText(context, msgStr, Toast.LENGTH_SHORT);
    } else {
      mToast.setText(msgStr);
    }
    mToast.show();
  }

  /**
   * Fetches the user's sale counts and writes each one into its header counter as a label, a
   * newline and a number. For example, a public count of 3 shows 我发布的 on one line and 3 below it.
   * An isOk other than 1, or a failed call, leaves the counters unchanged.
   */
  private void LoadMySellObjectCount() {



      final String myAccessToken = PreferenceUtils.getPrefString(getContext(), Const.kTOKEN, "");
      ApiBuilder mSellObjectBuilder = new ApiBuilder("/api/SellObject/GetMySellObjsCount/" + myAccessToken).setaClass(GetMySellObjsCountModel.class);

      ApiClient.getInstance().doGet(mSellObjectBuilder, new CallBack<GetMySellObjsCountModel>() {
          @Override
          public void onSuccess(Call<ResponseBody> call, GetMySellObjsCountModel model) {
              if (model.getIsOk() == 1) {
                  if (tvPubliced != null) {
                      tvPubliced.setText("我发布的\n" + model.getMyPublicCount());
                  }
                  if (tvMyBuyed != null) {
                      tvMyBuyed.setText("我买到的\n" + model.getMyBuyedCount());
                  }
                  if (tvMySelled != null) {
                      tvMySelled.setText("我卖出的\n" + model.getMySelledCount());
                  }
              }
          }

          @Override
          public void onFailure(Call<ResponseBody> call, Throwable t) {
          }
      });

  }

  /**
   * Row model for the menu list; only the title is shown.
   */
  public static class HomeItem {

    private String title;

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }

  /**
   * Binds each HomeItem to the item_base row layout, putting its title into tv_item_title1; header
   * and footer views are added through BaseQuickAdapter.
   */
  public class HomeAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {
    public HomeAdapter(List<HomeItem> homeItems) {
      super(R.layout.item_base, homeItems);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem homeItem) {

      helper.setText(R.id.tv_item_title1, homeItem.getTitle());
    }
  }
}
