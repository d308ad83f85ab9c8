// Stand-in for androidx.collection's ScatterSet wrapper (asSet()) over the set's storage.
package unnamed

class ScatterSetView(@JvmField val set: ScatterKeySet)
