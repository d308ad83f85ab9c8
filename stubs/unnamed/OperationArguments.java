// Stand-in for compose-runtime's OperationArgContainer: the object arguments of one recorded operation.
package unnamed;

public final class OperationArguments {
    public final Object[] objects;

    public OperationArguments(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
