// Stand-in for kotlin.text's StringsKt facade under its obfuscated name: isNullOrBlank, take (count first) and trim.
package unnamed

object pu2 {
    @JvmStatic
    fun a0(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun n0(count: Int, text: String): String = text.take(count)

    fun o0(text: CharSequence): CharSequence = text.trim()
}
