// Stand-in for a resource lookup request holding the value to resolve.
package unnamed;

public final class ResourceRequest {
    public final Object value;

    public ResourceRequest(Object value) {
        this.value = value;
    }
}
