/*
 * Checks a release source for a newer build of the app, decides whether to prompt for it, and
 * downloads and verifies the APK. fetchLatest picks the Platform that matches settings.platform,
 * runs a SuspendTask for it and turns an acceptable response into UpdateInfo. shouldPrompt
 * compares that info with the last check stored in prefs. download streams the APK into the cache,
 * emits progress and finishes with verifyArchive. fetchLatest and shouldPrompt are resumable state
 * machines: label 0 starts the work, label 1 continues with the suspended result, and any other
 * label is an illegal state.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.CoroutineContext
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.kaicn.lelebaoku.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Clock
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import okhttp3.OkHttpClient
import okhttp3.Request

class DataUpdateInstaller(
    @JvmField val context: Context,
    @JvmField val store: UpdateApi,
    @JvmField val prefs: DownloadStore,
    config: DownloadHelper,
    @JvmField val settings: ClientInfo,
    @JvmField val clock: Clock,
    @JvmField val scope: HttpClient,
    @JvmField val coroutineContext: CoroutineContext,
) {
    /**
     * Holds the HTTP client; the http property reads its value and casts it to OkHttpClient.
     */
    @JvmField val flow: LazyValue = LazyValue(SharedLambda(this, 14))

    fun fetchLatest(v: Continuation): Any? {
        val frame: FindInfoFrame
        // reuse the frame when re-entered from its own resumption
        if (v is FindInfoFrame && (v.label and Int.MIN_VALUE) != 0) {
            frame = v
            frame.label = v.label - Int.MIN_VALUE
        } else {
            frame = FindInfoFrame(this, v)
        }
        // When resuming at label 1, frame.result carries the outcome of the suspended call, and
        // throwOnFailure rethrows it if that call failed.
        var o: Any? = frame.result
        val label: Int = frame.label
        if (label != 0) {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val entries: List<Platform> = Platform.entries
            val iterator: Iterator<Platform> = entries.iterator()
            var channel: Platform
            // Linear search: the first Platform whose key equals the configured platform key is
            // used. If none matches, noSuchElement is raised and null is returned.
            do {
                if (!iterator.hasNext()) {
                    Failures.noSuchElement("Collection contains no element matching the predicate.")
                    return null
                }
                channel = iterator.next()
            } while (channel.key != this.settings.platform.key)
            val task: SuspendTask = SuspendTask(this, channel, null, 4)
            // The label is set before the call, so a later resume lands in the label 1 branch with
            // the task's result.
            frame.label = 1
            o = ScopeRunner.runScoped(task, frame)
            val suspended: Any = COROUTINE_SUSPENDED
            if (o == suspended) {
                return suspended
            }
        }
        val response: UpdateResponse = o as UpdateResponse
        var b: UpdatePayload? = response.body
        if (b != null) {
            // A body is rejected when the response is not marked successful or its versionCode is
            // 1 or less; for example, versionCode 1 yields null.
            if (!response.success || b.versionCode <= 1L) {
                b = null
            }
            if (b != null) {
                val a: Duration = UpdatePolicy.checkInterval
                val a1: Long = b.versionCode
                val b1: String = b.versionName
                val c: String = b.downloadUrl
                val d: Boolean = b.force
                val f: String? = b.notes
                // Blank notes and blank hashes become null, so verifyArchive skips the hash check
                // when sha256 is blank or missing.
                val str: String? = if (f != null && !StringChecks.isBlank(f)) f else null
                val g: Long? = b.size
                val h: String? = b.sha256
                val str1: String? = if (h != null && !StringChecks.isBlank(h)) h else null
                return UpdateInfo(a1, b1, c, d, str, g, str1)
            }
        }
        return null
    }

    fun asFlow(info: UpdateInfo): Flow<Any?>? {
        val block: UpdateCheckBlock = UpdateCheckBlock(info, this, null)
        val flow: Flow<Any?> = BlockFlow(block, 28)
        val jobKey = ContextKeys.JOB
        val context: CoroutineContext = this.coroutineContext
        // Without a Job, an empty context returns the flow unchanged, a mergeable flow is fused
        // with the context, and any other flow is wrapped in a ContextFlow.
        if (context.get(jobKey) == null) {
            if (context == EmptyContext.INSTANCE) {
                return flow
            }
            if (flow is MergeableFlow) {
                return MergeableFlow.fuse(flow, context, 0, null, 6)
            }
            return ContextFlow(flow, context, 0, null, 12)
        }
        // A context that contains a Job goes to illegalArgument, and null is returned.
        Failures.illegalArgument(context, "Flow context cannot contain job in it. Had ")
        return null
    }

    fun shouldPrompt(k: UpdateInfo, v: Continuation): Any? {
        val k2: UpdateInfo
        val frame: ShouldUpdateFrame
        // reuse the frame when re-entered from its own resumption
        if (v is ShouldUpdateFrame && (v.label and Int.MIN_VALUE) != 0) {
            frame = v
            frame.label = v.label - Int.MIN_VALUE
        } else {
            frame = ShouldUpdateFrame(this, v)
        }
        var o: Any? = frame.result
        val i: Int = frame.label
        val z: Boolean = true
        if (i != 0) {
            if (i != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            k2 = frame.info
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            // A forced update always prompts, without reading the stored last check.
            if (k.force) {
                return true
            }
            k2 = k
            // The info is saved in the frame because the label 1 branch restores it from there
            // after resuming.
            frame.info = k2
            frame.label = 1
            val data: Flow<Any?> = this.prefs.dataStore.data
            val lambda: FlowLambda = FlowLambda(3, null, 1)
            val operator: OperatorFlow = OperatorFlow(data, lambda, 1)
            // Waits for the first element of the wrapped dataStore flow, or null if the flow ends
            // empty.
            o = CommonOps.firstOrNull(FlowWrapper(operator), frame)
            val suspended: Any = COROUTINE_SUSPENDED
            if (o == suspended) {
                return suspended
            }
        }
        val lastCheck: LastCheck? = o as LastCheck?
        if (lastCheck == null) {
            return true
        }
        if (lastCheck.versionCode != k2.versionCode) {
            return true
        }
        // For the same version, it prompts again only after checkInterval has passed. With a
        // 24-hour interval, a check made 3 hours ago returns false, and one made 25 hours ago
        // returns true.
        return if (this.clock.millis() - lastCheck.timestamp < UpdatePolicy.checkInterval.toMillis()) false else z
    }

    /**
     * Throws UpdateException when the hash differs, the archive cannot be parsed, its package name
     * differs from the app's, or its version code is 1 or less. Otherwise it returns normally.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, UpdateException::class)
    fun verifyArchive(info: UpdateInfo, file: File) {
        val s: String? = info.sha256
        if (s != null) {
            val a: Duration = UpdatePolicy.checkInterval
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
            val fileInputStream: FileInputStream = FileInputStream(file)
            try {
                // The file is hashed in 64 KiB chunks, so a large APK is never held in memory
                // whole.
                val bArr: ByteArray = ByteArray(65536)
                while (true) {
                    val read: Int = fileInputStream.read(bArr)
                    if (read < 0) {
                        break
                    }
                    messageDigest.update(bArr, 0, read)
                }
            } catch (e: Throwable) {
                // On a read failure the stream is closed with the error attached and the error is
                // rethrown; on success the stream is closed after the loop.
                try {
                    throw e
                } finally {
                    Closeables.closeFinally(fileInputStream, e)
                }
            }
            fileInputStream.close()
            val digest: ByteArray = messageDigest.digest()
            val hex: String = ArrayOps.joinToString(digest, "", ByteFormatter(17), 30)
            // The comparison is exact string equality, so the expected hash is lowercased with
            // Locale.ROOT to avoid depending on the device locale.
            val expected: String = s.lowercase(Locale.ROOT)
            if (hex != expected) {
                throw UpdateException(
                    TextResource(R.string.data_update_mismatch),
                    null,
                )
            }
        }
        val context: Context = this.context
        val packageManager: PackageManager = context.packageManager
        val i: Int = Build.VERSION.SDK_INT
        val packageArchiveInfo: PackageInfo?
        if (i >= 33) {
            packageArchiveInfo =
                packageManager.getPackageArchiveInfo(
                    file.path,
                    PackageFlags.defaultFlags(),
                )
        } else {
            packageArchiveInfo = packageManager.getPackageArchiveInfo(file.path, 0)
        }
        if (packageArchiveInfo == null) {
            throw UpdateException(
                TextResource(R.string.data_update_broken),
                null,
            )
        }
        val longVersionCode: Long =
            if (i >= 28) {
                packageArchiveInfo.longVersionCode
            } else {
                packageArchiveInfo.versionCode.toLong()
            }
        // The archive must declare this app's package name and a version code above 1, the same
        // floor that fetchLatest applies.
        if (!CommonOps.areEqual(packageArchiveInfo.packageName, context.packageName) || longVersionCode <= 1L) {
            throw UpdateException(
                TextResource(R.string.data_update_broken),
                null,
            )
        }
    }

    private val http: OkHttpClient get() = flow.value as OkHttpClient

    /**
     * Downloads the release APK into the cache, verifies it and emits progress. An APK that is
     * already cached and still verifies is emitted right away.
     */
    suspend fun download(update: UpdateInfo): Flow<DataUpdateProgress> = channelFlow {
        // A missing download URL fails the flow before anything is written.
        val url = update.url ?: throw UpdateException(
            TextResource(R.string.data_update_no_apk),
            null,
        )
        val dir = File(context.cacheDir, "updates").apply { mkdirs() }
        val apk = File(dir, "wanhe-${update.version}.apk")
        // Every other file in the updates directory is deleted, including leftover .part files and
        // APKs for other versions.
        dir.listFiles()?.filterNot { it == apk }?.forEach(File::delete)
        if (apk.isFile) {
            // A cached APK that fails verification is silently ignored, then downloaded again and
            // replaced.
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
                val body = it.body!!
                // Without a known length, progress advances once per MiB instead of per percent.
                val total = body.contentLength().takeIf { length -> length > 0 } ?: update.size ?: -1L
                body.byteStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        var lastPct = -1
                        while (true) {
                            // Checked before each read, so cancelling the collector stops the
                            // download between chunks.
                            currentCoroutineContext().ensureActive()
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val pct =
                                if (total > 0) (done * 100 / total).toInt() else (done shr 20).toInt()
                            // Progress is sent only when pct changes, so further reads within the
                            // same percent or MiB send nothing.
                            if (pct != lastPct) {
                                lastPct = pct
                                send(DataUpdateProgress.Downloading(done, total))
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The partial file is deleted on any failure. I/O errors are rethrown wrapped in
            // NetworkException, and other errors are rethrown unchanged.
            part.delete()
            throw NetworkException("network error", e)
        } catch (e: Throwable) {
            part.delete()
            throw e
        }
        // Verify the download before it replaces the cached APK.
        try {
            verifyArchive(update, part)
        } catch (e: UpdateException) {
            part.delete()
            throw e
        }
        // The verified part file becomes the cached APK; a failed rename is reported as a broken
        // update.
        if (!part.renameTo(apk)) {
            throw UpdateException(
                TextResource(R.string.data_update_broken),
                null,
            )
        }
        // Because of the RENDEZVOUS buffer, each send, including this one, waits until the
        // collector receives the value.
        send(DataUpdateProgress.ApkReady(apk))
    }.buffer(Channel.RENDEZVOUS)
}
