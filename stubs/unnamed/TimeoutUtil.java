// Stand-in for OkHttp's checkDuration: a timeout in seconds as the builder's int milliseconds.
package unnamed;

public final class TimeoutUtil {
    public static int secondsToMillis(long seconds) {
        long millis = java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
        // Negative seconds pass here; OkHttp rejects a negative timeout.
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        return (int) millis;
    }
}
