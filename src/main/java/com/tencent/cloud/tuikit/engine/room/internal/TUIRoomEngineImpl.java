/*
 * Implements the room engine by forwarding almost every call to a per-instance TUIRoomEngineJni
 * object, with most instance methods routed through runOnMainThread so they execute on the Android
 * main thread in call order. Account operations are static: login stores the application context
 * in sAppContext, and getTRTCCloud and the device, beauty and audio helpers later read it, so
 * login must run before those are used. Methods returning a Request call the JNI object directly
 * on the caller's thread. Screen sharing and the camera and beauty helpers drive the shared
 * TRTCCloud directly instead of the JNI object.
 */
package com.tencent.cloud.tuikit.engine.room.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * Any instance method that goes through runOnMainThread returns before its work runs when called
 * off the main thread, so callers get results only through the callbacks or observers.
 */
public class TUIRoomEngineImpl extends TUIRoomEngine {
    /**
     * Shared by every engine instance and written only by login; until login runs it is null, and
     * that null is what getTRTCCloud and the other TRTCCloud helpers pass to
     * TRTCCloud.sharedInstance.
     */
    private static Context sAppContext;

    /**
     * Owned by this instance alone; the static account calls below use TUIRoomEngineJni's static
     * methods instead, so login state is shared while room state is per instance.
     */
    private final TUIRoomEngineJni mTUIRoomEngineJni;
    /**
     * Bound to the main looper; runOnMainThread posts through it, and destroyInstance clears its
     * queue, so only work posted through this handler is affected.
     */
    private final Handler          mMainHandler;

    /**
     * Private so instances come only from createInstance.
     */
    private TUIRoomEngineImpl() {
        mTUIRoomEngineJni = new TUIRoomEngineJni();
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * No caching: two calls give two engines, each with its own JNI object and handler.
     */
    public static TUIRoomEngine createInstance() {
        return new TUIRoomEngineImpl();
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUIRoomDefine.ActionCallback callback) {
        // The application context is kept rather than the passed one, so the static field does not
        // hold on to the Activity or other component the caller used.
        sAppContext = context.getApplicationContext();
        TUIRoomEngineJni.login(sAppContext, sdkAppId, userId, userSig, callback);
    }

    public static void logout(TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.logout(callback);
    }

    public static void setSelfInfo(String userName, String avatarUrl, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.setSelfInfo(userName, avatarUrl, callback);
    }

    /**
     * This overload sends the whole LoginUserInfo through setLoginInfo rather than the name and
     * avatar setter above.
     */
    public static void setSelfInfo(TUIRoomDefine.LoginUserInfo loginUserInfo, TUIRoomDefine.ActionCallback callback) {
        TUIRoomEngineJni.setLoginInfo(loginUserInfo, callback);
    }

    public static TUIRoomDefine.LoginUserInfo getSelfInfo() {
        return TUIRoomEngineJni.getSelfInfo();
    }

    @Override
    public void destroyInstance() {
        // If called on the main thread this runs at once and drops every pending post of this
        // handler. If called from another thread, calls posted before it still run first, and
        // removeCallbacksAndMessages drops only those posted after it, so they never reach the
        // destroyed JNI object.
        runOnMainThread(() -> {
            mTUIRoomEngineJni.destroy();
            mMainHandler.removeCallbacksAndMessages(null);
        });
    }

    @Override
    public void addObserver(TUIRoomObserver observer) {
        // Queued like the room calls, so an observer added from a background thread before
        // enterRoom is registered before enterRoom runs.
        runOnMainThread(() -> mTUIRoomEngineJni.addObserver(observer));
    }

    @Override
    public void removeObserver(TUIRoomObserver observer) {
        runOnMainThread(() -> mTUIRoomEngineJni.removeObserver(observer));
    }

    @Override
    public void createRoom(TUIRoomDefine.RoomInfo roomInfo, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.createRoom(roomInfo, callback));
    }

