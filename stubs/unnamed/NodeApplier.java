// Stand-in for compose-runtime's Applier, which recorded operations get alongside the slot writer.
package unnamed;

public interface NodeApplier {
}
