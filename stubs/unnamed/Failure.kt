// Stand-in for kotlin.Result.Failure's construction (Result.failure) as the decompiled code writes it.
package unnamed

fun Failure(exception: Throwable): Result<Any?> = Result.failure(exception)
