/*
 * Eight shared two-argument operations picked by a kind byte, each a fixed instance. Kinds 0 to 4
 * run the same composable body, which only skips the group when the composer says it need not run.
 * Kind 5 builds a padding element from the current insets, kind 6 turns a packed color into an
 * ARGB int, and kind 7 merges two labeled actions.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;

public final class ReducerOp implements TwoArgFunction {
    public final byte kind;
    public static final ReducerOp clearFlags;
    public static final ReducerOp setFlags;
    public static final ReducerOp toggleFlags;
    public static final ReducerOp resetFlags;
    public static final ReducerOp readFlags;
    public static final ReducerOp createLayout;
    public static final ReducerOp readAttributes;
    public static final ReducerOp mergeAttributes;

    static {
        // The instances differ only in their kind byte, and invoke uses it to choose its branch.
        clearFlags = new ReducerOp((byte) 0);
        setFlags = new ReducerOp((byte) 1);
        toggleFlags = new ReducerOp((byte) 2);
        resetFlags = new ReducerOp((byte) 3);
        readFlags = new ReducerOp((byte) 4);
        createLayout = new ReducerOp((byte) 5);
        readAttributes = new ReducerOp((byte) 6);
        mergeAttributes = new ReducerOp((byte) 7);
    }

    public ReducerOp(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low bit and the "low two bits are not 2" test of the int argument go to
                // shouldExecute. A value of 2 gives (0, false), and 3 gives (1, true). When
                // shouldExecute returns false, the group is skipped.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // The read of the current insets sits inside a start and end group pair, and the
                // two calls must stay balanced.
                composer6.startGroup(-511854661);
                WeakHashMap weakHashMap = InsetsHolder.viewInstances;
                InsetsPaddingElement element = new InsetsPaddingElement(InsetsAccess.current(composer6).insets);
                composer6.endGroup(false);
                return element;
            case 6:
                // The first argument is ignored. Callers get either a Boolean or an Integer back,
                // so they must handle both types.
                long packed = ((PackedColor) obj2).value;
                // A packed value of 16 yields false instead of an ARGB int.
                return packed == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorConversions.toArgb(packed));
            default:
                LabeledAction first = (LabeledAction) obj;
                LabeledAction second = (LabeledAction) obj2;
                // Prefer the first action's label and callback, falling back to the second's.
                String label;
                // A null first action, or one without a label, falls back to the second. In that
                // case the second action must not be null.
                if (first == null || (label = first.label) == null) {
                    label = second.label;
                }
                ActionCallback action;
                if (first == null || (action = first.action) == null) {
                    action = second.action;
                }
                // A new action is always returned, even when the first already had both fields.
                return new LabeledAction(label, action);
        }
    }
}
