/*
 * Provides a ViewPager whose page changes animate with deceleration over a fixed 750 ms. The
 * constructor uses reflection to replace ViewPager's private scroller with a DecelerateScroller,
 * which ignores the duration passed to startScroll.
 */
package com.gartelor.ahasolar.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class SmoothPager extends ViewPager {

    public final class DecelerateScroller extends Scroller {
        public DecelerateScroller(Context context) {
            // DecelerateInterpolator makes each scroll start fast and slow down toward its end.
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // always scroll with a fixed, slower duration
            super.startScroll(startX, startY, dx, dy, 750);
        }
    }

    public SmoothPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // view cache that is created but never kept
        new LinkedHashMap<>();
        replaceScroller();
    }

    /**
     * setAccessible is needed because mScroller is private. If the field cannot be found or set,
     * the stack trace is printed and the pager keeps its default scroller.
     */
    private final void replaceScroller() {
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            Intrinsics.checkNotNullExpressionValue(declaredField, "viewpager.getDeclaredField(\"mScroller\")");
            declaredField.setAccessible(true);
            declaredField.set(this, new DecelerateScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
