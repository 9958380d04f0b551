/*
 * Binds shopping-cart rows. Each row shows a product's spec, quantity, title, price and image,
 * opens the goods detail screen on tap, and has a selection checkbox whose taps go to
 * onCheckListener. The plus and minus buttons send the new quantity to the server through
 * shopcarUpdateNum. Only when the request succeeds do they update bean.num and the shown count,
 * then post PayEvent(11); a refused change opens a message dialog instead. When type is 2 both
 * quantity buttons do nothing.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.PayEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemShopCartBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsDetailActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopCartAdapter extends BaseAdapter<ListBean, ItemShopCartBinding> {

    /**
     * Receives checkbox taps with the row position and its binding. It may be null, in which case
     * a tap only flips the box's selected state.
     */
    private onCheckListener checkListener;
    private boolean isShow = false;
    /**
     * Read only by the plus and minus handlers: the value 2 makes them return at once, so
     * quantities stay fixed.
     */
    private int type;

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemShopCartBinding binding, ListBean bean) {
        // Selection is drawn with the view's selected state and comes from bean.isCheck on every
        // bind, so a recycled view shows the current bean's choice.
        binding.ckb.setSelected(bean.isCheck);

        if (TextUtils.isEmpty(bean.specName)) {
            binding.tvGuige.setVisibility(View.GONE);
        } else {
            binding.tvGuige.setVisibility(View.VISIBLE);
            // Commas in the spec name become two spaces, e.g. "Red,XL" is shown as "Red  XL".
            binding.tvGuige.setText(bean.specName.replace(",", "  "));
        }
        // bean.num is a String, so it is shown as text. An int passed to setText would be taken as
        // a resource id.
        binding.countTv.setText(bean.num);
        binding.title.setText(bean.prodName);
        binding.price.setText("￥" + bean.price);
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("id", bean.prodId);
            ActivityUtil.startActivity(context, intent);
        });
        binding.ckb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view's selected state flips here; bean.isCheck is left as it was, so
                // keeping the bean in step is up to the listener.
                binding.ckb.setSelected(!bean.isCheck);
                if (checkListener != null) {
                    checkListener.onItem(position, binding);
                }

            }
        });
        binding.btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) { // 这里如果是立即结算过来的商品，不让再修改数量了
                    return;
                }
                // The current count is read back from the shown text, which holds bean.num. Text
                // that is not a whole number would throw NumberFormatException.
                int count = Integer.parseInt(binding.countTv.getText().toString());

                shopcarUpdateNum(bean.id, count + 1, new SpotsCallBack<String>(context) {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);

                        // Bean and view change only after the server accepts, e.g. a shown 3
                        // becomes 4 once the request succeeds.
                        bean.num = (count + 1) + "";
                        binding.countTv.setText(bean.num);

                        // Announces the accepted quantity change to any EventBus subscriber of
                        // PayEvent.
                        EventBus.getDefault().post(new PayEvent(11));
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        showCountFailure(msg);
                    }
                });
            }
        });
        binding.btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) { // 这里如果是立即结算过来的商品，不让再修改数量了
                    return;
                }
                int count = Integer.parseInt(binding.countTv.getText().toString());
                // A count of 1 cannot go lower: a toast is shown and no request is sent.
                if (count <= 1) {
                    ToastUtil.toastForShort("宝贝不能再减少了哦！");
                    return;
                }
                shopcarUpdateNum(bean.id, count - 1, new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        bean.num = (count - 1) + "";
                        binding.countTv.setText(bean.num);

                        EventBus.getDefault().post(new PayEvent(11));
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        showCountFailure(msg);
                    }
                });
            }
        });
        // Made visible on every bind, whatever setShow was given.
        binding.ckb.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemShopCartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Callback for checkbox taps; gets the adapter position and the row binding so the caller can
     * read or change the row.
     */
    public interface onCheckListener {
        void onItem(int postion, ItemShopCartBinding itemBinding);
    }

    public void setCheckListener(onCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * A refused quantity change: the count stays as it was. PayEvent 12 is posted only after the
     * user dismisses the message dialog.
     */
    private void showCountFailure(String msg) {
        new NormalDialog(context, msg, null, null, "我知道了", new ComentLister() {
            @Override
            public void comfir(Object data, String comment) {
                EventBus.getDefault().post(new PayEvent(12));
            }
        }).show();
    }

    /**
     * Sends the cart item id and the requested quantity as a request body to editCartProdNum. cb
     * receives the outcome and updates the row only on success.
     */
    private void shopcarUpdateNum(String id, int count, SpotsCallBack<String> cb) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("num", count);
        ObservableUtil.addObservable(RetrofitClient.getApiService().editCartProdNum(ObservableUtil.getRequestBody(map)), cb);
    }
}
