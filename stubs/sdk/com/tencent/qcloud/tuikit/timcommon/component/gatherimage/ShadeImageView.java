// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView (TUIKit timcommon,
// published nowhere): an avatar image view.
package com.tencent.qcloud.tuikit.timcommon.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShadeImageView extends ImageView {
    public ShadeImageView(Context context) {
        super(context);
    }

    public ShadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
