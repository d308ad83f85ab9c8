/*
 * Serializable singleton destination with no fields, encoded by a kotlinx ObjectSerializer under
 * its fully qualified class name. serializer() returns one lazily built, cached serializer, while
 * getDescriptor() builds a new one on each call. Equality is by type only.
 */
package com.norvilix.feature.home;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import unnamed.RouteSerializers;

// 首页目的地。
@Serializable
public final class HomeDestination {
    public static final int $stable = 0;
    private static final Lazy cachedSerializerDelegate;

    static {
        // PUBLICATION mode lets racing threads each run the initializer, but every caller gets the
        // first value stored.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializers((byte) 17));
    }

    private HomeDestination() {
    }

    public static KSerializer getDescriptor() {
        return createDescriptor();
    }

    private static final KSerializer createDescriptor() {
        // This value is not cached, so each call allocates a separate ObjectSerializer.
        return new ObjectSerializer("com.norvilix.feature.home.HomeDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The private constructor leaves INSTANCE as the sole instance, so a type check suffices;
        // null fails instanceof and yields false.
        return other instanceof HomeDestination;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps every equal instance consistent with equals.
        return -1091725541;
    }

    @Override
    public String toString() {
        return "HomeDestination";
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public static final HomeDestination INSTANCE = new HomeDestination();
}
