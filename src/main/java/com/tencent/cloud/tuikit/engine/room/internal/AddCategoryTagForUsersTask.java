/*
 * Captures an engine, a category value, a user list and a callback, then hands them unchanged to
 * the engine's static _lambda$addCategoryTagForUsers$32 method when run.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

import java.util.List;

final class AddCategoryTagForUsersTask implements Runnable {
    private final TUIRoomEngineImpl       engine;
    private final int                     category;
    /**
     * Raw List is held by reference, not copied, so changes the caller makes to it before run
     * executes reach the engine call.
     */
    private final List                    userList;
    private final TUIRoomDefine.ActionCallback callback;

    private AddCategoryTagForUsersTask(TUIRoomEngineImpl impl, int i, List list,
                                       TUIRoomDefine.ActionCallback callback) {
        engine   = impl;
        category = i;
        userList = list;
        this.callback = callback;
    }

    /**
     * This is the only creation path, since the constructor is private.
     */
    public static Runnable lambdaFactory$(TUIRoomEngineImpl impl, int i, List list,
                                          TUIRoomDefine.ActionCallback callback) {
        return new AddCategoryTagForUsersTask(impl, i, list, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$addCategoryTagForUsers$32(engine, category, userList, callback);
    }
}
