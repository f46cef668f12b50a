/*
 * Builds the app's side menu and wraps the datalogger server calls, passing results back to
 * callers through LiveData objects that the caller supplies. Each network method creates its own
 * ApiRequest, attaches a ServiceCallback, sends the request under a fixed action name, and returns
 * the same LiveData straight away, before any reply arrives. The callback later posts the decoded
 * model, usually only when the reply type is "ok", and shows the server message as a toast where
 * the method does that. The two menu loaders share one list held by AppConfig.loginResponse(),
 * fill it with defaults only when it is empty, and then hand it to assignSideMenuIcons.
 */
package app.datalogger

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.suryatechsolar.app.R

import app.model4.DashboardModel
import datalogger.DataLoggerItem
import app.model4.DataLoggerListResponse

import app.model2.FilterOption
import app.model2.MenuItem2

import app.model.ServiceResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.AppConfig

import com.google.gson.GsonBuilder

import app.util.ToastHelper

import com.google.gson.reflect.TypeToken

/**
 * Holds no state except the context, which is used to create each ApiRequest, read string
 * resources and show toasts.
 */
class DataloggerRepository(val context: Context) {
    /**
     * Publishes the full side menu. The list is not copied: items added here stay in the login
     * response's list, so later calls, including loadSideMenuLimited, see a non-empty list and
     * skip the defaults.
     */
    fun loadSideMenu(homeSideMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {

        // Both menu loaders read and change this shared login response, so whichever of them runs
        // first against an empty list decides which defaults remain.
        val response = AppConfig.loginResponse()
        // Defaults are added only when the server gave no menu. A non-empty list is kept as it is
        // and only gets its icons and separator flags updated.
        if (response.sideMenuItems.size == 0) {
            // Every default entry starts with the same placeholder icon. assignSideMenuIcons
            // replaces it according to the id.
            response.sideMenuItems.add(
                MenuItem2(
                    1001,
                    R.drawable.ic_my_project,
                    context.getString(R.string.lets_get_started)
                )
            )
            // Id 0 with an empty title becomes a separator row in assignSideMenuIcons. Here it
            // divides the start entry from the project entries.
            response.sideMenuItems.add(MenuItem2(0, 0, ""))
            response.sideMenuItems.add(
                MenuItem2(
                    1005,
                    R.drawable.ic_my_project,
                    "My Projects"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1009,
                    R.drawable.ic_my_project,
                    "My Applications"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1010,
                    R.drawable.ic_my_project,
                    "Financial Incentives"
                )
            )
            // This second separator divides the project entries from the support and information
            // entries.
            response.sideMenuItems.add(MenuItem2(0, 0, ""))
            response.sideMenuItems.add(
                MenuItem2(
                    1011,
                    R.drawable.ic_my_project,
                    "Call Support"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1012,
                    R.drawable.ic_my_project,
                    "About Us"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1013,
                    R.drawable.ic_my_project,
                    "About The App"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1014,
                    R.drawable.ic_my_project,
                    "FAQ"
                )
            )

        }

        // setValue runs synchronously and, as LiveData requires, must be called on the main
        // thread. This is unlike the network callbacks below, which use postValue.
        homeSideMenu.setValue(assignSideMenuIcons(response.sideMenuItems))
        return homeSideMenu

    }

    /**
     * Changes each item in place and returns the same list. Any existing icon is overwritten, so
     * the icon always depends only on the id.
     */
    private fun assignSideMenuIcons(items: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
        for (index in 0 until items.size) {
            // Ids missing from this table, including 0, get icon 0. For example, id 1011 gets the
            // call-support icon, and 1008 gets the manage-lead icon even though no default entry
            // uses that id.
            items[index].icon =
                when (items[index].id) {
                    1001 -> R.drawable.ic_side_menu_aha_lets_get_started
                    1002 -> R.drawable.ic_side_menu_re_new_subscription
                    1003 -> R.drawable.ic_side_menu_company_profile
                    1004 -> R.drawable.ic_side_menu_connected_customer
                    // Ids 1005 and 1015 share one icon.
                    1005, 1015 -> R.drawable.ic_side_menu_my_project
                    1006 -> R.drawable.ic_side_menu_my_saved_site_survey
                    1007 -> R.drawable.ic_side_menu_my_site_survey
                    1008 -> R.drawable.ic_side_menu_manage_lead
                    1009 -> R.drawable.ic_side_menu_my_application
                    1010 -> R.drawable.ic_side_menu_financial_insentive
                    1011 -> R.drawable.ic_side_menu_call_support
                    1012 -> R.drawable.ic_side_menu_about_us
                    1013 -> R.drawable.ic_side_menu_about_the_app
                    1014 -> R.drawable.ic_side_menu_faq
                    9999 -> R.drawable.ic_side_menu_logout
                    else -> 0
                }

            // Entries with id 0 are separator rows
            items[index].isSeparator = items[index].id == 0

        }
        return items
    }

    /**
     * Fetches dashboard figures. The returned LiveData is filled later, only when the server
     * replies with type "ok".
     */
    fun getDashboard(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<DashboardModel>,
        loading: Boolean
    ): MutableLiveData<DashboardModel> {

        // A new ApiRequest is made for each call, so each listener belongs to exactly one request.
        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(response: ServiceResponse) {
                if (response.type == "ok") {

                    // Converting the result back to JSON and then parsing it into DashboardModel
                    // turns the loosely typed result object into the typed model.
                    val dashboard: DashboardModel = GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(response.result),
                        DashboardModel::class.java
                    )
                    // postValue can be called from any thread, and the value is delivered on the
                    // main thread.
                    apiResponse.postValue(dashboard)

                } else {
                    // When the reply is not "ok", the server message is shown. Any exception from
                    // the toast is discarded, so nothing is posted and the caller's LiveData keeps
                    // its previous value.
                    try {
                        ToastHelper.show(context, response.message)
                    } catch (e: Exception) {
                    }
                }
            }

        })

        serviceRequest.sendRequest(true, "datalogger-dashboard", request)

        return apiResponse

    }


    /**
     * Fetches the project list and shows a progress indicator only when loading is true.
     */
    fun getProjectList(
        request: LinkedHashMap<String, String>,
        projectListResponse: MutableLiveData<DataLoggerListResponse>,
        loading: Boolean
    ): MutableLiveData<DataLoggerListResponse> {

        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {

                    // Unlike the other calls, this one expects data to already be a JSON string.
                    // It is cast and parsed directly.
                    val responseObjList: DataLoggerListResponse = GsonBuilder().create()
                        .fromJson(
                            serviceResponse.data as String,
                            DataLoggerListResponse::class.java
                        )
                    // When the reply is not "ok", nothing is posted and no message is shown.
                    projectListResponse.postValue(responseObjList)
                }
            }
        })

        // Uses requestMessage rather than sendRequest, with showProgress set from loading.
        serviceRequest.requestMessage(
            showProgress = loading, "datalogger-project-list", request
        )

        return projectListResponse

    }


    /**
     * Fetches one project's details and decodes them into a DataLoggerItem.
     */
    fun getProjectDetails(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<DataLoggerItem>, loading: Boolean
    ): MutableLiveData<DataLoggerItem> {

        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // The data object goes through the same to-JSON-and-back conversion as the
                    // dashboard. The result is nullable and is posted as returned by Gson.
                    var response: DataLoggerItem? = GsonBuilder().create()
                        .fromJson(
                            GsonBuilder().create().toJson(serviceResponse.data),
                            DataLoggerItem::class.java
                        )

                    apiResponse.postValue(response)
                } else {
                    try {
                        ToastHelper.show(context, serviceResponse.message)
                    } catch (e: Exception) {
                    }
                }
            }

        })

        serviceRequest.sendRequest(
            true, "datalogger-project-details",
            request
        )

        return apiResponse

    }

    /**
     * Sends a project create or update request and returns a flag that becomes true on success.
     */
    fun addOrEditProject(
        request: LinkedHashMap<String, String>,
        addMelveVexInstallerResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {

                if (serviceResponse.type == "ok") {

                    // Only true is ever posted, because this line runs only when the type is "ok".
                    // Observers get no value when the call fails.
                    addMelveVexInstallerResponse.postValue(serviceResponse.type == "ok")
                    ToastHelper.show(
                        context,
                        serviceResponse.message
                    )
                } else {
                    // On failure the message is shown. If that toast throws, a second toast is
                    // shown with the exception text.
                    try {
                         ToastHelper.show(
                            context,
                            serviceResponse.message
                        )
                    } catch (e: Exception) {
                         ToastHelper.show(
                            context,
                            "An error occurred: ${e.message}"
                        )
                    }
                }

            }
        })

        serviceRequest.sendRequest(
            showProgress = true,
            "datalogger-add-edit-project",
            request
        )

        return addMelveVexInstallerResponse

    }

    /**
     * Sends an installer create or update request. It posts true only on success, like
     * addOrEditProject.
     */
    fun addOrEditInstaller(
        request: LinkedHashMap<String, String>,
        addMelveVexInstallerResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    addMelveVexInstallerResponse.postValue(serviceResponse.type == "ok")

                }
                // The server message is shown for every reply, whether or not it succeeded.
                ToastHelper.show(
                    context,
                    serviceResponse.message
                )

            }
        })
        serviceRequest.sendRequest(
            showProgress = true,
            "datalogger-add-edit-installer",
            request
        )
        return addMelveVexInstallerResponse
    }

    /**
     * Sends a project create or update as a multipart upload. The maps are passed to uploadFiles
     * with param first and then request.
     */
    fun addOrEditProjectWithParams(
        request: LinkedHashMap<String, String>, param: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Unlike the other save calls, this one posts for every reply: true for "ok" and
                // false otherwise. Observers therefore see failures as well.
                apiResponse.postValue(serviceResponse.type == "ok")

                // Both branches show the message. Only the empty-message branch catches a toast
                // exception and falls back to a generic error text.
                if(serviceResponse.message.isNotEmpty()) {
                    ToastHelper.show(
                        context,
                        serviceResponse.message
                    )
                }else{
                    try {
                        ToastHelper.show(
                            context,
                            serviceResponse.message
                        )
                    } catch (e: Exception) {
                        ToastHelper.show(
                            context,
                            "An error occurred: ${e.message}"
                        )
                    }
                }
            }
        })
        serviceRequest.uploadFiles(
            showProgress = true, "datalogger-add-edit-project",
            param, request
        )

        return apiResponse


    }

    /**
     * Loads installer choices as FilterOption entries, for example to fill a picker.
     */
    fun getInstallerList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {

        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // Lenient parsing accepts slightly malformed JSON from the round trip.
                    val gson = GsonBuilder().setLenient().create()
                    // The TypeToken keeps the full ArrayList<FilterOption> type at runtime. A
                    // plain class literal would lose the element type, and Gson would build
                    // generic maps.
                    val type = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    val list: ArrayList<FilterOption> =
                        gson
                            .fromJson(
                                gson.toJson(serviceResponse.data, type),
                                type
                            )

                    // When the reply is not "ok", nothing is posted and no message is shown.
                    apiResponse.postValue(list)

                }
            }
        })

        serviceRequest.sendRequest(
            showProgress = true,
            "datalogger-installer-list",
            apiRequest
        )
        return apiResponse

    }



    /**
     * Loads inverter makes with the same decoding as getInstallerList.
     */
    fun getInverterMakeList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {

        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    val list: ArrayList<FilterOption> =
                        gson
                            .fromJson(
                                gson.toJson(serviceResponse.data, type),
                                type
                            )

                    apiResponse.postValue(list)

                }
            }
        })

        // The action name has no datalogger prefix, unlike the project and installer calls.
        serviceRequest.sendRequest(
            showProgress = true,
            "inverter-make-list",
            apiRequest
        )
        return apiResponse

    }

    /**
     * Loads inverter models with the same lenient list decoding. Any make filter must be put in
     * apiRequest by the caller.
     */
    fun getInverterModelList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {

        val serviceRequest = ApiRequest(context)
        serviceRequest.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<ArrayList<FilterOption>>() {}.type
                    val list: ArrayList<FilterOption> =
                        gson
                            .fromJson(
                                gson.toJson(serviceResponse.data, type),
                                type
                            )

                    apiResponse.postValue(list)

                }
            }
        })

        serviceRequest.sendRequest(
            showProgress = true,
            "inverter-make-model-list",
            apiRequest
        )
        return apiResponse

    }

    /**
     * Returns a new repository with the same context. No other state exists, so the copy behaves
     * the same as the original.
     */
    fun copy() = DataloggerRepository(context)

    /**
     * Publishes a shorter default menu: the start entry, one separator, and the support and
     * information entries. The list is the same shared one that loadSideMenu uses.
     */
    fun loadSideMenuLimited(homeSideMenu: MutableLiveData<List<MenuItem2>>):
            MutableLiveData<List<MenuItem2>> {


        val response = AppConfig.loginResponse()

        // Defaults are added only when the shared list is empty. If loadSideMenu already filled
        // it, this call shows the full menu instead.
        if (response.sideMenuItems.size == 0) {

            response.sideMenuItems.add(
                MenuItem2(
                    1001,
                    R.drawable.ic_my_project,
                    context.getString(R.string.lets_get_started)
                )
            )

            // The single separator divides the start entry from the support entries.
            response.sideMenuItems.add(MenuItem2(0, 0, ""))

            response.sideMenuItems.add(
                MenuItem2(
                    1011,
                    R.drawable.ic_my_project,
                    "Call Support"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1012,
                    R.drawable.ic_my_project,
                    "About Us"
                )
            )

            response.sideMenuItems.add(
                MenuItem2(
                    1013,
                    R.drawable.ic_my_project,
                    "About The App"
                )
            )
            response.sideMenuItems.add(
                MenuItem2(
                    1014,
                    R.drawable.ic_my_project,
                    "FAQ"
                )
            )


        }

        // Icons and separator flags are assigned exactly as in loadSideMenu, and the value is set
        // synchronously on the main thread.
        homeSideMenu.setValue(assignSideMenuIcons(response.sideMenuItems))
        return homeSideMenu
    }


}
