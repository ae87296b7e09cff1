/*
 * Shows the signed-in user's sold items in a pull-to-refresh list, with each row giving the title,
 * price and delivery address. Tapping a row opens SellObjectShowAcitivy for that item. Loading
 * follows the same path as the bought list: loadData runs on create, on pull-to-refresh and on
 * restart. Each successful load refills the shared data list and attaches a new adapter over it.
 * The activity also overrides loadingBitmap, which downloads and decodes an image on a worker
 * thread while the calling thread waits for the result.
 */
package com.zy.doorswitch.control.sell;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.Const;
import com.zy.doorswitch.network.model.sell.GetSellObjs;
import com.zy.doorswitch.until.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SellObjectMySelledActivity extends BaseActivity {
    @BindView(R.id.re_view)
    RecyclerView rView; //列表控件

    @BindView(R.id.easylayout)
    EasyRefreshLayout easylayout;  //下拉刷新控件

    /**
     * List shared by the adapter and the click handler. It is refilled in place on each successful
     * load, so positions passed to the click listener index into the rows currently shown.
     */
    List<GetSellObjs.GetSellObjsDetail> data = new ArrayList<>();
    MySellObjectAdapter adapter; //adapter适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getToolbarTitle().setText("我卖出的");
        //设置下拉刷新
        easylayout.setLoadMoreModel(LoadModel.NONE);
        // onLoadMore only ends the load-more state; with LoadModel.NONE, pull-to-refresh is the
        // only path that reloads.
        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                easylayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadData();
            }
        });

        loadData();
        rView.setLayoutManager(new GridLayoutManager(this, 1)); //设置列表布局
        // 放宽线程策略，允许在主线程访问网络
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    //加载数据源
    private void loadData() {
        // Same request shape as the bought list, but a different endpoint: the path holds the
        // saved token followed by a fixed segment 1.
        ApiBuilder builder = new ApiBuilder("api/SellObject/GetMySelledSellObjs/" + PreferenceUtils.getPrefString(getApplicationContext(), Const.kTOKEN, "") + "/1").setaClass(GetSellObjs.class);
        ApiClient.getInstance().doGet(builder, new CallBack<GetSellObjs>() {
            @Override
            public void onSuccess(Call<ResponseBody> call, GetSellObjs model) {
                // The indicator stops first, so it ends even when isOk is not 1, and the old rows
                // then remain.
                easylayout.refreshComplete();
                if (model.getIsOk() == 1) {

                    data.clear();
                    data.addAll(model.getDetails());
                    MySellObjectAdapter adapter = new MySellObjectAdapter(data);
                    rView.setAdapter(adapter);

                    //适配器点击事件
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent i = new Intent(SellObjectMySelledActivity.this, SellObjectShowAcitivy.class);
                            // The whole item is passed under the key data, the same key the
                            // receive screen reads. The detail type must therefore stay
                            // Serializable.
                            i.putExtra("data", data.get(position));
                            startActivity(i);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request only stops the refresh indicator, with no message shown and the
                // current list kept.
                easylayout.refreshComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_object_my_selled;
    }

    //列表的元素设定
    class MySellObjectAdapter extends BaseQuickAdapter<GetSellObjs.GetSellObjsDetail, BaseViewHolder> {
        public MySellObjectAdapter(List<GetSellObjs.GetSellObjsDetail> data) {
            super(R.layout.item_sell_my_sell, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetSellObjs.GetSellObjsDetail item) {
            // A non-empty map URL loads the image through loadImageFromNetwork on the UI thread.
            // An empty or null one clears the image so reused rows do not show a stale picture.
            if (!TextUtils.isEmpty(item.getMapUrl())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helper.setImageDrawable(R.id.sellObjLogo, loadImageFromNetwork(item.getMapUrl()));
                    }
                });
            } else {
                helper.setImageDrawable(R.id.sellObjLogo, null);
            }
            helper.setText(R.id.tv_SOTitle, "商品标题:" + item.getObjTitle());
            helper.setText(R.id.tv_SOPrice, "商品定价:" + String.valueOf(item.getSellPrice()) + "元");
            // Unlike the bought list, this row shows the delivery address where the bought list
            // shows the purchase time.
            helper.setText(R.id.tv_SOBuyerAdd, "待送地址:" + item.getAddressDes());
        }
    }

    /**
     * Returns the decoded image, or null when opening the URL fails, the data cannot be decoded,
     * or the wait is interrupted. The download runs on a new thread, but join blocks the caller
     * until that thread ends, so the caller sees the call as synchronous.
     */
    @Override
    public Bitmap loadingBitmap(String imageurl) {
        // A one-element array lets the anonymous Runnable hand its result back, because locals
        // captured by an inner class must be effectively final.
        final Bitmap[] bp = new Bitmap[1];
        final File save = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final File saveFile = new File(save,System.currentTimeMillis()+".png");
        Thread worker = new Thread(new Runnable() {
            FileOutputStream fos = null;
            InputStream is = null;
            Bitmap bitmap;
            HttpURLConnection conn = null;

            @Override
            public void run() {
                try {
                    fos = new FileOutputStream(saveFile);
                    //得到网络输入流
                    URL url = new URL(imageurl);
                    conn = (HttpURLConnection) url.openConnection();
                    is = conn.getInputStream();
                    // decodeStream returns null instead of throwing when the bytes are not an
                    // image, so bp[0] can be null even after a completed download.
                    bitmap = BitmapFactory.decodeStream(is);
                    bp[0] = bitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The output file, input stream and connection are released in that order,
                    // each only if it was created before any exception.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                        if (conn != null) {
                            conn.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        worker.start();
        try {
            // The calling thread waits here for the whole download and decode.
            worker.join();
        } catch (InterruptedException e) {
            // If interrupted while waiting, the interrupt flag is restored and whatever bp[0]
            // holds is returned. That value is null when the worker has not finished.
            Thread.currentThread().interrupt();
        }
        return bp[0];
    }

}
