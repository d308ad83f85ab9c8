package unnamed;

import com.nordedex.analytics.NordedexConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The analytics client. Events are built on the caller's thread and queued on the SDK's worker
 * thread, under the context (profile values) current at that time; uploads send one context's
 * events at a time as gzip JSON and drop them from the queue once the collector acknowledges them.
 * While the app is in the foreground uploads wait UPLOAD_DELAY_MS to batch events; in the
 * background (where the process may be killed) they start at once.
 */
public final class Analytics {
    public static final String UPLOAD_PATH = "/v1/collect";
    /**
     * 15 s in the foreground; RETRY_DELAY_MS is 60 s after a failed send.
     */
    public static final long UPLOAD_DELAY_MS = 15000L;
    public static final long RETRY_DELAY_MS = 60000L;
    public static final int BATCH_MAX_EVENTS = 100;
    /**
     * 524,288 bytes.
     */
    public static final int BATCH_MAX_BYTES = 512 * 1024;

    public final NordedexConfig config;
    public final TaggedPair appProfile;
    public final TaggedWrapper deviceIdSource;
    public final TaggedWrapper carrierSource;
    public final PersistentEventQueue queue;
    public final TaggedObject idSource;
    public final CrashFileStore crashFiles;
    public final ScheduledExecutorService executor;
    public final SdkLogger logger;

    public volatile boolean enabled = true;
    public volatile boolean configured;
    public volatile PathParser crashStorage;
    /** True while an activity is started. */
    public volatile boolean heartbeatEnabled;
    public volatile String sessionId;
    public volatile String currentScreen;
    public String deviceId;
    public String userId;
    public EventContext context;
    public DeviceProfile profile;

    // Worker-thread state.
    public ScheduledFuture uploadFuture;
    public boolean sessionStarted;
    public long foregroundSince;
    public long backgroundSince;
    public long retryAt;

    public Analytics(NordedexConfig config, TaggedPair appProfile, TaggedWrapper deviceIdSource, TaggedWrapper carrierSource,
                     PersistentEventQueue queue, TaggedObject idSource, CrashFileStore crashFiles,
                     ScheduledExecutorService executor, SdkLogger logger) {
        this.config = config;
        this.appProfile = appProfile;
        this.deviceIdSource = deviceIdSource;
        this.carrierSource = carrierSource;
        this.queue = queue;
        this.idSource = idSource;
        this.crashFiles = crashFiles;
        this.executor = executor;
        this.logger = logger;
        // The session id is drawn once here. currentContext compares every context's sid with it.
        this.sessionId = (String) idSource.invoke();
    }

    /** Runs the task on the worker thread; a failing task is logged, never thrown. */
    public final void runAsync(final Runnable task) {
        // Failures are logged rather than escaping into the executor.
        executor.execute(guard(task));
    }

