// Stand-in for com.tencent.cloud.tuikit.engine.room.internal.TUIRoomEngineJni (the native room engine of
// the TUIRoomEngine SDK and its room service, not served): an in-memory room service on this device.
// The logged-in user and the rooms (members, seats, tags, message bans) are shared by all engines of the
// process; each engine keeps its current room and its microphone and camera state, which show in its
// user's hasAudioStream/hasVideoStream. Each call answers at once through the callback it is given.
// No media runs here: views, quality, sensor and remote playback settings have nothing to act on, and
// requests are answered by the service itself, so none stays pending.
package com.tencent.cloud.tuikit.engine.room.internal;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine.Error;
import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TUIRoomEngineJni {
    private static final int PAGE_SIZE = 100;

    private static TUIRoomDefine.LoginUserInfo sSelf;
    private static final Map<String, Room> sRooms = new HashMap<>();
    private static int sRequestId;

    private final List<TUIRoomObserver> mObservers = new ArrayList<>();
    private Room mRoom;
    private boolean mMicOpen;
    private boolean mAudioMuted;
    private boolean mPushAudio = true;
    private boolean mCameraOpen;
    private boolean mPushVideo = true;

    private static final class Room {
        final TUIRoomDefine.RoomInfo info = new TUIRoomDefine.RoomInfo();
        final List<TUIRoomDefine.UserInfo> users = new ArrayList<>();
        final List<TUIRoomDefine.SeatInfo> seats = new ArrayList<>();
        final Map<Integer, Set<String>> tags = new HashMap<>();
        final Set<String> messageDisabled = new HashSet<>();

        TUIRoomDefine.UserInfo user(String userId) {
            for (TUIRoomDefine.UserInfo user : users) {
                if (user.userId.equals(userId)) {
                    return user;
                }
            }
            return null;
        }

        TUIRoomDefine.SeatInfo seat(int index) {
            return index >= 0 && index < seats.size() ? seats.get(index) : null;
        }

        TUIRoomDefine.SeatInfo seatOf(String userId) {
            for (TUIRoomDefine.SeatInfo seat : seats) {
                if (userId.equals(seat.userId)) {
                    return seat;
                }
            }
            return null;
        }

        void setSeatCount(int count) {
            while (seats.size() > count) {
                seats.remove(seats.size() - 1);
            }
            while (seats.size() < count) {
                TUIRoomDefine.SeatInfo seat = new TUIRoomDefine.SeatInfo();
                seat.index = seats.size();
                seats.add(seat);
            }
        }
    }

    /**
     * Any positive sdkAppId with a non-empty userId and userSig logs in here, with no check of the
     * signature, whereas the SDK verifies the UserSig with the IM service and fails when it is
     * wrong or expired.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUIRoomDefine.ActionCallback callback) {
        Error error = sdkAppId <= 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)
                ? Error.INVALID_PARAMETER : null;
        if (error == null) {
            sSelf = new TUIRoomDefine.LoginUserInfo();
            sSelf.userId = userId;
        }
        done(error, callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        Error error = sSelf == null ? Error.SDK_NOT_INITIALIZED : null;
        sSelf = null;
        done(error, callback);
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        Error error = sSelf == null ? Error.SDK_NOT_INITIALIZED : null;
        if (error == null) {
            sSelf.userName = userName;
            sSelf.avatarUrl = avatarUrl;
            for (Room room : sRooms.values()) {
                TUIRoomDefine.UserInfo user = room.user(sSelf.userId);
                if (user != null) {
                    user.userName = userName;
                    user.avatarUrl = avatarUrl;
                }
            }
        }
        done(error, callback);
    }

    public static void setLoginInfo(TUIRoomDefine.LoginUserInfo loginUserInfo, TUIRoomDefine.ActionCallback callback) {
        setSelfInfo(loginUserInfo.userName, loginUserInfo.avatarUrl, callback);
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        return sSelf;
    }

    public void destroy() {
        leave();
        mObservers.clear();
    }

    /**
     * Observers are kept in this stub but never called, so events such as a user entering, a seat
     * change or a kick-out reach no one; the SDK notifies each added observer of these events.
     */
    public void addObserver(TUIRoomObserver observer) {
        mObservers.add(observer);
    }

    public void removeObserver(TUIRoomObserver observer) {
        mObservers.remove(observer);
    }

    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        Error error = sSelf == null ? Error.SDK_NOT_INITIALIZED
                : TextUtils.isEmpty(roomInfo.roomId) ? Error.INVALID_PARAMETER
                : sRooms.containsKey(roomInfo.roomId) ? Error.ROOM_ID_OCCUPIED : null;
        if (error == null) {
            Room room = new Room();
            copy(roomInfo, room.info);
            room.info.ownerId = sSelf.userId;
            room.info.memberCount = 0;
            if (TextUtils.isEmpty(room.info.name)) {
                room.info.name = roomInfo.roomId;
            }
            room.setSeatCount(roomInfo.maxSeatCount);
            sRooms.put(roomInfo.roomId, room);
        }
        done(error, callback);
    }

    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        Error error = check(false);
        if (error == null && !sSelf.userId.equals(mRoom.info.ownerId)) {
            error = Error.PERMISSION_DENIED;
        }
        if (error == null) {
            sRooms.remove(mRoom.info.roomId);
            mRoom = null;
        }
        done(error, callback);
    }

    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        Room room = sRooms.get(roomId);
        Error error = sSelf == null ? Error.SDK_NOT_INITIALIZED : room == null ? Error.ROOM_ID_NOT_EXIST : null;
        if (error != null) {
            callback.onError(error, error.name());
            return;
        }
        if (mRoom != room) {
            leave();
        }
        mRoom = room;
        if (room.user(sSelf.userId) == null) {
            TUIRoomDefine.UserInfo user = new TUIRoomDefine.UserInfo();
            user.userId = sSelf.userId;
            user.userName = sSelf.userName;
            user.avatarUrl = sSelf.avatarUrl;
            user.userRole = sSelf.userId.equals(room.info.ownerId)
                    ? TUIRoomDefine.Role.ROOM_OWNER : TUIRoomDefine.Role.GENERAL_USER;
            room.users.add(user);
            room.info.memberCount = room.users.size();
        }
        updateStreams();
        callback.onSuccess(copy(room.info, new TUIRoomDefine.RoomInfo()));
    }

    public void exitRoom(boolean isForceExit, TUIRoomDefine.ActionCallback callback) {
        Error error = check(false);
        if (error == null) {
            leave();
        }
        done(error, callback);
    }

    /**
     * Only checks that the room and the user exist before answering, and no cross-room link forms;
     * disconnectOtherRoom likewise only checks that this engine is in a room. In the SDK the
     * streams of the two rooms are connected.
     */
    public TUIRoomDefine.Request connectOtherRoom(String roomId, String userId, int timeout,
                                                  TUIRoomDefine.RequestCallback callback) {
        Error error = check(false);
        Room other = sRooms.get(roomId);
        if (error == null) {
            error = other == null ? Error.ROOM_ID_NOT_EXIST : other.user(userId) == null ? Error.USER_NOT_EXIST : null;
        }
        return answer(userId, error, callback);
    }

    public void disconnectOtherRoom(TUIRoomDefine.ActionCallback callback) {
        done(check(false), callback);
    }

    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        Error error = check(false);
        if (error == null) {
            callback.onSuccess(copy(mRoom.info, new TUIRoomDefine.RoomInfo()));
        } else {
            callback.onError(error, error.name());
        }
    }

    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        if (error == null) {
            mRoom.info.name = roomName;
        }
        done(error, callback);
    }

    public void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode, TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        if (error == null) {
            mRoom.info.speechMode = speechMode;
        }
        done(error, callback);
    }

    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
    }

    public void setLocalVideoView(TUIVideoView videoView) {
    }

    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
    }

    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
    }

    public void setVideoResolutionMode(TUIRoomDefine.VideoStreamType streamType,
                                       TUIRoomDefine.ResolutionMode resolutionMode) {
    }

    public void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.RoomVideoEncoderParams params) {
    }

    public void enableGravitySensor(boolean enable) {
    }

    public void updateAudioQuality(TUIRoomDefine.AudioQuality quality) {
    }

    /**
     * The JSON string is dropped unread, while the SDK parses it to call the experimental feature
     * it names.
     */
    public void callExperimentalAPI(String jsonStr) {
    }

    /**
     * isFront and quality are ignored, and no camera is opened or permission asked; only
     * mCameraOpen changes, which feeds hasVideoStream. The SDK opens the front or rear camera and
     * captures at the given quality.
     */
    public void openLocalCamera(int isFront, TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        Error error = deviceDisabled(mRoom != null && mRoom.info.isCameraDisableForAllUser);
        if (error == null) {
            mCameraOpen = true;
            updateStreams();
        }
        done(error, callback);
    }

    public void closeLocalCamera() {
        mCameraOpen = false;
        updateStreams();
    }

    public void startPushLocalVideo() {
        mPushVideo = true;
        updateStreams();
    }

    public void stopPushLocalVideo() {
        mPushVideo = false;
        updateStreams();
    }

    /**
     * quality is ignored and no audio is captured; only mMicOpen changes, which feeds
     * hasAudioStream. The SDK opens the microphone and captures at that quality.
     */
    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        Error error = deviceDisabled(mRoom != null && mRoom.info.isMicrophoneDisableForAllUser);
        if (error == null) {
            mMicOpen = true;
            updateStreams();
        }
        done(error, callback);
    }

    public void closeLocalMicrophone() {
        mMicOpen = false;
        updateStreams();
    }

    public void startPushLocalAudio() {
        mPushAudio = true;
        updateStreams();
    }

    public void stopPushLocalAudio() {
        mPushAudio = false;
        updateStreams();
    }

    public void muteLocalAudio() {
        mAudioMuted = true;
        updateStreams();
    }

    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        Error error = deviceDisabled(mRoom != null && mRoom.info.isMicrophoneDisableForAllUser);
        if (error == null) {
            mAudioMuted = false;
            updateStreams();
        }
        done(error, callback);
    }

    /**
     * onPlaying fires at once for any user whose hasVideoStream is set, though no frame is drawn;
     * the SDK reports it when the remote video actually starts playing.
     */
    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType,
                                     TUIRoomDefine.PlayCallback callback) {
        Error error = check(false);
        TUIRoomDefine.UserInfo user = error == null ? mRoom.user(userId) : null;
        if (error == null && (user == null || !user.hasVideoStream)) {
            error = Error.USER_NOT_EXIST;
        }
        if (error == null) {
            callback.onPlaying(userId);
        } else {
            callback.onPlayError(userId, error, error.name());
        }
    }

    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType videoStreamType) {
    }

    public void muteRemoteAudioStream(String userId, boolean isMute) {
    }

    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        Error error = check(false);
        if (error == null) {
            callback.onSuccess(page(mRoom.users, nextSequence));
        } else {
            callback.onError(error, error.name());
        }
    }

    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        Error error = check(false);
        TUIRoomDefine.UserInfo user = error == null ? mRoom.user(userId) : null;
        if (user != null) {
            callback.onSuccess(user);
        } else {
            error = error != null ? error : Error.USER_NOT_EXIST;
            callback.onError(error, error.name());
        }
    }

    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        Error error = checkUser(userId);
        if (error == null && role == TUIRoomDefine.Role.ROOM_OWNER && !sSelf.userId.equals(mRoom.info.ownerId)) {
            error = Error.PERMISSION_DENIED;
        }
        if (error == null) {
            if (role == TUIRoomDefine.Role.ROOM_OWNER) {
                mRoom.user(sSelf.userId).userRole = TUIRoomDefine.Role.GENERAL_USER;
                mRoom.info.ownerId = userId;
            }
            mRoom.user(userId).userRole = role;
        }
        done(error, callback);
    }

    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        Error error = sSelf != null && sSelf.userId.equals(userId) ? Error.INVALID_PARAMETER : checkUser(userId);
        if (error == null) {
            removeUser(mRoom, userId);
        }
        done(error, callback);
    }

    public void addCategoryTagForUsers(int tag, List<String> userList, TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        if (error == null) {
            mRoom.tags.computeIfAbsent(tag, k -> new HashSet<>()).addAll(userList);
        }
        done(error, callback);
    }

    public void removeCategoryTagForUsers(int tag, List<String> userList, TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        if (error == null && mRoom.tags.containsKey(tag)) {
            mRoom.tags.get(tag).removeAll(userList);
        }
        done(error, callback);
    }

    public void getUserListByTag(int tag, long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        Error error = check(false);
        if (error != null) {
            callback.onError(error, error.name());
            return;
        }
        Set<String> userIds = mRoom.tags.getOrDefault(tag, new HashSet<>());
        List<TUIRoomDefine.UserInfo> tagged = new ArrayList<>();
        for (TUIRoomDefine.UserInfo user : mRoom.users) {
            if (userIds.contains(user.userId)) {
                tagged.add(user);
            }
        }
        callback.onSuccess(page(tagged, nextSequence));
    }

    public void disableDeviceForAllUserByAdmin(boolean isDisable, TUIRoomDefine.MediaDevice device,
                                               TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        if (error == null && device == TUIRoomDefine.MediaDevice.MICROPHONE) {
            mRoom.info.isMicrophoneDisableForAllUser = isDisable;
        } else if (error == null && device == TUIRoomDefine.MediaDevice.CAMERA) {
            mRoom.info.isCameraDisableForAllUser = isDisable;
        }
        done(error, callback);
    }

    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device, int timeout,
                                                         TUIRoomDefine.RequestCallback callback) {
        return answer(userId, checkUser(userId), callback);
    }

    public void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device,
                                         TUIRoomDefine.ActionCallback callback) {
        Error error = checkUser(userId);
        if (error == null && device == TUIRoomDefine.MediaDevice.MICROPHONE) {
            mRoom.user(userId).hasAudioStream = false;
        } else if (error == null && device == TUIRoomDefine.MediaDevice.CAMERA) {
            mRoom.user(userId).hasVideoStream = false;
        }
        done(error, callback);
    }

    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device, int timeout,
                                                               TUIRoomDefine.RequestCallback callback) {
        Error error = check(false);
        return answer(error == null ? mRoom.info.ownerId : null, error, callback);
    }

    public void setMaxSeatCount(int count, TUIRoomDefine.ActionCallback callback) {
        Error error = count < 0 ? Error.INVALID_PARAMETER : check(true);
        if (error == null) {
            mRoom.info.maxSeatCount = count;
            mRoom.setSeatCount(count);
        }
        done(error, callback);
    }

    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        Error error = check(false);
        if (error == null) {
            callback.onSuccess(new ArrayList<>(mRoom.seats));
        } else {
            callback.onError(error, error.name());
        }
    }

    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams params,
                                TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        TUIRoomDefine.SeatInfo seat = error == null ? mRoom.seat(seatIndex) : null;
        if (error == null && seat == null) {
            error = Error.SEAT_INDEX_NOT_EXIST;
        }
        if (error == null) {
            seat.isLocked = params.lockSeat;
            seat.isVideoLocked = params.lockVideo;
            seat.isAudioLocked = params.lockAudio;
        }
        done(error, callback);
    }

    /**
     * timeout is ignored and the speech mode is never read: seatUser settles the seat at once even
     * in APPLY_TO_SPEAK mode, where the SDK sends an application to the owner or an admin and
     * waits up to timeout seconds.
     */
    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout, TUIRoomDefine.RequestCallback callback) {
        Error error = check(false);
        return answer(sSelf == null ? null : sSelf.userId, error == null ? seatUser(seatIndex, sSelf.userId) : error,
                callback);
    }

    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        Error error = check(false);
        TUIRoomDefine.SeatInfo seat = error == null ? mRoom.seatOf(sSelf.userId) : null;
        if (error == null && seat == null) {
            error = Error.USER_NOT_IN_SEAT;
        }
        if (error == null) {
            seat.userId = null;
        }
        done(error, callback);
    }

    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout,
                                                       TUIRoomDefine.RequestCallback callback) {
        Error error = checkUser(userId);
        return answer(userId, error == null ? seatUser(seatIndex, userId) : error, callback);
    }

    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        TUIRoomDefine.SeatInfo seat = error == null ? mRoom.seat(seatIndex) : null;
        if (error == null && (seat == null || userId == null || !userId.equals(seat.userId))) {
            error = Error.USER_NOT_IN_SEAT;
        }
        if (error == null) {
            seat.userId = null;
        }
        done(error, callback);
    }

    /**
     * The text, like the cmd of sendCustomMessage, is delivered to no one; only the ban checks of
     * sendError run. The SDK sends the message to the room's members.
     */
    public void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback) {
        done(sendError(), callback);
    }

    public void sendCustomMessage(String cmd, TUIRoomDefine.ActionCallback callback) {
        done(sendError(), callback);
    }

    public void disableSendingMessageByAdmin(boolean isDisable, String userId, TUIRoomDefine.ActionCallback callback) {
        Error error = checkUser(userId);
        if (error == null && isDisable) {
            mRoom.messageDisabled.add(userId);
        } else if (error == null) {
            mRoom.messageDisabled.remove(userId);
        }
        done(error, callback);
    }

    public void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        Error error = check(true);
        if (error == null) {
            mRoom.info.isMessageDisableForAllUser = isDisable;
        }
        done(error, callback);
    }

    /**
     * This method and responseRemoteRequest fail with REQUEST_ID_INVALID for every ID, whereas the
     * SDK cancels or answers a request that is still pending.
     */
    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        done(Error.REQUEST_ID_INVALID, callback);
    }

    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        done(Error.REQUEST_ID_INVALID, callback);
    }

    private Error check(boolean admin) {
        if (sSelf == null) {
            return Error.SDK_NOT_INITIALIZED;
        }
        if (mRoom != null && sRooms.get(mRoom.info.roomId) != mRoom) {
            mRoom = null;
        }
        if (mRoom == null || mRoom.user(sSelf.userId) == null) {
            return Error.OPERATION_INVALID_BEFORE_ENTER_ROOM;
        }
        if (admin && mRoom.user(sSelf.userId).userRole == TUIRoomDefine.Role.GENERAL_USER) {
            return Error.PERMISSION_DENIED;
        }
        return null;
    }

    private Error checkUser(String userId) {
        Error error = check(true);
        return error == null && mRoom.user(userId) == null ? Error.USER_NOT_EXIST : error;
    }

    private Error deviceDisabled(boolean disabledForAll) {
        if (sSelf == null) {
            return Error.SDK_NOT_INITIALIZED;
        }
        return disabledForAll && check(true) != null ? Error.PERMISSION_DENIED : null;
    }

    private Error seatUser(int seatIndex, String userId) {
        TUIRoomDefine.SeatInfo seat = mRoom.seat(seatIndex);
        Error error = seat == null ? Error.SEAT_INDEX_NOT_EXIST : seat.isLocked ? Error.SEAT_LOCKED
                : seat.userId != null || mRoom.seatOf(userId) != null ? Error.SEAT_OCCUPIED : null;
        if (error == null) {
            seat.userId = userId;
        }
        return error;
    }

    private Error sendError() {
        Error error = check(false);
        if (error == null && mRoom.info.isMessageDisableForAllUser && check(true) != null) {
            return Error.SEND_MESSAGE_DISABLED_FOR_ALL;
        }
        return error == null && mRoom.messageDisabled.contains(sSelf.userId)
                ? Error.SEND_MESSAGE_DISABLED_FOR_CURRENT : error;
    }

    private void updateStreams() {
        TUIRoomDefine.UserInfo user = mRoom == null || sSelf == null ? null : mRoom.user(sSelf.userId);
        if (user != null) {
            user.hasAudioStream = mMicOpen && mPushAudio && !mAudioMuted;
            user.hasVideoStream = mCameraOpen && mPushVideo;
        }
    }

    private void leave() {
        if (mRoom != null && sSelf != null) {
            removeUser(mRoom, sSelf.userId);
        }
        mRoom = null;
    }

    private static void removeUser(Room room, String userId) {
        room.users.remove(room.user(userId));
        room.info.memberCount = room.users.size();
        TUIRoomDefine.SeatInfo seat = room.seatOf(userId);
        if (seat != null) {
            seat.userId = null;
        }
    }

    private static TUIRoomDefine.UserListResult page(List<TUIRoomDefine.UserInfo> users, long nextSequence) {
        TUIRoomDefine.UserListResult result = new TUIRoomDefine.UserListResult();
        int from = (int) Math.min(nextSequence, users.size());
        int to = Math.min(users.size(), from + PAGE_SIZE);
        result.userInfoList.addAll(users.subList(from, to));
        result.nextSequence = to < users.size() ? to : 0;
        return result;
    }

    private static TUIRoomDefine.RoomInfo copy(TUIRoomDefine.RoomInfo from, TUIRoomDefine.RoomInfo to) {
        to.roomId = from.roomId;
        to.name = from.name;
        to.ownerId = from.ownerId;
        to.speechMode = from.speechMode;
        to.maxSeatCount = from.maxSeatCount;
        to.memberCount = from.memberCount;
        to.isMicrophoneDisableForAllUser = from.isMicrophoneDisableForAllUser;
        to.isCameraDisableForAllUser = from.isCameraDisableForAllUser;
        to.isMessageDisableForAllUser = from.isMessageDisableForAllUser;
        return to;
    }

    private static TUIRoomDefine.Request answer(String userId, Error error, TUIRoomDefine.RequestCallback callback) {
        TUIRoomDefine.Request request = new TUIRoomDefine.Request();
        request.requestId = String.valueOf(++sRequestId);
        request.userId = userId;
        if (callback != null && error == null) {
            callback.onAccepted(request.requestId, userId);
        } else if (callback != null) {
            callback.onError(request.requestId, userId, error, error.name());
        }
        return request;
    }

    private static void done(Error error, TUIRoomDefine.ActionCallback callback) {
        if (callback != null && error == null) {
            callback.onSuccess();
        } else if (callback != null) {
            callback.onError(error, error.name());
        }
    }
}
