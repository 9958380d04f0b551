/*
 * Drives the message tab. It shows five entry rows that open other screens, red dots fed by a
 * server count request on every resume, and a conversation list backed by a ConversationPresenter
 * created with the view. Item clicks and long presses are wired only when a RefreshEvent of type
 * 105 arrives over EventBus. A long press builds a weighted pop-up menu in the shared
 * mConversationPopActions list, and popWindowConversationId remembers which conversation the open
 * menu belongs to, so a change to that conversation can close the menu.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeMsgBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupListActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.HuDongMsgActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.NewFriendsActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.SystemMsgActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.TongXunLuActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.timcommon.util.LayoutUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyConversationFragment extends BaseFragment {
    private static final String TAG = MyConversationFragment.class.getSimpleName();

    private ConversationLayout mConversationLayout;
    private ConversationPresenter presenter;
    /**
     * Rebuilt on every long press and also used as the pop-up adapter's data source, so a row
     * position in the pop-up maps straight to an entry here.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;
    private View mBaseView;
    /**
     * ID of the conversation whose pop-up menu is open; it is emptied when the menu is dismissed.
     */
    private String popWindowConversationId;
    private FraHomeMsgBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIConversationLog.d(TAG, "TUIConversationFragment onCreateView");
        // Paired with the unregister in onDestroyView, so RefreshEvents reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        binding = FraHomeMsgBinding.inflate(inflater);
        mBaseView = binding.getRoot();
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
      // Re-requests the counts each time the fragment resumes, so the dots follow the server
      // values after returning from the screens opened here.
      getList();
        TUIConversationLog.d(TAG, "TUIConversationFragment onResume");
    }

    public static MyConversationFragment newInstance() {
        return new MyConversationFragment();
    }

    private void initView() {

        binding.text1.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NewFriendsActivity.class));
        });
        binding.text2.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), GroupListActivity.class));
        });
        binding.text3.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), TongXunLuActivity.class));
        });
        binding.text4.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SystemMsgActivity.class));
        });
        binding.text5.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), HuDongMsgActivity.class));
        });

        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        // The presenter is bound to the layout here, but initDefault and the item listener wait
        // for the type-105 RefreshEvent.
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        presenter.setShowType(1);
        mConversationLayout.setPresenter(presenter);

    }

    /**
     * Undoes the highlight left on a pressed item. Only when an adapter exists and its click flag
     * is set is the flag cleared and the remembered position redrawn.
     */
    public void restoreConversationItemBackground() {
        if (mConversationLayout.getConversationList().getAdapter() != null
                && mConversationLayout.getConversationList().getAdapter().isClick()) {
            mConversationLayout.getConversationList().getAdapter().setClick(false);
            mConversationLayout.getConversationList().getAdapter().notifyItemChanged(
                    mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
        }
    }

    /**
     * Resets the shared menu list to a single "not display" action with weight 800. On the folded
     * group item that action hides the whole folded entry; on any other item it marks that one
     * conversation hidden.
     */
    private void initPopMenuAction() {
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.not_display));
        action.setWeight(800);
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int index, Object data) {
                ConversationInfo conversationInfo = (ConversationInfo) data;
                if (conversationInfo.isMarkFold()) {
                    mConversationLayout.hideFoldedItem(true);
                } else {
                    mConversationLayout.markConversationHidden(conversationInfo);
                }
            }
        });
        List<PopMenuAction> pops = new ArrayList<>();
        pops.add(action);
        mConversationPopActions.clear();
        mConversationPopActions.addAll(pops);
    }

    /**
     * The click listener captures isMarkAsUnread, so the label and the call it makes use the same
     * flag. Weight 900 puts this action first after sorting.
     */
    private void addMarkUnreadPopMenuAction(boolean isMarkAsUnread) {
        PopMenuAction markUnReadAction = new PopMenuAction();
        markUnReadAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int index, Object data) {
                mConversationLayout.markConversationUnread((ConversationInfo) data, isMarkAsUnread);
            }
        });
        if (isMarkAsUnread) {
            markUnReadAction.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.mark_as_unread));
        } else {
            markUnReadAction.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.mark_as_read));
        }
        markUnReadAction.setWeight(900);
        mConversationPopActions.add(0, markUnReadAction);
    }

    private void addDeletePopMenuAction() {
        PopMenuAction delAction = new PopMenuAction();
        delAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int index, Object data) {
                // Deleting asks first: only the positive button calls deleteConversation, and the
                // negative button's handler does nothing further.
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.conversation_delete_tip))
                        .setDialogWidth(0.75f)
                        .setPositiveButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.sure),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mConversationLayout.deleteConversation((ConversationInfo) data);
                                    }
                                })
                        .setNegativeButton(getContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.cancel),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {}
                                })
                        .show();
            }
        });
        delAction.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_delete));
        delAction.setWeight(700);
        mConversationPopActions.add(delAction);
    }

    /**
     * Long-press handler. A folded item gets only the hide action. Any other conversation also
     * gets a read/unread toggle, delete and TUICore extension actions, all sorted by weight.
     */
    private void showItemPopMenu(View centerView, ConversationInfo conversationInfo) {
        initPopMenuAction();
        if (!conversationInfo.isMarkFold()) {
            // A conversation with unread messages or with an unread mark offers "mark as read"
            // (false); only a fully read, unmarked one offers "mark as unread" (true).
            if (conversationInfo.getUnRead() > 0) {
                addMarkUnreadPopMenuAction(false);
            } else if (conversationInfo.isMarkUnread()) {
                addMarkUnreadPopMenuAction(false);
            } else {
                addMarkUnreadPopMenuAction(true);
            }
            addDeletePopMenuAction();
            List<PopMenuAction> list = addMoreConversationAction(conversationInfo);
            mConversationPopActions.addAll(list);

            Collections.sort(mConversationPopActions, new Comparator<PopMenuAction>() {
                @Override
                public int compare(PopMenuAction o1, PopMenuAction o2) {
                    // Descending by weight: 900 mark, 800 hide, 700 delete, with an extension of
                    // weight 850 landing between mark and hide.
                    return o2.getWeight() - o1.getWeight();
                }
            });
        }

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        View pop = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.condition_pop_layout, null);
        mConversationPopList = pop.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.condition_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // index comes from the list view, which shows mConversationPopActions in order, so
                // it picks the matching action. The long-pressed conversation, not the list row,
                // is passed as the action's data.
                PopMenuAction action = mConversationPopActions.get(index);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, conversationInfo);
                }
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        // Swaps the pin label to match the current state: a pinned conversation shows the unpin
        // text and an unpinned one the pin text. Only actions that already carry one of those two
        // labels change.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_top))) {
                    action.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_top));
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touchable lets a tap outside the window
        // dismiss it, and that fires the dismiss listener set below.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        int width = ConversationUtils.getListUnspecifiedWidth(mConversationPopAdapter, mConversationPopList);
        mConversationPopWindow.setWidth(width);
        // Recorded so that onConversationChanged can close this menu when the same conversation
        // changes.
        popWindowConversationId = conversationInfo.getConversationId();
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                popWindowConversationId = "";
            }
        });
        // The menu starts at the item's horizontal centre, mirrored for right-to-left layouts, and
        // is lifted by a third of the item's height.
        int xOff = centerView.getWidth() / 2;
        if (LayoutUtil.isRTL()) {
            xOff = -xOff;
        }
        int yOff = -centerView.getHeight() / 3;
        // The menu height is taken as three 45dp rows. At 2x density that is 270 px; an item at y
        // 1000 with height 90 gives 1000 - 30 + 270 + 90 = 1330, which passes a list bottom of
        // 1300, so yOff becomes -30 - 270 = -300.
        int popHeight = ScreenUtil.dip2px(45f) * 3;
        // Show the menu above the item when it would run past the bottom of the list
        if (centerView.getY() + yOff + popHeight + centerView.getHeight() > mConversationLayout.getBottom()) {
            yOff -= popHeight;
        }
        mConversationPopWindow.showAsDropDown(centerView, xOff, yOff, Gravity.START | Gravity.TOP);
    }

    private void startFoldedConversationActivity() {
        Intent startChatIntent = new Intent(getActivity(), TUIFoldedConversationActivity.class);
        startActivity(startChatIntent);
    }

    /**
     * Collects pop-up entries from TUICore extensions registered for conversation menus, passing
     * the context and the conversation. An extension with empty text is skipped, and a click calls
     * the extension's listener with null, ignoring the index and data the menu passes in.
     */
    protected List<PopMenuAction> addMoreConversationAction(final ConversationInfo conversationInfo) {
        List<PopMenuAction> extensionList = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        param.put("context", getContext());
        param.put("keyConversationInfo", conversationInfo);
        List<TUIExtensionInfo> extensions =
                TUICore.getExtensionList("ConversationPopMenuExtensionClassicID", param);

        for (TUIExtensionInfo extension : extensions) {
            String text = extension.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            PopMenuAction action = new PopMenuAction();
            action.setActionClickListener(new PopActionClickListener() {
                @Override
                public void onActionClick(int index, Object data) {
                    TUIExtensionEventListener listener = extension.getExtensionListener();
                    if (listener != null) {
                        listener.onClicked(null);
                    }
                }
            });
            action.setWeight(extension.getWeight());
            action.setActionName(text);
            extensionList.add(action);
        }
        return extensionList;
    }




    /**
     * Posts an empty map as the request body. On a response, the five returned counts drive dot1
     * to dot5 in order.
     */
    protected void getList( ) {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                        .getMsgNum (ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(getContext()) {
                    @Override
                    public void onResponse(ResultBean<ListBean> resultBean) {
                        super.onResponse(resultBean);
                        initNumView(resultBean.result.xpyNum, binding.dot1);
                        initNumView(resultBean.result.qunNum, binding.dot2);
                        initNumView(resultBean.result.txNum, binding.dot3);
                        initNumView(resultBean.result.xtNum, binding.dot4);
                        initNumView(resultBean.result.hdNum, binding.dot5);
                    }
                });
    }

    /**
     * A dot is shown only for a count whose integer part is above zero: "3" shows it, while null,
     * "", "0" and "0.5" (intValue 0) hide it. A string that BigDecimal cannot parse makes its
     * constructor throw NumberFormatException.
     */
    private void initNumView(String num,View dot) {
        if (!TextUtils.isEmpty(num)) {
            BigDecimal numm = new BigDecimal(num);
            if(numm.intValue()>0){
                dot.setVisibility(View.VISIBLE);
            }else {
                dot.setVisibility(View.GONE);
            }
        }else {
            dot.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The presenter is made with the view, so it is released with it and set to null.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent bean) {
        // Only type 105 sets the list up. initDefault runs before the listener is attached, and
        // restoreConversationItemBackground runs afterwards to clear any leftover highlight.
        if (bean.type==105){
          mConversationLayout.initDefault();
          // 设置会话适配器item点击事件
          mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
              // 回调点击事件：聊天的对象。
              @Override
              public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                  // The folded entry clears its unread state and opens the folded list. Other
                  // items open the group chat or one-to-one chat screen, chosen by isGroup, with
                  // chatType and chatId extras and FLAG_ACTIVITY_NEW_TASK.
                  if (conversationInfo.isMarkFold()) {
                      mConversationLayout.clearUnreadStatusOfFoldItem();
                      startFoldedConversationActivity();
                  } else {
                      if (conversationInfo.isGroup()) {
                          Intent intent = new Intent(getContext(), MyGroupChatActivity.class);
                          intent.putExtra("chatType", V2TIMConversation.V2TIM_GROUP);
                          intent.putExtra("chatId", conversationInfo.getId());
                          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                          startActivity(intent);
                      } else {
                          Intent intent = new Intent(getContext(), MyC2CChatActivity.class);
                          intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
                          intent.putExtra("chatId", conversationInfo.getId());
                          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                          startActivity(intent);
                      }
                  }
              }

              @Override
              public void onItemLongClick(View view, ConversationInfo conversationInfo) {
                  showItemPopMenu(view, conversationInfo);
              }

              @Override
              public void onConversationChanged(List<ConversationInfo> conversationInfo) {
                  // Only the first changed conversation is checked. If it is the one whose menu is
                  // open, the menu is dismissed, because that menu's actions were built from the
                  // older state.
                  if (conversationInfo == null || conversationInfo.isEmpty()) {
                      return;
                  }
                  ConversationInfo conversation = conversationInfo.get(0);
                  if (conversation == null) {
                      return;
                  }
                  if (!TextUtils.isEmpty(popWindowConversationId)
                          && popWindowConversationId.equals(conversation.getConversationId())
                          && mConversationPopWindow != null) {
                      mConversationPopWindow.dismiss();
                  }
              }
          });
          restoreConversationItemBackground();
      }
    }
}
