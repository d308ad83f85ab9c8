package unnamed

import kotlinx.serialization.Serializable

/**
 * The backend's envelope: success with the body, or a failure with its code and message.
 */
@Serializable
data class ApiResponse<T>(
    val success: Boolean,
    val body: T? = null,
    val code: String? = null,
    val message: String? = null,
) {
    /**
     * The body of a successful response. A failure, or a success without a body, reaches the
     * caller as HttpStatusException with the envelope's code and message.
     */
    fun requireBody(): T {
        if (success && body != null) return body
        // Status 200 because the HTTP exchange itself succeeded. A success without a body gets the
        // code "empty_body", and a missing message becomes empty.
        throw HttpStatusException(200, code ?: "empty_body", message ?: "")
    }
}
