// Stand-in for androidx.collection's copy of a ScatterSet into an ObjectList.
package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.collection.ScatterSet

fun <E> ScatterSet<E>.toObjectList(): ObjectList<E> {
    val list = MutableObjectList<E>(size)
    forEach { list.add(it) }
    return list
}
