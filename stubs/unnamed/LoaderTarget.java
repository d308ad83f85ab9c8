// Stand-in for coil3.Uri: an image's address, split at its scheme.
package unnamed;

public final class LoaderTarget {
    public final String value;
    public final String scheme;

    public LoaderTarget(String value) {
        this.value = value;
        int colon = value.indexOf(':');
        this.scheme = colon > 0 && value.indexOf('/') > colon ? value.substring(0, colon) : null;
    }

    public String path() {
        return "file".equals(scheme) ? value.substring(value.indexOf(':') + 1).replaceFirst("^//", "") : value;
    }
}
