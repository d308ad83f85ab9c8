package unnamed

import java.time.Duration

/**
 * When the automatic check prompts again for a version it already offered.
 */
object UpdatePolicy {
    @JvmField val checkInterval: Duration = Duration.ofHours(24)
}
