// Stand-in for androidx.collection's set-wrapper iterator: the slot index of the element last yielded.
package unnamed

class IndexHolder {
    @JvmField var index: Int = -1
}
