/*
 * A bottom sheet for picking a service spec and a count, which then opens the service order
 * screen. The constructor requests the spec list by serverId and preselects the first entry.
 * Tapping a tag updates specId, specName and the shown price and sales, and submit forwards the
 * bean along with those values and the count.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.TagAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.DialogAddServicesBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemTagBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.main.SubmitOrderServicesActivity;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

public class AddServicesDialog extends Dialog {
    private Context context;
    DialogAddServicesBinding binding;
    /**
     * Chosen count as text, starting at "1" and mirrored in countTv; it is sent as the "number"
     * extra.
     */
    String number = "1";
    /**
     * specId and specName stay null until the reply or a tap sets them; submit does not check them
     * and passes them on as they are.
     */
    private String specId;
    private String specName;

    public AddServicesDialog(@NonNull Context context, ListBean bean) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        // 设置Content前设定
        getWindow().setGravity(Gravity.BOTTOM);
        binding = DialogAddServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        TagAdapter adapter = new TagAdapter();
        adapter.setType(2);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        Map<String, Object> params = new HashMap<>();
        params.put("serverId", bean.id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerSpecList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(context) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // If the list is not empty, the first spec becomes the default and its price
                // replaces the bean's price on screen.
                adapter.loadData(bean.dataList);
                if(adapter.getItemCount() > 0){
                    specId = bean.dataList.get(0).id;
                    specName = bean.dataList.get(0).specName;
                    binding.text2.setText(bean.dataList.get(0).price);
                    binding.tvNum.setText("已售：" + bean.dataList.get(0).sales);
                }
            }
        });
        // The parameter named binding is the item's binding, which hides the field, so the
        // dialog's own views are reached through AddServicesDialog.this.
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemTagBinding>() {
            @Override
            public void onItem(ItemTagBinding binding, ListBean o, int position) {
                specId = o.id;
                specName = o.specName;
                AddServicesDialog.this.binding.text2.setText(o.price);
                AddServicesDialog.this.binding.tvNum.setText("已售：" + o.sales);
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
        // The displayed price is written back into bean.price, so the order screen gets the
        // selected spec's price, or the bean's own price if no spec has loaded yet.
        binding.btnSubmit.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(context, SubmitOrderServicesActivity.class);
            bean.price = binding.text2.getText().toString();
            intent.putExtra("bean", bean);
            intent.putExtra("number", number);
            intent.putExtra("specId", specId);
            intent.putExtra("specName", specName);
            context.startActivity(intent);
        });
        if (null != bean.imgs && bean.imgs.size() > 0) {
            GlideUtil.loadImg(getContext(), bean.imgs.get(0), binding.image);
        }
        binding.title.setText(bean.name);
        binding.text2.setText(bean.price);
        // A non-empty zhe shows the member tag; for example "8" is formatted as 会员8折.
        if (TextUtils.isEmpty(bean.zhe)) {
            binding.tagTxt.setVisibility(View.GONE);
        } else {
            binding.tagTxt.setVisibility(View.VISIBLE);
            binding.tagTxt.setText(String.format("会员%s折", bean.zhe));
        }
        // Unlike decreasing, increasing has no upper limit here.
        binding.btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(binding.countTv.getText().toString());
                number = "" + (i + 1);
                binding.countTv.setText(number);
            }
        });

        binding.btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(binding.countTv.getText().toString());
                // The count never goes below 1.
                if (i <= 1) {
                    ToastUtil.toastForShort("宝贝不能再减少了哦！");
                } else {
                    number = "" + (i - 1);
                    binding.countTv.setText(number);
                }
            }
        });
    }
}
