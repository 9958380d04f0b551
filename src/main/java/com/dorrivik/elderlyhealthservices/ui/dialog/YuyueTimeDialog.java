/*
 * Bottom-anchored, screen-wide dialog for picking an appointment day and time slot. The day list
 * has three fixed entries: today, tomorrow and the day after. The slot list is filled from a
 * server request sent when the dialog is built. The shared field dateStr starts as today. A tap on
 * a day entry rewrites it, and a tap on a slot reads it. A slot tap passes the date plus the slot
 * title to the given listener.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.Tag2Adapter;
import com.dorrivik.elderlyhealthservices.adapter.Tag3Adapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.DialogYuyueTimeBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemTag2Binding;
import com.dorrivik.elderlyhealthservices.databinding.ItemTag3Binding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class YuyueTimeDialog extends Dialog {
    DialogYuyueTimeBinding binding;
    private Context context;
    /**
     * Holds the chosen day as "yyyy-MM-dd " with a trailing space, so appending a slot title
     * yields "date title" with a single space between them.
     */
    String dateStr;

    public YuyueTimeDialog(Context context, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        this.getWindow().setGravity(Gravity.BOTTOM);
        binding = DialogYuyueTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The context is cast to Activity, so this dialog can only be built with an Activity
        // context; any other context type throws ClassCastException here.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Sets the dialog to the full display width, so with bottom gravity it spans the screen
        // edge to edge.
        lp.width = display.getWidth();

        // The dim only takes effect together with FLAG_DIM_BEHIND added below; 0.5 darkens the
        // content behind by half.
        lp.dimAmount = 0.5f;
        this.getWindow().setAttributes(lp);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
        // Today is the default, so a slot tapped before any day entry still gets a date.
        dateStr = simpleDateFormat.format(calendar.getTime());


        Tag2Adapter adapter = new Tag2Adapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<String> list = new ArrayList<>();
        list.add("今天");
        list.add("明天");
        list.add("后天");
        // The order of these three entries must match the positions 0, 1 and 2 tested in the day
        // listener below.
        adapter.addData(list);

        Tag3Adapter adapter1 = new Tag3Adapter();
        binding.recycler1.setAdapter(adapter1);
        binding.recycler1.setLayoutManager(new LinearLayoutManager(context));
        HashMap<String, Object> params = new HashMap<>();
        // Sends an empty parameter map; the slot entries arrive in dataList and are appended to
        // the slot list.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerTimeList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(context) {
            @Override
            public void onResponse(ResultBean<ListBean> response) {
                super.onResponse(response);
                adapter1.addData(response.dataList);
            }
        });


        binding.closeImg.setOnClickListener(v -> {
            YuyueTimeDialog.this.dismiss();
        });

        adapter1.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemTag3Binding>() {
            @Override
            public void onItem(ItemTag3Binding itemBind, ListBean listBean, int postion) {
                if (comentLister != null) {
                    // A null is passed for the dialog argument; the listener only gets the
                    // combined string, and the dialog itself is not dismissed here.
                    comentLister.comfir(null, dateStr + listBean.title);
                }
            }
        });


        adapter.setItemListener(new BaseAdapter.onItemListener<String, ItemTag2Binding>() {
            @Override
            public void onItem(ItemTag2Binding itemBind, String s, int postion) {
                if (postion == 0) {
                    // A fresh Calendar is taken on each tap, so the date reflects the moment of
                    // selection, not the moment the dialog was built.
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                    dateStr = simpleDateFormat.format(calendar.getTime());
                } else if (postion == 1) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.add rolls over month and year boundaries, so tomorrow on the last
                    // day of a month becomes the first of the next month.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                    dateStr = simpleDateFormat.format(calendar.getTime());
                } else if (postion == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd ");
                    dateStr = simpleDateFormat.format(calendar.getTime());
                }
            }
        });
    }
}
