/*
 * Fills each item_base row with the title of one UserFragment.HomeItem; BaseQuickAdapter inflates
 * the rows and calls convert for every bound position, with the holder already pointing at that
 * row.
 */
package com.zy.doorswitch.control.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zy.doorswitch.R;
import com.zy.doorswitch.control.fragment.UserFragment;

import java.util.List;

/**
 * A plain list of titles (item_base rows).
 */
public class BaseAdapter extends BaseQuickAdapter<UserFragment.HomeItem, BaseViewHolder> {

    public BaseAdapter(List<UserFragment.HomeItem> data) {
        super(R.layout.item_base, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFragment.HomeItem item) {
        helper.setText(R.id.tv_item_title1, item.getTitle());
    }
}
