package com.dorrivik.elderlyhealthservices.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorrivik.elderlyhealthservices.AppTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Chat tests: a second user made through the server API (and the IM service), and the message tab. */
public abstract class ChatAppTest extends AppTest {
    protected static final String PHONE2 = "13800000002";
    protected String me, myToken;

    /** Registers a user, who has signed in to the IM once on their own device; answers {uid, token}. */
    protected String[] user(String phone) throws IOException {
        JsonObject a = register(phone);
        String uid = a.get("uid").getAsString();
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(server.store().find("user", uid).get("nickname").getAsString());
        asIm(uid, () -> V2TIMManager.getInstance().setSelfInfo(info, null));
        return new String[] {uid, a.get("apptoken").getAsString()};
    }

    /** Logs in as PHONE through the app, then keeps its uid and a server session of its own. */
    protected void loggedInMe() throws IOException {
        loggedIn();
        JsonObject a = post("userPasswdLogin", Map.of("phone", PHONE, "passwd", PASSWORD));
        me = a.get("uid").getAsString();
        myToken = a.get("apptoken").getAsString();
    }

    /** The second user asks me to be friends and I accept through the server. */
    protected String[] friend(String phone) throws IOException {
        String[] u = user(phone);
        call(u[1], "saveNewHaoyApply", Map.of("uid", me));
        List<JsonObject> applies = server.store().table("haoyApply");
        String id = applies.get(applies.size() - 1).get("id").getAsString();
        call(myToken, "checkHaoyApplyTg", Map.of("id", id));
        return u;
    }

    /** What another account does on its own device, logged in to the IM service. */
    protected void asIm(String uid, Runnable r) {
        String login = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().login(uid, "usersig-" + uid, null);
        r.run();
        if (login == null) V2TIMManager.getInstance().logout(null);
        else V2TIMManager.getInstance().login(login, "usersig-" + login, null);
        if (app != null) app.settle();
    }

    protected void imSend(String from, String to, String text) {
        asIm(from, () -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage(text), to, null, 0, false, null, null));
    }

    /** A text sent to the group by another account; answers the IM's error code (0 sent). */
    protected int imSendToGroup(String from, String groupId, String text) {
        int[] code = {-1};
        asIm(from, () -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), null, groupId,
                0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    public void onProgress(int progress) {
                    }

                    public void onSuccess(V2TIMMessage m) {
                        code[0] = 0;
                    }

                    public void onError(int c, String desc) {
                        code[0] = c;
                    }
                }));
        shadowOf(Looper.getMainLooper()).idle();
        return code[0];
    }

    /** The logged-in account's conversation as the IM service keeps it (null when there is none). */
    protected V2TIMConversation conversation(String id) {
        V2TIMConversation[] c = new V2TIMConversation[1];
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            public void onSuccess(List<V2TIMConversation> list) {
                for (V2TIMConversation x : list) if (x.getConversationID().equals(id)) c[0] = x;
            }

            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return c[0];
    }

    /** A group made through the server by the token's user with these members; answers its id. */
    protected String group(String token, String... uids) throws IOException {
        return call(token, "saveQunInfo", Map.of("uids", List.of(uids))).get("result").getAsString();
    }

    /** The IM service's members of the group (filter 0 all, 1 owner, 2 admins) as "uid,...", "" when there is no such group. */
    protected String imMembers(String groupId, int filter) {
        StringBuilder sb = new StringBuilder();
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, filter, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            public void onSuccess(V2TIMGroupMemberInfoResult r) {
                for (V2TIMGroupMemberFullInfo m : r.getMemberInfoList()) sb.append(sb.length() > 0 ? "," : "").append(m.getUserID());
            }

            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return sb.toString();
    }

    protected V2TIMGroupInfo imGroup(String groupId) {
        V2TIMGroupInfo[] g = new V2TIMGroupInfo[1];
        V2TIMManager.getGroupManager().getGroupsInfo(List.of(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            public void onSuccess(List<V2TIMGroupInfoResult> r) {
                g[0] = r.get(0).getGroupInfo();
            }

            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return g[0];
    }

    /** Opens the group from the shown group list, then its info from the chat's title bar. */
    protected void groupInfo(String name) {
        app.tap(name);
        app.tap("page_title_right_icon");
    }

    /** Types into the open chat's input bar and sends. */
    protected void say(String text) {
        app.type("chat_message_input", text);
        app.tap("发送");
    }

    /** Past the location question to the message tab. */
    protected void messages() {
        app.tap("取消");
        app.tap("消息");
    }

    /**
     * The scanner's camera reads a code with this text. There is no camera here, so the decoder's result is handed to the
     * scanner view as its decoder thread does.
     */
    protected void scan(String text) throws ReflectiveOperationException {
        Field f = BarcodeView.class.getDeclaredField("resultCallback");
        f.setAccessible(true);
        ((Handler.Callback) f.get(app.find("zxing_barcode_surface"))).handleMessage(Message.obtain(null, R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null)));
        app.settle();
    }

    protected void groups() {
        messages();
        app.tap("群聊");
    }
}
