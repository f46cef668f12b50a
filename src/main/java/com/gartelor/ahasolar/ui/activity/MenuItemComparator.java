/*
 * Orders menu items by ascending sort order for the quick menu lists, casting both arguments to
 * MenuItem2.
 */
package com.gartelor.ahasolar.ui.activity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.model2.MenuItem2;

public final class MenuItemComparator<T> implements Comparator {
    @Override 
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((MenuItem2) obj).getSortOrder(), ((MenuItem2) obj2).getSortOrder());
    }
}
