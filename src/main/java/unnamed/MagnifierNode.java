/*
 * Drives a magnifier layer for a layout node. onAttach schedules layer resets through
 * ViewInvalidator, opens a frame channel and launches a NodeTask, and each draw then pushes a
 * signal into that channel. updateAnimation combines the value scope returns with the node's
 * lazily computed size. It dismisses the layer when either is unspecified, and otherwise creates
 * the layer if needed and moves it to the combined offset. dispatchSizeChange reports the layer
 * size in dp to sizeChangeCallback whenever it differs from the last reported size, and onDetach
 * dismisses the layer.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import kotlinx.coroutines.channels.Channel;

public final class MagnifierNode extends LayoutNodeBase implements LayoutAware, DrawAware, SemanticsAware, PointerAware {

    public DensityScope density;

    /**
     * Created on the first getLazySize call and reused after that.
     */
    public LazyValue lazySize;

    public boolean followsSize;
    public LayerHandle layer;

    public View view;

    /**
     * Starts at the unspecified marker and is passed unchanged to layerFactory.create.
     */
    public long thisParametersGetSize;
    public LayerFactory layerFactory;
    /**
     * Null until onAttach; draw skips signalling while it is null.
     */
    public Channel frameCallback;

    /**
     * Last size reported by dispatchSizeChange. While it is null nothing has been reported yet, so
     * the next check always reports.
     */
    public LastSize lastSize;

    public DensityFunction scope;
    public float cornerRadius;
    public float centerX;
    public float centerY;
    public boolean clipEnabled;
    public SizeListener sizeChangeCallback;

    public final ObservableState pointerState;

    /**
     * Offset last given to the layer, or the unspecified marker while the layer is hidden.
     */
    public long anchorOffset;

    public MagnifierNode(DensityFunction scope, SizeListener sizeChangeCallback, LayerFactory layerFactory) {
        this.scope = scope;
        this.sizeChangeCallback = sizeChangeCallback;
        // This NaN, like the NaN centerX and centerY below, is passed straight to
        // layerFactory.create; cornerRadius also goes to every layer update.
        this.cornerRadius = Float.NaN;
        this.clipEnabled = true;
        // packed "unspecified" value
        this.thisParametersGetSize = 9205357640488583168L;
        this.centerX = Float.NaN;
        this.centerY = Float.NaN;
        this.followsSize = true;
        this.layerFactory = layerFactory;

        StatePolicy value = StatePolicy.NEVER_EQUAL;
        this.pointerState = new ObservableState(null, value);

        this.anchorOffset = 9205357640488583168L;
    }

    @Override
    public void onAttach() {
        resetLayer();

        this.frameCallback = ChannelFactory.create(0, 7, null);
        Coroutines.launch(getCoroutineScope(), null, new NodeTask(this, null, (byte) 3), 1);
    }

    @Override
    public void onDetach() {
        // Dismisses any live layer and clears the field, so the next updateAnimation builds a new
        // one through createLayer.
        LayerHandle layer = this.layer;
        if (layer != null) {
            ((LayerImpl) layer).dismiss();
        }
        this.layer = null;
    }

    @Override
    public void resetLayer() {
        ViewInvalidator.observe(this, new MagnifierAction(this, (byte) 0));
    }

    public long getLazySize() {
        // Caches the LazyValue on first use, so the MagnifierAction with tag 2 is wrapped only
        // once per node; each call then unpacks the packed long from the SizeValue.
        LazyValue lazy = this.lazySize;
        lazy = lazy == null
                ? this.lazySize = LazyFactory.of(new MagnifierAction(this, (byte) 2)) : lazy;
        SizeValue v = (SizeValue) lazy.getValue();
        return v.packed;
    }

    public void createLayer() {
        // Dismisses the previous layer before the replacement is made, so this node does not leave
        // an old layer showing.
        LayerHandle layer = this.layer;
        if (layer != null) {
            ((LayerImpl) layer).dismiss();
        }

        // The view and the density are looked up once and then cached in their fields.
        this.view = this.view == null
                ? ViewUtils.requireView(this) : this.view;

        DensityScope density = this.density;
        if (density == null) {
            density = NumberUtils.requireLayoutNode(this).density;
            this.density = density;
        }

        float x = this.centerX;
        float y = this.centerY;
        this.layer = this.layerFactory.create(
                this.view,
                this.clipEnabled,
                this.thisParametersGetSize,
                x,
                y,
                this.followsSize,
                density,
                this.cornerRadius
        );

        // Reports the new layer's size at once if it differs from the last size reported.
        this.dispatchSizeChange();
    }

    @Override
    public void draw(DrawScope drawScope) {
        drawScope.drawContent();
        // trySend does not suspend, so drawing never waits on the channel; a signal the channel
        // cannot accept is simply not delivered.
        Channel channel = this.frameCallback;
        if (channel != null) {
            ChannelSends.trySend(channel, Unit.INSTANCE);
        }
    }

    public void updateAnimation() {
        DensityScope density = this.density;
        if (density == null) {
            density = NumberUtils.requireLayoutNode(this).density;
            this.density = density;
        }

        DensityFunction source = this.scope;
        SizeValue size = (SizeValue) source.apply(density);
        long zSize = size.packed;
        // either offset unspecified: hide the layer
        if ((zSize & 9223372034707292159L) == 9205357640488583168L || (9223372034707292159L & this.getLazySize()) == 9205357640488583168L) {
            this.anchorOffset = 9205357640488583168L;

            LayerHandle layer = this.layer;
            if (layer != null) {
                ((LayerImpl) layer).dismiss();
            }
            return;
        }

        // Combines the node's lazy size with the value from scope into the offset the layer is
        // moved to.
        this.anchorOffset = SizeValue.combine(this.getLazySize(), zSize);

        // createLayer already reports the size and dispatchSizeChange runs again below, but the
        // second call reports nothing unless the size changed in between.
        if (this.layer == null) {
            createLayer();
        }

        LayerHandle current = this.layer;
        if (current != null) {
            // The second argument is always the unspecified marker.
            current.update(this.anchorOffset, 9205357640488583168L, this.cornerRadius);
        }
        this.dispatchSizeChange();
    }

    public void dispatchSizeChange() {
        // Needs both a layer and a cached density; until createLayer or updateAnimation has filled
        // density, nothing is reported.
        LayerHandle layer = this.layer;
        if (layer != null) {
            DensityScope density = this.density;
            if (density != null) {
                LayerImpl impl = (LayerImpl) layer;
                long currentSize = impl.getSize();

                LastSize lastSize = this.lastSize;
                // Example: if the layer last reported size S and still has S, nothing happens;
                // once it has T, the listener gets T converted to dp and T is stored.
                if (lastSize == null || currentSize != lastSize.packedValue) {
                    SizeListener listener = this.sizeChangeCallback;
                    if (listener != null) {
                        long converted = density.toDpSize(SizeConversions.toSize(impl.getSize()));
                        listener.invoke(new SizeValueWrapper(converted));
                    }

                    // The size is stored even when no listener is set, so a listener set later
                    // hears only of later changes.
                    long latest = impl.getSize();
                    this.lastSize = new LastSize(latest);
                }
            }
        }
    }

    @Override
    public void applySemantics(SemanticsScope scope) {
        scope.set(SemanticsKey.PROPERTY, new MagnifierAction(this, (byte) 1));
    }

    @Override
    public void setCurrentState(PointerState state) {
        this.pointerState.setValue(state);
    }
}
