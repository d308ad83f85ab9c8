// Stand-in for the observer's one-channel form: the channel, its first key and a scatter set of further keys.
package unnamed

class SingleChannelManager(var channel: Any?) : SubscriptionManager() {
    var firstKey: Any? = null
    var extraKeys: ScatterKeySet? = null
}
