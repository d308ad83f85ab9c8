package unnamed;

/**
 * Merged classes picked by kind. Kind 0 is the analytics crash storage: it moves crash files into
 * the event queue and deletes them.
 */
public final class PathParser {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PathParser(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public final void persist(PersistentEventQueue queue) {
        switch (kind) {
            case 0: {
                int count = ((Analytics) first).crashFiles.importCrashFiles(queue);
                if (count > 0) {
                    ((SdkLogger) second).info("crash: imported " + count + " crash event(s)");
                }
                break;
            }
        }
    }

    public final void clear() {
        switch (kind) {
            case 0:
                ((Analytics) first).crashFiles.deleteCrashFiles();
                break;
        }
    }
}
