// Stand-in for the TRTC SDK's cloud (native audio/video rooms, not served). It keeps the room's
// state and runs the project's TRTCCloudImpl$N pieces: the public calls post them to the SDK
// thread, the engine's answers (the on... methods, which the native engine would call) post them
// too, and listener calls go to the listener thread. Here those threads are the app's main thread;
// no audio or video is captured, sent or played.
package com.tencent.liteav.trtc.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.liteav.TXCRenderAndDec;
import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.liteav.audio.a_2;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloud$TRTCViewMargin;
import com.tencent.trtc.TRTCCloudDef$TRTCAudioFrameCallbackFormat;
import com.tencent.trtc.TRTCCloudDef$TRTCPublishCDNParam;
import com.tencent.trtc.TRTCCloudDef$TRTCVideoEncParam;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps room state only: mNativeRtcContext is a fixed 1 and no native engine is ever made, unlike
 * the SDK's cloud, whose calls drive a native engine that sends and plays media.
 */
public class TRTCCloudImpl extends TRTCCloud {
    private static final String TAG = "TRTCCloudImpl";
    public static final int STREAM_MAIN = 0;
    public static final int STREAM_SUB = 2;

    final Context mContext;
    final TRTCRoomInfo mRoomInfo = new TRTCRoomInfo();
    final ArrayList<WeakReference<TRTCCloudImpl>> mSubClouds = new ArrayList<>();
    final TRTCEngineConfig mConfig = new TRTCEngineConfig();
    /** The voice changer's engine types, by the app's type index. */
    final int[] voiceChangerTypes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    volatile TRTCCloudListener mTRTCListener;
    int mRoomState;
    boolean mIsExitOldRoom;
    int mPriorStreamType = 2;
    int mDebugType;
    long mNativeRtcContext = 1L;
    private final Handler sdkHandler = new Handler(Looper.getMainLooper());
    private final Handler listenerHandler = new Handler(Looper.getMainLooper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudImpl$VideoSourceType mainSource = TRTCCloudImpl$VideoSourceType.NONE;
    private TRTCCloudImpl$VideoSourceType subSource = TRTCCloudImpl$VideoSourceType.NONE;
    private TRTCCloudDef$TRTCVideoEncParam encParam;
    private TRTCCloudDef$TRTCPublishCDNParam cdnParam;
    private boolean localVideoMuted;
    private final ArrayList<String> log = new ArrayList<>();

    public TRTCCloudImpl(Context context) {
        this.mContext = context.getApplicationContext();
    }

    // --- the SDK's threads and log

    void runOnSDKThread(Runnable task) {
        sdkHandler.post(task);
    }

    void runOnListenerThread(Runnable task) {
        listenerHandler.post(task);
    }

    void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }

    void apiLog(String message) {
        synchronized (log) {
            log.add(message);
        }
        Log.i(TAG, message);
    }

    void apiLog(String format, Object[] args) {
        apiLog(String.format(Locale.ENGLISH, format, args));
    }

    void apiOnlineLog(String message) {
        apiLog(message);
    }

    public ArrayList<String> getApiLog() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    // --- the app's calls

    public void setListener(TRTCCloudListener listener) {
        mTRTCListener = listener;
    }

    /** The room is entered as this user (the engine's own answer is not here). */
    public void enterRoom(String userId) {
        mRoomInfo.setUserId(userId);
        mRoomState = 1;
    }

    public void exitRoom() {
        // The exit answer always carries code 0 and comes without any server round trip, unlike
        // the SDK, where the native engine reports it.
        runOnSDKThread(new TRTCCloudImpl$17(this));
    }

    public TRTCCloudImpl createSubCloud() {
        TRTCCloudImpl sub = new TRTCCloudImpl(mContext);
        mSubClouds.add(new WeakReference<>(sub));
        return sub;
    }

    public void destroySubCloud(TRTCCloud subCloud) {
        runOnSDKThread(new TRTCCloudImpl$16(this, subCloud));
    }

    public int getSubCloudCount() {
        return mSubClouds.size();
    }

    @Override
    public void destroy() {
        // Drops only the listener and room state; the SDK's destroy also releases its native
        // context and threads.
        mTRTCListener = null;
        mRoomState = 0;
        mRoomInfo.clear();
    }

    public void setVoiceChangerType(int type) {
        runOnSDKThread(new TRTCCloudImpl$106(this, type));
    }

    public void setDebugViewMargin(String userId, TRTCCloud$TRTCViewMargin margin) {
        runOnSDKThread(new TRTCCloudImpl$117(this, userId, margin));
    }

