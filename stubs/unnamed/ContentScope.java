// Stand-in for a material3 labelled-content's scope.
package unnamed;

public interface ContentScope {
}
