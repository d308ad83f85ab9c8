// Stand-in for androidx.arch.core's ArchTaskExecutor.getIOThreadExecutor().
package unnamed;

public final class TaskExecutors {
    public static final ArchExecutor ioExecutor = new ArchExecutor();

    private TaskExecutors() {
    }
}
