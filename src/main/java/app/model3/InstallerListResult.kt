/*
 * Wraps one page of installers, and installers returns the same list object as list.
 */
package app.model3

import app.model2.DetailModel

/** A page of installers and the page count the server reported. */
class InstallerListResult(val totalPages: Int, val list: ArrayList<DetailModel>) {
    val installers: ArrayList<DetailModel> get() = list
}
