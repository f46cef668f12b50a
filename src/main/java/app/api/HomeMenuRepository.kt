/*
 * Builds the menu lists for the home, dashboard, side, payment, proposal, quote and apply-online
 * screens, and fetches activity, project, data-logger, notification, cart and banner data from the
 * server. Menu builders read feature flags and permissions from AppConfig.loginResponse(),
 * assemble MenuItem2 lists in a fixed order and publish them synchronously into the
 * MutableLiveData the caller passes in. Network methods create a fresh ApiRequest and attach one
 * of the nested ServiceCallback classes that holds the target LiveData. They send the request and
 * return that LiveData at once, and the callback later parses the ServiceResponse with Gson or
 * org.json and posts the result. Callers should therefore observe the returned LiveData rather
 * than read its value right after the call.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model4.DataLoggerListResponse
import extensions.showToast
import app.model.ProjectModel
import app.model.ServiceResponse
import app.model.TrainingResponseModel
import app.model.UserLastActivityModel
import app.model2.MenuItem2
import app.model3.NotificationListResponse
import app.model3.ProjectList
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.AppConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.suryatechsolar.app.R
import org.json.JSONObject

/**
 * Holds only the Context, and each call builds its own ApiRequest and callback, so no request
 * state is shared between calls. The Context serves string resources and ApiRequest, and it shows
 * toasts through callbacks that keep a reference to the repository.
 */
class HomeMenuRepository(val context: Context) {
	
	/**
	 * Posts the project's latest activities into apiResponse once the server answers, and
	 * isLoadingEnabled is forwarded to sendRequest. The LiveData is returned before the response
	 * arrives, and nothing is posted when the response type is not "ok".
	 */
	fun loadLatestActivity(
		request: LinkedHashMap<String, String>
		, apiResponse: MutableLiveData<ArrayList<UserLastActivityModel>>,
		isLoadingEnabled: Boolean
	): MutableLiveData<ArrayList<UserLastActivityModel>> {
		val apiRequest = ApiRequest(context)
		apiRequest.setResponseListener(LatestActivityCallback(apiResponse))
		apiRequest.sendRequest(
			isLoadingEnabled,
			"Projects/getLatestActivityOfProject",
			request
		)
		return apiResponse
	}
	
	/**
	 * Chooses the endpoint by role: installers call installers/getInstallerProject and everyone
	 * else calls projects/getprojectlist. Both responses go through the same callback into a
	 * ProjectList with a page count, so both endpoints must return the same result shape.
	 */
	fun loadProjectList(
		request: LinkedHashMap<String, String>, projectListResponse: MutableLiveData<ProjectList>,
		isInstaller: Boolean, isLoadingEnabled: Boolean
	): MutableLiveData<ProjectList> {
		
		val apiService = ApiRequest(context)
		apiService.setResponseListener(ProjectListCallback(projectListResponse))
		apiService.sendRequest(
			isLoadingEnabled,
			if (isInstaller) "installers/getInstallerProject" else "projects/getprojectlist",
			request
		)
		
		return projectListResponse
	}
	
	/**
	 * Uses requestMessage rather than sendRequest, and its callback reads serviceResponse.data as
	 * a JSON string instead of converting serviceResponse.result.
	 */
	fun loadDataLoggerProjects(
		request: LinkedHashMap<String, String>,
		projectListResponse: MutableLiveData<DataLoggerListResponse>,
		isLoadingEnabled: Boolean
	): MutableLiveData<DataLoggerListResponse> {
		val apiService = ApiRequest(context)
		apiService.setResponseListener(ProjectDetailCallback(projectListResponse))
		apiService.requestMessage(
			isLoadingEnabled,
			"datalogger-project-list",
			request
		)
		return projectListResponse
	}
	
