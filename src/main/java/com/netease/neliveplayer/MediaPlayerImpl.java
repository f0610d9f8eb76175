/*
 * Wraps an NEMediaPlayerEngine in the player API. The constructor sets up shared environment,
 * storage, a crash handler and the engine's libraries, and public calls are forwarded to the
 * engine. Before handing the URL to the engine, prepareAsync may block the caller for up to 3
 * seconds on a GSLB request. It plays the first URL returned, keeps the rest for failover in
 * handleError and switchToNextCdn, and applies returned tactics after range checks. Statistics run
 * on separate handler threads, started after prepare and removed on reset, error and release.
 * Static entry points get a WeakReference to the player and pass messages to its EventHandler;
 * callers go setDataSource, then prepareAsync, with release last.
 */
package com.netease.neliveplayer;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.netease.neliveplayer.misc.PlayInfo;
import com.netease.neliveplayer.proxy.buffer.BufferProxy;
import com.netease.neliveplayer.proxy.dc.sdk.DCClient;
import com.netease.neliveplayer.proxy.dc.sdk.model.ProductInfo;
import com.netease.neliveplayer.proxy.dc.sdk.model.SDKOptions;
import com.netease.neliveplayer.proxy.device.DeviceInfo;
import com.netease.neliveplayer.proxy.gslb.GslbRequest;
import com.netease.neliveplayer.proxy.gslb.GslbResponse;
import com.netease.neliveplayer.proxy.gslb.GslbTactics;
import com.netease.neliveplayer.proxy.gslb.NEGslbManager;
import com.netease.neliveplayer.proxy.gslb.NEGslbOutParam;
import com.netease.neliveplayer.proxy.gslb.SdkParams;
import com.netease.neliveplayer.proxy.log.StatisticsLogger;
import com.netease.neliveplayer.proxy.log.db.UploadLogDatabase;
import com.netease.neliveplayer.proxy.log.db.UploadLogRecord;
import com.netease.neliveplayer.proxy.stats.StatsInfo;
import com.netease.neliveplayer.sdk.NECallback;
import com.netease.neliveplayer.sdk.NEDefinitionData;
import com.netease.neliveplayer.sdk.NEDefinitionData.DefinitionType;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.NEMediaInfo;
import com.netease.neliveplayer.util.CallbackHelper;
import com.netease.neliveplayer.util.LibraryLoader;
import com.netease.neliveplayer.util.crash.CrashHandler;
import com.netease.neliveplayer.util.log.FileLogger;
import com.netease.neliveplayer.util.log.LogUtil;
import com.netease.neliveplayer.util.storage.StorageUtil;
import com.netease.neliveplayer.util.thread.BackgroundWorker;
import com.netease.neliveplayer.util.thread.HandlerThreadManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also the engine's callback sink: the engine reports decoded video and audio frames through
 * onVideoFrame and onAudioFrame, and release completion through notifyReleaseSuccess.
 */
public final class MediaPlayerImpl extends BasePlayer implements NEMediaPlayerEngine.Callback {
    /**
     * Shared by all instances and read on every prepareAsync; when it is non-null, the GSLB
     * endpoint is rewritten to use this host before the request is sent.
     */
    private static String gslbHost;
    /**
     * Toggled by notifyReleaseSuccess so only every other release notification is broadcast;
     * prepareAsync clears it so the next release broadcasts again.
     */
    private boolean released;
    private final int kindOne;
    private final int kindTwo;
    private final int kindThree;
    private final int kindFour;
    private final int formatYv12;
    private final int formatRv16;
    private final int formatRv32;
    private final int code10001;
    private final int code10002;
    private final int code10003;
    private final int code20001;
    private final int code20002;
    private final int code20003;
    private final int code20004;
    private final int slotZero;
    private final int slotOne;
    private final int slotTwo;
    private final int slotThree;
    private final int code20005;
    private final int code20006;
    private final int code20007;
    private final int code20008;
    private final int code20009;
    private final int code20010;
    private SurfaceHolder surfaceHolder;
    /**
     * This field and the ones down to resetThresholdMs hold down-tactics copied from GslbTactics
     * by applyDownTactics for live streams. prepareAsync range-checks them before any reach the
     * engine.
     */
    private int launchDelay;
    private int bufferTime;
    private int bufferInitMs;
    private int bufferMinMs;
    private int bufferMaxMs;
    private int bufferResumeMs;
    private int bufferTimeoutMs;
    private int bufferStepCount;
    private int bufferUpStep;
    private int bufferDownStep;
    private int bufferDelayMs;
    private int bufferWindowMs;
    private int bufferCheckMs;
    private int bufferStableMs;
    private int speedUpThreshold;
    private int speedUpRatio;
    private int slowDownThreshold;
    private int slowDownRatio;
    private int dropFrameThreshold;
    private int dropFrameInterval;
    private int jitterWindowMs;
    private int jitterFactor;
    private int rebufferLimit;
    private int rebufferWindowMs;
    private int catchUpLimitMs;
    private int catchUpRatio;
    private int resetThresholdMs;
    /**
     * Taken from the GSLB tactics; prepareAsync enables statistics for a source that is not a live
     * or on-demand host only when this is true.
     */
    private boolean analyzeEnabled;
    private StatisticsLogger statisticsLogger;
    /**
     * Gates the position, duration and playable-duration queries, which return -1 while it is
     * false; resetPlayer and release clear it.
     */
    boolean prepared;
    /**
     * Read by connectionStatusTask when it runs, not when it is posted; the value 2 is sent when
     * prepare fails and makes the report's first_screen_time -1.
     */
    private int connectionStatus;
    private boolean bufferingActive;
    /**
     * One-shot latch for handleError so a burst of engine errors is handled once. While set, the
     * real-time and sync-timestamp getters keep returning their last value. reset, resetPlayer and
     * release clear it.
     */
    private boolean errorOccurred;
    /**
     * Starts at 15000. setPlaybackTimeout stores the accepted seconds times 1000 plus 5000, and
     * switchToNextCdn turns it back into seconds to re-apply a timeout on the next CDN.
     */
    private long playbackTimeoutMs;
    private boolean autoSwitchDefinition;
    /**
     * Set by setDataSource when the URL names a live or on-demand host; it makes a failed prepare
     * report connection status 2 and enables statistics.
     */
    private boolean isLiveOrVod;
    /**
     * Set by setDataSource for live-host URLs only. It gates CDN failover, the down-tactics and
     * the live stats poll and push tasks.
     */
    private boolean isLiveStream;
    private Surface surface;
    private EventHandler eventHandler;
    private Context appContext;
    private int sarNum;
    private int sarDen;
    private String dataSourceUrl;
    /**
     * parsePlayList waits on this monitor for at most 3000 ms while the play-list parse task runs
     * in the background.
     */
    final Object callbackLock;
    private List<PlayInfo> playInfoList;
    /**
     * Volatile so other threads see it; release sets it and prepareAsync clears it.
     */
    private volatile boolean released3;
    /**
     * Construction time in milliseconds as text; prepareAsync stores it as the statistics create
     * time.
     */
    private String requestId;
    private Handler statisticsHandler;
    private StatsInfo statsReporter;
    /**
     * With statsStep at 1, each per-second statistics array prepareAsync allocates has 60 slots.
     */
    private final int statsIntervalSeconds;
    private String cdnType;
    private String gslbRequestId;
    private boolean useDownTactics;
    private NELivePlayer.OnAudioFrameFilterListener audioFrameFilter;
    private NELivePlayer.NEAudioRawData audioRawData;
    private Location lastLocation;
    private Handler realTimeHandler;
    private long realTimeIntervalMs;
    private NELivePlayer.OnCurrentRealTimeListener realTimeListener;
    private long lastRealTime;
    private Handler syncTimestampHandler;
    private long syncIntervalMs;
    private NELivePlayer.OnCurrentSyncTimestampListener syncTimestampListener;
    private long lastSyncTimestamp;
    /**
     * Filled by the GSLB request in prepareAsync. Its urlList is used from the front: prepareAsync
     * takes the first entry and each switchToNextCdn takes the next.
     */
    private NEGslbOutParam gslbOutParam;
    private SegmentUrlProvider segmentUrlProvider;
    private NativeInterceptor nativeInterceptor;
    private UrlResolver urlResolver;
    private Runnable statsPollTask;
    private Runnable statsPushTask;
    private Runnable syncTimestampTask;
    private Runnable realTimeTask;
    private PlaybackMonitor playbackMonitor;
    private int bufferPercent;
    private final int maxCdnRetries;
    /**
     * Number of alternate CDN URLs left in gslbOutParam.urlList. Failover in handleError and the
     * delayed CdnRetryTask happen only while it is above zero.
     */
    private int cdnCount;
    private boolean isRtmp;
    private boolean isHttp;
    private final byte[] emptyBytes;
    private AtomicBoolean cancelFlag;
    /**
     * Kept between prepares so every engine.prepareAsync call, including a CDN switch, passes the
     * same key; it stays null for unencrypted sources.
     */
    byte[] decryptionKey;
    private int decryptionKeyLen;
    BufferProxy proxyBuffer;
    /**
     * Set by switchUrlInternal so notifyReleaseSuccess stays silent while the content URL is being
     * replaced; release clears it.
     */
    private boolean contentSwitching;
    /**
     * When true, switchUrlInternal first sends info 702 with extra 0 and clears the flag, so a
     * switch never leaves a buffering state open.
     */
    boolean bufferingSent;
    /**
     * Position taken just before a definition switch; getCurrentPosition returns it while
     * switchingDefinition is true, so the reported position does not jump while the engine is
     * reset.
     */
    private long savedPosition;
    boolean switchingDefinition;
    NECallback<Void> definitionCallback;
    private long prepareDurationMs;
    private int firstScreenTime;
    private int gslbDuration;
    private int netConnectDuration;
    private int parseStreamDuration;
    private int receiveFirstPktDuration;
    private int firstPicRenderDuration;
    private NELivePlayer.OnVideoFrameFilterListener videoFrameFilter;
    private NELivePlayer.NEVideoRawData videoRawData;
    int videoWidth;
    int videoHeight;
    /**
     * The statistics arrays below are sized in prepareAsync to statsIntervalSeconds / statsStep
     * entries, and statsIndex points into them; statsBuffer gets 8 slots in startStatistics.
     */
    int[] statsBuffer;
    long[] statsTimestamps;
    int[] statsFpsList;
    int[] statsVideoKbpsList;
    int[] statsAudioKbpsList;
    int[] statsPacketsList;
    int[] statsBlockList;
    int[] statsFlushList;
    String[] statsStrings;
    ArrayList<String> statsUrls;
    int statsStep;
    int statsIndex;
    /**
     * True only after prepareAsync enabled statistics. Code that touches statisticsHandler first
     * checks this flag, because that handler exists only when statistics are enabled in the
     * options.
     */
    boolean statsEnabled;
    NEMediaPlayerEngine engine;
    Runnable connectionStatusTask;
    Runnable statisticsTask;
    Runnable statisticsTaskImmediate;
    String currentUrl;
    private boolean hardwareDecoder = false;

