package unnamed

import java.math.BigInteger
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The JSON format of the backend's models, made once on first use. Contextual fields (times,
 * big integers, counters) use the adapters here; keys the models don't know are skipped.
 */
object JsonConfig {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lazyJson: Lazy<Json> = lazy {
        Json {
            serializersModule = SerializersModule {
                // These casts are unchecked, so each adapter must really handle its registered
                // type, or failures appear only at use.
                contextual(OffsetDateTime::class, OffsetDateTimeAdapter.INSTANCE as KSerializer<OffsetDateTime>)
                contextual(BigInteger::class, BigIntegerSerializer.INSTANCE as KSerializer<BigInteger>)
                contextual(AtomicInteger::class, AtomicIntegerAdapter.INSTANCE as KSerializer<AtomicInteger>)
            }
            ignoreUnknownKeys = true
            // Properties are written even when they hold their default values.
            encodeDefaults = true
        }
    }
}
