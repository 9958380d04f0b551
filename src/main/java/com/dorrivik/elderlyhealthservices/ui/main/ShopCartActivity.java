/*
 * Shows the user's cart as a swipe-to-delete list with a checkbox on each row and a select-all
 * checkbox, keeps the checked rows in selectList, and shows their summed price in the footer. Row
 * checks and select-all changes post a PayEvent of type 11. onMessageEvent handles that event on
 * the main thread by rebuilding selectList from each row's isCheck flag and recomputing the total;
 * a type 12 event reloads the list. Each onResume reloads page 1, which clears the selection and
 * resets the total before the request is sent. Submitting hands the selected rows to
 * SubmitOrderShopActivity.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ShopCartAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.PayEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopCarBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemShopCartBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends BaseActivity<ActivityShopCarBinding> {

    private ShopCartAdapter adapter;
    private String keyword;
    /**
     * Rows that are currently checked. It is rebuilt from the adapter's isCheck flags on each
     * type-11 event and read by the submit button.
     */
    ArrayList<ListBean> selectList = new ArrayList<>();
    /**
     * Guards the select-all listener. When false, the next programmatic change of binding.ckb
     * leaves row states alone, so checking the last row can tick select-all without rewriting
     * every row; the listener sets it back to true after every change.
     */
    private boolean isChange = true;

    @Override
    protected ActivityShopCarBinding getBinding() {
        return ActivityShopCarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("购物车");
        // Clearing the selection and unchecking select-all here means each new screen starts with
        // nothing selected.
        selectList.clear();
        binding.ckb.setChecked(false);
        adapter = new ShopCartAdapter();
        adapter.setType(1);
        adapter.setShow(true);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);
        // Toggles the empty-state text whenever the whole data set changes; only onChanged is
        // overridden, so item-range notifications do not update it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Checking the count avoids stacking a second divider if the recycler already has one.
        if (binding.layout.recycler.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.flexbox_divider));
            binding.layout.recycler.addItemDecoration(dividerItemDecoration);
        }

        // Each row gets a single right-side swipe menu item, the delete button, so that item sits
        // at menu position 0.
        binding.layout.recycler.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setText("删除");
                deleteItem.setBackgroundColorResource(R.color.color_FD5656);
                // 设置item宽度
                deleteItem.setWidth(ActivityUtil.dpToPx(60));
                // 设置item高度
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setTextSize(16);
                deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
                deleteItem.setTextColor(Color.parseColor("#ffffff"));
                // 在右边添加一个菜单。
                swipeRightMenu.addMenuItem(deleteItem);
            }
        });
        // 菜单点击监听。
        binding.layout.recycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 关闭菜单。
                menuBridge.closeMenu();
                int menuPosition = menuBridge.getPosition(); // 获取菜单位置，0是第一个菜单。
                // Position 0 is the only menu item created above; tapping it deletes the cart
                // entry with that row's id.
                if (menuPosition == 0) {
                    deleteShopcar(adapter.getData().get(position).id);
                }
            }
        });
        binding.layout.recycler.setAdapter(adapter);

        // The footer starts at zero until a selection triggers a recalculation.
        initPrice("￥0.00");
    }

    /**
     * Builds "合计：" followed by the price and enlarges and colours only the price. The span runs
     * from index 3, the length of the three-character label, to 3 plus the price length, so for
     * "￥12.50" it covers indices 3 to 9.
     */
    private void initPrice(String str) {
        SpannableStringBuilder builder = new SpannableStringBuilder("合计：");
        builder.append(str);
        builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(18)), 3, 3 + str.length(), 0);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FD5656")), 3, 3 + str.length(), 0);
        binding.price.setText(builder);
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting with an empty selection shows a toast and stops.
                if (selectList.size() <= 0) {
                    ToastUtil.toastForShort("请选择商品");
                    return;
                }

                Intent intent = new Intent(mContext, SubmitOrderShopActivity.class);
                // The selected rows go to the order screen inside the dataList of a new ListBean,
                // under the "bean" extra.
                ListBean listBean = new ListBean();
                listBean.dataList.addAll(selectList);
                intent.putExtra("bean", listBean);
                mContext.startActivity(intent);
            }
        });


        adapter.setCheckListener(new ShopCartAdapter.onCheckListener() {
            @Override
            public void onItem(int position, ItemShopCartBinding itemBinding) {
                // The row checkbox's selected state (isSelected, not isChecked) is copied into the
                // item, because that flag is what the total recomputation reads.
                adapter.getData().get(position).isCheck = itemBinding.ckb.isSelected();
                if (itemBinding.ckb.isSelected()) {

                    // indexOf keeps the same item from being added twice when a row reports
                    // selected again.
                    if (selectList.indexOf(adapter.getData().get(position)) == -1) {
                        selectList.add(adapter.getData().get(position));
                    }

                    // When every row is selected, select-all is ticked with isChange false, so its
                    // listener does not reapply the state to every row.
                    if (selectList.size() == adapter.getItemCount()) {
                        isChange = false;
                        binding.ckb.setChecked(true);
                    } else {
                        isChange = true;
                    }
                } else {
                    // On uncheck, select-all is set to false. isChange is false only if select-all
                    // was checked, so that change does not clear every row; if it was already
                    // unchecked, setChecked(false) fires no change at all.
                    isChange = !binding.ckb.isChecked();
                    selectList.remove(adapter.getData().get(position));
                    binding.ckb.setChecked(false);
                }
                // Makes onMessageEvent rebuild selectList and the total from the isCheck flags.
                EventBus.getDefault().post(new PayEvent(11));
            }
        });

        binding.ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking select-all while nothing is selected forces the full apply, even if
                // isChange was left false.
                if (isChecked) {
                    if (selectList.size() == 0) {
                        isChange = true;
                    }
                }

                // Only user-driven or forced changes rewrite every row: all isCheck flags take the
                // new state, and selectList becomes either every row or empty.
                if (isChange) {
                    selectList.clear();
                    for (ListBean listBean : adapter.getData()) {
                        listBean.isCheck = isChecked;
                        if (isChecked) {
                            selectList.add(listBean);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new PayEvent(11));
                }
                // Reset so the next change counts as user-driven, unless a row handler clears it
                // first.
                isChange = true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, which resets the selection in getList.
        pageNo = 1;
        getList();
    }


    @Override
    public void getList() {
        // getList can run before init creates the adapter, and it returns early in that case.
        if (adapter == null) {
            return;
        }
        // A first-page load discards the current selection and total, because the rows are about
        // to be replaced.
        if (pageNo == 1) {
            isChange = true;
            binding.ckb.setChecked(false);
            selectList.clear();
            initPrice("￥0.00");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getMycart(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> response) {
                super.onResponse(response);
                totalPage = response.totalPage;
                // Page 1 replaces the rows and later pages append to them; totalPage is kept for
                // paging.
                if (pageNo == 1) {
                    adapter.loadData(response.dataList);
                } else {
                    adapter.addData(response.dataList);
                }
            }
        });
    }

    private void deleteShopcar(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().delCartById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> response) {
                super.onResponse(response);
                ToastUtil.toastForShort("删除成功");
                // After a delete, the list reloads through the refresh layout.
                binding.layout.refreshLayout.autoRefresh();
            }
        });
    }

    private void checkGoodsState(String id) {
        Log.e("TAD", id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent payEvent) {
        // Type 11 sums price times num over the checked rows. For example, checked rows with price
        // 12.5 and num 2 and with price 3 and num 1 give 25.0 + 3 = 28.0, shown as "￥28.0".
        // BigDecimal keeps the scale of its inputs, so no rounding to two decimals happens.
        if (payEvent.type == 11) {
            // Skips the work once the activity is finishing or destroyed.
            if (!isDestroyed() && !isFinishing()) {
                BigDecimal finalPrice = null;
                selectList.clear();
                for (ListBean listBean : adapter.getData()) {
                    if (listBean.isCheck) {
                        selectList.add(listBean);
                        // finalPrice stays null when no row is checked, and that selects the zero
                        // label below.
                        if (finalPrice == null) {
                            finalPrice = new BigDecimal(listBean.price).multiply(new BigDecimal(listBean.num));
                        } else {
                            finalPrice = finalPrice.add(new BigDecimal(listBean.price).multiply(new BigDecimal(listBean.num)));
                        }
                    }
                }

                if (finalPrice == null) {
                    initPrice("￥0.00");
                } else {
                    initPrice("￥" + finalPrice.toString());
                }
            }
        } else if (payEvent.type == 12) {//刷新
            if (!isDestroyed() && !isFinishing()) {
               refresh();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 111 from a launched screen triggers a reload.
        if (resultCode == 111) {
            binding.layout.refreshLayout.autoRefresh();
        }
    }
    /**
     * Clears the rows first. If the refresh layout is idle, autoRefresh starts the reload;
     * otherwise page 1 is fetched directly.
     */
    public void refresh() {
        adapter.loadData(null);
        if (binding.layout.refreshLayout.getState() == RefreshState.None) {
            binding.layout.refreshLayout.autoRefresh();
        } else {
            pageNo = 1;
            getList();
        }
    }
}
