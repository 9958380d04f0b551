package com.dorrivik.elderlyhealthservices.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.google.gson.JsonObject;

import java.io.IOException;

/** Starts on the Mine tab of a logged-in user who declined the location request. */
abstract class MineTest extends AppTest {
    protected JsonObject me;

    protected void mine() throws IOException {
        loggedIn();
        app.tap("取消");
        app.tap("我的");
        me = server.store().userByPhone(PHONE);
    }

    protected String text(String key) {
        return ((TextView) app.find(key)).getText().toString().trim();
    }

    /** The list row that shows this text. */
    protected View row(String text) {
        View v = app.find(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** A row of the user's own in a server table, as earlier use of the app left it. */
    protected JsonObject add(String table, String... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", me.get("id").getAsString());
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        server.store().table(table).add(o);
        return o;
    }
}
