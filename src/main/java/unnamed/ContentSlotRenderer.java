/*
 * One QuadRenderer whose kind byte selects among four composable bodies, with first and second
 * holding the captured values that each body casts to its own types. Kind 0 renders one
 * ContentCard for the item at the given index of a list and remembers a click action keyed on the
 * item data and the item. Kinds 1 and 2, and any other value, only null-check the scope and
 * destination, then forward to ContentScreens.show, PairedPanels.show or ObjectUtil.showPair in
 * that order. Each branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ContentSlotRenderer implements QuadRenderer {
    /**
     * Chooses the branch in render: 0, 1 and 2 have their own cases, and every other value takes
     * the default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ContentSlotRenderer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object render(Object receiver, Object argument, Object composerObject, Object changedObject) {
        int i;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object owner = this.second;
        Object value = this.first;
        switch (kind) {
            case 0: {
                ArrayList items = (ArrayList) value;
                ItemData itemData = (ItemData) owner;
                ColumnScope columnScope = (ColumnScope) receiver;
                int index = ((Integer) argument).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                columnScope.getClass();
                // When the caller left the index bits (mask 48) unset, they are filled in here: 32
                // if the composer reports the index changed, 16 if not.
                if ((changed & 48) == 0) {
                    if (composer.changed(index)) {
                        i = 32;
                    } else {
                        i = 16;
                    }
                    changed |= i;
                }
                // The second argument is false only when changed & 145 equals 144. Example:
                // changed 144 gives 144, so it is false, while changed 160 gives 128, so it is
                // true. When the composer declines, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    ParsedKey key = (ParsedKey) items.get(index);
                    // Both the item data and the looked-up key feed the remember check, so a new
                    // action is built when either one changes or when nothing has been remembered
                    // yet.
                    boolean changed2 = composer.changedInstance(itemData) | composer.changed(key);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == ComposerSentinels.EMPTY) {
                        rememberedValue = new ItemActionLambda(itemData, key, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Task action = (Task) rememberedValue;
                    // The card gets the key, a clickable modifier that wraps the remembered
                    // action, and a composable lambda that renders the same key.
                    JsonWriter.ContentCard(key, Clickables.clickable(EmptyModifier.INSTANCE, null, true, null, action, composer, 7), 24.0f, Composables.composableLambda(-1681845204, new ItemContentLambda(key, (byte) 0), composer), composer, 3072, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContentState contentState = (ContentState) value;
                ValueProvider provider = (ValueProvider) owner;
                AnimatedScope animatedScope = (AnimatedScope) receiver;
                NavEntry destination = (NavEntry) argument;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                animatedScope.getClass();
                destination.getClass();
                // The provider is read on every render, so each call shows its current UiState.
                ContentScreens.show(contentState, (UiState) provider.get(), null, composer, 0);
                return unit;
            }
            case 2: {
                StateRef firstRef = (StateRef) value;
                StateRef secondRef = (StateRef) owner;
                AnimatedScope animatedScope = (AnimatedScope) receiver;
                NavEntry destination = (NavEntry) argument;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                animatedScope.getClass();
                destination.getClass();
                PairedPanels.show(firstRef, secondRef, null, composer, 0);
                return unit;
            }
            default: {
                StateRef firstRef = (StateRef) value;
                StateRef secondRef = (StateRef) owner;
                AnimatedScope animatedScope = (AnimatedScope) receiver;
                NavEntry destination = (NavEntry) argument;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                animatedScope.getClass();
                destination.getClass();
                ObjectUtil.showPair(firstRef, secondRef, null, composer, 0);
                return unit;
            }
        }
    }
}