    public final Runnable guard(final Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable t) {
                logger.warn("task failed: " + t);
            }
        };
    }

    /** Runs a recording task on the worker thread while enabled. */
    public final void enqueue(Runnable task) {
        if (enabled) runAsync(task);
    }

    public final void track(String name, Map properties) {
        // An empty or null name drops the event. The caller's map is copied, so later changes to
        // it never reach the queued event; an empty map leaves props unset.
        if (!enabled || SqlUtil.isEmpty(name)) return;
        // The time and screen are taken on the caller's thread, so they reflect the call rather
        // than the later recording.
        final AnalyticsEvent event = new AnalyticsEvent("event", System.currentTimeMillis());
        event.name = name;
        event.screen = currentScreen;
        if (properties != null && !properties.isEmpty()) {
            event.props = new LinkedHashMap(properties);
        }
        enqueue(() -> record(event));
    }

    public final void trackScreen(String screenName) {
        if (!enabled || SqlUtil.isEmpty(screenName)) return;
        // currentScreen changes before queuing, so events tracked after this call already carry
        // the new screen.
        currentScreen = screenName;
        final AnalyticsEvent event = new AnalyticsEvent("screen_view", System.currentTimeMillis());
        event.screen = screenName;
        enqueue(() -> record(event));
    }

    /** The time from the start (cold, warm or hot) to the first frame. */
    public final void trackLaunch(String launchType, long durationMillis) {
        final AnalyticsEvent event = new AnalyticsEvent("app_launch", System.currentTimeMillis());
        event.launchType = launchType;
        event.duration = (double) durationMillis;
        event.screen = currentScreen;
        enqueue(() -> record(event));
    }

    /** Worker thread: queues the event and arranges its upload. */
    public final void record(AnalyticsEvent event) {
        // enabled is checked again because it may have turned off after the task was queued.
        if (!enabled) return;
        queue.enqueue(currentContext(), event);
        scheduleUpload();
    }

    /**
     * Called on the crashing thread: the event goes to a crash file, which the next start imports.
     */
    public final boolean saveCrash(AnalyticsEvent event) {
        if (!enabled) return false;
        event.screen = currentScreen;
        return crashFiles.writeCrash(currentContext(), event);
    }

    /**
     * Synchronized, so the id source runs at most once even when several threads ask.
     */
    public final synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = (String) deviceIdSource.invoke();
        }
        return deviceId;
    }

    /** Worker thread: a new user id starts a new context. */
    public final synchronized void setUserId(String id) {
        // An empty id counts as signed out.
        userId = SqlUtil.isEmpty(id) ? null : id;
    }

    /** The context for events now; a new one whenever the session or user changes. */
    public final synchronized EventContext currentContext() {
        String sid = sessionId;
        EventContext current = context;
        // The cached context is reused only while both sid and uid match. A missing uid reads as
        // null, so a signed-out user matches a context without one.
        if (current != null && sid.equals(current.values.get("sid")) && equal(userId, current.values.get("uid"))) {
            return current;
        }
        if (profile == null) {
            profile = (DeviceProfile) appProfile.invoke();
        }
        // The profile is read once, then copied per context, so adding did, sid and uid never
        // changes the profile itself.
        LinkedHashMap values = new LinkedHashMap(profile.values);
        values.put("did", getDeviceId());
        values.put("sid", sid);
        if (userId != null) values.put("uid", userId);
        Object carrier = carrierSource.invoke();
        // The carrier is read anew for each new context and left out when null.
        if (carrier != null) values.put("carrier", carrier);
        context = new EventContext((String) idSource.invoke(), values);
        return context;
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Worker thread: the queue and crash files of the last run are picked up for upload. */
    public final void start() {
        // crashStorage must be set before start runs. The last run's events join the queue before
        // the size check, so they are uploaded too.
        crashStorage.persist(queue);
        if (queue.size() > 0) scheduleUpload();
    }

    /** Worker thread. */
    public final void scheduleUpload() {
        // In the background the upload task is queued at once, with no delay and no pending
        // future.
        if (!heartbeatEnabled) {
            runAsync(new PopupDismissTask(this, (byte) 2));
            return;
        }
        // Only one delayed upload is pending at a time; events recorded meanwhile go with it.
        if (uploadFuture != null) return;
        uploadFuture = executor.schedule(guard(new PopupDismissTask(this, (byte) 1)), UPLOAD_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    public final void cancelUpload() {
        if (uploadFuture != null) {
            // cancel(false) lets an upload that has already started finish.
            uploadFuture.cancel(false);
            uploadFuture = null;
        }
    }

    /**
     * Worker thread: sends batches until the queue is empty or a batch fails. After a failure only a
     * forced upload (flush) goes before the retry that is scheduled.
     */
    public final void upload(boolean force) {
        // The clock is nanoTime in milliseconds, so changes to the wall clock don't move the retry
        // time. Unforced calls before retryAt return at once.
        if (!force && System.nanoTime() / 1000000L < retryAt) return;
        while (enabled) {
            AckRequest request = nextBatch();
            if (request == null) return;
            if (!send(request)) {
                // Example: a failure at 1,000 ms sets retryAt to 61,000 ms.
                retryAt = System.nanoTime() / 1000000L + RETRY_DELAY_MS;
                if (uploadFuture == null) {
                    uploadFuture = executor.schedule(guard(new PopupDismissTask(this, (byte) 1)), RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
                }
                return;
            }
            // Entries leave the queue only after acknowledgment, so a refused or interrupted
            // upload resends the same events.
            queue.removeAcknowledged(request);
            logger.log("upload: " + request.events.size() + " event(s) acknowledged");
        }
    }

    /** The oldest context's queued events, at most BATCH_MAX_EVENTS and about BATCH_MAX_BYTES. */
    public final AckRequest nextBatch() {
        // The queue's lock is held while it is read and walked.
        synchronized (queue) {
            queue.ensureLoaded();
            if (queue.queue.isEmpty()) return null;
            // The first entry's timestamp serves as the batch's context id. Entries of other
            // contexts are skipped; they don't end the batch.
            String contextId = queue.queue.getFirst().timestamp;
            ArrayList<PayloadTrimmer> batch = new ArrayList<PayloadTrimmer>();
            int bytes = 0;
            for (PayloadTrimmer item : queue.queue) {
                if (!contextId.equals(item.timestamp)) continue;
                // The first event always goes in, even above BATCH_MAX_BYTES, so one oversized
                // event can't stall the queue. Example: entries of 300 KB and 250 KB make two
                // batches, since 550 KB exceeds 512 KB.
                if (!batch.isEmpty() && (batch.size() >= BATCH_MAX_EVENTS || bytes + item.remainingLength > BATCH_MAX_BYTES)) break;
                batch.add(item);
                bytes += item.remainingLength;
            }
            return new AckRequest(queue.contexts.get(contextId), batch);
        }
    }

    /** Posts the batch; true when the collector answers 2xx with {"code":0}. */
    public final boolean send(AckRequest request) {
        HttpURLConnection connection = null;
        try {
            ArrayList<AnalyticsEvent> events = new ArrayList<AnalyticsEvent>(request.events.size());
            for (PayloadTrimmer item : request.events) {
                events.add(item.text);
            }
            // The context's values are sent once per batch, not once per event.
            byte[] body = PayloadBuilder.gzip(PayloadBuilder.buildPayload(config.appKey, new DeviceProfile(request.context.values), events));
            connection = (HttpURLConnection) new URL(config.serverUrl + UPLOAD_PATH).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            // Streaming with the exact body length sends Content-Length and avoids buffering the
            // body again.
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Content-Encoding", "gzip");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            int status = connection.getResponseCode();
            // 4xx and 5xx bodies come from the error stream, because getInputStream throws for
            // them.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) answer.write(buffer, 0, read);
                in.close();
            }
            String text = new String(answer.toByteArray(), PayloadBuilder.UTF_8);
            // Any non-2xx status, or a 2xx without a numeric code of 0, counts as refused, and the
            // batch stays queued.
            if (status / 100 == 2) {
                Object code = JsonWriter.fromJson(text).get("code");
                if (code instanceof Number && ((Number) code).intValue() == 0) return true;
            }
            logger.warn("upload: refused (" + status + "): " + text);
            return false;
        } catch (Exception e) {
            // Any exception counts as a failed send, so the caller schedules a retry.
            logger.warn("upload: failed: " + e);
            return false;
        } finally {
            // The connection is disconnected on success, refusal and exception alike.
            if (connection != null) connection.disconnect();
        }
    }
}
