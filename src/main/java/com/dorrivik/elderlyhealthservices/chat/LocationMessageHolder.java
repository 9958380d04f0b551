/*
 * Renders a location chat message by splitting the bean's description on bars and showing the
 * pieces in two text views. The first piece is also handed to GlideUtil as the image source. The
 * field text1 is bound to the view with id text.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;

public class LocationMessageHolder extends MessageContentHolder {

    private ImageView image;
    private TextView text1, text2;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        text1 = itemView.findViewById(R.id.text);
        text2 = itemView.findViewById(R.id.text2);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        LocationMessageBean customLocationMessageBean = (LocationMessageBean) msg;
        // split takes a regex, so the bar is escaped. Trailing empty pieces are dropped, so "a|b|"
        // yields two parts and takes the else branch. An empty description yields one empty part,
        // so split[0] always exists.
        String[] split = customLocationMessageBean.getDesc().split("\\|");
        // With three or more parts, parts 1 and 2 fill the two text views. With fewer, only part 0
        // is shown and text2 is cleared.
        if (split.length>2){
            Log.e("TAD",split[0]+split.length);
            text1.setText(split[1]);
            text2.setText(split[2]);
        }else {
            text1.setText(split[0]);
            text2.setText("");
        }
        // Both branches load the image from part 0, so "u|Road|City" loads u while showing Road
        // and City.
        GlideUtil.loadImg(image.getContext(),split[0],image,0);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_location;
    }
}
