/*
 * Runs a doctor-certification form. On start it fetches any existing submission with
 * getDoctorInfo, then initView copies it into the fields, the four image slots and the rebuilt
 * education and experience rows. Image taps record a slot in imgType and open the picker;
 * onActivityResult uploads each picked file and stores the returned string in that slot.
 * Department and label come back from ReportDynamicsActivity as activity results. The submit
 * button checks the required fields in a fixed order and posts everything with doctorAuthen,
 * finishing the screen once a response arrives.
 */
package com.dorrivik.elderlyhealthservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityDoctorRenzhengBinding;
import com.dorrivik.elderlyhealthservices.databinding.LayoutBeijingBinding;
import com.dorrivik.elderlyhealthservices.databinding.LayoutLvliBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dynamics.ReportDynamicsActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.BirthdayToAgeUtil;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorRenzhengActivity extends BaseActivity<ActivityDoctorRenzhengBinding> {
    /**
     * The upload callback reads this field only when the server answers, so the slot that gets a
     * picture is whichever value the field holds at that moment.
     */
    private int imgType;//上传图片类型 1身份证正面 2背面 3头像 4资质
    /**
     * These four strings hold the upload responses (or the server's saved values from initView),
     * and submit refuses to send while any of them is empty.
     */
    private String idcardImg1;
    private String idcardImg2;
    private String headImg;
    private String zizhi;
    /**
     * Uses "2" for rb1 and "1" for rb2, the same mapping as the radio listener and initView; the
     * default "2" matches rb1.
     */
    private String sex = "2";
    /**
     * Set either from the server record in initView or from the department picker result under
     * request code 112.
     */
    private String cateId;
    private TimePickerView timePickerView;
    /**
     * Each bean in these lists backs exactly one inflated row whose text watchers write into it,
     * so the lists are what submit sends as jiayArray and lvlArray.
     */
    private ArrayList<ListBean> addBeijing = new ArrayList<>();
    private ArrayList<ListBean> addLvli = new ArrayList<>();
    /**
     * Holds the last getDoctorInfo result; initView reads it and assumes it is non-null.
     */
    private ListBean listBean;

    @Override
    protected ActivityDoctorRenzhengBinding getBinding() {
        return ActivityDoctorRenzhengBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle bundle) {
        baseBinding.title.setText("医生认证");

        // 时间选择器
        timePickerView =   new TimePickerBuilder(mContext, (date, v) -> {
                   // Formats the picked date as yyyy-MM-dd, then derives the age from that same
                   // text so both fields always agree, e.g. a picked date in 1950 fills "1950-..."
                   // and its computed age.
                   binding.birthDay.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                   binding.age.setText(BirthdayToAgeUtil.BirthdayToAge(binding.birthDay.getText().toString()));
                })
                .setItemVisibleCount(5) // 设置最大显示数量
                .setLabel("年", "月", "日", "", "", "")
                .build();
        // Loads the existing certification data so a returning doctor sees and can resubmit the
        // earlier form.
        getList();
    }

    @Override
    public void initListener() {

        binding.tvAdd1.setOnClickListener(v -> {
            // The empty bean goes into the list before its row is built, so list order matches row
            // order and the row's watchers fill this very bean.
            ListBean bean = new ListBean();
            addBeijing.add(bean);
            addBeijing(bean);
        });
        binding.tvAdd2.setOnClickListener(v -> {
            ListBean bean = new ListBean();
            addLvli.add(bean);
            addLvli(bean);
        });

        //身份证正面
        binding.image1.setOnClickListener(v -> {
            // Records the target slot before the picker opens; results arrive in onActivityResult
            // under request code 2.
            imgType = 1;
            // Without storage read permission a confirmation dialog is shown first, and only its
            // confirm callback opens the picker; otherwise the picker opens directly.
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object position, String comment) {
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                }).show();
            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });
        //身份证背面
        binding.image2.setOnClickListener(v -> {
            // Same flow as the front side, but the upload result goes to the back-side slot.
            imgType = 2;
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object position, String comment) {
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                }).show();
            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });

        //头像
        binding.image.setOnClickListener(v -> {
            // Same flow, storing the upload result as the head image.
            imgType = 3;
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object position, String comment) {
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                }).show();
            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });

        //资质
        binding.image3.setOnClickListener(v -> {
            // Same flow, storing the upload result as the qualification image.
            imgType = 4;
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object position, String comment) {
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                }).show();
            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });

        binding.birthDay.setOnClickListener(v -> {
            // Hides the soft keyboard first so it does not cover the wheel picker.
            KeyboardUtil.hideKeyboard(mContext);
            timePickerView.show();
        });
        binding.radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        sex = "2";
                        break;
                    case R.id.rb2:
                        sex = "1";
                        break;
                    default:
                        break;

                }
            }
        });
        // Opens the chooser in mode 3 under request code 112; the chosen id and its display text
        // return in onActivityResult.
        binding.cateName.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReportDynamicsActivity.class);
            intent.putExtra("type", 3);
            startActivityForResult(intent, 112);
        });
        // Opens the chooser in mode 4 under request code 111; only the display text returns, and
        // it is sent as the label.
        binding.label.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReportDynamicsActivity.class);
            intent.putExtra("type", 4);
            startActivityForResult(intent, 111);
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure with one toast, so the user
            // fixes one field at a time; images come first, then department, then the text fields.
            if (TextUtils.isEmpty(idcardImg1)) {
                ToastUtil.toastForShort("请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(idcardImg2)) {
                ToastUtil.toastForShort("请上传身份证反面");
                return;
            }
            if (TextUtils.isEmpty(headImg)) {
                ToastUtil.toastForShort("请上传头像");
                return;
            }
            if (TextUtils.isEmpty(zizhi)) {
                ToastUtil.toastForShort("请上传资质");
                return;
            }
            if (TextUtils.isEmpty(cateId)) {
                ToastUtil.toastForShort("请选择科室");
                return;
            }
            if (TextUtils.isEmpty(binding.name.getText())) {
                ToastUtil.toastForShort("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.hospital.getText())) {
                ToastUtil.toastForShort("请填写医院名称");
                return;
            }
            if (TextUtils.isEmpty(binding.zhiwei.getText())) {
                ToastUtil.toastForShort("请填写职称");
                return;
            }
            if (TextUtils.isEmpty(binding.birthDay.getText())) {
                ToastUtil.toastForShort("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor.getText())) {
                ToastUtil.toastForShort("请填写擅长症状");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请填写核心能力");
                return;
            }
            // Only the label text is checked, since no separate label id is kept.
            if (TextUtils.isEmpty(binding.label.getText())) {
                ToastUtil.toastForShort("请选择标签");
                return;
            }
            // The education and experience rows are not validated, so empty lists or rows with
            // blank fields are sent as they are.
            Map<String, Object> map = new HashMap<>();
            map.put("name", binding.name.getText().toString());
            map.put("birthDay", binding.birthDay.getText().toString());
            // Age comes from the age view, which holds either the server value or the one computed
            // by the date picker.
            map.put("age", binding.age.getText().toString());
            map.put("label", binding.label.getText().toString());
            map.put("hospital", binding.hospital.getText().toString());
            map.put("shanInfo", binding.tvEditor.getText().toString());
            map.put("content", binding.tvEditor1.getText().toString());
            map.put("zhiwei", binding.zhiwei.getText().toString());
            map.put("idcardImg1", idcardImg1);
            map.put("idcardImg2", idcardImg2);
            map.put("headImg", headImg);
            map.put("zizhi", zizhi);
            map.put("sex", sex);
            map.put("cateId", cateId);
            // The bean lists go into the map directly, holding whatever the row watchers last
            // wrote.
            map.put("jiayArray", addBeijing);
            map.put("lvlArray", addLvli);
            ObservableUtil.addObservable(RetrofitClient.getApiService()
                            .doctorAuthen(ObservableUtil.getRequestBody(map)),
                    new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(ResultBean<String> o) {
                            super.onResponse(o);
                            // Closes the form once the submit call reports a response.
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void getList() {
        // An empty body is sent; the request carries no parameters.
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                        .getDoctorInfo(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> o) {
                        super.onResponse(o);
                        // Keep the result and populate the screen from it.
                        listBean = o.result;
                        initView();
                    }
                });
    }

    private void addBeijing(ListBean bean) {
        // Inflates one education row and appends it to the container, so rows appear in the order
        // they are added.
        LayoutBeijingBinding layoutBeijingBinding = LayoutBeijingBinding.inflate(getLayoutInflater());
        binding.layoutBeijing.addView(layoutBeijingBinding.getRoot());
        // Fields are filled before the watchers are attached, so this prefill does not trigger a
        // write-back into the bean.
        layoutBeijingBinding.tvEditor1.setText(bean.school);
        layoutBeijingBinding.tvEditor2.setText(bean.level);
        layoutBeijingBinding.tvEditor3.setText(bean.zhuany);
        layoutBeijingBinding.tvEditor1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole current text into the bean after each edit, keeping the bean in
                // step with the row.
                bean.school = layoutBeijingBinding.tvEditor1.getText().toString();
            }
        });
        layoutBeijingBinding.tvEditor2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.level = layoutBeijingBinding.tvEditor2.getText().toString();
            }
        });
        layoutBeijingBinding.tvEditor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.zhuany = layoutBeijingBinding.tvEditor3.getText().toString();
            }
        });
    }

    private void addLvli(ListBean bean) {
        // Same pattern as addBeijing, for work-experience rows bound to hospital, kes and zhiw.
        LayoutLvliBinding layoutLvliBinding = LayoutLvliBinding.inflate(getLayoutInflater());
        binding.layoutLvli.addView(layoutLvliBinding.getRoot());
        layoutLvliBinding.tvEditor1.setText(bean.hospital);
        layoutLvliBinding.tvEditor2.setText(bean.kes);
        layoutLvliBinding.tvEditor3.setText(bean.zhiw);
        layoutLvliBinding.tvEditor1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher writes its field back into the bean for that row.
                bean.hospital = layoutLvliBinding.tvEditor1.getText().toString();
            }
        });
        layoutLvliBinding.tvEditor2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.kes = layoutLvliBinding.tvEditor2.getText().toString();
            }
        });
        layoutLvliBinding.tvEditor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.zhiw = layoutLvliBinding.tvEditor3.getText().toString();
            }
        });
    }

    private void initView() {
        // Copying server values into the fields lets a resubmission pass validation without
        // picking the images or department again.
        headImg = listBean.headImg;
        sex = listBean.sex;
        cateId = listBean.cateId;
        idcardImg1 = listBean.idcardImg1;
        idcardImg2 = listBean.idcardImg2;
        zizhi = listBean.zizhi;
        // The ID card slots get placeholder images, which show when no image is loaded.
        GlideUtil.loadImg(mContext, idcardImg1, binding.image1, R.mipmap.sfz_on);
        GlideUtil.loadImg(mContext, idcardImg2, binding.image2, R.mipmap.sfz_off);
        GlideUtil.loadImg(mContext, headImg, binding.image);
        GlideUtil.loadImg(mContext, zizhi, binding.image3);
        binding.hospital.setText(listBean.hospital);
        binding.cateName.setText(listBean.cateName);
        binding.zhiwei.setText(listBean.zhiWei);
        binding.tvEditor.setText
                (listBean.shanInfo);
        binding.tvEditor1.setText
                (listBean.content);
        // Any value other than "1", including null, is normalised to "2" so the stored sex always
        // matches a checked button.
        if (TextUtils.equals("1", sex)) {
            binding.rb2.setChecked(true);
        } else {
            sex = "2";
            binding.rb1.setChecked(true);

        }
        binding.name.setText(listBean.name);
        binding.birthDay.setText(listBean.birthDay);
        binding.age.setText(listBean.age);

        // Clearing the list and removing the old views before rebuilding keeps a repeated load
        // from duplicating rows; each server bean gets one row wired to it.
        addBeijing.clear();
        addBeijing.addAll(listBean.jiaoyList);
        binding.layoutBeijing.removeAllViews();
        for (ListBean bean : addBeijing) {
            addBeijing(bean);
        }
        addLvli.clear();
        addLvli.addAll(listBean.lvliList);
        binding.layoutLvli.removeAllViews();
        for (ListBean bean : addLvli) {
            addLvli(bean);
        }
        // Status "1" shows a pending notice and "3" shows the rejection reason from juInfo; any
        // other status leaves the warning view as the layout sets it.
        switch (listBean.status) {//状态(1 审核中  3 审核失败)
            case "1":
                binding.warn.setVisibility(View.VISIBLE);
                binding.warn.setText("审核中：请耐心等待");
                break;
            case "3":
                binding.warn.setVisibility(View.VISIBLE);
                binding.warn.setText("审核失败：" + listBean.juInfo);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser returns result code 112 in both modes, so the request code alone tells a
        // label (111) from a department (112).
        if (requestCode == 111 && resultCode == 112) {
            binding.label.setText(data.getStringExtra("info"));
        } else if (requestCode == 112 && resultCode == 112) {
            // The department needs both the id sent on submit and the name shown on screen.
            cateId = data.getStringExtra("cateId");
            binding.cateName.setText(data.getStringExtra("info"));
        } else if (requestCode == 2) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Each picked file is uploaded separately by its compressed path; each response
            // overwrites the current slot, so with several files the last response to arrive wins.
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    ActivityUtil.upLoad(media.getCompressPath(), new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(String o) {
                            super.onResponse(o);
                            // The slot is chosen by imgType as it stands when the response
                            // arrives, and the new string is shown at once through Glide.
                            if (imgType == 1) {
                                idcardImg1 = o;
                                GlideUtil.loadImg(mContext, idcardImg1, binding.image1, R.mipmap.sfz_on);
                            } else if (imgType == 2) {
                                idcardImg2 = o;
                                GlideUtil.loadImg(mContext, idcardImg2, binding.image2, R.mipmap.sfz_off);
                            } else if (imgType == 3) {
                                headImg = o;
                                GlideUtil.loadImg(mContext, headImg, binding.image);
                            } else if (imgType == 4) {
                                zizhi = o;
                                GlideUtil.loadImg(mContext, zizhi, binding.image3);
                            }
                        }
                    });

                }
            }
        }
    }
}
