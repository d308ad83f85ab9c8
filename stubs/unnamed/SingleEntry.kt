// Stand-in for a compose-animation FloatAnimationSpec shared by every component.
package unnamed

class SingleEntry : IndexedEntry
