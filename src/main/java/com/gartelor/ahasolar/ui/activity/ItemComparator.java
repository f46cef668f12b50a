/*
 * Sorts items in ascending order of stage number. Each item is cast to StageList, so any other
 * type throws, and compareValues puts null stage numbers first.
 */
package com.gartelor.ahasolar.ui.activity;

import java.util.Comparator;

import app.model.StageList;

import kotlin.comparisons.ComparisonsKt;

/** Orders stages by their stage number. */
public final class ItemComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((StageList) first).getStageNo(), ((StageList) second).getStageNo());
    }
}
