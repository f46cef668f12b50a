/*
 * Suspends until the outer task finishes and returns its inner task, without awaiting it.
 */
package com.gartelor.ahasolar.ui.activity

import kotlinx.coroutines.Deferred

class GeneratePanelAwaiter(private val t: Deferred<Deferred<Unit>>) {
    suspend operator fun invoke(): Deferred<Unit> {
        return t.await()
    }
}