  static {
    // Runs once when the class is loaded, on its own thread, so no player construction waits for
    // the GSLB host lookup.
    new Thread(new GslbHostResolveTask()).start();
  }

  /**
   * Order matters here. The shared PlayerEnvironment must exist before storage and DCClient are
   * set up from its context, and the three libraries are loaded before the NEMediaPlayerEngine is
   * created. The EventHandler binds to the calling thread's looper, so callbacks come back on the
   * thread that built the player, or on the main thread otherwise.
   */
  public MediaPlayerImpl(Context context) {
    released = false;
    kindOne = 1;
    kindTwo = 2;
    kindThree = 3;
    kindFour = 4;
    formatYv12 = 842094169;
    formatRv16 = 909203026;
    formatRv32 = 842225234;
    code10001 = 10001;
    code10002 = 10002;
    code10003 = 10003;
    code20001 = 20001;
    code20002 = 20002;
    code20003 = 20003;
    code20004 = 20004;
    slotZero = 0;
    slotOne = 1;
    slotTwo = 2;
    slotThree = 3;
    code20005 = 20005;
    code20006 = 20006;
    code20007 = 20007;
    code20008 = 20008;
    code20009 = 20009;
    code20010 = 20010;
    callbackLock = new Object();
    playInfoList = new ArrayList<PlayInfo>();
    released3 = false;
    statsStep = 1;
    statsIntervalSeconds = 60;
    statsEnabled = false;
    cdnType = "unknown";
    useDownTactics = false;
    prepared = false;
    connectionStatus = 0;
    bufferingActive = false;
    errorOccurred = false;
    playbackTimeoutMs = 15000;
    autoSwitchDefinition = false;
    isLiveOrVod = false;
    isLiveStream = false;
    maxCdnRetries = 2;
    cdnCount = 0;
    emptyBytes = new byte[0];
    cancelFlag = new AtomicBoolean(false);
    decryptionKey = null;
    prepareDurationMs = 0;
    firstScreenTime = 0;
    gslbDuration = 0;
    netConnectDuration = 0;
    parseStreamDuration = 0;
    receiveFirstPktDuration = 0;
    firstPicRenderDuration = 0;
    realTimeIntervalMs = 1000;
    syncIntervalMs = 1000;
    // Reads connectionStatus only when it runs, so startStatusThread writes the field before
    // posting this task.
    connectionStatusTask = new Runnable() {
      public void run() {
        sendConnectionStatus(connectionStatus);
      }
    };
    statsPollTask = new StatsPollTask(this);
    statsPushTask = new StatsPushTask(this);
    statisticsTask = new StatisticsTask(this);
    statisticsTaskImmediate = new StatisticsStartTask(this);
    // Reschedules itself every syncIntervalMs for as long as a listener is set. Clearing the
    // listener ends the loop at the next run, and an absent engine skips one report but keeps the
    // loop going.
    syncTimestampTask = new Runnable() {
      public void run() {
        if (syncTimestampListener != null) {
          if (engine != null) {
            syncTimestampListener.onCurrentSyncTimestamp(getCurrentSyncTimestamp2());
          }
          syncTimestampHandler.postDelayed(this, syncIntervalMs);
        }
      }
    };
    // Same self-rescheduling loop for real-time reports, paced by realTimeIntervalMs and ended
    // when realTimeListener becomes null.
    realTimeTask = new Runnable() {
      public void run() {
        if (realTimeListener != null) {
          if (engine != null) {
            realTimeListener.onCurrentRealTime(getCurrentRealTime2());
          }
          realTimeHandler.postDelayed(this, realTimeIntervalMs);
        }
      }
    };
    appContext = context.getApplicationContext();
    LogUtil.d("NEMediaPlayer", "initPlayer ");
    requestId = Long.toString(System.currentTimeMillis());
    // Each construction replaces the process-wide PlayerEnvironment instance, so the most recently
    // created player's application context is the one shared code sees.
    PlayerEnvironment environment = new PlayerEnvironment();
    PlayerEnvironment.instance = environment;
    environment.context = appContext.getApplicationContext();
    Context envContext = PlayerEnvironment.instance.context;
    StorageUtil storage = StorageUtil.getInstance();
    storage.context = envContext;
    storage.storageState = StorageUtil.getStorageState(envContext);
    if (!TextUtils.isEmpty(null)) {
      File file = new File((String) null);
      if (!file.exists()) {
        file.mkdirs();
      }
      if (file.exists() && !file.isFile()) {
        storage.rootPath = null;
        throw new NullPointerException();
      }
    }
    // Without a configured root, storage goes to a folder named after the app's package under the
    // external storage directory, ending in a slash.
    if (TextUtils.isEmpty(storage.rootPath)) {
      String path = Environment.getExternalStorageDirectory().getPath();
      storage.rootPath = path + "/" + envContext.getPackageName() + "/";
    }
    storage.prepare();
    SDKOptions options = new SDKOptions();
    options.outputLog = "rel".equals("dev");
    DCClient.init(PlayerEnvironment.instance.context, new ProductInfo("nrtc_player", null, "v1.5.0"), options);
    // Installs the crash handler for the whole process; release puts back the handler it saved.
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler.ExceptionHandler(CrashHandler.getInstance(), appContext));
    LibraryLoader.loadLibrary("nelpengine");
    LibraryLoader.loadLibrary("nelprender");
    LibraryLoader.loadLibrary("neliveplayer");
    // Prefers the constructing thread's looper and falls back to the main looper. With neither,
    // eventHandler stays null and postNativeMessage drops messages.
    Looper looper;
    if ((looper = Looper.myLooper()) != null) {
      eventHandler = new EventHandler(this, looper);
    } else if ((looper = Looper.getMainLooper()) != null) {
      eventHandler = new EventHandler(this, looper);
    } else {
      eventHandler = null;
    }
    // statisticsHandler exists only under this option; the statistics paths dereference it only
    // when statsEnabled is set, which prepareAsync does only under the same option.
    if (PlayerEnvironment.getOptions().statisticsEnabled) {
      statisticsHandler = HandlerThreadManager.getInstance().getHandler("StatisticsHandler");
    }
    engine = new NEMediaPlayerEngine(this);
    // The log level chosen here goes both to the StatisticsLogger and to the engine, so both log
    // at the same level.
    int logLevel = "rel".equals("dev") ? 2 : 4;
    statisticsLogger = new StatisticsLogger(logLevel);
    engine.setLogLevel(logLevel);
    if (PlayerEnvironment.getOptions().statisticsEnabled) {
      Handler handler = HandlerThreadManager.getInstance().getHandler("Default");
      // Posted to the shared Default handler thread so statistics setup does not run on the
      // constructing thread.
      handler.post(new StatisticsInitTask(this));
    }
  }

  /**
   * Reuses the single NEVideoRawData created by setOnVideoFrameFilterListener. Frames are dropped
   * until that listener call has run, and the filter must copy the bytes if it keeps them after
   * returning.
   */
  public void onVideoFrame(byte[] usrData, int width, int height) {
    if (videoRawData != null && videoFrameFilter != null) {
      videoRawData.usrData = usrData;
      videoRawData.width = width;
      videoRawData.height = height;
      videoFrameFilter.onVideoFrameFilter(videoRawData);
    }
  }

  /**
   * Same reuse for audio: one NEAudioRawData set up by setOnAudioFrameFilterListener is
   * overwritten for every frame before being passed to the filter.
   */
  public void onAudioFrame(byte[] usrData, int sample_rate, int channels, int data_size) {
    if (audioRawData != null && audioFrameFilter != null) {
      audioRawData.usrData = usrData;
      audioRawData.sample_rate = sample_rate;
      audioRawData.channels = channels;
      audioRawData.data_size = data_size;
      audioFrameFilter.onAudioFrameFilter(audioRawData);
    }
  }

  /**
   * Synchronized on the player so the cached value and the engine read stay consistent between the
   * timer task and direct callers. After an error it returns the last good value. With no engine
   * it returns -1, and non-positive engine readings become 0, for example -5 is reported as 0.
   */
  public long getCurrentSyncTimestamp2() {
    synchronized (this) {
      if (errorOccurred)
        return lastSyncTimestamp;
      if (engine != null) {
        long pos = engine.getCurrentStablePosition();

        if (pos > 0) {
          lastSyncTimestamp = pos;
        } else {
          lastSyncTimestamp = 0;
        }

        return lastSyncTimestamp;
      } else {
        return -1;
      }
    }
  }

  /**
   * Same rules as getCurrentSyncTimestamp2, using the engine's real position: last value after an
   * error, -1 without an engine, and 0 for any reading of 0 or below.
   */
  public long getCurrentRealTime2() {
    synchronized (this) {
      if (errorOccurred)
        return lastRealTime;
      if (engine != null) {
        long pos = engine.getCurrentRealPosition();
        if (pos > 0) {
          lastRealTime = pos;
        } else {
          lastRealTime = 0;
        }
        return lastRealTime;
      } else {
        return -1;
      }
    }
  }

  // broadcasts that the native source was released, unless a content switch is running
  public void notifyReleaseSuccess() {
    LogUtil.d("NEMediaPlayer", "release source success!!!");
    // The released flag alternates: a call with it false broadcasts and sets it, and the next call
    // only clears it. Of two back-to-back notifications, only the first is broadcast, and
    // prepareAsync resets the flag for the next session.
    if (!contentSwitching) {
      if (released) {
        released = false;
        return;
      }
      if (PlayerEnvironment.getContext() == null) {
        LogUtil.e("NEMediaPlayer", "context is null!");
      } else {
        try {
          // The action name is prefixed with the app's package name, so only receivers registered
          // for that exact action in this app get the broadcast.
          Intent intent = new Intent(PlayerEnvironment.getContext().getPackageName() + ".ACTION.RECEIVE_NELP_RELEASE_SUCCESS_NOTIFICATION");
          PlayerEnvironment.getContext().sendBroadcast(intent);
        } catch (Exception e) {
          LogUtil.e("NEMediaPlayer", "send release source success notification failed: " + e.getMessage());
        }
      }
      released = true;
    }
  }

  @Override
  protected void finalize() throws Throwable {
  }

  /**
   * thiz carries a WeakReference to the player, so an object that has been collected silently
   * drops the message. Message 200 with first argument 2 also starts playback before being queued,
   * and everything else is delivered on the EventHandler's looper.
   */
  protected static void postNativeMessage(Object thiz, int what, int one, int two, Object object) {
    if (thiz == null) {
      return;
    }
    MediaPlayerImpl player = (MediaPlayerImpl) ((WeakReference) thiz).get();
    if (player == null) {
      return;
    }
    if (what == 200 && one == 2) {
      player.start();
    }
    if (player.eventHandler != null) {
      Message m = player.eventHandler.obtainMessage(what, one, two, object);
      player.eventHandler.sendMessage(m);
    }
  }

  /**
   * A registered NativeInterceptor can claim any request first. Otherwise only request 65536 is
   * served: the provider's URL is written into the args bundle under "url" and true is returned. A
   * missing provider returns false, while a negative segment index or a null URL throws.
   */
  protected static boolean onNativeInvoke2(Object thiz, int what, Bundle args) {
    LogUtil.d("NEMediaPlayer", String.format(Locale.US, "onNativeInvoke, what -> %d", what));
    if (thiz == null || !(thiz instanceof WeakReference)) {
      throw new IllegalStateException("<null weakThiz>.onNativeInvoke()");
    }
    @SuppressWarnings("unchecked")
    WeakReference<MediaPlayerImpl> weakPlayer = (WeakReference<MediaPlayerImpl>) thiz;
    MediaPlayerImpl player = weakPlayer.get();
    if (player == null) {
      throw new IllegalStateException("<null weakPlayer>.onNativeInvoke()");
    }
    {
      NativeInterceptor interceptor = player.nativeInterceptor;

      if (interceptor != null && interceptor.intercept())
        return true;
    }
    switch (what) {
      // the engine asks for the url of the next segment
      case 65536: {

        SegmentUrlProvider provider = player.segmentUrlProvider;

        if (provider == null)
          break;

        int segmentIndex = args.getInt("segment_index", -1);

        if (segmentIndex < 0) {
          throw new InvalidParameterException("onNativeInvoke(invalid segment index)");
        }

        String newUrl = provider.getSegmentUrl();

        if (newUrl == null) {
          throw new RuntimeException(new IOException("onNativeInvoke() = <NULL newUrl>"));
        }

        args.putString("url", newUrl);

        return true;
      }
    }
    return false;
  }

  /**
   * Returns null when the reference is missing or collected. When no resolver is set,
   * DefaultUrlResolver.INSTANCE handles the request, so callers always get some resolver's answer
   * for a live player.
   */
  protected static String resolveWithCallback(Object thiz, String url, int segmentIndex, int retryCount) {
    if (thiz == null || !(thiz instanceof WeakReference))
      return null;

    @SuppressWarnings("unchecked")
    WeakReference<MediaPlayerImpl> weakPlayer = (WeakReference<MediaPlayerImpl>) thiz;
    MediaPlayerImpl player = weakPlayer.get();

    if (player == null)
      return null;

    UrlResolver urlResolver = player.urlResolver;

    if (urlResolver == null) {
      urlResolver = DefaultUrlResolver.INSTANCE;
    }
    return urlResolver.resolve(url, segmentIndex, retryCount);
  }

  /**
   * Runs the parse on the background worker and blocks the caller until callbackLock is notified
   * or 3000 ms pass. The first entry is marked in use and becomes the data source, and the
   * listener gets one NEDefinitionData per entry in list order. An empty list leaves the URL set
   * by setDataSource.
   */
  private void parsePlayList(String url) {
    try {
      BackgroundWorker.getInstance().handler.post(new PlayListParseTask(this, url));
      synchronized (callbackLock) {
        callbackLock.wait(3000);
      }
      if (playInfoList == null || playInfoList.size() <= 0) {
        LogUtil.e("NEMediaPlayer", "error,the path list in document is empty. ");
        return;
      }
      List<NEDefinitionData> definitions = new ArrayList<NEDefinitionData>();
      for (PlayInfo info : playInfoList) {
        NEDefinitionData defData = new NEDefinitionData();
        DefinitionType type = DefinitionType.typeOfValue(info.getDefinitionType());
        defData.definitionType = type;
        definitions.add(defData);
        LogUtil.d("NEMediaPlayer", "PlayInfo-> " + info);
      }
      definitions.get(0).isUse = true;
      LogUtil.d("NEMediaPlayer", "NEPlayInfo->  definitionType=" + definitions.get(0).definitionType + " isUse=" + definitions.get(0).isUse);
      dataSourceUrl = playInfoList.get(0).getUrl();
      currentUrl = dataSourceUrl;
      if (onParseDefinitionListener == null) {
        return;
      }
      onParseDefinitionListener.onParseDefinition(definitions);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  /**
   * Blocking DNS lookup; an unknown host is logged and gives null.
   */
  private static String resolveHostAddress(String url) {
    try {
      InetAddress address = InetAddress.getByName(url);

      return address.getHostAddress();
    } catch (UnknownHostException unknownHostException) {
      unknownHostException.printStackTrace();
    }
    return null;
  }

  /**
   * StatsInfo.hardware is static, so the flag is shared by every reporter, not only the one
   * created here.
   */
  private void updateHardwareFlag() {
    if (statsReporter == null) {
      statsReporter = new StatsInfo();
    }
    if (statsReporter != null) {
      StatsInfo.hardware = hardwareDecoder;
    }
  }

  private void addStatsEntry(int value) {
    if (statsUrls == null) {
      statsUrls = new ArrayList<String>();
    }
    statsUrls.add(Integer.toString(value));
  }

  /**
   * Runs on the background worker because it does a blocking HTTP POST. The location is read once
   * and updates are stopped afterwards, with 0.0 sent for both coordinates when none is known. The
   * realtime counters are sent as zeros, and the response code is only logged.
   */
  private void sendConnectionStatus(int connectionStatus) {
    if (statsReporter == null) {
      statsReporter = new StatsInfo();
    }
    if (lastLocation == null) {
      lastLocation = DeviceInfo.Holder.INSTANCE.getLocation();
      DeviceInfo.Holder.INSTANCE.stopLocationUpdates();
    }
    double latitude;
    double longitude;
    if (lastLocation != null) {
      latitude = lastLocation.getLatitude();
      longitude = lastLocation.getLongitude();
    } else {
      longitude = 0.0;
      latitude = 0.0;
    }
    StatsInfo reporter = statsReporter;
    reporter.firstScreenTime = Integer.toString(firstScreenTime);
    reporter.gslbDuration = Integer.toString(gslbDuration);
    reporter.netConnectDuration = Integer.toString(netConnectDuration);
    reporter.parseStreamDuration = Integer.toString(parseStreamDuration);
    reporter.receiveFirstPktDuration = Integer.toString(receiveFirstPktDuration);
    reporter.firstPicRenderDuration = Integer.toString(firstPicRenderDuration);
    long playTime = System.currentTimeMillis();
    Long.toString(System.currentTimeMillis());
    // Status 2 marks a prepare that failed, so there was no first screen and its time is reported
    // as -1.
    if (connectionStatus == 2) {
      reporter.firstScreenTime = Integer.toString(-1);
    }
    try {
      URL url = new URL("http://stats.media.example/sdkstats/report/type=4?version=1");
      JSONObject json = new JSONObject();
      json.put("device_id", StatsInfo.deviceId);
      json.put("session_id", StatsInfo.sessionId);
      json.put("platform", "Android-" + Build.VERSION.RELEASE);
      json.put("manufacturer", Build.MODEL);
      json.put("network", StatsInfo.network);
      json.put("isp", StatsInfo.isp);
      json.put("sdk_version", StatsInfo.sdkVersion);
      json.put("pull_url", StatsInfo.pullUrl);
      json.put("cdn_type", StatsInfo.cdnType);
      json.put("request_id", StatsInfo.requestId);
      json.put("create_time", StatsInfo.createTime);
      json.put("real_v_res", "0x0");
      if (StatsInfo.hardware) {
        json.put("hardware", "true");
      } else {
        json.put("hardware", "false");
      }

      json.put("first_screen_time", reporter.firstScreenTime);
      json.put("gslb_duration", reporter.gslbDuration);
      json.put("net_connect_duration", reporter.netConnectDuration);
      json.put("parse_stream_duration", reporter.parseStreamDuration);
      json.put("receive_first_pkt_duration", reporter.receiveFirstPktDuration);
      json.put("first_pic_render_duration", reporter.firstPicRenderDuration);

      json.put("connectStats", Integer.toString(connectionStatus));
      json.put("print_time", Long.toString(playTime));
      json.put("userLatitude", latitude);
      json.put("userLongitude", longitude);
      json.put("real_v_fps", Long.toString(0));
      json.put("real_p_v_fps", Integer.toString(0));
      json.put("real_v_kbps", Integer.toString(0));
      json.put("real_a_kbps", Integer.toString(0));
      json.put("real_block_num", Integer.toString(0));
      json.put("real_flush_buf_num", Integer.toString(0));
      json.put("block_times", "");
      // JSONObject escapes slashes as backslash-slash; replacing them keeps the URLs in the body
      // readable.
      String jsonStr = json.toString().replace("\\/", "/");

      HttpURLConnection uc = (HttpURLConnection) url.openConnection();

      uc.setDoOutput(true);
      uc.setDoInput(true);
      uc.setRequestMethod("POST");
      uc.setRequestProperty("Content-Type", "application/json;charset=utf-8");
      uc.getOutputStream().write(jsonStr.getBytes());
      int result = uc.getResponseCode();
      if (result == 200) {
        LogUtil.d("NEStatisticsLog", "test: in sendConnstatus finished");
      } else {
        LogUtil.d("NEStatisticsLog", "test: in sendConnstatus, response: " + result);
      }
    } catch (IOException e) {
      LogUtil.e("NEStatisticsLog", "test: in sendConnstatus, recv code is error: " + e.getMessage());
    } catch (Exception e) {
      LogUtil.e("NEStatisticsLog", "test: in sendConnstatus, recv code is error2: " + e.getMessage());
    }
  }

  /**
   * Sets the status field before posting because connectionStatusTask reads it when it runs.
   */
  private void startStatusThread(int newConnectionStatus) {
    LogUtil.d("NEMediaPlayer", "start send connection status thread");
    connectionStatus = newConnectionStatus;
    BackgroundWorker.getInstance().handler.post(connectionStatusTask);
  }

  private void markGslbError() {
    useDownTactics = false;
    LogUtil.d("NEMediaPlayer", "gslb DownTactics error!");
  }

  /**
   * Only live streams take the down-tactics values. Log-upload bookkeeping and analyze settings
   * are applied for every source with a tactics object.
   */
  private void applyDownTactics(GslbTactics param) {
    if (param == null)
      return;
    if (isLiveStream) {
      launchDelay = param.launchDelay;
      bufferTime = param.bufferTime;
      bufferInitMs = param.bufferInitMs;
      bufferMinMs = param.bufferMinMs;
      bufferMaxMs = param.bufferMaxMs;
      bufferResumeMs = param.bufferResumeMs;
      bufferTimeoutMs = param.bufferTimeoutMs;
      bufferStepCount = param.bufferStepCount;
      bufferUpStep = param.bufferUpStep;
      bufferDownStep = param.bufferDownStep;
      bufferDelayMs = param.bufferDelayMs;
      bufferWindowMs = param.bufferWindowMs;
      bufferCheckMs = param.bufferCheckMs;
      bufferStableMs = param.bufferStableMs;
      speedUpThreshold = param.speedUpThreshold;
      speedUpRatio = param.speedUpRatio;
      slowDownThreshold = param.slowDownThreshold;
      slowDownRatio = param.slowDownRatio;
      dropFrameThreshold = param.dropFrameThreshold;
      dropFrameInterval = param.dropFrameInterval;
      jitterWindowMs = param.jitterWindowMs;
      jitterFactor = param.jitterFactor;
      rebufferLimit = param.rebufferLimit;
      rebufferWindowMs = param.rebufferWindowMs;
      catchUpLimitMs = param.catchUpLimitMs;
      catchUpRatio = param.catchUpRatio;
      resetThresholdMs = param.resetThresholdMs;
      useDownTactics = true;
    } else {
      useDownTactics = false;
    }
    /* store the pending log upload, keeping only the newest records */
    {
      StatisticsLogger logger = statisticsLogger;
      logger.uploadEnabled = param.uploadLog;
      if (logger.uploadEnabled) {
        JSONObject sdkInfo = logger.sdkInfo;
        String logFileName = logger.currentLogFileName;
        UploadLogRecord record = new UploadLogRecord();
        record.sdkInfo = sdkInfo.toString();
        record.sdkLog = logFileName;
        record.status = 0;
        record.createTime = sdkInfo.optString("create_time");
        UploadLogDatabase database = logger.getDatabase();
        if (database.db != null) {
          Cursor cursor = null;
          try {
            cursor = database.db.rawQuery("SELECT id FROM upload_log ORDER BY id DESC", null);
            if (cursor.getCount() > 4) {
              cursor.moveToPosition(3);
              int id = cursor.getInt(0);
              database.db.delete("upload_log", "id < ?", new String[]{String.valueOf(id)});
            }
            database.db.execSQL("INSERT INTO upload_log(sdkInfo,sdkLog,status,createTime) VALUES(?,?,?,?)",
                    new Object[]{record.sdkInfo, record.sdkLog, Integer.valueOf(record.status), record.createTime});
          } catch (Exception e) {
            e.printStackTrace();
          } finally {
            if (cursor != null) {
              cursor.close();
            }
          }
        }
        // Reloads the stored records after the insert so the upload in release sees the current
        // table.
        logger.storedLogs = logger.getDatabase().loadLogs();
      }
    }

    analyzeEnabled = param.analyzeEnabled;
    engine.setAnalyzeDuration(param.analyzeDuration);
    LogUtil.d("NEMediaPlayer", "DownTactics finished!");
  }

  /**
   * Uses the first play-list entry whose definition matches. With none, only the callback is told,
   * and nothing is reset. Otherwise the position is saved and reported during the switch, the
   * engine is reset, the surface re-attached, and the new URL prepared with a seek to the saved
   * position.
   */
  private void switchDefinitionInternal(final DefinitionType definition, boolean isNeedCallback) {
    LogUtil.d("NEMediaPlayer", "switchDefinition, definition:" + definition + " isNeedCallback:" + isNeedCallback);
    String newUrl = null;
    for (PlayInfo info : playInfoList) {
      if (info.getDefinitionType() == definition.getValue()) {
        newUrl = info.getUrl();
        break;
      }
    }
    if (newUrl == null) {
      // the url list has no such definition
      if (isNeedCallback) {
        CallbackHelper.notifyFailed(definitionCallback);
      }
      return;
    }
    savedPosition = getCurrentPosition();
    switchingDefinition = true;

    reset();
    resetPlayer();
    LogUtil.i("NEMediaPlayer", "switchDefinition switchUrl");
    Surface surface;
    if (surfaceHolder != null) {
      surface = surfaceHolder.getSurface();
    } else {
      surface = null;
    }
    engine.setSurface(surface);

    // Asks the engine to start the new stream where the old one was, so a definition switch
    // resumes rather than restarting.
    setOption(4, "seek-at-start", savedPosition);

    // reset clears engine options, so hardware decoding has to be re-applied before the new source
    // is set.
    if (hardwareDecoder) {
      setOption(4, "mediacodec", 1);
    }
    try {
      setDataSource(newUrl);
    } catch (IOException e) {
      e.printStackTrace();
      if (isNeedCallback) {
        if (definitionCallback != null) {
          definitionCallback.onException(e);
        }
      }
      switchingDefinition = false;
    }
    // Called even when setDataSource threw, in which case the previous currentUrl is prepared
    // again.
    prepareAsync();
  }

  /**
   * Clears per-session flags so the next setDataSource and prepareAsync start fresh. Statistics
   * tasks are removed first because statisticsHandler only holds work while statsEnabled is true.
   */
  private void resetPlayer() {
    LogUtil.d("NEMediaPlayer", "resetPlayer");
    if (statsEnabled) {
      removeStatisticsTasks();
    }

    videoWidth = 0;
    videoHeight = 0;
    prepared = false;
    errorOccurred = false;
    connectionStatus = 0;
    isLiveOrVod = false;
    statsEnabled = false;
    isLiveStream = false;
    cdnCount = 0;
  }

  /**
   * Takes the next CDN URL from the front of the GSLB list, records its CDN type and URL for
   * statistics, and prepares it directly on the engine. When the list is empty it only zeroes
   * cdnCount, and no further failover happens.
   */
  void switchToNextCdn() {
    reset();
    LogUtil.d("NEMediaPlayer", "switchUrl");
    if (gslbOutParam != null && gslbOutParam.urlList != null && gslbOutParam.urlList.size() != 0) {
      GslbResponse.UrlInfo cdnUrl = gslbOutParam.urlList.get(0);
      cdnType = cdnUrl.cdnType.name();
      StatsInfo.cdnType = cdnType;
      StatsInfo.pullUrl = cdnUrl.url;
      gslbOutParam.urlList.remove(0);
      cdnCount--;
      FileLogger.log("NEMediaPlayer", "NEMediaPlayer switchUrl,cdnCount:" + cdnCount + ",url:" + cdnUrl.url);
      // Shortens the timeout for the next CDN: 15000 ms gives 15 - 5 = 10 seconds, 8000 ms gives
      // 3. When the result would be 0 or less, 10 is used.
      long delta = (playbackTimeoutMs / 1000 - 5) > 0 ? (playbackTimeoutMs / 1000 - 5) : 10;
      setPlaybackTimeout(delta);
      try {
        if (cdnUrl.url.contains(".flv")) {
          engine.setFormat("flv");
        }
        engine.setDataSource(cdnUrl.url, null, null);
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Uses the surface field last set through setDisplay or setSurface, because reset does not
      // keep the engine's surface.
      engine.setSurface(surface);
      engine.prepareAsync(decryptionKey);
      return;
    }
    cdnCount = 0;
    LogUtil.d("NEMediaPlayer", "switchUrl failed");
  }

  /**
   * Removes only what startStatistics posted: the statistics handler's queue when statistics are
   * on, and the poll and push tasks for live streams.
   */
  private void cancelStatistics() {
    LogUtil.d("NEMediaPlayer", "cancel statistics");
    if (statsEnabled) {
      statisticsHandler.removeCallbacksAndMessages(null);
    }
    if (isLiveStream) {
      BackgroundWorker.getInstance().handler.removeCallbacks(statsPollTask);
      BackgroundWorker.getInstance().handler.removeCallbacks(statsPushTask);
    }
  }

  /**
   * After clearing the statistics queue, a StatisticsStopTask is posted 10 ms later on the Default
   * thread to finish up.
   */
  private void removeStatisticsTasks() {
    statisticsHandler.removeCallbacksAndMessages(null);
    HandlerThreadManager.getInstance().getHandler("Default").postDelayed(new StatisticsStopTask(this), 10);
  }

  /**
   * Posts one report right away and the periodic task after one second. Live streams also get the
   * stats poll and push tasks on the background worker.
   */
  void startStatistics() {
    LogUtil.i("NEMediaPlayer", "start statistics thread");
    statsBuffer = new int[8];
    if (statsEnabled) {
      statisticsHandler.post(statisticsTaskImmediate);
      statisticsHandler.postDelayed(statisticsTask, 1000L);
    }
    if (isLiveStream) {
      BackgroundWorker.getInstance().handler.post(statsPollTask);
      BackgroundWorker.getInstance().handler.post(statsPushTask);
    }
  }

  /**
   * The errorOccurred latch makes repeated errors no-ops until something calls reset. Before
   * prepare, a live stream with remaining CDNs fails over, and switchToNextCdn's reset re-arms the
   * latch. Otherwise the failure is reported or statistics stopped, and a definition switch
   * consumes the error through its callback. Only then is the error listener asked, with
   * notifyUnhandledError when it returns false or is absent.
   */
  void handleError(int what, int extra) {
    LogUtil.e("NEMediaPlayer", "handleError code " + what + ",ext:" + extra);
    if (!errorOccurred) {
      errorOccurred = true;
    } else {
      return;
    }
    if (!prepared && isLiveStream && cdnCount > 0) {
      switchToNextCdn();
      return;
    }
    if (!prepared) {
      if (isLiveOrVod && PlayerEnvironment.getOptions().statisticsEnabled) {
        startStatusThread(2);
      }
    }
    if (statsEnabled) {
      if (prepared) {
        cancelStatistics();
      }
    }
    if (switchingDefinition) {
      CallbackHelper.notifyFailed(definitionCallback);
      switchingDefinition = false;
      return;
    }
    boolean handled = false;
    if (onErrorListener != null) {
      handled = onErrorListener.onError(this, what, extra);
    }
    if (handled == false) {
      notifyUnhandledError();
    }
  }

  /**
   * Also drops the listeners this class adds, which ends the real-time and sync-timestamp loops at
   * their next run.
   */
  @Override
  public void clearCallbacks() {
    super.clearCallbacks();
    urlResolver = null;
    videoFrameFilter = null;
    audioFrameFilter = null;
    definitionCallback = null;
    realTimeListener = null;
    syncTimestampListener = null;
  }

  /**
   * Returns -1 before prepare. During a definition switch it returns the position saved at the
   * start of the switch rather than the engine's, which restarts from the seek point.
   */
  @Override
  public long getCurrentPosition() {
    LogUtil.d("NEMediaPlayer", "getCurrentPosition");
    if (switchingDefinition) {
      return savedPosition;
    }
    long position = -1;
    if (!prepared) {
      LogUtil.d("NEMediaPlayer", "the player not prepared, please wait!");
    } else {
      position = 0;
      if (prepared) {
        position = engine.getCurrentPosition();
      }
    }
    return position;
  }

  @Override
  public long getCurrentRealTime() {
    LogUtil.d("NEMediaPlayer", "getCurrentRealTime");
    return getCurrentRealTime2();
  }

  @Override
  public long getCurrentSyncTimestamp() {
    LogUtil.d("NEMediaPlayer", "getCurrentSyncTimestamp");
    return getCurrentSyncTimestamp2();
  }

  @Override
  public String getDataSource() {
    LogUtil.d("NEMediaPlayer", "getDataSource ");
    return dataSourceUrl;
  }

  @Override
  public long getDuration() {
    LogUtil.i("NEMediaPlayer", "getDuration");
    long duration = -1;
    if (!prepared) {
      LogUtil.d("NEMediaPlayer", "the player not prepared, please wait!");
    } else {
      duration = 0;
      if (prepared) {
        duration = engine.getDuration();
        LogUtil.d("NEMediaPlayer", "media duration : " + duration);
      }
    }
    return duration;
  }

  /**
   * The engine reports each codec as text of the form "mode,type"; a value without a comma fills
   * only the mode and sets the stream type to an empty string.
   */
  @Override
  public NEMediaInfo getMediaInfo() {
    LogUtil.d("NEMediaPlayer", "getMediaInfo");
    NEMediaInfo mInfo = new NEMediaInfo();
    {
      mInfo.mMediaPlayerName = "NELivePlayer";
      {
        String videoDecoderInfo = engine.getVideoCodecInfo();

        if (!TextUtils.isEmpty(videoDecoderInfo)) {
          String[] videoDecoderInfos = videoDecoderInfo.split(",");
          if (videoDecoderInfos.length >= 2) {
            mInfo.mVideoDecoderMode = videoDecoderInfos[0];
            mInfo.mVideoStreamType = videoDecoderInfos[1];
          } else if (videoDecoderInfos.length > 0) {
            mInfo.mVideoDecoderMode = videoDecoderInfos[0];
            mInfo.mVideoStreamType = "";
          }
        }
      }

      {
        String audioDecoderInfo = engine.getAudioCodecInfo();

        if (!TextUtils.isEmpty(audioDecoderInfo)) {
          String[] audioDecoderInfos = audioDecoderInfo.split(",");
          if (audioDecoderInfos.length >= 2) {
            mInfo.mAudioDecoderMode = audioDecoderInfos[0];
            mInfo.mAudioStreamType = audioDecoderInfos[1];
          } else if (audioDecoderInfos.length > 0) {
            mInfo.mAudioDecoderMode = audioDecoderInfos[0];
            mInfo.mAudioStreamType = "";
          }
        }
      }
    }
    return mInfo;
  }

  @Override
  public long getPlayableDuration() {
    LogUtil.d("NEMediaPlayer", "getPlayableDuration");
    long duration = -1;
    if (!prepared) {
      LogUtil.d("NEMediaPlayer", "the player not prepared, please wait!");
    } else {
      duration = 0;
      if (prepared) {
        duration = engine.getPlayableDuration();
      }
    }
    return duration;
  }

  @Override
  public boolean getSnapshot(Bitmap bitmap) {
    LogUtil.d("NEMediaPlayer", "getSnapshot: " + ((bitmap == null) ? "null" : Integer.toHexString(bitmap.hashCode())));

    return engine.getSnapshot(bitmap);
  }

  @Override
  public String getVersion() {
    LogUtil.d("NEMediaPlayer", "getVersion,VERSION: v1.5.0");
    return "v1.5.0";
  }

  @Override
  public int getVideoHeight() {
    LogUtil.d("NEMediaPlayer", "getVideoHeight");
    if (!prepared) {
      LogUtil.d("NEMediaPlayer", "the player not prepared, please wait!");
    }
    return videoHeight;
  }

  @Override
  public int getVideoWidth() {
    LogUtil.d("NEMediaPlayer", "getVideoWidth");
    if (!prepared) {
      LogUtil.d("NEMediaPlayer", "the player not prepared, please wait!");
    }
    return videoWidth;
  }

  @Override
  public boolean isPlaying() {
    LogUtil.d("NEMediaPlayer", "isPlaying");
    if (engine == null) {
      return false;
    }
    return engine.isPlay();
  }

  @Override
  public void pause() throws IllegalStateException {
    LogUtil.d("NEMediaPlayer", "pause ");
    engine.pause();
  }

  /**
   * Blocks the calling thread for up to 3 seconds while the GSLB request runs. The first returned
   * URL is played, and the rest are kept as failover targets. Fixed options are set, GSLB tactics
   * and statistics set up, valid tactics passed to the engine, and the engine started on
   * currentUrl. setDataSource must have run first, since currentUrl is dereferenced.
   */
  @Override
  public void prepareAsync() throws IllegalStateException {
    LogUtil.d("NEMediaPlayer", "prepareAsync");
    long startTime = System.currentTimeMillis();
    released3 = false;
    released = false;

    /* gslb request */
    if (dataSourceUrl != null && (isRtmp || isHttp) && PlayerEnvironment.getOptions().gslbEnabled) {
      String url = dataSourceUrl;
      gslbOutParam = new NEGslbOutParam();
      NEGslbManager request = new NEGslbManager();
      NEGslbOutParam outParam = gslbOutParam;
      String host = gslbHost;
      request.outParam = outParam;
      request.outParam.pullUrl = url;
      JSONObject jsonobj = new JSONObject();
      JSONObject sdkParas = SdkParams.create(url);
      try {
        jsonobj.put("pullUrl", url);
        jsonobj.put("version", "v1.5.0" + "-android");
        jsonobj.put("sdkParas", sdkParas);
      } catch (JSONException e) {
        e.printStackTrace();
      }

      if (host != null) {
        NEGslbManager.gslbUrl = String.format(Locale.US, "http://%s/getpullurl", host);
      }
      String gslbUrl = NEGslbManager.gslbUrl;
      String content = jsonobj.toString();
      LogUtil.d("RES", "Connecting to gslb: " + gslbUrl
              + "  source url: " + url
              + " content: " + content);
      new Thread(new GslbRequest.Worker(new GslbRequest(
              "POST",
              NEGslbManager.gslbUrl,
              content, new NEGslbManager.ResponseCallback(request)))).start();
      try {
        synchronized (request.lock) {
          LogUtil.i("NEGslbManager", "gslb request wait");
          request.lock.wait(3000);
          // Reads and sets the finished flag in one step; false means no response was recorded
          // within the 3000 ms wait.
          if (!request.finished.getAndSet(true)) {
            LogUtil.d("NEGslbManager", "gslb request wait timeout: " + 3000);
          } else {
            LogUtil.d("NEGslbManager", "gslb request success.  pullurl: " + request.outParam.pullUrl);
          }
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (gslbOutParam != null) {
        gslbRequestId = gslbOutParam.requestId;
        // The first URL replaces the source and is removed from the list, and the rest become
        // failover targets. For example, three returned URLs play the first and leave cdnCount at
        // 2.
        if (gslbOutParam.urlList != null && gslbOutParam.urlList.size() > 0) {
          GslbResponse.UrlInfo url_param = gslbOutParam.urlList.get(0);
          if (url_param != null) {
            currentUrl = url_param.url;
            cdnType = url_param.cdnType.name();
            gslbOutParam.urlList.remove(0);
          }
        }
        if (gslbOutParam.urlList != null) {
          cdnCount = gslbOutParam.urlList.size();
        }
        FileLogger.log("NEMediaPlayer", "NEMediaPlayer set url,cdnCount:" + cdnCount + ",url:" + currentUrl);
      }
    }
    // Measures the time spent on the GSLB step, which is near zero when it was skipped.
    gslbDuration = (int) (System.currentTimeMillis() - startTime);
    setOption(1, "reconnect", 1);
    setOption(4, "framedrop", 0);
    setOption(2, "skip_loop_filter", 0);
    setOption(4, "mediacodec-handle-resolution-change", 1);
    setOption(4, "enable-accurate-seek", 1);

    /* gslb response */
    if (dataSourceUrl != null && (isRtmp || isHttp) && PlayerEnvironment.getOptions().gslbEnabled) {
      NEGslbOutParam outParams = gslbOutParam;
      GslbTactics param;
      if (outParams == null) {
        LogUtil.d("NEMediaPlayer", "dealGslbResponse  outParam == null");
        markGslbError();
      } else if ((param = outParams.tactics) == null) {
        LogUtil.d("NEMediaPlayer", "dealGslbResponse  retParam == null");
        markGslbError();
      } else if (isLiveStream && outParams.urlList != null && outParams.urlList.size() > 0) {
        /* the stream type of the first url decides whether the down-tactics apply */
        GslbResponse.UrlInfo url_param = outParams.urlList.get(0);
        switch (url_param.streamType) {
          case ERROR:
            markGslbError();
            break;
          case VIDEO_LIVESTREAM:
          case AUDIO_LIVESTREAM:
          case TIMESHIFT_LIVESTREAM:
            applyDownTactics(param);
            break;
          default:
            break;
        }
      } else {
        applyDownTactics(param);
      }
    }

    if (PlayerEnvironment.getOptions().statisticsEnabled) {
      // Equivalent to isLiveOrVod || analyzeEnabled: known hosts always collect statistics, and
      // others only when the tactics enabled analysis.
      if (isLiveOrVod || (!isLiveOrVod && analyzeEnabled)) {
        LogUtil.i("NEMediaPlayer", "set statistics log,isSendStatisticsLog->true");
        statsEnabled = true;
        if (statsEnabled) {
          if (statsReporter == null) {
            statsReporter = new StatsInfo();
          }
          if (statsReporter != null) {
            statsTimestamps = new long[statsIntervalSeconds / statsStep];
            statsFpsList = new int[statsIntervalSeconds / statsStep];
            statsVideoKbpsList = new int[statsIntervalSeconds / statsStep];
            statsPacketsList = new int[statsIntervalSeconds / statsStep];
            statsAudioKbpsList = new int[statsIntervalSeconds / statsStep];
            statsBlockList = new int[statsIntervalSeconds / statsStep];
            statsFlushList = new int[statsIntervalSeconds / statsStep];
            statsUrls = new ArrayList<String>();
            statsStrings = new String[statsIntervalSeconds / statsStep];
            statsIndex = 0;
            if (statsReporter != null) {
              String req_id = requestId;
              String liveUrl = currentUrl;
              String cdnType = this.cdnType;
              String g_id = gslbRequestId;
              String isp = DeviceInfo.Holder.INSTANCE.getIsp();
              String deviceId = DeviceInfo.Holder.INSTANCE.getDeviceId();
              String network = DeviceInfo.Holder.INSTANCE.getNetworkType();
              int rand_1 = DeviceInfo.random(9999);
              int rand_2 = DeviceInfo.random(9999);
              int rand_3 = DeviceInfo.random(9999);
              int rand_4 = DeviceInfo.random(9999);
              int rand_5 = DeviceInfo.random(9999);
              int rand_6 = DeviceInfo.random(9999);
              int rand_7 = DeviceInfo.random(9999);
              int rand_8 = DeviceInfo.random(9999);
              // Eight random numbers concatenated as decimal text form the session id for this
              // prepare.
              String sessionID = Integer.toString(rand_1) + Integer.toString(rand_2) + Integer.toString(rand_3) + Integer.toString(rand_4) +
                      Integer.toString(rand_5) + Integer.toString(rand_6) + Integer.toString(rand_7) + Integer.toString(rand_8);
              boolean hardware = hardwareDecoder;
              StatsInfo.createTime = req_id;
              StatsInfo.sdkVersion = "v1.5.0-and";
              StatsInfo.pullUrl = liveUrl;
              StatsInfo.cdnType = cdnType;
              if (g_id == null) {
                StatsInfo.requestId = "unknown";
              } else {
                StatsInfo.requestId = g_id;
              }
              StatsInfo.isp = isp;
              StatsInfo.deviceId = deviceId;
              StatsInfo.sessionId = sessionID;
              StatsInfo.network = network;
              StatsInfo.hardware = hardware;
            }
          }
        }
      }
    }
    LogUtil.d("NEMediaPlayer", "mUseDownTactics = " + useDownTactics);
    // set down-tactics to engine
    if (useDownTactics) {
      // launchDelay and bufferTime are applied only when launchDelay is below bufferTime, and each
      // must fall in its own range. For example, 500 and 3000 both apply, while 50 and 3000 apply
      // only the buffer time.
      if (launchDelay < bufferTime) {
        if (launchDelay >= 100 && launchDelay <= 10000) {
          engine.setLaunchDelay(launchDelay);
        }
        if (bufferTime >= 1000 && bufferTime < 20000) {
          engine.setBufferTime(bufferTime);
        }
      }

      // All buffer values must be in range together, with min < max and init between them, or none
      // is sent. For example, init 3000, min 2000, max 6000 passes, while init 1500 with min 2000
      // rejects the whole set.
      if ((bufferInitMs >= 1000 && bufferInitMs <= 10000) &&
              (bufferMinMs >= 1000 && bufferMinMs <= 4000) &&
              (bufferMaxMs >= 4000 && bufferMaxMs <= 10000) &&
              (bufferResumeMs >= 3000 && bufferResumeMs <= 10000) &&
              (bufferTimeoutMs >= 5000 && bufferTimeoutMs <= 15000) &&
              (bufferStepCount >= 5 && bufferStepCount <= 50) &&
              (bufferUpStep >= 5 && bufferUpStep <= 30) &&
              (bufferDownStep >= 5 && bufferDownStep <= 30) &&
              (bufferDelayMs == 0 || (bufferDelayMs >= 1000 && bufferDelayMs <= 10000)) &&
              (bufferWindowMs >= 10000 && bufferWindowMs <= 60000) &&
              (bufferCheckMs >= 8000 && bufferCheckMs <= 30000) &&
              (bufferStableMs >= 5000 && bufferStableMs <= 20000) &&
              (bufferMinMs < bufferMaxMs && bufferInitMs >= bufferMinMs && bufferInitMs <= bufferMaxMs)) {
        engine.setBufferParam(bufferInitMs, bufferMinMs, bufferMaxMs, bufferResumeMs, bufferTimeoutMs, bufferStepCount,
                bufferUpStep, bufferDownStep, bufferDelayMs, bufferWindowMs, bufferCheckMs, bufferStableMs, speedUpThreshold, speedUpRatio,
                slowDownThreshold, slowDownRatio, dropFrameThreshold, dropFrameInterval, jitterWindowMs, jitterFactor, rebufferLimit,
                rebufferWindowMs, catchUpLimitMs, catchUpRatio, resetThresholdMs);
      }
    }
    try {
      if (currentUrl.contains(".flv")) {
        engine.setFormat("flv");
      }
      engine.setDataSource(currentUrl, null, null);
    } catch (IOException e) {
      e.printStackTrace();
    }
    long endTime = System.currentTimeMillis();
    prepareDurationMs = endTime - startTime;
    LogUtil.i("NEMediaPlayer", "prepareDuration: " + prepareDurationMs);
    // Schedules a retry task 3 seconds out while alternate CDNs remain for a live stream that is
    // not yet prepared.
    if (!prepared && isLiveStream && cdnCount > 0) {
      eventHandler.postDelayed(new CdnRetryTask(this), 3000);
    }
    engine.prepareAsync(decryptionKey);
  }

  /**
   * The key is stored before the DecryptionKeyTask runs, so every later engine prepare, including
   * a CDN switch, uses it.
   */
  @Override
  public void prepareAsyncWithDecryptionKey(byte[] key, int len, NELivePlayer.OnDecryptionListener listener) {
    LogUtil.d("NEMediaPlayer", "prepareAsyncWithDecryptionKey: " + key + " , " + len);
    decryptionKey = key;
    decryptionKeyLen = len;
    engine.setFlvKeyLen(len);
    new DecryptionKeyTask(this, key, listener).execute();
  }

  @Override
  public void prepareAsyncWithDecryptionToken(String key, String vid, String prefix, String host,
                                              NELivePlayer.OnDecryptionListener listener) {
    LogUtil.d("NEMediaPlayer", "prepareAsyncWithDecryptionToken");
    new DecryptionTokenTask(this, key, vid, prefix, host, listener).execute(key);
  }

  /**
   * Stops the callback and handler loops first, so no task touches the engine while it is torn
   * down. Engine release and the log upload run 10 ms later on the Default thread. The process
   * crash handler is restored and the per-session state is cleared; the object is not reused
   * afterwards.
   */
  @Override
  public void release() {
    LogUtil.d("NEMediaPlayer", "release player!");
    released3 = true;
    contentSwitching = false;
    DeviceInfo.Holder.INSTANCE.stopLocationUpdates();
    DCClient.stop();
    clearCallbacks();
    if (statsEnabled) {
      removeStatisticsTasks();
    }

    if (realTimeHandler != null) {
      realTimeHandler.removeCallbacksAndMessages(null);
      realTimeHandler = null;
    }

    if (syncTimestampHandler != null) {
      syncTimestampHandler.removeCallbacksAndMessages(null);
      syncTimestampHandler = null;
    }

    BackgroundWorker.getInstance().handler.removeCallbacksAndMessages(null);
    eventHandler.removeCallbacksAndMessages(null);
    HandlerThreadManager.getInstance().getHandler("Default").postDelayed(new Runnable() {
      @Override
      public void run() {
        if (engine != null) {
          engine.release();
          LogUtil.d("NEMediaPlayer", "release player,mMPEngine release!");
        }
        if (statisticsLogger != null) {
          StatisticsLogger logger = statisticsLogger;
          LogUtil.d("NELogUtils", " uninit: mCurrentLogFileName " + logger.currentLogFileName + "#" + logger.uploadEnabled);
          // Logs are uploaded only if tactics enabled uploading and setDataSource recorded a
          // non-empty URL.
          if (logger.uploadEnabled && !"".equals(logger.sdkInfo.optString("url"))) {
            logger.upload(logger.sdkInfo, logger.currentLogFileName, logger.storedLogs);
          }
          if (logger.database != null) {
            UploadLogDatabase database = logger.database;
            if (database.db != null) {
              database.db.close();
              database.db = null;
            }
            logger.database = null;
          }
          statisticsLogger = null;
        }
      }
    }, 10);
    CrashHandler mEx = CrashHandler.getInstance();
    Thread.setDefaultUncaughtExceptionHandler(mEx.defaultHandler);
    mEx.defaultHandler = null;
    CrashHandler.appContext = null;
    surfaceHolder = null;
    gslbOutParam = null;
    appContext = null;
    prepared = false;
    errorOccurred = false;
    connectionStatus = 0;
    isLiveOrVod = false;
    isLiveStream = false;
    cdnCount = 0;
    realTimeIntervalMs = 1000;
  }

  /**
   * Resets the engine and clears size and the error latch, but keeps the session flags;
   * resetPlayer clears those.
   */
  @Override
  public void reset() {
    LogUtil.d("NEMediaPlayer", "reset");
    if (engine != null) {
      engine.reset();
    }
    videoWidth = 0;
    videoHeight = 0;
    errorOccurred = false;
  }

  @Override
  public void seekTo(long msec) throws IllegalStateException {
    LogUtil.d("NEMediaPlayer", "seek to : " + msec);
    if (!prepared) {
      LogUtil.d("NEMediaPlayer", "the player not prepared, please wait!");
    }
    engine.seekTo(msec);
  }

  @Override
  public void setAutoSwitchDefinition(boolean autoSwitch) {
    LogUtil.d("NEMediaPlayer", "setAutoSwitchDefinition: " + autoSwitch);
    autoSwitchDefinition = autoSwitch;
  }

  @Override
  public void setBufferStrategy(int type) {
    LogUtil.d("NEMediaPlayer", "setBufferStrategy: " + type);
    engine.setBufferStrategy(type);
  }

  @Override
  public boolean setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
    LogUtil.d("NEMediaPlayer", "setDataSource path: " + path);
    if (path == null) {
      LogUtil.e("NEMediaPlayer", "path is null");
      return false;
    }
    if (path.contains(".live.media.example") && path.startsWith("rtmp")) {
      String subPath = path.substring(7, 8);
      if (subPath != null && subPath.equals("p")) {
        LogUtil.e("NEMediaPlayer", "path is push url,please use pull url");
        return false;
      }
    }

    dataSourceUrl = path;
    currentUrl = path;
    if (path.endsWith(".idx")) {
      parsePlayList(path);
    } else {
      dataSourceUrl = path;
      currentUrl = path;
    }
    // A scheme that is neither rtmp nor http leaves both flags as they were from the previous
    // source.
    if (dataSourceUrl.startsWith("rtmp")) {
      isRtmp = true;
      isHttp = false;
    } else if (dataSourceUrl.startsWith("http") || dataSourceUrl.startsWith("https")) {
      isRtmp = false;
      isHttp = true;
    }
    if (dataSourceUrl.contains(".live.media.example") || dataSourceUrl.contains(".vod.media.example")) {
      isLiveOrVod = true;
    }
    if (dataSourceUrl.contains(".live.media.example")) {
      isLiveStream = true;
    }
    if (statisticsLogger != null) {
      try {
        statisticsLogger.sdkInfo.put("url", dataSourceUrl);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return true;
  }

  /**
   * Keeps the holder so definition and content switches can fetch its current surface again.
   */
  @Override
  public void setDisplay(SurfaceHolder sh) {
    LogUtil.d("NEMediaPlayer", "setDisplay: " + ((sh == null) ? "null" : Integer.toHexString(sh.hashCode())));
    surfaceHolder = sh;
    surface = sh != null ? sh.getSurface() : null;
    if (engine != null) {
      engine.setSurface(surface);
    }
    LogUtil.d("NEMediaPlayer", "mSurface: " + ((surface == null) ? "null" : Integer.toHexString(surface.hashCode()))
            + " mMPEngine:" + ((engine == null) ? "null" : Integer.toHexString(engine.hashCode()))
    );
  }

  /**
   * The choice is stored as well as set, because engine resets clear options and both switch paths
   * re-apply mediacodec from this field.
   */
  @Override
  public void setHardwareDecoder(boolean hardwareDecoder) {
    LogUtil.d("NEMediaPlayer", "setHardwareDecoder: " + hardwareDecoder);
    if (hardwareDecoder) {
      setOption(4, "mediacodec", 1);
      this.hardwareDecoder = true;
    } else {
      setOption(4, "mediacodec", 0);
      this.hardwareDecoder = false;
    }
  }

  @Override
  public void setMute(boolean mute) {
    LogUtil.d("NEMediaPlayer", "setMute: " + mute);
    engine.setMute(mute);
  }

  /**
   * Creates the reused raw-data object before registering with the engine, so the first audio
   * frame finds it ready.
   */
  @Override
  public int setOnAudioFrameFilterListener(NELivePlayer.OnAudioFrameFilterListener listener) {
    LogUtil.d("NEMediaPlayer", "setOnAudioFrameFilterListener:" + listener);
    audioFrameFilter = listener;
    audioRawData = new NELivePlayer.NEAudioRawData(this);
    return engine.registerGetAudioRawDataCB();
  }

  /**
   * The interval is stored even when removing the listener. A non-null listener starts the
   * self-rescheduling task on the RealTimeHandler thread, and null clears that handler's queue.
   */
  @Override
  public void setOnCurrentRealTimeListener(long intervalMs, NELivePlayer.OnCurrentRealTimeListener listener) {
    LogUtil.d("NEMediaPlayer", "setOnCurrentRealTimeListener,interval:" + intervalMs + ",listener:" + listener);
    realTimeIntervalMs = intervalMs;
    if (listener != null) {
      realTimeHandler = HandlerThreadManager.getInstance().getHandler("RealTimeHandler");
      realTimeListener = listener;
      if (realTimeHandler != null) {
        realTimeHandler.post(realTimeTask);
      }
    } else {
      if (realTimeHandler != null) {
        realTimeHandler.removeCallbacksAndMessages(null);
        realTimeHandler = null;
      }
    }
  }

  /**
   * Same handling for sync timestamps on the SyncTimestampHandler thread: a listener starts the
   * loop, null stops it.
   */
  @Override
  public void setOnCurrentSyncTimestampListener(long intervalMs, NELivePlayer.OnCurrentSyncTimestampListener listener) {
    LogUtil.d("NEMediaPlayer", "setOnCurrentSyncTimestampListener,interval:" + intervalMs + ",listener:" + listener);
    syncIntervalMs = intervalMs;
    if (listener != null) {
      syncTimestampHandler = HandlerThreadManager.getInstance().getHandler("SyncTimestampHandler");
      syncTimestampListener = listener;
      if (syncTimestampHandler != null) {
        syncTimestampHandler.post(syncTimestampTask);
      }
    } else {
      if (syncTimestampHandler != null) {
        syncTimestampHandler.removeCallbacksAndMessages(null);
        syncTimestampHandler = null;
      }
    }
  }

  /**
   * The listener and raw-data object are stored for every format, but only YUV420 registers with
   * the engine; any other format returns -1, and no frames arrive.
   */
  @Override
  public int setOnVideoFrameFilterListener(NELivePlayer.NEVideoFormat format, NELivePlayer.OnVideoFrameFilterListener listener) {
    LogUtil.d("NEMediaPlayer", "setOnVideoFrameFilterListener:" + format + "#" + listener);
    videoFrameFilter = listener;
    videoRawData = new NELivePlayer.NEVideoRawData(this);
    if (format == NELivePlayer.NEVideoFormat.NELP_YUV420) {
      // support yuv only now
      return engine.registerGetVideoRawDataCB(0);
    }
    return -1;
  }

  @Override
  public void setPlaybackSpeed(float speed) {
    LogUtil.d("NEMediaPlayer", "setPlaybackSpeed: " + speed);
    // Speeds outside 0.5 to 2.0 fall back to normal speed, so 3.0 and 0.25 both play at 1.0.
    if (speed < 0.5f || speed > 2.0f) {
      speed = 1.0f;
    }
    engine.setPlaybackSpeed(speed);
  }

  /**
   * Accepts 1 to 10 seconds and ignores anything else. The stored playback timeout gets 5 seconds
   * of slack, and the network option is given in microseconds. For example, 10 stores 15000 ms and
   * sets rw_timeout or timeout to 10,000,000.
   */
  @Override
  public void setPlaybackTimeout(long duration) {
    LogUtil.d("NEMediaPlayer", "setPlaybackTimeout: " + duration);
    if (duration <= 0 || duration > 10) {
      LogUtil.d("NEMediaPlayer", "return setPlaybackTimeout: " + duration);
      return;
    }
    playbackTimeoutMs = duration * 1000 + 5 * 1000;
    duration = duration * 1000 * 1000;
    if (isRtmp) {
      setOption(1, "rw_timeout", duration);
    } else if (isHttp) {
      setOption(1, "timeout", duration);
    }
  }

  @Override
  public void setShouldAutoplay(boolean autoplay) {
    LogUtil.d("NEMediaPlayer", "setShouldAutoplay: " + autoplay);
    setOption(4, "start-on-prepared", autoplay ? 1 : 0);
  }

  @Override
  public void setSurface(Surface surface) {
    LogUtil.d("NEMediaPlayer", "setSurface: " + ((surface == null) ? "null" : Integer.toHexString(surface.hashCode())));
    this.surface = surface;
    engine.setSurface(surface);
  }

  /**
   * Options set before the engine exists are dropped.
   */
  public void setOption(int category, String type, long value) {
    if (engine != null) {
      engine.setOption(category, type, value);
    }
  }

  @Override
  public void setVolume(float volume) {
    LogUtil.d("NEMediaPlayer", "set volume : " + volume);
    engine.setVolume(volume);
  }

  @Override
  public void start() throws IllegalStateException {
    LogUtil.d("NEMediaPlayer", "start ");
    engine.start();
  }

  @Override
  public void stop() throws IllegalStateException {
    LogUtil.d("NEMediaPlayer", "stop ");
    engine.stop();
  }

  /**
   * Resets and loads the new URL, then runs the full prepare including GSLB.
   */
  @Override
  public void switchContentUrl(String url) {
    LogUtil.d("NEMediaPlayer", "switchContentUrl,url:" + url);
    switchUrlInternal(url);
    prepareAsync();
  }

  @Override
  public void switchContentUrlWithDecryptionKey(String url, byte[] key, int len, NELivePlayer.OnDecryptionListener listener) {
    LogUtil.d("NEMediaPlayer", "switchContentUrlWithDecryptionKey,url:" + url);
    switchUrlInternal(url);
    prepareAsyncWithDecryptionKey(key, len, listener);
  }

  @Override
  public void switchContentUrlWithDecryptionToken(String url, String key, String vid, String prefix, String host, NELivePlayer.OnDecryptionListener listener) {
    LogUtil.d("NEMediaPlayer", "switchContentUrlWithDecryptionToken,url:" + url);
    switchUrlInternal(url);
    prepareAsyncWithDecryptionToken(key, vid, prefix, host, listener);
  }

  /**
   * Closes any open buffering state, marks a content switch so the release notification stays
   * silent, resets engine and session, and re-attaches the surface and hardware setting. The new
   * URL is then set, and an IOException from setDataSource is only logged.
   */
  private void switchUrlInternal(String url) {
    LogUtil.d("NEMediaPlayer", "switchContentUrl Reset Begin");
    if (bufferingSent) {
      LogUtil.d("NEMediaPlayer", "switchContentUrl:send buffering end msg");
      notifyOnInfo(702, 0);
      bufferingSent = false;
    }
    contentSwitching = true;
    reset();
    resetPlayer();
    LogUtil.d("NEMediaPlayer", "switchContentUrl Reset End");
    Surface surface;
    if (surfaceHolder != null) {
      surface = surfaceHolder.getSurface();
    } else {
      surface = null;
    }
    engine.setSurface(surface);
    if (hardwareDecoder) {
      setOption(4, "mediacodec", 1);
    }
    try {
      setDataSource(url);
    } catch (IOException e) {
      LogUtil.d("NEMediaPlayer", "switchUrl,IOException:" + e.toString());
    }
  }

  /**
   * The callback is stored before the switch so handleError can fail it if the new stream errors.
   */
  @Override
  public void switchDefinition(DefinitionType definition, NECallback<Void> callback) {
    LogUtil.d("NEMediaPlayer", "switchDefinition, definition:" + definition);
    definitionCallback = callback;
    switchDefinitionInternal(definition, true);
  }

  /**
   * Called through resolveWithCallback with a URL, its segment index and the retry count.
   */
  public interface UrlResolver {
    String resolve(String url, int segmentIndex, int retryCount);
  }
}
