// Stand-in for the callback LaunchCoroutine hands to its block.
package unnamed

class LaunchCallback
