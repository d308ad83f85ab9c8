// Stand-in for compose-ui's ScrollAxisRange: the current and maximum scroll value.
package unnamed

class ScrollRange(val value: () -> Float, val maxValue: () -> Float)
