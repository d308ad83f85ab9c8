// Stand-in for compose-ui's Composer.materialize: the stand-in's modifiers need no composing.
package unnamed;

public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
