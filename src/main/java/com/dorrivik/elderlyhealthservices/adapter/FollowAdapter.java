/*
 * Shows users in one of three lists (following, followers, blacklist) chosen by type, each with an
 * avatar, a nickname and one action button. The button's label and style depend on type and, for
 * followers, on whether they are already followed back. A tap sends the matching request for that
 * list. The list is not changed locally; on success a RefreshEvent(101) is posted so subscribers
 * can reload it.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemFollowBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FollowAdapter extends BaseAdapter<ListBean, ItemFollowBinding> {
    private int type;// 1 我的关注，2 我的粉丝，3黑名单

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemFollowBinding binding, ListBean bean) {

        GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        binding.nickName.setText(bean.uname);
        // Any type other than 1 to 3 leaves tvStatus with whatever text and style the layout or a
        // recycled row last gave it.
        if (type == 1) {
            binding.tvStatus.setText("取消关注");
            binding.tvStatus.setTextColor(Color.parseColor("#0056AB"));
            binding.tvStatus.setBackgroundResource(R.drawable.border_0056ab_50);
        }else if (type == 2) {
            // In the followers list, isFollow "1" means this user is already followed back. Null
            // or other values show the follow button.
            if (TextUtils.equals("1", bean.isFollow)) {
                binding.tvStatus.setText("已关注");
                binding.tvStatus.setTextColor(Color.parseColor("#ff00a9c6"));
                binding.tvStatus.setBackgroundResource(R.drawable.rect_ffffff_50);
            } else {
                binding.tvStatus.setText("+关注");
                binding.tvStatus.setTextColor(Color.parseColor("#0CADC9"));
                binding.tvStatus.setBackgroundResource(R.drawable.border_main_50);
            }
        }else if (type == 3) {
            binding.tvStatus.setText("取消拉黑");
            binding.tvStatus.setTextColor(Color.parseColor("#0056AB"));
            binding.tvStatus.setBackgroundResource(R.drawable.border_0056ab_50);
        }

        binding.tvStatus.setOnClickListener(view -> {
            // The following and followers lists send the same saveCustFollow request with the
            // user's uid: from list 1 it serves as unfollow, from list 2 as follow.
            if (type == 1 || type == 2) {
                // A follower who is already followed back ignores the tap, matching the inactive
                // "已关注" label.
                if (type == 2 && TextUtils.equals("1", bean.isFollow)) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("uid", bean.uid);
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveCustFollow(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        // No row is edited in place; subscribers to RefreshEvent code 101 are
                        // expected to reload the list.
                        EventBus.getDefault().post(new RefreshEvent(101));
                    }
                });
            }else if (type == 3) {
                Map<String, Object> map = new HashMap<>();
                map.put("uid", bean.uid);
                // For the blacklist, saveUsertoBlack receives the same uid body. This callback is
                // built without a context, unlike the two above.
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveUsertoBlack(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        EventBus.getDefault().post(new RefreshEvent(101));
                    }
                });
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FollowAdapter.BaseViewHolder(ItemFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
