/*
 * Declares drawing, bounds and clearing operations together with start, end and cancel
 * notifications; no implementation is given here.
 */
package unnamed;

public interface RenderCallbacks {
   void clear();

   void drawHighlight(Canvas2 canvas, IntSink sink, Layout layout, Style style, Rect bounds, Rect clip);

   void drawText(Canvas2 canvas, Paint2 paint, Path path, Color color);

   void moveRange(Canvas2 from, Canvas2 to);

   void onCancel();

   void onEnd();

   void onStart();

   void setBounds(Rect bounds);
}
