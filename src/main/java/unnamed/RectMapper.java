/*
 * Mapper for a ViewportHost whose byte id selects the behavior. Id 0 creates a Target, id 1
 * refreshes the owner, and any other id maps a Curve to the selection's bounding rectangle in that
 * curve's local space. The rectangle spans both selection handles horizontally, runs from the
 * higher of the two cursor tops to the lower handle plus 25 density units, and is built in root
 * space before being converted through window coordinates.
 */
package unnamed;

import kotlin.Unit;

public final class RectMapper implements Mapper {
   public final byte id;
   public final ViewportHost owner;

   public RectMapper(ViewportHost owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      byte id = this.id;
      ViewportHost owner = this.owner;
      switch (id) {
         case 0: {
            return new Target(owner, (byte) 6);
         }
         case 1: {
            // Refreshes the owner and returns Unit.
            owner.refresh();
            return Unit.INSTANCE;
         }
         default: {
            Curve target = (Curve) value;
            Series series = owner.series;
            Rect empty = Rect.EMPTY;
            Rect rect;
            if (series != null) {
               // A stale series is treated as absent, which yields Rect.EMPTY.
               if (series.stale) {
                  series = null;
               }
               if (series != null) {
                  IntSink startSink = owner.sink;
                  // The selection packs the start offset into the high 32 bits and the end offset into the low 32 bits.
                  long selection = owner.selection().value;
                  int base = Constants.base;
                  // The start and end offsets are each passed to owner.sink before the handle
                  // positions are read.
                  int start = (int) (selection >> 32);
                  startSink.accept(start);
                  IntSink endSink = owner.sink;
                  int end = (int) (owner.selection().value & 0xffffffffL);
                  endSink.accept(end);
                  Series startSeries = owner.series;
                  long endHandle = 0L;
                  Curve startCurve;
                  long startHandle;
                  // Without coordinates, a handle position falls back to 0, which packs x = 0 and
                  // y = 0.
                  if (startSeries != null && (startCurve = startSeries.coordinates()) != null) {
                     startHandle = startCurve.localToRoot(owner.handlePosition(true));
                  } else {
                     startHandle = 0L;
                  }
                  Series endSeries = owner.series;
                  if (endSeries != null) {
                     Curve endCurve = endSeries.coordinates();
                     if (endCurve != null) {
                        endHandle = endCurve.localToRoot(owner.handlePosition(false));
                     }
                  }
                  Series startTopSeries = owner.series;
                  float endTop = 0.0F;
                  Curve startTopCurve;
                  float startTop;
                  if (startTopSeries != null && (startTopCurve = startTopSeries.coordinates()) != null) {
                     Axis axis = series.layout();
                     float cursorTop = axis != null ? axis.result.boxAt(start).top : 0.0F;
                     // Packs x = 0 and y = the cursor box top, maps that point to root, and keeps
                     // only the low 32 bits, which is the root y as float bits.
                     startTop = Float.intBitsToFloat((int) (startTopCurve.localToRoot((long) Float.floatToRawIntBits(0.0F)
                           << 32 | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                  } else {
                     startTop = 0.0F;
                  }
                  Series endTopSeries = owner.series;
                  if (endTopSeries != null) {
                     Curve endTopCurve = endTopSeries.coordinates();
                     if (endTopCurve != null) {
                        Axis axis = series.layout();
                        float cursorTop = axis != null ? axis.result.boxAt(end).top : 0.0F;
                        endTop = Float.intBitsToFloat((int) (endTopCurve.localToRoot((long) Float.floatToRawIntBits(0.0F) << 32
                              | Float.floatToRawIntBits(cursorTop) & 0xffffffffL) & 0xffffffffL));
                     }
                  }
                  // The high 32 bits of each packed handle hold x, so left and right are the
                  // smaller and larger handle x.
                  int startXBits = (int) (startHandle >> 32);
                  float startX = Float.intBitsToFloat(startXBits);
                  int endXBits = (int) (endHandle >> 32);
                  float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                  float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                  float top = Math.min(startTop, endTop);
                  float lowest = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                        Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                  // Bottom sits 25 density units below the lower handle. With density 2 and handle
                  // ys of 300 and 320, bottom is 320 + 50 = 370.
                  float bottom = ((DensityScope) series.scope.density).density() * 25.0F + lowest;
                  rect = new Rect(left, top, right, bottom);
               } else {
                  rect = empty;
               }
            } else {
               rect = empty;
            }
            Series current = owner.series;
            if (current != null) {
               Curve curve = current.coordinates();
               if (curve != null) {
                  // The rectangle's top-left is mapped from root to window, then into the target's
                  // local space, keeping the size. If either side is detached, Rect.EMPTY is
                  // returned.
                  if (curve.isAttached() && target.isAttached()) {
                     long topLeft = rect.topLeft();
                     empty = Interpolator.rect(target.windowToLocal(Geometry.rootOf(curve).toWindow(topLeft)), rect.size());
                  }
                  return empty;
               }
            }
            // Null means no coordinates are available, as distinct from an empty rectangle.
            return null;
         }
      }
   }
}
