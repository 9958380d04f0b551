/*
 * Binds each post in a feed to a row: author, text, location, counts, a three-column image grid,
 * and actions. Tapping the row opens the detail screen with the post id, and tapping the avatar
 * opens the author's post list with the uid. Likes, deletes and blacklisting are sent through
 * RetrofitClient's API service, wrapped by ObservableUtil, with a SpotsCallBack receiving the
 * reply. After a delete or a blacklist the adapter posts RefreshEvent(101) on EventBus. The more
 * menu is one PopupWindow reused by every row, and popuBean records which post it acts on, so the
 * menu's listeners read the post that opened it last.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemHomeDynamicsBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dynamics.DynamicsDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.MyDynamicsActivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.ReportDynamicsActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//动态列表适配器
public class HomeDynamicsAdapter extends BaseAdapter<ListBean, ItemHomeDynamicsBinding> {

    /**
     * Built on the first more-menu tap and kept for the adapter's life; null until then.
     */
    public PopupWindow popupWindow;

    /**
     * Set by setType; the value 2 gives every row the delete button instead of the more button.
     */
    private int type;

    //弹窗当前操作的动态
    private ListBean popuBean;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemHomeDynamicsBinding binding, ListBean bean) {
        // Both buttons are reset first because rows are recycled; without this, a row once bound
        // to the user's own post would keep the delete button. Posts whose uid matches the stored
        // uid preference, or any post when type is 2, show delete, and the more button goes
        // INVISIBLE so it keeps its space in the layout.
        binding.ivDelete.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.VISIBLE);
        if (type == 2 || TextUtils.equals(bean.uid, SharePrefUtil.getString("uid", ""))) {
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.INVISIBLE);
        }
        // Wraps each image URL as a LocalMedia with an image/jpeg MIME type so ImageAdapter and
        // its preview can use them; bean.imgs must be non-null, and an empty list gives an empty
        // grid.
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < bean.imgs.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.imgs.get(i));
            localMedia.setMimeType("image/jpeg");
            localMedias.add(localMedia);
        }
        // A fresh ImageAdapter and grid layout are set on every bind, so the nested list shows
        // this post's images and not those of the row it was recycled from.
        ImageAdapter adapter = new ImageAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recycler.setAdapter(adapter);
        // The nested RecyclerView keeps its decorations when the row is recycled, so adding
        // spacing on each bind would stack 10dp gaps; the count check adds it only once.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtil.dpToPx(10.0F), false));
        }
        adapter.loadData(localMedias);
        // Delete asks for confirmation first; only the confirm callback calls delDongtById.
        binding.ivDelete.setOnClickListener(v -> new NormalDialog(context, "是否删除", null, "取消", "确定", new ComentLister() {
            @Override
            public void comfir(Object obj, String text) {
                delDongtById(bean.id);
            }
        }).show());

        // The context is cast to BaseActivity, so this adapter must be hosted by one.
        binding.ivMore.setOnClickListener(v -> {
            showPopu((BaseActivity) context, v, bean);
        });

        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, DynamicsDetailActivity.class);
            intent.putExtra("id", bean.id);
            context.startActivity(intent);
        });
        //点击头像
        binding.headImg.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyDynamicsActivity.class);
            intent.putExtra("uid", bean.uid);
            context.startActivity(intent);
        });
        //点赞
        binding.tvZan.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("dongtId", bean.id);
            // The same endpoint is called for like and unlike; which way the count moves is
            // decided from the button's selected state when the reply arrives.
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveDongtZan(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> result) {
                    super.onResponse(result);
                    // Example: zanNum "5" with the button unselected becomes "6", isZan "1" and
                    // selected; a second tap gives "5" and "0". The bean is changed too, so a
                    // later rebind shows the same state. zanNum must parse as an integer.
                    if (binding.tvZan.isSelected()) {
                        bean.isZan = "0";
                        bean.zanNum = Integer.parseInt(bean.zanNum) - 1 + "";
                        binding.tvZan.setSelected(false);
                        binding.tvZan.setText(bean.zanNum);
                    } else {
                        bean.isZan = "1";
                        bean.zanNum = Integer.parseInt(bean.zanNum) + 1 + "";
                        binding.tvZan.setSelected(true);
                        binding.tvZan.setText(bean.zanNum);
                    }
                }
            });
        });
        GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        binding.name.setText(bean.uname);
        binding.tvTime.setText(bean.date);
        binding.info.setText(bean.content);
        binding.tvAddress.setText(bean.city);
        binding.tvZan.setText(bean.zanNum);
        binding.tvMsg.setText(bean.pingNum);
        binding.tvShare.setText(bean.zhuanNum);
        // Selected only when isZan is exactly "1"; any other value, including null, shows the post
        // as not liked.
        binding.tvZan.setSelected(TextUtils.equals("1", bean.isZan));
    }

    /**
     * Shows or hides the more menu under the anchor view, creating it on first use with report and
     * blacklist actions.
     */
    private void showPopu(Activity mContext, View view, ListBean bean) {
        //弹窗只创建一次，点击事件使用当前记录的动态
        popuBean = bean;
        // The listeners below are built once and read popuBean, not bean, so they act on whichever
        // post opened the menu last; the Activity they start from is the one passed on the first
        // call.
        if (popupWindow == null) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
            final View mView = mLayoutInflater.inflate(R.layout.popu_1, null, false);
            // Height is fixed at 27dp and width wraps the content; the final true makes the window
            // focusable.
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ActivityUtil.dpToPx(27.0F), true);
            // 设置PopupWindow可获得焦点
            popupWindow.setFocusable(true);
            // 设置PopupWindow外部可触摸
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            // Report opens ReportDynamicsActivity with the post id and type 1.
            mView.findViewById(R.id.tv_report).setOnClickListener(v -> {
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, ReportDynamicsActivity.class);
                intent.putExtra("id", popuBean.id);
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            });
            // Blacklist sends the post author's uid, then posts the same RefreshEvent(101) as
            // delete.
            mView.findViewById(R.id.tv_black).setOnClickListener(v -> {
                popupWindow.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("uid", popuBean.uid);
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveUsertoBlack(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        EventBus.getDefault().post(new RefreshEvent(101));
                    }
                });
            });
        }

        // Tapping the more button while the menu is open closes it instead of showing it again.
        // When shown, the menu sits 100dp left of and 20dp above the anchor's bottom-left corner.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view, ActivityUtil.dpToPx(-100.0F), ActivityUtil.dpToPx(-20.0F));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemHomeDynamicsBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Sends the post id as dongtId and posts RefreshEvent(101) once the reply reaches onResponse;
     * no row is removed from this adapter here.
     */
    private void delDongtById(String dongtId) {
        Map<String, Object> map = new HashMap<>();
        map.put("dongtId", dongtId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().delDongtById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                EventBus.getDefault().post(new RefreshEvent(101));
            }
        });
    }
}
