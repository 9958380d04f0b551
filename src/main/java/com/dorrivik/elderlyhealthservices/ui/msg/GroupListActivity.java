/*
 * Shows a paged, searchable list of group chats fetched from the app's server, and a drop-down
 * menu for creating, joining or searching groups. init sets up the adapter and the empty-state
 * label, then loads page 1. getList fetches one page per call: it replaces the list on page 1 and
 * appends on later pages, using the pageNo and totalPage fields shared with BaseActivity. The
 * search button, a child result code of 103 and a RefreshEvent of type 103 all reload the list.
 * The menu popup is built on first use and kept in popupWindow for later taps.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.GroupListAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityTongxunluBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊列表
 */
public class GroupListActivity extends BaseActivity<ActivityTongxunluBinding> {

    /**
     * Built lazily by showPopu on the first tap and then reused, so its click listeners keep the
     * activity passed on that first call.
     */
    public PopupWindow popupWindow;


    private GroupListAdapter adapter;


    private List<V2TIMGroupInfo> searchFriendInfos = new ArrayList<>();
    private List<V2TIMGroupInfo> allFriendInfos = new ArrayList<>();

    /**
     * Never null: it starts empty and is only ever replaced by the edit box's string.
     */
    private String searchContent = "";


    @Override
    protected ActivityTongxunluBinding getBinding() {
        return ActivityTongxunluBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        baseBinding.title.setText("群聊");
        baseBinding.rightIcon.setImageResource(R.mipmap.ic_add2);

        baseBinding.rightIcon.setVisibility(View.VISIBLE);


        adapter = new GroupListAdapter();
        adapter.setType(1);


        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // The refresh layout goes to BaseActivity.refresh before the first getList call; the
        // SpotsCallBack in getList is also given this layout.
        refresh(binding.layout.refreshLayout);


        // Only onChanged is overridden, so the empty-state label updates on full data-set changes;
        // range notifications such as item inserts do not reach this override.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        getList();


        Map<String, Object> params = new HashMap();
        params.put("type", "2");

        // Sends readCustMessage with type "2" and a null callback, so its response is not handled
        // here.
        ObservableUtil.addObservable(RetrofitClient.getApiService().readCustMessage(ObservableUtil.getRequestBody(params)), null);


    }

    @Override
    public void initListener() {


        // Each tap toggles the menu popup under the icon: it shows it if hidden and dismisses it
        // if showing.
        baseBinding.rightIcon.setOnClickListener(v -> showPopu(mContext, v));

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);
                    binding.searchBtn.performClick();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the simulated search click.
                return false;
            }
        });


        // Searching goes through autoRefresh; new text reaches the server only on a page 1
        // request, because getList re-reads the box only then.
        binding.searchBtn.setOnClickListener(v -> autoRefresh());


    }


    /**
     * The search text is read from the edit box when page 1 loads, and next-page requests reuse
     * that text.
     */
    @Override
    protected void getList() {


        Map<String, Object> params = new HashMap();
        // Example: searching "walk" and then scrolling sends pageNo 1 with content "walk", then
        // pageNo 2 with content "walk" even if the box has changed since.
        params.put("pageNo", pageNo);
        if (pageNo == 1) {
            searchContent = binding.searchEdit.getText().toString();
        }
        // Appending "" makes a new string with the same text, so the server gets the search text
        // unchanged.
        params.put("content", searchContent + "");

        ObservableUtil.addObservable(RetrofitClient.getApiService().findQunInfoList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {

            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Saves the server's page count in the shared totalPage field; this class writes
                // it but never reads it.
                totalPage = bean.totalPage;

                if (pageNo == 1) {
                    // Page 1 replaces whatever the adapter held, including results of an earlier
                    // search; later pages are appended.
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }


            }
        });
    }


    private void showPopu(Activity activity, View parent) {
        // 加载布局
        if (popupWindow == null) {

            View view = LayoutInflater.from(activity).inflate(R.layout.popu_2, null, false);

            // Width is fixed at 88dp and height wraps the menu; the last argument makes the window
            // focusable, as does the next line.
            popupWindow = new PopupWindow(view,
                    ActivityUtil.dpToPx(88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);
            // 设置PopupWindow是否能响应外部点击事件
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });


            view.findViewById(R.id.text1).setOnClickListener(v -> {

                // Each menu item dismisses the popup first so it is not left showing when the
                // activity returns.
                popupWindow.dismiss();

                Intent intent = new Intent(activity, GroupCreateActivity.class);
                intent.putExtra("dataSource", 1);
                // Request code 103; onActivityResult checks only the result code, so any child
                // activity that returns 103 triggers the refresh.
                activity.startActivityForResult(intent, 103);

            });

            view.findViewById(R.id.text2).setOnClickListener(v -> {

                popupWindow.dismiss();

                activity.startActivity(new Intent(activity, GroupApplicationActivity.class));


            });

            view.findViewById(R.id.text3).setOnClickListener(v -> {

                popupWindow.dismiss();

                Intent intent = new Intent(activity, GroupSearchActivity.class);
                intent.putExtra("type", 1);
                // Type 1 makes GroupSearchActivity run its group search under the group-search
                // title.
                activity.startActivity(intent);


            });


        }

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {

            // Shifts the popup 70dp left and 10dp down from the anchor's bottom-left corner; with
            // the 88dp width, the menu's right edge ends 18dp to the right of the anchor's left
            // edge.
            int offsetX = ActivityUtil.dpToPx(-70);//popupWindow 默认靠左上角
            int offsetY = ActivityUtil.dpToPx(10);

            popupWindow.showAsDropDown(parent, offsetX, offsetY);
            // 显示PopupWindow
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, only a result code of 103.
        if (resultCode == 103) {

            autoRefresh();

        }
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);

        // Event 103 reloads from page 1 directly, without autoRefresh.
        if (event.type == 103) {

            pageNo = 1;
            getList();

        }
    }
}
