package unnamed;

/** An error message shown by the error dialog. */
public final class ErrorContent implements DialogContent {
    public final String message;

    /**
     * The message is drawn as given by ErrorRenderer kind 4.
     */
    public ErrorContent(String message) {
        this.message = message;
    }
}
