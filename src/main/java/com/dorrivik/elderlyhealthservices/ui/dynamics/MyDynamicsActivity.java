/*
 * Shows one user's profile header and their paged list of posts, with a follow button when the
 * profile belongs to someone else. init decides ownership by comparing the "uid" extra with the
 * stored uid, sets up the list and starts the first load. getList fetches a page: page 1 replaces
 * the list, fills listBean and draws the header through initView, while later pages only append.
 * The follow button flips listBean.isFollow locally after the server replies and posts a type-101
 * RefreshEvent. onMessageEvent reloads on that event type.
 */
package com.dorrivik.elderlyhealthservices.ui.dynamics;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.HomeDynamicsAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyDynamicsBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyDynamicsActivity extends BaseActivity<ActivityMyDynamicsBinding> {

    private HomeDynamicsAdapter adapter;
    private String uid;
    /**
     * Profile header of the viewed user, taken from the page-1 response; it stays null until that
     * first load returns.
     */
    private ListBean listBean;
    /**
     * True when the viewed uid matches the logged-in uid stored in preferences, so the user is
     * looking at their own posts.
     */
    private boolean isMy = false;

    @Override
    protected ActivityMyDynamicsBinding getBinding() {
        return ActivityMyDynamicsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.statusBar.setVisibility(View.GONE);
        baseBinding.titleLayout.setVisibility(View.GONE);
        uid = getIntent().getStringExtra("uid");
        // TextUtils.equals handles nulls, so a missing "uid" extra matches only when the stored
        // value is also null, which the "" default rules out; a missing extra therefore means not
        // own profile.
        isMy = TextUtils.equals(SharePrefUtil.getString("uid", ""), uid);
        adapter = new HomeDynamicsAdapter();
        if (isMy) {
            adapter.setType(2);
        } else {
            // The follow button is shown only for other users, and the toolbar is set to 130dp to
            // make room for it.
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.toolbar.getLayoutParams().height = ActivityUtil.dpToPx(130);
        }
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        refresh(binding.layout.refreshLayout);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // After each full data change, the "no data" view shows only when the adapter
                // holds zero items.
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();
    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(v -> finish());
        binding.tvStatus.setOnClickListener(v -> {
            // Clicks before the profile has loaded are ignored, because the toggle below reads
            // listBean.isFollow.
            if (listBean == null) return;
            Map<String, Object> map = new HashMap<>();
            map.put("uid", uid);
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveCustFollow(ObservableUtil.getRequestBody(map)),
                    new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(ResultBean<String> bean) {
                            super.onResponse(bean);
                            // The same save call is used to follow and to unfollow; the local flag
                            // and button style are flipped only after a successful reply, e.g. "1"
                            // becomes "0" with the "关注" label.
                            if (TextUtils.equals("1", listBean.isFollow)) {
                                listBean.isFollow = "0";
                                binding.tvStatus.setText("关注");
                                binding.tvStatus.setTextColor(Color.parseColor("#5D3D03"));
                                binding.tvStatus.setBackgroundResource(R.drawable.rect_feebcb_50);
                            } else {
                                listBean.isFollow = "1";
                                binding.tvStatus.setText("已关注");
                                binding.tvStatus.setTextColor(Color.parseColor("#ff00a9c6"));
                                binding.tvStatus.setBackgroundResource(R.drawable.rect_ffffff_50);
                            }
                            // Type 101 is the refresh signal that onMessageEvent in this class
                            // reacts to.
                            EventBus.getDefault().post(new RefreshEvent(101));
                        }
                    });
        });
    }


    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        // pageNo and totalPage are not declared here and come from the base class, which drives
        // paging and pull-to-refresh.
        map.put("pageNo", pageNo);
        map.put("uid", uid);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findUserInfoList(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        totalPage = bean.totalPage;
                        // Only page 1 carries the header, so listBean and the header views are
                        // refreshed only on the first page; later pages just add posts.
                        if (pageNo == 1) {
                            adapter.loadData(bean.dataList);
                            listBean = bean.result;
                            initView();
                        } else {
                            adapter.addData(bean.dataList);
                        }
                    }
                });
    }

    private void initView() {
        // The same image fills both the small avatar and the large header background, and the
        // background call also passes R.mipmap.bg_home_my.
        GlideUtil.loadImg(mContext, listBean.uimg, binding.headImg);
        GlideUtil.loadImg(mContext, listBean.uimg, binding.image, R.mipmap.bg_home_my);
        binding.name.setText(listBean.uname);
        // Same two styles as the click handler, chosen from the server's isFollow string, where
        // only "1" counts as followed.
        if (TextUtils.equals("1", listBean.isFollow)) {
            binding.tvStatus.setText("已关注");
            binding.tvStatus.setTextColor(Color.parseColor("#ff00a9c6"));
            binding.tvStatus.setBackgroundResource(R.drawable.rect_ffffff_50);
        } else {
            binding.tvStatus.setText("关注");
            binding.tvStatus.setTextColor(Color.parseColor("#5D3D03"));
            binding.tvStatus.setBackgroundResource(R.drawable.rect_feebcb_50);
        }
    }
    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Only type 101 triggers autoRefresh; other event types go to the base handler alone.
        if (event.type == 101) {
            autoRefresh();
        }
    }
}
