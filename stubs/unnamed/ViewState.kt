// Stand-in for the Compose state holder whose value CoroutineTask kind 0 watches.
package unnamed

class ViewState(var value: Any?)
