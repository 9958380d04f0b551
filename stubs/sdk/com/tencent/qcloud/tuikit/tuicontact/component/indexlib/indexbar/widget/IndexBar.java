// Stand-in for com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.widget.IndexBar (TUIContact of
// TUIKit, published nowhere): the A-Z# side bar of a contact list. It tags and sorts the list by pinyin (ICU's
// Han-Latin transliteration) and, while touched, shows the letter and scrolls the list to it.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final List<String> LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static Transliterator toLatin;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexDatas = LETTERS;
    private List<? extends BaseIndexPinyinBean> sourceDatas = Collections.emptyList();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(ScreenUtil.dip2px(12));
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /** With true, the bar shows only the letters that the list has. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Tags each item and sorts the list in place: by pinyin, "#" last. */
    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String pinyin = pinyin(bean.getTarget());
            String tag = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            bean.setBaseIndexPinyin(pinyin);
            bean.setBaseIndexTag(LETTERS.contains(tag) ? tag : "#");
        }
        Collections.sort(sourceDatas, (a, b) -> a.getBaseIndexTag().equals(b.getBaseIndexTag())
                ? a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin())
                : LETTERS.indexOf(a.getBaseIndexTag()) - LETTERS.indexOf(b.getBaseIndexTag()));
        if (needRealIndex) {
            List<String> real = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!real.contains(bean.getBaseIndexTag())) real.add(bean.getBaseIndexTag());
            }
            indexDatas = real;
        } else {
            indexDatas = LETTERS;
        }
        return this;
    }

    private static String pinyin(String text) {
        if (text == null) {
            return "";
        }
        try {
            if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            text = toLatin.transliterate(text);
        } catch (RuntimeException | LinkageError ignored) {
        }
        return text.trim().toUpperCase(Locale.ROOT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexDatas.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / indexDatas.size();
        for (int i = 0; i < indexDatas.size(); i++) {
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, itemHeight * i + itemHeight / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
            return true;
        }
        int index = (int) (event.getY() / getHeight() * indexDatas.size());
        String letter = indexDatas.get(Math.max(0, Math.min(index, indexDatas.size() - 1)));
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(letter);
        }
        for (int i = 0; i < sourceDatas.size() && layoutManager != null; i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        return true;
    }
}
