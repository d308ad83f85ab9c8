// Stand-in for the compose modifier elements the stand-in host doesn't act on (padding, offset, align, background, clip, border, shadow, scroll): the modifier's name and values.
package unnamed;

public final class ValueModifier implements Modifier {
    public final String name;
    public final Object[] values;

    public ValueModifier(String name, Object... values) {
        this.name = name;
        this.values = values;
    }
}
