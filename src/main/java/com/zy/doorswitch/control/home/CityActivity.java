/*
 * One screen serves four picking steps, chosen by the "type" extra: city, community, building and
 * room. In each step it fetches a list, filters it as the user types, and returns the tapped
 * AllLoopModel as the "data" extra with RESULT_OK. Community mode can also start this same
 * activity in city mode; it receives the chosen city in onActivityResult and reloads. The adapter
 * shows list, which is changed in place. originList holds the last full server result and is the
 * source that search filters from.
 */
package com.zy.doorswitch.control.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.base.BaseActivity;
import com.zy.doorswitch.network.ApiBuilder;
import com.zy.doorswitch.network.ApiClient;
import com.zy.doorswitch.network.CallBack;
import com.zy.doorswitch.network.model.AllLoopModel;
import com.zy.doorswitch.network.model.CityModel;
import com.zy.doorswitch.network.model.ComModel;
import com.zy.doorswitch.network.model.LoopModel;
import com.zy.doorswitch.network.model.NoModel;
import com.zy.doorswitch.until.CommonData;
import com.zy.doorswitch.until.PLOG;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CityActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Sets the title, request URL, displayed field and searched field. onActivityResult can change
     * it after creation.
     */
    int type;
    @BindView(R.id.search_bar)
    SearchView searchBar;
    @BindView(R.id.rccview)
    RecyclerView rcView;
    HomeAdapter adapter;
    /**
     * The adapter keeps this reference, so updates always clear and refill it rather than
     * replacing it.
     */
    List<AllLoopModel> list = new ArrayList<>();
    /**
     * Replaced by each response's own list. list gets a copy of the elements, so clearing list
     * while filtering does not empty this one.
     */
    List<AllLoopModel> originList = new ArrayList<>();
    /**
     * The parent selection arrives in the "data" extra. Only the bean that matches the current
     * type is set: cityBean for community, comBean for building and loopBean for room.
     */
    private AllLoopModel cityBean;
    private AllLoopModel comBean;
    private AllLoopModel loopBean;
    /**
     * Fixed last path segment of the community, building and room URLs.
     */
    private static final String QueryAllChars = "CH77";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("type", 0);

        // In community mode the subtitle starts this activity in city mode with request code
        // REQUESTCOM, and onActivityResult receives the chosen city.
        if (type == CommonData.REQUESTCOM) {
            getToolbarTitle().setText("社区查询");
            searchBar.setQueryHint("请输入小区名称");
            cityBean = (AllLoopModel) getIntent().getSerializableExtra("data");
            getSubTitle().setText("切换城市");
            getSubTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CityActivity.this, CityActivity.class);
                    intent.putExtra("type", CommonData.REQUESTCITY);
                    startActivityForResult(intent, CommonData.REQUESTCOM);
                }
            });
        } else if (type == CommonData.REQUESTCITY) {
            getToolbarTitle().setText("选择城市");
            searchBar.setQueryHint("请输入城市名称");
        } else if (type == CommonData.REQUESTLOOP) {
            getToolbarTitle().setText("选择楼栋");
            searchBar.setQueryHint("请输入楼栋名称");
            comBean = (AllLoopModel) getIntent().getSerializableExtra("data");
        } else if (type == CommonData.REQUESTNO) {
            getToolbarTitle().setText("选择房号");
            searchBar.setQueryHint("请输入房号");
            loopBean = (AllLoopModel) getIntent().getSerializableExtra("data");
        }


        //设置searchview默认直接显示，而不是点击图标才展开
        searchBar.setIconifiedByDefault(false);
        // 设置搜索文本监听
        searchBar.setOnQueryTextListener(this);
        // 设置提交按钮开启
        searchBar.setSubmitButtonEnabled(true);
        // The adapter is built once over list. The click handler reads list at the tapped
        // position, so after filtering, a position refers to the filtered item.
        adapter = new HomeAdapter(list);
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllLoopModel model = list.get(position);
                Intent data = new Intent();
                data.putExtra("data", model);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        rcView.setAdapter(adapter);
        // loadData has no default case, so a type that matches none of the four cases loads
        // nothing and leaves the list empty.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }


    private void loadData() {
        switch (type) {
            case CommonData.REQUESTCOM:  //小区数据
                // The URL is made from the inherited token and the city's province code, e.g.
                // "api/Base/GetZones/<token>/<proCode>/1/1000/CH77".
                String url = "api/Base/GetZones" + "/" + token + "/" + cityBean.getProCode() + "/1/1000/" + QueryAllChars;
                ApiBuilder apiBuilder = new ApiBuilder(url).setaClass(ComModel.class);
                ApiClient.getInstance().doGet(apiBuilder, new CallBack<ComModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, ComModel comModel) {
                        if (comModel.getIsOk() == 1) {
                            // Any isOk other than 1 is ignored without a message. Only a failed
                            // request shows a toast.
                            originList = comModel.getZones();
                            list.clear();
                            list.addAll(comModel.getZones());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showToast202411(CityActivity.this, "无法获取小区数据");
                    }
                });
                break;
            case CommonData.REQUESTLOOP:  //楼栋数据
                // Buildings are requested with the community's zid taken from comBean.
                ApiBuilder apiBuilder3 = new ApiBuilder("api/Base/GetBans" + "/" + token + "/" + comBean.getZid() + "/1/1000/" + QueryAllChars).setaClass(LoopModel.class);
                ApiClient.getInstance().doGet(apiBuilder3, new CallBack<LoopModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, LoopModel loopModel) {
                        if (loopModel.getIsOk() == 1) {
                            originList = loopModel.getBans();
                            list.clear();
                            list.addAll(loopModel.getBans());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showToast202411(CityActivity.this, "无法获取楼栋数据");
                    }
                });
                break;
            case CommonData.REQUESTCITY:  //城市数据
                // The city request is the only one without a token. Its path ends in fixed
                // segments 1 and 10.
                ApiBuilder apiBuilder4 = new ApiBuilder("api/Base/GetProvinces/" + 1 + "/" + 10).setaClass(CityModel.class);
                ApiClient.getInstance().doGet(apiBuilder4, new CallBack<CityModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, CityModel cityModel) {
                        if (cityModel.getIsOk() == 1) {
                            originList = cityModel.getProvinces();
                            list.clear();
                            list.addAll(cityModel.getProvinces());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showToast202411(CityActivity.this, "无法获取城市数据");
                    }
                });
                break;
            case CommonData.REQUESTNO:  //房号数据
                // Rooms are requested with the building's bid taken from loopBean.
                ApiBuilder apiBuilder5 = new ApiBuilder("api/Base/GetRooms" + "/" + token + "/" + loopBean.getBid() + "/1/1000/" + QueryAllChars).setaClass(NoModel.class);
                ApiClient.getInstance().doGet(apiBuilder5, new CallBack<NoModel>() {
                    @Override
                    public void onSuccess(Call<ResponseBody> call, NoModel noModel) {
                        if (noModel.getIsOk() == 1) {
                            originList = noModel.getRooms();
                            list.clear();
                            list.addAll(noModel.getRooms());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showToast202411(CityActivity.this, "无法获取房号数据");

                    }
                });
                break;
        }


    }

    @Override
    public boolean onQueryTextChange(String newText) {
        PLOG.jLog().i("text===>" + newText);
        // Each text change filters the full originList again, not the list already filtered. An
        // empty query matches every entry and brings the whole list back.
        List search_list = search(newText, originList);
        list.clear();
        list.addAll(search_list);
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting is consumed with no extra action, because filtering already happens on each
        // change.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the city-change request is handled. A cancelled pick leaves
        // the current list and cityBean as they were.
        if (resultCode == RESULT_OK && requestCode == CommonData.REQUESTCOM) {
            type = 2000;
            // The returned city replaces cityBean. loadData then runs whichever switch case
            // matches the new type value.
            cityBean = (AllLoopModel) data.getSerializableExtra("data");
            loadData();
        }

    }

    /**
     * Binds one row per item. The first text shows the room number in room mode, the province name
     * in city mode, and the name otherwise.
     */
    public class HomeAdapter extends BaseQuickAdapter<AllLoopModel, BaseViewHolder> {
        public HomeAdapter(List<AllLoopModel> list) {
            super(R.layout.item_base, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllLoopModel item) {
            if (type == CommonData.REQUESTNO) {
                helper.setText(R.id.tv_item_title1, item.getRnum());
            } else if (type == CommonData.REQUESTCITY) {
                helper.setText(R.id.tv_item_title1, item.getProName());
            } else {
                helper.setText(R.id.tv_item_title1, item.getName());
            }
            if (type == CommonData.REQUESTCOM) {
                // The second text is made visible and filled with the address only in community
                // mode. Other modes leave it as the item layout defines it.
                helper.setVisible(R.id.tv_item_title2, true);
                helper.setText(R.id.tv_item_title2, item.getAddress());
            }
        }
    }

    /**
     * Returns a new list of items whose displayed field (the same one convert shows) contains the
     * query as a literal, case-insensitive substring. For example, "b1" matches "B12" but not
     * "1B".
     */
    public List search(String searchText, List originList) {
        List searchList = new ArrayList();
        // the typed text is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE);
        // originList is a raw List, so each element is cast to AllLoopModel before its field is
        // read.
        for (int i = 0; i < originList.size(); i++) {
            if (type == CommonData.REQUESTNO) {
                if (pattern.matcher((CharSequence) ((AllLoopModel) originList.get(i)).getRnum()).find()) {
                    searchList.add((originList.get(i)));
                }
            } else if (type == CommonData.REQUESTCITY) {
                if (pattern.matcher((CharSequence) ((AllLoopModel) originList.get(i)).getProName()).find()) {
                    searchList.add((originList.get(i)));
                }
            } else {
                if (pattern.matcher((CharSequence) ((AllLoopModel) originList.get(i)).getName()).find()) {
                    searchList.add((originList.get(i)));
                }
            }

        }
        return searchList;
    }


}
