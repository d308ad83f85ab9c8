// Stand-in for compose-runtime's DisposableEffectScope.
package unnamed;

public final class EffectScope {
}
