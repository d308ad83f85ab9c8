/*
 * Static facade over one Analytics client. init validates and merges the configuration, skips
 * non-main processes, builds the queue, crash storage, executor and lifecycle tracker, and
 * publishes the client as its last step. Every other public call reads the volatile client once
 * into a local and returns quietly while it is null, so calls made before init, or after a failed
 * init, do nothing. setEnabled is the exception: it also records the choice in enabledOverride for
 * init to apply later. startCrashReporting reads the application, config and logger statics that
 * init assigns before calling it; both methods are synchronized on the class.
 */
package com.nordedex.analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActivityLifecycleTracker;
import unnamed.Analytics;
import unnamed.CrashFileStore;
import unnamed.EnabledChangeTask;
import unnamed.LaunchInfo;
import unnamed.PathParser;
import unnamed.PersistentEventQueue;
import unnamed.PopupDismissTask;
import unnamed.SdkLogger;
import unnamed.SdkThreadFactory;
import unnamed.TaggedObject;
import unnamed.TaggedPair;
import unnamed.TaggedRunnable;
import unnamed.TaggedWrapper;
import unnamed.Utils;
import unnamed.XCrashSetup;

public final class Nordedex {

    public static final String SDK_VERSION = "android-1.2.1";

    /**
     * Null until init succeeds, and assigned only after every setup step has run, so a non-null
     * value means the instance is fully configured.
     */
    public static volatile Analytics client;
    // App 可在 init 之前先调用 setEnabled；存这里，init 时应用到实例
    public static volatile Boolean enabledOverride;

    // xCrash 只启动一次
    public static boolean crashReportingStarted;
    public static Application application;
    public static NordedexConfig config;
    public static SdkLogger logger;

    // 类加载时读取一次开机时长（结果未使用）
    static {
        SystemClock.uptimeMillis();
    }

    /** 刷出队列中的事件。 */
    public static void flush() {
        // Read once into a local so a concurrent init cannot change the instance between the null
        // check and the call; exceptions are swallowed so SDK failures do not reach the host app.
        final Analytics impl = client;
        if (impl == null) return;
        try {
            impl.runAsync(new PopupDismissTask(impl, (byte) 4));
        } catch (Throwable ignored) { }
    }

    /** 当前 deviceId；未 init 时返回 null。 */
    public static String getDeviceId() {
        final Analytics impl = client;
        return impl == null ? null : impl.getDeviceId();
    }

    /**
     * 启动 xCrash 捕获。只执行一次；init 尚未保存 Application 时直接返回。
     */
    public static synchronized void startCrashReporting(Analytics impl) {
        // The flag is set before the handler setup runs, so a setup that throws is logged once and
        // is not retried on later calls.
        if (crashReportingStarted) return;
        final Application app = application;
        // Returns without setting the flag while init has not stored the Application yet, so a
        // later call can still start capture.
        if (app == null) return;
        crashReportingStarted = true;
        try {
            XCrashSetup.initCrashHandlers(app, config, impl, logger);
        } catch (Throwable t) {
            SdkLogger.error("xCrash init failed", t);
        }
    }