    public void startPublishCDNStream(TRTCCloudDef$TRTCPublishCDNParam param) {
        runOnSDKThread(new TRTCCloudImpl$120(this, param));
    }

    public void setCapturedRawAudioFrameCallbackFormat(TRTCCloudDef$TRTCAudioFrameCallbackFormat format) {
        runOnSDKThread(new TRTCCloudImpl$128(this, format));
    }

    public void setVideoEncoderParam(TRTCCloudDef$TRTCVideoEncParam param) {
        runOnSDKThread(new TRTCCloudImpl$38(this, param));
    }

    public void setRemoteViewFillMode(String userId, int streamType, int mode) {
        runOnSDKThread(new TRTCCloudImpl$41(this, userId, streamType, mode));
    }

    public void setPriorRemoteVideoStreamType(int type) {
        runOnSDKThread(new TRTCCloudImpl$49(this, type));
    }

    public void setAudioQuality(int quality) {
        runOnSDKThread(new TRTCCloudImpl$52(this, quality));
    }

    public void muteLocalVideo(boolean mute) {
        runOnSDKThread(new TRTCCloudImpl$30(this, mute));
    }

    /** The local video's mute, as the cloud (or a sub cloud) applies it. */
    void muteLocalVideo(boolean mute, TRTCCloudImpl cloud) {
        cloud.localVideoMuted = mute;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public void startScreenCapture(boolean asSubStream) {
        // Only the source is marked: no capture starts and the listener gets no
        // onScreenCaptureStarted, unlike the SDK.
        if (asSubStream) {
            subSource = TRTCCloudImpl$VideoSourceType.SCREEN;
        } else {
            mainSource = TRTCCloudImpl$VideoSourceType.SCREEN;
        }
    }

    public void stopScreenCapture() {
        runOnSDKThread(new TRTCCloudImpl$27(this));
    }

    public void resumeScreenCapture() {
        runOnListenerThread(new TRTCCloudImpl$63(this));
    }

    public void setRemoteRenderConfigChanged() {
        runOnSDKThread(new TRTCCloudImpl$178(this));
    }

    public void enableLimitDecCache(boolean enable) {
        runOnSDKThread(new TRTCCloudImpl$181(this, enable));
    }

    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        runOnSDKThread(new TRTCCloudImpl$25(this, userId, streamType, listener));
    }

