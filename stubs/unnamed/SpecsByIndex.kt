// Stand-in for compose-animation's Animations: the float spec of each vector component.
package unnamed

interface SpecsByIndex {
    fun get(i: Int): FloatAnimSpec
}
