// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView (TUIChat of TUIKit, published
// nowhere): the chat's input bar, a text field with a send button and a "more" panel of actions.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    private final EditText textInput;
    private final LinearLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private MessageHandler messageHandler;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF6F6F6);
        int pad = ScreenUtil.dip2px(8);
        morePanel = new LinearLayout(context);
        morePanel.setPadding(pad, pad, pad, pad);
        morePanel.setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        addView(bar);
        textInput = new EditText(context);
        textInput.setId(R.id.chat_message_input);
        bar.addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView more = button(context, "+");
        more.setOnClickListener(v -> showMorePanel(morePanel.getVisibility() != VISIBLE));
        bar.addView(more);
        TextView send = button(context, "发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        addView(morePanel);
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        int pad = ScreenUtil.dip2px(10);
        button.setPadding(pad, pad, pad, pad);
        button.setTextSize(16);
        button.setText(text);
        return button;
    }

    private void sendText() {
        String text = textInput.getText().toString().trim();
        if (TextUtils.isEmpty(text) || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
        textInput.setText("");
    }

    private void showMorePanel(boolean show) {
        morePanel.removeAllViews();
        morePanel.setVisibility(show ? VISIBLE : GONE);
        if (!show) {
            return;
        }
        List<InputMoreActionUnit> sorted = new ArrayList<>(actions);
        sorted.sort((a, b) -> b.getPriority() - a.getPriority());
        int size = ScreenUtil.dip2px(48);
        for (InputMoreActionUnit unit : sorted) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(unit.getIconResId());
            item.addView(icon, new LayoutParams(size, size));
            TextView name = new TextView(getContext());
            name.setText(unit.getName());
            item.addView(name);
            item.setOnClickListener(v -> {
                if (unit.getOnClickListener() != null) unit.getOnClickListener().onClick();
            });
            morePanel.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
    }

    /** The panel here has only the actions added to it, so there is no video action to turn off. */
    public void disableVideoRecordAction(boolean disable) {
    }

    /** The panel here has only the actions added to it, so there is no file action to turn on or off. */
    public void disableSendFileAction(boolean disable) {
    }

    /** Closes the "more" panel and the soft keyboard. */
    public void onEmptyClick() {
        showMorePanel(false);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);
    }
}
