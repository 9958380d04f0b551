/*
 * Login screen. It hides the shared title and status bars, fills the header from the app's
 * meta-data and icon, and builds two tabs that each hold a LoginCodeFra, mode 1 first and mode 2
 * second. Until the agreeYs preference is true it shows the agreement dialog, and cancelling that
 * dialog closes this screen. When a non-empty token is saved, it goes straight to MainAcivity and
 * finishes.
 */
package com.dorrivik.elderlyhealthservices.ui.login;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityLoginBinding;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.XieyiDialog;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.util.ArrayList;

//登录
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {



    @Override
    protected ActivityLoginBinding getBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.titleLayout.setVisibility(View.GONE);
        baseBinding.statusBar.setVisibility(View.GONE);
        try {
            // GET_META_DATA is needed for metaData to be filled. A failed package lookup only
            // prints the trace and leaves the header as laid out.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            binding.name.setText(applicationInfo.metaData.getString("app_name"));
            binding.img.setImageDrawable(getPackageManager().getApplicationIcon(getPackageName()));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Titles match fragments by position, so the first title pairs with mode 1 and the second
        // with mode 2.
        String[] str = {"密码登录", "短信登录"};
        ArrayList<Fragment> fras = new ArrayList<>();
        fras.add(new LoginCodeFra(1));
        fras.add(new LoginCodeFra(2));
        binding.tab.setViewPager(binding.viewPager, str, getSupportFragmentManager(), fras);
        if (!SharePrefUtil.getBoolean("agreeYs", false)) {
            // Confirm does nothing here. Cancel finishes the activity, so declining the agreement
            // leaves the login screen.
            new XieyiDialog(this, new ComentLister() {
                @Override
                public void comfir(Object object, String content) {
                }

                @Override
                public void cancel() {
                    super.cancel();
                    finish();
                }
            }).show();
        }
        // This check runs after the agreement check, so a saved token skips login even while the
        // dialog is up.
        if (!TextUtils.isEmpty(SharePrefUtil.getString("token", ""))) {
            Intent intent = new Intent(mContext, MainAcivity.class);
            // NEW_TASK with CLEAR_TASK clears the current task, so Back from the main screen
            // cannot return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }


}
