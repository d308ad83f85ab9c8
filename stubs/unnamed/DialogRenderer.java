// Stand-in for Compose runtime's LaunchedEffect(key, block): relaunches the block when key changes.
package unnamed;

public final class DialogRenderer {
    public static void render(BiFunction block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectJob(composer.composition.effectScope, block));
        }
    }
}
