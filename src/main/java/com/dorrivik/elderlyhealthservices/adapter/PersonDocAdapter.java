/*
 * Lists a user's health records as cards and handles each card's delete, open, share and
 * save-as-image actions. Delete goes through a confirm dialog and a server call. Share hands a
 * JSON message to ShareDialog. Saving, once storage permissions are granted, runs download and
 * then getList: the edit screen's layout is inflated off-screen and filled with the record, and
 * the view is saved under a time-stamped .jpg name. getList's response sets listBean, which the
 * chart axis formatters read when they draw, and fills whichever ImageDocAdapter is in
 * imageAdapter at that moment.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityPersonDocEditBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemPersonDocBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.PersonDocEditActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomBingliMessage;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonDocAdapter extends BaseAdapter<ListBean, ItemPersonDocBinding> {

    /**
     * Each per-row value is set in both branches because row views are reused: the top margin is 8
     * dp only for the first row and is reset to 0 for every other row.
     */
    @Override
    protected void onBindViewHolder(int position, ItemPersonDocBinding binding, ListBean bean) {
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = ActivityUtil.dpToPx(8);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }

        // setFlags replaces all paint flags, so anti-aliasing has to be passed again alongside the
        // underline.
        binding.tvDown.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvShare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.nickName.setText("姓名：" + bean.jiuName);
        // Only "1" and "2" choose an icon; any other value, null included, sets no image in this
        // bind.
        if (TextUtils.equals("1", bean.jiuSex)) {
            binding.image.setImageResource(R.mipmap.nan);
        } else if (TextUtils.equals("2", bean.jiuSex)) {
            binding.image.setImageResource(R.mipmap.nv);
        }
        // Birth date and ID number go on two lines; a null field prints as "null" through string
        // concatenation.
        binding.info.setText(bean.birthDay + "\n" + bean.jiuIdcard);
        // The row is removed only after the delete request succeeds, at the record's current
        // position in the list. RefreshEvent(102) is then posted so other screens can reload.
        binding.tvDel.setOnClickListener(v -> new NormalDialog(context, "是否删除", null, "取消", "确定", new ComentLister() {
            @Override
            public void comfir(Object s1, String s2) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.id);
                // Copied to a local because the callback's own parameter below is also named bean
                // and would hide the row's record.
                ListBean item = bean;
                ObservableUtil.addObservable(RetrofitClient.getApiService().delUserFilesById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        int index = getData().indexOf(item);
                        // A negative index means the record has already left the list, so no row
                        // is removed, but the refresh event is still posted.
                        if (index >= 0) {
                            getData().remove(index);
                            notifyItemRemoved(index);
                        }
                        EventBus.getDefault().post(new RefreshEvent(102));
                    }
                });
            }
        }).show());
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, PersonDocEditActivity.class);
            intent.putExtra("id", bean.id);
            context.startActivity(intent);
        });
        // Only the record id and name go into the message, which Gson serializes to a JSON string
        // for ShareDialog.
        binding.tvShare.setOnClickListener(v -> {
            Gson gson = new Gson();
            CustomBingliMessage customBingliMessage = new CustomBingliMessage();
            customBingliMessage.bingliId = bean.id;
            customBingliMessage.bngliName = bean.jiuName;
            new ShareDialog(context, gson.toJson(customBingliMessage), null).show();
        });
        binding.tvDown.setOnClickListener(v -> {
            // Drops a second tap that comes too soon, so one press does not start two permission
            // requests and two downloads.
            if (ActivityUtil.isFastDoubleClick()) {
                return;
            }
            // download runs only in onGranted; no denial handler is set, so a refused request does
            // nothing.
            AndPermission.with(context).runtime()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .onGranted(permissions -> download(bean.id))
                    .start();
        });

    }

    /**
     * Inflating against parent without attaching gives the root RecyclerView.LayoutParams, which
     * the margin cast in onBindViewHolder relies on; RecyclerView attaches the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPersonDocBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Replaced on every download call. getList's callback and the item listener read this field
     * rather than a local, so they act on the adapter from the latest call.
     */
    private ImageDocAdapter imageAdapter;

    /**
     * Builds the record screen from the edit activity's layout without attaching it to any window,
     * so it can be rendered to a bitmap. Edit-only controls are hidden: text5, text6 and tvEdit
     * with GONE, which frees their space, and tvMore and tvMore2 with INVISIBLE, which keeps it.
     */
    private void download(String id) {
        ActivityPersonDocEditBinding binding = ActivityPersonDocEditBinding.inflate(LayoutInflater.from(context));
        binding.text5.setVisibility(View.GONE);
        binding.text6.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(View.GONE);
        binding.tvMore.setVisibility(View.INVISIBLE);
        binding.tvMore2.setVisibility(View.INVISIBLE);
        imageAdapter = new ImageDocAdapter();
        imageAdapter.setItemListener(new onItemListener() {
            @Override
            public void onItem(Object v, Object bean, int position) {
                // The listener clears itself before posting, so it is not left on the adapter to
                // queue another save.
                imageAdapter.setItemListener(null);
                // Posted, so the view is drawn after Glide has finished this load and any layout under way.
                new Handler(Looper.getMainLooper()).post(() ->
                        ActivityUtil.saveImg(context, ActivityUtil.convertViewToBitmap(binding.getRoot()), System.currentTimeMillis() + ".jpg"));
            }
        });
        // Four columns, matching the span count given to the spacing decoration below.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recycler.setAdapter(imageAdapter);

        // A freshly inflated recycler has no decorations, so one is added: 10 dp between cells
        // and, with the last argument false, no spacing on the outer edges.
        if (binding.recycler.getItemDecorationCount() == 0) {
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, ActivityUtil.dpToPx(10), false);
            binding.recycler.addItemDecoration(itemDecoration);
        }
        // Charts are configured before the request so the response only has to set data; their
        // axis formatters read listBean, which the response sets.
        initLineChar(binding);
        initLineChar2(binding);
        getList(binding, id);
    }

    /**
     * Record from the latest getList response, read by both chart fill methods and both axis
     * formatters; it stays null until the first response arrives.
     */
    private ListBean listBean;

    /**
     * On success the result is copied into listBean before anything else, because the chart fills
     * and axis formatters read that field rather than the response.
     */
    protected void getList(ActivityPersonDocEditBinding binding, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserFilesById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(context) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);

                listBean = bean.result;
                List<LocalMedia> images = new ArrayList<>();
                // A null image list still calls loadData, with an empty list.
                if (listBean.imgs != null) {
                    for (int i = 0; i < listBean.imgs.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(listBean.imgs.get(i));
                        // Every path is marked image/jpeg whatever its real format.
                        localMedia.setMimeType("image/jpeg");
                        images.add(localMedia);
                    }
                }
                imageAdapter.loadData(images);

                fillBloodPressureChart(binding);
                fillBloodSugarChart(binding);


                //表格
                binding.tvDesc.setText(listBean.bingContent);
                binding.ttv1.setText(listBean.jiuName);
                // Only "1" shows 男; every other value, null included, shows 女.
                binding.ttv2.setText(TextUtils.equals("1", listBean.jiuSex) ? "男" : "女");
                binding.ttv3.setText(listBean.jiuBirthDay);
                binding.ttv4.setText(listBean.jiuIdcard);

                ActivityUtil.convertViewToBitmap(binding.getRoot());
            }
        });
    }

    /**
     * Sets the fixed look of lineChart; fillBloodPressureChart later supplies its data.
     */
    private void initLineChar(ActivityPersonDocEditBinding binding) {
        binding.lineChart.setDrawGridBackground(false);
        // no description text
        binding.lineChart.getDescription().setEnabled(false);

        binding.lineChart.setDrawBorders(false);

        // Horizontal grid lines come from the left axis; the right axis is switched off below, so
        // only one value scale is drawn.
        binding.lineChart.getAxisLeft().setDrawGridLines(true);

        // disable the drawing of the Y-bxLine
        binding.lineChart.getAxisLeft().setDrawAxisLine(false);
        // disable the drawing of the right Y-bxLine
        binding.lineChart.getAxisRight().setEnabled(false);


        // enable the drawing of the X-bxLine
        binding.lineChart.getXAxis().setDrawAxisLine(true);
        // disable the drawing of the grid lines
        binding.lineChart.getXAxis().setDrawGridLines(false);
        // set the position
        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        binding.lineChart.getXAxis().setCenterAxisLabels(false);

        // Keeps the first and last date labels inside the chart instead of centring them past its
        // edges.
        binding.lineChart.getXAxis().setAvoidFirstLastClipping(true);
        binding.lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each point's x is its list index, so the value is cut to an int and used as an
                // index into xueyList. For example, 2.0 gives entry 2's date, while -1 and indices
                // at or past the list size give an empty label.
                int i = (int) value;
                if (i != -1 && i < listBean.xueyList.size()) {
                    return listBean.xueyList.get(i).date;
                } else {
                    return "";
                }
            }
        });

        //设置y坐标是否从0开始
        binding.lineChart.getAxisLeft().setStartAtZero(true);
        // No legend; both data sets have null labels.
        binding.lineChart.getLegend().setEnabled(false);
    }

    private void fillBloodPressureChart(ActivityPersonDocEditBinding binding) {
        // With no record or no readings, the method returns without setting data, and the chart
        // keeps whatever it showed before.
        if (listBean == null || listBean.xueyList.size() == 0) {
            return;
        }
        ArrayList<Entry> values = new ArrayList<>();

        ArrayList<Entry> values2 = new ArrayList<>();

        // Each record gives two points at x equal to its index, one in each series. A gya or dya
        // string that is not a number makes parseFloat throw NumberFormatException.
        for (int i = 0; i < listBean.xueyList.size(); i++) {
            values.add(new Entry(i, Float.parseFloat(listBean.xueyList.get(i).gya)));
            values2.add(new Entry(i, Float.parseFloat(listBean.xueyList.get(i).dya)));
        }

        // With force true, the labels are spread evenly from the first x to the last. Up to 7
        // records get one label each, and more are capped at 7. For example, 10 records put labels
        // at 0, 1.5, 3, 4.5, 6, 7.5 and 9, which the formatter truncates to records 0, 1, 3, 4, 6,
        // 7 and 9.
        if (listBean.xueyList.size() <= 7) {
            binding.lineChart.getXAxis().setLabelCount(listBean.xueyList.size(), true);
        } else {
            binding.lineChart.getXAxis().setLabelCount(7, true);
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        LineDataSet gya = new LineDataSet(values, null);
        gya.setLineWidth(1f);
        gya.setCircleRadius(2f);
        gya.setColor(Color.parseColor("#1D91F4"));
        gya.setCircleColor(Color.parseColor("#1D91F4"));
        gya.setValueTextColor(Color.parseColor("#1D91F4"));
        gya.setValueTextSize(11);
        gya.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Hides 0 values; other values print in float form, so 120 shows as 120.0.
                if (value == 0) {
                    return "";
                }
                return value + "";
            }
        });
        dataSets.add(gya);

        LineDataSet dya = new LineDataSet(values2, null);
        dya.setLineWidth(1f);
        dya.setCircleRadius(2f);
        dya.setColor(Color.parseColor("#3AD0E7"));
        dya.setCircleColor(Color.parseColor("#3AD0E7"));
        dya.setValueTextColor(Color.parseColor("#3AD0E7"));
        dya.setValueTextSize(11);
        // Same rule as the gya series: 0 is hidden and other values print as floats.
        dya.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                return value + "";
            }
        });
        dataSets.add(dya);


        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        binding.lineChart.setData(data);
        // Redraws the chart with the new data.
        binding.lineChart.invalidate();
    }

    /**
     * Same settings as initLineChar, applied to lineChart2, with date labels taken from xuetList.
     */
    private void initLineChar2(ActivityPersonDocEditBinding binding) {
        binding.lineChart2.setDrawGridBackground(false);
        // no description text
        binding.lineChart2.getDescription().setEnabled(false);

        binding.lineChart2.setDrawBorders(false);

        binding.lineChart2.getAxisLeft().setDrawGridLines(true);

        // disable the drawing of the Y-bxLine
        binding.lineChart2.getAxisLeft().setDrawAxisLine(false);
        // disable the drawing of the right Y-bxLine
        binding.lineChart2.getAxisRight().setEnabled(false);


        // enable the drawing of the X-bxLine
        binding.lineChart2.getXAxis().setDrawAxisLine(true);
        // disable the drawing of the grid lines
        binding.lineChart2.getXAxis().setDrawGridLines(false);
        // set the position
        binding.lineChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        binding.lineChart2.getXAxis().setCenterAxisLabels(false);

        binding.lineChart2.getXAxis().setAvoidFirstLastClipping(true);
        binding.lineChart2.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncated x value used as an index, as in initLineChar, but into xuetList.
                int i = (int) value;
                if (i != -1 && i < listBean.xuetList.size()) {
                    return listBean.xuetList.get(i).date;
                } else {
                    return "";
                }
            }
        });

        //设置y坐标是否从0开始
        binding.lineChart2.getAxisLeft().setStartAtZero(true);
        binding.lineChart2.getLegend().setEnabled(false);
    }

    private void fillBloodSugarChart(ActivityPersonDocEditBinding binding) {
        // Same empty guard and 7-label cap as fillBloodPressureChart, but with a single series
        // built from xuetList.
        if (listBean == null || listBean.xuetList.size() == 0) {
            return;
        }
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < listBean.xuetList.size(); i++) {
            // A non-numeric xuet string makes parseFloat throw.
            values.add(new Entry(i, Float.parseFloat(listBean.xuetList.get(i).xuet)));
        }

        if (listBean.xuetList.size() <= 7) {
            binding.lineChart2.getXAxis().setLabelCount(listBean.xuetList.size(), true);
        } else {
            binding.lineChart2.getXAxis().setLabelCount(7, true);
        }

        LineDataSet set1 = new LineDataSet(values, null);
        set1.setLineWidth(1f);
        set1.setCircleRadius(2f);
        set1.setColor(Color.parseColor("#1D91F4"));
        set1.setCircleColor(Color.parseColor("#1D91F4"));
        set1.setValueTextColor(Color.parseColor("#1D91F4"));
        set1.setValueTextSize(11);
        // Returns an empty string for every value, so no point values are printed on this chart.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);


        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        binding.lineChart2.setData(data);
        binding.lineChart2.invalidate();
    }

}
