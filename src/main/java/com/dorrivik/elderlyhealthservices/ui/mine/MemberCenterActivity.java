/*
 * Shows membership state and selectable plans, then sends the chosen plan to PayTypeActivity. The
 * state is first drawn from the "isVip" and "vipEndDate" extras and redrawn when getVipSetInfo
 * answers. That response carries the plan list in dataList and the current state in result.
 * selectBean is the plan the payment uses: it resets to the first plan on each load and is
 * replaced by row taps. A RefreshEvent of type 100 reloads both.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.MemberCenterAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMemberCenterBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemMemberCenterBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;

/**
 * 会员中心: membership state and plans; a chosen plan is paid in PayTypeActivity (type 3).
 */
public class MemberCenterActivity extends BaseActivity<ActivityMemberCenterBinding> {
    private MemberCenterAdapter adapter;
    /**
     * Null before the first response and whenever the plan list comes back empty; submit refuses
     * to proceed in that case.
     */
    private ListBean selectBean;

    @Override
    protected ActivityMemberCenterBinding getBinding() {
        return ActivityMemberCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("会员中心");
        // Draws the state from the extras right away, before the network answer replaces it.
        showVip(getIntent().getStringExtra("isVip"), getIntent().getStringExtra("vipEndDate"));
        adapter = new MemberCenterAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        getList();
    }

    @Override
    public void initListener() {
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemMemberCenterBinding>() {
            @Override
            public void onItem(ItemMemberCenterBinding binding, ListBean bean, int position) {
                // A tap only records the plan; payment starts from the submit button.
                selectBean = bean;
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (selectBean == null) {
                ToastUtil.toastForShort("请选择会员套餐");
                return;
            }
            Intent intent = new Intent(mContext, PayTypeActivity.class);
            intent.putExtra("type", 3);
            // The plan's price and id go out as "price" and "orderId".
            intent.putExtra("price", selectBean.price);
            intent.putExtra("orderId", selectBean.id);
            startActivity(intent);
        });
    }

    @Override
    protected void getList() {
        ObservableUtil.addObservable(RetrofitClient.getApiService().getVipSetInfo(ObservableUtil.getRequestBody(new HashMap<>())), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Set before loadData so the highlighted first row and selectBean below point at
                // the same plan.
                adapter.setSelectPos(0);
                adapter.loadData(bean.dataList);
                // An empty plan list leaves selectBean null, so submit shows the choose-a-plan
                // toast.
                selectBean = adapter.getItemCount() > 0 ? adapter.getData().get(0) : null;
                if (bean.result != null) {
                    // The saved flag is true only when isVip is exactly "1".
                    SharePrefUtil.saveBoolean("isVip", TextUtils.equals("1", bean.result.isVip));
                    showVip(bean.result.isVip, bean.result.vipEndDate);
                }
            }
        });
    }

    private void showVip(String isVip, String vipEndDate) {
        // Only "1" counts as a member. Null or any other value shows the non-member text and the
        // open button.
        if (TextUtils.equals("1", isVip)) {
            binding.title.setText("会员到期时间：" + vipEndDate);
            binding.btnSubmit.setText("立即续费");
        } else {
            binding.title.setText("您还不是会员");
            binding.btnSubmit.setText("立即开通");
        }
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        // The base handling runs first; this screen reacts only to type 100 on top of it.
        super.onMessageEvent(event);
        // PayTypeActivity posts 100 once the membership is paid.
        if (event.type == 100) {
            getList();
        }
    }
}
