/*
 * Holds one shared PaddingValues that is built once, when the class loads.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final PaddingValues zeroPadding = LayoutFactory.paddingValues$default(0.0f, 0.0f, null, 7);
}
