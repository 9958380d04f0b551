// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.LineControllerView (TUIKit timcommon, published
// nowhere): a settings row with a name (android:text), a content text and either a forward arrow or, with
// android:checkable="true", a switch.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public class LineControllerView extends LinearLayout {
    private final TextView content;
    private final TextView navArrow;
    private final Switch switchView;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The name comes from android:text and the switch flag from android:checkable in this
        // stub; TUIKit's LineControllerView reads them from its own styleable attributes, which
        // this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        CharSequence name = a.getText(0);
        boolean isSwitch = a.getBoolean(1, false);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(ScreenUtil.dip2px(50));
        int pad = ScreenUtil.dip2px(15);
        setPadding(pad, 0, pad, 0);
        TextView nameView = new TextView(context);
        nameView.setText(name);
        nameView.setTextSize(15);
        nameView.setTextColor(0xFF333333);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        content = new TextView(context);
        content.setGravity(Gravity.END);
        content.setTextColor(0xFF999999);
        content.setSingleLine(true);
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        navArrow = new TextView(context);
        navArrow.setText(" 〉");
        navArrow.setVisibility(GONE);
        addView(navArrow);
        switchView = new Switch(context);
        switchView.setVisibility(isSwitch ? VISIBLE : GONE);
        addView(switchView);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setCanNav(boolean canNav) {
        navArrow.setVisibility(canNav ? VISIBLE : GONE);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    /** A masked switch can't be changed by the user. */
    public void setMask(boolean mask) {
        switchView.setEnabled(!mask);
    }
}
