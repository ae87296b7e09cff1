// Stand-in for EasyRefreshLayout's EasyRefreshLayout: a layout around a list that fires refresh on a pull-down at the top and load-more at the list's end.
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class EasyRefreshLayout extends FrameLayout {
    /**
     * How far (in dp) the finger must pull down for a refresh to start on release.
     */
    private static final int REFRESH_DISTANCE_DP = 80;

    private EasyEvent easyEvent;
    private LoadModel loadMoreModel = LoadModel.COMMON_MODEL;
    private boolean refreshing;
    private boolean loadingMore;
    private RecyclerView list;
    private final ProgressBar refreshView;
    private final int touchSlop;
    private final float refreshDistance;
    private float downY;
    private boolean dragging;

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        // This stub's refresh indicator is a plain ProgressBar that only shows while refreshing,
        // whereas the library draws its own pull-down header view that follows the finger.
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(GONE);
    }

    public void addEasyEvent(EasyEvent event) {
        easyEvent = event;
    }

    public void setLoadMoreModel(LoadModel model) {
        loadMoreModel = model;
    }

    /**
     * Starts a refresh as a pull-down does.
     */
    public void autoRefresh() {
        startRefresh();
    }

    public void refreshComplete() {
        refreshing = false;
        refreshView.setVisibility(GONE);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachParts();
    }

    /**
     * Puts the refresh indicator on top of the content and hooks the list's scrolling.
     */
    private void attachParts() {
        if (refreshView.getParent() == null) {
            addView(refreshView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (list == null) {
            list = findList(this);
            if (list != null) {
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        refreshView.setVisibility(VISIBLE);
        if (easyEvent != null) {
            easyEvent.onRefreshing();
        }
    }

    private void startLoadMore() {
        if (loadMoreModel == LoadModel.NONE || refreshing || loadingMore) {
            return;
        }
        // In this stub, loading more only sets the flag and calls onLoadMore, with no footer view
        // shown, whereas the library shows a load-more view at the list's end while it loads.
        loadingMore = true;
        if (easyEvent != null) {
            easyEvent.onLoadMore();
        }
    }

    /**
     * The content that is pulled: the child holding the list (or the first other child).
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView) {
                return child;
            }
        }
        return null;
    }

    private boolean contentCanScrollUp() {
        View target = list != null ? list : content();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        View target = content();
        float pulled = Math.max(0, ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && pulled > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                }
                if (dragging && target != null) {
                    target.setTranslationY(pulled / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (target != null) {
                    target.setTranslationY(0);
                }
                boolean release = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP;
                dragging = false;
                if (release && pulled >= refreshDistance) {
                    startRefresh();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
