// Stand-in for com.tencent.qcloud.tuicore.TUICore (TUICore of TUIKit, published nowhere): the registry through
// which the TUIKit modules offer extensions and events to each other. The modules present register when it
// starts, as TUIKit's start-up providers make them do.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUIExtension>> extensions = new HashMap<>();
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    private static int resultKey;

    static {
        String[] services = {"com.tencent.qcloud.tuikit.tuichat.TUIChatService",
                "com.tencent.qcloud.tuikit.tuigroup.TUIGroupService",
                "com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService"};
        for (String service : services) {
            try {
                Class.forName(service);
            } catch (ClassNotFoundException ignored) {
            }
        }
    }

    public static void registerExtension(String extensionID, ITUIExtension extension) {
        extensions.computeIfAbsent(extensionID, k -> new ArrayList<>()).add(extension);
    }

    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<TUIExtensionInfo> list = new ArrayList<>();
        List<ITUIExtension> registered = extensions.get(extensionID);
        if (registered != null) {
            for (ITUIExtension extension : registered) {
                List<TUIExtensionInfo> infos = extension.onGetExtension(extensionID, param);
                if (infos != null) list.addAll(infos);
            }
        }
        return list;
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        events.computeIfAbsent(key + "/" + subKey, k -> new ArrayList<>()).add(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list != null) {
            for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param);
        }
    }

    /** Starts the activity with param as extras; the result goes to callback once. */
    public static void startActivityForResult(ActivityResultCaller caller, Class<? extends Activity> activityClass,
                                              Bundle param, ActivityResultCallback<ActivityResult> callback) {
        ComponentActivity activity = (ComponentActivity) caller;
        Intent intent = new Intent(activity, activityClass);
        if (param != null) intent.putExtras(param);
        List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
        launcher.add(activity.getActivityResultRegistry().register("TUICore" + (++resultKey),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get(0).unregister();
                    callback.onActivityResult(result);
                }));
        launcher.get(0).launch(intent);
    }
}
