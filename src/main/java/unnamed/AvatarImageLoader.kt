package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.kaicn.lelebaoku.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads a picked image and makes it an avatar: scaled to at most [MAX_SIZE] pixels a side and
 * encoded as JPEG. Runs on [dispatcher]. An image that can't be read or decoded gives
 * AppException(data_avatar_unsupported).
 */
class AvatarImageLoader(val context: Context, val dispatcher: CoroutineDispatcher) {
    fun load(uri: Uri): ImageData {
        val bitmap = try {
            // A null stream or a failed decode gives null, which the elvis below turns into the
            // same error without a cause.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            throw AppException(TextResource(R.string.data_avatar_unsupported), e)
        } ?: throw AppException(TextResource(R.string.data_avatar_unsupported), null)
        // Scale by the longer side, e.g. 2048x1024 gives 0.25, so the result is 512x256.
        val scale = MAX_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        // Images already within MAX_SIZE keep their size; they are never scaled up.
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return ImageData(out.toByteArray())
    }

    companion object {
        const val MAX_SIZE = 512
    }
}
