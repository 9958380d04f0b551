/*
 * Calls the room engine's login, create, enter and exit in one sequence. Each callback result is
 * recorded as a line of text in said, and the test then compares the whole list at once. The main
 * looper is idled before the assertion, so the expected list is the order in which the results
 * were delivered, with one entry per call.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The room engine as the README's example uses it: log in, create a room, enter it and a missing one, exit. */
@RunWith(RobolectricTestRunner.class)
public class TUIRoomEngineImplTest {
    /**
     * Each entry is the call's name followed by "ok", by "in" and the room id, or by the error
     * enum's name, for example ROOM_ID_NOT_EXIST.
     */
    private final List<String> said = new ArrayList<>();

    private TUIRoomDefine.ActionCallback action(String name) {
        return new TUIRoomDefine.ActionCallback() {
            public void onSuccess() {
                said.add(name + " ok");
            }

            public void onError(TUICommonDefine.Error error, String message) {
                said.add(name + " " + error);
            }
        };
    }

    private TUIRoomDefine.GetRoomInfoCallback enter(String name) {
        return new TUIRoomDefine.GetRoomInfoCallback() {
            public void onSuccess(TUIRoomDefine.RoomInfo info) {
                said.add(name + " in " + info.roomId);
            }

            public void onError(TUICommonDefine.Error error, String message) {
                said.add(name + " " + error);
            }
        };
    }

    @Test
    public void createEnterAndExitARoom() {
        TUIRoomEngineImpl.login(RuntimeEnvironment.getApplication(), 1400000001, "doctor01", "userSig", action("login"));
        TUIRoomEngine engine = TUIRoomEngineImpl.createInstance();
        TUIRoomDefine.RoomInfo room = new TUIRoomDefine.RoomInfo();
        room.roomId = "consult-1";
        engine.createRoom(room, action("create"));
        // consult-2 was never created, so entering it must fail with ROOM_ID_NOT_EXIST before the
        // real room is entered.
        engine.enterRoom("consult-2", enter("enter missing"));
        engine.enterRoom(room.roomId, enter("enter"));
        engine.exitRoom(false, action("exit"));
        // Callbacks posted to the main looper have not run until it is idled, and without this
        // said could be short.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("login ok", "create ok", "enter missing ROOM_ID_NOT_EXIST", "enter in consult-1", "exit ok"), said);
    }
}
