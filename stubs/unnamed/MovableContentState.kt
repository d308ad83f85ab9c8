// Stand-in for compose-runtime's MovableContentState: the slots saved for removed movable content.
package unnamed

class MovableContentState(@JvmField val slots: Any?)
