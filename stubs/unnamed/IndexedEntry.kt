// Stand-in for compose-animation's FloatAnimationSpec as Animations hands it out.
package unnamed

interface IndexedEntry
