package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * The SDK's single worker thread: a daemon, so it never keeps the process alive.
 */
public final class SdkThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread this factory makes gets this same name.
        Thread thread = new Thread(runnable, "nordedex-worker");
        thread.setDaemon(true);
        return thread;
    }
}
