/*
 * Replacement span that takes no width and draws nothing. getSize records the paint's font
 * metrics, marks the span laid out, and reports an error if descent does not exceed ascent.
 * getLaidOutHeight reports a state error when called before layout and always returns 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
   public Paint.FontMetricsInt fontMetrics;
   public boolean laidOut;

   public final Paint.FontMetricsInt getFontMetrics() {
      Paint.FontMetricsInt fontMetrics = this.fontMetrics;
      // Reading the metrics before getSize has run raises the uninitialized-field error.
      if (fontMetrics == null) {
         ObjectUtil.throwUninitialized("fontMetrics");
         throw null;
      }
      return fontMetrics;
   }

   public final int getLaidOutHeight() {
      if (!this.laidOut) {
         Log2.stateError("PlaceholderSpan is not laid out yet.");
      }
      return 0;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
         Paint paint) {
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
      this.laidOut = true;
      paint.getTextSize();
      this.fontMetrics = paint.getFontMetricsInt();
      // Ascent is negative above the baseline and descent positive below it. For example, ascent
      // -10 and descent 3 give a height of 13, while descent not greater than ascent means a
      // height of zero or less.
      if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
         Log2.argumentError("Invalid fontMetrics: line height can not be negative.");
      }
      // The span holds no width of its own, so it takes none on the line.
      return 0;
   }
}
