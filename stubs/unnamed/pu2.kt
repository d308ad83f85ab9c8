// Stand-in for kotlin.text's StringsKt facade under its obfuscated name: take (count first) and trim.
package unnamed

object pu2 {
    fun n0(count: Int, text: String): String = text.take(count)

    fun o0(text: CharSequence): CharSequence = text.trim()
}
