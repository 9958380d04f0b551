/*
 * Builds the home screen: a four-column grid of eight fixed entry tiles, an image banner, a
 * scrolling notice marquee, and two vertical lists filled from network requests. init sets up the
 * views and adapters, then fires four independent requests. initListener sends taps on the address
 * label, banner, marquee, "more" link and tiles to other screens. The province and city fields are
 * shared by the picker callback, the refresh event handler and getTuiServerList. While no city has
 * been picked, getTuiServerList sends the province and city stored in preferences instead.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.GridHomeAdapter;
import com.dorrivik.elderlyhealthservices.adapter.Home1Adapter;
import com.dorrivik.elderlyhealthservices.adapter.Home2Adapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.CityBean;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorZixunActivity;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyZixunActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ShopMallActivity;
import com.dorrivik.elderlyhealthservices.ui.main.YiyuanActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MemberCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyHuoDongActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJuanActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFra extends BaseFragment<FraHomeBinding> {


    /**
     * Backs recycler2 and receives the recommended-server list. getTuiServerList returns early
     * while this is null, so a refresh event that arrives before init sends no request.
     */
    private Home1Adapter home1Adapter;
    private Home2Adapter home2Adapter;
    /**
     * These two lists are parallel: index i here names a province, and index i in options1Items3
     * holds that province's city names. The picker indexes both lists with the same options1.
     */
    private List<String> options1Items2 = new ArrayList<>();
    private List<List<String>> options1Items3 = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Both stay null until the user confirms a picker choice. Until then, requests use the values
     * stored in preferences.
     */
    private String province, city;
    private GridHomeAdapter adapter;
    /**
     * Holds the beans behind the marquee titles in the same order, so a marquee click position
     * maps straight to its linkUrl.
     */
    private ArrayList<ListBean> noticeList = new ArrayList<>();

    @Override
    protected FraHomeBinding getBinding() {
        return FraHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        // Moves the title below the status bar, using the host's status bar height plus 5dp. The
        // cast requires the host activity to be a BaseActivity.
        layoutParams.topMargin = ((BaseActivity) getActivity()).statusBarHeight + ActivityUtil.dpToPx(5);
        // options1 picks the province and options2 picks a city within it. options3 is ignored
        // because only two levels are set. A confirmed choice shows the city and reloads the
        // server list with the new pair.
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                province = options1Items2.get(options1);
                city = options1Items3.get(options1).get(options2);
                binding.tvAddress.setText(city);
                getTuiServerList();
            }
        }).setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();

        // The banner starts with no data. getNavBannerList supplies the items later through
        // setDatas.
        binding.banner.setAdapter(new BannerImageAdapter<ListBean>(null) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ListBean data, int position, int size) {
                        //图片加载自己实现
                        GlideUtil.loadImg(getContext(), data.img, holder.imageView);
                    }
                })
                .setIndicator(new CircleIndicator(getContext()));

        home1Adapter = new Home1Adapter();
        binding.recycler2.setAdapter(home1Adapter);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(getContext()));

        home2Adapter = new Home2Adapter();
        binding.recycler3.setAdapter(home2Adapter);
        binding.recycler3.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new GridHomeAdapter();
        binding.recycler.setAdapter(adapter);
        // Four columns, so the eight tiles fill two rows.
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The order of these tiles matters. The onItem switch maps positions 0 to 7 to screens, so
        // reordering tiles means reordering the cases too.
        ArrayList<GridBean> list = new ArrayList<>();
        list.add(new GridBean("护工服务", R.mipmap.ic_home_5));
        list.add(new GridBean("健康资讯", R.mipmap.ic_home_4));
        list.add(new GridBean("座谈活动", R.mipmap.ic_home_2));
        list.add(new GridBean("商城", R.mipmap.ic_home_1));
        list.add(new GridBean("医生咨询", R.mipmap.ic_home_6));
        list.add(new GridBean("直通大医院", R.mipmap.ic_home_3));
        list.add(new GridBean("会员中心", R.mipmap.ic_home_7));
        list.add(new GridBean("领券中心", R.mipmap.ic_home_8));
        adapter.loadData(list);

        // The four requests run independently and may finish in any order. Each one fills only its
        // own view.
        getNavBannerList();
        getNavNoticeList();
        getTuiDoctorList();
        // On this first call city is still empty, so the request uses the stored preference
        // values.
        getTuiServerList();
    }

    @Override
    public void initListener() {
        binding.tvAddress.setOnClickListener(v -> {
            // The JSON is parsed only on the first tap. After that the lists are non-empty and are
            // reused for every later show.
            if (options1Items2 == null || options1Items2.size() == 0) {
                Gson gson = new Gson();
                List<CityBean> provinceBeanList = gson.fromJson(ActivityUtil.getJson("province.json", getContext()),
                        new TypeToken<List<CityBean>>() {
                        }.getType());
                // For each province, this appends its name and a new city list at the same index,
                // which keeps the two lists aligned. For example, if the second province has three
                // children, options1Items2 index 1 is its name and options1Items3 index 1 holds
                // three city names.
                for (CityBean provinceBean : provinceBeanList) {
                    options1Items2.add(provinceBean.name);

                    List<String> cityBeanList = new ArrayList<>();
                    options1Items3.add(cityBeanList);
                    for (CityBean cityBean : provinceBean.children) {
                        cityBeanList.add(cityBean.name);
                    }
                }
            }
            pvOptions.setTitleText("城市");
            // Passing two lists gives a two-column picker: provinces first, then the cities of the
            // selected province.
            pvOptions.setPicker(options1Items2, options1Items3);
            pvOptions.show(binding.tvAddress);
        });
        binding.banner.setOnBannerListener(new OnBannerListener<ListBean>() {

            @Override
            public void OnBannerClick(ListBean data, int position) {
                // itype is compared as a string. "2" opens WebActivity with linkUrl, "3" opens
                // goods detail with linkId, and "4" opens service detail with linkId. Any other
                // value does nothing.
                if (TextUtils.equals("2", data.itype)) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("url", data.linkUrl);
                    startActivity(intent);
                } else if (TextUtils.equals("3", data.itype)) {
                    Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                    intent.putExtra("id", data.linkId);
                    startActivity(intent);
                } else if (TextUtils.equals("4", data.itype)) {
                    Intent intent = new Intent(getContext(), MyServicesDetailActivity.class);
                    intent.putExtra("id", data.linkId);
                    startActivity(intent);
                }
            }
        });
        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                // position indexes noticeList, which getNavNoticeList fills in the same order as
                // the marquee titles.
                intent.putExtra("url", noticeList.get(position).linkUrl);
                startActivity(intent);
            }
        });
        binding.tvMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MyServicesActivity.class));
        });

        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object data, Object tpPosition, int position) {
                // The switch uses the adapter position, not the item data. Cases 2, 3 and 7 also
                // put an int "type" extra on their intents.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getContext(), MyServicesActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getContext(), MyZixunActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getContext(), MyHuoDongActivity.class);
                        intent2.putExtra("type", 2);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getContext(), ShopMallActivity.class);
                        intent3.putExtra("type", 1);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getContext(), DoctorZixunActivity.class);
                        startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(getContext(), YiyuanActivity.class);
                        startActivity(intent5);
                        break;
                    case 6:
                        Intent intent6 = new Intent(getContext(), MemberCenterActivity.class);
                        startActivity(intent6);
                        break;
                    case 7:
                        Intent intent7 = new Intent(getContext(), MyJuanActivity.class);
                        intent7.putExtra("type", 1);
                        startActivity(intent7);

                        break;
                }
            }
        });
    }

    /**
     * Empty override: this screen loads its data from init and the request methods instead.
     */
    @Override
    protected void getList() {

    }

    private void getNavNoticeList() {

        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map. Unlike the two recommendation requests, the callback here
        // is built without a context.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getNavNoticeList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);

                // Clearing first makes a repeated response replace the notices instead of adding
                // to them. The titles below are then collected in the same order, keeping the
                // click positions aligned.
                noticeList.clear();
                noticeList.addAll(result.dataList);
                ArrayList<Object> contentList = new ArrayList<>();
                for (ListBean bean : result.dataList) {
                    contentList.add(bean.title);
                }
                binding.marqueeView.startWithList(contentList);

            }
        });
    }

    private void getNavBannerList() {

        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getNavBannerList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);
                // Replaces the banner items with the response list, which the onBindView override
                // loads by img.
                binding.banner.setDatas(result.dataList);

            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Acts only on event type 2, and only while the user has not picked a city. It shows the
        // stored city and reloads the list, so a manual choice is never overwritten.
        if (event.type == 2 && TextUtils.isEmpty(city)) {
            binding.tvAddress.setText(SharePrefUtil.getString("city", ""));
            getTuiServerList();
        }
    }

    private void getTuiServerList() {
        if (home1Adapter == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The picked pair takes precedence. For example, after the picker sets the city, the
        // request carries the picked province and city, not the stored ones.
        if (TextUtils.isEmpty(city)) {
            map.put("sprovince", SharePrefUtil.getString("province", ""));
            map.put("scity", SharePrefUtil.getString("city", ""));
        } else {
            map.put("sprovince", province);
            map.put("scity", city);
        }
        ObservableUtil.addObservable(RetrofitClient.getApiService().getTuiServerList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);
                // Fills recycler2 with the servers recommended for the chosen or stored location.
                home1Adapter.loadData(result.dataList);
            }
        });
    }

    private void getTuiDoctorList() {

        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getTuiDoctorList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);
                // Fills recycler3 with the recommended doctors. This request sends no parameters,
                // so it does not depend on the location.
                home2Adapter.loadData(result.dataList);
            }
        });
    }


}
