package com.gartelor.ahasolar.ui.activity

import kotlinx.coroutines.Deferred

class ProjectDataWaiter(val t: Deferred<Deferred<Unit>>) {
    suspend operator fun invoke() {
        // Join waits for the outer deferred only and never rethrows its failure.
        t.join()
    }
}
