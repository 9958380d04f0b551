// Stand-in for com.tencent.cloud.tuikit.engine.room.TUIRoomDefine (TUIRoomEngine SDK, not served): the
// types of the engine API that TUIRoomEngineImpl names, with the fields and callbacks that the room
// engine stand-in (TUIRoomEngineJni) fills and calls.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.ArrayList;
import java.util.List;

public class TUIRoomDefine {
    public enum SpeechMode { FREE_TO_SPEAK, APPLY_TO_SPEAK, SPEAK_AFTER_TAKING_SEAT }

    public enum MediaDevice { MICROPHONE, CAMERA, SCREEN_SHARING }

    public enum Role { ROOM_OWNER, MANAGER, GENERAL_USER }

    public enum VideoQuality { Q_360P, Q_540P, Q_720P, Q_1080P }

    public enum AudioQuality { SPEECH, DEFAULT, MUSIC }

    public enum VideoStreamType { CAMERA_STREAM, SCREEN_STREAM, CAMERA_STREAM_LOW }

    public enum ResolutionMode { LANDSCAPE, PORTRAIT }

    public static class RoomInfo {
        public String roomId;
        public String name;
        public String ownerId;
        public SpeechMode speechMode = SpeechMode.FREE_TO_SPEAK;
        public int maxSeatCount;
        public int memberCount;
        public boolean isMicrophoneDisableForAllUser;
        public boolean isCameraDisableForAllUser;
        public boolean isMessageDisableForAllUser;
    }

    public static class LoginUserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String avatarUrl;
        public Role userRole;
        public boolean hasAudioStream;
        public boolean hasVideoStream;
    }

    public static class UserListResult {
        public long nextSequence;
        public List<UserInfo> userInfoList = new ArrayList<>();
    }

    public static class SeatInfo {
        public int index;
        public String userId;
        public boolean isLocked;
        public boolean isVideoLocked;
        public boolean isAudioLocked;
    }

    public static class SeatLockParams {
        public boolean lockSeat;
        public boolean lockVideo;
        public boolean lockAudio;
    }

    /**
     * Has no fields in this stub, whereas the SDK class carries a stream's encoder settings, such
     * as resolution, frame rate and bitrate.
     */
    public static class RoomVideoEncoderParams {
    }

    public static class Request {
        public String requestId;
        public String userId;
    }

    public interface ActionCallback {
        void onSuccess();

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetRoomInfoCallback {
        void onSuccess(RoomInfo roomInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserInfo userInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetUserListCallback {
        void onSuccess(UserListResult userListResult);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface GetSeatListCallback {
        void onSuccess(List<SeatInfo> list);

        void onError(TUICommonDefine.Error error, String message);
    }

    public interface PlayCallback {
        void onPlaying(String userId);

        void onPlayError(String userId, TUICommonDefine.Error error, String message);
    }

    public interface RequestCallback {
        void onAccepted(String requestId, String userId);

        void onError(String requestId, String userId, TUICommonDefine.Error error, String message);
    }
}
