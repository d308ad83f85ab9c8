package unnamed;

/**
 * Merged runnables over a target, a value and a flag, picked by kind; a kind that needs no flag
 * is given false.
 */
public final class TaggedRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public TaggedRunnable(byte kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Kinds without a case do nothing.
        switch (kind) {
            case 3:
                ((Analytics) target).setUserId((String) value);
                break;
        }
    }
}
