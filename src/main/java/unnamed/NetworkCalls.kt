package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs one API call and gives its body. A non-2xx answer becomes HttpStatusException
 * ("http_<status>"), an I/O failure NetworkException, and a failed envelope the envelope's
 * HttpStatusException.
 */
suspend fun <T> runFetch(call: suspend () -> ApiResponse<T>): T {
    val response = try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        throw HttpStatusException(e.code(), "http_${e.code()}", e.message())
    } catch (e: IOException) {
        throw NetworkException("network error", e)
    }
    // A failed envelope throws its HttpStatusException here.
    return response.requireBody()
}
