// Stand-in for the observer's many-channel form: a subscription per key and channel.
package unnamed

class MultiChannelManager : SubscriptionManager() {
    val entries = ArrayList<KeyedSubscription>()
    var active = false

    fun activate() {
        active = true
    }
}
