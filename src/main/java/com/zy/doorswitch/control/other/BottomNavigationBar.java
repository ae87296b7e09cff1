/*
 * Builds a three-column bottom bar in code: a home tab, a raised round door button and a mine tab.
 * Tapping a side tab stores its index in currentItem, repaints both tabs through showSelected and
 * then reports to the listener; the middle button only reports. Nothing is inflated from XML, so
 * icons and labels live in parallel arrays indexed 0 for home and 1 for mine.
 */
package com.zy.doorswitch.control.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.doorswitch.R;

/**
 * The home screen's bottom bar: the two tabs at the sides and a raised "open door" button in the
 * middle.
 */
public class BottomNavigationBar extends LinearLayout {
    private static final int COLOR_NORMAL = Color.GRAY;
    /**
     * Opaque blue used both for the selected label and for the fill of the center circle.
     */
    private static final int COLOR_CHECKED = 0xff3d6beb;

    /**
     * normalIcons, pressedIcons, texts, icons and labels are parallel: index i is the same tab in
     * each.
     */
    private final int[] normalIcons = {R.mipmap.home_normal, R.mipmap.user_normal};
    private final int[] pressedIcons = {R.mipmap.home_pressed, R.mipmap.user_pressed};
    private final String[] texts = {"首页", "我的"};
    private final ImageView[] icons = new ImageView[2];
    private final TextView[] labels = new TextView[2];
    /**
     * Starts at 0, so the home tab shows as selected before any tap.
     */
    private int currentItem = 0;
    private onBottomNavClickListener listener;

    public interface onBottomNavClickListener {
        /**
         * A tab was tapped: its icon and its index (0 home, 1 mine).
         */
        void onIconClick(int resource, int currentItem);

        void onCenterIconClick();
    }

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        // Lets the raised center button and its shadow draw outside the bounds of its parents
        // instead of being cut off.
        setClipChildren(false);
        // Width 0 with weight 1 on each column splits the bar into three equal thirds; side tabs
        // are 56dp high, the center column wraps its 64dp button plus 4dp margin.
        addView(makeItem(0), new LayoutParams(0, dp(56), 1));
        addView(makeCenter(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(makeItem(1), new LayoutParams(0, dp(56), 1));
        showSelected();
    }

    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    private View makeItem(final int index) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(Color.WHITE);
        icons[index] = new ImageView(getContext());
        item.addView(icons[index], new LayoutParams(dp(24), dp(24)));
        labels[index] = new TextView(getContext());
        labels[index].setText(texts[index]);
        labels[index].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.addView(labels[index], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected still repaints and notifies the
                // listener.
                currentItem = index;
                showSelected();
                if (listener != null) {
                    // Sends the pressed icon, the one now shown, not the tab's normal icon; with
                    // no listener set the tap only changes the highlight.
                    listener.onIconClick(pressedIcons[index], index);
                }
            }
        });
        return item;
    }

    private View makeCenter() {
        LinearLayout frame = new LinearLayout(getContext());
        frame.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        frame.setClipChildren(false);
        ImageView center = new ImageView(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLOR_CHECKED);
        center.setBackground(circle);
        center.setImageResource(R.mipmap.doorkeys);
        center.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        center.setPadding(dp(12), dp(12), dp(12), dp(12));
        center.setElevation(dp(4));
        LayoutParams lp = new LayoutParams(dp(64), dp(64));
        lp.bottomMargin = dp(4);
        frame.addView(center, lp);
        center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCenterIconClick();
                }
            }
        });
        return frame;
    }

    private void showSelected() {
        for (int i = 0; i < icons.length; i++) {
            boolean checked = i == currentItem;
            icons[i].setImageResource(checked ? pressedIcons[i] : normalIcons[i]);
            labels[i].setTextColor(checked ? COLOR_CHECKED : COLOR_NORMAL);
        }
    }

    /**
     * Converts dp to pixels and truncates: at density 1.5, dp(12) gives 18 and dp(5) would give 7
     * from 7.5.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
