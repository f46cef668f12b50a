/*
 * Holds one page of the route list, built by the caller: the page count and the routes as
 * ImageItem entries. Both are final and set only by the constructor, which keeps the list as
 * passed.
 */
package app.model3;

import java.util.ArrayList;

import app.model2.ImageItem;

/** One page of route/routelisting: the page count and the routes. */
public class RouteListResponse {
    private final int totalPages;
    private final ArrayList<ImageItem> items;

    public RouteListResponse(int totalPages, ArrayList<ImageItem> items) {
        this.totalPages = totalPages;
        this.items = items;
    }

    public int getTotalPages() { return totalPages; }
    public ArrayList<ImageItem> getItems() { return items; }
}
