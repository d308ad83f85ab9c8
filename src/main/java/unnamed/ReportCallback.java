/*
 * Runs inside the crash handler, so every step sits in one try that turns any Throwable into a
 * warning line and keeps it from escaping. The tombstone map is read according to crashKind.
 * Native crashes take the signal, abort message and backtrace. Other crashes take the Java stack
 * trace, and ANRs get a fixed type. Thread name and foreground flag are added when present, and
 * the result is saved as a crash event stamped with the current time.
 */
package unnamed;

import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;

/**
 * Merged xCrash callbacks picked by kind. Kind 5 turns the tombstone of a java, native or ANR
 * crash into a crash event saved to a crash file, which the next start imports and uploads.
 */
public final class ReportCallback implements ICrashCallback {
    public final String crashKind;
    public final Analytics sdk;
    public final SdkLogger log;
    public final byte kind;

    public ReportCallback(String crashKind, Analytics sdk, SdkLogger log, byte kind) {
        this.crashKind = crashKind;
        this.sdk = sdk;
        this.log = log;
        this.kind = kind;
    }

    @Override
    public final void onCrash(String logPath, String emergency) {
        switch (kind) {
            case 5:
                try {
                    Map<String, String> tombstone = TombstoneParser.parse(logPath, emergency);
                    CrashInfo crash = new CrashInfo();
                    crash.kind = crashKind;
                    if ("native".equals(crashKind)) {
                        crash.type = tombstone.get(TombstoneParser.keySignal);
                        crash.message = tombstone.get(TombstoneParser.keyAbortMessage);
                        crash.stack = tombstone.get(TombstoneParser.keyBacktrace);
                    } else {
                        String stack = tombstone.get(TombstoneParser.keyJavaStacktrace);
                        crash.stack = stack;
                        if ("anr".equals(crashKind)) {
                            crash.type = "ANR";
                        } else if (stack != null) {
                            // First line: "java.lang.IllegalStateException: message".
                            String first = stack.trim().split("\n", 2)[0];
                            // Splits at the first ": " only. "java.lang.IllegalStateException: bad
                            // id" gives the type java.lang.IllegalStateException and the message
                            // "bad id", while a line with no ": " becomes the whole type with no
                            // message.
                            int colon = first.indexOf(": ");
                            crash.type = colon < 0 ? first : first.substring(0, colon);
                            crash.message = colon < 0 ? null : first.substring(colon + 2);
                        }
                    }
                    String thread = tombstone.get(TombstoneParser.keyThreadName);
                    crash.thread = thread == null ? null : thread.trim();
                    String foreground = tombstone.get(TombstoneParser.keyForeground);
                    // Three states: null when the tombstone has no foreground entry, true only for
                    // "yes", and false for any other text.
                    crash.foreground = foreground == null ? null : Boolean.valueOf("yes".equals(foreground));
                    AnalyticsEvent event = new AnalyticsEvent("crash", System.currentTimeMillis());
                    event.crash = crash;
                    if (sdk.saveCrash(event)) {
                        log.info("crash: saved " + crashKind + " crash");
                    }
                } catch (Throwable t) {
                    log.warn("crash: report failed: " + t);
                }
                break;
        }
    }
}
