// Stand-in for the holder of the search client that CoroutineTask kinds 8 and 9 query.
package unnamed

class SearchHolder(val client: SearchClient)
