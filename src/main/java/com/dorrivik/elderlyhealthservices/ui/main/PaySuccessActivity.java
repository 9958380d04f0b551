/*
 * Confirms a completed payment by showing the amount passed in as "money". The "type" extra
 * decides where the second button goes. The first button restarts the main screen as the only
 * activity in a new task. The second opens the service order list for type 1 or the shop order
 * list for type 2, and for any other type it simply closes.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityPaySuccessBinding;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesOrderActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopOrderActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {
    private int type;
    private String money;

    @Override
    protected ActivityPaySuccessBinding getBinding() {
        return ActivityPaySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("支付成功");
        // The default of -1 matches neither branch, so a missing extra makes the second button
        // only finish this screen.
        type = getIntent().getIntExtra("type", -1);
        money = getIntent().getStringExtra("money");
        binding.text.setText(money);
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            Intent intent=new Intent(mContext, MainAcivity.class);
            // CLEAR_TASK together with NEW_TASK discards the whole back stack, so back from the
            // main screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtil.startActivity(mContext, intent);
            finish();
        });
        binding.btnSubmit2.setOnClickListener(view -> {
            if (type == 1) {
                startActivity(new Intent(mContext, ServicesOrderActivity.class));
            } else if (type == 2) {
                startActivity(new Intent(mContext, ShopOrderActivity.class));
            }
            finish();
        });
    }

    @Override
    protected void getList() {

    }
}
