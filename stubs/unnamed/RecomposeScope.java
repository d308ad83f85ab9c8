// Stand-in for Compose foundation's lazy-layout item provider lambda.
package unnamed;

public interface RecomposeScope {
}