    /** Shows a remote user's stream in the view (on the main thread). */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        TRTCRoomInfo$UserInfo user = mRoomInfo.getUser(userId);
        if (user == null) {
            return;
        }
        TRTCRoomInfo$RenderInfo info = streamType == STREAM_SUB ? user.subRender : user.mainRender;
        if (info.render == null) {
            info.render = new TXCRenderAndDec();
        }
        info.view = view;
        info.render.startRender();
        runOnMainThread(new TRTCCloudImpl$186(this, view, info, info.render.getVideoRender(), userId, user.debugMargin));
    }

    void stopRemoteRender(TRTCRoomInfo$UserInfo user) {
        for (TRTCRoomInfo$RenderInfo info : new TRTCRoomInfo$RenderInfo[]{user.mainRender, user.subRender}) {
            if (info.render != null) {
                info.render.stopRender();
            }
        }
    }

    void notifyEvent(String userId, int event, Bundle param) {
        TRTCCloudListener listener = mTRTCListener;
        if (listener != null) {
            listener.onEvent(userId, event, param);
        }
    }

    // --- the engine's answers

    /** A remote user entered (its audio stream is played for this cloud). */
    public void onAVMemberEnter(String userId, long tinyId) {
        mRoomInfo.addUser(new TRTCRoomInfo$UserInfo(userId, tinyId));
        a_2.a().add(String.valueOf(tinyId), hashCode());
        TXCAudioEngine.getInstance().setRemoteAudioStreamEventListener(String.valueOf(tinyId), this);
    }

    public void onAVMemberExit(String userId, long tinyId, int videoState) {
        runOnSDKThread(new TRTCCloudImpl$153(this, new WeakReference<>(this), userId, tinyId, videoState));
    }

    public void onEvent(int event, Bundle param) {
        runOnSDKThread(new TRTCCloudImpl$131(this, param, event));
    }

    public void onRecvTinyIdAndToken(long tinyId, byte[] token) {
        runOnSDKThread(new TRTCCloudImpl$139(this, tinyId, token));
    }

    public void onExitRoom(int err) {
        runOnSDKThread(new TRTCCloudImpl$142(this, err));
    }

    public void onConnectionLost() {
        runOnListenerThread(new TRTCCloudImpl$164(this));
    }

    public void onStreamUnpublished(int code, String msg) {
        runOnListenerThread(new TRTCCloudImpl$175(this, code, msg));
    }

    public void onStatistics(TRTCStatistics statistics) {
        ArrayList<Object> remoteQuality = new ArrayList<>();
        mRoomInfo.forEachUser(new TRTCCloudImpl$197(this, statistics, remoteQuality));
        TRTCCloudListener listener = mTRTCListener;
        if (listener != null) {
            listener.onStatistics(statistics);
        }
    }

    public TRTCRoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    public TRTCCloudDef$TRTCVideoEncParam getVideoEncoderParam() {
        return encParam;
    }

    public TRTCCloudDef$TRTCPublishCDNParam getPublishCDNParam() {
        return cdnParam;
    }

    // --- what the pieces reach through the compiler's accessors

    static TRTCCloudImpl$VideoSourceType _access$1500(TRTCCloudImpl cloud) {
        return cloud.mainSource;
    }

    static TRTCCloudImpl$VideoSourceType _access$3500(TRTCCloudImpl cloud) {
        return cloud.subSource;
    }

    /** Stops the main stream's screen capture. */
    static void _access$3600(TRTCCloudImpl cloud) {
        cloud.mainSource = TRTCCloudImpl$VideoSourceType.NONE;
    }

    /** Stops the sub stream's screen capture. */
    static void _access$3700(TRTCCloudImpl cloud) {
        cloud.subSource = TRTCCloudImpl$VideoSourceType.NONE;
    }

    static void _access$4300(TRTCCloudImpl cloud, TRTCCloudDef$TRTCVideoEncParam param) {
        cloud.encParam = param;
    }

    /** A user's stream's rendering (the local user has none here). */
    static TRTCRoomInfo$RenderInfo _access$4800(TRTCCloudImpl cloud, String userId, int streamType) {
        TRTCRoomInfo$UserInfo user = cloud.mRoomInfo.getUser(userId);
        if (user == null) {
            return null;
        }
        return streamType == STREAM_SUB ? user.subRender : user.mainRender;
    }

    /** The CDN relay starts (the engine's relay is not here): the listener is told it started. */
    static void _access$8500(TRTCCloudImpl cloud, long rtcContext, TRTCCloudDef$TRTCPublishCDNParam param) {
        cloud.cdnParam = param;
        // The listener always hears success, code 0 with an empty message, at once, while the SDK
        // reports the relay's actual result.
        final TRTCCloudListener listener = cloud.mTRTCListener;
        if (listener != null) {
            cloud.runOnListenerThread(new Runnable() {
                @Override
                public void run() {
                    listener.onStartPublishCDNStream(0, "");
                }
            });
        }
    }

    /** A remote user's event. */
    static void _access$9100(TRTCCloudImpl cloud, String userId, int event, Bundle param) {
        cloud.notifyEvent(userId, event, param);
    }

    static void _access$9500(TRTCCloudImpl cloud, Runnable task, long delayMs) {
        cloud.sdkHandler.postDelayed(task, delayMs);
    }

    /** The cloud's render settings on a decoder. */
    static void _access$10100(TRTCCloudImpl cloud, TXCRenderAndDec render, TXCRenderAndDec.Config config) {
        config.enableHWVUI = cloud.mConfig.enableHWVUI;
        render.setConfig(config);
    }

    static TRTCEngineConfig _access$10300(TRTCCloudImpl cloud) {
        return cloud.mConfig;
    }

    /** A remote stream's entry in the statistics. */
    static void _access$11100(TRTCCloudImpl cloud, TXCRenderAndDec render, TRTCRoomInfo$UserInfo user,
                              TRTCStatistics statistics, ArrayList remoteQuality) {
        // Only user, stream type and size are filled; the SDK's entries also carry frame rate,
        // bitrate and loss figures.
        TRTCStatistics.TRTCRemoteStatistics entry = new TRTCStatistics.TRTCRemoteStatistics();
        entry.userId = user.userID;
        entry.streamType = render == user.subRender.render ? STREAM_SUB : STREAM_MAIN;
        entry.width = render.getVideoRender().getWidth();
        entry.height = render.getVideoRender().getHeight();
        statistics.remoteArray.add(entry);
        remoteQuality.add(user.userID);
    }
}
