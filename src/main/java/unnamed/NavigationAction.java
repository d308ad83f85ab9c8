/*
 * Runs one navigation command against a NavController, chosen by the byte actionId, and every case
 * returns Unit. Case 0 recomputes whether back handling is enabled. The other cases open a fixed
 * destination, pop the back stack or reset to Screen.Home, and several codes share a behavior.
 */
package unnamed;

import com.norvilix.feature.info.AboutDestination;
import com.norvilix.feature.info.PrivacyDestination;
import com.norvilix.feature.info.TermsDestination;
import com.norvilix.feature.login.LoginDestination;

import java.util.Iterator;

import kotlin.Unit;

public final class NavigationAction implements Task {
    /**
     * Codes 1 and 7 both open Privacy, and 4 and 6 both reset to Home. Code 2 pops exactly as any
     * unlisted code does, including negative bytes.
     */
    public final byte actionId;
    public final NavController navigator;

    public NavigationAction(NavController navigator, byte b) {
        this.actionId = b;
        this.navigator = navigator;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        Screen screen = Screen.Home;
        Unit unit = Unit.INSTANCE;
        NavController navigator = this.navigator;
        switch (this.actionId) {
            case 0: {
                BooleanState backState = navigator.backState;
                // Enabled only when the controller allows back handling and more than one non-root
                // entry is on the stack. For example, a stack of root, A, B counts 2 and enables
                // it, while root, A counts 1 and leaves it disabled.
                boolean enabled = false;
                if (navigator.backHandlingEnabled) {
                    NodeList entries = navigator.backStack.entries;
                    int count;
                    if (entries.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = entries.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // Root destinations do not count towards the back stack depth
                            if (!(((NavEntry) iterator.next()).destination instanceof RootDestination) && ++count < 0) {
                                // The count turns negative only after passing Integer.MAX_VALUE
                                // non-root entries, and that case throws instead of returning a
                                // wrong depth.
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    if (count > 1) {
                        enabled = true;
                    }
                }
                backState.set(enabled);
                return unit;
            }
            case 1:
                NavController.navigateTo$default(navigator, PrivacyDestination.INSTANCE, 6);
                return unit;
            case 2:
                navigator.popBackStack();
                return unit;
            case 3:
                // A false result from popBackStack leads to a reset to Home; a true result ends
                // the command here.
                if (!navigator.popBackStack()) {
                    SinkFactory.resetTo(navigator, screen);
                }
                return unit;
            case 4:
                SinkFactory.resetTo(navigator, screen);
                return unit;
            case 5:
                NavController.navigateTo$default(navigator, LoginDestination.INSTANCE, 6);
                return unit;
            case 6:
                SinkFactory.resetTo(navigator, screen);
                return unit;
            case 7:
                NavController.navigateTo$default(navigator, PrivacyDestination.INSTANCE, 6);
                return unit;
            case 8:
                NavController.navigateTo$default(navigator, TermsDestination.INSTANCE, 6);
                return unit;
            case 9:
                NavController.navigateTo$default(navigator, AboutDestination.INSTANCE, 6);
                return unit;
            default:
                navigator.popBackStack();
                return unit;
        }
    }
}
