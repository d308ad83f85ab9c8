// Stand-in for compose-foundation's AbstractClickableNode as the press lambdas read it (its interaction source).
package unnamed

class PressableNode(var interactionSink: InteractionSink?)
