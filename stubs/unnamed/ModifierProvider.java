// Stand-in for Compose's SaveableStateHolder that NavHost keeps per back stack entry.
package unnamed;

public final class ModifierProvider {
}
