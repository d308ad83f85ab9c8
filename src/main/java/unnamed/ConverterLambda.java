/*
 * Shared function constants, each with a fixed mode byte that invoke switches on. They convert
 * colors to four-component vectors and packed sizes to and from two-float vectors. Other modes
 * pass values through or return fixed results: null, a spring, a zero offset, a default spec, or
 * Unit for draw callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Single-argument lambdas; mode selects the conversion.
public final class ConverterLambda extends Lambda<Object> implements UnaryFunction {
    public final byte mode;

    public ConverterLambda(int arity, byte mode) {
        super(arity);
        this.mode = mode;
    }

    /**
     * Every constant has arity 1 and a distinct mode from 0 to 12, and that mode picks its case in
     * invoke.
     */
    public static final ConverterLambda NULL_RESULT = new ConverterLambda(1, (byte) 0);
    public static final ConverterLambda BOOLEAN_PASS = new ConverterLambda(1, (byte) 1);
    public static final ConverterLambda BOOLEAN_PASS_SECOND = new ConverterLambda(1, (byte) 2);
    public static final ConverterLambda COLOR_TO_VECTOR = new ConverterLambda(1, (byte) 3);
    public static final ConverterLambda IDENTITY = new ConverterLambda(1, (byte) 4);
    public static final ConverterLambda PACKED_TO_VECTOR = new ConverterLambda(1, (byte) 5);
    public static final ConverterLambda VECTOR_TO_PACKED = new ConverterLambda(1, (byte) 6);
    public static final ConverterLambda DEFAULT_SPRING = new ConverterLambda(1, (byte) 7);
    public static final ConverterLambda ZERO_OFFSET = new ConverterLambda(1, (byte) 8);
    public static final ConverterLambda LAST_SIZE_PASS = new ConverterLambda(1, (byte) 9);
    public static final ConverterLambda DEFAULT_SPEC = new ConverterLambda(1, (byte) 10);
    public static final ConverterLambda NO_OP = new ConverterLambda(1, (byte) 11);
    public static final ConverterLambda DRAW_RECT = new ConverterLambda(1, (byte) 12);

    @Override
    public final Object invoke(Object it) {
        switch (mode) {
            case 0: {
                // The cast still rejects inputs of another type with ClassCastException before
                // null is returned.
                AnimationInput input = (AnimationInput) it;
                return null;
            }
            case 1: {
                Boolean b = (Boolean) it;
                // Unboxing makes a null input throw NullPointerException; otherwise the same
                // Boolean instance is returned. Modes 1 and 2 behave identically.
                b.booleanValue();
                return b;
            }
            case 2: {
                Boolean b = (Boolean) it;
                b.booleanValue();
                return b;
            }
            case 3: {
                // The color is first converted into the shared conversion space, then its channels
                // are read. The vector is ordered alpha, red, green, blue, so alpha comes first.
                long ut = ColorValue.convert(((ColorValue) it).value, ColorSpaces.conversionSpace);
                float red = ColorValue.red(ut);
                float green = ColorValue.green(ut);
                float blue = ColorValue.blue(ut);
                float alpha = ColorValue.alpha(ut);
                return new Vector4(alpha, red, green, blue);
            }
            case 4: return it;
            case 5: {
                long ut = ((PackedSize) it).packedValue;
                // The high 32 bits hold the first float and the low 32 bits the second; e.g.
                // 0x3F80000040000000L gives (1.0, 2.0).
                return new Vector2(Float.intBitsToFloat((int)(ut >> 32)), Float.intBitsToFloat((int)(ut & 4294967295L)));
            }
            case 6: {
                Vector2 gd = (Vector2) it;
                // Reverses mode 5: the two vector components are packed back into a single long
                // through Packing.packFloats.
                return new PackedSize(Packing.packFloats(gd.first, gd.second));
            }
            case 7: {
                TransitionInput input = (TransitionInput) it;
                return ComposeHelpers.spring(0.0F, 0.0F, null, 7);
            }
            case 8: {
                long packed = ((LastSize) it).packedValue;
                // The packed size is read but ignored; the result is always a zero offset.
                return new OffsetValue(0L);
            }
            case 9: {
                LastSize size = (LastSize) it;
                long packed = size.packedValue;
                // Returns the same LastSize instance it was given.
                return size;
            }
            case 10: {
                TransitionInput input = (TransitionInput) it;
                return Specs.defaultSpec;
            }
            case 11: {
                DrawScope scope = (DrawScope) it;
                // Draws nothing; the cast only checks that the receiver is a DrawScope.
                return Unit.INSTANCE;
            }
            default:
                // Mode 12, and any mode not listed above, fills a rectangle with drawColor over
                // the draw scope.
                DrawScope.drawRect((DrawScope) it, ColorValue.drawColor, 0L, 0.0F, 126);
                return Unit.INSTANCE;
        }
    }
}
