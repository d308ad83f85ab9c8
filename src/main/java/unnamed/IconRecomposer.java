/*
 * Holds one Icons.icon call's arguments so the composition can run that same call again on its
 * own.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Icons.icon with the same arguments. */
public final class IconRecomposer implements BiFunction {
    public final IconType type;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final boolean filled;
    public final String contentDescription;
    /**
     * The call's changed bitmask as it was first given.
     */
    public final int changed;
    public final int defaults;

    public IconRecomposer(IconType type, Modifier modifier, float size, long color, boolean filled, String contentDescription, int changed, int defaults) {
        this.type = type;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.filled = filled;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The changed flags gain their lowest bit and go through Updater.updateChangedFlags before
        // the rerun; defaults is passed as given.
        Icons.icon(type, modifier, size, color, filled, contentDescription, (Composer) composer, Updater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
