// Stand-in for compose-ui's LocalFontFamilyResolver.
package unnamed;

public final class StyleKey {
    public static final CompositionLocalKey FONT_RESOLVER = new CompositionLocalKey(new FontResolverFactory());

    private StyleKey() {
    }
}
