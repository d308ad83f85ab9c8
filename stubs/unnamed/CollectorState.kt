// Stand-in for the state an EventCollector is given.
package unnamed

class CollectorState
