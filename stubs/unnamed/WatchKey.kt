// Stand-in for the key a watched block is recorded under.
package unnamed

interface WatchKey
