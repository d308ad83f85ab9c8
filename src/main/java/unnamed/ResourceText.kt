package unnamed

/** ResourceText is the reader's other name of TextResource (a text given by its string resource). */
typealias ResourceText = TextResource
