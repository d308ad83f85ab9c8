package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A composable content function for a row scope. When the changed flags call for it, it emits a
 * padded outer layout node holding a list item, then a fixed-width, shadowed and bordered inner
 * box whose content comes from clickHandler. The constructor captures every field, and invoke only
 * reads them. The first startNode opens the outer node and the second opens the inner box inside
 * it, and the two end(true) calls at the end close them in reverse order.
 */
public final class ComposableRow implements Function3<Object, Object, Object, Object> {
    public final String tag;
    public final String label;
    public final Function3 content;
    public final String subtitle;
    public final Task icon;
    public final boolean enabled;
    public final String contentDescription;
    public final Task trailing;
    /**
     * Despite its name, this lambda is invoked as the content of the inner box, with the composer
     * and changed flags of 0.
     */
    public final ComposableLambda clickHandler;

    public ComposableRow(String tag, String label, Function3 content, String subtitle, Task icon, boolean enabled, String contentDescription, Task trailing, ComposableLambda clickHandler) {
        this.tag = tag;
        this.label = label;
        this.content = content;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.trailing = trailing;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        rowScope.getClass();
        // The second argument is false only when the 0x11 bits of the flags equal 16. For example,
        // changed = 16 gives false, while 0 or 17 gives true.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The base modifier gets padding of 24 and 16 and a sizeIn with NaN and 340, and is
            // then chained with the row padding from ObjectUtil.
            Modifier rowModifier = ObjectUtil.then(UiCommon.sizeIn(PaddingModifiers.padding(base, 24.0F, 16.0F), Float.NaN, 340.0F), ObjectUtil.rowPadding(composer));
            // Outer box: the list item text.
            BiasAlignmentVertical measurePolicy = RowColumnImpl.measurePolicy(ComposeNodes.topStart, false);
            // The 64-bit composite key hash is folded to an int so it can be stored on the node
            // through setCompositeKeyHash.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            // On first composition inserting is true and a new LayoutNode is created; on later
            // passes the node already at this position is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ConstructorDelegateHelper setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            // The measure policy, composition locals, key hash, modifier marker and modifier are
            // written in this order onto the node just started.
            Updater.set(setMeasurePolicy, composer, measurePolicy);
            ConstructorDelegateHelper setCompositionLocals = ComposeNodes.setCompositionLocals;
            Updater.set(setCompositionLocals, composer, currentCompositionLocalMap);
            Integer hash = hashCode;
            ConstructorDelegateHelper setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, hash);
            Updater.setModifierMarker(composer);
            ConstructorDelegateHelper setModifier = ComposeNodes.setModifier;
            Updater.set(setModifier, composer, materializeModifier);

            // The subtitle, icon, enabled flag, description and trailing slot are wrapped in a
            // keyed lambda and passed as the label content of the list item.
            ComposableLambda labelContent = Composables.composableLambda(-1566581550, new IconLabelContent(this.subtitle, this.icon, this.enabled, this.contentDescription, this.trailing), composer);
            // 3072 is passed as the changed flags for the list item call.
            ListItems.render(this.tag, this.label, this.content, labelContent, composer, 3072);

            // Inner box: shadowed, bordered slot for the trailing content.
            long color;
            // Width 76, elevation 16 and shape Sizes.of(19.759998F). The assignment inside the
            // argument list sets color to Colors.primary and passes it for both shadow color
            // arguments.
            Modifier shadowed = Backgrounds.shadow(UiCommon.width(base, 76.0F), 16.0F, Sizes.of(19.759998F), color = Colors.primary, color, 4);
            // The border is 4 wide in the container color and uses the same shape as the shadow,
            // so both follow one outline.
            Modifier bordered = Backgrounds.border(4.0F, Colors.container, shadowed, Sizes.of(19.759998F));
            BiasAlignmentVertical measurePolicy2 = RowColumnImpl.measurePolicy(ComposeNodes.center, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifiers.materialize(composer, bordered);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, measurePolicy2);
            Updater.set(setCompositionLocals, composer, currentCompositionLocalMap2);
            // Same key-hash write as in the outer node, done here through the helper that takes
            // the int hash directly.
            Updater.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materializeModifier2);
            Integer zero = 0;
            clickHandler.invoke(composer, zero);
            // The first end closes the inner box and the second closes the outer node.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing is emitted on this path, and the composer keeps the row from the previous
            // pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
