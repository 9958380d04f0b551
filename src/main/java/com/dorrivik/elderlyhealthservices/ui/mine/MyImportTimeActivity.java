/*
 * Shows a paged, pull-to-refresh list of records, each of which can be swiped open to delete it.
 * `init` sets up the recycler, its divider, an empty-state observer and the swipe menu, then loads
 * page one through `getList`. Page 1 replaces the adapter's data and later pages append to it. A
 * successful delete, or a `RefreshEvent` of type 100, triggers `autoRefresh`. The submit button
 * opens `AddImportTimeActivity`.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ImportTimeAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyImportTimeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.HashMap;
import java.util.Map;

public class MyImportTimeActivity extends BaseActivity<ActivityMyImportTimeBinding> {

    private ImportTimeAdapter adapter;

    @Override
    protected ActivityMyImportTimeBinding getBinding() {
        return ActivityMyImportTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("重要时刻");
        adapter = new ImportTimeAdapter();
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider is added only when the recycler has none, so running `init` again does not
        // stack a second divider.
        if (binding.layout.recycler.getItemDecorationCount() == 0) {
            DividerItemDecoration lineDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            lineDivider.setDrawable(getResources().getDrawable(R.drawable.flexbox_divider));
            binding.layout.recycler.addItemDecoration(lineDivider);
        }
        refresh(binding.layout.refreshLayout);
        // Only `onChanged` is overridden. The empty text therefore updates on whole-data
        // notifications, not on range-specific ones such as item insertions.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        binding.layout.recycler.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The only menu item, placed on the right, so its menu position is always 0.
                SwipeMenuItem item = new SwipeMenuItem(mContext);
                item.setText("删除");
                item.setBackground(R.drawable.rect_fd5656_8_right);
                // 35 dp is converted to pixels for the item width.
                item.setWidth(ActivityUtil.dpToPx(35.0F));
                item.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                item.setTextSize(12);
                item.setTextColor(Color.parseColor("#ffffff"));
                rightMenu.addMenuItem(item); // 各个位置的Menu和Item，前面位置的Item靠前。
            }
        });

        binding.layout.recycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before the request, so the row snaps back even if the delete
                // fails.
                menuBridge.closeMenu();
                if (menuBridge.getPosition() == 0) {
                    Map<String, Object> params = new HashMap<>();
                    // The record id is looked up by adapter position at click time, from the data
                    // currently held by the adapter.
                    params.put("id", adapter.getData().get(adapterPosition).id);
                    ObservableUtil.addObservable(RetrofitClient.getApiService().delZhongyById(ObservableUtil.getRequestBody(params))
                            , new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> result) {
                                    super.onResponse(result);
                                    // Reloads the whole list from the server instead of removing
                                    // the row locally, which keeps paging consistent with the
                                    // server.
                                    autoRefresh();
                                }
                            });
                }
            }
        });
        // The swipe menu creator and click listener are set before `setAdapter`, as this swipe
        // library requires.
        binding.layout.recycler.setAdapter(adapter);
        getList();
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            startActivity(new Intent(mContext, AddImportTimeActivity.class));
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> p = new HashMap<>();
        // `pageNo` and `totalPage` are fields inherited from `BaseActivity`. The result's
        // `totalPage` is stored so the inherited paging knows when to stop.
        p.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findZhongyList(ObservableUtil.getRequestBody(p)),
                new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);
                        totalPage = result.totalPage;
                        // Page 1 replaces the data after a refresh; any later page is appended to
                        // what is already shown.
                        if (pageNo == 1) {
                            adapter.loadData(result.dataList);
                        } else {
                            adapter.addData(result.dataList);
                        }
                    }
                });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Type 100 is also posted by `MyHuoDongDetailActivity` after a successful sign-up. Other
        // event types fall through to the base handler only.
        if (event.type == 100) {
            autoRefresh();
        }
    }
}
