/*
 * Sends the province and city saved through SharePrefUtil as sprovince and scity, and shows each
 * returned entry with Home1Adapter. The request starts in the constructor, so rows appear only
 * after the response arrives. The first item tap closes the dialog, so at most one service is
 * returned per opening. The close icon dismisses without calling the listener. The context must be
 * an Activity, because it is cast to one to read the display width.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.Home1Adapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.DialogSelectServicesBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemHome1Binding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Full width bottom sheet listing the results of getTuiServerList for the location saved in
 * preferences; the tapped service is handed back through comentLister.
 */
public class SelectServicesDialog extends Dialog {

    DialogSelectServicesBinding binding;
    ListBean listBean;
    private Context context;


    public SelectServicesDialog(Context context, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        setContentView((binding = DialogSelectServicesBinding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Unlike the centered dialogs, the width is the full display width; for example, 1080 px
        // stays 1080 px, so the sheet spans edge to edge.
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        Home1Adapter adapter = new Home1Adapter();

        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));


        Map<String, Object> map = new HashMap<>();
        // When a value was never saved, the default given here is sent in its place.
        map.put("sprovince", SharePrefUtil.getString("province",""));
        map.put("scity", SharePrefUtil.getString("city",""));
        // This callback is built without a context argument, unlike the SpotsCallBack(context)
        // used by the other dialogs.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getTuiServerList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // The adapter is attached to the recycler before the request is sent, so the list
                // handed to addData is shown in the view when it arrives.
                adapter.addData(bean.dataList);
            }
        });


        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemHome1Binding>() {
            @Override
            public void onItem(ItemHome1Binding item, ListBean bean, int position) {
                // Tapping an item closes the dialog and hands the service to the caller's listener.
                dismiss();
                if (comentLister != null) {
                    comentLister.comfir(bean, null);
                }

            }
        });


        binding.ivClose.setOnClickListener(v -> dismiss());



    }
}
