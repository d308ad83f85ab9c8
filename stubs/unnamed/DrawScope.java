// Stand-in for compose-ui-graphics' DrawScope: counts the content and rectangle draws.
package unnamed;

public class DrawScope {
    public final CanvasScope canvasScope;
    public int contentDraws;
    public int rectDraws;

    public DrawScope(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    public void drawContent() {
        contentDraws++;
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, float alpha, int defaults) {
        scope.rectDraws++;
    }
}
