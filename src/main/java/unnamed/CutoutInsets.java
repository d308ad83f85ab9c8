/*
 * Keeps per-type inset overrides and cutout rectangles read from a WindowInsetsSource, and passes
 * them to subclass hooks. The constructor fills the rectangle tables right away. setInsets stores
 * overrides by bitmask, and applyInsets later combines the first two slots into the base inset. It
 * then hands the slots for bits 16, 32 and 64 to their own hooks.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class CutoutInsets {
    public Insets[] insets;
    /**
     * Ten slots, one for each bit from 1 to 512, stored at IconBits.indexOf of the bit.
     */
    public final Rect[][] leftRects = new Rect[10][];
    public final Rect[][] rightRects = new Rect[10][];
    public final WindowInsetsSource windowInsets;

    public CutoutInsets(WindowInsetsSource windowInsets) {
        this.windowInsets = windowInsets;
        loadRects(windowInsets);
    }

    /**
     * Does nothing until setInsets has allocated the slots. Once they exist, onBaseInset always
     * runs, and each other hook runs only if its slot was set.
     */
    public final void applyInsets() {
        Insets[] insets = this.insets;
        if (insets != null) {
            Insets primaryInset = insets[0];
            Insets baseSideInset = insets[1];
            WindowInsetsSource windowInsetsSource = this.windowInsets;
            // Missing entries fall back to the source's insets for types 1 and 2.
            Insets sideInset = baseSideInset == null ? windowInsetsSource.source.getInsets(2) : baseSideInset;
            onBaseInset(Insets.combine(primaryInset == null ? windowInsetsSource.source.getInsets(1) : primaryInset, sideInset));
            Insets inset = this.insets[IconBits.indexOf(16)];
            if (inset != null) {
                onSideInset(inset);
            }
            Insets inset2 = this.insets[IconBits.indexOf(32)];
            if (inset2 != null) {
                onPrimaryInset(inset2);
            }
            Insets inset3 = this.insets[IconBits.indexOf(64)];
            if (inset3 != null) {
                onTopInset(inset3);
            }
        }
    }

    public void loadRects(WindowInsetsSource windowInsetsSource) {
        // Walks the ten single bits 1, 2, 4 ... 512. Bit 8 gets no right rectangles, so its
        // rightRects slot stays null.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> f = windowInsetsSource.source.getLeftRects(i);
            int x = IconBits.indexOf(i);
            this.leftRects[x] = (Rect[]) f.toArray(new Rect[f.size()]);
            if (i != 8) {
                List<Rect> g = windowInsetsSource.source.getRightRects(i);
                this.rightRects[x] = (Rect[]) g.toArray(new Rect[g.size()]);
            }
        }
    }

    /**
     * insetTypeIndex is a bitmask, and every set bit among the low ten gets the same Insets. For
     * example, 0x30 fills the slots for 16 and 32. Higher bits are ignored.
     */
    public void setInsets(int insetTypeIndex, Insets insets) {
        if (this.insets == null) {
            this.insets = new Insets[10];
        }
        for (int i = 0; i < 10; i++) {
            int internalInsetType = 1 << i;
            if ((insetTypeIndex & internalInsetType) != 0) {
                this.insets[IconBits.indexOf(internalInsetType)] = insets;
            }
        }
    }

    /**
     * Empty by default; applyInsets calls it with the bit-32 slot when that slot is set.
     */
    public void onPrimaryInset(Insets inset) {

    }

    /**
     * Empty by default; applyInsets calls it with the bit-16 slot when that slot is set.
     */
    public void onSideInset(Insets inset) {

    }

    /**
     * Empty by default; applyInsets calls it with the bit-64 slot when that slot is set.
     */
    public void onTopInset(Insets inset) {

    }

    public CutoutInsets() {
        this(new WindowInsetsSource((WindowInsetsSource) null));
    }

    public abstract WindowInsetsSource getInsetsSource();

    public abstract void onOtherInset(Insets inset);

    public abstract void onBaseInset(Insets inset);
}
