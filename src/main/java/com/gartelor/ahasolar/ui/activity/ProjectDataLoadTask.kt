/*
 * Starts an async job on GlobalScope with the Main dispatcher that runs ProjectPolygonLoadTask.
 * The returned Deferred holds any failure until someone awaits it.
 */
package com.gartelor.ahasolar.ui.activity

import app.model.ProjectResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class ProjectDataLoadTask(
    private val response: ProjectResponse,
    private val activity: SunAnalyzerActivity
) {

    operator fun invoke() = GlobalScope.async(Dispatchers.Main) {
        val polygonLoadTask = ProjectPolygonLoadTask(response, activity)
        polygonLoadTask.invoke()
    }
}
