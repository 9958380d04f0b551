/*
 * Builds the "mine" tab: a header with avatar, nickname and ID, four order counters, member,
 * wallet and invite entries, and three icon grids that each open another screen. init creates the
 * three GridMineAdapter grids and fills them with fixed entries, and initListener attaches click
 * handlers that pick a target by item position. Every onResume sends two requests: getUserInfo
 * stores the reply in listBean, copies some fields into SharePrefUtil and fills the header, and
 * getOrderNum fills the counters. The member, wallet and invite clicks read listBean, so they do
 * nothing until the first user-info reply has arrived.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.GridMineAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeMineBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.TelDialog;
import com.dorrivik.elderlyhealthservices.ui.dynamics.MyDynamicsActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.FollowActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.InviteActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MemberCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyAddressActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyCollectActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyEvaluateActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyHuoDongActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyImportTimeActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJifenActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJuanActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyWalletActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyXiaoFeiJLActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyYuyueRecordActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.PersonDocActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.PersonInfoActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesOrderActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopOrderActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.SystemSettingActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.VisitorActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeMineFra extends BaseFragment<FraHomeMineBinding> {


    @Override
    protected FraHomeMineBinding getBinding() {
        return FraHomeMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // First grid has 4 columns, so its 7 entries take two rows (4 + 3). The order in which
        // items are added here is the contract for the position switch in initListener, so
        // reordering or inserting an entry shifts every click target after it.
        adapter = new GridMineAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));

        ArrayList<GridBean> gridBeans = new ArrayList<>();
        gridBeans.add(new GridBean("我关注的", R.mipmap.mine_1));
        gridBeans.add(new GridBean("关注我的", R.mipmap.mine_2));
        gridBeans.add(new GridBean("我的动态", R.mipmap.mine_3));
        gridBeans.add(new GridBean("我的收藏", R.mipmap.mine_4));
        gridBeans.add(new GridBean("我的评价", R.mipmap.mine_5));
        gridBeans.add(new GridBean("黑名单", R.mipmap.mine_6));
        gridBeans.add(new GridBean("活动签到", R.mipmap.mine_7));
        adapter.loadData(gridBeans);

        // Second grid, also 7 entries over two rows. Its positions must stay in step with the
        // switch on adapter2 in initListener.
        adapter2 = new GridMineAdapter();
        binding.recycler2.setAdapter(adapter2);
        binding.recycler2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ArrayList<GridBean> gridBeans2 = new ArrayList<>();
        gridBeans2.add(new GridBean("领券中心", R.mipmap.mine_8));
        gridBeans2.add(new GridBean("消费奖励", R.mipmap.mine_9));
        gridBeans2.add(new GridBean("就诊人管理", R.mipmap.mine_10));
        gridBeans2.add(new GridBean("重要时刻", R.mipmap.mine_11));
        gridBeans2.add(new GridBean("我的消费券", R.mipmap.mine_12));
        gridBeans2.add(new GridBean("我的积分", R.mipmap.mine_13));
        gridBeans2.add(new GridBean("地址管理", R.mipmap.mine_14));
        adapter2.loadData(gridBeans2);

        // Third grid has only 3 entries and fits in one row. Positions 0 to 2 match the switch on
        // adapter3.
        adapter3 = new GridMineAdapter();
        binding.recycler3.setAdapter(adapter3);
        binding.recycler3.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ArrayList<GridBean> gridBeans3 = new ArrayList<>();
        gridBeans3.add(new GridBean("客服电话", R.mipmap.mine_15));
        gridBeans3.add(new GridBean("在线客服", R.mipmap.mine_16));
        gridBeans3.add(new GridBean("设置", R.mipmap.mine_17));
        adapter3.loadData(gridBeans3);

    }

    /**
     * Stays null until the first getUserInfo reply and is replaced on each later reply. Handlers
     * that read it check for null first and return, so no screen is opened with missing extras.
     */
    private ListBean listBean;

    /**
     * Created in init and used by initListener to attach item listeners, so init has to run before
     * initListener or those calls fail on null.
     */
    GridMineAdapter adapter;
    GridMineAdapter adapter2;
    GridMineAdapter adapter3;

    /**
     * Both requests run on every resume, not just once. Returning from the profile or order
     * screens therefore shows fresh header data and counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getOrderNum();
    }

    /**
     * Left empty because all loading in this fragment happens in onResume.
     */
    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

        // Passes the raw vipEndDate and isVip values from the last user-info reply to the member
        // screen.
        binding.layout.setOnClickListener(v -> {
            Intent it=new Intent(getContext(), MemberCenterActivity.class);
            if (listBean==null){
                return;
            }
            it.putExtra("vipEndDate",listBean.vipEndDate);
            it.putExtra("isVip",listBean.isVip);
            startActivity(it);
        });

        binding.ll1.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ShopOrderActivity.class));
        });
        binding.ll2.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ServicesOrderActivity.class));
        });
        binding.ll3.setOnClickListener(v -> {
            startActivity(new Intent(getContext(),MyYuyueRecordActivity.class));
        });
        binding.ll4.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PersonDocActivity.class));
        });

        // The wallet screen gets the balance from the last user-info reply as its "balance" extra.
        binding.llWallet.setOnClickListener(v -> {
            if (listBean==null){
                return;
            }
            Intent it=new Intent(getContext(), MyWalletActivity.class);
            it.putExtra("balance",listBean.balance);
            startActivity(it);
        });

        // The invite screen gets uno and shareCode, and listBean.balance1 under the key "balance",
        // not the balance field the wallet uses.
        binding.llShare.setOnClickListener(v -> {
            if (listBean==null){
                return;
            }
            Intent intent = new Intent(getContext(), InviteActivity.class);
            intent.putExtra("uno",listBean.uno);
            intent.putExtra("shareCode",listBean.shareCode);
            intent.putExtra("balance",listBean.balance1);
            startActivity(intent);
        });

        binding.cl.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PersonInfoActivity.class));
        });

        // FollowActivity serves three entries and is told apart by the "type" extra: 1 at position
        // 0, 2 at position 1 and 3 at position 5. Any position outside 0 to 6 falls through the
        // switch and does nothing.
        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object data, Object extra, int pos) {
                switch (pos) {
                    case 0: {//我关注的
                        Intent it=new Intent(getContext(), FollowActivity.class);
                        it.putExtra("type",1);
                        startActivity(it);
                        break;
                    }
                    case 1: {//关注我的
                        Intent it=new Intent(getContext(), FollowActivity.class);
                        it.putExtra("type",2);
                        startActivity(it);
                        break;
                    }
                    case 2: {//我的动态
                        Intent it=new Intent(getContext(), MyDynamicsActivity.class);
                        // The uid comes from SharePrefUtil, and an empty string is passed when
                        // none is stored.
                        it.putExtra("uid",SharePrefUtil.getString("uid",""));
                        startActivity(it);
                        break;
                    }
                    case 3: {//我的收藏
                        Intent it = new Intent(getContext(), MyCollectActivity.class);
                        startActivity(it);
                        break;
                    }
                    case 4: {//我的评价
                        Intent it = new Intent(getContext(), MyEvaluateActivity.class);
                        startActivity(it);
                        break;
                    }
                    case 5: {//黑名单
                        Intent it=new Intent(getContext(), FollowActivity.class);
                        it.putExtra("type",3);
                        startActivity(it);
                        break;
                    }
                    case 6: {//活动签到
                        Intent it = new Intent(getContext(), MyHuoDongActivity.class);
                        it.putExtra("type",1);
                        startActivity(it);
                        break;
                    }

                }
            }
        });

        // MyJuanActivity is opened from two entries: type 1 at position 0 and type 2 at position
        // 4. VisitorActivity gets type 2 and the address screen gets type 1.
        adapter2.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object data, Object extra, int pos) {
                switch (pos) {
                    case 0: {//领券中心
                        Intent it = new Intent(getContext(), MyJuanActivity.class);
                        it.putExtra("type", 1);
                        startActivity(it);
                        break;
                    }
                    case 1: {//消费奖励
                        Intent it = new Intent(getContext(), MyXiaoFeiJLActivity.class);
                        startActivity(it);
                        break;
                    }
                    case 2: {//就诊人管理
                        Intent it=new Intent(getContext(), VisitorActivity.class);
                        it.putExtra("type",2);
                        startActivity(it);
                        break;
                    }
                    case 3: {//重要时刻
                        Intent it = new Intent(getContext(), MyImportTimeActivity.class);
                        startActivity(it);
                        break;
                    }
                    case 4: {//我的消费券
                        Intent it = new Intent(getContext(), MyJuanActivity.class);
                        it.putExtra("type", 2);
                        startActivity(it);
                        break;
                    }
                    case 5: {//我的积分
                        Intent it = new Intent(getContext(), MyJifenActivity.class);
                        startActivity(it);
                        break;
                    }
                    case 6: {//地址管理
                        Intent it = new Intent(getContext(), MyAddressActivity.class);
                        // The address screen also gets isSelect set to false.
                        it.putExtra("type", 1);
                        it.putExtra("isSelect", false);
                        startActivity(it);
                        break;
                    }

                }
            }
        });

        adapter3.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object data, Object extra, int pos) {
                switch (pos) {
                    case 0: {//客服电话
                        // The dialog number is read from the "kefu" preference, and an empty
                        // string is used when it is not stored.
                        new TelDialog(getContext(), SharePrefUtil.getString("kefu", "")).show();
                        break;
                    }
                    case 1: {//在线客服
                        ActivityUtil.wxKf(getContext());

                        break;
                    }
                    case 2: {//设置
                        Intent it = new Intent(getContext(), SystemSettingActivity.class);
                        startActivity(it);
                        break;
                    }

                }
            }
        });

    }

    /**
     * Posts an empty map as the request body. The reply replaces listBean, so later clicks see the
     * newest values, and the share-code and payment-account fields and realName are saved to
     * SharePrefUtil before the header views are filled.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                listBean=bean.result;
                SharePrefUtil.saveString("shareCode",listBean.shareCode);
                SharePrefUtil.saveString("zfbName",listBean.zfbName);
                SharePrefUtil.saveString("zfbPhone",listBean.zfbPhone);
                SharePrefUtil.saveString("zfbZh",listBean.zfbZh);
                SharePrefUtil.saveString("realName",listBean.realName);

                // Saves true only when isVip is exactly "1". TextUtils.equals accepts null, so a
                // null, "0" or any other value saves false without throwing.
                SharePrefUtil.saveBoolean("isVip", TextUtils.equals("1",listBean.isVip));

                GlideUtil.loadImg(getContext(), listBean.headImg, binding.headImg);
                binding.nickName.setText(listBean.nickname);
                // The ID line is the literal prefix "ID:" followed by uno, so uno "10086" shows
                // "ID:10086".
                binding.text.setText("ID:"+listBean.uno);
            }

        });
    }


    /**
     * Also posts an empty body. The four counters are filled from scNum, fwNum, yyNum and daNum,
     * in that order.
     */
    private void getOrderNum() {
        Map<String, Object> map = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().getOrderNum(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                binding.tvNumber1.setText(bean.result.scNum);
                binding.tvNumber2.setText(bean.result.fwNum);
                binding.tvNumber3.setText(bean.result.yyNum);
                binding.tvNumber4.setText(bean.result.daNum);
            }

        });
    }

}
