/*
 * Bundles many small, unrelated callbacks behind one UnaryFunction. invoke switches on kind, casts
 * target to the owner type that branch expects, and casts arg to that branch's input type. The
 * branches cover cycle-safe text for collections and maps, inset ruler placement, border drawing
 * with cached paths and bitmaps, a game-list database query, a view-tree tag lookup and
 * edit-command formatting. Branches that act by side effect return Unit.INSTANCE, and the others
 * return the value they build. A kind that doesn't match the target's runtime type fails with
 * ClassCastException, which the catch passes on unchanged through rethrow, as it does for any
 * checked exception thrown inside.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.kaicn.lelebaoku.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Single-argument callback that runs one of several small bodies, chosen by kind.
public final class DispatchFunction implements UnaryFunction {

    /**
     * Selects the switch branch. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default once-only sink.
     */
    public final byte kind;
    /**
     * The owner object each branch casts to its own type, so target and kind must be chosen
     * together.
     */
    public final Object target;

    /**
     * Fixes kind to 26, the edit-command formatter; current is the command that line gets marked
     * with " > ". The buffer argument is not kept.
     */
    public DispatchFunction(EditCommand current, EditBuffer buffer) {
        this.kind = 26;
        this.target = current;
    }

    @Override
    public final Object invoke(Object arg) {
        // Anything thrown, checked or not, leaves through rethrow without wrapping.
        try {
        switch (kind) {
            case 0: {
                BaseCollection owner = (BaseCollection) target;
                // The collection itself is written as a placeholder instead of through
                // String.valueOf, so a collection that holds itself doesn't format itself.
                return (arg == owner) ? "(this Collection)" : String.valueOf(arg);
            }
            case 1: {
                BaseMap owner = (BaseMap) target;
                Map.Entry entry = (Map.Entry) arg;
                // Fails with NullPointerException on a null entry before any formatting starts.
                entry.getClass();
                Object key = entry.getKey();
                // Key and value are checked separately. For example, key "a" with the map itself
                // as value gives "a=(this Map)".
                String keyStr = key == owner ? "(this Map)" : String.valueOf(key);
                Object value = entry.getValue();
                String valueStr = value == owner ? "(this Map)" : String.valueOf(value);
                StringBuilder sb = new StringBuilder(keyStr);
                sb.append('=');
                sb.append(valueStr);
                return sb.toString();
            }
            case 2: {
                ActionNode owner = (ActionNode) target;
                // Passes the payload together with the value that SharedUtils.lookup finds for
                // this owner under LocalKeys.key.
                owner.handler.handle((Payload) arg, SharedUtils.lookup(owner, LocalKeys.key));
                return Unit.INSTANCE;
            }
            case 3: {
                StateTracker owner = (StateTracker) target;
                StateChange change = (StateChange) arg;
                // A change whose order is Integer.MAX_VALUE is skipped entirely and still returns
                // Unit.
                if (change.order() != Integer.MAX_VALUE) {
                    // A dirty delta is committed first, so the added entries below are read after
                    // the commit.
                    if (change.delta().dirty) {
                        change.commit();
                    }
                    // Each added node is applied with its count from the delta, against the
                    // change's own state.
                    for (Map.Entry entry : (Set<Map.Entry>) change.delta().added.entrySet()) {
                        ContentHolder node = (ContentHolder) entry.getKey();
                        owner.apply(node, ((Number) entry.getValue()).intValue(), change.state());
                    }
                    // Then each earlier state is visited, from the state before this change back
                    // to the root state. That root state itself is not visited, and every node
                    // recorded there is applied again with its count at that state.
                    PointerState currentState = change.state().previous;
                    // The walk ends only on a state equal to the root's state, so the previous
                    // chain must reach it.
                    while (!currentState.equals(owner.root.rootState())) {
                        Map map = owner.entriesOf(currentState);
                        for (Object element : map.keySet()) {
                            ContentHolder node = (ContentHolder) element;
                            owner.apply(node, owner.countOf(currentState, node), currentState);
                        }
                        currentState = currentState.previous;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ElementHolder owner = (ElementHolder) target;
                // Returns whatever the chain's append gives back for the owner's element.
                return ((Chain) arg).append(owner.element);
            }
            case 5: {
                InsetsOwner owner = (InsetsOwner) target;
                PlacementScope placementScope = (PlacementScope) arg;
                InsetsView view = owner.view;
                // Nothing is placed unless the insets listener reports at least one active inset
                // type.
                if (view.getInsetsListener().activeTypes.count() > 0) {
                    Ruler defaultRuler = InsetRulers.defaultRuler;
                    placementScope.active = true;
                    PlaceableNode node = placementScope.node;
                    LayoutCoords coordinates = node.coordinates();
                    // When the stored offset still equals this fixed value, offset and size are
                    // filled from the node's window position (rounded) and measured size before
                    // the rulers are placed.
                    if (PackedOffsets.same(placementScope.offset, 9223372034707292159L)) {
                        placementScope.offset = GraphicsUtils.roundOffset(coordinates.toWindow(0L));
                        placementScope.size = coordinates.measuredSize();
                    }
                    node.layoutNode().rulerTracker.mark();
                    long size = coordinates.measuredSize();
                    InsetsMap insets = view.getInsetsListener().insets;
                    // Packed size: width in the high 32 bits, height in the low 32 bits.
                    int width = (int) (size >> 32);
                    // Example: a packed size of 0x0000019000000320 gives width 0x190 = 400 and
                    // height 0x320 = 800.
                    int height = (int) (size & 0xffffffffL);
                    // For each inset type, the current and maximum rulers are always provided. The
                    // source and target rulers are provided only while that type's visible state
                    // is true.
                    for (InsetType type : InsetRulers.types) {
                        Object found = insets.get(type);
                        // The cast assumes insets holds an entry for every type in
                        // InsetRulers.types.
                        InsetValues values = (InsetValues) found;
                        InsetRulers.provideRuler(placementScope, ((InsetRulerPair) type).ruler, values.current, width, height);
                        if ((Boolean) values.visible.getValue()) {
                            InsetRulers.provideRuler(placementScope, values.sourceRuler, values.source, width, height);
                            InsetRulers.provideRuler(placementScope, values.targetRuler, values.target, width, height);
                        }
                        InsetRulers.provideRuler(placementScope, ((InsetRulerPair) type).maxRuler, values.maximum, width, height);
                    }
                    // Cutout rectangles and cutoutRulers are read in parallel by index, so sides
                    // needs at least as many entries as there are rects.
                    ItemVector cutoutRects = view.getInsetsListener().cutouts;
                    if (cutoutRects.isNotEmpty()) {
                        SnapshotList sides = view.getInsetsListener().cutoutRulers;
                        Object[] elements = cutoutRects.content;
                        int count = cutoutRects.size;
                        // Only the first size slots of the backing array are live, so the loop
                        // uses size, not content.length.
                        for (int index = 0; index < count; index++) {
                            ValueState rectState = (MutableValueState) elements[index];
                            SideRulers rulers = (SideRulers) sides.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            // Each side of the cutout Rect is provided to the matching side ruler.
                            placementScope.provide(rulers.left(), rect.left);
                            placementScope.provide(rulers.top(), rect.top);
                            placementScope.provide(rulers.right(), rect.right);
                            placementScope.provide(rulers.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ValueMapper owner = (ValueMapper) target;
                // Maps only the request's value field through the owner.
                return owner.map(((ResourceRequest) arg).value);
            }
            case 7: {
                Resources owner = (Resources) target;
                // Resolves the request against the Resources object held as target.
                return SharedUtils.resolveResource((ResourceRequest) arg, owner);
            }
            case 8: {
                HandlePositionSource owner = (HandlePositionSource) target;
                ((SemanticsReceiver) arg).set(HandleInfoKeys.KEY, new HandleInfo(HandleType.Cursor, owner.currentPosition(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 9: {
                DensityConsumer owner = (DensityConsumer) target;
                owner.applyDensity((DensityScope) arg);
                return Unit.INSTANCE;
            }
            case 10: {
                ListenerHost owner = (ListenerHost) target;
                final EffectScope scope = (EffectScope) arg;
                // Both effect branches return a dispose action tied to their owner; kind 4 serves
                // ListenerHost and kind 5 serves ObserverHost.
                return new DisposeAction(owner, (byte) 4);
            }
            case 11: {
                ObserverHost owner = (ObserverHost) target;
                final EffectScope scope = (EffectScope) arg;
                return new DisposeAction(owner, (byte) 5);
            }
            case 12: {
                BorderNode owner = (BorderNode) target;
                DrawCacheScope scope = (DrawCacheScope) arg;
                float width = owner.width;
                DrawResult result;
                // A border is built only when density times width is non-negative and the smaller
                // side of the draw size is positive. Otherwise the branch returns the SimpleAction
                // kind 22 draw.
                if (scope.density() * width >= 0.0F && SizeMath.minDimension(scope.params.size()) > 0.0F) {
                    float strokeWidth;
                    // A width of exactly zero dp still draws a one-pixel hairline. Any other width
                    // becomes pixels rounded up, e.g. 1.5 dp at density 2 gives 3.
                    if (DpMath.equal(owner.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float borderWidth = owner.width;
                        strokeWidth = (float) Math.ceil(scope.density() * borderWidth);
                    }
                    // The stroke is capped at half the smaller side, rounded up. For a 4×10 box,
                    // ceil(4/2) = 2, so min(3, 2) = 2 and half = 1.
                    float min = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(scope.params.size()) / 2.0F));
                    float half = min / 2.0F;
                    // Two floats packed into one long: x in the high bits, y in the low bits.
                    long topLeft = (long) Float.floatToRawIntBits(half) << 32
                            | Float.floatToRawIntBits(half) & 0xffffffffL;
                    // The inset size is the draw size minus one stroke: for 4×10 with min 2 it
                    // packs (2, 8), and topLeft packs (1, 1).
                    float insetWidth = Float.intBitsToFloat((int) (scope.params.size() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.params.size() & 0xffffffffL)) - min;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                            | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubled = min * 2.0F;
                    boolean fill;
                    // fill is chosen when two strokes are wider than the smaller side. For a 3×10
                    // box, min = min(3, ceil(1.5)) = 2 and doubled = 4 > 3, so fill is true; for
                    // 4×10, doubled = 4 is not greater than 4.
                    if (doubled > SizeMath.minDimension(scope.params.size())) {
                        fill = true;
                    } else {
                        fill = false;
                    }

                    // The shape's outline class picks how the border is drawn: a generic path, a
                    // rounded rect or a plain rect.
                    Outline outline = owner.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        SolidFill brush = owner.brush;
                        GenericOutline generic = (GenericOutline) outline;
                        AndroidPathImpl path = generic.path;
                        // When fill is set, the generic path is drawn as a whole by DrawLambda
                        // kind 9, with no bitmap involved.
                        if (fill) {
                            result = scope.onDrawWithContent(new DrawLambda(generic, brush, (byte) 9));
                        } else {
                            TintFilter filter;
                            int config;
                            // With a brush, the tint filter uses the brush colour at full alpha
                            // with mode 5, and config 1 is asked for the bitmap. Without a brush,
                            // config is 0 and there is no filter.
                            if (brush != null) {
                                long color = Colors.copyWithAlpha(1.0F, brush.color);
                                filter = new TintFilter(5, color);
                                config = 1;
                            } else {
                                filter = null;
                                config = 0;
                            }

                            BoundsRect bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;

                            BorderCache cache = owner.cache;
                            // The BorderCache and its path are created on first use and then kept
                            // on the owner for later draws.
                            if (cache == null) {
                                cache = new BorderCache();
                                owner.cache = cache;
                            }
                            AndroidPathImpl borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.borderPath = borderPath;
                            }
                            // The cached path is reset so nothing from an earlier draw remains in
                            // it.
                            borderPath.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // Any NaN edge of the path bounds fails here, before the Android RectF
                            // is filled.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectF = borderPath.rectF;
                            if (rectF == null) {
                                rectF = new RectF();
                                borderPath.rectF = rectF;
                            }
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = borderPath.path;
                            RectF rectToAdd = borderPath.rectF;
                            androidPath.addRect(rectToAdd, Path.Direction.CCW);
                            // Combines the bounds rectangle with the outline path using operation
                            // 0, with the result stored back into borderPath.
                            borderPath.op(borderPath, path, 0);
                            ObjectRef imageRef = new ObjectRef();
                            // The image size is the bounds size rounded up to whole pixels. Bounds
                            // 0.5 to 10.2 wide give ceil(9.7) = 10.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache imageCache = owner.cache;
                            imageCache.getClass();

                            ImageHolder image = imageCache.image;
                            CanvasHolder canvasHolder = imageCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int value = image.config();
                                currentConfig = new ImageConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            int compatible;
                            // An existing image whose config is 0 counts as compatible with any
                            // request. Otherwise the image is compatible only when its config
                            // equals the requested one: existing 1 with requested 0 gives 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig existingConfig;
                                if (image != null) {
                                    int value = image.config();
                                    existingConfig = new ImageConfig(value);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || config != existingConfig.value) {
                                    compatible = 0;
                                } else {
                                    compatible = 1;
                                }
                            } else {
                                compatible = 1;
                            }
                            reuse: {
                                // The cached image and canvas are kept only when both exist, the
                                // draw width and height fit within the bitmap, and the config is
                                // compatible. In every other case the code below runs.
                                if (image != null && canvasHolder != null) {
                                    float drawWidth = Float.intBitsToFloat((int) (scope.params.size() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(drawWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (scope.params.size() & 0xffffffffL))
                                            > bitmap.getHeight()) && compatible != 0)) {
                                        break reuse;
                                    }
                                }
                                // A new image of imageSize and the requested config replaces the
                                // cache, along with a new canvas wrapping its bitmap.
                                image = GraphicsUtils.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                imageCache.image = image;
                                Canvas emptyCanvas = CanvasHolders.EMPTY_CANVAS;
                                canvasHolder = new CanvasHolder();
                                canvasHolder.canvas = new Canvas(ImageUtils.toBitmap(image));
                                imageCache.canvas = canvasHolder;
                            }

                            // One CanvasDrawScope is created on first use and kept in the cache.
                            CanvasDrawScope drawScope = imageCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                imageCache.drawScope = drawScope;
                            }
                            DrawTransform transform = drawScope.transform;
                            DrawParams params = drawScope.drawParams;
                            long drawSize = ImageUtils.toSize(imageSize);
                            LayoutDirection layoutDirection = scope.params.getLayoutDirection();
                            // The draw scope's density, direction, canvas and size are saved here
                            // and put back after drawing, so the shared scope is left as it was
                            // found.
                            DensityScope previousDensity = params.density;
                            DrawScopeApi drawApi = drawScope;
                            LayoutDirection previousDirection = params.layoutDirection;
                            DrawCanvas previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvasHolder;
                            params.size = drawSize;
                            // The canvas save is matched by the restore after the draw block.
                            canvasHolder.save();
                            // Draws a rectangle with Colors.FILL_COLOR over the whole image size
                            // before the outline is drawn.
                            DrawScopeApi.drawRect(drawApi, Colors.FILL_COLOR, drawSize, 0.0F, 58);
                            // Translating by minus the bounds origin puts the path's top-left
                            // corner at pixel (0, 0) of the image. The finally block below undoes
                            // this translation even if drawing throws.
                            float dx = -left;
                            float dy = -top;
                            ((TransformHelper) transform.transformer).translate(dx, dy);
                            try {
                                // The outline path is stroked at twice the border width.
                                DrawScopeApi.drawPath(drawApi, generic.path, brush, 0.0F, new StrokeStyle(doubled, 0.0F, 0, 0, 30), 52);
                                // One pixel larger in each direction.
                                float scaleX = (Float.intBitsToFloat((int) (drawApi.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawApi.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawApi.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawApi.getSize() & 0xffffffffL));
                                // The border path is drawn scaled up by one pixel about the image
                                // center. For a 10×20 size, scaleX = 11/10 = 1.1 and scaleY =
                                // 21/20 = 1.05.
                                long center = drawApi.getCenter();
                                // The transform size is saved before the scale and put back in the
                                // finally block, along with the canvas state.
                                long savedSize = transform.getSize();
                                transform.getCanvas().save();
                                try {
                                    ((TransformHelper) transform.transformer).scale(scaleX, scaleY, center);
                                    DrawScopeApi.drawPath(drawApi, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    transform.getCanvas().restore();
                                    transform.setSize(savedSize);
                                }
                            } finally {
                                ((TransformHelper) transform.transformer).translate(-dx, -dy);
                            }
                            // Ends the canvas save taken before drawing, then restores the scope
                            // fields saved earlier.
                            canvasHolder.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;

                            // Bitmap.prepareToDraw lets Android prepare the bitmap before it is
                            // drawn.
                            image.bitmap.prepareToDraw();
                            imageRef.element = image;
                            // imageRef carries the finished image into ImageBorderDraw, which also
                            // gets the bounds, image size and tint filter.
                            result = scope.onDrawWithContent(new ImageBorderDraw(bounds, imageRef, imageSize, filter, (byte) 0));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidFill brush = owner.brush;
                        RoundRect rect = ((RoundedOutline) outline).rect;
                        // Rounded rects that TableInfoReader.isSimple accepts are drawn directly,
                        // using only the top-left radius, a stroke of width min, and the same
                        // fill, topLeft and insetSize values as above.
                        if (TableInfoReader.isSimple(rect)) {
                            long radius = rect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                            result = scope.onDrawWithContent(new RoundRectBorderDraw(fill, brush, radius, half, min, topLeft, insetSize, stroke));
                        } else {
                            BorderCache cache = owner.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                owner.cache = cache;
                            }
                            AndroidPathImpl borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            AndroidPathImpl.addRoundRect(borderPath, rect);
                            // Without fill, an inner rounded rect is cut away from the outer one,
                            // leaving a ring of width min.
                            if (!fill) {
                                AndroidPathImpl inner = Paths.create();
                                // The inner rect starts at (min, min) and ends at the outer width
                                // and height minus min. For a 100-wide rect with min 4, it spans 4
                                // to 96 when the outer left edge is 0.
                                float innerWidth = rect.right - rect.left - min;
                                float innerHeight = rect.bottom - rect.top - min;
                                // Each corner radius is shrunk by min through ObjectUtil.shrink,
                                // so the inner corners stay inside the outer ones.
                                long topLeftRadius = ObjectUtil.shrink(min, rect.topLeftRadius);
                                long topRightRadius = ObjectUtil.shrink(min, rect.topRightRadius);
                                long bottomLeftRadius = ObjectUtil.shrink(min, rect.bottomLeftRadius);
                                long bottomRightRadius = ObjectUtil.shrink(min, rect.bottomRightRadius);
                                AndroidPathImpl.addRoundRect(inner, new RoundRect(min, min, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, inner, 0);
                            }
                            // Either path is drawn by DrawLambda kind 8 with the owner's brush.
                            result = scope.onDrawWithContent(new DrawLambda(borderPath, brush, (byte) 8));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidFill brush = owner.brush;
                        // Fill covers the whole size from the origin. Otherwise a stroke of width
                        // min is centered on the inset rect: for 4×10 with min 2, the rect runs
                        // from (1, 1) with size (2, 8), and the stroke reaches 0 to 4 across.
                        long offset = fill ? 0L : topLeft;
                        long size = fill ? scope.params.size() : insetSize;
                        Object style = fill ? DrawStyles.FILL : new StrokeStyle(min, 0.0F, 0, 0, 30);
                        result = scope.onDrawWithContent(new RectBorderDraw(brush, offset, size, style));
                    } else {
                        // Any other outline kind is logged and gives a null draw result.
                        Logger.d();
                        result = null;
                    }
                } else {
                    result = scope.onDrawWithContent(new SimpleAction((byte) 22));
                }
                return result;
            }
            case 13: {
                View view = (View) target;
                EffectScope scope = (EffectScope) arg;

                Context context = view.getContext();
                Activity activity;
                // A context that isn't an Activity instance, as well as a missing window, falls to
                // the empty disposable at the end.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        InputController controller = new InputController(window, view);
                        InsetsControllerImpl impl = (InsetsControllerImpl) controller.getTarget();
                        // The current light-bar flags are read before both are turned off, so
                        // SystemBarsRestorer receives the values it needs to put back.
                        final boolean lightStatusBars = impl.isLightStatusBars();
                        final boolean lightNavigationBars = impl.isLightNavigationBars();
                        controller.setLightStatusBars(false);
                        controller.setLightNavigationBars(false);
                        return new SystemBarsRestorer(controller, lightStatusBars, lightNavigationBars);
                    }
                }
                return new EmptyDisposable((byte) 1);
            }
            case 14: {
                ChainNode node = (BringIntoViewNode) target;
                BoundsRect bounds = (BoundsRect) arg;
                // The bring-into-view task is launched only while the node is attached. A detached
                // node ignores the request.
                if (node.isAttached) {
                    SharedUtils.launch(node.coroutineScope, null, new BringIntoViewTask(node, bounds, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                GameDao dao = (GameDao) target;
                SupportDatabase connection = (SupportDatabase) arg;
                // Selects each game together with its list name, position and played time, only
                // for the 'featured' list and lists whose names start with 'section:', ordered by
                // list and then by position.
                SqlStatement rawStatement = connection.prepare("\n        SELECT g.*, l.list AS list, l.position AS position, l.played_at AS played_at\n        FROM game_lists l JOIN games g ON g.id = l.game_id\n        WHERE l.list = 'featured' OR l.list LIKE 'section:%' ORDER BY l.list, l.position\n        ");
                try {
                    // Column indexes are looked up once by name before the row loop and reused for
                    // every row.
                    int idColumn = StatementUtils.columnIndex(rawStatement, "id");
                    int nameColumn = StatementUtils.columnIndex(rawStatement, "name");
                    int descriptionColumn = StatementUtils.columnIndex(rawStatement, "description");
                    int categoryColumn = StatementUtils.columnIndex(rawStatement, "category");
                    int tagsColumn = StatementUtils.columnIndex(rawStatement, "tags");
                    int iconUrlColumn = StatementUtils.columnIndex(rawStatement, "icon_url");
                    int coverUrlColumn = StatementUtils.columnIndex(rawStatement, "cover_url");
                    int orientationColumn = StatementUtils.columnIndex(rawStatement, "orientation");
                    int playCountColumn = StatementUtils.columnIndex(rawStatement, "play_count");
                    int isNewColumn = StatementUtils.columnIndex(rawStatement, "is_new");
                    int versionColumn = StatementUtils.columnIndex(rawStatement, "version");
                    int developerColumn = StatementUtils.columnIndex(rawStatement, "developer");
                    int updatedAtColumn = StatementUtils.columnIndex(rawStatement, "updated_at");
                    int multiplayerColumn = StatementUtils.columnIndex(rawStatement, "multiplayer");
                    int listColumn = StatementUtils.columnIndex(rawStatement, "list");
                    int positionColumn = StatementUtils.columnIndex(rawStatement, "position");
                    int playedAtColumn = StatementUtils.columnIndex(rawStatement, "played_at");
                    ArrayList arrayList = new ArrayList();
                    while (rawStatement.step()) {
                        String list = rawStatement.getText(listColumn);
                        int position = (int) rawStatement.getLong(positionColumn);
                        // played_at, version, developer and updated_at are the only columns
                        // checked for NULL. They map to null, while the other columns are read
                        // directly.
                        Long playedAt = rawStatement.isNull(playedAtColumn) ? null : Long.valueOf(rawStatement.getLong(playedAtColumn));

                        String id = rawStatement.getText(idColumn);
                        String name = rawStatement.getText(nameColumn);
                        String description = rawStatement.getText(descriptionColumn);
                        String category = rawStatement.getText(categoryColumn);

                        String tagsRaw = rawStatement.getText(tagsColumn);
                        // The raw tags text is turned into a list by the DAO's queue converter.
                        List tags = dao.queue.toList(tagsRaw);
                        String iconUrl = rawStatement.getText(iconUrlColumn);
                        String coverUrl = rawStatement.getText(coverUrlColumn);
                        String orientation = rawStatement.getText(orientationColumn);
                        long playCount = rawStatement.getLong(playCountColumn);
                        // Integer flags are true for any nonzero value.
                        boolean isNew = ((int) rawStatement.getLong(isNewColumn)) != 0;
                        String version = rawStatement.isNull(versionColumn) ? null : rawStatement.getText(versionColumn);
                        String developer = rawStatement.isNull(developerColumn) ? null : rawStatement.getText(developerColumn);
                        Long updatedAt = rawStatement.isNull(updatedAtColumn) ? null : Long.valueOf(rawStatement.getLong(updatedAtColumn));
                        boolean multiplayer = ((int) rawStatement.getLong(multiplayerColumn)) != 0;
                        Game game = new Game(id, name, description, category, tags, iconUrl, coverUrl, orientation, playCount, isNew, version, developer, updatedAt, multiplayer);
                        GameListEntry entry = new GameListEntry(game, list, position, playedAt);
                        arrayList.add(entry);
                    }
                    // A query with no matching rows returns an empty list.
                    return arrayList;
                } finally {
                    // The statement is closed even when reading or building a row throws.
                    rawStatement.close();
                }
            }
            case 16: {
                SemanticsReceiver receiver = (SemanticsReceiver) target;
                TraversableNode traversable = (TraversableNode) arg;
                SemanticsNodeImpl node = (SemanticsNodeImpl) traversable;
                // Marks the node as merged, applies its config to the receiver, invalidates it,
                // and then returns false to the caller.
                node.merged = true;
                node.config.apply(receiver);
                NodeUpdates.invalidate(node);
                return Boolean.FALSE;
            }
            case 17: {
                CancellationSignal owner = (CancellationSignal) target;
                Throwable cause = (Throwable) arg;
                // A null cause leaves the signal alone; only a real throwable cancels it.
                if (cause != null) {
                    owner.cancel();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DelegateHost owner = (DelegateHost) target;
                LayoutNodeBase reader = (LayoutNodeBase) arg;
                DelegateAdapter adapter = owner.adapter;
                // The adapter is created once from the owner's context and cached, so later calls
                // return the same instance.
                if (adapter == null) {
                    adapter = new DelegateAdapter(owner.context);
                    owner.adapter = adapter;
                }
                return adapter;
            }
            case 19: {
                OwnerLookup owner = (OwnerLookup) target;
                LayoutNodeBase reader = (LayoutNodeBase) arg;
                CompositionLocalKey key = AndroidLocals.LOCAL_VIEW;
                View view = (View) NodeLookup.currentValueOf(reader, key);
                // Walks up the view tree until a view carries the requested owner tag.
                while (view != null) {
                    int tagId;
                    // owner.kind 14 looks for the navigation-event-dispatcher owner tag; every
                    // other kind looks for the view-model-store owner tag.
                    switch (owner.kind) {
                        case 14: tagId = R.id.view_tree_navigation_event_dispatcher_owner; break;
                        default: tagId = R.id.view_tree_view_model_store_owner; break;
                    }
                    Object tag = view.getTag(tagId);
                    // The first non-null tag found from the current view upward is returned.
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = TypeDescriptorFactory.parentOf(view);
                    // Climbing stops at the first parent that isn't a View, which ends the loop
                    // with a null result.
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                return null;
            }
            case 20: {
                TypeHolder owner = (TypeHolder) target;
                AnnotationsTarget annotationsTarget = (AnnotationsTarget) arg;
                // A null target fails here with NullPointerException.
                annotationsTarget.getClass();
                List annotations = null;
                Node type = owner.type;
                if (type != null) {
                    Descriptor originalDescriptor = type.descriptor();
                    if (originalDescriptor != null) {
                        annotations = originalDescriptor.getAnnotations();
                    }
                }
                // With no type, no descriptor or null annotations, the shared empty list is
                // assigned, so the target never receives null.
                if (annotations == null) {
                    annotations = EmptyLists.EMPTY;
                }
                annotationsTarget.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 21: {
                ConnectionHolder owner = (ConnectionHolder) target;
                Throwable th = (Throwable) arg;
                if (th != null) {
                    // A non-null throwable is queued as a FailureEvent before the resource is
                    // handled.
                    owner.errors.offer(new FailureEvent(th));
                }
                // The resource is closed only when its value is no longer the UNINITIALIZED
                // sentinel, so getValue is read only on a resource that has been set.
                if (owner.resource.value != Sentinels.UNINITIALIZED) {
                    ((ResourceHandle) owner.resource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                StreamState owner = (StreamState) target;
                IOException iOException = (IOException) arg;
                // Any IOException just sets the failed flag; the exception itself is not stored.
                owner.failed = true;
                return Unit.INSTANCE;
            }
            case 23: {
                TraversalAction action = TraversalAction.ContinueTraversal;
                TransformHelper owner = (TransformHelper) target;
                TreeNode it = (TreeNode) arg;
                // A detached node skips its whole subtree, and its pending child and state are
                // left untouched.
                if (!it.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    TreeNode pending = it.pendingChild;
                    if (pending != null) {
                        // A pending child is visited with a fresh kind-23 visitor on the same
                        // owner. Its descendants are walked only when that visit answers
                        // ContinueTraversal.
                        DispatchFunction visitor = new DispatchFunction(owner, (byte) 23);
                        if (visitor.invoke(pending) == action) {
                            TreeTraversal.visitDescendants(pending, visitor);
                        }
                    }
                    // Both pending fields are cleared on every attached node, whether or not a
                    // child was pending.
                    it.pendingChild = null;
                    it.pendingState = null;
                }
                return action;
            }
            case 24: {
                Trigger owner = (Trigger) target;
                owner.fire();
                return Unit.INSTANCE;
            }
            case 25: {
                EventFilter owner = (EventFilter) target;
                InputEvent event = (InputEvent) arg;
                // Events that aren't key events always pass as true; key events pass only when the
                // owner returns true.
                return !(event instanceof KeyInputEvent) || ((Boolean) owner.invoke(event)).booleanValue();
            }
            case 26: {
                final EditCommand current = (EditCommand) target;
                EditCommand command = (EditCommand) arg;

                // The command equal to the stored one is marked " > ", and the others get three
                // spaces so the lines align.
                String prefix = current == command ? " > " : "   ";
                String str;
                if (command instanceof CommitTextCommand) {
                    // Only the text length is shown, not the text. Committing "hi" with cursor 1
                    // as the marked command gives " > CommitTextCommand(text.length=2,
                    // newCursorPosition=1)".
                    str = "CommitTextCommand(text.length=" + ((CommitTextCommand) command).text.string.length() + ", newCursorPosition=" + ((CommitTextCommand) command).newCursorPosition + ")";
                } else if (command instanceof SetComposingTextCommand) {
                    str = "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand) command).text.string.length() + ", newCursorPosition=" + ((SetComposingTextCommand) command).newCursorPosition + ")";
                } else if (command instanceof ComposingRegionCommand) {
                    str = command.toString();
                } else if (command instanceof DeleteTextCommand) {
                    str = command.toString();
                } else if (command instanceof DeleteCodePointsCommand) {
                    str = command.toString();
                } else if (command instanceof SelectionCommand) {
                    str = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    str = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    str = "DeleteAllCommand()";
                } else {
                    // An unmatched command shows its class's simple name, or "{anonymous
                    // EditCommand}" when there is none.
                    String simpleName = ClassRefs.of(command.getClass()).simpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    str = "Unknown EditCommand: " + simpleName;
                }

                return prefix + str;
            }
            case 27: {
                DisposerList owner = (DisposerList) target;
                FrameEvent event = (FrameEvent) arg;
                Object[] content = owner.items;
                int count = owner.size;
                // Only the first size items are disposed, in order; later slots of the array are
                // not touched.
                for (int i = 0; i < count; i++) {
                    ((Disposer) content[i]).dispose();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Measurer owner = (Measurer) target;
                MeasureParams verticalConstraints = (MeasureParams) arg;
                HeightLimits originalHeightConstraints = verticalConstraints.heightConstraints;
                int start = verticalConstraints.start;
                int end = verticalConstraints.end;
                Object extra = verticalConstraints.extra;
                // Copies the request with its first field set to null, keeping the height limits,
                // start, end and extra.
                MeasureParams params = new MeasureParams(null, originalHeightConstraints, start, end, extra);
                return owner.measure(params).result;
            }
            default: {
                OnceSink sink = (OnceSink) target;
                Object unit = Unit.INSTANCE;
                // The compareAndSet lets only the first call complete the sink; every later call
                // returns Unit without completing it again.
                if (sink.fired.compareAndSet(false, true)) {
                    sink.complete(unit);
                }
                return unit;
            }
        }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * General constructor; target must be of the type the chosen kind casts to, or invoke fails
     * with ClassCastException.
     */
    public DispatchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast to T is unchecked under erasure, so a checked throwable passes out without
        // being declared; the method never actually returns.
        throw (T) e;
    }
}
