/*
 * Stateless serializable singleton destination, serialized by a kotlinx ObjectSerializer named
 * with its full class path. serializer() lazily creates the serializer once and reuses it;
 * getDescriptor() returns a newly built one each call. Equality depends only on the runtime type.
 */
package com.norvilix.feature.login;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlinx.serialization.internal.ObjectSerializer;
import unnamed.RouteSerializers;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

// 登录流程入口目的地。
@Serializable
public final class LoginDestination {
    public static final int $stable = 0;
    private static final Lazy cachedSerializerDelegate;

    static {
        // With PUBLICATION mode, the initializer may run in parallel on the first access, but one
        // published serializer is shared afterwards.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializers((byte) 11));
    }

    private LoginDestination() {
    }

    public static KSerializer getDescriptor() {
        return createDescriptor();
    }

    private static final KSerializer createDescriptor() {
        // This serializer is never cached; every call constructs another ObjectSerializer.
        return new ObjectSerializer("com.norvilix.feature.login.LoginDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The private constructor leaves only INSTANCE, so matching the type suffices; null never
        // passes instanceof and returns false.
        return other instanceof LoginDestination;
    }

    @Override
    public int hashCode() {
        // A fixed hash value is consistent with equals accepting any instance.
        return 519090885;
    }

    @Override
    public String toString() {
        return "LoginDestination";
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) cachedSerializerDelegate.getValue();
    }

    public final KSerializer serializer() {
        return getCachedSerializer();
    }

    public static final LoginDestination INSTANCE = new LoginDestination();
}
