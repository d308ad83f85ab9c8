// Stand-in for one inset type's values: current, source, target, maximum and visibility.
package unnamed;

public final class InsetValues {
    public Object current;
    public Object source;
    public Object target;
    public Object maximum;
    public final Ruler sourceRuler = new Ruler();
    public final Ruler targetRuler = new Ruler();
    public ValueState visible;
}
