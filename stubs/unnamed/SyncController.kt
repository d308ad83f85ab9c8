// Stand-in for DataStore's DataStoreImpl: keeps the preferences in a file (read it, apply an update, write it, emit the new state).
package unnamed

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncController(private val produceFile: () -> File, private val scope: CoroutineScope) {
    @JvmField val status = SyncStatus()
    @JvmField val gate = SyncGate()
    private val coordinator = SyncConfig()
    private val lock = Any()
    private var version = 0
    private val file: File by lazy { produceFile() }

    fun config(): SyncConfig = coordinator

    // Reads the file the first time; a failed read leaves the gate open, so the next read tries again.
    fun prepare(completion: Continuation<Any?>): Any? {
        synchronized(lock) { initOnce() }
        return Unit
    }

    /**
     * The requireLock flag and the continuation are both ignored. The read runs at once under a
     * plain monitor and never suspends, whereas DataStore's cache read is a suspending call.
     */
    fun synchronize(requireLock: Boolean, completion: Continuation<Any?>): Any? = synchronized(lock) {
        val current = status.current()
        if (current is SyncData) {
            current
        } else {
            val next = try {
                SyncData(readFile(), ++version)
            } catch (e: IOException) {
                SyncFailure(e, version)
            }
            status.flow.value = next
            next
        }
    }

    @Suppress("UNCHECKED_CAST")
    val data: Flow<Any?> = flow {
        val read = ChainCoroutine(this@SyncController, null, 1) as suspend CoroutineScope.() -> Any?
        val startState = withContext(scope.coroutineContext, read) as SyncResult
        if (startState is TerminalSyncState) return@flow
        val staged = StagedCollector(this, 0)
        staged.emit(startState)
        scope.launch(block = ChainCoroutine(this@SyncController, null, 0) as suspend CoroutineScope.() -> Unit)
        status.flow
            .takeWhile { it !is TerminalSyncState }
            .dropWhile { it is SyncData && it.version <= startState.version }
            .collect { staged.emit(it) }
    }

    /**
     * The transform edits a copy in place, where DataStore's update transform returns a new value.
     * As in DataStore, the file is written and a new version emitted only when the result differs
     * from the current value.
     */
    suspend fun update(transform: (PreferenceReader) -> Unit): PreferenceReader = withContext(scope.coroutineContext) {
        synchronized(lock) {
            initOnce()
            val current = (status.current() as? SyncData)?.value as PreferenceReader? ?: readFile()
            val next = current.copy().also(transform)
            if (next != current) {
                writeFile(next)
                status.flow.value = SyncData(next, ++version)
            }
            next
        }
    }

    private fun initOnce() {
        if (!gate.job.isCompleted) {
            status.flow.value = SyncData(readFile(), ++version)
            gate.job.complete(Unit)
        }
    }

    /**
     * The layout here is fixed, unlike DataStore, which reads through the Serializer it is given.
     * It is an entry count, then for each entry its name, a type byte and the value.
     */
    private fun readFile(): PreferenceReader {
        val values = LinkedHashMap<String, Any>()
        if (file.exists()) {
            DataInputStream(file.inputStream().buffered()).use { input ->
                repeat(input.readInt()) {
                    val name = input.readUTF()
                    values[name] = when (val type = input.readByte().toInt()) {
                        0 -> input.readUTF()
                        1 -> input.readBoolean()
                        2 -> input.readInt()
                        3 -> input.readLong()
                        else -> throw IOException("Unknown preference type $type in $file")
                    }
                }
            }
        }
        return PreferenceReader(values)
    }

    private fun writeFile(prefs: PreferenceReader) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        DataOutputStream(scratch.outputStream().buffered()).use { output ->
            output.writeInt(prefs.values.size)
            for ((name, value) in prefs.values) {
                output.writeUTF(name)
                when (value) {
                    is String -> { output.writeByte(0); output.writeUTF(value) }
                    is Boolean -> { output.writeByte(1); output.writeBoolean(value) }
                    is Int -> { output.writeByte(2); output.writeInt(value) }
                    is Long -> { output.writeByte(3); output.writeLong(value) }
                    else -> throw IOException("Unsupported preference type for $name: ${value.javaClass}")
                }
            }
        }
        if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
    }
}
