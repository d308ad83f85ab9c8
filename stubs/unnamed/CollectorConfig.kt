// Stand-in for the configuration an EventCollector is given.
package unnamed

class CollectorConfig
