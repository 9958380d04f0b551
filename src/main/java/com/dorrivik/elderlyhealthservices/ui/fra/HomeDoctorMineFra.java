/*
 * Builds a doctor's personal page: a header filled from the server on every resume, and a
 * four-column grid of three fixed shortcuts. init loads the grid, initListener maps each grid
 * position to a phone dialog, an online service screen or settings, and it also opens profile and
 * certification screens. getUserInfo fetches the doctor's record, shows avatar, name and number,
 * and sets the certification label from the status code.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.GridMineAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeMineDoctorBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.DoctorRenzhengActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.TelDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.PersonInfoActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.SystemSettingActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeDoctorMineFra extends BaseFragment<FraHomeMineDoctorBinding> {
    GridMineAdapter adapter;
    /**
     * Latest doctor record from getDoctorInfo, replaced on each resume.
     */
    private ListBean listBean;


    @Override
    protected FraHomeMineDoctorBinding getBinding() {
        return FraHomeMineDoctorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {

        adapter = new GridMineAdapter();
        binding.recycler3.setAdapter(adapter);
        // Four columns with three items leaves the fourth cell of the single row empty.
        binding.recycler3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Order here fixes the positions 0, 1 and 2 used by the switch in initListener; reordering
        // items means changing the cases too.
        ArrayList<GridBean> list = new ArrayList<>();
        list.add(new GridBean("客服电话", R.mipmap.mine_15));
        list.add(new GridBean("在线客服", R.mipmap.mine_16));
        list.add(new GridBean("设置", R.mipmap.mine_17));

        adapter.loadData(list);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on each resume, so changes made in the profile or certification screens show
        // up when the user comes back.
        getUserInfo();
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {
        binding.layout1.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PersonInfoActivity.class));
        });
        // Clickable whatever its label, including while it reads "审核中" or "审核失败".
        binding.text2.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), DoctorRenzhengActivity.class));
        });

        // A raw listener, so view and item arrive as Object; only the position is used.
        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object view, Object item, int position) {
                switch (position) {


                    case 0:
                        // The phone number comes from the "kefu" shared preference, falling back
                        // to an empty string when it is not stored.
                        TelDialog telDialog = new TelDialog(getContext(), SharePrefUtil.getString("kefu", ""));
                        telDialog.show();
                        break;
                    case 1:
                        ActivityUtil.wxKf(getContext());

                        break;
                    case 2:
                        Intent intent = new Intent(getContext(), SystemSettingActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });


    }

    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().getDoctorInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                listBean = bean.result;
                GlideUtil.loadImg(getContext(), listBean.headImg, binding.headImg);
                binding.nickName.setText(listBean.name);
                binding.text.setText("ID:" + listBean.dno);
                // Hidden first, so any status other than "0", "1" or "3" leaves the label hidden,
                // and a label from an earlier fetch does not linger.
                binding.text2.setVisibility(View.GONE);
                switch (listBean.status) {
                    case "0":
                        binding.text2.setVisibility(View.VISIBLE);
                        binding.text2.setText("去认证");
                        break;

                    case "1":
                        binding.text2.setVisibility(View.VISIBLE);
                        binding.text2.setText("审核中");
                        break;
                    case "3":
                        binding.text2.setVisibility(View.VISIBLE);
                        binding.text2.setText("审核失败");
                        break;


                }


            }
        });

    }
}
