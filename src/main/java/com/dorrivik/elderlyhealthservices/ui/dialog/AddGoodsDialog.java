/*
 * A bottom sheet for choosing a product's spec combination and quantity, then either buying it at
 * once or adding it to the cart. The constructor fills the header from the passed bean and wires
 * two TagAdapters: the first lists the values of the first spec attribute, and the second lists
 * the SKUs grouped under the chosen value. getProdSpecList fetches the specs, builds those groups
 * and preselects the first SKU. Every selection sets skuChildBean and calls initView, which
 * refreshes price, stock and image and keeps the quantity within stock. skuChildBean, specName,
 * number and stock are shared between the listeners, and both action buttons do nothing until the
 * spec reply has set skuChildBean.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.TagAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.SlideshowListBean;
import com.dorrivik.elderlyhealthservices.databinding.DialogAddGoodsBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemTagBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.main.ShopCartActivity;
import com.dorrivik.elderlyhealthservices.ui.main.SubmitOrderShopActivity;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsDialog extends Dialog {
    DialogAddGoodsBinding binding;
    TagAdapter adapter;
    TagAdapter adapter1;
    private Context context;
    /**
     * Chosen quantity as text, starting at "1"; the plus and minus buttons and initView keep it
     * equal to countTv, and it is sent as num.
     */
    String number = "1";
    /**
     * Currently selected SKU; it stays null until the spec list reply arrives, which is why both
     * action buttons check it first.
     */
    private ListBean skuChildBean;
    String price;
    /**
     * Stock of the selected SKU as text, set only by initView; while it is empty the plus button
     * has no upper bound.
     */
    String stock;
    /**
     * Value of the first attribute that is selected, later joined with the SKU's own
     * second-attribute label when buying.
     */
    String specName;

    public AddGoodsDialog(@NonNull Context context, ListBean bean) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        // 设置Content前设定
        getWindow().setGravity(Gravity.BOTTOM);
        binding = DialogAddGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Casts the context to Activity, so the dialog must be created from an Activity; the
        // window is then stretched to the full display width.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        // Only the first gallery image is shown. A null or empty list falls back to the product's
        // single image below.
        if (null != bean.imgs && bean.imgs.size() > 0) {
            GlideUtil.loadImg(getContext(), bean.imgs.get(0), binding.image);
        }

        binding.title.setText(bean.name);
        binding.text2.setText(bean.price);
        if (TextUtils.equals("1", bean.isVip)) {
            binding.tagTxt.setVisibility(View.VISIBLE);
        } else {
            binding.tagTxt.setVisibility(View.GONE);
        }
        binding.tvNum.setText("库存：" + bean.stock);


        adapter = new TagAdapter();
        adapter.setType(2);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        // Choosing a first-attribute group reloads the second list and resets it to that group's
        // first SKU, so skuChildBean always belongs to the group on screen.
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemTagBinding>() {
            @Override
            public void onItem(ItemTagBinding binding, ListBean o, int position) {
                adapter1.setSelectPos(0);
                adapter1.loadData(o.dataList);
                specName = o.specName;
                skuChildBean = o.dataList.get(0);
                initView();
            }
        });
        adapter1 = new TagAdapter();
        adapter1.setType(2);
        binding.recycler1.setAdapter(adapter1);
        binding.recycler1.setLayoutManager(new LinearLayoutManager(context));

        adapter1.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemTagBinding>() {
            @Override
            public void onItem(ItemTagBinding binding, ListBean o, int position) {
                skuChildBean = o;
                initView();
            }
        });
        // The request starts from the constructor, so until it replies the header shows the bean's
        // own price and stock.
        getProdSpecList(bean.id);


        binding.ivClose.setOnClickListener(v -> dismiss());

        // Complement of the gallery check above: the single product image is used only when there
        // is no gallery.
        if (null == bean.imgs || bean.imgs.size() == 0) {
            GlideUtil.loadImg(getContext(), bean.img, binding.image);
        }
        binding.title.setText(bean.name);
        binding.text2.setText(bean.price);
        binding.tvNum.setText("库存" + bean.stock);
        binding.btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text view. With stock "5": at 4 it rises to 5;
                // at 5 the comparison gives 0, so the toast shows and the count stays 5.
                int count = Integer.parseInt(binding.countTv.getText().toString());
                if (!TextUtils.isEmpty(stock) && new BigDecimal(stock).compareTo(new BigDecimal(count)) <= 0) {
                    ToastUtil.toastForShort("库存不足");
                    return;
                }
                number = "" + (count + 1);
                binding.countTv.setText(number);
            }
        });

        binding.btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(binding.countTv.getText().toString());
                // The quantity never goes below 1.
                if (count <= 1) {
                    ToastUtil.toastForShort("宝贝不能再减少了哦！");
                } else {
                    number = "" + (count - 1);
                    binding.countTv.setText(number);
                }
            }
        });
        // Buy now: builds one cart line from the selected SKU, replaces the passed bean's dataList
        // with only that line, and hands the bean to the order screen.
        binding.btn2.setOnClickListener(v -> {
            if (null == skuChildBean) {
                return;
            }
            Intent intent = new Intent(context, SubmitOrderShopActivity.class);
            ListBean cartBean = new ListBean();
            cartBean.prodId = bean.id;
            cartBean.prodName = bean.name;
            cartBean.specId = skuChildBean.specId;
            // Label example: specName "Red" with SKU label "L" gives "Red,L"; a SKU with no
            // second-attribute label gives just "Red".
            if (TextUtils.isEmpty(skuChildBean.specName)) {
                cartBean.specName = specName;
            } else {
                cartBean.specName = specName + "," + skuChildBean.specName;
            }
            cartBean.price = skuChildBean.price;
            cartBean.num = number;
            // Falls back to the product image when the SKU has none.
            cartBean.img = TextUtils.isEmpty(skuChildBean.img) ? bean.img : skuChildBean.img;
            bean.dataList.clear();
            bean.dataList.add(cartBean);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
            dismiss();
        });
        // Add to cart: posts prodId, specId and num; the dialog stays open while the request runs,
        // and it closes after the response handler opens the cart.
        binding.btn1.setOnClickListener(v -> {
            if (null == skuChildBean) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("prodId", bean.id);
            params.put("specId", skuChildBean.specId);
            params.put("num", number);

            ObservableUtil.addObservable(RetrofitClient.getApiService().addCartProd(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(context) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    Intent intent = new Intent(context, ShopCartActivity.class);
                    context.startActivity(intent);
                    AddGoodsDialog.this.dismiss();
                }
            });


        });

    }

    /**
     * Posts prodId and reads skuNameList (attribute names with ids) and skuList, whose content
     * fields are JSON arrays of id/value pairs. Only one or two attributes are handled; any other
     * count leaves both lists empty.
     */
    private void getProdSpecList(String prodId) {
        Map<String, Object> params = new HashMap<>();
        params.put("prodId", prodId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdSpecList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(context) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                ArrayList<ListBean> dataList = new ArrayList<>();
                if (null != bean.result.skuNameList) {
                    if (bean.result.skuNameList.size() == 2) {
                        binding.text3.setText(bean.result.skuNameList.get(0).skuname);
                        binding.text5.setText(bean.result.skuNameList.get(1).skuname);

                        // For each SKU, the pair whose id equals the first attribute's id picks
                        // its group; any other pair's value becomes the SKU's specName. Example:
                        // with first id a1, content [{a1,Red},{a2,L}] puts the SKU in group "Red"
                        // with specName "L".
                        for (ListBean skuBean : bean.result.skuList) {
                            List<SlideshowListBean> skuChildList = new Gson().fromJson(skuBean.content, new TypeToken<ArrayList<SlideshowListBean>>() {
                            }.getType());
                            for (SlideshowListBean item : skuChildList) {
                                if (TextUtils.equals(bean.result.skuNameList.get(0).skunameid, item.id)) {
                                    //属性1
                                    ListBean bean1 = new ListBean();
                                    bean1.id = item.value;
                                    bean1.specName = item.value;
                                    // indexOf uses ListBean.equals to find a group already built;
                                    // on a match the SKU joins it, otherwise bean1 starts a new
                                    // group, so groups keep first-seen order.
                                    int index = dataList.indexOf(bean1);
                                    if (index == -1) {
                                        bean1.dataList.add(skuBean);
                                        dataList.add(bean1);
                                    } else {
                                        dataList.get(index).dataList.add(skuBean);
                                    }
                                } else {
                                    //属性2
                                    skuBean.specName = item.value;
                                }
                            }
                        }
                        // Default selection is the first group and its first SKU, then initView
                        // shows its price and stock; this step reads element 0 of both lists.
                        adapter.loadData(dataList);
                        adapter1.loadData(dataList.get(0).dataList);
                        skuChildBean = adapter1.getData().get(0);
                        specName = dataList.get(0).specName;
                        initView();
                    } else if (bean.result.skuNameList.size() == 1) {
                        binding.text3.setText(bean.result.skuNameList.get(0).skuname);
                        binding.text5.setVisibility(View.GONE);
                        binding.recycler1.setVisibility(View.GONE);
                        for (ListBean skuBean : bean.result.skuList) {
                            List<SlideshowListBean> skuChildList = new Gson().fromJson(skuBean.content, new TypeToken<ArrayList<SlideshowListBean>>() {
                            }.getType());
                            for (SlideshowListBean item : skuChildList) {
                                if (TextUtils.equals(bean.result.skuNameList.get(0).skunameid, item.id)) {
                                    //属性1
                                    ListBean bean1 = new ListBean();
                                    bean1.id = item.value;
                                    bean1.specName = item.value;
                                    int index = dataList.indexOf(bean1);
                                    if (index == -1) {
                                        bean1.dataList.add(skuBean);
                                        dataList.add(bean1);
                                    } else {
                                        dataList.get(index).dataList.add(skuBean);
                                    }
                                } else {
                                    //属性2
                                    skuBean.specName = item.value;
                                }
                            }
                        }
                        adapter.loadData(dataList);
                        adapter1.loadData(dataList.get(0).dataList);
                        skuChildBean = adapter1.getData().get(0);
                        specName = dataList.get(0).specName;
                        initView();
                    }
                }

            }
        });
    }

    /**
     * Copies the SKU's price and stock into the fields and labels, then lowers the quantity if it
     * exceeds stock. Example: number "5" with stock 3 becomes "3"; with stock 0 it becomes max(1,
     * 0) = "1".
     */
    private void initView() {
        price = skuChildBean.price;
        stock = "" + skuChildBean.stock;
        binding.text2.setText(price);
        binding.tvNum.setText("库存：" + stock);
        BigDecimal limit = new BigDecimal(stock);
        if (limit.compareTo(new BigDecimal(number)) < 0) {
            number = "" + Math.max(1, limit.intValue());
            binding.countTv.setText(number);
        }
        // Only a non-empty SKU image replaces the one shown, so the product image stays otherwise.
        if (!TextUtils.isEmpty(skuChildBean.img))
            GlideUtil.loadImg(getContext(), skuChildBean.img, binding.image);
    }
}
