/*
 * Lists the user's submitted reviews, each with order number, title, text and a four-column image
 * grid. Each row has a delete icon that asks for confirmation, sends a delete request with the
 * review id, and removes the row once the response arrives. Removal looks the bean up in the
 * adapter's data by identity or equality instead of trusting the bound position.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemEvaluateBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SetTextI18n")
public class MyEvaluateAdapter extends BaseAdapter<ListBean, ItemEvaluateBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemEvaluateBinding binding, ListBean bean) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Only the first row gets an 8dp top margin; the others are reset to 0 for recycled views.
        params.topMargin = position == 0 ? ActivityUtil.dpToPx(8.0F) : 0;
        binding.orderCode.setText("订单号：" + bean.orderNo);
        binding.title.setText(bean.title);
        binding.tvDesc.setText("评价内容：" + bean.content);

        // Each URL in bean.imgs becomes a LocalMedia with a fixed JPEG mime type so ImageAdapter
        // can show it. An empty list yields an empty grid.
        List<LocalMedia> mPic = new ArrayList<>();
        for (int i = 0; i < bean.imgs.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(bean.imgs.get(i));
            media.setMimeType("image/jpeg");
            mPic.add(media);
        }

        // A new ImageAdapter and layout manager are set on every bind, so the nested grid never
        // shows the images of the row the view held before.
        ImageAdapter mImgAdapter = new ImageAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(this.context, 4));
        binding.recycler.setAdapter(mImgAdapter);
        // Item decorations survive recycling, so adding one on every bind would keep widening the
        // spacing. The count check adds the 10dp spacing only once per RecyclerView.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtil.dpToPx(10.0F), false));
        }
        mImgAdapter.loadData(mPic);

        binding.ivDelete.setOnClickListener(v -> {
            // Nothing is sent until the user confirms in NormalDialog. comfir builds a body whose
            // only field is the review id.
            new NormalDialog(this.context, "是否删除", null, "取消", "确定", new ComentLister() {
                @Override
                public void comfir(Object o, String s) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", bean.id);
                    ObservableUtil.addObservable(RetrofitClient.getApiService().delEvalInfoById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                        @Override
                        public void onResponse(ResultBean<String> resultBean) {
                            // Removal happens only after super.onResponse has handled the result,
                            // so the row stays visible until the request returns.
                            super.onResponse(resultBean);
                            // the bound position may be stale after earlier removals
                            int index = MyEvaluateAdapter.this.getData().indexOf(bean);
                            if (index >= 0) {
                                MyEvaluateAdapter.this.getData().remove(index);
                                MyEvaluateAdapter.this.notifyItemRemoved(index);
                            }
                        }
                    });
                }
            }).show();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
