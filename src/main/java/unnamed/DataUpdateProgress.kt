package unnamed

import java.io.File

/**
 * What the update download reports: bytes done of the total (-1 when unknown), then the verified
 * APK.
 */
sealed class DataUpdateProgress {
    /**
     * total is -1 when the size is unknown; check it before dividing.
     */
    data class Downloading(@JvmField val done: Long, @JvmField val total: Long) : DataUpdateProgress()

    data class ApkReady(@JvmField val file: File) : DataUpdateProgress()
}
