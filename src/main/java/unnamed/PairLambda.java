package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The splash's draw and layer blocks over two animated values; kind picks the block. Kind 10
 * draws the particles, 11 lifts and fades the sparkle layer in, 12 pulses the halo.
 */
public final class PairLambda implements DrawBlock {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 10: {
                DrawArea area = (DrawArea) scope;
                float drift = ((AnimatedValue) first).getValue();
                float twinkle = ((AnimatedValue) second).getValue();
                List<float[]> particles = SplashScreenKt.particlePositions;
                for (float[] particle : particles) {
                    // Each particle twinkles at its own phase and drifts up to 12 px.
                    float t = (twinkle + particle[3]) % 1.0f;
                    // Alpha ranges from 0.25 to 0.85. For example, t = 0.5 gives the peak 0.85,
                    // and t = 0 gives 0.25.
                    float alpha = 0.25f + 0.6f * (float) Math.abs(Math.sin(Math.PI * t));
                    // The position scales with the area. A drift of 1 lifts each particle by 12
                    // px.
                    area.drawCircle(Color.withAlpha(alpha, Color.WHITE), particle[2], particle[0] * area.width, particle[1] * area.height - drift * 12.0f);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LayerScope layer = (LayerScope) scope;
                float offset = ((AnimatedFloat) first).getValue();
                // An offset of 0 sits 40 px lower and 1 sits at rest. For example, 0.5 gives 20
                // px.
                layer.translationY = (1.0f - offset) * 40.0f;
                layer.alpha = ((AnimatedFloat) second).getValue();
                return Unit.INSTANCE;
            }
            case 12: {
                LayerScope layer = (LayerScope) scope;
                float pulse = ((AnimatedValue) second).getValue();
                // Using the same value on both axes keeps the halo's shape while it pulses.
                layer.scaleX = pulse;
                layer.scaleY = pulse;
                layer.alpha = ((AnimatedFloat) first).getValue();
                return Unit.INSTANCE;
            }
            default:
                // Only kinds 10 to 12 have a block here.
                throw new IllegalStateException("PairLambda kind " + kind);
        }
    }
}
