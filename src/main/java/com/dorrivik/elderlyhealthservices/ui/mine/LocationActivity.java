/*
 * Lists at most one place, built from the last location saved in preferences, and lets the user
 * confirm it. getList reads lat and lng and adds a single PoiItem only when both are non-empty;
 * otherwise the list is empty. The chosen row is the adapter's lastPos, which starts at 0 and
 * changes on row taps. The right-hand button checks that index, then posts a LocationEvent for
 * type 2 or returns a SelectAddressBean for any other type, and finishes in both cases.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.dorrivik.elderlyhealthservices.adapter.LocationAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.SelectAddressBean;
import com.dorrivik.elderlyhealthservices.bean.event.LocationEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityLocationBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemLocationBinding;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: the place of the current location (prefs written by MainAcivity). Type 2 sends it to the
 * open chat as a LocationEvent; otherwise it goes back as SelectAddressBean "address" with result 1.
 */
public class LocationActivity extends BaseActivity<ActivityLocationBinding> {
    private LocationAdapter adapter;
    /**
     * The "type" extra defaults to 1; only 2 changes behaviour.
     */
    private int type;

    @Override
    protected ActivityLocationBinding getBinding() {
        return ActivityLocationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
        baseBinding.title.setText("选择位置");
        // The button label follows the mode: 发送 for type 2 and 确定 otherwise.
        baseBinding.rightText.setText(type == 2 ? "发送" : "确定");
        baseBinding.rightText.setVisibility(View.VISIBLE);
        adapter = new LocationAdapter();
        // The first row is preselected, so the single saved place can be confirmed without a tap.
        adapter.setLastPos(0);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        getList();
    }

    @Override
    public void initListener() {
        adapter.setItemListener(new BaseAdapter.onItemListener<PoiItem, ItemLocationBinding>() {
            @Override
            public void onItem(ItemLocationBinding binding, PoiItem poiItem, int position) {
                adapter.setLastPos(position);
                adapter.notifyDataSetChanged();
            }
        });
        baseBinding.rightText.setOnClickListener(v -> {
            int pos = adapter.getLastPos();
            // With no saved coordinates the list is empty, and lastPos 0 is not below the count of
            // 0, so the toast shows.
            if (pos < 0 || pos >= adapter.getItemCount()) {
                ToastUtil.toastForShort("请选择位置");
                return;
            }
            PoiItem poi = adapter.getData().get(pos);
            LatLonPoint point = poi.getLatLonPoint();
            if (type == 2) {
                // LocationMessageHolder reads "image|name|address".
                String desc = "|" + poi.getTitle() + "|" + poi.getCityName() + poi.getAdName() + poi.getSnippet();
                // Longitude is passed before latitude.
                EventBus.getDefault().post(new LocationEvent(desc, point.getLongitude(), point.getLatitude()));
            } else {
                SelectAddressBean bean = new SelectAddressBean();
                bean.lng = String.valueOf(point.getLongitude());
                bean.lat = String.valueOf(point.getLatitude());
                bean.province = poi.getProvinceName();
                bean.city = poi.getCityName();
                bean.area = poi.getAdName();
                bean.address = poi.getTitle();
                Intent intent = new Intent();
                intent.putExtra("address", bean);
                // The result code is 1, which equals RESULT_FIRST_USER and not RESULT_OK, so
                // callers must check for 1.
                setResult(1, intent);
            }
            finish();
        });
    }

    @Override
    protected void getList() {
        List<PoiItem> list = new ArrayList<>();
        String lat = SharePrefUtil.getString("lat", "");
        String lng = SharePrefUtil.getString("lng", "");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            String city = SharePrefUtil.getString("city", "");
            String district = SharePrefUtil.getString("district", "");
            String address = SharePrefUtil.getString("address", "");
            // The stored lat and lng must parse as doubles. The title is the saved address, or
            // city plus district when that is empty. The snippet is empty, so the type 2 text ends
            // with city plus district.
            PoiItem item = new PoiItem("", new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lng)),
                    TextUtils.isEmpty(address) ? city + district : address, "");
            item.setProvinceName(SharePrefUtil.getString("province", ""));
            item.setCityName(city);
            item.setAdName(district);
            list.add(item);
        }
        adapter.loadData(list);
    }
}
