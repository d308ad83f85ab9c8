/*
 * ChoiceBase subclass whose constructor takes a ConfigParam but never uses it.
 */
package unnamed;

public final class PlaceholderDelegate extends ChoiceBase {
    public PlaceholderDelegate(ConfigParam settingsObj) {
        super();
    }
}
