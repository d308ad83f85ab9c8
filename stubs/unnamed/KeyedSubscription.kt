// Stand-in for one key-to-channel subscription of the observer.
package unnamed

class KeyedSubscription(val key: Any?, val channel: Any?)