    @Override
    public void destroyRoom(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.destroyRoom(callback));
    }

    @Override
    public void enterRoom(String roomId, TUIRoomDefine.GetRoomInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.enterRoom(roomId, callback));
    }

    @Override
    public void exitRoom(boolean isForceExit, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.exitRoom(isForceExit, callback));
    }

    /**
     * Runs directly on the caller's thread so the Request can be returned synchronously. From a
     * background thread it can therefore reach the JNI object before calls still waiting in the
     * main queue.
     */
    @Override
    public TUIRoomDefine.Request connectOtherRoom(String roomId, String userId, int timeout,
                                                  TUIRoomDefine.RequestCallback callback) {
        return mTUIRoomEngineJni.connectOtherRoom(roomId, userId, timeout, callback);
    }

    @Override
    public void disconnectOtherRoom(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.disconnectOtherRoom(callback));
    }

    @Override
    public void fetchRoomInfo(TUIRoomDefine.GetRoomInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.fetchRoomInfo(callback));
    }

    @Override
    public void updateRoomNameByAdmin(String roomName, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomNameByAdmin(roomName, callback));
    }

    @Override
    public void updateRoomSpeechModeByAdmin(TUIRoomDefine.SpeechMode speechMode, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateRoomSpeechModeByAdmin(speechMode, callback));
    }

    @Override
    public void setLocalVideoView(TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        runOnMainThread(() -> mTUIRoomEngineJni.setLocalVideoView(streamType, videoView));
    }

    @Override
    public void setLocalVideoView(TUIVideoView videoView) {
        runOnMainThread(() -> mTUIRoomEngineJni.setLocalVideoView(videoView));
    }

    @Override
    public void openLocalCamera(boolean isFront, TUIRoomDefine.VideoQuality quality, TUIRoomDefine.ActionCallback callback) {
        // The JNI call takes an int, so the camera choice is encoded as 1 for front and 0
        // otherwise.
        runOnMainThread(() -> mTUIRoomEngineJni.openLocalCamera(isFront ? 1 : 0, quality, callback));
    }

    @Override
    public void setRemoteVideoView(String userId, TUIRoomDefine.VideoStreamType streamType, TUIVideoView videoView) {
        runOnMainThread(() -> mTUIRoomEngineJni.setRemoteVideoView(userId, streamType, videoView));
    }

    @Override
    public void closeLocalCamera() {
        runOnMainThread(mTUIRoomEngineJni::closeLocalCamera);
    }

    @Override
    public void updateVideoQuality(TUIRoomDefine.VideoQuality quality) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateVideoQuality(quality));
    }

    @Override
    public void setVideoResolutionMode(TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.ResolutionMode resolutionMode) {
        runOnMainThread(() -> mTUIRoomEngineJni.setVideoResolutionMode(streamType, resolutionMode));
    }

    @Override
    public void updateVideoQualityEx(TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.RoomVideoEncoderParams params) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateVideoQualityEx(streamType, params));
    }

    @Override
    public void enableGravitySensor(boolean enable) {
        runOnMainThread(() -> mTUIRoomEngineJni.enableGravitySensor(enable));
    }

    @Override
    public void closeLocalMicrophone() {
        runOnMainThread(mTUIRoomEngineJni::closeLocalMicrophone);
    }

    @Override
    public void updateAudioQuality(TUIRoomDefine.AudioQuality quality) {
        runOnMainThread(() -> mTUIRoomEngineJni.updateAudioQuality(quality));
    }

    @Override
    public void startScreenSharing() {
        runOnMainThread(() -> {
            // The encoder settings are fixed here: 1280x720 in portrait, 10 fps, bitrate 1500,
            // with enableAdjustRes letting the SDK adjust resolution.
            TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
            encParams.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720;
            encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
            encParams.videoFps = 10;
            encParams.enableAdjustRes = true;
            encParams.videoBitrate = 1500;

            // Left at its defaults; nothing on it is set before capture starts.
            TRTCCloudDef.TRTCScreenShareParams shareParams = new TRTCCloudDef.TRTCScreenShareParams();
            // Capture goes to the sub stream, so the camera on the main stream is not replaced
            // while sharing.
            getTRTCCloud().startScreenCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB,
                    encParams, shareParams);
        });
    }

    @Override
    public void stopScreenSharing() {
        // Stops the capture on the shared TRTCCloud directly, matching startScreenSharing, which
        // also bypasses the JNI object.
        runOnMainThread(() -> getTRTCCloud().stopScreenCapture());
    }

    @Override
    public void startPushLocalVideo() {
        runOnMainThread(mTUIRoomEngineJni::startPushLocalVideo);
    }

    @Override
    public void stopPushLocalVideo() {
        runOnMainThread(mTUIRoomEngineJni::stopPushLocalVideo);
    }

    @Override
    public void openLocalMicrophone(TUIRoomDefine.AudioQuality quality, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.openLocalMicrophone(quality, callback));
    }

    @Override
    public void startPushLocalAudio() {
        runOnMainThread(mTUIRoomEngineJni::startPushLocalAudio);
    }

    @Override
    public void stopPushLocalAudio() {
        runOnMainThread(mTUIRoomEngineJni::stopPushLocalAudio);
    }

    @Override
    public void muteLocalAudio() {
        // Unlike unmuteLocalAudio, this passes no callback, so success or failure is not reported
        // to the caller.
        runOnMainThread(() -> mTUIRoomEngineJni.muteLocalAudio());
    }

    @Override
    public void unmuteLocalAudio(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.unmuteLocalAudio(callback));
    }

    @Override
    public void startPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType streamType, TUIRoomDefine.PlayCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.startPlayRemoteVideo(userId, streamType, callback));
    }

    @Override
    public void stopPlayRemoteVideo(String userId, TUIRoomDefine.VideoStreamType videoStreamType) {
        runOnMainThread(() -> mTUIRoomEngineJni.stopPlayRemoteVideo(userId, videoStreamType));
    }

    @Override
    public void muteRemoteAudioStream(String userId, boolean isMute) {
        runOnMainThread(() -> mTUIRoomEngineJni.muteRemoteAudioStream(userId, isMute));
    }

    @Override
    public void getUserList(long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        // nextSequence is passed through unchanged; paging depends entirely on the value the
        // caller gives.
        runOnMainThread(() -> mTUIRoomEngineJni.getUserList(nextSequence, callback));
    }

    @Override
    public void getUserInfo(String userId, TUIRoomDefine.GetUserInfoCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserInfo(userId, callback));
    }

    @Override
    public void changeUserRole(String userId, TUIRoomDefine.Role role, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.changeUserRole(userId, role, callback));
    }

    @Override
    public void kickRemoteUserOutOfRoom(String userId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.kickRemoteUserOutOfRoom(userId, callback));
    }

    @Override
    public void addCategoryTagForUsers(int tag, List<String> userList, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.addCategoryTagForUsers(tag, userList, callback));
    }

    @Override
    public void removeCategoryTagForUsers(int tag, List<String> userList, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.removeCategoryTagForUsers(tag, userList, callback));
    }

    @Override
    public void getUserListByTag(int tag, long nextSequence, TUIRoomDefine.GetUserListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getUserListByTag(tag, nextSequence, callback));
    }

    @Override
    public void disableDeviceForAllUserByAdmin(TUIRoomDefine.MediaDevice device, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        // The JNI method takes isDisable before device, the reverse of this method's parameter
        // order.
        runOnMainThread(() -> mTUIRoomEngineJni.disableDeviceForAllUserByAdmin(isDisable, device, callback));
    }

    @Override
    public TUIRoomDefine.Request openRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device, int timeout,
                                                         TUIRoomDefine.RequestCallback callback) {
        // Called on the caller's thread so the Request can be returned at once, like
        // connectOtherRoom.
        return mTUIRoomEngineJni.openRemoteDeviceByAdmin(userId, device, timeout, callback);
    }

    @Override
    public void closeRemoteDeviceByAdmin(String userId, TUIRoomDefine.MediaDevice device, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.closeRemoteDeviceByAdmin(userId, device, callback));
    }

    @Override
    public TUIRoomDefine.Request applyToAdminToOpenLocalDevice(TUIRoomDefine.MediaDevice device, int timeout,
                                                               TUIRoomDefine.RequestCallback callback) {
        // Also bypasses the main-thread queue to return its Request synchronously.
        return mTUIRoomEngineJni.applyToAdminToOpenLocalDevice(device, timeout, callback);
    }

    @Override
    public void setMaxSeatCount(int count, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.setMaxSeatCount(count, callback));
    }

    @Override
    public void getSeatList(TUIRoomDefine.GetSeatListCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.getSeatList(callback));
    }

    @Override
    public void lockSeatByAdmin(int seatIndex, TUIRoomDefine.SeatLockParams params, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.lockSeatByAdmin(seatIndex, params, callback));
    }

    @Override
    public TUIRoomDefine.Request takeSeat(int seatIndex, int timeout,
                                          TUIRoomDefine.RequestCallback callback) {
        // Bypasses the queue. For example, calling enterRoom and then takeSeat from one background
        // thread posts enterRoom but runs takeSeat at once, so the seat request can reach the JNI
        // object first.
        return mTUIRoomEngineJni.takeSeat(seatIndex, timeout, callback);
    }

    @Override
    public void leaveSeat(TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.leaveSeat(callback));
    }

    @Override
    public TUIRoomDefine.Request takeUserOnSeatByAdmin(int seatIndex, String userId, int timeout,
                                                       TUIRoomDefine.RequestCallback callback) {
        // Same synchronous path as takeSeat, with the same ordering effect relative to queued
        // calls.
        return mTUIRoomEngineJni.takeUserOnSeatByAdmin(seatIndex, userId, timeout, callback);
    }

    @Override
    public void kickUserOffSeatByAdmin(int seatIndex, String userId, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.kickUserOffSeatByAdmin(seatIndex, userId, callback));
    }

    @Override
    public void sendTextMessage(String message, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.sendTextMessage(message, callback));
    }

    @Override
    public void sendCustomMessage(String cmd, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.sendCustomMessage(cmd, callback));
    }

    @Override
    public void disableSendingMessageByAdmin(String userId, boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        // As with the device call above, the JNI method takes isDisable before userId.
        runOnMainThread(() -> mTUIRoomEngineJni.disableSendingMessageByAdmin(isDisable, userId, callback));
    }

    @Override
    public void disableSendingMessageForAllUser(boolean isDisable, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.disableSendingMessageForAllUser(isDisable, callback));
    }

    @Override
    public void cancelRequest(String requestId, TUIRoomDefine.ActionCallback callback) {
        // requestId identifies a Request returned by one of the synchronous request methods; it is
        // passed through unchanged.
        runOnMainThread(() -> mTUIRoomEngineJni.cancelRequest(requestId, callback));
    }

    @Override
    public void responseRemoteRequest(String requestId, boolean agree, TUIRoomDefine.ActionCallback callback) {
        runOnMainThread(() -> mTUIRoomEngineJni.responseRemoteRequest(requestId, agree, callback));
    }

    @Override
    public TRTCCloud getTRTCCloud() {
        // Fetched on every call rather than stored; it depends on sAppContext, so it is only
        // meaningful after login has run.
        return TRTCCloud.sharedInstance(sAppContext);
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        // Every manager accessor goes through getTRTCCloud, so each returns the manager of the
        // same shared TRTCCloud.
        return getTRTCCloud().getDeviceManager();
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return getTRTCCloud().getBeautyManager();
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return getTRTCCloud().getAudioEffectManager();
    }

    @Override
    public int switchCamera(boolean isFrontCamera) {
        // Runs on the caller's thread and returns the device manager's int result unchanged.
        return TRTCCloud.sharedInstance(sAppContext).getDeviceManager().switchCamera(isFrontCamera);
    }

    @Override
    public void setBeautyLevel(int style, float beautyLevel) {
        // Style is applied before level, so the level is set while the requested style is in
        // effect. Both calls run on the caller's thread.
        TXBeautyManager beautyManager = TRTCCloud.sharedInstance(sAppContext).getBeautyManager();
        beautyManager.setBeautyStyle(style);
        beautyManager.setBeautyLevel(beautyLevel);
    }

    @Override
    public void setWhitenessLevel(float whitenessLevel) {
        TXBeautyManager beautyManager = TRTCCloud.sharedInstance(sAppContext).getBeautyManager();
        // Only the whiteness level changes; the beauty style stays as last set.
        beautyManager.setWhitenessLevel(whitenessLevel);
    }

    @Override
    public void callExperimentalAPI(String jsonStr) {
        // The JSON string is forwarded unparsed.
        runOnMainThread(() -> mTUIRoomEngineJni.callExperimentalAPI(jsonStr));
    }

    /**
     * A thread without a looper gets null from Looper.myLooper(), so it takes the post branch.
     */
    private void runOnMainThread(Runnable runnable) {
        Looper looper = mMainHandler.getLooper();
        // On the main thread the work runs synchronously, before the caller continues.
        if (looper == Looper.myLooper()) {
            runnable.run();
        } else {
            // Any other thread returns right away; the work goes to the end of the main queue and
            // runs in the order it was posted.
            mMainHandler.post(runnable);
        }
    }
}
