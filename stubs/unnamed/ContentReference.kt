// Stand-in for compose-runtime's MovableContentStateReference: the composition a piece of movable content was in.
package unnamed

class ContentReference(@JvmField val composition: Composition?)
