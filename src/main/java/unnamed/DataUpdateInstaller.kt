package unnamed

import android.content.Context
import com.kaicn.lelebaoku.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

private class DataUpdateInstaller(
    private val context: Context,
) {
    private val http by lazy { OkHttpClient.Builder().retryOnConnectionFailure(true).build() }

    /**
     * Downloads the release APK into the cache, verifies it and emits progress. An APK that is
     * already cached and still verifies is emitted right away.
     */
    suspend fun download(update: UpdateInfo): Flow<DataUpdateProgress> = channelFlow {
        val url = update.url ?: throw DataUpdateException(
            ResourceText(R.string.data_update_no_apk),
            null,
        )
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        val apk = File(dir, "wanhe-${update.version}.apk")
        // Every other file in the updates directory is deleted, including older APKs and leftover
        // .part files, so only this version's APK can remain.
        dir.listFiles()?.filterNot { it == apk }?.forEach(File::delete)
        if (apk.isFile) {
            // A cached APK that fails verification is ignored and downloaded again; the error is
            // not reported.
            runCatching { verifyArchive(update, apk) }.onSuccess {
                send(DataUpdateProgress.ApkReady(apk))
                return@channelFlow
            }
        }
        val part = File(dir, "${apk.name}.part")

        try {
            http.newCall(Request.Builder().url(url).build()).execute().use {
                if (!it.isSuccessful) {
                    throw HttpStatusException(it.code, "http_${it.code}", "")
                }
                val body = it.body
                // Without a known length, progress advances once per MiB instead of per percent.
                val total = body.contentLength().takeIf { length -> length > 0 } ?: update.size ?: -1L
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        var lastPct = -1
                        while (true) {
                            // The blocking read does not notice cancellation, so it is checked
                            // once per 64 KiB chunk.
                            currentCoroutineContext().ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            // Example: 25 MiB done of 50 MiB gives 50; with no known total, 3.5
                            // MiB done gives 3.
                            val pct =
                                if (total > 0) (done * 100 / total).toInt() else (done shr 20).toInt()
                            // Sends only when the value changes, so a known total gives at most
                            // 101 updates. With the rendezvous buffer each send waits for the
                            // collector.
                            if (pct != lastPct) {
                                lastPct = pct
                                send(DataUpdateProgress.Downloading(done, total))
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // No partial file is left after a failure, and I/O errors are reported as
            // NetworkException.
            part.delete()
            throw NetworkException("network error", e)
        } catch (e: Throwable) {
            part.delete()
            throw e
        }
        // Verify the download before it replaces the cached APK.
        try {
            verifyArchive(update, part)
        } catch (e: VerificationException) {
            part.delete()
            throw e
        }
        // The cached APK only appears under its final name after verification succeeds.
        if (!part.renameTo(apk)) {
            throw DataUpdateException(
                ResourceText(R.string.data_update_broken),
                null,
            )
        }
        send(DataUpdateProgress.ApkReady(apk))
    }.buffer(Channel.RENDEZVOUS)

}
