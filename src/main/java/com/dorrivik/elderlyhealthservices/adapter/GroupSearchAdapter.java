/*
 * Renders search results for either groups (setType(1)) or users (setType(2)) in one row layout.
 * Labels and the action button come from bean.type for groups and from bean.status for users. btn1
 * sends a join request for a group not yet joined, or a friend request for a user who is not yet a
 * friend, then posts RefreshEvent 103 on the default EventBus. Tapping the row opens a group chat
 * or a one-to-one chat, except for groups not joined and users not yet friends. With any other
 * type no text is bound and neither tap does anything.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.chat.MyC2CChatActivity;
import com.dorrivik.elderlyhealthservices.chat.MyGroupChatActivity;
import com.dorrivik.elderlyhealthservices.databinding.ItemSearchGroupBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//群搜索
public class GroupSearchAdapter extends BaseAdapter<ListBean, ItemSearchGroupBinding> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(final int position, final ItemSearchGroupBinding binding, final ListBean bean) {
        // btn1 is shown again on every bind because the user branch hides it for existing friends,
        // and RecyclerView reuses that view for later rows.
        binding.btn1.setVisibility(View.VISIBLE);
        // In group mode, bean.type "3" means not joined, while "2" and "1" both mean already
        // joined and get the same grey style.
        if (type == 1) {
            binding.text.setText("群ID：" + bean.id);
            if (TextUtils.isEmpty(bean.name)) {
                binding.title.setText(bean.id);
            } else {
                binding.title.setText(bean.name);
            }
            GlideUtil.loadImg(context, bean.img, binding.headImg);

            if (TextUtils.equals("3", bean.type)) {
                binding.btn1.setText("申请加入");
                binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
                binding.btn1.setBackgroundResource(R.drawable.border_main_50);
            } else if (TextUtils.equals("2", bean.type)) {
                binding.btn1.setText("已加入");
                binding.btn1.setTextColor(Color.parseColor("#ffffff"));
                binding.btn1.setBackgroundResource(R.drawable.rect_ccc_50);
            } else if (TextUtils.equals("1", bean.type)) {
                binding.btn1.setText("已加入");
                binding.btn1.setTextColor(Color.parseColor("#ffffff"));
                binding.btn1.setBackgroundResource(R.drawable.rect_ccc_50);
            }
        } else if (type == 2) {
            // User mode labels the row with uno and falls back to bean.id for the title when uname
            // is empty or null.
            binding.text.setText("ID：" + bean.uno);
            if (TextUtils.isEmpty(bean.uname)) {
                binding.title.setText(bean.id);
            } else {
                binding.title.setText(bean.uname);
            }
            GlideUtil.loadImg(context, bean.uimg, binding.headImg);

            if (TextUtils.equals("1", bean.status)) {
                binding.btn1.setText("申请添加");
                binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
                binding.btn1.setBackgroundResource(R.drawable.border_main_50);
            } else if (TextUtils.equals("3", bean.status)) {
                // Existing friends get no action button at all.
                binding.btn1.setVisibility(View.GONE);
            } else if (TextUtils.equals("2", bean.status)) {
                //1:未好友，2:已申请，3:已好友，
                binding.btn1.setText("已申请");
                binding.btn1.setTextColor(Color.parseColor("#ffffff"));
                binding.btn1.setBackgroundResource(R.drawable.rect_ccc_50);
            }
        }

        // The click handler repeats the bind-time checks, so tapping a grey joined or
        // already-applied button sends nothing.
        binding.btn1.setOnClickListener(v -> {
            if (type == 1) {
                if (TextUtils.equals("3", bean.type)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("qunId", bean.id);
                    ObservableUtil.addObservable(RetrofitClient.getApiService().saveQunApply(ObservableUtil.getRequestBody(map)),
                            new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    // The bean is left unchanged here, so the button keeps its
                                    // request label until the list is bound again with new data.
                                    EventBus.getDefault().post(new RefreshEvent(103));
                                }
                            });
                }
            } else if (type == 2) {
                if (TextUtils.equals("1", bean.status)) {
                    Map<String, Object> map = new HashMap<>();
                    // The user's id is sent under uid; unlike the group case, this decision reads
                    // status rather than type.
                    map.put("uid", bean.id);
                    ObservableUtil.addObservable(RetrofitClient.getApiService().saveNewHaoyApply(ObservableUtil.getRequestBody(map)),
                            new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    EventBus.getDefault().post(new RefreshEvent(103));
                                }
                            });
                }
            }

        });

        binding.getRoot().setOnClickListener(v -> {
            if (type == 1) {
                if (TextUtils.equals("3", bean.type)) {
                    // A group the user has not joined does not open a chat.
                    return;
                }
                Intent intent = new Intent(context, MyGroupChatActivity.class);
                intent.putExtra("chatType", V2TIMConversation.V2TIM_GROUP);
                intent.putExtra("chatId", bean.id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (type == 2) {
                //1:未好友，2:已申请，3:已好友，
                if (TextUtils.equals("1", bean.status)) {
                    // Only users who are not friends are blocked, so a row in status "2" (already
                    // applied) still opens a one-to-one chat.
                    return;
                }
                Intent intent = new Intent(context, MyC2CChatActivity.class);
                intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
                intent.putExtra("chatId", bean.id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // As in the group branch, FLAG_ACTIVITY_NEW_TASK lets the chat start from a
                // context that is not an Activity.
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to parent, because RecyclerView attaches item
        // views itself.
        return new BaseViewHolder(ItemSearchGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
