/*
 * Full-width bottom sheet listing the order's sub-items whose status is neither "2" nor "3". The
 * user ticks items, and submit opens ShopTuikuanActivity with the ticked ones and a ratio. The
 * ratio is computed once, from bean.dactMoney over the summed price of all sub-items, and travels
 * as the string extra bili. The sub-item objects are the caller's own, so isCheck changes here
 * modify them in place. The context must be an Activity, because it is cast to one to read the
 * display width.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.SelectTuikuanAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.DialogSelectTuikuanBinding;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopTuikuanActivity;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SelectTuikuanDialog extends Dialog {

    DialogSelectTuikuanBinding binding;

    private Context context;

    public SelectTuikuanDialog(Context context, ListBean bean) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        setContentView((binding = DialogSelectTuikuanBinding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        SelectTuikuanAdapter adapter = new SelectTuikuanAdapter();

        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        ArrayList<ListBean> list = new ArrayList<>();
        BigDecimal price = new BigDecimal("0");
        for (ListBean subBean : bean.subs) {
            if (!TextUtils.equals("2", subBean.status) && !TextUtils.equals("3", subBean.status)) {//只有商品未提交退款申请和未退款成功才有权限选择
                // Each listed item starts unticked, so reopening the dialog never carries over an
                // earlier choice.
                subBean.isCheck = false;
                list.add(subBean);
            }

            // The total counts every sub-item, including those filtered out above. For example,
            // price 30.00 × num 2 plus 40.00 × num 1 gives 100.00.
            BigDecimal unitPrice = new BigDecimal(subBean.price);
            price = price.add(unitPrice.multiply(new BigDecimal(subBean.num)));
        }

        BigDecimal bigDecimal = new BigDecimal(bean.dactMoney);
        // With dactMoney 80.00 and that total of 100.00, the ratio is 0.80000, at scale 5 with
        // half-up rounding. A total of zero makes divide throw ArithmeticException.
        String bili = bigDecimal.divide(price, 5, RoundingMode.HALF_UP).toString();
        adapter.addData(list);


        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.btnSubmit.setOnClickListener(v -> {
            // The dialog closes before the check below, so submitting with nothing ticked leaves
            // only the toast.
            dismiss();

            // A fresh bean carries only the order id and the ticked items, so the activity
            // receives none of the order's other fields.
            ListBean bean1 = new ListBean();
            bean1.id = bean.id;
            bean1.subs = new ArrayList<>();
            List<ListBean> data = adapter.getData();

            for (ListBean newBean : data) {
                if (newBean.isCheck) {
                    bean1.subs.add(newBean);
                }
            }

            if (bean1.subs.size() == 0) {
                ToastUtil.toastForShort("请选择退款商品");
                return;
            }

            Intent intent = new Intent(context, ShopTuikuanActivity.class);
            intent.putExtra("bean", bean1);
            intent.putExtra("bili", bili);
            context.startActivity(intent);


        });

    }
}
