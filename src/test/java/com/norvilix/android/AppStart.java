package com.norvilix.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.view.ViewGroup;

import backend.BackendServer;
import com.nordedex.analytics.Nordedex;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AnalyticsCollector;
import unnamed.ApiFactory;
import unnamed.ComposeHostView;

/**
 * The start command: the stand-in servers, then the app in Robolectric (WgApplication, MainActivity
 * through the activity controller); prints the screen after start and after each tap given in
 * -Dtaps (labels separated by commas; "scroll N" scrolls the screen by N pixels, "type TEXT" types
 * into the first text field).
 *
 *     mvn -B -q test -Dtest=AppStart -Dtaps="label1,label2"
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        // The server listens on the port taken from ApiFactory.baseUrl, so the app's requests
        // reach it without any change to the URL it uses.
        BackendServer backend = new BackendServer().start(HttpUrl.get(ApiFactory.baseUrl).port());
        AnalyticsCollector collector = new AnalyticsCollector("lelebaoku-app");
        // This runs before the activity is built, so events sent while the app starts already
        // reach the collector.
        collector.useAsProxy();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ComposeHostView host = hostOf(controller.get());
            print("start", host);
            // Every print settles first, which is 20 steps of 50 ms. This second print therefore
            // moves the main looper on by about one more second, long enough for the splash to
            // give way.
            print("after the splash", host);
            String taps = System.getProperty("taps", "");
            for (String label : taps.split(",")) {
                if (label.trim().isEmpty()) {
                    continue;
                }
                String step = label.trim();
                // After "scroll ", substring(7) is the pixel amount, and a scroll counts as done
                // only if it consumed a nonzero amount. A bare "type" types the empty string.
                boolean tapped = step.startsWith("scroll ") ? host.scroll(Float.parseFloat(step.substring(7))) != 0
                        : step.startsWith("type") ? host.type(step.length() > 5 ? step.substring(5) : "")
                        : host.tap(step);
                settle(host);
                print("tap " + step + (tapped ? "" : " (no such label)"), host);
            }
            // The activity is torn down before the worker is drained, so events sent during stop
            // and destroy are also counted.
            controller.pause().stop().destroy();
            // What reached the analytics collector stand-in once the SDK's worker has run what it was handed.
            for (int i = 0; Nordedex.client != null && i < 3; i++) {
                // This waits three rounds, so work queued by earlier work also runs. Each wait is
                // capped at 20 seconds and throws a TimeoutException if the cap is passed.
                Nordedex.client.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
            }
            System.out.println("=== analytics collector ===");
            for (Map event : collector.events()) {
                System.out.println(event.get("type") + (event.containsKey("name") ? " " + event.get("name") : ""));
            }
        } finally {
            collector.stop();
            backend.stop();
        }
    }

    /**
     * The cast assumes the compose host is the first child of the content frame. If it is not, a
     * ClassCastException is thrown.
     */
    public static ComposeHostView hostOf(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ComposeHostView) content.getChildAt(0);
    }

    // Lets the app's background work and main-thread messages run (the main looper's clock moves
    // on with them, so delays and animations run), then recomposes.
    public static void settle(ComposeHostView host) throws InterruptedException {
        // Each round sleeps 50 ms of real time and idles the looper by 50 ms, so one call gives
        // background threads and the looper clock about one second each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.recomposeNow();
        }
    }

    private static void print(String step, ComposeHostView host) throws InterruptedException {
        settle(host);
        System.out.println("=== " + step + " ===");
        System.out.println(host.getScreenText());
    }
}
