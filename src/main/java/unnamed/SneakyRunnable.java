package unnamed;

public abstract class SneakyRunnable {

    /**
     * Works around Javac being strict on checked exceptions but being lax on unchecked exceptions
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast erases to Throwable, so any checked exception escapes without being
        // declared.
        throw (T) throwable;
    }

    public abstract void run();

    /**
     * Never returns normally; the throw form lets callers treat it as an expression.
     */
    public void sneakyThrow(Throwable throwable) {
        throw rethrow(throwable);
    }
}
