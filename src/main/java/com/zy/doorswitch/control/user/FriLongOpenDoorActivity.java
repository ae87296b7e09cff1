/*
 * Lists the unit doors the user may open and opens one remotely when it is tapped. onCreate reads
 * the token and community id from preferences, then loadDoorKeys fetches the gates. Each gate
 * becomes a DoorKeyItem titled with its space info and given a shared icon, and the tiles are
 * shown four per row. A tap posts that gate's device serial to the long-open endpoint. On success
 * the returned point count is copied into MainActivity.curGetPoint, a toast names the space, and
 * the screen closes two seconds later.
 */
package com.zy.doorswitch.control.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.MainActivity;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.GatesModel;
import com.zy.doorswitch.network.model.LoginResponseModel;
import com.zy.doorswitch.until.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FriLongOpenDoorActivity extends BaseActivity {

    @BindView(R.id.rl_view)
    public RecyclerView rlView;
    /**
     * Kept in the same order as the adapter's list, so a tapped position indexes both.
     */
    private List<GatesModel.MyGatesBean> gatesBeans;
    /**
     * curSpace is set on each tap and read in the reply callback for the toast; a second tap
     * before the reply arrives overwrites it.
     */
    protected String token, zid, curSpace;
    /**
     * The points granted by the last successful open, copied into MainActivity.curGetPoint.
     */
    private int curGetPoints = 0;

    @BindView(R.id.tv_comName)
    TextView tvComName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fri_long_open_door;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("远程开门");
        // Both default to an empty string when unset, which leaves empty segments in the request
        // path.
        token = PreferenceUtils.getPrefString(this, Const.kTOKEN, "");
        zid = PreferenceUtils.getPrefString(this, Const.kZID, "");
        // zname is not declared in this class.
        tvComName.setText(zname);
        loadDoorKeys();

    }

    private void loadDoorKeys() {
        ApiBuilder apiB4 = new ApiBuilder("api/User/GetMyGatesOnlyUnitDoor/" + token + "/" + zid).setaClass(GatesModel.class);
        ApiClient.getInstance().doGet(apiB4, new CallBack<GatesModel>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GatesModel data) {
                if (data.getIsOk() == 1) {
                    gatesBeans = data.getMyGates();
                    List<DoorKeyItem> list = new ArrayList<>();
                    // Item i describes gatesBeans.get(i), which the click handler depends on when
                    // it looks up the gate by position.
                    for (int i = 0; i < gatesBeans.size(); i++) {
                        DoorKeyItem item = new DoorKeyItem();
                        item.setTitle(gatesBeans.get(i).getSpaceInfo());
                        item.setIconID(R.mipmap.doorkeys);
                        list.add(item);
                    }
                    // The layout manager and adapter are set only after a successful load, so the
                    // grid stays empty until then.
                    rlView.setLayoutManager(new GridLayoutManager(FriLongOpenDoorActivity.this, 4));
                    DoorKeyAdapter sceneAdapter = new DoorKeyAdapter(list);
                    rlView.setAdapter(sceneAdapter);
                    sceneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                            curSpace = gatesBeans.get(position).getSpaceInfo();
                            // gateNum is the tapped gate's device serial; the "" + prefixes turn
                            // each value into a string.
                            ApiBuilder apiB4 = new ApiBuilder("/api/User/LongOpenDoor").Params("token", "" + token)
                                    .Params("gateNum", "" + gatesBeans.get(position).getDevSn()).Params("zid", zid + "")
                                    .setaClass(LoginResponseModel.class);
                            ApiClient.getInstance().postRequest(apiB4, new CallBack<LoginResponseModel>() {
                                @Override
                                public void onSuccess(Call<ResponseBody> call, LoginResponseModel data) {
                                    disMissDialog();
                                    if (data.getIsOk() == 1) {
                                        curGetPoints = data.getGetAppPoint();
                                        MainActivity.curGetPoint = curGetPoints;
                                        showToast202411(FriLongOpenDoorActivity.this, "已成功打开【" + curSpace + "】单元门禁");
                                        // The task runs on the timer's own thread after 2000 ms,
                                        // so the toast stays on screen before the activity
                                        // finishes.
                                        new Timer().schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 2000);
                                    } else {
                                        showToast202411(FriLongOpenDoorActivity.this, data.getErrMsg());
                                    }
                                }

                                // A failed open only dismisses the dialog and shows no message.
                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    disMissDialog();
                                }
                            });
                        }
                    });
                } else {
                    showToast202411(FriLongOpenDoorActivity.this, data.getErrMsg());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Any failure to load the gate list shows the same fixed text.
                showToast202411(FriLongOpenDoorActivity.this, "something is wrong");
            }
        });
    }

    /**
     * Each tile takes its text from the item's title and its image from the item's icon resource,
     * loaded through the activity's resources.
     */
    public class DoorKeyAdapter extends BaseQuickAdapter<DoorKeyItem, BaseViewHolder> {


        public DoorKeyAdapter(List<DoorKeyItem> data) {
            super(R.layout.doorkey_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoorKeyItem item) {
            TextView view = ((TextView) helper.getView(R.id.tv_item));
            view.setText(item.getTitle());
            helper.setImageDrawable(R.id.top_img, getResources().getDrawable(item.getIconID()));
        }
    }

    /**
     * Holds one tile's data; the loader sets both fields before the list reaches the adapter.
     */
    class DoorKeyItem {
        private int iconID;
        private String title;

        public int getIconID() {
            return iconID;
        }

        public void setIconID(int iconID) {
            this.iconID = iconID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
