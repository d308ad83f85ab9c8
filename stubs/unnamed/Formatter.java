// Stand-in for androidx.navigation.compose's NavBackStackEntry.LocalOwnersProvider: runs the entry's content in a group of its own.
package unnamed;

public final class Formatter {
    public static void renderItem(NavEntry entry, ModifierProvider holder, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(System.identityHashCode(entry));
        // Ignores holder and provides no owner composition locals, unlike the library.
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
