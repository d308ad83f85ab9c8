// Stand-in for compose-animation's AnimationVector: its float components.
package unnamed

class VectorValue(vararg val values: Float) {
    fun size(): Int = values.size

    fun valueAt(index: Int): Float = values[index]
}
