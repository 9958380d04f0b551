/*
 * Fragment counterpart of the base activity: the view comes from getBinding in onCreateView, and
 * EventBus registration lasts from onCreateView to onDestroyView. init and initListener are
 * deferred to the first onResume after each view creation rather than run in onCreateView.
 * refresh() wires a SmartRefreshLayout to pageNo, totalPage and getList, and autoRefresh reloads
 * through the layout when one is set.
 */
package com.dorrivik.elderlyhealthservices.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public int totalPage;
    public int pageNo = 1;
    protected SmartRefreshLayout refreshLayout;
    private boolean isFirst = true;
    public VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers once per created view; the unregister in onDestroyView lets a recreated view
        // register again.
        EventBus.getDefault().register(this);// 注册eventbus
        binding = getBinding();

        // Reset here so that a recreated view gets init and initListener again at its next
        // onResume.
        isFirst = true;
        return binding.getRoot();
    }

    protected abstract VB getBinding();
    protected abstract void init();
    public abstract void initListener();

    @Override
    public void onResume() {
        // Runs before super.onResume, and only once per view.
        if (isFirst){
            isFirst = false;
            init();
            initListener();
        }
        super.onResume();
    }

    protected abstract void getList();


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }


    protected void refresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 2, page 1 loads page 2, and at page 2 the footer just finishes.
                if (pageNo < totalPage){
                    pageNo++;
                    getList();
                }else {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
    }

    public void autoRefresh(){
        // Does nothing until refresh() has stored a layout.
        if (refreshLayout == null) return;
        // When idle, the layout's animated refresh fires onRefresh, which sets page 1 and calls
        // getList; if it is already refreshing or loading, page 1 is reloaded directly.
        if (refreshLayout.getState() == RefreshState.None) {
            refreshLayout.autoRefresh();
        }else{
            pageNo = 1;
            getList();
        }
    }
}
