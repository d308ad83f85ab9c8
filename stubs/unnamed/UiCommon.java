// Stand-in for compose-foundation's size modifiers.
package unnamed;

public final class UiCommon {
    public static final FillModifier fullSize = new FillModifier(1.0f);
}
