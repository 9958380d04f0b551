// Stand-in for com.github.gzuliyujiang.wheelpicker (AndroidPicker, not served): a dialog with linked
// province, city and county wheels (platform NumberPickers) over AddressData; "确定" hands the
// picked entities to the listener. Address mode 1 (province and city) has no county wheel and
// passes county null; any other mode shows all three.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {

    private final Activity activity;
    private int addressMode;
    private OnAddressPickedListener onAddressPickedListener;
    private List<ProvinceEntity> provinces;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    public void show() {
        if (provinces == null) {
            // The library loads its address data from an asset file. This stub parses
            // AddressData.TEXT once and keeps the result for later shows.
            provinces = parse(AddressData.TEXT);
        }
        // In the library, mode 2 shows only the city and county wheels. This stub treats every
        // mode except 1 as province, city and county.
        boolean withCounty = addressMode != 1;
        NumberPicker provinceWheel = new NumberPicker(activity);
        NumberPicker cityWheel = new NumberPicker(activity);
        NumberPicker countyWheel = new NumberPicker(activity);
        fill(provinceWheel, names(provinces));
        fillCities(cityWheel, countyWheel, provinces.get(0));
        provinceWheel.setOnValueChangedListener((p, o, n) -> fillCities(cityWheel, countyWheel, provinces.get(n)));
        cityWheel.setOnValueChangedListener((p, o, n) ->
                fill(countyWheel, names(provinces.get(provinceWheel.getValue()).getCityList().get(n).getCountyList())));

        LinearLayout row = new LinearLayout(activity);
        row.addView(provinceWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(cityWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(countyWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        countyWheel.setVisibility(withCounty ? View.VISIBLE : View.GONE);

        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (onAddressPickedListener == null) {
                        return;
                    }
                    ProvinceEntity province = provinces.get(provinceWheel.getValue());
                    CityEntity city = province.getCityList().get(cityWheel.getValue());
                    CountyEntity county = withCounty && !city.getCountyList().isEmpty()
                            ? city.getCountyList().get(countyWheel.getValue()) : null;
                    onAddressPickedListener.onAddressPicked(province, city, county);
                })
                .show();
    }

    private static void fillCities(NumberPicker cityWheel, NumberPicker countyWheel, ProvinceEntity province) {
        fill(cityWheel, names(province.getCityList()));
        fill(countyWheel, names(province.getCityList().get(0).getCountyList()));
    }

    private static List<String> names(List<? extends AddressEntity> entities) {
        List<String> names = new ArrayList<>();
        for (AddressEntity entity : entities) {
            names.add(entity.getName());
        }
        return names;
    }

    private static void fill(NumberPicker wheel, List<String> names) {
        String[] values = names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private static List<ProvinceEntity> parse(String text) {
        List<ProvinceEntity> list = new ArrayList<>();
        for (String line : text.split("\n")) {
            String[] parts = line.split("\\|");
            ProvinceEntity province = new ProvinceEntity(parts[0]);
            for (String cityText : parts[1].split(";")) {
                String[] cityParts = cityText.split(":");
                CityEntity city = new CityEntity(cityParts[0]);
                if (cityParts.length > 1) {
                    for (String county : cityParts[1].split(",")) {
                        city.getCountyList().add(new CountyEntity(county));
                    }
                }
                province.getCityList().add(city);
            }
            list.add(province);
        }
        return list;
    }
}
