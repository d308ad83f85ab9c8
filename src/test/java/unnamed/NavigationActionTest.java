/*
 * Drives NavigationAction on a bare NavController and reads the route of the top back-stack entry;
 * the byte given to NavigationAction picks the action, and each test checks the stack and whether
 * the back callback is enabled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norvilix.feature.home.HomeDestination;
import com.norvilix.feature.info.AboutDestination;
import com.norvilix.feature.info.PrivacyDestination;

import org.junit.Test;

public class NavigationActionTest {
    private static Object top(NavController nav) {
        // The last entry of the back stack is the screen on top.
        return nav.backStack.entries.get(nav.backStack.entries.size() - 1).route;
    }

    @Test
    public void aboutOpensAndBackReturnsWithTheBackCallbackOnlyAboveTheStart() {
        NavController nav = new NavController();
        SinkFactory.resetTo(nav, Screen.Home);
        assertFalse(nav.backState.enabled);
        new NavigationAction(nav, (byte) 9).invoke();
        assertEquals(AboutDestination.INSTANCE, top(nav));
        assertTrue(nav.backState.enabled);
        new NavigationAction(nav, (byte) 1).invoke();
        assertEquals(PrivacyDestination.INSTANCE, top(nav));
        // Each invocation with 2 removes one entry here, Privacy and then About, leaving Home on
        // top.
        new NavigationAction(nav, (byte) 2).invoke();
        new NavigationAction(nav, (byte) 2).invoke();
        assertEquals(HomeDestination.INSTANCE, top(nav));
        assertFalse(nav.backState.enabled);
    }

    @Test
    public void backFromTheLastScreenResetsToHome() {
        NavController nav = new NavController();
        new NavigationAction(nav, (byte) 3).invoke();
        assertEquals(2, nav.backStack.entries.size());
        assertEquals(HomeDestination.INSTANCE, top(nav));
    }
}
