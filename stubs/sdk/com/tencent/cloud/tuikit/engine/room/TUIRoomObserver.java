// Stand-in for com.tencent.cloud.tuikit.engine.room.TUIRoomObserver (TUIRoomEngine SDK, not served): the
// engine's event listener. TUIRoomEngineImpl only adds and removes observers, so it has no events here.
package com.tencent.cloud.tuikit.engine.room;

public abstract class TUIRoomObserver {
}
