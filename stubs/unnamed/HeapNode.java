// Stand-in for kotlinx.coroutines' ThreadSafeHeapNode.
package unnamed;

public class HeapNode {
    public long sortKey;
    public int heapIndex = -1;
}
