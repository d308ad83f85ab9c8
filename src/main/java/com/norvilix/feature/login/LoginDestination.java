package com.norvilix.feature.login;

import java.lang.annotation.Annotation;

import unnamed.da1;
import unnamed.fh0;
import unnamed.h61;
import unnamed.mf3;
import unnamed.o71;
import unnamed.qc1;
import unnamed.xm2;

// 登录流程入口目的地。
@xm2
public final class LoginDestination {
    public static final int $stable = 0;
    private static final da1 cachedSerializerDelegate;

    static {
        // The serializer is built on first getValue, not when the class loads, in publication
        // mode.
        cachedSerializerDelegate = mf3.x(qc1.PUBLICATION, new h61((byte) 11));
    }

    private LoginDestination() {
    }

    public static o71 getDescriptor() {
        return createDescriptor();
    }

    private static final o71 createDescriptor() {
        return new fh0("com.norvilix.feature.login.LoginDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any LoginDestination counts as equal. The private constructor leaves INSTANCE as the
        // only one.
        return other instanceof LoginDestination;
    }

    @Override
    public int hashCode() {
        // Every instance is equal, so all must share this one fixed hash code.
        return 519090885;
    }

    @Override
    public String toString() {
        return "LoginDestination";
    }

    private final o71 getCachedSerializer() {
        return (o71) cachedSerializerDelegate.getValue();
    }

    public final o71 serializer() {
        return getCachedSerializer();
    }

    /**
     * createDescriptor reads INSTANCE. It holds null until this line runs, after the static block.
     */
    public static final LoginDestination INSTANCE = new LoginDestination();
}
