// Stand-in for kotlinx.serialization's ContextualProvider.
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class NodeResolver {
    public abstract KSerializer resolve(List parameters);
}
