// Stand-in for compose-foundation's EdgeEffectWrapper: the Android EdgeEffects of the four edges (and their negations), made on first use with the container size.
package unnamed

import android.content.Context
import android.widget.EdgeEffect

class EdgeEffectSet(private val context: Context, private val glowColor: Int) {
    /**
     * Changing size later leaves effects already made at their old size in this stub, whereas
     * compose's EdgeEffectWrapper resizes them.
     */
    @JvmField var size: Long = 0L
    @JvmField var topEffect: EdgeEffect? = null
    @JvmField var bottomEffect: EdgeEffect? = null
    @JvmField var leftEffect: EdgeEffect? = null
    @JvmField var rightEffect: EdgeEffect? = null
    @JvmField var topEffectNegation: EdgeEffect? = null
    @JvmField var bottomEffectNegation: EdgeEffect? = null
    @JvmField var leftEffectNegation: EdgeEffect? = null
    @JvmField var rightEffectNegation: EdgeEffect? = null

    private fun create(vertical: Boolean): EdgeEffect {
        val effect = EdgeEffect(context)
        effect.color = glowColor
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        if (vertical) effect.setSize(width, height) else effect.setSize(height, width)
        return effect
    }

    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?: create(true).also { topEffect = it }

    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?: create(true).also { bottomEffect = it }

    fun getOrCreateLeftEffect(): EdgeEffect = leftEffect ?: create(false).also { leftEffect = it }

    fun getOrCreateRightEffect(): EdgeEffect = rightEffect ?: create(false).also { rightEffect = it }

    companion object {
        @JvmStatic
        fun isActive(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished
    }
}
