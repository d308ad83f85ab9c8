package unnamed;

/**
 * The crash part of an event: kind ("java", "native", "anr"), exception type, message, stack,
 * thread name and whether the app was in the foreground.
 */
public final class CrashInfo {
    public String kind;
    public String type;
    public String message;
    public String stack;
    public String thread;
    /**
     * A boxed Boolean: it may be null as well as true or false.
     */
    public Boolean foreground;
}
