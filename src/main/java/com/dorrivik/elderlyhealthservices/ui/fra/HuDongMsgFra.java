/*
 * A paged list of interaction messages of one "type", shown in a white rounded card inside a
 * refresh layout. The constructor stores the type in the fragment arguments, init reads it back,
 * sets up the card and adapter, then loads page 1. getList replaces or appends rows depending on
 * pageNo. A RefreshEvent with type 101 reloads the list.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.MsgImAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class HuDongMsgFra extends BaseFragment<LayoutRefreshBinding> {

    private MsgImAdapter adapter;
    private int type;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    /**
     * Android needs a public no-argument constructor to create the fragment again. Used alone it
     * leaves no arguments, so requireArguments in init would throw.
     */
    public HuDongMsgFra() {
    }

    /**
     * Puts type into the arguments Bundle instead of a field, so init can read it however the
     * instance was created.
     */
    public HuDongMsgFra(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        type = requireArguments().getInt("type");
        binding.recycler.setBackgroundResource(R.drawable.rect_ffffff_10);

        // The cast works only while the recycler is a direct child of the SmartRefreshLayout.
        // WRAP_CONTENT lets the white rounded background cover just the rows, with 10 dp side
        // margins and 8 dp top and bottom margins.
        SmartRefreshLayout.LayoutParams layoutParams= (SmartRefreshLayout.LayoutParams) binding.recycler.getLayoutParams();
        layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(ActivityUtil.dpToPx(10),ActivityUtil.dpToPx(8),ActivityUtil.dpToPx(10),ActivityUtil.dpToPx(8));

        adapter =new MsgImAdapter();
        adapter.setType(type);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.refreshLayout);

        // Shows tvNoData when a full data change leaves zero items and hides it otherwise. It is
        // registered before the first getList, so the first load also updates it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        getList();
    }
    /**
     * Sends the current pageNo and this fragment's type. Page 1 replaces the rows and later pages
     * are appended, and totalPage is saved from each reply.
     */
    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("type", type);

        ObservableUtil.addObservable(RetrofitClient.getApiService().findHdMessageList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }

        });
    }

    @Override
    public void initListener() {

    }

    /**
     * Only event type 101 triggers autoRefresh. Other types just go to the base handler.
     */
    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        if (event.type == 101){
            autoRefresh();
        }
    }
}
