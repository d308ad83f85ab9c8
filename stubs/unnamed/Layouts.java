// Stand-in for compose-ui's Layout: opens a layout node with its measure policy and modifier;
// the caller composes the children and closes it with end(true).
package unnamed;

public final class Layouts {
    public static void startLayout(Composer composer, Modifier modifier, Object measurePolicy) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(ComposeNodes.setMeasurePolicy, composer, measurePolicy);
        Updater.set(ComposeNodes.setCompositionLocals, composer, composer.getCurrentCompositionLocalMap());
        Updater.set(ComposeNodes.setModifier, composer, ComposedModifiers.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier));
    }

    // The changed flags of n parameters that are all the same, and the mask that tests for it.
    public static int sameBits(int count) {
        int bits = 0;
        for (int slot = 0; slot < count; slot++) {
            bits |= 1 << (slot * 3 + 1);
        }
        return bits;
    }
}
