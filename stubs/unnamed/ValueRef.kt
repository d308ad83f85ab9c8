// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the reader's name (element read as value).
package unnamed

class ValueRef<T> {
    var value: T? = null
}
