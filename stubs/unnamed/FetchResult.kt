// Stand-in for compose-ui-unit's Velocity as the nested-scroll dispatcher returns it.
package unnamed

class FetchResult(val value: Long)
