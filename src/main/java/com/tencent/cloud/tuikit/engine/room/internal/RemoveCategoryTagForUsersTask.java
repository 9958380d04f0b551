/*
 * Counterpart of the add-tag task with the same captured values: a category, a user list and a
 * callback, forwarded on run to the engine's static remove-category-tag method.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.List;

final class RemoveCategoryTagForUsersTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final int                     category;
    /**
     * Raw, unparameterized List stored without copying; the engine sees the list's contents as
     * they stand when run executes.
     */
    private final List                    userList;
    private final TUIRoomDefine.ActionCallback callback;

    private RemoveCategoryTagForUsersTask(TUIRoomEngineImpl impl, int i, List list,
                                          TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        category = i;
        userList = list;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, int i, List list,
                                          TUIRoomDefine.ActionCallback callback) {
        return new RemoveCategoryTagForUsersTask(impl, i, list, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$removeCategoryTagForUsers$33(engine, category, userList, callback);
    }
}
