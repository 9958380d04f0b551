/*
 * A form for creating or editing an address. When the intent carries a "bean", the fields are
 * pre-filled, the delete link is shown and the record's id is sent with saves. The "type" extra
 * chooses the endpoints: 1 uses the product-address pair and 2 the CustPei pair, and any other
 * value sends no request. Location comes from LocationActivity, started for request 0 either at
 * once or after the location permissions are granted under request 112; onActivityResult copies
 * the chosen coordinates and region into the fields that submit sends. After a successful save or
 * delete, the activity posts RefreshEvent(100) on the default EventBus and finishes.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.luck.picture.lib.permissions.PermissionUtil;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.SelectAddressBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityAddAddressBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {
    /**
     * Null for a new address; it decides the title, whether delete is shown and whether "id" is
     * sent.
     */
    private ListBean bean;
    /**
     * Set only by the pre-fill or by the location picker; an empty lat means no location has been
     * chosen yet, and submit checks this first.
     */
    private String lng, lat;
    private String sprovince;
    private String scity;
    private String sregion;
    /**
     * Defaults to -1 when the extra is missing; only 1 and 2 lead to a request.
     */
    private int type;

    @Override
    protected ActivityAddAddressBinding getBinding() {
        return ActivityAddAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        bean = (ListBean) getIntent().getSerializableExtra("bean");
        type = getIntent().getIntExtra("type", -1);
        if (bean != null) {
            baseBinding.title.setText("编辑地址");
            binding.delete.setVisibility(View.VISIBLE);
            // Underlines the delete text through its Paint flags.
            binding.delete.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            lng = bean.lng;
            lat = bean.lat;
            sprovince = bean.sprovince;
            scity = bean.scity;
            sregion = bean.sregion;
            binding.text1.setText(bean.name);
            binding.text2.setText(bean.phone);
            binding.text4.setText(sprovince + " " + scity + " " + sregion);
            binding.text5.setText(bean.saddress);
            // "1" means default; any other value, including null, leaves the box unchecked.
            binding.checkbox.setChecked(TextUtils.equals("1", bean.isDefault));
        } else {
            baseBinding.title.setText("新增地址");
        }
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        // 选择地址
        binding.text4.setOnClickListener(view -> {
            // Both coarse and fine location must already be granted to open the picker directly;
            // otherwise permission is requested under code 112.
            if (PermissionUtil.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                startActivityForResult(new Intent(mContext, LocationActivity.class), 0);

            } else {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 112);
            }
        });
        binding.delete.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            // Nothing is deleted until the dialog is confirmed; the comfir callback builds and
            // sends the request.
            new NormalDialog(mContext, "是否删除", null, "取消", "确定", new ComentLister() {
                @Override
                public void comfir(Object mObject, String result) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("addId", bean.id);
                    // The same type switch as submit. With a type other than 1 or 2, confirming
                    // sends nothing and the screen stays open.
                    if (type == 1) {
                        ObservableUtil.addObservable(RetrofitClient.getApiService().delProductAddressById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                            @Override
                            public void onResponse(ResultBean<String> bean) {
                                super.onResponse(bean);
                                // Tells EventBus subscribers to refresh before this screen closes.
                                EventBus.getDefault().post(new RefreshEvent(100));
                                finish();
                            }
                        });
                    } else if (type == 2) {
                        ObservableUtil.addObservable(RetrofitClient.getApiService().delCustPeiAddressById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                            @Override
                            public void onResponse(ResultBean<String> bean) {
                                super.onResponse(bean);
                                EventBus.getDefault().post(new RefreshEvent(100));
                                finish();
                            }
                        });
                    }
                }
            }).show();
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // Checks run in this order: location chosen, consignee filled, phone filled, phone
            // format. The first failure shows a toast and stops the submit.
            if (TextUtils.isEmpty(lat)) {
                ToastUtil.toastForShort("请选择地址");
                return;
            }
            if (TextUtils.isEmpty(binding.text1.getText())) {
                ToastUtil.toastForShort("请填写收货人");
                return;
            }
            if (TextUtils.isEmpty(binding.text2.getText())) {
                ToastUtil.toastForShort("请填写联系电话");
                return;
            }
            // ActivityUtil.isMobile decides whether the phone text is accepted; it runs only after
            // the empty check has passed.
            if (!ActivityUtil.isMobile(binding.text2.getText().toString())) {
                ToastUtil.toastForShort("请填写正确联系电话");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("name", binding.text1.getText().toString());
            params.put("phone", binding.text2.getText().toString());
            params.put("saddress", binding.text5.getText().toString());
            params.put("sprovince", sprovince);
            params.put("scity", scity);
            params.put("sregion", sregion);
            params.put("lng", lng);
            params.put("lat", lat);
            // Uses the same "1"/"0" encoding that init reads back into the checkbox.
            params.put("isDefault", binding.checkbox.isChecked() ? "1" : "0");
            // Only an edit sends the existing id; a new address goes without one.
            if (bean != null) {
                params.put("id", bean.id);
            }
            if (type == 1) {
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveProductAddress(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        EventBus.getDefault().post(new RefreshEvent(100));
                        finish();
                    }
                });
            } else if (type == 2) {
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveCustPeiAddress(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        EventBus.getDefault().post(new RefreshEvent(100));
                        finish();
                    }
                });
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 1 on request 0; any other result leaves the fields as they
        // were.
        if (requestCode == 0 && resultCode == 1) {
            SelectAddressBean selectBean = (SelectAddressBean) data.getSerializableExtra("address");
            lng = selectBean.lng;
            lat = selectBean.lat;
            sprovince = selectBean.province;
            scity = selectBean.city;
            sregion = selectBean.area;

            // The region line and the detailed address are both replaced, so a typed street
            // address is overwritten by the picked one.
            binding.text4.setText(sprovince + " " + scity + " " + sregion);
            binding.text5.setText(selectBean.address);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks both permissions again instead of reading grantResults. If they are granted, the
        // picker opens just as it would from a tap on text4.
        if (requestCode == 112 && PermissionUtil.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            startActivityForResult(new Intent(mContext, LocationActivity.class), 0);
        }
    }
}
