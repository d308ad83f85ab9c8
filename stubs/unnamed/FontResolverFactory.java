// Stand-in for compose-ui-text's FontFamilyResolverImpl: resolves a typeface.
package unnamed;

public class FontResolverFactory implements StyleResolver {
    public TextStyle resolve(Object fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        return new TextStyle(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
