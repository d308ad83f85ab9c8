// Stand-in for the object a weakly held tracker refers to.
package unnamed

interface TrackedObject
