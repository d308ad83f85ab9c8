package unnamed;

import com.kaicn.lelebaoku.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The home grid's fixed entries (loading, footer) and the parts its entries share: a line of text and a game card. */
public final class FeedSlots {
    /**
     * The home grid's first-load entry. It shows only the home_loading text in body style.
     */
    public static final ComposableBlock skeleton = new ComposableBlock(-1184204467, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        text(SqlUtil.stringResource(R.string.home_loading, (Composer) composer), TextStyles.BODY, (Composer) composer);
        return Unit.INSTANCE;
    });
    /**
     * This draws the same loading text as skeleton but is kept as its own block.
     */
    public static final ComposableBlock categoryLoading = new ComposableBlock(1601342611, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        text(SqlUtil.stringResource(R.string.home_loading, (Composer) composer), TextStyles.BODY, (Composer) composer);
        return Unit.INSTANCE;
    });
    /**
     * The footer draws nothing but an empty spacer 24 high below the last entry.
     */
    public static final ComposableBlock footer = new ComposableBlock(-1318440125, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        BoxUtil.spacer((Composer) composer, UiCommon.height(EmptyModifier.INSTANCE, 24.0F));
        return Unit.INSTANCE;
    });

    /**
     * Draws the text in the primary colour with the given style.
     */
    public static void text(String text, TextStyle style, Composer composer) {
        TextViews.text(text, null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    // A game's card: the art's placeholder word (no art is drawn), the name and its players; a tap gives the game to onClick.
    public static void gameCard(ParsedKey game, Function1 onClick, Composer composer) {
        // The group is keyed by the game's id, so a card's group follows its game rather than its
        // place in the grid.
        composer.startGroup(game.id.hashCode());
        Task tap = () -> onClick.invoke(game);
        Layouts.startLayout(composer, PaddingModifiers.padding(Clickables.clickable(EmptyModifier.INSTANCE, null, true, null, tap, composer, 5), 8.0F, 8.0F),
                ColumnPolicies.columnPolicy(Arrangements.TOP, ComposeNodes.start, composer, 0));
        TextViews.text(SqlUtil.stringResource(R.string.home_art, composer), null, Colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.CAPTION, composer, 0, 0, 131066);
        text(game.name, TextStyles.SUBTITLE, composer);
        // This closes the layout opened by startLayout. It must come before endGroup so the
        // nesting matches.
        composer.end(true);
        composer.endGroup(false);
    }
}
