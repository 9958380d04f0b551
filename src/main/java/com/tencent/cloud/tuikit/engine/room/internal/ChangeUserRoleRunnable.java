/*
 * Packages a role-change request as a Runnable. The static factory captures the engine, user id,
 * role and callback, and run() later passes all four, in that order, to a static method on
 * TUIRoomEngineImpl.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;

final class ChangeUserRoleRunnable implements Runnable {
    private final TUIRoomEngineImpl           engine;
    private final String                      userId;
    private final TUIRoomDefine.Role         role;
    private final TUIRoomDefine.ActionCallback callback;

    /**
     * Private, so lambdaFactory$ is the only way to build one. No argument is checked here, so a
     * null user id, role or callback is stored and forwarded as given.
     */
    private ChangeUserRoleRunnable(TUIRoomEngineImpl engine, String userId, TUIRoomDefine.Role role,
                                   TUIRoomDefine.ActionCallback callback) {
        this.engine = engine;
        this.userId = userId;
        this.role = role;
        this.callback = callback;
    }

    public static Runnable lambdaFactory$(TUIRoomEngineImpl engine, String userId, TUIRoomDefine.Role role,
                                          TUIRoomDefine.ActionCallback callback) {
        return new ChangeUserRoleRunnable(engine, userId, role, callback);
    }

    @Override
    public void run() {
        TUIRoomEngineImpl._lambda$changeUserRole$30(this.engine, this.userId, this.role, this.callback);
    }
}
