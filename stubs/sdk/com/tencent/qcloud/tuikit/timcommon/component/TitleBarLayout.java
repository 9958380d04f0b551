// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout (TUIKit timcommon, published
// nowhere): a title bar with a back arrow on the left, a title in the middle and an icon group on the right.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TitleBarLayout extends FrameLayout implements ITitleBarLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final LinearLayout rightGroup;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = ScreenUtil.dip2px(15);
        leftTitle = new TextView(context);
        leftTitle.setText("〈");
        leftTitle.setTextSize(18);
        leftTitle.setGravity(Gravity.CENTER_VERTICAL);
        leftTitle.setPadding(pad, 0, pad, 0);
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        middleTitle = new TextView(context);
        middleTitle.setTextSize(17);
        middleTitle.setTextColor(0xFF333333);
        middleTitle.setSingleLine(true);
        addView(middleTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setPadding(pad, 0, pad, 0);
        rightIcon = new ImageView(context);
        rightIcon.setId(R.id.page_title_right_icon);
        rightIcon.setVisibility(GONE);
        int size = ScreenUtil.dip2px(24);
        rightGroup.addView(rightIcon, new LinearLayout.LayoutParams(size, size));
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setMinimumHeight(ScreenUtil.dip2px(50));
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    @Override
    public void setTitle(String title, Position position) {
        if (position == Position.LEFT) {
            leftTitle.setText(title);
        } else if (position == Position.MIDDLE) {
            middleTitle.setText(title);
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(VISIBLE);
    }
}
