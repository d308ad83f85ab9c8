// Stand-in for compose-animation's FloatAnimationSpec.
package unnamed

interface FloatAnimSpec
