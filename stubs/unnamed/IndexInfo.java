// Stand-in for Room's TableInfo.Index.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) o;
        if (unique != other.unique || !columns.equals(other.columns) || !orders.equals(other.orders)) {
            return false;
        }
        // Room-made names ("index_...") may differ in their suffix.
        return name.startsWith("index_") ? other.name.startsWith("index_") : name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Hash values differ from Room's, which counts unique as 1 or 0; equal indexes still hash
        // alike.
        return Objects.hash(name.startsWith("index_") ? "index_" : name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
