// Stand-in for calling UpdateApi's suspend checkUpdate with the continuation passed in, as the decompiled code does.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun UpdateApi.checkUpdate(platform: Platform, region: RegionType, versionCode: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { checkUpdate(platform, region, versionCode) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
