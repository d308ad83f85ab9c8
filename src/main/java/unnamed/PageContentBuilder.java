/*
 * Fills a lazy grid scope with the items of a feed page, chosen from the loading result held in
 * UiState. Each LoadResult case adds its own keyed items: a skeleton while loading, an error item
 * with retry, an empty item, or the full page. The full page is an optional banner, chips, then
 * either the non-empty feed sections or the items of the selected category, and then a footer. The
 * click and retry callbacks given to the constructor are passed unchanged into the item content
 * objects.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class PageContentBuilder implements OneArgFunction {
    public final UiState state;
    public final OneArgFunction onChipClick;
    public final Task onCategoryRetry;
    public final OneArgFunction onItemClick;
    public final OneArgFunction onItemSecondaryAction;
    public final Task onEmptyAction;
    public final Task onRetry;

    public PageContentBuilder(UiState state, OneArgFunction onChipClick, Task onCategoryRetry, OneArgFunction onItemClick, OneArgFunction onItemSecondaryAction, Task onEmptyAction, Task onRetry) {
        this.state = state;
        this.onChipClick = onChipClick;
        this.onCategoryRetry = onCategoryRetry;
        this.onItemClick = onItemClick;
        this.onItemSecondaryAction = onItemSecondaryAction;
        this.onEmptyAction = onEmptyAction;
        this.onRetry = onRetry;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        GridContentScope scope = (GridContentScope) obj;
        UiState state = this.state;
        LoadResult feedResult = state.feed;
        LoadResultLoading loading = LoadResultLoading.INSTANCE;
        // Loading is recognised by equality with the singleton. In this case, and in the error
        // case below, only one item is added and no footer.
        if (ObjectUtil.areEqual(feedResult, loading)) {
            GridContentScope.item(scope, "skeleton", FeedSlots.skeleton, 2);
        } else if (feedResult instanceof LoadResultError) {
            // A feed error passes the failed result and onRetry into the error item, so retrying
            // is left to the caller's callback.
            ErrorItemContent errorContent = new ErrorItemContent(feedResult, this.onRetry, (byte) 1);
            GridContentScope.item(scope, "error", new ComposableBlock(-2068632774, true, errorContent), 2);
        } else {
            // Any LoadResult that is neither loading, error nor success ends at unreachable, and
            // the method returns null instead of Unit.
            if (!(feedResult instanceof LoadResultSuccess)) {
                Preconditions.unreachable();
                return null;
            }
            FeedData feedData = (FeedData) ((LoadResultSuccess) feedResult).value;
            ArrayList banners = feedData.banners;
            ArrayList sections = feedData.sections;
            // The empty item needs both no banners and no section with items. For example, with no
            // banners and sections A (0 items) and B (3 items), hasItems becomes true and the page
            // is built. Returning here skips the chips and the footer.
            if (banners.isEmpty()) {
                // Without banners the page is empty unless some section has items.
                boolean hasItems = false;
                int sectionCount = sections.size();
                for (int index = 0; index < sectionCount; index++) {
                    if (!((FeedSection) sections.get(index)).items.isEmpty()) {
                        hasItems = true;
                        break;
                    }
                }
                if (!hasItems) {
                    EmptyItemContent emptyContent = new EmptyItemContent(this.onEmptyAction, (byte) 2);
                    GridContentScope.item(scope, "empty", new ComposableBlock(-205137165, true, emptyContent), 2);
                    return Unit.INSTANCE;
                }
            }
            OneArgFunction onItemClick = this.onItemClick;
            // The banner item is added only when banners exist, and it gets the whole feed data.
            if (!feedData.banners.isEmpty()) {
                ClickableRowContent bannerContent = new ClickableRowContent((byte) 3, onItemClick, feedData);
                GridContentScope.item(scope, "banner", new ComposableBlock(202330858, true, bannerContent), 2);
            }
            // Chips are always shown on a non-empty page, whether or not a category is selected.
            ChipsContent chipsContent = new ChipsContent(feedData, state, this.onChipClick, (byte) 0);
            GridContentScope.item(scope, "chips", new ComposableBlock(246942744, true, chipsContent), 2);
            Category selectedCategory = state.selectedCategory;
            OneArgFunction onItemSecondaryAction = this.onItemSecondaryAction;
            // With no selected category the feed sections are listed. Otherwise only the
            // category's own load result is shown under the chips.
            if (selectedCategory == null) {
                // Empty sections are filtered out so that they get no header and no items.
                ArrayList nonEmptySections = new ArrayList<>();
                int sectionCount = sections.size();
                for (int index = 0; index < sectionCount; index++) {
                    Object next = sections.get(index);
                    if (!((FeedSection) next).items.isEmpty()) {
                        nonEmptySections.add(next);
                    }
                }
                for (Object sectionObj : nonEmptySections) {
                    FeedSection section = (FeedSection) sectionObj;
                    String key = section.key;
                    ArrayList items = section.items;
                    HeaderContent headerContent = new HeaderContent(section, (byte) 5);
                    // Header keys are "section:" plus the section key, and row keys below extend
                    // the same prefix, so the keys of different sections differ only through their
                    // section keys.
                    GridContentScope.item(scope, "section:" + key, new ComposableBlock(-1423783398, true, headerContent), 2);
                    // The layout comes from a case-sensitive substring check, and "new" is checked
                    // before "hot". For example, "hot-new" gives GRID, "hot" gives HOT_LIST, and
                    // "New" gives LIST. HOT_LIST and LIST both take the list branch below.
                    SectionLayout layout = StringsKt.contains(key, "new", false) ? SectionLayout.GRID : StringsKt.contains(key, "hot", false) ? SectionLayout.HOT_LIST : SectionLayout.LIST;
                    if (layout == SectionLayout.GRID) {
                        // Split the items into rows of two.
                        int itemCount = items.size();
                        // The capacity is the number of rows, that is, the item count divided by
                        // two and rounded up. Five items give 2 + 1 = 3.
                        ArrayList rows = new ArrayList<>(itemCount / 2 + (itemCount % 2 == 0 ? 0 : 1));
                        // With 5 items, start takes the values 0, 2 and 4, and the rows hold 2, 2
                        // and 1 items. The start >= 0 test stops the loop if start += 2 overflows.
                        for (int start = 0; start >= 0 && start < itemCount; start += 2) {
                            int rowSize = itemCount - start;
                            if (2 <= rowSize) {
                                rowSize = 2;
                            }
                            ArrayList row = new ArrayList<>(rowSize);
                            for (int offset = 0; offset < rowSize; offset++) {
                                row.add(items.get(offset + start));
                            }
                            rows.add(row);
                        }
                        for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
                            List row = (List) rows.get(rowIndex);
                            ClickableRowContent rowContent = new ClickableRowContent((byte) 1, onItemClick, row);
                            // Each row is one grid item with a key such as "section:new:row0".
                            GridContentScope.item(scope, "section:" + key + ":row" + rowIndex, new ComposableBlock(-933254162, true, rowContent), 2);
                        }
                    } else {
                        // List-style sections add a single interval covering all items, whose
                        // keys, content types and cells come from index-based factories over the
                        // same list. The grid then asks for entries one by one, rather than this
                        // method adding one item per entry.
                        SectionKeyLambda keyLambda = new SectionKeyLambda(section, (byte) 2);
                        int itemCount = items.size();
                        IndexedKeyFactory keyFactory = new IndexedKeyFactory(keyLambda, items, (byte) 7);
                        ListContentType contentType = new ListContentType(items, (byte) 1);
                        ItemCellContent cellContent = new ItemCellContent(items, onItemClick, onItemSecondaryAction, (byte) 2);
                        ComposableBlock cellBlock = new ComposableBlock(802480018, true, cellContent);
                        scope.intervals.addInterval(itemCount, new GridItemInterval(keyFactory, contentType, cellBlock));
                    }
                }
            } else {
                LoadResult categoryResult = state.categoryItems;
                // Category results follow the same loading and error pattern as the feed, but
                // retry goes through onCategoryRetry and the items get their own "cat-" keys.
                if (ObjectUtil.areEqual(categoryResult, loading)) {
                    GridContentScope.item(scope, "cat-loading", FeedSlots.categoryLoading, 2);
                } else if (categoryResult instanceof LoadResultError) {
                    ErrorItemContent categoryError = new ErrorItemContent(categoryResult, this.onCategoryRetry, (byte) 0);
                    GridContentScope.item(scope, "cat-error", new ComposableBlock(-1813601899, true, categoryError), 2);
                } else {
                    // An unknown category result also returns null here, so the footer is not
                    // added.
                    if (!(categoryResult instanceof LoadResultSuccess)) {
                        Preconditions.unreachable();
                        return null;
                    }
                    List categoryItems = (List) ((LoadResultSuccess) categoryResult).value;
                    if (categoryItems.isEmpty()) {
                        // An empty category list shows a single item built from the selected
                        // category.
                        HeaderContent emptyCategory = new HeaderContent(selectedCategory, (byte) 6);
                        GridContentScope.item(scope, "cat-empty", new ComposableBlock(745785551, true, emptyCategory), 2);
                    } else {
                        // Category item keys come from a shared lambda rather than a section-based
                        // key, because there is no section here.
                        SharedLambda categoryKeyLambda = new SharedLambda((byte) 23);
                        int itemCount = categoryItems.size();
                        IndexedKeyFactory categoryKeys = new IndexedKeyFactory(categoryKeyLambda, categoryItems, (byte) 6);
                        CategoryContentType categoryContentType = new CategoryContentType(categoryItems, (byte) 1);
                        ItemCellContent categoryCell = new ItemCellContent(categoryItems, onItemClick, onItemSecondaryAction, (byte) 1);
                        ComposableBlock categoryBlock = new ComposableBlock(802480018, true, categoryCell);
                        scope.intervals.addInterval(itemCount, new GridItemInterval(categoryKeys, categoryContentType, categoryBlock));
                    }
                }
            }
            // The footer follows both section and category content. It is reached only on the
            // success path that did not return as empty.
            GridContentScope.item(scope, "footer", FeedSlots.footer, 2);
        }
        return Unit.INSTANCE;
    }
}
