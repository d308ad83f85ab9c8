// The APK files the backend stand-in serves: a zip holding a binary AndroidManifest.xml with the package and version.
package backend

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The zip holds only the manifest, with no code and no signature, unlike a real APK, which Android
 * installs only when it is signed.
 */
object ApkFile {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    private const val ATTR_VERSION_CODE = 0x0101021b
    private const val ATTR_VERSION_NAME = 0x0101021c

    /** The same arguments always give the same bytes (fixed entry time), so their SHA-256 is stable. */
    @JvmStatic
    fun build(packageName: String, versionCode: Long, versionName: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            val entry = ZipEntry("AndroidManifest.xml")
            entry.time = 315532800000L
            zip.putNextEntry(entry)
            zip.write(manifest(packageName, versionCode.toInt(), versionName))
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    // <manifest xmlns:android=... package=... android:versionCode=... android:versionName=...><application/></manifest>
    // in Android's binary XML: string pool, resource map of the android: attributes, then the nodes.
    private fun manifest(packageName: String, versionCode: Int, versionName: String): ByteArray {
        val strings = listOf("versionCode", "versionName", "android", ANDROID_NS, "package", "manifest", "application",
            packageName, versionName)
        val body = ByteArrayOutputStream()
        body.write(stringPool(strings))
        body.write(chunk(0x0180, 8, ints(ATTR_VERSION_CODE, ATTR_VERSION_NAME)))
        body.write(node(0x0100, ints(2, 3)))
        body.write(node(0x0102, startElement(5, listOf(
            attribute(-1, 4, 7, 0x03, 7),
            attribute(3, 0, -1, 0x10, versionCode),
            attribute(3, 1, 8, 0x03, 8),
        ))))
        body.write(node(0x0102, startElement(6, emptyList())))
        body.write(node(0x0103, ints(-1, 6)))
        body.write(node(0x0103, ints(-1, 5)))
        body.write(node(0x0101, ints(2, 3)))
        return chunk(0x0003, 8, body.toByteArray())
    }

    private fun stringPool(strings: List<String>): ByteArray {
        val data = ByteArrayOutputStream()
        val offsets = strings.map { s ->
            val offset = data.size()
            data.write(shorts(s.length))
            s.forEach { data.write(shorts(it.code)) }
            data.write(shorts(0))
            offset
        }
        while (data.size() % 4 != 0) data.write(0)
        val header = ints(strings.size, 0, 0, 28 + 4 * strings.size, 0)
        return chunk(0x0001, 28, header + ints(*offsets.toIntArray()) + data.toByteArray())
    }

    private fun startElement(name: Int, attributes: List<ByteArray>): ByteArray =
        ints(-1, name) + shorts(0x14, 0x14, attributes.size, 0, 0, 0) + attributes.fold(ByteArray(0)) { a, b -> a + b }

    private fun attribute(ns: Int, name: Int, raw: Int, type: Int, data: Int): ByteArray =
        ints(ns, name, raw) + shorts(8) + byteArrayOf(0, type.toByte()) + ints(data)

    // A node: line number 1 and no comment, then its extension.
    private fun node(type: Int, ext: ByteArray): ByteArray = chunk(type, 16, ints(1, -1) + ext)

    // headerSize counts the 8-byte chunk header plus the leading part of content.
    private fun chunk(type: Int, headerSize: Int, content: ByteArray): ByteArray =
        shorts(type, headerSize) + ints(8 + content.size) + content

    private fun ints(vararg values: Int): ByteArray {
        val buffer = ByteBuffer.allocate(4 * values.size).order(ByteOrder.LITTLE_ENDIAN)
        values.forEach { buffer.putInt(it) }
        return buffer.array()
    }

    private fun shorts(vararg values: Int): ByteArray {
        val buffer = ByteBuffer.allocate(2 * values.size).order(ByteOrder.LITTLE_ENDIAN)
        values.forEach { buffer.putShort(it.toShort()) }
        return buffer.array()
    }
}
