/*
 * Search screen for products: it shows the saved search history and a hot-search list as tag
 * chips, with a two-column grid of recommended products below them. History is a JSON array of
 * strings kept in shared preferences under a key built from the intent's type. It is read once in
 * init and rewritten on every submitted search. A query submitted by tapping the edit box's left
 * icon or pressing the keyboard search key is added to history, then the results screen opens with
 * the key and type, and this screen closes. Tapping a history or hot chip opens the same screen
 * without recording history or closing this one.
 */
package com.dorrivik.elderlyhealthservices.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.SearchAdapter;
import com.dorrivik.elderlyhealthservices.adapter.ShopMallAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySearchBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品搜索页面
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Chip adapter for the search history, filled from list in init and emptied when history is
     * cleared.
     */
    protected SearchAdapter adapter1;
    /**
     * Chip adapter for the hot-search titles returned by the server.
     */
    protected SearchAdapter adapter2;
    /**
     * History terms, oldest first; replaced in init by the parsed cache and capped at ten entries
     * when a search is submitted.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Category read from the intent extra "type" (-1 when absent); it scopes the history key and
     * is forwarded to the results screen.
     */
    private int type;

    /**
     * Grid adapter for the recommended product pages loaded by getList.
     */
    private ShopMallAdapter adapter;

    @Override
    protected ActivitySearchBinding getBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.title.setText("搜索");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);

        type = getIntent().getIntExtra("type", -1);

        // With type 2 the key is "search2"; a missing key yields "[]", which parses to an empty
        // list, so the check below hides the history section.
        String searchCache = SharePrefUtil.getString("search" + type, "[]");
        // list.getClass() is ArrayList, so Gson builds an ArrayList of the stored strings.
        list = new Gson().fromJson(searchCache, list.getClass());
        adapter1 = new SearchAdapter();
        binding.recycler.setAdapter(adapter1);
        binding.recycler.setLayoutManager(new FlexboxLayoutManager(mContext));
        adapter1.loadData(list);
        // With no history, both the chip list and its surrounding layout are hidden.
        if (list.size() <= 0) {
            binding.recycler.setVisibility(View.GONE);
            binding.layout.setVisibility(View.GONE);
        }

        adapter2 = new SearchAdapter();
        binding.recycler2.setAdapter(adapter2);
        binding.recycler2.setLayoutManager(new FlexboxLayoutManager(mContext));

        adapter = new ShopMallAdapter();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler3.setLayoutManager(layoutManager);
        // A zero change duration makes item updates redraw in place without the default
        // cross-fade.
        binding.recycler3.getItemAnimator().setChangeDuration(0);
        // The count check keeps a second decoration from being added, which would double the item
        // spacing.
        if (binding.recycler3.getItemDecorationCount() == 0) {
            binding.recycler3.addItemDecoration(new MyItemDecoration());
        }
        binding.recycler3.setAdapter(adapter);

        // The empty map makes the hot-search request carry no parameters.
        Map<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getHotSearchList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // Clearing first makes each response replace the chips rather than append to them;
                // only each bean's title is kept.
                adapter2.getData().clear();
                for (ListBean bean : resultBean.dataList) {
                    adapter2.getData().add(bean.title);
                }
                adapter2.notifyDataSetChanged();
            }
        });


        // Loads the first page of recommended products into the grid.
        getList();
    }

    @Override
    public void initListener() {
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // History is cleared only when the dialog's confirm button is pressed.
                new NormalDialog(mContext, "清空搜索历史", null, null, "清空", new ComentLister() {
                    @Override
                    public void comfir(Object listener, String price) {
                        // Clears the in-memory list, the stored value and the adapter, then hides
                        // the section, so the next search starts a fresh history.
                        list.clear();
                        SharePrefUtil.saveString("search" + type, null);
                        adapter1.loadData(null);
                        binding.recycler.setVisibility(View.GONE);
                        binding.layout.setVisibility(View.GONE);
                    }
                }).show();
            }
        });

        binding.searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 0 of getCompoundDrawables is the left icon; a tap counts as a press on
                    // it when x is under left padding plus icon width, e.g. padding 24 and icon 48
                    // means x < 72.
                    Drawable drawable = binding.searchEdit.getCompoundDrawables()[0];
                    if (drawable != null && event.getX() < binding.searchEdit.getPaddingLeft() + drawable.getIntrinsicWidth()) {
                        KeyboardUtil.hideKeyboard(mContext);
                        String key = binding.searchEdit.getText().toString();
                        if (!TextUtils.isEmpty(key)) {
                            // When ten terms are stored, the oldest at index 0 is dropped before
                            // the new one is added, so history never exceeds ten. Repeated terms
                            // are not merged.
                            if (list.size() >= 10) {
                                list.remove(0);
                            }
                            list.add(key);
                            SharePrefUtil.saveString("search" + type, new Gson().toJson(list));
                            Intent intent = new Intent(mContext, GoodsActivity.class);
                            intent.putExtra("key", key);
                            intent.putExtra("type", type);
                            ActivityUtil.startActivity(mContext, intent);
                            // Closing this screen means going back from the results skips the
                            // search page.
                            finish();
                        }
                    }
                }
                // Returning false lets the edit box handle the touch normally, so focus and cursor
                // placement still work.
                return false;
            }
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; any other action falls through
                // unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);
                    String key = binding.searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        if (list.size() >= 10) {
                            list.remove(0);
                        }
                        list.add(key);
                        SharePrefUtil.saveString("search" + type, new Gson().toJson(list));
                        Intent intent = new Intent(mContext, GoodsActivity.class);
                        intent.putExtra("key", key);
                        intent.putExtra("type", type);
                        ActivityUtil.startActivity(mContext, intent);
                        finish();
                    }
                }
                return false;
            }
        });

        // A history chip opens the results directly and leaves the history order unchanged.
        adapter1.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object holder, Object value, int position) {
                Intent intent = new Intent(mContext, GoodsActivity.class);
                intent.putExtra("key", adapter1.getData().get(position));
                intent.putExtra("type", type);
                ActivityUtil.startActivity(mContext, intent);
            }
        });

        adapter2.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object holder, Object value, int position) {
                Intent intent = new Intent(mContext, GoodsActivity.class);
                intent.putExtra("key", adapter2.getData().get(position));
                intent.putExtra("type", type);
                ActivityUtil.startActivity(mContext, intent);
            }
        });
    }

    /**
     * 获取列表数据
     */
    @Override
    protected void getList() {

        Map<String, Object> map = new HashMap<>();
        // Requests the page held in the inherited pageNo, with the isTui flag set to "1".
        map.put("pageNo", pageNo);
        map.put("isTui", "1");

        ObservableUtil.addObservable(RetrofitClient.getApiService().findProductList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // totalPage is kept for paging; page 1 replaces the grid contents and any later
                // page is appended.
                totalPage = resultBean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(resultBean.dataList);
                } else {
                    adapter.addData(resultBean.dataList);
                }
            }
        });
    }
}
