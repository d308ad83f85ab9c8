// Stand-in for a text toolbar request: the actions its two menu items run.
package unnamed

class ToolbarRequest(val first: (() -> Unit)?, val second: (() -> Unit)?)
