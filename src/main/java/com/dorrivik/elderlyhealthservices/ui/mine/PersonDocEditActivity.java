/*
 * Shows, creates and edits a personal health record. With no "id" extra it starts a new record:
 * the chart sections are hidden and the default visitor is filled in. With an id it loads the
 * record, then fills the blood pressure chart (two lines), the blood sugar chart (one line), the
 * image grid, the history text and the visitor fields. Choosing a visitor and editing the history
 * and images are handled in other screens, which report back through onActivityResult under
 * request codes 112 and 113. Saving requires a visitor id, history text and at least one image,
 * posts the record, broadcasts RefreshEvent(102) and closes the screen.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.adapter.ImageAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityPersonDocEditBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.Entry1Dialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.Entry2Dialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//个人档案编辑
public class PersonDocEditActivity extends BaseActivity<ActivityPersonDocEditBinding> {

    /**
     * Record id from the intent. Empty or null means a new record. A non-empty value triggers
     * loading, enables the detail and entry buttons, and is sent as "id" on save.
     */
    private String id;

    /**
     * Grid adapter for the record's images, created near the end of init after the load branch has
     * run.
     */
    private ImageAdapter imageAdapter;

    /**
     * Image paths or URLs for the record. This list is replaced by a load or by a 113 result,
     * passed to EditCaseActivity, and joined into one string on save.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Record loaded by getList; it stays null until the response arrives. Both chart fill methods
     * and both X-axis formatters read their point lists and dates from it.
     */
    private ListBean listBean;//详情实体类

    /**
     * Visitor id used on save. It is set from the loaded record, the default visitor or a 112
     * result; save stops with a prompt while it is empty.
     */
    private String visetId;

    /**
     * Mode from the intent, -1 when absent. A value of 1 makes the screen view-only: the entry
     * buttons, the edit button and save are hidden, and tapping the visitor field does nothing.
     */
    private int type;//1个人档案

    @Override
    protected ActivityPersonDocEditBinding getBinding() {
        return ActivityPersonDocEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Shows the save text, then branches on whether an id was passed: a new record versus an
     * existing one, which is viewed or edited depending on type.
     */
    @Override
    protected void init(Bundle savedInstanceStater) {
        baseBinding.rightText.setVisibility(View.VISIBLE);
        baseBinding.rightText.setText("保存");

        id = getIntent().getStringExtra("id");

        type = getIntent().getIntExtra("type", -1);

        if (TextUtils.isEmpty(id)) {
            baseBinding.title.setText("添加档案");
            // A new record has no history to chart yet, so both chart sections are hidden.
            binding.layout3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);

            // Prefills the visitor fields and visetId with the visitor flagged as default, so a
            // new record can be saved without picking one.
            getCustVisetInfoList();//获取默认就诊人
        } else {
            // View-only mode hides every control that changes data, including the save text shown
            // just above.
            if (type == 1) {
                baseBinding.title.setText("个人档案");
                binding.text5.setVisibility(View.GONE);
                binding.text6.setVisibility(View.GONE);
                binding.tvEdit.setVisibility(View.GONE);
                baseBinding.rightText.setVisibility(View.GONE);
            } else {
                baseBinding.title.setText("编辑档案");
            }
            // Both charts are configured before the load request is sent, so the fill methods only
            // need to attach data.
            initLineChar();
            initLineChar2();

            getList();
        }
        imageAdapter = new ImageAdapter();
        // Four-column grid. The spacing decoration is added only when none exists, so a repeated
        // init call does not stack extra gaps.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.recycler.setAdapter(imageAdapter);
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtil.dpToPx(10), false));
        }
    }

    @Override
    public void initListener() {
        // The detail history screens need an existing record, so each detail and entry button does
        // nothing until an id is set.
        binding.tvMore.setOnClickListener(v -> {
            if (TextUtils.isEmpty(id)) {
                return;
            }
            //血压
            Intent intent = new Intent(mContext, XueYaActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });

        binding.tvMore2.setOnClickListener(v -> {
            if (TextUtils.isEmpty(id)) {
                return;
            }
            // 血糖
            Intent intent = new Intent(mContext, XueTangActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });

        binding.text5.setOnClickListener(v -> {
            if (TextUtils.isEmpty(id)) {
                return;
            }
            // Opens the first data-entry dialog for this record; on confirm, getList reloads the
            // record so the charts show the new reading.
            Entry1Dialog dialog = new Entry1Dialog(mContext, id, new ComentLister() {
                @Override
                public void comfir(Object obj, String val) {
                    getList();
                }
            });
            dialog.show();
        });

        binding.text6.setOnClickListener(v -> {
            if (TextUtils.isEmpty(id)) {
                return;
            }
            // Same as the first dialog, for the second entry type; confirming reloads the whole
            // record.
            Entry2Dialog dialog = new Entry2Dialog(mContext, id, new ComentLister() {
                @Override
                public void comfir(Object obj, String val) {
                    getList();
                }
            });
            dialog.show();
        });
        binding.ttv1.setOnClickListener(v -> {
            // In view-only mode the visitor cannot be changed.
            if (type == 1) {
                return;
            }
            //选择就诊人
            Intent intent = new Intent(mContext, VisitorActivity.class);
            // Asks VisitorActivity to return a chosen visitor; the result arrives under request
            // code 112.
            intent.putExtra("type", 1);
            startActivityForResult(intent, 112);
        });
        binding.tvEdit.setOnClickListener(v -> {
            // Passes the current history text and image list to the editor, which returns the
            // edited values under request code 113.
            Intent intent = new Intent(mContext, EditCaseActivity.class);
            intent.putExtra("bingContent", binding.tvDesc.getText().toString());
            intent.putExtra("imgs", imgList);
            startActivityForResult(intent, 113);
        });

        //保存
        baseBinding.rightText.setOnClickListener(v -> {
            // Checks run in order (visitor, history, images), and only the first failure is shown
            // as a prompt.
            Map<String, Object> map = new HashMap<>();
            if (TextUtils.isEmpty(visetId)) {
                ToastUtil.toastForShort("请选择就诊人");
                return;
            }
            if (TextUtils.isEmpty(binding.tvDesc.getText())) {
                ToastUtil.toastForShort("请填写病史");
                return;
            }
            if (imgList.size() <= 0) {
                ToastUtil.toastForShort("请上传照片");
                return;
            }
            // Joins the images with "|" placed only between entries, e.g. ["a.jpg", "b.jpg"]
            // becomes "a.jpg|b.jpg", and a single image gets no separator.
            StringBuilder sb = new StringBuilder();
            for (String imgUrls : imgList) {
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(imgUrls);
            }

            map.put("visetId", visetId);
            map.put("bingContent", binding.tvDesc.getText().toString());
            map.put("imgs", sb);
            // The presence of "id" in the request separates updating an existing record from
            // creating a new one.
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveUserFiles(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // Posts the refresh event before finishing, so listening screens can reload
                    // the record list.
                    EventBus.getDefault().post(new RefreshEvent(102));
                    PersonDocEditActivity.this.finish();
                }
            });
        });
    }

    //根据id获取档案详情
    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserFilesById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {

            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // listBean must be assigned before the two fill calls, because they and the axis
                // formatters read from it.
                listBean = bean.result;
                fillBloodPressureChart();   //血压数据折线图
                fillBloodSugarChart();  //血糖数据折线图
                // Replaces, rather than appends to, the image list, then wraps each path as a
                // LocalMedia marked image/jpeg for the adapter.
                imgList.clear();
                imgList.addAll(listBean.imgs);
                ArrayList<LocalMedia> imgList1 = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(imgList.get(i));
                    media.setMimeType("image/jpeg");
                    imgList1.add(media);
                }
                imageAdapter.loadData(imgList1);
                // Taking visetId from the record lets an edit be saved without choosing the
                // visitor again.
                visetId = listBean.visetId;
                binding.tvDesc.setText(listBean.bingContent);
                binding.ttv1.setText(listBean.jiuName);
                // A sex value of "1" shows 男; any other value, including null, shows 女.
                binding.ttv2.setText(TextUtils.equals("1", listBean.jiuSex) ? "男" : "女");
                binding.ttv3.setText(listBean.jiuBirthDay);
                binding.ttv4.setText(listBean.jiuIdcard);

            }
        });
    }

    /**
     * 初始化血压图形
     */
    private void initLineChar() {
        //不绘制网格背景
        binding.lineChart.setDrawGridBackground(false);
        //不显示描述
        binding.lineChart.getDescription().setEnabled(false);
        //设置周围的边界线无
        binding.lineChart.setDrawBorders(false);
        //左侧Y轴
        binding.lineChart.getAxisLeft().setDrawGridLines(true);
        binding.lineChart.getAxisLeft().setDrawAxisLine(false);
        //右侧Y轴
        binding.lineChart.getAxisRight().setEnabled(false);
        //横坐标轴
        binding.lineChart.getXAxis().setDrawAxisLine(true);
        binding.lineChart.getXAxis().setDrawGridLines(false);
        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart.getXAxis().setCenterAxisLabels(false);//如果为true表示标签会显示在数据点和前面一个点的中间
        binding.lineChart.getXAxis().setAvoidFirstLastClipping(true);//避免第一个和最后一个显示不全
        // Turns an X value into a date label: the float is truncated to an index into xueyList,
        // e.g. 2.7 becomes index 2 and that reading's date. An index past the end gives an empty
        // label.
        binding.lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Log.e("TAD", "value:" + value);
                int value1 = (int) value;
                //这里处理X轴的显示
                String xAzi = "";
                if (value1 != -1 && value1 < listBean.xueyList.size()) {
                    xAzi = listBean.xueyList.get(value1).date;
                }
                return xAzi;
            }
        });
        binding.lineChart.getAxisLeft().setStartAtZero(true);//表示Y坐标的起始值是否从0开始
        //没有图例
        binding.lineChart.getLegend().setEnabled(false);
    }

    //加载并展示血压数据图形
    private void fillBloodPressureChart() {
        // With no readings the method returns early, so the chart is never given data.
        if (listBean == null || listBean.xueyList.size() == 0) {
            return;
        }
        ArrayList<Entry> gaya = new ArrayList<>();
        ArrayList<Entry> dyal = new ArrayList<>();
        //通过输入实体分别显示在不同的曲线上
        for (int i = 0; i < listBean.xueyList.size(); i++) {
            // Each reading's position is its X value, and its two pressure strings are parsed as
            // floats. A non-numeric string throws NumberFormatException.
            gaya.add(new Entry(i, Float.parseFloat(listBean.xueyList.get(i).gya)));
            dyal.add(new Entry(i, Float.parseFloat(listBean.xueyList.get(i).dya)));
        }
        //X轴
        if (listBean.xueyList.size() <= 7) {
            binding.lineChart.getXAxis().setLabelCount(listBean.xueyList.size(), true);
        } else {
            binding.lineChart.getXAxis().setLabelCount(7, true);
        }
        ArrayList<ILineDataSet> mLineDataSets = new ArrayList<>();
        //第一条线
        LineDataSet mLineDataSet = new LineDataSet(gaya, null);
        //设置曲线的样式
        mLineDataSet.setLineWidth(1.0f);//曲线的粗细
        mLineDataSet.setCircleRadius(2f);//圆的半径
        mLineDataSet.setColor(Color.parseColor("#1D91F4"));//折线的颜色
        mLineDataSet.setCircleColor(Color.parseColor("#1D91F4"));//圆的颜色
        mLineDataSet.setValueTextColor(Color.parseColor("#1D91F4"));//数值字体颜色
        mLineDataSet.setValueTextSize(11f);//点位对应数值的字体大小
        // Point labels hide zero values and otherwise show the float text, e.g. 120 is shown as
        // "120.0".
        mLineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                return value + "";
            }
        });
        mLineDataSets.add(mLineDataSet);

        //第二条线
        LineDataSet mLineDataSet2 = new LineDataSet(dyal, null);
        //设置曲线的样式
        mLineDataSet2.setLineWidth(1.0f);//曲线的粗细
        mLineDataSet2.setCircleRadius(2f);//圆的半径
        mLineDataSet2.setColor(Color.parseColor("#3AD0E7"));//折线的颜色
        mLineDataSet2.setCircleColor(Color.parseColor("#3AD0E7"));//圆的颜色
        mLineDataSet2.setValueTextColor(Color.parseColor("#3AD0E7"));//数值字体颜色
        mLineDataSet2.setValueTextSize(11f);//点位对应数值的字体大小
        mLineDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "";
                }
                return value + "";
            }
        });
        mLineDataSets.add(mLineDataSet2);


        //加上设置
        LineData mLineData = new LineData(mLineDataSets);
        binding.lineChart.setData(mLineData);
        binding.lineChart.invalidate();
    }

    /**
     * 初始化血糖图形
     */
    private void initLineChar2() {
        //不绘制网格背景
        binding.lineChart2.setDrawGridBackground(false);
        //不显示描述
        binding.lineChart2.getDescription().setEnabled(false);
        //设置周围的边界线无
        binding.lineChart2.setDrawBorders(false);
        //左侧Y轴
        binding.lineChart2.getAxisLeft().setDrawGridLines(true);
        binding.lineChart2.getAxisLeft().setDrawAxisLine(false);
        //右侧Y轴
        binding.lineChart2.getAxisRight().setEnabled(false);
        //横坐标轴
        binding.lineChart2.getXAxis().setDrawAxisLine(true);
        binding.lineChart2.getXAxis().setDrawGridLines(false);
        binding.lineChart2.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart2.getXAxis().setCenterAxisLabels(false);//如果为true表示标签会显示在数据点和前面一个点的中间
        binding.lineChart2.getXAxis().setAvoidFirstLastClipping(true);//避免第一个和最后一个显示不全
        // Same index-to-date mapping as the blood pressure chart, but reading from xuetList.
        binding.lineChart2.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                //这里处理X轴的显示
                int value1 = (int) value;
                String xAzi = "";
                if (value1 != -1 && value1 < listBean.xuetList.size()) {
                    xAzi = listBean.xuetList.get(value1).date;
                }
                return xAzi;
            }
        });
        binding.lineChart2.getAxisLeft().setStartAtZero(true);//表示Y坐标的起始值是否从0开始
        //没有图例
        binding.lineChart2.getLegend().setEnabled(false);
    }

    //加载并展示血糖数据图形
    private void fillBloodSugarChart() {
        // With no blood sugar readings the method returns early, so the chart is never given data.
        if (listBean == null || listBean.xuetList.size() == 0) {
            return;
        }
        ArrayList<Entry> gaya = new ArrayList<>();
        for (int i = 0; i < listBean.xuetList.size(); i++) {
            // One point per reading at X = index, with the value parsed from its string.
            gaya.add(new Entry(i, Float.parseFloat(listBean.xuetList.get(i).xuet)));
        }
        //X轴
        if (listBean.xuetList.size() <= 7) {
            binding.lineChart2.getXAxis().setLabelCount(listBean.xuetList.size(), true);
        } else {
            binding.lineChart2.getXAxis().setLabelCount(7, true);
        }
        //第一条线
        LineDataSet mLineDataSet = new LineDataSet(gaya, null);
        //设置曲线的样式
        mLineDataSet.setLineWidth(1.0f);//曲线的粗细
        mLineDataSet.setCircleRadius(2f);//圆的半径
        mLineDataSet.setColor(Color.parseColor("#1D91F4"));//折线的颜色
        mLineDataSet.setCircleColor(Color.parseColor("#1D91F4"));//圆的颜色
        mLineDataSet.setValueTextColor(Color.parseColor("#1D91F4"));//数值字体颜色
        mLineDataSet.setValueTextSize(11f);//点位对应数值的字体大小
        // This formatter returns an empty string for every point, so the blood sugar chart shows
        // no value labels.
        mLineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        ArrayList<ILineDataSet> mLineDataSets = new ArrayList<>();
        mLineDataSets.add(mLineDataSet);
        //加上设置
        LineData mLineData = new LineData(mLineDataSets);
        binding.lineChart2.setData(mLineData);
        binding.lineChart2.invalidate();
    }

    /**
     * resultCode is not checked; any result carrying data under 112 or 113 is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && data != null) {
            // The visitor screen returns its choice as a serializable "bean", whose id becomes the
            // visitor id used on save.
            ListBean bean = (ListBean) data.getSerializableExtra("bean");
            visetId = bean.id;
            binding.ttv1.setText(bean.name);
            binding.ttv2.setText(TextUtils.equals("1", bean.sex) ? "男" : "女");
            binding.ttv3.setText(bean.birthDay);
            binding.ttv4.setText(bean.idcard);
        } else if (requestCode == 113 && data != null) {
            // Replaces the images and the history text with what the editor returned, rebuilding
            // the adapter items the same way getList does.
            imgList.clear();
            imgList.addAll(data.getStringArrayListExtra("imgs"));
            ArrayList<LocalMedia> imgList1 = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(imgList.get(i));
                media.setMimeType("image/jpeg");
                imgList1.add(media);
            }
            imageAdapter.loadData(imgList1);

            binding.tvDesc.setText(data.getStringExtra("bingContent"));
        }
    }

    /**
     * Loads the visitor list with an empty request and takes the first entry whose isDefault is
     * "1". If none matches, the visitor fields stay empty and save will ask for a visitor.
     */
    protected void getCustVisetInfoList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustVisetInfoList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {


            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                for (ListBean bean : resultBean.dataList) {
                    if (TextUtils.equals("1", bean.isDefault)) {
                        visetId = bean.id;
                        binding.ttv1.setText(bean.name);
                        binding.ttv2.setText(TextUtils.equals("1", bean.sex) ? "男" : "女");
                        binding.ttv3.setText(bean.birthDay);
                        binding.ttv4.setText(bean.idcard);
                        break;
                    }
                }
            }
        });
    }
}
