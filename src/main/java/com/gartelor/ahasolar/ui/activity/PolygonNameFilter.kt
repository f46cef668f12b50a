/*
 * Predicate that accepts a polygon when its tag equals the tag of the shape given at construction.
 */
package com.gartelor.ahasolar.ui.activity

import com.google.android.gms.maps.model.Polygon

class PolygonNameFilter(val shape : Polygon) : (Polygon) -> Boolean{
    override fun invoke(it: Polygon): Boolean
    {
        return it.tag == shape.tag
    }
}
