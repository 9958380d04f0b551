/*
 * Customizes the classic chat UI for a MyChatView. It toggles input options and adds two entries
 * to the input panel's "more" menu: one opens LocationActivity, and the other picks a case record
 * from a dialog and sends it as a JSON custom message. Callers create it with a Context and apply
 * the customize methods to a layout.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.SelectBingliDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.LocationActivity;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomBingli1Message;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomBingliMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class MyChatLayoutSetting {
    private static final String TAG = MyChatLayoutSetting.class.getSimpleName();
    private String groupId;
    private Context mContext;

    public MyChatLayoutSetting(Context mContext) {
        this.mContext = mContext;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Serializes a freshly constructed CustomBingli1Message with Gson and sends the JSON through
     * the layout as a custom message, with an empty description and a null extension.
     */
    private static void sendCustomBingliMessage(MyChatView layout, View view) {
        String data = new Gson().toJson(new CustomBingli1Message());
        TUIMessageBean customMessage =ChatMessageBuilder.buildCustomMessage(data, "", null);
        layout.sendMessage(customMessage, false);
    }

    public void customizeChatLayout(MyChatView chatLayout) {
        MessageRecyclerView messageLayout = chatLayout.getMessageLayout();
        InputView inputLayout = chatLayout.getInputLayout();
        inputLayout.disableVideoRecordAction(true);
        inputLayout.disableSendFileAction(false);
    }

    public void customizeMessageLayout(MessageRecyclerView messageLayout) {

    }

    public void customizeInputMoreExtension(MyChatView layout) {
        InputView inputLayout = layout.getInputLayout();
        // The empty braces create an anonymous subclass. unit.new builds the click listener as an
        // inner instance bound to that unit, so each listener belongs to its own action.
        InputMoreActionUnit unit = new InputMoreActionUnit() {};
        unit.setIconResId(R.drawable.ic_more_loca);
        unit.setName("位置");
        // Priority 10 is set above the record entry's 8.
        unit.setPriority(10);
        unit.setOnClickListener(unit.new OnActionClickListener() {
            @Override
            public void onClick() {
                // The location itself is chosen inside LocationActivity, which is opened with
                // extra type = 2; this entry sends nothing by itself.
                Intent intent = new Intent(layout.getContext(), LocationActivity.class);
                intent.putExtra("type",2);
                layout.getContext().startActivity(intent);
            }
        });
        inputLayout.addAction(unit);

        InputMoreActionUnit unit1 = new InputMoreActionUnit() {};
        unit1.setIconResId(R.drawable.ic_more_bingli);
        unit1.setName("个人病例");
        unit1.setPriority(8);
        unit1.setOnClickListener(unit1.new OnActionClickListener() {
            @Override
            public void onClick() {
                // The dialog hands back the chosen ListBean. Its id and jiuName are copied into
                // the message's bingliId and bngliName fields, serialized with Gson and sent as a
                // custom message, so the peer receives JSON rather than plain text.
                new SelectBingliDialog(layout.getContext(), new ComentLister<ListBean>() {
                    @Override
                    public void comfir(ListBean s, String s2) {
                        Gson gson =new Gson();

                        CustomBingliMessage message =new CustomBingliMessage();
                        message.bingliId=s.id;
                        message.bngliName=s.jiuName;
                        String data = gson.toJson(message);
                        TUIMessageBean customMessage =ChatMessageBuilder.buildCustomMessage(data, "", null);
                        layout.sendMessage(customMessage, false);
                    }
                }).show();
            }
        });
        inputLayout.addAction(unit1);

    }
}
