/*
 * Slot content lambdas of the home screen, picked by kind. Kind 2 draws one caption chip per tag
 * of the ParsedKey in arg1: primary text on a rounded primaryContainer background, padded 10 by 4.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable lambdas of the home screen's slots; kind selects the body.
public final class ContentLambda implements Function3<Object, Object, Object, Object> {
    public final Object arg1;
    public final byte kind;

    public ContentLambda(Object arg1, byte kind) {
        this.arg1 = arg1;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 2: { // The detail sheet's tags, one chip each
                Composer c = (Composer) composer;
                // tags is cast to a List, and an empty list draws nothing.
                for (Object tag : (List<?>) ((ParsedKey) arg1).tags) {
                    TextViews.text((String) tag, PaddingModifiers.padding(Backgrounds.background(EmptyModifier.INSTANCE, Colors.primaryContainer, Shapes.rounded(12.0F)), 10.0F, 4.0F),
                            Colors.primary, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.CAPTION, c, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default:
                // Unknown kinds fail with the kind value.
                throw new AssertionError(kind);
        }
    }
}
