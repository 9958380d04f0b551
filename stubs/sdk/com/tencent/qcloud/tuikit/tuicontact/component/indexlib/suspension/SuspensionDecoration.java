// Stand-in for com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration (TUIContact
// of TUIKit, published nowhere): draws a letter header above the first item of each letter of an indexed list.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Headers are drawn only in onDraw in this stub, with no onDrawOver, so no letter header stays
 * pinned at the top while the list scrolls, unlike TUIContact's suspension decoration, which keeps
 * the current letter's header floating there.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight = ScreenUtil.dip2px(28);
    private List<? extends BaseIndexPinyinBean> datas;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        background.setColor(0xFFF5F5F5);
        text.setColor(0xFF999999);
        text.setTextSize(ScreenUtil.dip2px(13));
    }

    public SuspensionDecoration setDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        return this;
    }

    private boolean startsLetter(int position) {
        if (position < 0 || position >= datas.size() || datas.get(position).getBaseIndexTag() == null) {
            return false;
        }
        return position == 0 || !datas.get(position).getBaseIndexTag().equals(datas.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsLetter(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsLetter(position)) {
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                c.drawText(datas.get(position).getBaseIndexTag(), parent.getPaddingLeft() + ScreenUtil.dip2px(15),
                        bottom - titleHeight / 3f, text);
            }
        }
    }
}
