// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder annotations.
package unnamed;

import java.util.List;

public final class AnnotationsTarget {
    public List annotations;
}
