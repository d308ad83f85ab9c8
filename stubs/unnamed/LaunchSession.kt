// Stand-in for the session LaunchCoroutine hands to its block.
package unnamed

class LaunchSession
