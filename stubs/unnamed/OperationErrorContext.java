// Stand-in for compose-runtime's OperationErrorContext, which recorded operations get to describe a failure.
package unnamed;

public interface OperationErrorContext {
}
