package com.norvilix.feature.mine;

import java.lang.annotation.Annotation;

import unnamed.da1;
import unnamed.fh0;
import unnamed.h61;
import unnamed.mf3;
import unnamed.o71;
import unnamed.qc1;
import unnamed.xm2;

@xm2
public final class MineDestination {
    public static final int $stable = 0;
    private static final da1 cachedSerializerDelegate;

    static {
        // The serializer is built on first getValue, not when the class loads, in publication
        // mode.
        cachedSerializerDelegate = mf3.x(qc1.PUBLICATION, new h61((byte) 15));
    }

    private MineDestination() {
    }

    public static o71 getDescriptor() {
        return createDescriptor();
    }

    private static final o71 createDescriptor() {
        return new fh0("com.norvilix.feature.mine.MineDestination", INSTANCE, new Annotation[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MineDestination counts as equal. The private constructor leaves INSTANCE as the only
        // one.
        return other instanceof MineDestination;
    }

    @Override
    public int hashCode() {
        // Every instance is equal, so all must share this one fixed hash code.
        return -1673281893;
    }

    @Override
    public String toString() {
        return "MineDestination";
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
    public static final MineDestination INSTANCE = new MineDestination();
}
