// Stand-in for androidx.collection's ScatterSet storage: slots and their metadata bytes (a byte under 0x80 marks a full slot).
package unnamed

class ScatterKeySet(val elements: Array<Any?>, val metadata: LongArray)
