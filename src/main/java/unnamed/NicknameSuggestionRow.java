/*
 * Composable content lambda that renders one navigation entry with the stored modifier, or an
 * empty group when no entry remains to show. When the row is not visible and the scope's selected
 * value is not suggestionValue, the entry passed in is swapped for the last equal entry in the
 * suggestions state, or for null if none is equal.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NicknameSuggestionRow implements Function4<Object, Object, Object, Object, Object> {
    public final SuggestionScope suggestionScope;
    public final NavEntry suggestionValue;
    public final boolean isVisible;
    public final ModifierProvider modifier;
    public final MutableState suggestions;

    public NicknameSuggestionRow(SuggestionScope suggestionScope, NavEntry navEntry, boolean z, ModifierProvider modifierProvider, MutableState stateValue) {
        this.suggestionScope = suggestionScope;
        this.suggestionValue = navEntry;
        this.isVisible = z;
        this.modifier = modifierProvider;
        this.suggestions = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope session = (AnimatedScope) obj;
        NavEntry navEntry = (NavEntry) obj2;
        Composer context2 = (Composer) obj3;
        ((Integer) obj4).getClass();
        // When the selected value equals this row's suggestionValue, or the row is visible, the
        // entry passed in is used unchanged.
        boolean same = NumberUtils.same(this.suggestionScope.selectedState.getValue(), this.suggestionValue);
        if (!this.isVisible && !same) {
            // Look up the last matching entry in the current suggestions
            List value = (List) this.suggestions.getValue();
            // The iterator starts past the end and walks backwards, so the last match in the list
            // wins. An empty list leaves found null.
            ListIterator listIterator = value.listIterator(value.size());
            NavEntry found = null;
            while (listIterator.hasPrevious()) {
                NavEntry previous = (NavEntry) listIterator.previous();
                if (NumberUtils.same(navEntry, previous)) {
                    found = previous;
                    break;
                }
            }
            navEntry = found;
        }
        if (navEntry == null) {
            // Each branch opens its own group key, so the composer keeps the empty content and the
            // filled content apart.
            context2.startGroup(872360807);
            context2.endGroup(false);
        } else {
            context2.startGroup(-1218785318);
            Formatter.renderItem(navEntry, this.modifier, Composables.composableLambda(-1138044367, new SuggestionContent(navEntry, session, (byte) 19), context2), context2, 384);
            context2.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
