package unnamed

/** A picked avatar image, encoded as JPEG and ready to upload. */
class ImageData(val bytes: ByteArray)
