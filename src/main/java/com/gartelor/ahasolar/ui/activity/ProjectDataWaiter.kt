package com.gartelor.ahasolar.ui.activity

import kotlinx.coroutines.Deferred

class ProjectDataWaiter(val t: Deferred<Deferred<Unit>>) {
    suspend operator fun invoke() {
        // Await the outer deferred, then the inner polygon task, rethrowing any failure.
        t.await().await()
    }
}
