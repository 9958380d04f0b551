/*
 * Shows one post with its author header, images and counters, above a paged list of comments, and
 * handles the actions on it. getDongtDetailById loads the post into listBean, and initView then
 * fills the header. The click handlers return early while listBean is null, except delete. getList
 * pages the comments with the inherited pageNo and totalPage. Tapping a reply sets pareId and
 * name, and the send button later uses them. Like, delete and blacklist call postRefresh to notify
 * other screens. A type-101 event from another screen raises the share counter here.
 */
package com.dorrivik.elderlyhealthservices.ui.dynamics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ImageAdapter;
import com.dorrivik.elderlyhealthservices.adapter.PinglunAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityDynamicsDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DynamicsDetailActivity extends BaseActivity<ActivityDynamicsDetailBinding> {
    private PinglunAdapter adapter;
    public PopupWindow popupWindow;
    private String id;
    /**
     * Name of the user being replied to; it is only used to build the reply hint.
     */
    String name = null;
    /**
     * Parent comment id sent with a new comment. It stays empty until a reply item is tapped,
     * which makes the comment top-level.
     */
    String pareId = "";

    @Override
    protected ActivityDynamicsDetailBinding getBinding() {
        return ActivityDynamicsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("动态详情");
        binding.layout.getRoot().setBackgroundResource(R.drawable.rect_ffffff_10);
        // The post id passed in by the caller; the detail request, the comment list and the send
        // request all depend on it.
        id = getIntent().getStringExtra("id");
        adapter = new PinglunAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);
        // Toggles the empty-list label whenever the adapter reports a full data-set change.
        // Item-range notifications do not reach onChanged.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Both requests are sent independently, so the comments can arrive before the header is
        // filled.
        getDongtDetailById();
        getList();
    }

    @Override
    public void initListener() {
        //分享
        binding.layout1.tvShare.setOnClickListener((v) -> {
            if (listBean == null) {
                return;
            }
            Gson gson = new Gson();
            CustomDynamicsMessage customDynamicsMessage = new CustomDynamicsMessage();
            customDynamicsMessage.dynamicsId = listBean.id;
            customDynamicsMessage.dynamicsContent = listBean.content;
            // Uses the first image as the share thumbnail, or an empty string when the post has no
            // images.
            customDynamicsMessage.dynamicsImg = listBean.imgs.size() > 0 ? listBean.imgs.get(0) : "";
            customDynamicsMessage.type = "1";
            // The serialized message is the payload ShareDialog receives.
            String data = gson.toJson(customDynamicsMessage);

            new ShareDialog(mContext, data, null).show();
        });

        //删除
        binding.layout1.ivDelete.setOnClickListener((v) -> {
            new NormalDialog(mContext, "是否删除", null, "取消", "确定", new ComentLister() {
                @Override
                public void comfir(Object dialog, String message) {
                    // Deletion uses the loaded post's id rather than the intent id.
                    delDongtById(listBean.id);
                }
            }).show();
        });

        //更多
        binding.layout1.ivMore.setOnClickListener((v) -> {
            if (listBean == null) {
                return;
            }
            showPopu(mContext, v, listBean);
        });

        //点赞
        binding.layout1.tvZan.setOnClickListener((v) -> {
            if (listBean == null) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("dongtId", listBean.id);
            // The same endpoint is used for like and unlike. The direction is taken from the
            // button's selected state when the response arrives, not from the response itself.
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveDongtZan(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> response) {
                    super.onResponse(response);

                    // Worked case: zanNum "5" with the button selected becomes "4" and the button
                    // is deselected. Unselected, it becomes "6" and the button is selected. zanNum
                    // must parse as an integer.
                    if (binding.layout1.tvZan.isSelected()) {
                        listBean.isZan = "0";
                        listBean.zanNum = "" + (Integer.parseInt(listBean.zanNum) - 1);
                        binding.layout1.tvZan.setSelected(false);
                        binding.layout1.tvZan.setText(listBean.zanNum);
                    } else {
                        listBean.isZan = "1";
                        listBean.zanNum = "" + (Integer.parseInt(listBean.zanNum) + 1);
                        binding.layout1.tvZan.setSelected(true);
                        binding.layout1.tvZan.setText(listBean.zanNum);
                    }
                    postRefresh();
                }
            });
        });


        adapter.setOnReplyItemClickListener(new PinglunAdapter.OnReplyItemClickListener() {
            @Override
            public void onReplyItemClick(int pos, ListBean reply) {
                // Type 2 switches the input hint to "reply to name" and points pareId at the
                // tapped reply.
                showCommentDialog(2, pos, reply);
            }

            @Override
            public void onLongClickClick(int pos, ListBean reply) {
            }
        });

        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is checked on the trimmed text, but the untrimmed text is what gets
                // sent.
                if (TextUtils.isEmpty(binding.tvEditor.getText().toString().trim())) {
                    ToastUtil.toastForShort("评论内容不能为空");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("dongtId", id);
                params.put("content", binding.tvEditor.getText().toString());
                params.put("pareId", pareId);

                ObservableUtil.addObservable(RetrofitClient.getApiService().saveDongtPing(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> response) {
                        super.onResponse(response);
                        binding.tvEditor.setText(null);
                        // After a successful send, the input is cleared and reloading is left to
                        // the base class's autoRefresh.
                        autoRefresh();
                    }
                });
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("dongtId", id);
        // The refresh layout is passed to the callback along with the request.
        ObservableUtil.addObservable(RetrofitClient.getApiService().findDongtPingList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> response) {
                super.onResponse(response);
                // totalPage is stored for the base class's paging.
                totalPage = response.totalPage;
                // Page 1 replaces the list, so a refresh drops old comments. Later pages append.
                if (pageNo == 1) {
                    adapter.loadData(response.dataList);
                } else {
                    adapter.addData(response.dataList);
                }
            }
        });
    }

    /**
     * Null until the detail response arrives; the share, more and like handlers return early while
     * it is null.
     */
    public ListBean listBean;

    private void initView() {
        GlideUtil.loadImg(mContext, listBean.uimg, binding.layout1.headImg);
        binding.layout1.name.setText(listBean.uname);
        binding.layout1.tvTime.setText(listBean.date);
        binding.layout1.info.setText(listBean.content);
        binding.layout1.tvAddress.setText(listBean.city);
        binding.layout1.tvZan.setText(listBean.zanNum);
        binding.layout1.tvMsg.setText(listBean.pingNum);
        binding.layout1.tvShare.setText(listBean.zhuanNum);
        // The like button shows as selected only when isZan is exactly "1".
        binding.layout1.tvZan.setSelected(TextUtils.equals("1", listBean.isZan));
        // For the viewer's own post, the delete icon is shown. The more icon is made INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        if (TextUtils.equals(SharePrefUtil.getString("uid", ""), listBean.uid)) {
            binding.layout1.ivDelete.setVisibility(View.VISIBLE);
            binding.layout1.ivMore.setVisibility(View.INVISIBLE);
        }

        // Each image URL is wrapped as a LocalMedia with a JPEG mime type so ImageAdapter can
        // display it.
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (int m = 0; m < listBean.imgs.size(); m++) {
            LocalMedia localMedia1 = new LocalMedia();
            localMedia1.setPath(listBean.imgs.get(m));
            localMedia1.setMimeType("image/jpeg");
            medias.add(localMedia1);
        }
        ImageAdapter adapter = new ImageAdapter();
        binding.layout1.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.layout1.recycler.setAdapter(adapter);
        // The spacing decoration is added only once, so calling initView again does not stack
        // extra gaps.
        if (binding.layout1.recycler.getItemDecorationCount() == 0) {
            binding.layout1.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtil.dpToPx(10), false));
        }
        adapter.loadData(medias);

        // More than three images need more than one grid row. The post waits for layout so that
        // child 0 has a measured height. Rows are count/3 rounded up. For example, 5 images give 2
        // rows; with a 100px cell and 10dp = 30px, the height is 30 + (30 + 100) * 2 = 290px.
        if (adapter.getItemCount() > 3) {
            binding.layout1.recycler.post(new Runnable() {
                @Override
                public void run() {
                    binding.layout1.recycler.getLayoutParams().height = ActivityUtil.dpToPx(10) + (ActivityUtil.dpToPx(10) + binding.layout1.recycler.getChildAt(0).getHeight()) * (adapter.getItemCount() % 3 > 0 ? adapter.getItemCount() / 3 + 1 : adapter.getItemCount() / 3);
                }
            });
        }
    }

    /**
     * reply takes priority. Otherwise a non-negative pos reads the comment at that adapter
     * position. When reply is null and pos is negative, name and pareId keep their previous
     * values. Type 1 sets the default hint and type 2 sets the reply hint.
     */
    private void showCommentDialog(int commentType, int pos, ListBean reply) {
        if (reply != null) {
            name = reply.uname;
            pareId = reply.id;
        } else {
            if (pos >= 0) {
                name = adapter.getData().get(pos).uname;
                pareId = adapter.getData().get(pos).id;
            }
        }
        switch (commentType) {
            case 1:
                binding.tvEditor.setHint("良言一句三冬暖，恶语伤人六月寒");
                break;
            case 2:
                binding.tvEditor.setHint("回复" + name + "：");
                break;
        }
    }

    private void showPopu(Activity activity, View v, ListBean bean) {
        // The popup is built once and reused. Its click handlers keep the activity and bean from
        // the first call.
        if (popupWindow == null) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.popu_1, null, false);
            // 27dp tall with focus, so a tap outside or the back key dismisses it.
            popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ActivityUtil.dpToPx(27), true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            inflate.findViewById(R.id.tv_report).setOnClickListener(v2 -> {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, ReportDynamicsActivity.class);
                intent.putExtra("id", bean.id);
                // Type 1 is passed with the id so the report screen receives both.
                intent.putExtra("type", 1);
                activity.startActivity(intent);
            });
            inflate.findViewById(R.id.tv_black).setOnClickListener(v2 -> {
                popupWindow.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("uid", bean.uid);
                // Blacklists the post's author; on success it notifies other screens and closes
                // this one.
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveUsertoBlack(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> response) {
                        super.onResponse(response);
                        postRefresh();
                        finish();
                    }
                });
            });
        }
        // A second tap on the more icon closes the popup instead of reopening it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Shifts the popup 100dp left and 20dp up from the anchor's bottom-left corner.
            popupWindow.showAsDropDown(v, ActivityUtil.dpToPx(-100), ActivityUtil.dpToPx(-20));
        }
    }

    private void delDongtById(String dongtId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dongtId", dongtId);
        // On success, other screens are notified before this screen closes, because the post no
        // longer exists.
        ObservableUtil.addObservable(RetrofitClient.getApiService().delDongtById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> response) {
                super.onResponse(response);
                postRefresh();
                finish();
            }
        });
    }

    /**
     * Notifies other screens without delivering the event to this screen's own handler.
     */
    private void postRefresh() {
        boolean registered = EventBus.getDefault().isRegistered(this);
        if (registered) EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new RefreshEvent(101));
        if (registered) EventBus.getDefault().register(this);
    }

    private void getDongtDetailById() {
        Map<String, Object> params = new HashMap<>();
        params.put("dongtId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getDongtDetailById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> response) {
                super.onResponse(response);
                // The detail comes back as a single object in result, not in dataList.
                listBean = response.result;
                initView();
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        // The base handler runs first, then the share-count update.
        super.onMessageEvent(event);
        // Every type-101 event from another screen adds one to the share count locally. It then reports to the server
        // with no callback. This needs listBean loaded and zhuanNum numeric.
        if (event.type == 101) {
            listBean.zhuanNum = "" + (Integer.parseInt(listBean.zhuanNum) + 1);
            binding.layout1.tvShare.setText("" + (Integer.parseInt(listBean.zhuanNum)));
            Map<String, Object> params = new HashMap<>();
            params.put("id", listBean.id);
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveInfoZhuan(ObservableUtil.getRequestBody(params)), null);
        }
    }
}
