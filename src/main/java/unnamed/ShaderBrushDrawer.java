/*
 * Draw callback that draws the content first and then a round rect with the brush, choosing one of
 * three paths. When hasSingleColor is set, it draws over the full area. When the x half of
 * startOffset is below threshold, it draws clipped to the canvas inset by inset on each side.
 * Otherwise it passes startOffset through ObjectUtil.shrink with threshold and draws at srcOffset
 * and srcSize, tinted by colorFilter.
 */
package unnamed;

import kotlin.Unit;

public final class ShaderBrushDrawer implements DrawBlock {

   public final boolean hasSingleColor;
   public final Brush brush;
   public final float inset;
   public final float threshold;
   public final long startOffset;
   public final long srcOffset;
   public final long srcSize;
   public final ColorFilter colorFilter;

   public ShaderBrushDrawer(
         boolean hasSingleColor,
         BrushImpl brush,
         long startOffset,
         float threshold,
         float inset,
         long srcOffset,
         long srcSize,
         ColorFilter colorFilter
   ) {
      this.hasSingleColor = hasSingleColor;
      this.brush = brush;
      this.startOffset = startOffset;
      this.threshold = threshold;
      this.inset = inset;
      this.srcOffset = srcOffset;
      this.srcSize = srcSize;
      this.colorFilter = colorFilter;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawScope drawScope = (DrawScope) receiver;
      drawScope.drawContent();
      Brush brush = this.brush;
      long startOffset = this.startOffset;
      CanvasScope canvasScope = drawScope.canvasScope;
      if (!this.hasSingleColor) {
         // startOffset packs two floats into one long. The high 32 bits hold the first value,
         // which is decoded here by shifting and reinterpreting the bits as a float.
         float start = Float.intBitsToFloat((int) (startOffset >> 32));
         float threshold = this.threshold;
         if (start < threshold) {
            // The canvas size packs width in the high bits and height in the low bits. For
            // example, a 100x60 canvas with inset 4 clips to (4, 4)-(96, 56).
            float clipRight = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - this.inset;
            float clipBottom = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - this.inset;
            DrawTarget target = canvasScope.context;
            long previousSize = target.getSize();
            // This save is paired with restoreCanvas in the finally block, so the clip cannot
            // carry over into later drawing even if drawing throws.
            target.getCanvas().save();

            try {
               ((DrawTarget) ((TransformScope) target.transform).target).getCanvas().clipRect(this.inset, this.inset, clipRight, clipBottom, 0);
               DrawUtil.drawRoundRect(
                     drawScope,
                     brush,
                     0L, 0L, startOffset, null, 246
               );
            } finally {
               RuntimeUtil.restoreCanvas(target, previousSize);
            }
            return Unit.INSTANCE;
         }

         startOffset = ObjectUtil.shrink(threshold, startOffset);
         ColorFilter colorFilter = this.colorFilter;
         DrawUtil.drawRoundRect(
               drawScope,
               brush,
               this.srcOffset, this.srcSize, startOffset, colorFilter, 208
         );
         return Unit.INSTANCE;
      }

      DrawUtil.drawRoundRect(
            drawScope,
            brush,
            0L, 0L, startOffset, null, 246
      );
      return Unit.INSTANCE;
   }
}
