// Stand-in for Compose's SolidColor brush of the cursor.
package unnamed;

public final class ColorHolder {
    public long color = 16L;
}
