package unnamed;

/** What the app's dialog state shows. */
public interface DialogContent {
}
