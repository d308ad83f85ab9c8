// Stand-in for a material3 labelled-content's semantics provider.
package unnamed;

public interface ScopeProvider {
}
