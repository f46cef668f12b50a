/*
 * Wraps LayoutDeciderKt.defaultDecider as a three-argument Kotlin function value, shared through
 * the single INSTANCE.
 */
package com.gartelor.ahasolar.utility;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import app.util.LayoutDeciderKt;

final class DefaultDeciderRef extends FunctionReferenceImpl implements Function3 {
    public static final DefaultDeciderRef INSTANCE = new DefaultDeciderRef();

    DefaultDeciderRef() {
        super(3, LayoutDeciderKt.class, "defaultDecider", "defaultDecider(ILcom/gartelor/ahasolar/utility/LoopingLayoutManager;I)I", 1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The first and third arguments are unboxed from Number and the second is cast to
        // LoopingLayoutManager, so other argument types throw ClassCastException before decide
        // runs.
        return decide(((Number) p1).intValue(), (LoopingLayoutManager) p2, ((Number) p3).intValue());
    }

    public final Integer decide(int index, LoopingLayoutManager layoutManager, int count) {
        Intrinsics.checkNotNullParameter(layoutManager, "p1");
        return LayoutDeciderKt.defaultDecider(index, layoutManager, count);
    }
}
