/*
 * Serializable singleton destination carrying no state. It serializes through a kotlinx
 * ObjectSerializer named by its full class name. serializer() shares one lazily created
 * serializer, and getDescriptor() constructs a new serializer every time. equals compares by type
 * alone.
 */
package com.norvilix.feature.info;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.RouteSerializers;
import kotlinx.serialization.Serializable;

@Serializable
public final class PrivacyDestination {
    public static final int $stable = 0;
    private static final Lazy cachedSerializerDelegate;

    static {
        // Under PUBLICATION, the initializer may run on several threads at once, but only the
        // first result is kept and returned to all.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializers((byte) 3));
    }

    private PrivacyDestination() {
    }

    public static KSerializer getDescriptor() {
        return createDescriptor();
    }

    private static final KSerializer createDescriptor() {
        // This builds a new serializer on each call instead of reusing the lazy one.
        return new ObjectSerializer("com.norvilix.feature.info.PrivacyDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A type test is enough since the private constructor allows only INSTANCE; a null
        // argument fails it and gives false.
        return other instanceof PrivacyDestination;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals treating every instance alike.
        return 175485515;
    }

    @Override
    public String toString() {
        return "PrivacyDestination";
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    /**
     * It is assigned after the static block, but the lazy initializer reads it only on first
     * evaluation.
     */
    public static final PrivacyDestination INSTANCE = new PrivacyDestination();
}
