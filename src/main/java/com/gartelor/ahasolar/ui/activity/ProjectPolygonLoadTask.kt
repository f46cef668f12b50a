/*
 * Runs ProjectPolygonLoader inside runBlocking, so invoke returns only after loading has finished,
 * blocking the calling thread until then.
 */
package com.gartelor.ahasolar.ui.activity

import app.model.ProjectResponse
import kotlinx.coroutines.runBlocking

class ProjectPolygonLoadTask(private val response: ProjectResponse, private val activity: SunAnalyzerActivity) {

    operator fun invoke() {
        runBlocking {
            val loader = ProjectPolygonLoader(response, activity)
            loader.invoke()
        }
    }
}
