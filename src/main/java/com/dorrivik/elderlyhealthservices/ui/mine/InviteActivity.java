/*
 * Builds the invite-reward screen: three summary figures (earnings, direct referrals, today's
 * commission) above a paged list of share records. The uno, shareCode and balance extras read in
 * init are used by the click handlers. balance goes to TixianActivity, uno and an invite link go
 * to InviteDialog, and the rules button opens WebActivity. getList posts the inherited pageNo
 * together with isCh. A page-1 response replaces the list and redraws the summary, while later
 * pages only append rows.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.InviteAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityInviteBinding;
import com.dorrivik.elderlyhealthservices.http.ApiService;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.InviteDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 邀请有奖
 * </pre>
 */

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    private InviteAdapter adapter;

    /**
     * All three come from the launching intent, and each is null when its extra is missing.
     */
    private String uno;
    private String shareCode;
    private String balance;

    @Override
    protected ActivityInviteBinding getBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("邀请有奖");
        baseBinding.rightText.setText("分享规则");
        baseBinding.rightText.setVisibility(View.VISIBLE);
        uno = getIntent().getStringExtra("uno");
        shareCode = getIntent().getStringExtra("shareCode");
        balance = getIntent().getStringExtra("balance");
        binding.layout.getRoot().setBackgroundResource(R.drawable.rect_ffffff_10);
        adapter = new InviteAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);

        // Empty-state toggle: tvNoData is visible at 0 items and hidden otherwise. It is
        // re-evaluated only when the adapter reports a full data-set change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        getList();
    }

    @Override
    public void initListener() {
        binding.tvTixian.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TixianActivity.class);
            // balance is forwarded unchanged as a String. If this screen was opened without it,
            // TixianActivity receives null.
            intent.putExtra("balance",balance);
            startActivity(intent);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // The link is ApiService.invitUrl followed directly by shareCode, with no separator
            // added here.
            InviteDialog dialog = new InviteDialog(mContext, uno, ApiService.invitUrl+shareCode);
            dialog.show();
        });
        baseBinding.rightText.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "分享规则");
            // The id is passed as the String "7", not as an int, alongside the title text.
            intent.putExtra("id", "7");
            startActivity(intent);
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // isCh is always sent as the string "1", on every page request, next to the page number.
        map.put("isCh", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findShareInfoList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> baseBean) {
                super.onResponse(baseBean);
                totalPage = baseBean.totalPage;
                // The summary is rebuilt only from page-1 responses. Loading further pages leaves
                // the three figures as the last page-1 response set them.
                if (pageNo == 1) {
                    adapter.loadData(baseBean.dataList);
                    // The span start length() - 5 covers the newline plus the four-character
                    // label. For example, syMoney 12.5 gives "12.5\n我的收益" of length 9, so the grey
                    // 12sp styling spans indices 4 to 9 and the number keeps its default look. A
                    // label of another length would need a different offset.
                    SpannableStringBuilder builder = new SpannableStringBuilder(baseBean.result.syMoney + "\n" + "我的收益");
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#919191")), builder.length() - 5, builder.length(), 0);
                    builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(12.0F)), builder.length() - 5, builder.length(), 0);
                    binding.text1.setText(builder);

                    // Same shape as above (value, line break, four-character label), so the same
                    // last 5 characters are styled.
                    SpannableStringBuilder builder1 = new SpannableStringBuilder(baseBean.result.tuiNum + "\n" + "直推人数");
                    builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#919191")), builder1.length() - 5, builder1.length(), 0);
                    builder1.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(12.0F)), builder1.length() - 5, builder1.length(), 0);
                    binding.text2.setText(builder1);

                    // Today's commission uses the same value-plus-four-character-label layout and
                    // the same 5-character styled tail.
                    SpannableStringBuilder builder2 = new SpannableStringBuilder(baseBean.result.dayMoney + "\n" + "今日分佣");
                    builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#919191")), builder2.length() - 5, builder2.length(), 0);
                    builder2.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(12.0F)), builder2.length() - 5, builder2.length(), 0);
                    binding.text3.setText(builder2);
                } else {
                    // Later pages only append rows. The three summary texts keep their page-1
                    // values.
                    adapter.addData(baseBean.dataList);
                }
            }
        });
    }
}
