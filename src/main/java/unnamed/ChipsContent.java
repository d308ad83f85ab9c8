/*
 * Builds the home chip row. An "All" chip bound to a null category comes first, then one chip per
 * feed category, labeled by its key. A chip counts as selected when its category equals the
 * state's selectedCategory, and selection switches its fill and text colors. Tapping a chip passes
 * its category, or null, to onChipClick.
 */
package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Kind 0: the category chips, "All" first (no category) then the feed's categories; the selected one is filled. */
public final class ChipsContent implements Function3<Object, Object, Object, Object> {
    public final FeedData feed;
    public final UiState state;
    public final Function1 onChipClick;
    public final byte kind;

    public ChipsContent(FeedData feed, UiState state, Function1 onChipClick, byte kind) {
        this.feed = feed;
        this.state = state;
        this.onChipClick = onChipClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Layouts.startLayout(composer, UiCommon.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        chip(null, SqlUtil.stringResource(R.string.home_all, composer), composer);
        for (Category category : feed.categories) {
            chip(category, category.key, composer);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    private void chip(Category category, String label, Composer composer) {
        // areEqual treats two nulls as equal, so "All" is selected when selectedCategory is null.
        // Category is a data class, so chips with equal keys match.
        boolean selected = ObjectUtil.areEqual(category, state.selectedCategory);
        Task tap = () -> onChipClick.invoke(category);
        // A selected chip gets the primary fill, and the others get primaryContainer. Both use
        // 16-unit corners, and the clickable modifier sits inside the background.
        Modifier chip = Backgrounds.background(Clickables.clickable(EmptyModifier.INSTANCE, null, true, null, tap, composer, 5), selected ? Colors.primary : Colors.primaryContainer, Sizes.of(16.0F));
        Layouts.startLayout(composer, PaddingModifiers.padding(chip, 12.0F, 6.0F), RowPolicies.rowPolicy(Arrangements.START, ComposeNodes.centerVertically, composer, 48));
        // Text is container-colored on a selected chip and textPrimary otherwise.
        TextViews.text(label, null, selected ? Colors.container : Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 131066);
        // Closes this chip's inner row. The outer row is closed once, after the loop.
        composer.end(true);
    }
}
