/*
 * Base screen for activities that nests a subclass's view binding inside a shared shell layout
 * with a status-bar spacer and a back control, and keeps the activity registered with EventBus
 * from onCreate to onDestroy. onCreate builds the shell, adds the content from getBinding, then
 * calls init and initListener before sizing the spacer. refresh() wires a SmartRefreshLayout to
 * page-numbered loading through pageNo, totalPage and the subclass's getList. isShow is true only
 * between onResume and onPause.
 */
package com.dorrivik.elderlyhealthservices.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityBaseBinding;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {

    public FragmentActivity mContext;
    public int statusBarHeight;
    public VB binding;
    /**
     * Must be set by the subclass after a load, since load-more compares pageNo with it; while it
     * stays 0, load-more only finishes the footer.
     */
    public int totalPage;
    /**
     * One-based page index that getList is expected to read.
     */
    public int pageNo = 1;
    protected SmartRefreshLayout refreshLayout;
    protected boolean isShow = false;
    public ActivityBaseBinding baseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this precedes
        // the shell inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        EventBus.getDefault().register(this);// 注册eventbus
        mContext = this;

        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        baseBinding.leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseBinding.leftText.setVisibility(View.INVISIBLE);
                finish();
            }
        });

        // Subclass content is created only after the shell is set as content view, then placed
        // inside contentLayout.
        binding = getBinding();
        baseBinding.contentLayout.addView(binding.getRoot());

        // init runs before initListener so listeners can rely on what init set up; both run before
        // the spacer is sized, so statusBarHeight is still 0 inside them.
        init(savedInstanceState);
        initListener();

        // Looks up the platform dimension by name; an id of 0 means not found, and the spacer
        // keeps its layout height.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = getResources().getDimensionPixelOffset(statusBarHeightId);
            baseBinding.statusBar.getLayoutParams().height = statusBarHeight;
        }
        Log.e("TAD", this.getClass().getSimpleName());
    }

    protected abstract VB getBinding();

    protected abstract void init(Bundle savedInstanceState);

    public abstract void initListener();

    protected abstract void getList();

    protected void refresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3, pages 1 and 2 fetch the next page, while at page 3 no request
                // is made.
                if (pageNo < totalPage) {
                    pageNo++;
                    getList();
                } else {
                    // Ends the load-more animation as successful without fetching.
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from the first page.
                pageNo = 1;
                getList();
            }
        });

    }

    /**
     * Reloads page 1 directly without showing the refresh animation.
     */
    protected void autoRefresh(){
        pageNo = 1;
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);     // 当前activity被系统杀死了，直接强制MainActivity重新启动
        // mContext is already set because onCreate runs before onRestoreInstanceState.
        Intent intent = new Intent(mContext, MainAcivity.class);
        // 在新任务中启动，并清空原任务中的所有Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
