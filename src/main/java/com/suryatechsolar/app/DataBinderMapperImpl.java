/*
 * Answers the data-binding runtime's two lookups: from a layout id to a factory that builds the
 * binding for an inflated root view, and from the root view's tag back to that layout id. The
 * static block fills both tables once, at class load, through add. add stores the factory under
 * the id and the id under the tag "layout/<name>_0", so entries go in only through add to keep the
 * two maps in step. Ids and tags not listed give null and 0 rather than an error.
 */
package com.suryatechsolar.app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import app.databinding.*;

/**
 * Written here in place of the mapper the data-binding compiler generates: maps each binding
 * layout to the class that binds it. There is no BR class; bindings number their variables.
 *
 * To add a layout, add one line to the static block below, kept in alphabetical order of the
 * layout name:
 *   add(R.layout.activity_x, "activity_x", XBindingImpl::new);
 * The class must have a public (DataBindingComponent, View) constructor, and the layout's root
 * view must carry android:tag="layout/activity_x_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * XBindingImpl::new fits this interface only when the class has a constructor taking
   * (DataBindingComponent, View). A class lacking one stops the build at its add line instead of
   * failing at inflation.
   */
  interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * SparseArray keys are plain ints, and get returns null for an id never added. Both maps must
   * stay declared above the static block: static initializers run in text order, so add would
   * otherwise meet null fields.
   */
  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
  /**
   * Keys are whole tag strings; add(R.layout.row_plant, "row_plant", ...) stores
   * "layout/row_plant_0". Only getLayoutId reads this map.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // Each line fills both maps. Here the id of activity_active_account_using_otp gets
    // OtpVerificationBinding::new, and the tag "layout/activity_active_account_using_otp_0"
    // resolves back to that id.
    add(R.layout.activity_active_account_using_otp, "activity_active_account_using_otp", OtpVerificationBinding::new);
    // Line order has no effect on lookups, since both maps are keyed; a line placed anywhere in
    // the block works the same.
    add(R.layout.activity_add_commercial_product, "activity_add_commercial_product", DetailFormBinding2Impl::new);
    add(R.layout.activity_add_complain, "activity_add_complain", MediaListBindingImpl::new);
    add(R.layout.activity_add_expenses, "activity_add_expenses", SearchFormBindingImpl::new);
    add(R.layout.activity_add_follow_up, "activity_add_follow_up", LargeCardBindingImpl::new);
    add(R.layout.activity_add_internal, "activity_add_internal", LoginFormBindingImpl::new);
    add(R.layout.activity_add_lead, "activity_add_lead", LeadDetailsBinding::new);
    add(R.layout.activity_add_payment_milestone, "activity_add_payment_milestone", CheckboxFormBindingImpl::new);
    add(R.layout.activity_add_route, "activity_add_route", ActivityAddRouteBindingImpl::new);
    add(R.layout.activity_application_details, "activity_application_details", ListItemBinding2Impl::new);
    add(R.layout.activity_application_payment, "activity_application_payment", CardFormBindingImpl::new);
    add(R.layout.activity_application_payment_history, "activity_application_payment_history", ListHeaderBinding3Impl::new);
    // activity_apply_online_step2 and step3 are separate layouts with separate ids and lines, so
    // the step2 tag never yields step3's id or factory.
    add(R.layout.activity_apply_online_step2, "activity_apply_online_step2", FormLayoutBindingImpl::new);
    add(R.layout.activity_apply_online_step3, "activity_apply_online_step3", FormActionBindingImpl::new);
    add(R.layout.activity_assign_complain, "activity_assign_complain", AssigneeListBinding::new);
    add(R.layout.activity_assign_execution_checklist, "activity_assign_execution_checklist", FormBinding3Impl::new);
    add(R.layout.activity_assign_project, "activity_assign_project", ButtonListBindingImpl::new);
    add(R.layout.activity_assign_solar_enquiry, "activity_assign_solar_enquiry", HeaderListBindingImpl::new);
    add(R.layout.activity_call_support, "activity_call_support", ContactUsBinding::new);
    // activity_camera and activity_video_camera further down are separate entries with separate
    // classes, CameraPreviewBindingImpl here and CameraBindingImpl there.
    add(R.layout.activity_camera, "activity_camera", CameraPreviewBindingImpl::new);
    add(R.layout.activity_comment, "activity_comment", ListScreenBinding2Impl::new);
    add(R.layout.activity_commercial_customized_financial_summary, "activity_commercial_customized_financial_summary", CommercialFinancialSummaryBindingImpl::new);
    add(R.layout.activity_commercial_step1, "activity_commercial_step1", QuotationFormBinding::new);
    add(R.layout.activity_commercial_step2_assumption, "activity_commercial_step2_assumption", ManyInputsBindingImpl::new);
    add(R.layout.activity_commissioning, "activity_commissioning", SearchFormBinding2Impl::new);
    add(R.layout.activity_common_map, "activity_common_map", ActivityCommonMapBindingImpl::new);
    add(R.layout.activity_company_details, "activity_company_details", AddressFormBinding2::new);
    add(R.layout.activity_company_profile, "activity_company_profile", RadioFormBinding3Impl::new);
    add(R.layout.activity_connect_with_installer_basic_user, "activity_connect_with_installer_basic_user", ButtonsBindingImpl::new);
    add(R.layout.activity_connected_customer, "activity_connected_customer", ProgressListBindingImpl::new);
    add(R.layout.activity_create_eco_fy_project, "activity_create_eco_fy_project", AddPlantBinding::new);
    add(R.layout.activity_create_enquiry, "activity_create_enquiry", ProfileFormBinding3Impl::new);
    add(R.layout.activity_customer_confirmed, "activity_customer_confirmed", AccountDetailsBindingImpl::new);
    add(R.layout.activity_customer_detail, "activity_customer_detail", SolarFormBinding::new);
    add(R.layout.activity_customize_project_report, "activity_customize_project_report", SolarReportBinding::new);
    add(R.layout.activity_customize_survey_summary, "activity_customize_survey_summary", ChartPanelBindingImpl::new);
    add(R.layout.activity_data_logger_list, "activity_data_logger_list", MyProjectsBinding::new);
    add(R.layout.activity_delete_account_using_otp, "activity_delete_account_using_otp", ActivityDeleteAccountUsingOtpBindingImpl::new);
    add(R.layout.activity_document_received, "activity_document_received", FragmentHostBinding2::new);
    add(R.layout.activity_document_upload, "activity_document_upload", ButtonRecyclerBindingImpl::new);
    // ListBindingImpl is also the factory for activity_my_application and
    // activity_receive_payment. A change to its constructor or to the views it binds must suit all
    // three root views.
    add(R.layout.activity_download_challan, "activity_download_challan", ListBindingImpl::new);
    add(R.layout.activity_drawing, "activity_drawing", FabFormBindingImpl::new);
    // activity_e_market_place and the activity_e_market_place_* names below share a prefix. Tags
    // are matched as whole strings, though, so "layout/activity_e_market_place_0" picks only this
    // id.
    add(R.layout.activity_e_market_place, "activity_e_market_place", FragmentContainerBinding2::new);
    add(R.layout.activity_e_market_place_cart, "activity_e_market_place_cart", CartBindingImpl::new);
    add(R.layout.activity_e_market_place_enquiry_form, "activity_e_market_place_enquiry_form", EnquiryFormBindingImpl::new);
    add(R.layout.activity_e_market_place_enquiry_history, "activity_e_market_place_enquiry_history", HomeScreenBindingImpl::new);
    add(R.layout.activity_e_market_place_order_list, "activity_e_market_place_order_list", OrderListBinding::new);
    add(R.layout.activity_e_market_place_product_details, "activity_e_market_place_product_details", ScrollPagerBindingImpl::new);
    add(R.layout.activity_e_market_place_product_list, "activity_e_market_place_product_list", ProductListBinding::new);
    // FabRecyclerBindingImpl also serves activity_ev_charger_my_device two lines down, so both
    // layouts' root views must suit the one constructor.
    add(R.layout.activity_eco_fy_project_list, "activity_eco_fy_project_list", FabRecyclerBindingImpl::new);
    add(R.layout.activity_ev_charger_dashboard, "activity_ev_charger_dashboard", ChartBindingImpl::new);
    // Second use of FabRecyclerBindingImpl, shared with activity_eco_fy_project_list.
    add(R.layout.activity_ev_charger_my_device, "activity_ev_charger_my_device", FabRecyclerBindingImpl::new);
    add(R.layout.activity_evpayment_history, "activity_evpayment_history", ListLabelsBindingImpl::new);
    add(R.layout.activity_execution, "activity_execution", TabViewPagerBinding::new);
    // activity_execution_aha_register_installer and row_execution_aha_register_installer differ
    // only in prefix. They remain two ids with two classes, ItemListBindingImpl here and
    // ImageModelBindingImpl there.
    add(R.layout.activity_execution_aha_register_installer, "activity_execution_aha_register_installer", ItemListBindingImpl::new);
    add(R.layout.activity_execution_assigned_checklist, "activity_execution_assigned_checklist", AssignedChecklistBinding::new);
    add(R.layout.activity_expense_list, "activity_expense_list", ExpenseListBinding::new);
    add(R.layout.activity_filter_e_market_place_product_list_on_result, "activity_filter_e_market_place_product_list_on_result", DualListBindingImpl::new);
    add(R.layout.activity_filter_follow_up_on_result, "activity_filter_follow_up_on_result", FilterBinding4::new);
    add(R.layout.activity_filter_lead_on_result, "activity_filter_lead_on_result", DetailFormBindingImpl::new);
    add(R.layout.activity_filter_my_application_on_result, "activity_filter_my_application_on_result", FormBindingImpl::new);
    add(R.layout.activity_filter_my_dashboard_on_result, "activity_filter_my_dashboard_on_result", PaymentFormBindingImpl::new);
    add(R.layout.activity_filter_my_route_on_result, "activity_filter_my_route_on_result", EditTextFormBindingImpl::new);
    // A long name builds a long tag, here "layout/activity_filter_project_list_demo_on_result_0";
    // neither map limits key length.
    add(R.layout.activity_filter_project_list_demo_on_result, "activity_filter_project_list_demo_on_result", FormBinding4Impl::new);
    add(R.layout.activity_filter_solar_enquiry_on_result, "activity_filter_solar_enquiry_on_result", FilterBinding::new);
    add(R.layout.activity_filter_solar_rooftop_inspection_on_result, "activity_filter_solar_rooftop_inspection_on_result", FilterBinding2::new);
    add(R.layout.activity_financial_incentive, "activity_financial_incentive", FinancialIncentiveBindingImpl::new);
    add(R.layout.activity_find_installer_basic_user, "activity_find_installer_basic_user", InstallerListBinding::new);
    add(R.layout.activity_find_my_project_basic_user, "activity_find_my_project_basic_user", ButtonListBinding3Impl::new);
    add(R.layout.activity_follow_up_list, "activity_follow_up_list", ListPanelBinding2Impl::new);
    add(R.layout.activity_forgot_password, "activity_forgot_password", ForgotPasswordBinding::new);
    add(R.layout.activity_generation_monitoring, "activity_generation_monitoring", ChartDashboardBindingImpl::new);
    add(R.layout.activity_get_area_map, "activity_get_area_map", FabMenuBindingImpl::new);
    add(R.layout.activity_get_solar_enquiry, "activity_get_solar_enquiry", ListFabBindingImpl::new);
    add(R.layout.activity_igrow_green, "activity_igrow_green", SmoothPagerBindingImpl::new);
    add(R.layout.activity_important_document, "activity_important_document", WebViewBinding2Impl::new);
    add(R.layout.activity_inspection_acdb_details, "activity_inspection_acdb_details", RadioFormBinding4Impl::new);
    add(R.layout.activity_inspection_cables_details, "activity_inspection_cables_details", FilterPanelBindingImpl::new);
    add(R.layout.activity_inspection_dcdb_details, "activity_inspection_dcdb_details", OrderRadioBindingImpl::new);
    add(R.layout.activity_inspection_e_signature, "activity_inspection_e_signature", SignatureBindingImpl::new);
    add(R.layout.activity_inspection_earthing_details, "activity_inspection_earthing_details", LightningArresterBinding::new);
    add(R.layout.activity_inspection_inverter_details, "activity_inspection_inverter_details", SurveyFormBinding2Impl::new);
    // The name string must match the resource name character for character as written here. The
    // tag built from it is compared with the root view's tag, and any difference makes getLayoutId
    // return 0.
    add(R.layout.activity_inspection_performance_raio_of_the_system, "activity_inspection_performance_raio_of_the_system", CheckboxOptionsBindingImpl::new);
    add(R.layout.activity_inspection_project_details, "activity_inspection_project_details", RegistrationBindingImpl::new);
    add(R.layout.activity_inspection_solar_pv_modules_installed_details, "activity_inspection_solar_pv_modules_installed_details", ActivityInspectionSolarPvModulesInstalledDetailsBindingImpl::new);
    add(R.layout.activity_inspection_solar_pv_modules_mounting_structure_details, "activity_inspection_solar_pv_modules_mounting_structure_details", ActivityInspectionSolarPvModulesMountingStructureDetailsBindingImpl::new);
    add(R.layout.activity_introduction, "activity_introduction", ActivityIntroductionBindingImpl::new);
    add(R.layout.activity_lead_list, "activity_lead_list", TabLayoutBindingImpl::new);
    add(R.layout.activity_lead_proposal, "activity_lead_proposal", LargeFormBindingImpl::new);
    add(R.layout.activity_liasoning, "activity_liasoning", LiasoningBindingImpl::new);
    add(R.layout.activity_login_landing, "activity_login_landing", LoginOptionsBinding::new);
    add(R.layout.activity_login_with_email_address, "activity_login_with_email_address", LoginBinding::new);
    add(R.layout.activity_login_with_mobile_number, "activity_login_with_mobile_number", SwitchFormBindingImpl::new);
    // The activity_main_* layouts each get a different class. getDataBinder goes by layout id
    // alone, so inflating activity_main_ev_charger always yields a BaseFormBindingImpl.
    add(R.layout.activity_main_basic_user, "activity_main_basic_user", MainDrawerBindingImpl::new);
    add(R.layout.activity_main_ev_charger, "activity_main_ev_charger", BaseFormBindingImpl::new);
    add(R.layout.activity_main_melvevex, "activity_main_melvevex", DrawerNavBindingImpl::new);
    add(R.layout.activity_main_professional_user, "activity_main_professional_user", MainLandingBinding::new);
    add(R.layout.activity_material_dispatch, "activity_material_dispatch", ProcurementListBinding::new);
    // Second of the three layouts built by ListBindingImpl.
    add(R.layout.activity_my_application, "activity_my_application", ListBindingImpl::new);
    add(R.layout.activity_my_dashboard, "activity_my_dashboard", FragmentContainerBindingImpl::new);
    add(R.layout.activity_my_offline_survey, "activity_my_offline_survey", BooleanRecyclerBindingImpl::new);
    add(R.layout.activity_my_project_basic_user, "activity_my_project_basic_user", CardButtonsBindingImpl::new);
    add(R.layout.activity_my_project_pro_user, "activity_my_project_pro_user", CardPanelBindingImpl::new);
    add(R.layout.activity_my_route_details, "activity_my_route_details", RoutePointListBinding::new);
    add(R.layout.activity_my_route_details_map, "activity_my_route_details_map", ProjectVisitBinding::new);
    add(R.layout.activity_my_route_list, "activity_my_route_list", RefreshListBinding2Impl::new);
    add(R.layout.activity_notification_list, "activity_notification_list", CardListBindingImpl::new);
    add(R.layout.activity_otp, "activity_otp", ActivityOtpBindingImpl::new);
    add(R.layout.activity_pay_u_money, "activity_pay_u_money", WebViewBinding4::new);
    add(R.layout.activity_payment_milestone, "activity_payment_milestone", PaymentMilestoneBinding::new);
    add(R.layout.activity_payment_request, "activity_payment_request", FragmentListBindingImpl::new);
    add(R.layout.activity_plant_listing, "activity_plant_listing", CollapsingListBindingImpl::new);
    add(R.layout.activity_plant_production_dashboard, "activity_plant_production_dashboard", ChartBinding2Impl::new);
    add(R.layout.activity_product_enquiry, "activity_product_enquiry", TwoListBindingImpl::new);
    add(R.layout.activity_project_assumption, "activity_project_assumption", AddressSelectorBindingImpl::new);
    add(R.layout.activity_project_details_basic_user, "activity_project_details_basic_user", GalleryBindingImpl::new);
    add(R.layout.activity_project_details_pro_user, "activity_project_details_pro_user", ProjectOptionsBinding::new);
    add(R.layout.activity_project_information, "activity_project_information", RecyclerBinding5Impl::new);
    add(R.layout.activity_project_list_map_view, "activity_project_list_map_view", CheckableCardBindingImpl::new);
    add(R.layout.activity_proposal, "activity_proposal", CheckListBindingImpl::new);
    // activity_qmr gets TabPagerBinding4Impl and activity_terms_condition gets
    // TabPagerBindingImpl; these are distinct classes on distinct lines.
    add(R.layout.activity_qmr, "activity_qmr", TabPagerBinding4Impl::new);
    add(R.layout.activity_quick_link, "activity_quick_link", ListScreenBinding3Impl::new);
    add(R.layout.activity_quick_menu, "activity_quick_menu", DashboardBinding::new);
    add(R.layout.activity_quick_site_survey, "activity_quick_site_survey", FormBinding2Impl::new);
    add(R.layout.activity_quick_site_survey_summary_details, "activity_quick_site_survey_summary_details", DetailFormBinding3Impl::new);
    // Third layout built by ListBindingImpl, with activity_download_challan and
    // activity_my_application.
    add(R.layout.activity_receive_payment, "activity_receive_payment", ListBindingImpl::new);
    add(R.layout.activity_recent_complain, "activity_recent_complain", ActionPanelBindingImpl::new);
    add(R.layout.activity_recent_complain_history, "activity_recent_complain_history", ActivityRecentComplainHistoryBindingImpl::new);
    add(R.layout.activity_remarks_list, "activity_remarks_list", ActivityRemarksListBindingImpl::new);
    add(R.layout.activity_renew_subscription, "activity_renew_subscription", TabbedFormBindingImpl::new);
    add(R.layout.activity_scan_barcode, "activity_scan_barcode", EditFormBinding2Impl::new);
    add(R.layout.activity_scanned_barcode, "activity_scanned_barcode", ActivityScannedBarcodeBindingImpl::new);
    add(R.layout.activity_schedule_visit, "activity_schedule_visit", CalendarBindingImpl::new);
    add(R.layout.activity_search, "activity_search", DetailBinding2Impl::new);
    add(R.layout.activity_select_milestone_for_payment_request, "activity_select_milestone_for_payment_request", EditListBindingImpl::new);
    add(R.layout.activity_select_module_list, "activity_select_module_list", ListItemBindingImpl::new);
    add(R.layout.activity_selected_route_map, "activity_selected_route_map", TextBindingImpl::new);
    add(R.layout.activity_site_survey_details, "activity_site_survey_details", ActivitySiteSurveyDetailsBindingImpl::new);
    add(R.layout.activity_site_survey_photos, "activity_site_survey_photos", SiteSurveyPhotosBindingImpl::new);
    // The four site survey steps are four ids with four distinct classes. No entry covers a name
    // pattern, so each further step needs its own line.
    add(R.layout.activity_site_survey_step_1, "activity_site_survey_step_1", DetailFormBinding5Impl::new);
    add(R.layout.activity_site_survey_step_2, "activity_site_survey_step_2", RegistrationFormBinding2Impl::new);
    add(R.layout.activity_site_survey_step_3, "activity_site_survey_step_3", SettingsFormBinding3Impl::new);
    add(R.layout.activity_site_survey_step_4, "activity_site_survey_step_4", SiteSurveyStep4BindingImpl::new);
    add(R.layout.activity_solar_calculator, "activity_solar_calculator", LargeFormBinding2Impl::new);
    add(R.layout.activity_solar_loan, "activity_solar_loan", ConsumerDetailsBinding::new);
    add(R.layout.activity_solar_rooftop_inspection, "activity_solar_rooftop_inspection", FabSwitchBindingImpl::new);
    add(R.layout.activity_solar_rooftop_inspection_details, "activity_solar_rooftop_inspection_details", RecyclerBinding2Impl::new);
    add(R.layout.activity_splash, "activity_splash", SplashBindingImpl::new);
    add(R.layout.activity_surya_gujarat, "activity_surya_gujarat", SuryaGujaratBindingImpl::new);
    add(R.layout.activity_techno_commercial, "activity_techno_commercial", TechnoCommercialBindingImpl::new);
    add(R.layout.activity_terms_condition, "activity_terms_condition", TabPagerBindingImpl::new);
    // activity_test gets ClientDetailsBindingImpl: getDataBinder returns whatever class this line
    // names, however the layout is called.
    add(R.layout.activity_test, "activity_test", ClientDetailsBindingImpl::new);
    add(R.layout.activity_thanks_you, "activity_thanks_you", RatingFormBindingImpl::new);
    add(R.layout.activity_track_application, "activity_track_application", InputFieldsBindingImpl::new);
    add(R.layout.activity_track_application_detail, "activity_track_application_detail", TrackApplicationDetailBindingImpl::new);
    add(R.layout.activity_upgrade_to_pro, "activity_upgrade_to_pro", ScrollCardBindingImpl::new);
    add(R.layout.activity_upgrade_to_pro_payment, "activity_upgrade_to_pro_payment", UpgradePlanBinding::new);
    add(R.layout.activity_user_last_activity_list, "activity_user_last_activity_list", ListSwitchBindingImpl::new);
    add(R.layout.activity_user_profile, "activity_user_profile", ActivityUserProfileBindingImpl::new);
    add(R.layout.activity_varanasi_solar, "activity_varanasi_solar", ActivityVaranasiSolarBindingImpl::new);
    add(R.layout.activity_video_camera, "activity_video_camera", CameraBindingImpl::new);
    // Last activity_ entry. Alphabetical order then runs on through banner_, bottomsheet_,
    // dialog_, fragment_, the single home_ and image_ names, layout_, row_ and toolbar_.
    add(R.layout.activity_work_order, "activity_work_order", ActivityWorkOrderBindingImpl::new);
    add(R.layout.banner_home_item, "banner_home_item", BannerHomeItemBindingImpl::new);
    // bottomsheet_ layouts are looked up the same way as the activities; the tag here is
    // "layout/bottomsheet_add_comment_to_route_0".
    add(R.layout.bottomsheet_add_comment_to_route, "bottomsheet_add_comment_to_route", CoordinatorScreenBindingImpl::new);
    add(R.layout.bottomsheet_add_project, "bottomsheet_add_project", HomeMenuBindingImpl::new);
    add(R.layout.bottomsheet_add_remarks, "bottomsheet_add_remarks", CoordinatorBinding2Impl::new);
    add(R.layout.bottomsheet_add_route, "bottomsheet_add_route", CoordinatorFormBindingImpl::new);
    add(R.layout.bottomsheet_all_comments, "bottomsheet_all_comments", TrackMessageBinding::new);
    // bottomsheet_close_ticket gets OtpDialogBinding2, while bottomsheet_mobile_login below gets
    // OtpDialogBinding; these are separate classes and separate entries.
    add(R.layout.bottomsheet_close_ticket, "bottomsheet_close_ticket", OtpDialogBinding2::new);
    add(R.layout.bottomsheet_delete_account, "bottomsheet_delete_account", CheckFormBindingImpl::new);
    add(R.layout.bottomsheet_download_pdf, "bottomsheet_download_pdf", CoordinatorBindingImpl::new);
    add(R.layout.bottomsheet_e_market_place_cart_quantity_update, "bottomsheet_e_market_place_cart_quantity_update", SettingsBindingImpl::new);
    add(R.layout.bottomsheet_email_free_report, "bottomsheet_email_free_report", EmailFreeReportBindingImpl::new);
    add(R.layout.bottomsheet_get_object_height, "bottomsheet_get_object_height", SolarShapeBindingImpl::new);
    add(R.layout.bottomsheet_image_picker, "bottomsheet_image_picker", ThreePanelBindingImpl::new);
    add(R.layout.bottomsheet_mobile_login, "bottomsheet_mobile_login", OtpDialogBinding::new);
    add(R.layout.bottomsheet_name_email, "bottomsheet_name_email", NameEmailFormBinding::new);
    add(R.layout.bottomsheet_notification_filter, "bottomsheet_notification_filter", CoordinatorRecyclerBindingImpl::new);
    add(R.layout.bottomsheet_payment_summary_for_request_payment, "bottomsheet_payment_summary_for_request_payment", CheckBoxBinding2Impl::new);
    add(R.layout.bottomsheet_pitch_distance, "bottomsheet_pitch_distance", BottomsheetPitchDistanceBindingImpl::new);
    add(R.layout.bottomsheet_project_quick_filter, "bottomsheet_project_quick_filter", CategoryListBinding::new);
    add(R.layout.bottomsheet_recent_complain_filter, "bottomsheet_recent_complain_filter", FilterDialogBindingImpl::new);
    add(R.layout.bottomsheet_reschedule_follow_up, "bottomsheet_reschedule_follow_up", ThreeFieldBindingImpl::new);
    add(R.layout.bottomsheet_select_date_range, "bottomsheet_select_date_range", SimpleFormBindingImpl::new);
    add(R.layout.bottomsheet_select_user_account, "bottomsheet_select_user_account", SelectUserAccountBindingImpl::new);
    add(R.layout.bottomsheet_serial_number_listing, "bottomsheet_serial_number_listing", PanelListBindingImpl::new);
    add(R.layout.bottomsheet_shadow_type, "bottomsheet_shadow_type", DrawOptionsBinding::new);
    add(R.layout.bottomsheet_submit_application, "bottomsheet_submit_application", ButtonFormBindingImpl::new);
    add(R.layout.bottomsheet_time_picker, "bottomsheet_time_picker", BottomsheetTimePickerBindingImpl::new);
    add(R.layout.bottomsheet_view_last_comment, "bottomsheet_view_last_comment", SummaryBinding::new);
    add(R.layout.bottomsheet_work_area_setting, "bottomsheet_work_area_setting", SurveyFormBindingImpl::new);
    add(R.layout.bottomsheet_year_picker, "bottomsheet_year_picker", DatePickerBindingImpl::new);
    // dialog_ layouts start here; dialog_email_report's tag is "layout/dialog_email_report_0".
    add(R.layout.dialog_email_report, "dialog_email_report", PdfXlsDialogBinding::new);
    add(R.layout.dialog_enquiry_sumitted_successful, "dialog_enquiry_sumitted_successful", SingleButtonBindingImpl::new);
    add(R.layout.dialog_filter_receive_payment, "dialog_filter_receive_payment", FilterDialogBinding::new);
    add(R.layout.dialog_installation_area_info, "dialog_installation_area_info", InstallationAreaInfoBindingImpl::new);
    add(R.layout.dialog_pager, "dialog_pager", DialogPagerBinding::new);
    add(R.layout.dialog_schedule_visit, "dialog_schedule_visit", ScheduleDialogBinding::new);
    add(R.layout.dialog_state, "dialog_state", RecyclerListBindingImpl::new);
    add(R.layout.dialog_video_player, "dialog_video_player", VideoPlayerBindingImpl::new);
    // fragment_ layouts begin here. This first one's tag is "layout/fragment_document_received_0",
    // and it maps to FragmentDocumentReceivedBindingImpl.
    add(R.layout.fragment_document_received, "fragment_document_received", FragmentDocumentReceivedBindingImpl::new);
    add(R.layout.fragment_e_market_place, "fragment_e_market_place", EMarketPlaceBindingImpl::new);
    // fragment_eco_fy_dashboard gets FragmentMelveVexDashboardBindingImpl. Only this line ties the
    // two, so renaming either side means editing it here.
    add(R.layout.fragment_eco_fy_dashboard, "fragment_eco_fy_dashboard", FragmentMelveVexDashboardBindingImpl::new);
    add(R.layout.fragment_execution_assign_task, "fragment_execution_assign_task", AssignedTasksBinding::new);
    add(R.layout.fragment_execution_documentation, "fragment_execution_documentation", InstallationDetailsBinding::new);
    add(R.layout.fragment_execution_installation, "fragment_execution_installation", InstallationListBinding::new);
    add(R.layout.fragment_generation_monitoring, "fragment_generation_monitoring", FragmentGenerationMonitoringBindingImpl::new);
    add(R.layout.fragment_main_basic_user, "fragment_main_basic_user", HomeBinding::new);
    add(R.layout.fragment_my_dashboard, "fragment_my_dashboard", DashboardLeadsBinding::new);
    add(R.layout.fragment_qmr_gedak, "fragment_qmr_gedak", SolarSurveyFormBinding::new);
    add(R.layout.fragment_qmr_pm, "fragment_qmr_pm", InstallationFormBindingImpl::new);
    add(R.layout.fragment_terms_and_condition_detail, "fragment_terms_and_condition_detail", FragmentTermsAndConditionDetailBindingImpl::new);
    add(R.layout.fragment_terms_and_condition_upload, "fragment_terms_and_condition_upload", VisitingCardBinding::new);
    // fragment_varanasi_solar and activity_varanasi_solar are distinct ids with distinct classes:
    // HomeBinding2 here, ActivityVaranasiSolarBindingImpl there.
    add(R.layout.fragment_varanasi_solar, "fragment_varanasi_solar", HomeBinding2::new);
    add(R.layout.home_top_menu_item, "home_top_menu_item", StatusItemBinding2::new);
    // image_layout has no group prefix; its tag is "layout/image_layout_0".
    add(R.layout.image_layout, "image_layout", ImageFrameBinding::new);
    // The layout_ names keep the full resource name in their tags, so "layout/layout_search_bar_0"
    // carries "layout" twice.
    add(R.layout.layout_load_more_progress_bar, "layout_load_more_progress_bar", BottomBarBindingImpl::new);
    // The first argument and the name string are written separately and must name the same layout.
    // The string builds the tag key and the first argument gives the id stored under it, so a
    // mismatch makes one layout's tag lead to another layout's id.
    add(R.layout.layout_naviagation_view, "layout_naviagation_view", SideMenuBinding::new);
    add(R.layout.layout_no_data_found, "layout_no_data_found", HintTextBinding::new);
    add(R.layout.layout_search_bar, "layout_search_bar", SearchBinding3::new);
    // row_ layouts start here and run until the toolbar_ entries at the end; row_additional_item's
    // tag is "layout/row_additional_item_0".
    add(R.layout.row_additional_item, "row_additional_item", FormInputBindingImpl::new);
    add(R.layout.row_aha_lead_item, "row_aha_lead_item", AhaLeadItemBindingImpl::new);
    add(R.layout.row_area_of_operation_header_item, "row_area_of_operation_header_item", RecyclerViewBaseBindingImpl::new);
    add(R.layout.row_area_of_operation_inner_item, "row_area_of_operation_inner_item", CheckBoxBinding::new);
    // A name ending in a digit still gets the _0 suffix:
    // "layout/row_barcode_serial_number_list_item2_0".
    add(R.layout.row_barcode_serial_number_list_item2, "row_barcode_serial_number_list_item2", ItemBindingImpl::new);
    add(R.layout.row_category_dark_bg_item, "row_category_dark_bg_item", MenuItemBindingImpl::new);
    add(R.layout.row_category_item, "row_category_item", ImageTextBinding2::new);
    add(R.layout.row_category_item_new, "row_category_item_new", ProfileHeaderBinding::new);
    add(R.layout.row_challan_item, "row_challan_item", LinearPairBindingImpl::new);
    // row_chat_item_left and row_chat_item_right are two ids with two classes,
    // ItemDetailBindingImpl and ItemDetailBinding2.
    add(R.layout.row_chat_item_left, "row_chat_item_left", ItemDetailBindingImpl::new);
    add(R.layout.row_chat_item_right, "row_chat_item_right", ItemDetailBinding2::new);
    add(R.layout.row_co_worker_list_item, "row_co_worker_list_item", ListItemBinding3Impl::new);
    add(R.layout.row_commercial_category, "row_commercial_category", ImageListBindingImpl::new);
    add(R.layout.row_commercial_equipment, "row_commercial_equipment", UnitItemBinding::new);
    add(R.layout.row_commercial_equipment_report_item, "row_commercial_equipment_report_item", ViewModelBaseBindingImpl::new);
    add(R.layout.row_commercial_product_category, "row_commercial_product_category", CardItemBinding2Impl::new);
    add(R.layout.row_commercial_product_item, "row_commercial_product_item", CommercialProductBindingImpl::new);
    add(R.layout.row_common_main_option, "row_common_main_option", ImageLabelBinding::new);
    add(R.layout.row_common_option, "row_common_option", InfoRowBinding::new);
    add(R.layout.row_common_spinner, "row_common_spinner", ImageCardTextBindingImpl::new);
    add(R.layout.row_common_tag_selection_item, "row_common_tag_selection_item", ModelItemBindingImpl::new);
    add(R.layout.row_connected_customer, "row_connected_customer", ConnectedCustomerItemBindingImpl::new);
    add(R.layout.row_connected_installer_item_basic_user, "row_connected_installer_item_basic_user", DetailPairBindingImpl::new);
    add(R.layout.row_default_milestone_item, "row_default_milestone_item", ImageFormBindingImpl::new);
    add(R.layout.row_dialog_state, "row_dialog_state", CardItemBinding4::new);
    add(R.layout.row_document_received, "row_document_received", RecyclerBaseBindingImpl::new);
    add(R.layout.row_document_received_sub_item, "row_document_received_sub_item", ProjectCardBinding::new);
    add(R.layout.row_document_upload_item, "row_document_upload_item", CaptureFormBindingImpl::new);
    add(R.layout.row_drawing_item, "row_drawing_item", DualImageBinding2Impl::new);
    add(R.layout.row_e_market_place_cart_item, "row_e_market_place_cart_item", ProductDetailBinding::new);
    add(R.layout.row_e_market_place_enquiry_history_payment, "row_e_market_place_enquiry_history_payment", PhotoItemBindingImpl::new);
    add(R.layout.row_e_market_place_enquiry_pi_details, "row_e_market_place_enquiry_pi_details", LinearLayoutBindingImpl::new);
    add(R.layout.row_e_market_place_form_field_item, "row_e_market_place_form_field_item", FilterFormBindingImpl::new);
    add(R.layout.row_e_market_place_form_item, "row_e_market_place_form_item", MarketPlaceFormItemBindingImpl::new);
    add(R.layout.row_e_market_place_product_item, "row_e_market_place_product_item", ItemDataBindingImpl::new);
    add(R.layout.row_email_item, "row_email_item", EditTextItemBinding::new);
    add(R.layout.row_enquiry_assignee_member, "row_enquiry_assignee_member", ImageBaseBindingImpl::new);
    add(R.layout.row_execution_aha_register_installer, "row_execution_aha_register_installer", ImageModelBindingImpl::new);
    // row_execution_assign_check_list_item and row_execution_assigned_check_list_item differ by
    // two letters. Their tags are compared as whole strings and never match each other.
    add(R.layout.row_execution_assign_check_list_item, "row_execution_assign_check_list_item", SingleTextBinding::new);
    add(R.layout.row_execution_assigned_check_list_item, "row_execution_assigned_check_list_item", RecyclerBinding4Impl::new);
    add(R.layout.row_execution_assignee_member, "row_execution_assignee_member", FeatureImageBindingImpl::new);
    add(R.layout.row_execution_documentation_inverter_info, "row_execution_documentation_inverter_info", InverterInfoRowBindingImpl::new);
    add(R.layout.row_execution_documentation_modules_info, "row_execution_documentation_modules_info", PageItemBindingImpl::new);
    add(R.layout.row_execution_edit_check_list_item, "row_execution_edit_check_list_item", CheckboxFormBinding2Impl::new);
    add(R.layout.row_expense_item, "row_expense_item", RecyclerBinding6Impl::new);
    add(R.layout.row_external_project_item, "row_external_project_item", ViewModelOnlyBaseBindingImpl::new);
    add(R.layout.row_filter_option_item, "row_filter_option_item", ServiceCardBinding::new);
    add(R.layout.row_follow_up_history_item, "row_follow_up_history_item", DetailBindingImpl::new);
    add(R.layout.row_follow_up_item, "row_follow_up_item", FollowUpItemBindingImpl::new);
    add(R.layout.row_header_first_latter_item, "row_header_first_latter_item", TextItemBinding2Impl::new);
    // LabelBinding also serves row_search_history_item further down, so both row layouts share one
    // binding class and must both suit its constructor.
    add(R.layout.row_header_item, "row_header_item", LabelBinding::new);
    add(R.layout.row_image_with_name_item, "row_image_with_name_item", ThreeImageBindingImpl::new);
    add(R.layout.row_inspection_details_option_item, "row_inspection_details_option_item", InspectionDetailsOptionItemBindingImpl::new);
    add(R.layout.row_inspection_earthing_buildings, "row_inspection_earthing_buildings", OptionCardBinding::new);
    add(R.layout.row_inspection_inverters, "row_inspection_inverters", LongFormBinding2Impl::new);
    add(R.layout.row_inspection_module_power_info, "row_inspection_module_power_info", FormBinding6Impl::new);
    add(R.layout.row_inspection_pv_modules, "row_inspection_pv_modules", FormBaseBindingImpl::new);
    add(R.layout.row_installation_header_item, "row_installation_header_item", DocumentsBinding::new);
    add(R.layout.row_installation_inner_activity_item, "row_installation_inner_activity_item", ThumbnailBindingImpl::new);
    add(R.layout.row_installation_inner_activity_with_quantity_item, "row_installation_inner_activity_with_quantity_item", QuantityItemBindingImpl::new);
    add(R.layout.row_installer_item_basic_user, "row_installer_item_basic_user", ThreeIconBindingImpl::new);
    add(R.layout.row_lead_item, "row_lead_item", StatusBinding2Impl::new);
    add(R.layout.row_lead_note, "row_lead_note", EmptyBindingImpl::new);
    add(R.layout.row_media_item, "row_media_item", MediaItemBindingImpl::new);
    add(R.layout.row_media_video_item, "row_media_video_item", TitledImagePairBindingImpl::new);
    add(R.layout.row_menu_option, "row_menu_option", IconBindingImpl::new);
    add(R.layout.row_monthly_bill, "row_monthly_bill", FormCardBaseBindingImpl::new);
    add(R.layout.row_my_application, "row_my_application", ImageBindingImpl::new);
    add(R.layout.row_my_project_item_basic_user, "row_my_project_item_basic_user", TwoIconBindingImpl::new);
    add(R.layout.row_my_project_item_pro_user, "row_my_project_item_pro_user", MyProjectItemBindingImpl::new);
    add(R.layout.row_my_route_item, "row_my_route_item", ImageItemBinding4Impl::new);
    add(R.layout.row_my_route_point_item, "row_my_route_point_item", CardGroupBindingImpl::new);
    add(R.layout.row_name_value, "row_name_value", ProfileImageBindingImpl::new);
    add(R.layout.row_notification_category, "row_notification_category", NotificationCategoryRowBindingImpl::new);
    add(R.layout.row_notification_item, "row_notification_item", InfoRowBinding2::new);
    add(R.layout.row_offline_survey, "row_offline_survey", ImagePairBindingImpl::new);
    add(R.layout.row_order_item, "row_order_item", SelectorBindingImpl::new);
    add(R.layout.row_payment_history_item, "row_payment_history_item", ListItemBaseBindingImpl::new);
    add(R.layout.row_payment_milestone_details_item, "row_payment_milestone_details_item", ImageItemBindingImpl::new);
    add(R.layout.row_payment_milestone_item, "row_payment_milestone_item", StatusItemBinding3::new);
    add(R.layout.row_payment_mode_spinner, "row_payment_mode_spinner", CardImageBindingImpl::new);
    add(R.layout.row_payment_request, "row_payment_request", ThreeIconSelectBindingImpl::new);
    add(R.layout.row_payment_summary_item, "row_payment_summary_item", TwoTextBinding::new);
    add(R.layout.row_plant, "row_plant", TitleBindingImpl::new);
    add(R.layout.row_procurement_item, "row_procurement_item", ImageLayoutBinding2Impl::new);
    add(R.layout.row_product_enquiry_item, "row_product_enquiry_item", ContactCardBindingImpl::new);
    add(R.layout.row_project_assign, "row_project_assign", ProjectAssignBindingImpl::new);
    add(R.layout.row_project_assignee_member, "row_project_assignee_member", ItemDetailBinding4::new);
    add(R.layout.row_project_detail_option_section_item, "row_project_detail_option_section_item", SingleListBindingImpl::new);
    add(R.layout.row_project_details_option, "row_project_details_option", ThumbBindingImpl::new);
    add(R.layout.row_project_details_option_menu_for_pro_user, "row_project_details_option_menu_for_pro_user", ImageListBaseBindingImpl::new);
    add(R.layout.row_proposal_item, "row_proposal_item", DualImageBindingImpl::new);
    add(R.layout.row_quick_module_item, "row_quick_module_item", CardTextBinding::new);
    add(R.layout.row_quick_site_survey_building_item, "row_quick_site_survey_building_item", RecyclerBinding3Impl::new);
    add(R.layout.row_quick_site_survey_media_item, "row_quick_site_survey_media_item", EditFieldBindingImpl::new);
    add(R.layout.row_receive_payment, "row_receive_payment", ReceivePaymentBindingImpl::new);
    add(R.layout.row_recent_complain_item, "row_recent_complain_item", ProfileBinding2Impl::new);
    add(R.layout.row_remark_item, "row_remark_item", PlainBindingImpl::new);
    add(R.layout.row_route_project_or_lead_item, "row_route_project_or_lead_item", OrderImageBindingImpl::new);
    add(R.layout.row_scheduled_visit_item, "row_scheduled_visit_item", ScheduledVisitBindingImpl::new);
    // Second use of LabelBinding, shared with row_header_item.
    add(R.layout.row_search_history_item, "row_search_history_item", LabelBinding::new);
    add(R.layout.row_select_milestone_item, "row_select_milestone_item", SingleImageBindingImpl::new);
    add(R.layout.row_select_module, "row_select_module", BadgeBindingImpl::new);
    add(R.layout.row_selected_module_item, "row_selected_module_item", ImageSheetBindingImpl::new);
    add(R.layout.row_selected_route_item, "row_selected_route_item", ToggleImageBindingImpl::new);
    add(R.layout.row_serial_number_list_item, "row_serial_number_list_item", InspectionBinding::new);
    add(R.layout.row_side_menu, "row_side_menu", ContentBinding2Impl::new);
    add(R.layout.row_signature_item, "row_signature_item", TwoEditBindingImpl::new);
    add(R.layout.row_site_survey_building, "row_site_survey_building", SiteSurveyBuildingBindingImpl::new);
    add(R.layout.row_site_survey_diesel_genset, "row_site_survey_diesel_genset", SearchBinding2Impl::new);
    add(R.layout.row_site_survey_inverter, "row_site_survey_inverter", EditTextBindingImpl::new);
    // The one-phase and three-phase rows are separate entries, with LoginBinding2Impl and
    // ReadingThreePhaseBindingImpl.
    add(R.layout.row_site_survey_reading_one_phase, "row_site_survey_reading_one_phase", LoginBinding2Impl::new);
    add(R.layout.row_site_survey_reading_three_phase, "row_site_survey_reading_three_phase", ReadingThreePhaseBindingImpl::new);
    add(R.layout.row_solar_enquiry_item, "row_solar_enquiry_item", VehicleDetailBinding::new);
    add(R.layout.row_solar_rooftop_inspection_item, "row_solar_rooftop_inspection_item", ImageTripleBindingImpl::new);
    add(R.layout.row_track_app_message, "row_track_app_message", SheetBindingImpl::new);
    add(R.layout.row_track_application_status, "row_track_application_status", ToggleRowBinding::new);
    add(R.layout.row_user_last_activity_item, "row_user_last_activity_item", ImageItemBinding2Impl::new);
    // toolbar_ entries close the block. A layout left out gets null from getDataBinder and 0 from
    // getLayoutId, never an exception.
    add(R.layout.toolbar_main_landing, "toolbar_main_landing", NavHeaderBindingImpl::new);
    add(R.layout.toolbar_simple_back, "toolbar_simple_back", ToolbarSimpleBackBindingImpl::new);
  }

  /**
   * Both puts overwrite: adding a layout id or a name a second time keeps only the later factory
   * and id, with no error.
   */
  private static void add(int layoutId, String name, Factory factory) {
    FACTORIES.put(layoutId, factory);
    // The "layout/" prefix and "_0" suffix are added here, so callers pass only the bare name:
    // "dialog_pager" becomes "layout/dialog_pager_0".
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never added returns null before the tag check, so roots of unlisted layouts never
    // throw here.
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    // Only a listed layout reaches this check. Its root must carry a tag, and an untagged root
    // fails loudly instead of getting a binding.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The factory builds a new binding object on every call; nothing is cached in this class.
    return factory.create(component, view);
  }

  /**
   * Returning null for every id means multi-root inflation is never bound here, even for layouts
   * listed in FACTORIES.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both end at 0 without throwing. "layout/row_plant_0" gives
    // row_plant's id, while "layout/row_plant_1" or "row_plant" gives 0.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    // The null check keeps an absent key from unboxing into a NullPointerException.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Variable names cannot be looked up through this mapper: every id gives null.
    return null;
  }
}
