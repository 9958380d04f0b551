// Stand-in for com.tencent.cloud.tuikit.engine.common.TUICommonDefine (TUIRoomEngine SDK, not served): the
// error codes that the room engine stand-in (TUIRoomEngineJni) reports through onError.
package com.tencent.cloud.tuikit.engine.common;

public class TUICommonDefine {
    public enum Error {
        INVALID_PARAMETER, SDK_NOT_INITIALIZED, PERMISSION_DENIED, ROOM_ID_NOT_EXIST,
        OPERATION_INVALID_BEFORE_ENTER_ROOM, ROOM_ID_OCCUPIED, USER_NOT_EXIST, SEAT_OCCUPIED,
        SEAT_LOCKED, SEAT_INDEX_NOT_EXIST, USER_NOT_IN_SEAT, REQUEST_ID_INVALID,
        SEND_MESSAGE_DISABLED_FOR_ALL, SEND_MESSAGE_DISABLED_FOR_CURRENT
    }
}
