// Stand-in for compose-animation's Animations (the animation spec of each vector component).
package unnamed

interface IndexedProvider {
    fun get(index: Int): IndexedEntry?
}