    public static synchronized void init(Application app, NordedexConfig cfg) {
        // A repeated init after a success is ignored. A rejected or failed init leaves client
        // null, so init can be called again.
        if (client != null) return;
        try {
            if (app == null || cfg == null) {
                Log.e("Nordedex", "init: application / config is null");
                return;
            }
            // Values set in code win; manifest meta-data only fills a blank appKey, channel or
            // region.
            NordedexConfig merged = cfg.withMetaData(
                    Utils.metaData(app, NordedexConfig.META_APPKEY),
                    Utils.metaData(app, NordedexConfig.META_CHANNEL),
                    Utils.metaData(app, NordedexConfig.META_REGION));
            // appKey 必填，上报地址须为 http(s) URL；warn 为 null 表示校验通过
            String serverUrl = merged.serverUrl;
            String warn;
            if (merged.appKey.length() == 0) {
                warn = "appKey is required: NordedexConfig.Builder(appKey) or <meta-data android:name=\"NORDEDEX_APPKEY\">";
            } else if (serverUrl != null && (serverUrl.startsWith("http://") || serverUrl.startsWith("https://"))) {
                warn = null;
            } else {
                warn = "invalid server url: " + serverUrl;
            }
            if (warn != null) {
                Log.e("Nordedex", "init: " + warn);
                return;
            }

            SdkLogger log = new SdkLogger(merged.debug);

            // 只在主进程初始化
            String pn = null;
            try {
                pn = app.getApplicationInfo().processName;
            } catch (Throwable ignored) {
            }
            // Falls back to the package name when the process name is missing, empty or its lookup
            // threw.
            final String currentProcess = (pn == null || pn.length() == 0) ? app.getPackageName() : pn;
            String mainProc = Utils.getMainAppProcessName();
            // When the main process name cannot be determined (null or empty), init continues
            // rather than skipping.
            if (mainProc != null && mainProc.length() != 0 && !mainProc.equals(currentProcess)) {
                log.log("init: skipped in non-main process " + Utils.getMainAppProcessName());
                return;
            }

            // Process start time on the uptime clock, passed to LaunchInfo together with the
            // foreground flag.
            final long processStartWall =
                    android.os.Process.getStartUptimeMillis();
            // 进程启动时是否已处于前台
            boolean hot = false;
            try {
                ActivityManager.RunningAppProcessInfo pi = new ActivityManager.RunningAppProcessInfo();
                // Any failure here leaves hot false, so the launch is treated as not started in
                // the foreground.
                ActivityManager.getMyMemoryState(pi);
                hot = (pi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
            } catch (Throwable ignored) {
            }

            File baseDir = app.getFilesDir();
            // SDK 落盘目录：files/nordedex/
            final File nordedexDir = new File(baseDir, "nordedex");

            // A single-thread scheduler is created for each init that gets this far, and it is
            // handed to the Analytics instance with the queue and stores.
            ScheduledExecutorService sched = Executors.newSingleThreadScheduledExecutor(new SdkThreadFactory());
            PersistentEventQueue q = new PersistentEventQueue(new File(nordedexDir, "queue.jsonl"), log);
            TaggedPair ip = new TaggedPair(app, merged, (byte) 29);
            SharedPreferences sp = app.getSharedPreferences("nordedex_analytics", Context.MODE_PRIVATE);
            TaggedWrapper dv = new TaggedWrapper(sp, (byte) 3);
            TaggedWrapper ni = new TaggedWrapper(app, (byte) 15);
            TaggedObject as = new TaggedObject((byte) 26);
            CrashFileStore ce = new CrashFileStore(new File(nordedexDir, "crash"), log);
            Analytics a = new Analytics(merged, ip, dv, ni, q, as, ce, sched, log);
            // A setEnabled call made before init overrides the client's enabled flag here, and the
            // matching change task is queued.
            if (enabledOverride != null) {
                a.enabled = enabledOverride;
                a.runAsync(new EnabledChangeTask(a, a.enabled));
            }

            // These statics are set before startCrashReporting, which returns early while
            // application is null.
            application = app;
            config = merged;
            logger = log;
            // Crash capture starts now only if the client is enabled; otherwise a later
            // setEnabled(true) starts it.
            if (a.enabled) {
                startCrashReporting(a);
            }

            LaunchInfo aat = new LaunchInfo(processStartWall, hot);

            // 自动埋点：绑到同一 SDK 实例
            boolean autoTrack = merged.autoTrackScreens;
            // The lifecycle callbacks receive the same Analytics instance, plus the launch info
            // and the autoTrackScreens setting.
            ActivityLifecycleTracker callbacks = new ActivityLifecycleTracker(a, aat, autoTrack);
            app.registerActivityLifecycleCallbacks(callbacks);

            a.crashStorage = new PathParser(a, log, (byte) 0);
            a.configured = true;
            a.runAsync(new PopupDismissTask(a, (byte) 3));

            client = a;
            log.log("init: appKey=" + merged.appKey + " enabled=" + a.enabled + " startedForUi=" + hot);
        } catch (Throwable e) {
            Log.e("Nordedex", "init failed", e);
        }
    }

    public static boolean isEnabled() {
        final Analytics impl = client;
        return impl != null && impl.enabled;
    }

    public static void setEnabled(boolean enabled) {
        // Stored first so that a call made before init still takes effect when init runs.
        enabledOverride = enabled;
        final Analytics impl = client;
        if (impl == null) return;
        try {
            impl.enabled = enabled;
            impl.runAsync(new EnabledChangeTask(impl, impl.enabled));
            // 开启时启动 xCrash（已启动则直接返回）
            if (enabled) startCrashReporting(impl);
        } catch (Throwable ignored) {
        }
    }

    /** 设置或更新 userId。 */
    public static void setUserId(String userId) {
        final Analytics impl = client;
        if (impl == null) return;
        try {
            impl.runAsync(new TaggedRunnable((byte) 3, impl, userId, false));
        } catch (Throwable ignored) {
        }
    }

    public static void track(String event, Map<String, ?> properties) {
        final Analytics impl = client;
        if (impl == null) return;
        try {
            impl.track(event, properties);
        } catch (Throwable ignored) {
        }
    }

    public static void trackScreen(String screenName) {
        final Analytics impl = client;
        if (impl == null) return;
        try {
            impl.trackScreen(screenName);
        } catch (Throwable ignored) {
        }
    }

    public static void track(String event) {
        // The null property map is passed through to the client as is.
        track(event, null);
    }

    /** 使用默认配置初始化（meta-data 凑齐 appKey / channel / region）。推荐在 Application.onCreate() 调用。 */
    public static void init(Application app) {
        // The default builder has an empty appKey, so the NORDEDEX_APPKEY meta-data must supply
        // one or init logs an error and returns.
        init(app, new NordedexConfig.Builder().build());
    }
}
