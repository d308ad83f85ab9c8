// Stand-in for compose-ui's ComposeView: composes its content into a layout node tree, gives the
// screen as text (texts, [clickable labels] and <text fields>, in order), runs a clickable node by its
// label, types into the first text field and scrolls the first scrollable node.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class ComposeHostView extends ViewGroup {
    public Object parentCompositionContext;
    public Composition composition;
    private final PlacementScope placementScope = new PlacementScope();

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableBlock content) {
        // The composition is made here whether or not the view is attached; ComposeView waits
        // until it is attached to a window.
        if (composition == null) {
            Context context = getContext();
            ProvidedValue[] locals = {
                    AndroidLocals.LOCAL_VIEW.provides(this),
                    AndroidLocals.LOCAL_CONTEXT.provides(context),
                    AndroidLocals.LOCAL_RESOURCES.provides(context.getResources()),
            };
            composition = new Composition(new LayoutNode(), CompositionLocalMap.EMPTY.plus(locals));
            composition.onApplied = this::invalidate;
        }
        composition.setContent((Function2<Object, Object, Object>) content);
    }

    // Runs the recompositions that state changes have asked for.
    public void recomposeNow() {
        if (composition != null) {
            composition.recompose();
        }
    }

    public PlacementScope getPlacementScope() {
        return placementScope;
    }

    public LayoutNode getRoot() {
        return composition == null ? null : composition.root;
    }

    public String getScreenText() {
        ArrayList<String> lines = new ArrayList<>();
        if (composition != null) {
            for (LayoutNode child : composition.root.children) {
                describe(child, lines);
            }
        }
        return String.join("\n", lines);
    }

    // Runs the handler of the first enabled clickable node with this label; false when none.
    public boolean tap(String label) {
        ClickableElement click = composition == null ? null
                : find(composition.root, node -> clickOf(node) != null && label(node).equals(label) ? clickOf(node) : null);
        if (click == null) {
            return false;
        }
        click.onClick.invoke();
        recomposeNow();
        return true;
    }

    // Types text into the first text field, in place of its value; false when there is none.
    public boolean type(String text) {
        TextInputElement field = composition == null ? null : find(composition.root, ComposeHostView::fieldOf);
        if (field == null) {
            return false;
        }
        field.value.setValue(text);
        recomposeNow();
        return true;
    }

    private static TextInputElement fieldOf(LayoutNode node) {
        for (Modifier element : node.elements()) {
            if (element instanceof TextInputElement) {
                return (TextInputElement) element;
            }
        }
        return null;
    }

    // The first node, depth first, that match gives a value for; that value, or null.
    private static <T> T find(LayoutNode node, Function<LayoutNode, T> match) {
        T found = match.apply(node);
        if (found != null) {
            return found;
        }
        for (LayoutNode child : node.children) {
            found = find(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Scrolls the first scrollable node by dy pixels through its ScrollBy semantics action, as an
    // accessibility service would; returns the distance consumed (0 without a scrollable node).
    public float scroll(float dy) {
        SemanticsItem scrollable = composition == null ? null : find(composition.root, ComposeHostView::scrollOf);
        if (scrollable == null) {
            return 0;
        }
        Object consumed = new SliderValueLambda(new ScrollHost(scrollable), null).invoke(dy, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        recomposeNow();
        return (Float) consumed;
    }

    private static SemanticsItem scrollOf(LayoutNode node) {
        for (Modifier element : node.elements()) {
            if (element instanceof ValueModifier && ((ValueModifier) element).name.equals("verticalScroll")) {
                return (SemanticsItem) ((ValueModifier) element).values[0];
            }
        }
        return null;
    }

    private static ClickableElement clickOf(LayoutNode node) {
        for (Modifier element : node.elements()) {
            if (element instanceof ClickableElement && ((ClickableElement) element).enabled) {
                return (ClickableElement) element;
            }
        }
        return null;
    }

    private static void describe(LayoutNode node, ArrayList<String> lines) {
        if (clickOf(node) != null) {
            lines.add("[" + label(node) + "]");
            return;
        }
        if (fieldOf(node) != null) {
            lines.add("<" + label(node) + ">");
            return;
        }
        for (Modifier element : node.elements()) {
            if (element instanceof TextElement) {
                lines.add(((TextElement) element).text);
            }
        }
        for (LayoutNode child : node.children) {
            describe(child, lines);
        }
    }

    // The texts of a node and its children, joined by spaces.
    private static String label(LayoutNode node) {
        ArrayList<String> texts = new ArrayList<>();
        collectTexts(node, texts);
        return String.join(" ", texts);
    }

    private static void collectTexts(LayoutNode node, ArrayList<String> texts) {
        for (Modifier element : node.elements()) {
            if (element instanceof TextElement) {
                texts.add(((TextElement) element).text);
            }
        }
        for (LayoutNode child : node.children) {
            collectTexts(child, texts);
        }
    }

    /**
     * Lays out nothing, unlike ComposeView, which lays out its one child within the padding.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
