/*
 * Configures and starts the xCrash library only when the config asks for crash or ANR reports.
 * Each captured event goes to a ReportCallback tagged "java", "native" or "anr".
 */
package unnamed;

import android.app.Application;

import com.nordedex.analytics.NordedexConfig;

import java.io.File;

import xcrash.XCrash;

public abstract class XCrashSetup {

    public static void initCrashHandlers(Application application, NordedexConfig config, Analytics sdk, SdkLogger log) {
        boolean crashReport = config.crashReport;
        boolean anrReport = config.anrReport;
        if (!crashReport && !anrReport) {
            return;
        } else {
            // Dumps go to a tombstones folder under the app's files directory. Every logcat
            // excerpt and every thread, fd and map dump is switched off, and at most 10 logs are
            // kept per kind.
            XCrash.InitParameters parameters = (new XCrash.InitParameters()).setLogDir((new File(application.getFilesDir(), "nordedex/tombstones")).getAbsolutePath()).setJavaLogcatMainLines(0).setJavaLogcatSystemLines(0).setJavaLogcatEventsLines(0).setJavaDumpAllThreads(false).setJavaDumpFds(false).setNativeLogcatMainLines(0).setNativeLogcatSystemLines(0).setNativeLogcatEventsLines(0).setNativeDumpAllThreads(false).setNativeDumpFds(false).setNativeDumpMap(false).setAnrLogcatMainLines(0).setAnrLogcatSystemLines(0).setAnrLogcatEventsLines(0).setAnrDumpFds(false).setJavaLogCountMax(10).setNativeLogCountMax(10).setAnrLogCountMax(10);
            if (config.crashReport) {
                // The Java and native handlers share one switch, and rethrow is enabled for both.
                parameters.enableJavaCrashHandler().setJavaRethrow(true).setJavaCallback(new ReportCallback("java", sdk, log, (byte) 5)).enableNativeCrashHandler().setNativeRethrow(true).setNativeCallback(new ReportCallback("native", sdk, log, (byte) 5));
            } else {
                parameters.disableJavaCrashHandler().disableNativeCrashHandler();
            }

            // The ANR handler follows anrReport on its own, so it can run with crash handlers off.
            if (anrReport) {
                parameters.enableAnrCrashHandler().setAnrRethrow(true).setAnrCallback(new ReportCallback("anr", sdk, log, (byte) 5));
            } else {
                parameters.disableAnrCrashHandler();
            }

            // Logs the int result returned by XCrash.init alongside the message.
            log.info("xCrash init: " + XCrash.init(application, parameters));
        }
    }
}
