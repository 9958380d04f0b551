/*
 * Shows saved addresses as rows with name, phone and full address, and handles the row actions.
 * Edit opens AddAddressActivity with the row's bean and the adapter's type. Delete asks for
 * confirmation in a NormalDialog, then calls the server, and on success drops the row locally.
 * Taps on the row body or on the default label go to the item listener. The single type value set
 * through setType applies to every row and decides which delete request is sent.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemAddressBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.AddAddressActivity;

import java.util.HashMap;
import java.util.Map;

public class AddressAdapter extends BaseAdapter<ListBean, ItemAddressBinding> {
    /**
     * Selects the delete request: 1 calls delProductAddressById, 2 calls delCustPeiAddressById,
     * and any other value (including the default 0) sends nothing after confirmation.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemAddressBinding binding, ListBean bean) {

        binding.title.setText(bean.name + "  " + bean.phone);
        binding.tvAddress.setText(bean.sprovince + " " + bean.scity + " " + bean.sregion + " " + bean.saddress);

        // TextUtils.equals is null-safe, so a null or any value other than "1" renders the row as
        // not default.
        if (TextUtils.equals("1", bean.isDefault)) {
            binding.tvDefault.setText("默认");
            binding.tvDefault.setTextColor(Color.parseColor("#08C667"));
            binding.tvDefault.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.radio_on3, 0, 0, 0);
        } else {
            binding.tvDefault.setText("设为默认");
            binding.tvDefault.setTextColor(Color.parseColor("#999999"));
            binding.tvDefault.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.radio_off2, 0, 0, 0);
        }

        // The type goes along with the bean so the edit screen receives the same mode as this
        // list.
        binding.tvEditor.setOnClickListener(view -> {
            Intent intent;
            intent = new Intent(context, AddAddressActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("type", type);
            context.startActivity(intent);
        });

        binding.tvDelete.setOnClickListener(view -> {
            NormalDialog dialog = new NormalDialog(context, "是否删除", null, "取消", "确定", new ComentLister() {
                @Override
                public void comfir(Object result, String content) {

                    // The delete request body carries only the address id under the key addId.
                    Map<String, Object> map = new HashMap<>();
                    map.put("addId", bean.id);
                    if (type == 1) {
                        ObservableUtil.addObservable(RetrofitClient.getApiService().delProductAddressById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                            @Override
                            public void onResponse(ResultBean<String> stringResultBean) {
                                super.onResponse(stringResultBean);
                                // the bound position may be stale after earlier removals
                                int index = AddressAdapter.this.getData().indexOf(bean);
                                // indexOf returns -1 once the bean has already been removed (for
                                // example by a second confirmed delete), and skipping that case
                                // avoids an out-of-range remove.
                                if (index >= 0) {
                                    AddressAdapter.this.getData().remove(index);
                                    AddressAdapter.this.notifyItemRemoved(index);
                                }
                            }
                        });
                    } else if (type == 2) {
                        ObservableUtil.addObservable(RetrofitClient.getApiService().delCustPeiAddressById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                            @Override
                            public void onResponse(ResultBean<String> stringResultBean) {
                                super.onResponse(stringResultBean);
                                // Same stale-position handling as the type 1 branch: locate the
                                // bean again instead of trusting the bound position.
                                int index = AddressAdapter.this.getData().indexOf(bean);
                                if (index >= 0) {
                                    AddressAdapter.this.getData().remove(index);
                                    AddressAdapter.this.notifyItemRemoved(index);
                                }
                            }
                        });
                    }
                }
            });
            dialog.show();
        });

        // A row tap passes the binding, while the default-label tap below passes null, so the
        // listener can tell the two actions apart by the binding argument.
        binding.getRoot().setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });

        // A row that is already default ignores the tap, so no set-default action is raised for
        // it.
        binding.tvDefault.setOnClickListener(view -> {
            if (TextUtils.equals("1",  bean.isDefault)) {
                return;
            }
            if (itemListener != null) {
                itemListener.onItem(null, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressAdapter.BaseViewHolder(ItemAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
