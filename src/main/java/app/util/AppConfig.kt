/*
 * Keeps the application context and reads and writes the login JSON in Paper's default book. init
 * must run before context is read. Every getter parses the stored JSON afresh with Gson, so a new
 * save is seen on the next read.
 */
package app.util

import android.content.Context
import app.model3.LoginResponse
import com.google.gson.Gson
import io.paperdb.Paper

/** The app's context and its stored login: the LoginResponse JSON kept in Paper under "userLoginData". */
object AppConfig {
    /**
     * Lets Java callers write AppConfig.instance instead of AppConfig.INSTANCE.
     */
    @JvmField
    val instance = this
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun saveUserLoginData(loginJson: String) {
        Paper.book().write("userLoginData", loginJson)
    }

    /**
     * removeKey("userLoginData") makes later reads return the empty LoginResponse.
     */
    fun removeKey(key: String) {
        Paper.book().delete(key)
    }

    /** The stored login, or an empty LoginResponse (cusId 0) when none is stored. */
    fun getLoginData(): LoginResponse =
        Gson().fromJson(Paper.book().read("userLoginData", ""), LoginResponse::class.java) ?: LoginResponse()

    val loginResponse: LoginResponse get() = getLoginData()
    fun loginResponse() = getLoginData()
    fun loginData() = getLoginData()
    fun currentLogin() = getLoginData()
}
