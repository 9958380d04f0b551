package com.dorrivik.elderlyhealthservices.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player view: Jiaozi's standard player.
 */
public class JZVideoPlayer extends JzvdStd {

    /** Jzvd creates its placeholder for full screen through this constructor, by reflection. */
    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
