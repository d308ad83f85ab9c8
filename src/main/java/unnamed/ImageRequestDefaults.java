/*
 * Immutable set of fourteen default settings for image requests: a file system, three coroutine
 * contexts, three cache policies, three Mapper factories, a size resolver, scale, precision and
 * extras. The static defaults instance is built once when the class loads and fixes the baseline
 * values. Instances compare by value: some fields by reference, the rest through
 * NumberUtils.equal, with a 31-based hash and a labelled toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;

public final class ImageRequestDefaults {
    public static final ImageRequestDefaults defaults;

    static {
        NoneMapper none = NoneMapper.INSTANCE;
        FileSystem fileSystem = FileSystem.SYSTEM;
        // One IO dispatcher serves as both the fetcher and the decoder context, while interceptors
        // get the empty context.
        CoroutineDispatcher ioContext = Dispatchers.getIO();
        // Arguments follow the constructor's order: all three cache policies are ENABLED,
        // NoneMapper serves as the placeholder, error and fallback factory, and the rest are
        // SizeResolver.DEFAULT, FIT scale, EXACT precision and empty extras.
        defaults = new ImageRequestDefaults(
                fileSystem,
                EmptyCoroutineContext.INSTANCE,
                ioContext,
                ioContext,
                CachePolicy.ENABLED,
                CachePolicy.ENABLED,
                CachePolicy.ENABLED,
                none,
                none,
                none,
                SizeResolver.DEFAULT,
                Scale.FIT,
                Precision.EXACT,
                Extras.EMPTY
        );
    }

    public final FileSystem fileSystem;
    public final CoroutineContext interceptorContext;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Mapper placeholderFactory;
    public final Mapper errorFactory;
    public final Mapper fallbackFactory;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final Extras extras;

    /**
     * Stores each argument as given, with no null check. hashCode later calls hashCode on every
     * field, so each field must be non-null.
     */
    public ImageRequestDefaults(
            FileSystem fileSystem,
            CoroutineContext interceptorContext,
            CoroutineContext fetcherContext,
            CoroutineContext decoderContext,
            CachePolicy memoryCachePolicy,
            CachePolicy diskCachePolicy,
            CachePolicy networkCachePolicy,
            Mapper placeholderFactory,
            Mapper errorFactory,
            Mapper fallbackFactory,
            SizeResolver sizeResolver,
            Scale scale,
            Precision precision,
            Extras extras
    ) {
        this.fileSystem = fileSystem;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so a passing instanceof check means exactly this type.
        if ((other instanceof ImageRequestDefaults) == false) {
            return false;
        }
        ImageRequestDefaults o = (ImageRequestDefaults) other;
        if (!(NumberUtils.equal(this.fileSystem, o.fileSystem))) {
            return false;
        }
        if (!(NumberUtils.equal(this.interceptorContext, o.interceptorContext))) {
            return false;
        }
        if (!(NumberUtils.equal(this.fetcherContext, o.fetcherContext))) {
            return false;
        }
        if (!(NumberUtils.equal(this.decoderContext, o.decoderContext))) {
            return false;
        }
        // The cache policies, scale and precision are compared by reference with !=, while the
        // other fields go through NumberUtils.equal.
        if (this.memoryCachePolicy != o.memoryCachePolicy) {
            return false;
        }
        if (this.diskCachePolicy != o.diskCachePolicy) {
            return false;
        }
        if (this.networkCachePolicy != o.networkCachePolicy) {
            return false;
        }
        if (!(NumberUtils.equal(this.placeholderFactory, o.placeholderFactory))) {
            return false;
        }
        if (!(NumberUtils.equal(this.errorFactory, o.errorFactory))) {
            return false;
        }
        if (!(NumberUtils.equal(this.fallbackFactory, o.fallbackFactory))) {
            return false;
        }
        if (!(NumberUtils.equal(this.sizeResolver, o.sizeResolver))) {
            return false;
        }
        if (this.scale != o.scale) {
            return false;
        }
        if (this.precision != o.precision) {
            return false;
        }
        if (!(NumberUtils.equal(this.extras, o.extras))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;

        // Each field is folded in with a multiplier of 31 in declaration order, so swapping the
        // values of two unequal fields changes the hash.
        i = this.fileSystem.hashCode();
        i = (i * 31) + this.interceptorContext.hashCode();
        i = (i * 31) + this.fetcherContext.hashCode();
        i = (i * 31) + this.decoderContext.hashCode();
        i = (i * 31) + this.memoryCachePolicy.hashCode();
        i = (i * 31) + this.diskCachePolicy.hashCode();
        i = (i * 31) + this.networkCachePolicy.hashCode();
        i = (i * 31) + this.placeholderFactory.hashCode();
        i = (i * 31) + this.errorFactory.hashCode();
        i = (i * 31) + this.fallbackFactory.hashCode();
        i = (i * 31) + this.sizeResolver.hashCode();
        i = (i * 31) + this.scale.hashCode();
        i = (i * 31) + this.precision.hashCode();
        // The extras contribute through their data field rather than through the Extras object's
        // own hashCode.
        return (i * 31) + this.extras.data.hashCode();
    }

    @Override
    public final String toString() {
        // The text form prints as Defaults(...) and labels the three contexts
        // interceptorCoroutineContext, fetcherCoroutineContext and decoderCoroutineContext.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }
}
