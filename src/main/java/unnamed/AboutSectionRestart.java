/*
 * Holds the arguments of one AboutSection call so the composer can run it again: invoke calls
 * AboutSection with the stored values and the composer it is given, and ignores its second
 * argument.
 */
package unnamed;

import kotlin.Unit;

/** Restarts AboutSection with the same arguments. */
public final class AboutSectionRestart implements BiFunction {
    public final Task navigator;
    public final UpdateCheckState updateInfo;
    public final Task onCheckUpdate;
    public final int changed;

    public AboutSectionRestart(Task navigator, UpdateCheckState updateInfo, Task onCheckUpdate, int changed) {
        this.navigator = navigator;
        this.updateInfo = updateInfo;
        this.onCheckUpdate = onCheckUpdate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AboutComponents.AboutSection(navigator, updateInfo, onCheckUpdate, (Composer) composer, Updater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
