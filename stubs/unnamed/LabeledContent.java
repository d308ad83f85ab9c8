// Stand-in for material3's labelled content: the label's text, then the content.
package unnamed;

public final class LabeledContent {
    public static final LabeledContent defaults = new LabeledContent();

    public void render(String label, Boolean enabled, ContentScope scope, TriFunction content, Task action, Composer composer, int changed) {
        TextViews.text(label, null, Colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, TextStyles.BODY, composer, 0, 0, 131066);
        content.invoke(scope, composer, 0);
    }
}
