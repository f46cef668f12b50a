package repository

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The device's store of site surveys kept offline (surveys, their images and files) until the
 * background service uploads them. The start opens it with initialize().
 */
class SurveyRepository(context: Context) : SQLiteOpenHelper(context, "offline_survey.db", null, 1) {

    /** Opens the store, creating it on the first start. */
    fun initialize() {
        writableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