	/**
	 * Seeds default side-menu entries only when the login response has none, then assigns icons
	 * and publishes the list. The defaults go into the sideMenuItems list of the login response
	 * itself, not into a copy, so that same list is then given icons and published.
	 */
	fun loadSideMenu(homeSideMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
		val loginResponse = AppConfig.loginResponse()
		if (loginResponse.sideMenuItems.size == 0) {
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1001,
					R.drawable.ic_my_project,
					context.getString(R.string.lets_get_started)
				)
			)
			// Entries with id 0 carry an empty title and icon 0, and assignMenuIcons leaves their
			// icon at 0 because no branch matches 0.
			loginResponse.sideMenuItems.add(
				MenuItem2(
					0,
					0, ""
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1005,
					R.drawable.ic_my_project, "My Projects"
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1009,
					R.drawable.ic_my_project, "My Applications"
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1010,
					R.drawable.ic_my_project, "Financial Incentives"
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(0, 0, "")
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1011,
					R.drawable.ic_my_project, "Call Support"
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1012, R.drawable.ic_my_project, "About Us"
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1013,
					R.drawable.ic_my_project, "About The App"
				)
			)
			loginResponse.sideMenuItems.add(
				MenuItem2(
					1014,
					R.drawable.ic_my_project, "FAQ"
				)
			)
		}
		// assignMenuIcons overwrites every icon by id, so the R.drawable.ic_my_project set above
		// never reaches the UI. For example, id 1009 ends up with ic_side_menu_my_application.
		homeSideMenu.value = assignMenuIcons(loginResponse.sideMenuItems)
		return homeSideMenu
	}
	
	/**
	 * Unlike loadSideMenu it adds no defaults, so an empty sideMenuItems list is published as an
	 * empty list.
	 */
	fun loadProForUserSideMenu(homeSideMenuForProUser: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
		val loginResponse = AppConfig.loginResponse()
		homeSideMenuForProUser.value = assignMenuIcons(loginResponse.sideMenuItems)
		return homeSideMenuForProUser
	}
	
	/**
	 * Overwrites icon and isSelected on every entry in place and returns the same list, not a
	 * copy. Ids without a branch, including 0 and any unlisted id, get icon 0, and ids 1005 and
	 * 1015 share the my-project icon.
	 */
	private fun assignMenuIcons(list: ArrayList<MenuItem2>): ArrayList<MenuItem2> {
		val size = list.size
		for (i in 0 until size) {
			val id = list[i].id
			var res = 0
			when (id) {
				1013 -> res =
					R.drawable.ic_side_menu_about_the_app
				
				1012 -> res = R.drawable.ic_side_menu_about_us
				1009 -> res =
					R.drawable.ic_side_menu_my_application
				
				1014 -> res = R.drawable.ic_side_menu_faq
				1010 -> res =
					R.drawable.ic_side_menu_financial_insentive
				
				1011 -> res =
					R.drawable.ic_side_menu_call_support
				
				1003 -> res =
					R.drawable.ic_side_menu_company_profile
				
				1004 -> res =
					R.drawable.ic_side_menu_connected_customer
				
				1001 -> res =
					R.drawable.ic_side_menu_aha_lets_get_started
				
				1005, 1015 -> res =
					R.drawable.ic_side_menu_my_project
				
				1006 -> res =
					R.drawable.ic_side_menu_my_saved_site_survey
				
				1007 -> res =
					R.drawable.ic_side_menu_my_site_survey
				
				1008 -> res =
					R.drawable.ic_side_menu_manage_lead
				
				1002 -> res =
					R.drawable.ic_side_menu_re_new_subscription
				
				9999 -> res = R.drawable.ic_side_menu_logout
			}
			list[i].icon = res
			// Only entries with id 0 are marked as selected
			list[i].isSelected = list[i].id == 0
		}
		return list
	}
	
	/**
	 * Builds a fixed four-entry list with ids 101 to 104 and consults no login flags.
	 */
	fun buildDocumentMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
		val hashMap = java.util.ArrayList<MenuItem2>()
		hashMap.add(
			MenuItem2(
				101,
				R.drawable.ic_application_documents, "Upload"
			)
		)
		
		hashMap.add(
			MenuItem2(
				102,
				R.drawable.ic_site_survey_photos, "Site Survey"
			)
		)
		
		hashMap.add(
			MenuItem2(
				103,
				R.drawable.ic_documents_received, "Document"
			)
		)
		
		hashMap.add(
			MenuItem2(
				104,
				R.drawable.ic_project_information, "Info"
			)
		)
		
		// Setting null first makes observers receive a null before the new list, so any observer
		// of this LiveData has to handle null. Direct value assignment must happen on the main
		// thread, unlike the postValue calls in the callbacks.
		homeDashboardMenu.value = null
		homeDashboardMenu.value = hashMap
		return homeDashboardMenu
	}
	
	/**
	 * Ids 2, 7, 10, 11 and 12 are always added, so the list has at least five entries and the
	 * showLessMenu slice over indices 0..4 always fits. Optional entries are inserted between them
	 * in code order, and that order decides which items survive the slice.
	 */
	fun buildHomeMenu(
		homeDashboardMenu: MutableLiveData<List<MenuItem2>>,
		showLessMenu: Boolean
	): MutableLiveData<List<MenuItem2>> {
		val loginResponse = AppConfig.loginResponse()
		val hashMap = java.util.ArrayList<MenuItem2>()
		hashMap.add(
			MenuItem2(
				2,
				R.drawable.ic_my_project, "My Projects"
			)
		)
		hashMap.add(
			MenuItem2(
				7,
				R.drawable.ic_find_my_project, "Find My Project"
			)
		)
		
		// Each flag is an int compared with 1, and any other value, 0 included, hides the entry.
		if (loginResponse.showConnectWithInstaller == 1) {
			hashMap.add(
				MenuItem2(
					6,
					R.drawable.ic_connect_with_installer, "Connect With Installer"
				)
			)
		}
		
		if (loginResponse.myComplains == 1) {
			hashMap.add(
				MenuItem2(
					8,
					R.drawable.ic_complaint, "Help Desk"
				)
			)
		}
		
		if (loginResponse.guvnlFlag == 1) {
			hashMap.add(
				MenuItem2(
					9,
					R.drawable.ic_surya_gujarat,
					context.getString(R.string.str_surya_gujarat)
				)
			)
		}
		if (loginResponse.isInquiry == 1) {
			
			hashMap.add(
				MenuItem2(
					3,
					R.drawable.ic_manage_enquiry, "Enquiry"
				)
			)
		}
		
		hashMap.add(
			MenuItem2(
				10,
				R.drawable.ic_financial_insentive_main,
				"Financial Incentive"
			)
		)
		hashMap.add(
			MenuItem2(
				11,
				R.drawable.ic_important_document, "Important Documents"
			)
		)
		
		hashMap.add(
			MenuItem2(
				12,
				R.drawable.ic_igrow_training_icon_2, "Training"
			)
		)
		
		// This entry works the other way round: it appears only while isConnected is 0. It is
		// added last, after at least five entries, so it never makes the short form.
		if (loginResponse.isConnected == 0) {
			hashMap.add(
				MenuItem2(
					5,
					R.drawable.ic_find_installer, "Find Installer"
				)
			)
		}
		
		homeDashboardMenu.value = null
		// Example: with only showConnectWithInstaller and isInquiry set to 1, the full list is 2,
		// 7, 6, 3, 10, 11, 12. The short form keeps 2, 7, 6, 3, 10 and appends View All with id 0.
		if (showLessMenu) {
			// First five entries followed by a "View All" entry
			val tempMenu = java.util.ArrayList<MenuItem2>()
			for (i in 0..4) {
				tempMenu.add(hashMap[i])
			}
			tempMenu.add(
				MenuItem2(
					0,
					R.drawable.ic_see_all, "View All"
				)
			)
			homeDashboardMenu.value = tempMenu
		} else {
			homeDashboardMenu.value = hashMap
		}
		
		return homeDashboardMenu
	}
	
	/**
	 * Combines login flags with mobileDashboardModulePermission, and several entries need both a
	 * flag equal to 1 and a permission. Ids 2002, 2015, 2016, 2017 and 2018 are always added, so
	 * at least five entries exist for the showLessMenu slice.
	 */
	fun buildDashboardMenu(
		homeDashboardMenu: MutableLiveData<List<MenuItem2>>,
		showLessMenu: Boolean
	): MutableLiveData<List<MenuItem2>> {
		val loginResponse = AppConfig.loginResponse()
		val hashMap = java.util.ArrayList<MenuItem2>()
		if (loginResponse.isSolarcalculator == 1) {
			hashMap.add(
				MenuItem2(
					2001,
					R.drawable.ic_get_free_quote, "Solar Calculator"
				)
			)
		}
		hashMap.add(
			MenuItem2(
				2002,
				R.drawable.ic_my_project, "My Projects"
			)
		)
		
		if (loginResponse.mobileDashboardModulePermission.permission.siteSurvey.canAdd) {
			hashMap.add(
				MenuItem2(
					2003,
					R.drawable.ic_site_survey, "Site Survey"
				)
			)
		}
		
		// Leads appear if any one of add, edit or view is granted.
		if (loginResponse.mobileDashboardModulePermission.permission.leads.canAdd ||
			loginResponse.mobileDashboardModulePermission.permission.leads.canEdit ||
			loginResponse.mobileDashboardModulePermission.permission.leads
				.canView
		) {
			hashMap.add(
				MenuItem2(
					2004,
					R.drawable.ic_manage_lead, "Leads"
				)
			)
		}
		
		if (loginResponse.guvnlFlag == 1) {
			hashMap.add(
				MenuItem2(
					2010,
					R.drawable.ic_surya_gujarat,
					context.getString(R.string.str_surya_gujarat)
				)
			)
		}
		
		// Enquiry needs isInquiry equal to 1 and either edit or view permission, and add
		// permission alone does not show it.
		if (loginResponse.isInquiry == 1) {
			if (loginResponse.mobileDashboardModulePermission.permission.enquiry.canEdit ||
				loginResponse.mobileDashboardModulePermission.permission.enquiry.canView
			) {
				hashMap.add(
					MenuItem2(
						2005,
						R.drawable.ic_manage_enquiry, "Enquiry"
					)
				)
			}
		}
		if (loginResponse.isFollowup == 1) {
			hashMap.add(
				MenuItem2(
					2007,
					R.drawable.ic_follow_up, "Follow-Up"
				)
			)
		}
		if (loginResponse.myComplains == 1) {
			if (loginResponse.mobileDashboardModulePermission.permission
					.complaint
					.canView
			) {
				hashMap.add(
					MenuItem2(
						2011,
						R.drawable.ic_complaint, "Help Desk"
					)
				)
			}
		}
		// My Routes needs canDoRouteManagement equal to 1 together with view permission on
		// complaint.
		if (loginResponse.canDoRouteManagement == 1) {
			if (loginResponse.mobileDashboardModulePermission.permission.complaint.canView) {
				hashMap.add(
					MenuItem2(
						2012,
						R.drawable.ic_my_route, "My Routes"
					)
				)
			}
			
		}
		if (loginResponse.displayInspection == 1) {
			hashMap.add(
				MenuItem2(
					2013,
					R.drawable.ic_solar_inspection, "Inspection"
				)
			)
		}
		
		if (loginResponse.allowDefaultMilestone == 1) {
			hashMap.add(
				MenuItem2(
					2014,
					R.drawable.ic_external_project, "External Project"
				)
			)
		}
		
		hashMap.add(
			MenuItem2(
				2015,
				R.drawable.ic_important_document, "Important Documents"
			)
		)
		
		hashMap.add(
			MenuItem2(
				2016,
				R.drawable.ic_customer_link_code, "Customer Link Code"
			)
		)
		
		hashMap.add(
			MenuItem2(
				2017,
				R.drawable.ic_financial_insentive_main, "Financial Incentive"
			)
		)
		
		hashMap.add(
			MenuItem2(
				2018,
				R.drawable.ic_igrow_training_icon_2, "Training"
			)
		)
		
		homeDashboardMenu.value = null
		// Example: with isSolarcalculator, siteSurvey.canAdd and isFollowup set and nothing else,
		// the list starts 2001, 2002, 2003, 2007, 2015. View All then follows Important Documents,
		// and the later entries stay hidden.
		if (showLessMenu) {
			// First five entries followed by a "View All" entry
			val tempMenu = java.util.ArrayList<MenuItem2>()
			for (i in 0..4) {
				tempMenu.add(hashMap[i])
			}
			tempMenu.add(
				MenuItem2(
					0,
					R.drawable.ic_see_all, "View All"
				)
			)
			homeDashboardMenu.value = tempMenu
		} else {
			homeDashboardMenu.value = hashMap
		}
		return homeDashboardMenu
	}
	
	/**
	 * Send Quote (8001) always comes first and Payment Log (8002) always last, and the request and
	 * make-payment entries sit between them only when their flags are 1. The ids are therefore not
	 * in ascending order.
	 */
	fun buildPaymentMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
		val loginResponse = AppConfig.loginResponse()
		val hashMap = java.util.ArrayList<MenuItem2>()
		hashMap.add(
			MenuItem2(
				8001,
				R.drawable.ic_get_free_quote, "Send Quote"
			)
		)
		if (loginResponse.accessPaymentMilestoneRequest == 1) {
			hashMap.add(
				MenuItem2(
					8003,
					R.drawable.ic_receive_payment, "Request Payment"
				)
			)
		}
		if (loginResponse.showPaymentRequestMenu == 1) {
			hashMap.add(
				MenuItem2(
					8004,
					R.drawable.ic_make_payment, "Make Payment"
				)
			)
		}
		
		hashMap.add(
			MenuItem2(
				8002,
				R.drawable.ic_accept_payment, "Payment Log"
			)
		)
		
		homeDashboardMenu.value = null
		homeDashboardMenu.value = hashMap
		return homeDashboardMenu
	}
	
	
	/**
	 * Publishes three fixed entries with ids 1 to 3, without first setting the LiveData to null.
	 */
	fun buildProposalMenu(
		homeDashboardMenu: MutableLiveData<List<MenuItem2>>,
		showLessMenu: Boolean
	): MutableLiveData<List<MenuItem2>> {
		
		val hashMap = java.util.ArrayList<MenuItem2>()
		hashMap.add(
			MenuItem2(
				1,
				R.drawable.ic_solar_calculator, "Proposal"
			)
		)
		hashMap.add(
			MenuItem2(
				2,
				R.drawable.ic_my_project, "Work Order"
			)
		)
		hashMap.add(
			MenuItem2(
				3,
				R.drawable.ic_my_project, "Payment"
			)
		)
		
		homeDashboardMenu.value = hashMap
		return homeDashboardMenu
	}
	
	
	/**
	 * Shadow Analysis (id 5) is appended only when isShadowAnalysis is 1, and the other four
	 * entries are fixed.
	 */
	fun buildProposalStageMenu(homeDashboardMenu: MutableLiveData<List<MenuItem2>>): MutableLiveData<List<MenuItem2>> {
		val loginResponse = AppConfig.loginResponse()
		val hashMap = java.util.ArrayList<MenuItem2>()
		
		hashMap.add(
			MenuItem2(
				1,
				R.drawable.ic_proposal, "Proposal"
			)
		)
		
		hashMap.add(
			MenuItem2(
				2,
				R.drawable.ic_work_order, "Work Order"
			)
		)
		
		hashMap.add(
			MenuItem2(
				3,
				R.drawable.ic_payment, "Payments"
			)
		)
		
		hashMap.add(
			MenuItem2(
				4,
				R.drawable.ic_schedule_visit, "Schedule Visit"
			)
		)
		
		
		if (loginResponse.isShadowAnalysis == 1) {
			hashMap.add(
				MenuItem2(
					5,
					R.drawable.ic_sunanalyzer, "Shadow Analysis"
				)
			)
		}
		
		
		homeDashboardMenu.value = null
		homeDashboardMenu.value = hashMap
		
		return homeDashboardMenu
	}
	
	/**
	 * Creates and returns a new LiveData instead of filling one from the caller, so each call
	 * gives observers a separate instance. All titles come from string resources of the context.
	 */
	fun buildApplyOnlineMenu(): MutableLiveData<List<MenuItem2>> {
		val hashMap = java.util.ArrayList<MenuItem2>()
		hashMap.add(
			MenuItem2(
				1,
				R.drawable.ic_apply_online, context.getString(R.string.str_apply_online)
			)
		)
		
		hashMap.add(
			MenuItem2(
				2,
				R.drawable.ic_my_application, context.getString(R.string.str_my_application)
			)
		)
		
		hashMap.add(
			MenuItem2(
				3,
				R.drawable.ic_track_application, context.getString(R.string.str_track_application)
			)
		)
		
		hashMap.add(
			MenuItem2(
				4,
				R.drawable.ic_whatsapp, context.getString(R.string.whatsapp)
			)
		)
		
		val homeDashboardMenu = MutableLiveData<List<MenuItem2>>()
		homeDashboardMenu.value = hashMap
		return homeDashboardMenu
	}
	
	/**
	 * offlineProject turns on the quote, payment-request and enquiry entries whatever the login
	 * flags say, and Schedule Visit (8003) is always present. Example: online with only
	 * allowOnlinePayment equal to 1 gives 8002 then 8003.
	 */
	fun buildQuoteMenu(
		homeDashboardMenu: MutableLiveData<List<MenuItem2>>, offlineProject: Boolean
	): MutableLiveData<List<MenuItem2>> {
		val hashMap = java.util.ArrayList<MenuItem2>()
		
		val loginResponse = AppConfig.loginResponse()
		if (loginResponse.isSolarcalculator == 1 || offlineProject) {
			hashMap.add(
				MenuItem2(
					8001,
					R.drawable.ic_get_free_quote, "Get Quote"
				)
			)
		}
		
		if (loginResponse.allowOnlinePayment == 1 || offlineProject) {
			hashMap.add(
				MenuItem2(
					8002,
					R.drawable.ic_make_payment, "Payment Request"
				)
			)
		}
		
		hashMap.add(
			MenuItem2(
				8003,
				R.drawable.ic_schedule_visit, "Schedule Visit"
			)
		)
		if (loginResponse.isInquiry == 1 || offlineProject) {
			hashMap.add(
				MenuItem2(
					8004,
					R.drawable.ic_manage_enquiry, "Create Enquiry"
				)
			)
		}
		
		homeDashboardMenu.value = null
		homeDashboardMenu.value = hashMap
		
		return homeDashboardMenu
	}
	
	/*=============================================================================================*/
	/*==================================  Service Methods  ===================================*/
	/*=============================================================================================*/
	
	fun getUnreadCount(
		request: LinkedHashMap<String, String>,
		apiResponse: MutableLiveData<String>
	): MutableLiveData<String> {
		// Passes false as the first argument, where the other calls forward isLoadingEnabled or
		// true.
		val apiService = ApiRequest(context)
		apiService.setResponseListener(UnreadCountCallback(apiResponse))
		apiService.sendRequest(
			false,
			"pushnotifications/TotalUnreadCount",
			request
		)
		return apiResponse
	}
	
	fun manageCart(
		request: LinkedHashMap<String, String>,
		apiResponse: MutableLiveData<String>
	): MutableLiveData<String> {
		// The repository itself goes to the callback so that a failure message can be shown as a
		// toast through its context.
		val apiService = ApiRequest(context)
		apiService.setResponseListener(CartCountCallback(apiResponse, this))
		apiService.sendRequest(
			true,
			"MarketplaceCart/manageCartData",
			request
		)
		return apiResponse
	}
	
	fun markNotificationsRead(request: LinkedHashMap<String, String>) {
		val apiRequest = ApiRequest(context)
		// The response of this call is ignored
		apiRequest.setResponseListener(MarkReadCallback())
		apiRequest.sendRequest(
			false,
			"pushnotifications/MarkAsRead",
			request
		)
	}
	
	fun getNotificationLogs(
		request: LinkedHashMap<String, String>,
		apiResponse: MutableLiveData<NotificationListResponse>,
		isLoadingEnabled: Boolean
	): MutableLiveData<NotificationListResponse> {
		// Like loadDataLoggerProjects, this uses requestMessage, and its callback parses
		// serviceResponse.data.
		val apiService = ApiRequest(context)
		apiService.setResponseListener(NotificationLogsCallback(apiResponse))
		apiService.requestMessage(
			isLoadingEnabled,
			"pushnotifications/getNotificationLogs",
			request
		)
		return apiResponse
	}
	
	/*******************************************************************************************************/
	/**************************************  Callback Section *********************************************/
	/*******************************************************************************************************/
	private class LatestActivityCallback(private val responseLiveData: MutableLiveData<ArrayList<UserLastActivityModel>>) :
		ServiceCallback {
		/**
		 * Runs only for type "ok", and any other type leaves the LiveData untouched. The result is
		 * turned into a JSON tree and read back with a TypeToken, which converts the loosely typed
		 * result into ArrayList<UserLastActivityModel>; a plain cast cannot do that because of
		 * type erasure.
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				val gson = GsonBuilder().setLenient().create()
				val type = object : TypeToken<ArrayList<UserLastActivityModel>>() {
				}.type
				val jsonTree = gson.toJsonTree(serviceResponse.result, type)
				val list = gson.fromJson<ArrayList<UserLastActivityModel>>(
					jsonTree,
					type
				)
				// Each activity gets an icon from its stageIconId. Unmatched ids such as 3, 6 or
				// 17 fall to the project information icon, so every item ends with an icon set.
				for (i in list.indices) {
					val userLastActivityModel = list[i]
					when (list[i].stageIconId) {
						1 -> userLastActivityModel.icon = R.drawable.ic_customer_details
						2 -> userLastActivityModel.icon = R.drawable.ic_customized_report
						4 -> userLastActivityModel.icon = R.drawable.ic_documents_received
						5 -> userLastActivityModel.icon = R.drawable.ic_comments
						7 -> userLastActivityModel.icon = R.drawable.ic_customer_confirm
						8 -> userLastActivityModel.icon = R.drawable.ic_site_survey
						9 -> userLastActivityModel.icon = R.drawable.ic_commercial
						10 -> userLastActivityModel.icon = R.drawable.ic_terms_and_condition
						11 -> userLastActivityModel.icon = R.drawable.ic_proposal
						12 -> userLastActivityModel.icon = R.drawable.ic_work_order
						13 -> userLastActivityModel.icon = R.drawable.ic_execution
						14 -> userLastActivityModel.icon = R.drawable.ic_commissioning
						15 -> userLastActivityModel.icon = R.drawable.ic_expense
						16 -> userLastActivityModel.icon = R.drawable.ic_payment
						19 -> userLastActivityModel.icon = R.drawable.ic_schedule_visit
						20 -> userLastActivityModel.icon = R.drawable.ic_material_dispatch
						21 -> userLastActivityModel.icon = R.drawable.ic_complaint
						23 -> userLastActivityModel.icon = R.drawable.ic_drawings
						24 -> userLastActivityModel.icon = R.drawable.ic_liasoning
						25 -> userLastActivityModel.icon = R.drawable.ic_remarks
						26 -> userLastActivityModel.icon = R.drawable.ic_application_details
						27 -> userLastActivityModel.icon = R.drawable.ic_generation_monitoring
						else -> userLastActivityModel.icon = R.drawable.ic_project_information
					}
				}
				
				// postValue hands the list to the main thread, so this call works even if the
				// callback runs on another thread.
				responseLiveData.postValue(list)
			}
		}
	}
	
	class NotificationLogsCallback(
		private val responseLiveData: MutableLiveData<NotificationListResponse>,
	) : ServiceCallback {
		/**
		 * Expects serviceResponse.data to hold a JSON string, and the cast throws if it holds
		 * another type.
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				responseLiveData.postValue(
					GsonBuilder().create().fromJson(
						serviceResponse.data as String,
						NotificationListResponse::class.java
					)
				)
			}
		}
	}
	
	class MarkReadCallback() : ServiceCallback {
		override fun onResponse(serviceResponse: ServiceResponse) {}
	}
	
	
	private class ProjectListCallback(private val responseLiveData: MutableLiveData<ProjectList>) :
		ServiceCallback {
		/**
		 * Pairs the parsed projects with serviceResponse.pageCount so callers get the page count
		 * with the list. Nothing is posted when the type is not "ok".
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				val gson = GsonBuilder().setLenient().create()
				val type = object : TypeToken<ArrayList<ProjectModel>>() {
				}
					.type
				val jsonTree = gson.toJsonTree(serviceResponse.result, type)
				val list = gson.fromJson<ArrayList<ProjectModel>>(
					jsonTree,
					type
				)
				responseLiveData.postValue(
					ProjectList(serviceResponse.pageCount, list)
				)
			}
		}
	}
	
	private class ProjectDetailCallback(private val responseLiveData: MutableLiveData<DataLoggerListResponse>) :
		ServiceCallback {
		/**
		 * Decodes serviceResponse.data, a JSON string, into DataLoggerListResponse, and posts
		 * nothing for non-ok responses.
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				responseLiveData.postValue(
					GsonBuilder().create().fromJson(
						serviceResponse.data as String,
						DataLoggerListResponse::class.java
					)
				)
			}
		}
	}
	
	class UnreadCountCallback(
		private val responseLiveData: MutableLiveData<String>,
	) : ServiceCallback {
		/**
		 * There are three outcomes. An ok response with an Unread key posts that value as a
		 * string, an ok response without the key posts nothing, and any other type posts an empty
		 * string.
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				val jResult = JSONObject(serviceResponse.result.toString())
				if (jResult.has("Unread")) {
					val unReadCount = jResult.getString("Unread")
					responseLiveData.postValue(unReadCount)
				}
			} else {
				responseLiveData.postValue("")
			}
		}
	}
	
	class CartCountCallback(private val responseLiveData: MutableLiveData<String>, private val repository: HomeMenuRepository) :
		ServiceCallback {
		/**
		 * On success the result is written back to JSON with Gson and read again with org.json,
		 * and getString throws JSONException when cartitem_count is absent. On failure an empty
		 * string is posted, and the server message, if present, is shown as a toast.
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				val json = Gson().toJson(serviceResponse.result)
				val cartCount = JSONObject(json)
				responseLiveData.postValue(cartCount.getString("cartitem_count"))
			} else {
				responseLiveData.postValue("")
				if (!serviceResponse.message.isNullOrEmpty()) {
					repository.context.showToast(
						serviceResponse.message
					)
				}
			}
		}

	}
	
	
	/**
	 * Returns a new repository with the same Context, which is the only state the class holds.
	 */
	fun copy(): HomeMenuRepository {
		return HomeMenuRepository(context)
	}
	
	fun loadBannerDetails(
		request: LinkedHashMap<String, String>,
		apiResponse: MutableLiveData<TrainingResponseModel>,
		isLoadingEnabled: Boolean
	): MutableLiveData<TrainingResponseModel> {
		val apiService = ApiRequest(context)
		// Hands this repository to the callback so a failure message can be shown through its
		// Context.
		apiService.setResponseListener(BannerDetailsCallback(apiResponse,this@HomeMenuRepository))
		apiService.sendRequest(true,"igrow-banner-details", request)
		return apiResponse
	}
	
	class BannerDetailsCallback(
		private val responseLiveData: MutableLiveData<TrainingResponseModel>,
		private val repository: HomeMenuRepository
	) :
		ServiceCallback {
		/**
		 * Converts serviceResponse.data into a TrainingResponseModel by writing it to JSON with
		 * Gson and reading it back, whatever object data holds. On failure the message is shown as
		 * a toast, any exception from that is discarded, and no value is posted.
		 */
		override fun onResponse(serviceResponse: ServiceResponse) {
			if (serviceResponse.type == "ok") {
				val gson = GsonBuilder().create()
				val responseModel = gson.fromJson(
					gson.toJson(serviceResponse.data),
					TrainingResponseModel::class.java
				)
				responseLiveData.postValue(responseModel)
			} else {
				try {
					repository.context.showToast(
						serviceResponse.message
					)
				} catch (e: Exception) {
				}
			}
		}
	}

}
