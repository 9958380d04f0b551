/*
 * Full-width bottom sheet that loads the user's entries from findUserFilesList into a list and
 * remembers the last tapped item in listBean. On submit it hands that item to the listener. The
 * request is sent from the constructor, so the list fills asynchronously after the dialog is
 * built. Submit with nothing tapped shows a toast and keeps the dialog open. Otherwise the dialog
 * closes first, and then the listener gets the item and null. The context must be an Activity,
 * because it is cast to one to read the display width.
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
import com.dorrivik.elderlyhealthservices.adapter.SelectBingliAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.DialogSelectBingliBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemSelectBingliBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SelectBingliDialog extends Dialog {

    DialogSelectBingliBinding binding;
    /**
     * The item from the most recent tap. It is null until the first tap and is never cleared, so
     * submit sends whichever item was tapped last.
     */
    ListBean listBean;
    private Context context;

    public SelectBingliDialog(Context context, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        setContentView((binding = DialogSelectBingliBinding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        SelectBingliAdapter adapter = new SelectBingliAdapter();

        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));


        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        // Only page 1, with a size of 1000, is requested; no further pages are fetched.
        map.put("pageSize", "1000");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findUserFilesList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(context) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                adapter.addData(bean.dataList);
            }
        });

        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemSelectBingliBinding>() {
            @Override
            public void onItem(ItemSelectBingliBinding item, ListBean bean, int position) {
                // Only the reference is stored; whether the row looks selected is left to the
                // adapter.
                listBean = bean;
            }
        });


        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.btnSubmit.setOnClickListener(v -> {
            if (listBean == null) {
                ToastUtil.toastForShort("请选择病例");
                return;
            }
            dismiss();
            if (comentLister != null) {
                comentLister.comfir(listBean,null);
            }
        });

    }
}
