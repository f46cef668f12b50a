package server;

import static server.Reports.pdf;
import static server.StubServer.okData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

/**
 * The app's server replacement: the site survey, calculator, costing and proposal paths.
 * Surveys are kept one record a building in "site_surveys" (the fields each step posts, under the
 * posted names), the survey hub's photos, videos and signatures in "survey_documents", step 2's
 * place photos in "survey_images".
 */
final class SurveyPaths {
    private static final Set<String> NOT_STORED = Set.of("submit", "action", "survey_step", "proj_id", "building_id");
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static final int DRAWING_SLOTS = 5;
    private static final int[] MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private final Store store;

    SurveyPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("SiteSurveys/sitesurvay_step", this::surveyStep);
        server.route("SiteSurveys/getProjectBuildingList", this::buildingList);
        server.route("SiteSurveys/getsurveydetail", this::surveySummary);
        server.route("SiteSurveys/Summary_Docs", this::summaryDocs);
        server.route("SiteSurveys/Delete_Summary", r -> deleteDocument(r, false));
        server.route("SiteSurveys/Delete_Signature_Summary", r -> deleteDocument(r, true));
        server.route("SiteSurveys/getsitesurveyrequestpdfexcel", this::emailReport);
        server.route("SiteSurveys/quick_site_survey_detail", this::quickSurveyDetail);
        server.route("SiteSurveys/manage_quick_site_survey", this::saveQuickBuilding);
        server.route("SiteSurveys/quick_site_survey", r -> {
            JsonObject project = saveQuickSurvey(r);
            JsonObject result = new JsonObject();
            result.addProperty("offline_project_id", text(parsed(r.field("request_data")).getAsJsonObject(), "offline_project_id"));
            result.add("project_id", project.get("id"));
            result.addProperty("is_success", true);
            return StubServer.ok("Site survey saved successfully", result);
        });
        server.route("SiteSurveys/offline_survey", r -> {
            JsonObject project = saveQuickSurvey(r);
            JsonObject reply = StubServer.ok("Offline survey saved successfully", null);
            JsonObject result = new JsonObject();
            result.addProperty("project_id", text(parsed(r.field("request_data")).getAsJsonObject(), "offline_project_id"));
            result.add("id", project.get("id"));
            reply.add("result", result);
            reply.addProperty("is_sync", "1");
            return reply;
        });
        server.route("SiteSurveys/save_offline_survey", this::saveOfflineSurvey);
        server.route("ApplyOnlines/getBillCategory", this::billCategories);
        server.route("projects/getprojectestimation", this::projectEstimation);
        server.route("projects/getProjectEstimationById", r -> StubServer.ok("", storedEstimate(r, null)));
        server.route("projects/getestimationbycapacity", r -> StubServer.ok("", storedEstimate(r, positive(r, "user_capacity", "Please enter capacity"))));
        server.route("projects/edit_project_estimation", this::estimationForEdit);
        new Commercials().addTo(server);
        server.route("proposals/sendproposal", this::proposals);
        server.route("proposals/deleteproposal", r -> {
            store.user(r);
            List<JsonObject> found = store.find("proposals", "id", r.required("version_id", "Proposal id is required"));
            if (found.isEmpty()) throw new StubServer.Fail("Proposal not found");
            store.list("proposals").remove(found.get(0));
            return StubServer.ok("Proposal deleted successfully", null);
        });
        server.route("Projects/getLoanData", this::loanData);
        server.route("Projects/loan", this::saveLoan);
        server.routeFile("loans", r -> {
            JsonObject project = project(r.path.replaceFirst("(?i)^loans/apply/", ""));
            String page = "<html><body><h1>Solar loan</h1><p>Loan application of " + text(project, "name") + "</p></body></html>";
            return new StubServer.Download("loan.html", "text/html", page.getBytes(StandardCharsets.UTF_8));
        });
        server.route("projects/get_financial_incentive_state_list", r -> {
            store.user(r);
            JsonArray states = new JsonArray();
            for (JsonElement e : store.list("financial_incentives")) {
                JsonObject state = copyOf(e.getAsJsonObject(), "state");
                state.addProperty("isSelected", false);
                states.add(state);
            }
            return StubServer.ok("", states);
        });
        server.route("projects/getfinancialincentives", r -> {
            store.user(r);
            List<JsonObject> found = store.find("financial_incentives", "state", r.required("state", "Please select state"));
            if (found.isEmpty()) throw new StubServer.Fail("No financial incentive found for this state");
            return StubServer.ok("", text(found.get(0), "html"));
        });
        server.route("drawings/getdrawingphoto", this::drawings);
        server.route("drawings/savedrawingphoto", r -> {
            store.user(r);
            String projectId = text(project(r.required("proj_id", "Project id is required")), "id");
            if (r.files.isEmpty()) throw new StubServer.Fail("Please select Drawing or Document to upload.");
            if (store.find("drawings", "project_id", projectId).size() >= DRAWING_SLOTS) {
                throw new StubServer.Fail("You can upload " + DRAWING_SLOTS + " maximum document");
            }
            JsonObject drawing = new JsonObject();
            drawing.addProperty("id", String.valueOf(store.nextId("drawings")));
            drawing.addProperty("project_id", projectId);
            drawing.addProperty("url", store.keep(r.files.get(0)));
            drawing.addProperty("datetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            store.list("drawings").add(drawing);
            return StubServer.ok("Drawing uploaded successfully", null);
        });
        server.route("drawings/deletedrawingphoto", r -> {
            store.user(r);
            String projectId = r.required("proj_id", "Project id is required");
            for (JsonObject drawing : store.find("drawings", "id", r.required("photo_id", "Drawing id is required"))) {
                if (text(drawing, "project_id").equals(projectId)) {
                    store.list("drawings").remove(drawing);
                    return StubServer.ok("Drawing deleted successfully", null);
                }
            }
            throw new StubServer.Fail("Drawing not found");
        });
        server.route("projects/getprojectassumption", r -> {
            store.user(r);
            String projectId = text(project(r.required("proj_id", "Project id is required")), "id");
            List<JsonObject> commercial = store.find("commercials", "project_id", projectId);
            JsonObject values = !commercial.isEmpty() && commercial.get(0).has("assumptions") ? commercial.get(0).getAsJsonObject("assumptions")
                    : store.data.getAsJsonObject("commercial_assumption_defaults");
            JsonObject result = copyOf(values, "om_cost", "escalation_om", "debt", "insurance_cost", "rate_of_desp_15", "rate_of_acc_desp");
            result.add("interest_rate", values.get("interest"));
            result.add("rate_of_desp_10", values.get("deprecation"));
            return StubServer.ok("", result);
        });
        server.route("SiteSurveys/uploadsurvayimage", this::uploadSurveyImage);
        server.route("SiteSurveys/other_signature_upload", this::uploadOtherSignature);
        server.route("installations/uploadInstallationimage", this::uploadInstallationImage);
    }

    // ---- helpers ----

    /** The canonical project record by id; fails for one the store does not hold. */
    private JsonObject project(String id) {
        List<JsonObject> found = store.find("projects", "id", id);
        if (found.isEmpty()) throw new StubServer.Fail("Project not found");
        return found.get(0);
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON text posted inside a field, parsed; an empty or unreadable one is null. */
    private static JsonElement parsed(String json) {
        try {
            return json.isEmpty() ? null : JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject copyOf(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (o.has(k)) c.add(k, o.get(k));
        return c;
    }

    /** A seeded file's path (files/...) as a URL of this server. */
    private String absolute(String url) {
        return url.isEmpty() || url.startsWith("http") ? url : store.baseUrl + url;
    }

    // ---- detailed survey ----

    private JsonObject survey(String projectId, String buildingId) {
        for (JsonElement e : store.list("site_surveys")) {
            JsonObject s = e.getAsJsonObject();
            if (text(s, "project_id").equals(projectId) && text(s, "building_id").equals(buildingId)) return s;
        }
        return null;
    }

    /** Loads (action GET_PROJECT_SITE_SURVEY_DATA) or saves (submit=1) one step of a building's survey. */
    private JsonObject surveyStep(Request r) {
        store.user(r);
        String projectId = r.required("proj_id", "Project id is required");
        project(projectId);
        String buildingId = r.required("building_id", "Building id is required");
        String step = r.required("survey_step", "Survey step is required");
        JsonObject survey = survey(projectId, buildingId);
        if (r.flag("submit")) {
            if (step.equals("1") && r.field("building_name").trim().isEmpty()) throw new StubServer.Fail("Please enter building name");
            if (survey == null) {
                survey = new JsonObject();
                survey.addProperty("id", store.nextId("site_surveys"));
                survey.addProperty("project_id", projectId);
                survey.addProperty("building_id", buildingId);
                store.list("site_surveys").add(survey);
            }
            for (var field : r.fields.entrySet()) {
                if (!NOT_STORED.contains(field.getKey())) survey.addProperty(field.getKey(), field.getValue());
            }
            survey.addProperty("step" + step, true);
            return StubServer.ok("Site survey step " + step + " saved successfully", null);
        }
        JsonObject result = survey == null ? new JsonObject() : survey.deepCopy();
        result.addProperty("building_id", buildingId);
        if (survey == null) result.addProperty("id", "");
        switch (step) {
            case "2" -> {
                for (String type : new String[]{"place_inverter", "place_battery", "place_for_ac_distribution_box", "metering_box", "take_photographs"}) {
                    JsonArray urls = new JsonArray();
                    for (JsonObject image : store.find("survey_images", "proj_id", projectId)) {
                        if (text(image, "building_id").equals(buildingId) && text(image, "image_type").equals(type)) urls.add(image.get("url"));
                    }
                    result.add(type, urls);
                }
            }
            case "3" -> {
                // a building whose step 3 was never saved: every key the screen parses, its MCB switches off ("0", read as numbers)
                for (String key : new String[]{"voltage_pahse_level", "measured_frequency", "approx_power_consumed", "working_day_week", "mcb_load", "mcb_solar"}) {
                    if (text(result, key).isEmpty()) result.addProperty(key, key.startsWith("mcb_") ? "0" : "");
                }
                for (String key : new String[]{"reading_details", "genset_details", "inverter_details"}) {
                    JsonElement details = parsed(text(result, key));
                    result.remove(key);
                    if (details != null && details.isJsonObject()) result.add(key, details);
                }
                // the inverter rows are answered under the key the app reads ("Kva")
                if (result.has("inverter_details")) {
                    for (JsonElement row : result.getAsJsonObject("inverter_details").getAsJsonArray("InverterDetails")) {
                        row.getAsJsonObject().add("Kva", row.getAsJsonObject().remove("kva"));
                    }
                }
            }
            case "4" -> {
                JsonElement bills = parsed(text(result, "month_details"));
                result.remove("month_details");
                if (bills != null && bills.isJsonObject()) result.add("month_details", bills);
                if (survey == null || !survey.has("step4")) result.addProperty("id", "");
            }
            default -> {
            }
        }
        return StubServer.ok("", result);
    }

    /** The project's surveyed buildings (BuildingListResponse); a building's id is its building id. */
    private JsonObject buildingList(Request r) {
        store.user(r);
        JsonObject project = project(r.required("proj_id", "Project id is required"));
        JsonArray buildings = new JsonArray();
        for (JsonObject s : store.find("site_surveys", "project_id", text(project, "id"))) {
            JsonObject b = copyOf(s, "building_id", "building_name", "mobile", "contact_name", "designation");
            b.add("id", s.get("building_id"));
            b.add("menu_actions", new JsonArray());
            buildings.add(b);
        }
        JsonObject result = new JsonObject();
        result.add("buildingList", buildings);
        result.addProperty("is_show_summary", buildings.size() > 0);
        result.addProperty("is_show_jkreport", text(project, "state_name").toLowerCase().contains("jammu"));
        return StubServer.ok("", result);
    }

    /**
     * ChartModel of a building: the capacity its shadow-free area holds (10 m² a kW; feet when the unit
     * is 2002), or the user's capacity up to that; monthly generation at 4 kWh a kW a day and 25
     * years' savings at the project's tariff.
     */
    private JsonObject surveySummary(Request r) {
        store.user(r);
        String projectId = r.required("proj_id", "Project id is required");
        project(projectId);
        JsonObject survey = survey(projectId, r.required("building_id", "Please select building"));
        if (survey == null || !survey.has("shadow_free")) throw new StubServer.Fail("Site survey of this building is not complete");
        double area = number(survey, "shadow_free");
        if (!text(survey, "is_shadow_free").equals("2001")) area = area / 10.764;
        double max = Math.max(1, Math.floor(area / 10));
        double capacity = max;
        if (!r.field("user_capacity").isEmpty()) {
            try {
                capacity = Math.min(max, Math.max(1, Double.parseDouble(r.field("user_capacity"))));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("Invalid capacity");
            }
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("capacity", capacity);
        chart.addProperty("max_capacity", max);
        chart.addProperty("roof_type", text(survey, "roof_type"));
        chart.addProperty("flag_a", text(survey, "ladder_to_roof"));
        chart.addProperty("flag_b", text(survey, "road_to_site"));
        chart.addProperty("flag_c", text(survey, "place_of_inverter"));
        chart.addProperty("flag_d", text(survey, "common_meter"));
        chart.addProperty("flag_e", text(survey, "single_phase"));
        chart.addProperty("flag_f", text(survey, "mcb_solar"));
        JsonArray monthly = new JsonArray();
        double yearly = 0;
        for (int m = 0; m < 12; m++) {
            JsonObject point = new JsonObject();
            point.addProperty("x", m + 1);
            point.addProperty("y", Math.round(capacity * 4 * MONTH_DAYS[m]));
            yearly += capacity * 4 * MONTH_DAYS[m];
            monthly.add(point);
        }
        JsonArray savings = new JsonArray();
        for (int y = 1; y <= 25; y++) {
            JsonObject point = new JsonObject();
            point.addProperty("x", y);
            point.addProperty("y", Math.round(yearly * Math.pow(0.993, y - 1) * 7));
            savings.add(point);
        }
        chart.add("monthly_graph", monthly);
        chart.add("yearly_graph", savings);
        JsonArray photos = new JsonArray();
        for (JsonObject image : store.find("survey_images", "proj_id", projectId)) {
            if (text(image, "building_id").equals(text(survey, "building_id"))) {
                JsonObject photo = new JsonObject();
                photo.add("type", image.get("image_type"));
                photo.add("photo", image.get("url"));
                photos.add(photo);
            }
        }
        chart.add("photos", photos);
        return StubServer.ok("", chart);
    }

    // ---- survey hub documents ----

    /**
     * Lists the project's documents ({upload_image: [...]}), or, when files or the signers' names are
     * posted, keeps them: image_n, video_n, customer_signature, surveyor_signature.
     */
    private JsonObject summaryDocs(Request r) {
        store.user(r);
        String projectId = r.required("project_id", "Project id is required");
        project(projectId);
        if (r.files.isEmpty() && !r.fields.containsKey("customer_name")) {
            JsonObject result = new JsonObject();
            JsonArray docs = new JsonArray();
            for (JsonObject doc : store.find("survey_documents", "project_id", projectId)) {
                JsonObject listed = doc.deepCopy();
                listed.addProperty("url", absolute(text(doc, "url")));
                listed.addProperty("video_url", absolute(text(doc, "video_url")));
                docs.add(listed);
            }
            result.add("upload_image", docs);
            return StubServer.ok("", result);
        }
        for (Request.Upload file : r.files) {
            String type = file.field().startsWith("video") ? "video"
                    : file.field().endsWith("_signature") ? file.field() : "image";
            String signer = type.equals("customer_signature") ? "customer" : type.equals("surveyor_signature") ? "surveyer" : null;
            if (signer != null) store.list("survey_documents").remove(signature(projectId, type));
            JsonObject doc = new JsonObject();
            doc.addProperty("id", store.nextId("survey_documents"));
            doc.addProperty("project_id", projectId);
            doc.addProperty("type", type);
            String url = store.keep(file);
            doc.addProperty("url", url);
            doc.addProperty("video_url", type.equals("video") ? url : "");
            doc.addProperty("thumb_name", file.name());
            doc.addProperty("name", signer == null ? file.name() : r.field(signer + "_name"));
            doc.addProperty("title", signer == null ? "" : r.field(signer.equals("customer") ? "customer_designation" : "designation"));
            store.list("survey_documents").add(doc);
        }
        for (String type : new String[]{"customer_signature", "surveyor_signature"}) {
            JsonObject doc = signature(projectId, type);
            boolean customer = type.startsWith("customer");
            if (doc != null && r.fields.containsKey(customer ? "customer_name" : "surveyer_name")) {
                doc.addProperty("name", r.field(customer ? "customer_name" : "surveyer_name"));
                doc.addProperty("title", r.field(customer ? "customer_designation" : "designation"));
            }
        }
        return StubServer.ok("Site survey documents saved successfully", null);
    }

    private JsonObject signature(String projectId, String type) {
        for (JsonObject doc : store.find("survey_documents", "project_id", projectId)) {
            if (text(doc, "type").equals(type)) return doc;
        }
        return null;
    }

    private JsonObject deleteDocument(Request r, boolean signature) {
        store.user(r);
        String id = r.required("id", "Document id is required");
        for (JsonObject doc : store.find("survey_documents", "id", id)) {
            if (text(doc, "type").contains("signature") == signature) {
                store.list("survey_documents").remove(doc);
                return StubServer.ok(signature ? "Signature deleted successfully" : "Document deleted successfully", null);
            }
        }
        throw new StubServer.Fail("Document not found");
    }

    /** "Sends" the project's survey report (pdf or excel) to the user's email. */
    private JsonObject emailReport(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(r.required("project_id", "Project id is required"));
        String kind = r.field("request_file");
        if (!kind.equals("pdf") && !kind.equals("excel")) throw new StubServer.Fail("Please select report type");
        if (store.find("site_surveys", "project_id", text(project, "id")).isEmpty()) throw new StubServer.Fail("No site survey found for this project");
        return StubServer.ok("Site survey report (" + kind.toUpperCase() + ") sent to " + text(user, "email"), null);
    }

    // ---- quick survey ----

    /**
     * A quick-surveyed building (its fields, photos and outline), and the project's other buildings
     * (building_data) with the site's position.
     */
    private JsonObject quickSurveyDetail(Request r) {
        store.user(r);
        JsonObject project = project(r.required("project_id", "Project id is required"));
        String projectId = text(project, "id");
        String buildingId = r.field("building_id");
        JsonObject survey = survey(projectId, buildingId);
        JsonObject result = survey == null ? new JsonObject() : survey.deepCopy();
        result.remove("project_id");
        result.addProperty("building_id", buildingId.matches("\\d+") ? buildingId : "");
        // the quick survey posts these as numbers; the app reads them as the strings "3", "1"
        for (String key : new String[]{"roof_type", "ladder_to_roof"}) {
            if (result.has(key)) result.addProperty(key, text(result, key));
        }
        if (!result.has("site_lat")) {
            result.add("site_lat", project.get("lat"));
            result.add("site_log", project.get("lon"));
        }
        JsonArray photos = new JsonArray();
        for (JsonObject image : store.find("survey_images", "proj_id", projectId)) {
            if (text(image, "building_id").equals(buildingId)) {
                JsonObject photo = new JsonObject();
                photo.add("title", image.get("title"));
                photo.add("photo", image.get("url"));
                photos.add(photo);
            }
        }
        result.add("photos", photos);
        JsonArray others = new JsonArray();
        for (JsonObject other : store.find("site_surveys", "project_id", projectId)) {
            if (!text(other, "building_id").equals(buildingId)) others.add(copyOf(other, "building_id", "building_name", "lat_long_detail"));
        }
        result.add("building_data", others);
        return StubServer.ok("", result);
    }

    /** A building added to or edited in a project by the quick survey (request_data, map image). */
    private JsonObject saveQuickBuilding(Request r) {
        store.user(r);
        String projectId = text(project(r.required("project_id", "Project id is required")), "id");
        JsonElement data = parsed(r.field("request_data"));
        if (data == null || !data.isJsonObject()) throw new StubServer.Fail("Invalid survey data");
        JsonObject building = data.getAsJsonObject().getAsJsonObject("projects").getAsJsonArray("building").get(0).getAsJsonObject();
        if (text(building, "building_name").isEmpty()) throw new StubServer.Fail("Please enter building name");
        String buildingId = r.field("building_id").isEmpty() ? text(building, "building_id") : r.field("building_id");
        if (buildingId.isEmpty()) buildingId = String.valueOf(store.find("site_surveys", "project_id", projectId).size() + 1);
        JsonObject survey = survey(projectId, buildingId);
        if (survey == null) {
            survey = new JsonObject();
            survey.addProperty("id", store.nextId("site_surveys"));
            survey.addProperty("project_id", projectId);
            store.list("site_surveys").add(survey);
        }
        for (var field : building.entrySet()) survey.add(field.getKey(), field.getValue());
        survey.addProperty("building_id", buildingId);
        if (!r.files.isEmpty()) survey.addProperty("map_image", store.keep(r.files.get(0)));
        return StubServer.ok("Building saved successfully", null);
    }

    /**
     * A new quick survey (request_data: the customer, the site and projects.building[]; files mapimage,
     * customer_signature, surveyor_signature): a new project of the user in the posted customer_type and state_id, with its
     * buildings' surveys.
     */
    private JsonObject saveQuickSurvey(Request r) {
        JsonObject user = store.user(r);
        JsonElement data = parsed(r.field("request_data"));
        if (data == null || !data.isJsonObject()) throw new StubServer.Fail("Invalid survey data");
        JsonObject request = data.getAsJsonObject();
        if (text(request, "proj_name").isEmpty()) throw new StubServer.Fail("Please enter customer name");
        JsonArray buildings = request.getAsJsonObject("projects").getAsJsonArray("building");
        if (buildings.isEmpty()) throw new StubServer.Fail("Please add a building");
        JsonObject project = newProject(user, text(request, "proj_name"), text(request, "contact_name"), text(request, "mobile"),
                text(request, "address1"), text(request, "address2"), text(request, "lat"), text(request, "lon"));
        project.addProperty("customer_email", text(request, "email_id"));
        project.addProperty("consumer_no", text(request, "customer_no"));
        project.addProperty("pincode", text(request, "pincode"));
        project.addProperty("stage", "Site Survey");
        String category = HomePaths.option(store.data.getAsJsonObject("lead_options"), "category", text(request, "customer_type"));
        if (!category.isEmpty()) project.addProperty("category", category);
        if (!text(request, "state_id").equals("-1")) {
            project.addProperty("state_id", text(request, "state_id"));
            project.addProperty("state_name", store.find("states", "id", text(request, "state_id")).stream().map(s -> text(s, "name")).findFirst().orElse(""));
        }
        for (JsonElement e : buildings) {
            JsonObject survey = e.getAsJsonObject().deepCopy();
            survey.addProperty("id", store.nextId("site_surveys"));
            survey.add("project_id", project.get("id"));
            survey.addProperty("building_id", text(survey, "building_id"));
            survey.addProperty("surveyer_name", text(request, "surveyer_name"));
            survey.addProperty("contact_name", text(request, "contact_name"));
            survey.addProperty("mobile", text(request, "mobile"));
            store.list("site_surveys").add(survey);
        }
        for (Request.Upload file : r.files) {
            boolean customer = file.field().equals("customer_signature");
            JsonObject doc = new JsonObject();
            doc.addProperty("id", store.nextId("survey_documents"));
            doc.add("project_id", project.get("id"));
            doc.addProperty("type", file.field().equals("mapimage") ? "image" : file.field());
            doc.addProperty("url", store.keep(file));
            doc.addProperty("video_url", "");
            doc.addProperty("thumb_name", file.name());
            doc.addProperty("name", customer ? text(request, "customer_name") : file.field().equals("mapimage") ? file.name() : text(request, "surveyer_name"));
            doc.addProperty("title", customer ? text(request, "customer_designation") : file.field().equals("mapimage") ? "" : text(request, "designation"));
            store.list("survey_documents").add(doc);
        }
        return project;
    }

    // ---- solar calculator ----

    /** The consumer categories of a state (BillCategoryResponse under "data"). */
    private JsonObject billCategories(Request r) {
        store.user(r);
        String state = r.required("state", "Please select state");
        JsonArray categories = new JsonArray();
        for (JsonObject c : store.find("bill_categories", "state_id", state)) categories.add(copyOf(c, "id", "name"));
        JsonObject result = new JsonObject();
        result.add("bill_category", categories);
        result.add("discom_list", new JsonArray());
        result.add("discoms", new JsonArray());
        return okData("", result);
    }

    /**
     * Estimates a system from the roof area (10 m² a kW), the monthly units (4 kWh a kW a day) and the
     * bill, and saves it: a new project of the user in the posted state and category (c_type), or the project proj_id.
     * Answers ProjectEstimationModel.
     */
    private JsonObject projectEstimation(Request r) {
        JsonObject user = store.user(r);
        double area = positive(r, "roof_area", "Please enter rooftop area");
        double units = positive(r, "energy_con", "Please enter units consumed");
        double bill = positive(r, "bill", "Please enter monthly bill");
        if (r.field("area_type").equals("2002")) area = area / 10.764;
        JsonObject category = null;
        for (JsonObject c : store.find("bill_categories", "id", r.field("c_type"))) category = c;
        if (category == null) throw new StubServer.Fail("Please select category");
        double highCapacity = Math.floor(area / 10 * 10) / 10;
        double capacity = Math.min(highCapacity, Math.ceil(units / 120 * 10) / 10);
        JsonObject project;
        if (r.field("proj_id").isEmpty()) {
            project = newProject(user, r.field("proj_name").isEmpty() ? r.field("customer_name") : r.field("proj_name"), r.field("customer_name"),
                    r.field("customer_mobile"), r.field("address"), r.field("city"), r.field("lat"), r.field("lon"));
            project.addProperty("pincode", r.field("pincode"));
            project.addProperty("state_id", store.find("states", "name", r.field("state")).stream().map(s -> text(s, "id")).findFirst().orElse(""));
            project.addProperty("state_name", r.field("state"));
            project.add("category", category.get("name"));
        } else {
            project = project(r.field("proj_id"));
            store.list("estimations").remove(estimation(text(project, "id")));
        }
        project.addProperty("capacity", capacity == Math.rint(capacity) ? String.valueOf((long) capacity) : String.valueOf(capacity));
        JsonObject estimate = new JsonObject();
        r.fields.forEach((key, value) -> {
            if (!value.isEmpty()) estimate.addProperty(key, value);
        });
        estimate.add("project_id", project.get("id"));
        estimate.addProperty("capacity", capacity);
        estimate.addProperty("highcapacity", highCapacity);
        JsonObject result = figures(project, estimate, capacity);
        for (String key : new String[]{"avg_gen", "saving_month", "solar_ratio"}) estimate.add(key, result.get(key));
        store.list("estimations").add(estimate);
        return StubServer.ok(r.field("proj_id").isEmpty() ? "Project created successfully" : "Project estimation updated successfully", result);
    }

    /** A project's stored estimate (ProjectEstimationModel) at its own capacity, or at the one asked for up to its highest. */
    private JsonObject storedEstimate(Request r, Double capacity) {
        store.user(r);
        JsonObject project = project(r.required("proj_id", "Project id is required"));
        JsonObject estimate = estimation(text(project, "id"));
        if (estimate == null) throw new StubServer.Fail("No estimation found for this project");
        return figures(project, estimate, capacity == null ? number(estimate, "capacity") : Math.min(number(estimate, "highcapacity"), capacity));
    }

    /**
     * The calculator's figures of an estimate at a capacity: 120 kWh a kW a month (4 a day), 50,000 a kW, 18,000 a kW of
     * subsidy on a residential system's first 3 kW, the bill's tariff saved on the units covered; the generation of each
     * month and of 25 years (0.7% less each year). sendemail: the customer's email is on file.
     */
    private JsonObject figures(JsonObject project, JsonObject estimate, double capacity) {
        double units = number(estimate, "energy_con");
        double bill = number(estimate, "bill");
        JsonObject category = null;
        for (JsonObject c : store.find("bill_categories", "id", text(estimate, "c_type"))) category = c;
        double generation = capacity * 120;
        double cost = capacity * 50000;
        double subsidy = category != null && text(category, "name").equals("Residential") ? Math.min(capacity, 3) * 18000 : 0;
        double saving = Math.min(generation, units) * bill / units;
        JsonObject result = new JsonObject();
        result.addProperty("proj_id", text(project, "id"));
        result.add("name", project.get("name"));
        result.addProperty("capacity", capacity);
        result.add("highcapacity", estimate.get("highcapacity"));
        result.add("project_state", project.get("state_name"));
        result.addProperty("est_cost", String.valueOf(Math.round(cost)));
        result.addProperty("est_cost_subsidy", String.valueOf(Math.round(subsidy)));
        result.addProperty("cost_system_after_subsidy", String.valueOf(Math.round(cost - subsidy)));
        result.addProperty("cost_solar", Math.round(cost));
        result.addProperty("avg_gen", String.valueOf(Math.round(generation)));
        result.addProperty("saving_month", String.valueOf(Math.round(saving)));
        result.addProperty("payback", saving <= 0 ? 0 : Math.round((cost - subsidy) / (saving * 12) * 10) / 10.0);
        result.addProperty("solar_ratio", String.valueOf(Math.round(Math.min(generation, units) / units * 100)));
        result.addProperty("inverter_ac_capacity", capacity);
        result.add("project_latitude", project.get("lat"));
        result.add("project_longitude", project.get("lon"));
        result.addProperty("sendemail", text(project, "customer_email").isEmpty() ? 0 : 1);
        JsonArray months = new JsonArray();
        for (int m = 0; m < 12; m++) {
            JsonObject point = new JsonObject();
            point.addProperty("x", java.time.Month.of(m + 1).getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
            point.addProperty("y", Math.round(capacity * 4 * MONTH_DAYS[m]));
            months.add(point);
        }
        JsonArray years = new JsonArray();
        for (int y = 1; y <= 25; y++) {
            JsonObject point = new JsonObject();
            point.addProperty("x", String.valueOf(y));
            point.addProperty("y", Math.round(capacity * 4 * 365 * Math.pow(0.993, y - 1)));
            years.add(point);
        }
        result.add("monthArr_FE", months);
        result.add("yearArr_FE", years);
        return result;
    }

    private static double positive(Request r, String key, String msg) {
        try {
            double value = Double.parseDouble(r.field(key));
            if (value > 0) return value;
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new StubServer.Fail(msg);
    }

    private JsonObject estimation(String projectId) {
        List<JsonObject> found = store.find("estimations", "project_id", projectId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A project's estimate inputs for the calculator's edit (ProjectDetailOnEditResponse); a project without one gives its own values. */
    private JsonObject estimationForEdit(Request r) {
        store.user(r);
        JsonObject project = project(r.required("proj_id", "Project id is required"));
        JsonObject estimate = estimation(text(project, "id"));
        JsonObject result = estimate == null ? new JsonObject() : estimate.deepCopy();
        String[][] keys = {{"proj_name", "name"}, {"customer_name", "customer_name"}, {"customer_mobile", "customer_mobile"},
            {"customer_email", "customer_email"}, {"address", "address"}, {"city", "city"}, {"pincode", "pincode"},
            {"state", "state_name"}, {"lat", "lat"}, {"lon", "lon"}};
        for (String[] key : keys) {
            if (!text(project, key[1]).isEmpty()) result.add(key[0], project.get(key[1]));
        }
        if (estimate == null) {
            result.add("capacity", project.get("capacity"));
            for (JsonObject c : store.find("bill_categories", "name", text(project, "category"))) result.add("c_type", c.get("id"));
        }
        return StubServer.ok("", result);
    }

    // ---- proposals, loan, drawings ----

    /**
     * The project's proposal versions (ProposalResponse, read from the whole answer); with submit=1 a
     * new version is made (a PDF of the costing) and "sent" to the customer, the team and the emails given.
     */
    private JsonObject proposals(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(r.required("proj_id", "Project id is required"));
        String projectId = text(project, "id");
        String message = "";
        if (r.flag("submit")) {
            List<String> to = new java.util.ArrayList<>();
            if (r.flag("email_customer")) to.add(text(project, "customer_email"));
            if (r.flag("email_team")) to.add(text(user, "email"));
            for (String email : r.field("email").split(",")) {
                if (email.isBlank()) continue;
                if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail("Invalid email: " + email.trim());
                to.add(email.trim());
            }
            to.removeIf(String::isEmpty);
            if (to.isEmpty()) throw new StubServer.Fail("Please select at least one email to send the proposal");
            int version = store.find("proposals", "project_id", projectId).size() + 1;
            JsonObject proposal = new JsonObject();
            proposal.addProperty("id", store.nextId("proposals"));
            proposal.addProperty("project_id", projectId);
            proposal.addProperty("version", "V" + version);
            proposal.addProperty("date", java.time.LocalDate.now().toString());
            // built from the project's costing as the costing screens saved it: capacity, equipment lines, totals
            Commercials commercials = new Commercials();
            JsonObject costing = commercials.commercialData(commercials.withProject(r)).getAsJsonObject("data");
            List<String> lines = new java.util.ArrayList<>(List.of("Proposal " + text(project, "name") + " V" + version,
                    r.field("commercial1").equals("1") ? "Techno Commercial" : "Quotation", "PV capacity: " + text(costing, "pv_capacity") + " kW"));
            for (String key : new String[]{"category_data", "add_category_data"}) {
                for (JsonElement group : costing.getAsJsonArray(key)) {
                    for (JsonElement e : group.getAsJsonObject().getAsJsonArray("equipment")) {
                        JsonObject line = e.getAsJsonObject();
                        double[] amounts = commercials.amounts(line);
                        lines.add(text(group.getAsJsonObject(), "category") + ": " + text(line, "eqp_name") + ", " + text(line, "units")
                                + " units, " + commercials.round(amounts[0]) + " + tax " + commercials.round(amounts[1]));
                    }
                }
            }
            lines.add("Total basic amount: " + text(costing, "totalbasicamount"));
            lines.add("Total tax: " + text(costing, "totaltax"));
            lines.add("Total with tax: " + text(costing, "totalamountwithtax"));
            lines.add("Project system cost: " + text(costing, "project_system_cost"));
            lines.add("Subsidy: " + text(costing, "subsidy_amount"));
            lines.add("Payable by client: " + text(costing, "payable_by_client"));
            byte[] pdf = pdf(lines.toArray(new String[0]));
            proposal.addProperty("path", store.keep(new Request.Upload("proposal", "proposal_" + projectId + "_v" + version + ".pdf", pdf)));
            store.list("proposals").add(proposal);
            message = "Proposal sent to " + String.join(", ", to);
        }
        JsonObject details = new JsonObject();
        details.addProperty("is_proposal_type", 1);
        details.addProperty("commercial1", store.find("commercial_breakups", "project_id", projectId).isEmpty() ? 2 : 1);
        details.addProperty("email_customer", 1);
        details.addProperty("email_team", 0);
        details.addProperty("Title", "Proposals of " + text(project, "name"));
        JsonArray versions = new JsonArray();
        for (JsonObject p : store.find("proposals", "project_id", projectId)) {
            JsonObject version = copyOf(p, "id", "version", "date");
            version.addProperty("path", absolute(text(p, "path")));
            versions.add(version);
        }
        details.add("proposal", versions);
        JsonObject reply = StubServer.ok(message, details);
        JsonObject permission = new JsonObject();
        permission.addProperty("add", true);
        permission.addProperty("edit", true);
        permission.addProperty("view", true);
        reply.add("ModulePermission", permission);
        reply.addProperty("is_show_alert", 0);
        return reply;
    }

    /** The project's solar loan application (GetSolarLoanResponseModel under "data"), the project's customer until one is saved. */
    private JsonObject loanData(Request r) {
        store.user(r);
        JsonObject project = project(r.required("project_id", "Project id is required"));
        List<JsonObject> found = store.find("loans", "project_id", text(project, "id"));
        JsonObject loan;
        if (found.isEmpty()) {
            loan = new JsonObject();
            loan.add("name", project.get("customer_name"));
            loan.add("email", project.get("customer_email"));
            loan.add("mobile", project.get("customer_mobile"));
            loan.add("city", project.get("city"));
            loan.addProperty("is_eligible", 0);
            loan.addProperty("link", "");
            loan.add("doc", new JsonObject());
        } else {
            loan = found.get(0).deepCopy();
            loan.remove("project_id");
        }
        return okData("", loan);
    }

    /**
     * Saves the loan application (name, email, mobile, city and the documents posted); it is eligible
     * once the Aadhaar, PAN and electricity bill are with it, and then gets the lender's link.
     */
    private JsonObject saveLoan(Request r) {
        store.user(r);
        String projectId = text(project(r.required("project_id", "Project id is required")), "id");
        r.required("name", "Please enter your full name");
        r.required("mobile", "Please enter mobile number");
        r.required("city", "Please enter city");
        JsonObject loan = null;
        for (JsonObject l : store.find("loans", "project_id", projectId)) loan = l;
        if (loan == null) {
            loan = new JsonObject();
            loan.addProperty("project_id", projectId);
            loan.add("doc", new JsonObject());
            store.list("loans").add(loan);
        }
        for (String key : new String[]{"name", "email", "mobile", "city"}) loan.addProperty(key, r.field(key));
        JsonObject doc = loan.getAsJsonObject("doc");
        for (Request.Upload file : r.files) doc.addProperty(file.field(), store.keep(file));
        boolean eligible = doc.has("self_attested_aadhaar") && doc.has("self_attested_pan") && doc.has("electricity_bill");
        loan.addProperty("is_eligible", eligible ? 1 : 0);
        loan.addProperty("link", eligible ? store.baseUrl + "loans/apply/" + projectId : "");
        return StubServer.ok(eligible ? "Loan details submitted successfully" : "Loan details saved, please add Aadhaar, PAN and electricity bill", null);
    }

    /** The project's drawings (DrawingPhotoModel, read from the whole answer): the uploaded ones, then the free slots. */
    private JsonObject drawings(Request r) {
        store.user(r);
        String projectId = text(project(r.required("proj_id", "Project id is required")), "id");
        JsonArray items = new JsonArray();
        for (JsonObject drawing : store.find("drawings", "project_id", projectId)) {
            JsonObject item = copyOf(drawing, "id", "datetime");
            item.addProperty("url", absolute(text(drawing, "url")));
            items.add(item);
        }
        while (items.size() < DRAWING_SLOTS) {
            JsonObject slot = new JsonObject();
            slot.addProperty("id", "");
            slot.addProperty("url", "");
            slot.addProperty("datetime", "");
            items.add(slot);
        }
        JsonObject reply = StubServer.ok("", null);
        reply.add("items", items);
        JsonObject permission = new JsonObject();
        permission.addProperty("add", true);
        permission.addProperty("edit", true);
        permission.addProperty("view", true);
        reply.add("permission", permission);
        return reply;
    }

    // ---- offline work sent by the background service ----

    /**
     * A detailed survey made offline (request_data {offline_project_id, projects: {building: [...]}}):
     * a new project for the user with each building's survey; answers the offline id and the new id.
     */
    private JsonObject saveOfflineSurvey(Request r) {
        JsonObject user = store.user(r);
        JsonElement data = parsed(r.field("request_data"));
        if (data == null || !data.isJsonObject()) throw new StubServer.Fail("Invalid survey data");
        JsonObject request = data.getAsJsonObject();
        JsonArray buildings = request.getAsJsonObject("projects").getAsJsonArray("building");
        if (buildings.isEmpty()) throw new StubServer.Fail("No building in survey");
        JsonObject first = buildings.get(0).getAsJsonObject();
        JsonObject project = newProject(user, text(first, "proj_name"), text(first, "contact_name"), text(first, "mobile"),
                text(first, "address1"), text(first, "address2"), text(first, "lat"), text(first, "lon"));
        project.addProperty("customer_email", text(first, "email_id"));
        project.addProperty("pincode", text(first, "pincode"));
        project.addProperty("stage", "Site Survey");
        for (JsonElement e : buildings) {
            JsonObject survey = e.getAsJsonObject().deepCopy();
            survey.remove("offline_project_id");
            survey.addProperty("id", store.nextId("site_surveys"));
            survey.add("project_id", project.get("id"));
            survey.addProperty("step4", true);
            store.list("site_surveys").add(survey);
        }
        JsonObject reply = StubServer.ok("Offline survey saved successfully", null);
        JsonObject result = new JsonObject();
        result.addProperty("project_id", text(request, "offline_project_id"));
        result.add("id", project.get("id"));
        reply.add("result", result);
        reply.addProperty("is_sync", "1");
        return reply;
    }

    /** A new project of the user in the canonical keys (what the project list shows). */
    JsonObject newProject(JsonObject user, String name, String customer, String mobile, String address, String city,
                          String lat, String lon) {
        JsonObject project = new JsonObject();
        project.addProperty("id", store.nextId("projects"));
        project.addProperty("name", name);
        project.addProperty("customer_id", 0);
        project.addProperty("customer_name", customer);
        project.addProperty("customer_mobile", mobile);
        project.addProperty("customer_email", "");
        project.add("installer_id", user.get("installer_id"));
        project.add("created_by", user.get("cus_id"));
        project.addProperty("capacity", "");
        project.addProperty("category", "Residential");
        project.addProperty("consumer_no", "");
        project.addProperty("address", address);
        project.addProperty("city", city);
        project.addProperty("district", city);
        project.addProperty("taluka", "");
        project.add("state_id", user.get("state_id"));
        project.add("state_name", user.get("state_name"));
        project.addProperty("pincode", "");
        project.addProperty("lat", lat);
        project.addProperty("lon", lon);
        project.addProperty("status", "Active");
        project.addProperty("stage", "Lead");
        project.addProperty("created_at", java.time.LocalDate.now().toString());
        store.list("projects").add(project);
        return project;
    }

    /** A detailed survey's place photo (image_type) or a quick survey's building photo (title). */
    private JsonObject uploadSurveyImage(Request r) {
        store.user(r);
        String projectId = r.required("proj_id", "Project id is required");
        project(projectId);
        if (r.files.isEmpty()) throw new StubServer.Fail("Please select image");
        JsonObject image = new JsonObject();
        image.addProperty("id", store.nextId("survey_images"));
        image.addProperty("proj_id", projectId);
        image.addProperty("building_id", r.field("building_id"));
        image.addProperty("image_type", r.field("image_type"));
        image.addProperty("title", r.field("title"));
        image.addProperty("url", store.keep(r.files.get(0)));
        store.list("survey_images").add(image);
        return StubServer.ok("Image uploaded successfully", null);
    }

    /** A further signature of a survey (other_name, doc_title), listed with the project's survey documents. */
    private JsonObject uploadOtherSignature(Request r) {
        store.user(r);
        String projectId = r.required("project_id", "Project id is required");
        project(projectId);
        if (r.files.isEmpty()) throw new StubServer.Fail("Please add signature");
        JsonObject doc = new JsonObject();
        doc.addProperty("id", store.nextId("survey_documents"));
        doc.addProperty("project_id", projectId);
        doc.addProperty("type", "other_signature");
        doc.addProperty("url", store.keep(r.files.get(0)));
        doc.addProperty("video_url", "");
        doc.addProperty("thumb_name", r.files.get(0).name());
        doc.addProperty("name", r.field("other_name"));
        doc.addProperty("title", r.field("doc_title"));
        store.list("survey_documents").add(doc);
        return StubServer.ok("Signature uploaded successfully", null);
    }

    /** An execution photo of an installation (queued by the execution screen, sent by the background service). */
    private JsonObject uploadInstallationImage(Request r) {
        store.user(r);
        String projectId = r.required("project_id", "Project id is required");
        project(projectId);
        if (r.files.isEmpty()) throw new StubServer.Fail("Please select image");
        JsonObject image = new JsonObject();
        image.addProperty("id", store.nextId("installation_images"));
        image.addProperty("project_id", projectId);
        image.addProperty("installation_id", r.field("installation_id"));
        image.addProperty("image_type", r.field("image_type"));
        image.addProperty("url", store.keep(r.files.get(0)));
        store.list("installation_images").add(image);
        return StubServer.ok("Image uploaded successfully", null);
    }

    /**
     * Commercial costing of a project: its settings in "commercials" (one a project, made from the
     * project on first use), its equipment lines in "commercial_breakups", the catalogue in
     * "commercial_categories" / "commercial_items", templates in "commercial_templates".
     */
    private final class Commercials {
        void addTo(StubServer server) {
            server.route("commercials/getcommercialData", this::commercialData);
            server.route("commercials/getcommercialcategory", r -> {
                store.user(r);
                JsonArray categories = new JsonArray();
                for (JsonElement e : store.list("commercial_categories")) {
                    JsonObject c = copyOf(e.getAsJsonObject(), "id", "name");
                    JsonArray items = new JsonArray();
                    for (JsonObject item : store.find("commercial_items", "category_id", text(e.getAsJsonObject(), "id"))) {
                        items.add(copyOf(item, "item_code"));
                    }
                    c.add("items", items);
                    categories.add(c);
                }
                return StubServer.ok("", categories);
            });
            server.route("Commercials/getitemcodedetail", r -> {
                store.user(r);
                List<JsonObject> items = store.find("commercial_items", "item_code", r.required("item_code", "Please select item code"));
                if (items.isEmpty()) throw new StubServer.Fail("Item code not found");
                return StubServer.ok("", items.get(0));
            });
            server.route("commercials/showConfirmationCapacityUpdate", this::confirmation);
            server.route("commercials/savecommercialbreakupCategory", this::saveBreakup);
            server.route("commercials/commercialbreakup_delete", r -> {
                store.user(r);
                String projectId = r.required("proj_id", "Project id is required");
                for (JsonObject line : store.find("commercial_breakups", "breakup_id", r.required("breakup_id", "Equipment id is required"))) {
                    if (text(line, "project_id").equals(projectId)) {
                        store.list("commercial_breakups").remove(line);
                        return StubServer.ok("Equipment deleted successfully", null);
                    }
                }
                throw new StubServer.Fail("Equipment not found");
            });
            server.route("commercials/selectdefaulttemplate", r -> {
                store.user(r);
                JsonArray options = new JsonArray();
                for (JsonObject t : store.find("commercial_templates", "epc_type", r.required("epc_type", "Please select EPC type"))) {
                    options.add(copyOf(t, "id", "name"));
                }
                JsonObject group = new JsonObject();
                group.addProperty("key", 1);
                group.addProperty("value", "Default templates");
                group.add("child", options);
                JsonArray result = new JsonArray();
                result.add(group);
                return StubServer.ok("", result);
            });
            server.route("commercials/selectandsaveTemplate", this::applyTemplate);
            server.route("commercials/savedefaulttemplate", this::saveTemplate);
            server.route("commercials/updatecapacity", r -> {
                store.user(r);
                JsonObject commercial = commercial(r.required("project_id", "Project id is required"));
                positive(r, "lumpsum_capacity", "Please enter PV Capacity");
                commercial.addProperty("pv_capacity", r.field("lumpsum_capacity"));
                return StubServer.ok("PV capacity updated successfully", null);
            });
            server.route("commercials/changeepcvalue", r -> {
                store.user(r);
                String projectId = r.required("proj_id", "Project id is required");
                String epcType = r.required("epctype", "Please select EPC type");
                JsonObject commercial = commercial(projectId);
                commercial.addProperty("epc_type", epcType);
                commercial.addProperty("commercialid", 0);
                commercial.addProperty("template_name", "");
                store.find("commercial_breakups", "project_id", projectId).forEach(store.list("commercial_breakups")::remove);
                return StubServer.ok("EPC type changed successfully", null);
            });
            server.route("commercials/savecommercialData", r -> {
                store.user(r);
                JsonObject commercial = commercial(r.required("project_id", "Project id is required"));
                for (String key : new String[]{"inc_cost", "inc_tax", "inc_taxtype", "special_provision", "pv_capacity", "lumpsum_capacity",
                    "epc_type", "grand_discount", "grand_discount_type", "lumpsum_cost", "lumpsum_taxtype", "is_lumpsum"}) {
                    if (r.fields.containsKey(key)) commercial.addProperty(key, r.field(key));
                }
                if (r.fields.containsKey("lumpsum_taxes")) commercial.addProperty("taxes", r.field("lumpsum_taxes"));
                return StubServer.ok("Commercial details saved successfully", null);
            });
            server.route("commercials/getcommercialdefault", this::saveAssumptions);
            server.route("commercials/restoreDefaultvalue", r -> StubServer.ok("Default values restored", assumptions(r.required("proj_id", "Project id is required"), true)));
            server.route("commercials/getCustomizeFinancialSummery", this::financialSummary);
            server.route("siteSurveys/getTechnoCommercialData", this::technoCommercial);
        }

        /** The project's commercial settings, made from the project on first use. */
        JsonObject commercial(String projectId) {
            JsonObject project = project(projectId);
            List<JsonObject> found = store.find("commercials", "project_id", projectId);
            if (!found.isEmpty()) return found.get(0);
            JsonObject c = new JsonObject();
            c.add("project_id", project.get("id"));
            c.addProperty("epc_type", text(project, "category").equals("Residential") ? "2" : "1");
            c.addProperty("is_lumpsum", "2");
            c.add("pv_capacity", project.get("capacity"));
            c.addProperty("commercialid", 0);
            for (String key : new String[]{"inc_cost", "inc_tax", "special_provision", "grand_discount", "lumpsum_cost", "taxes", "template_name"}) {
                c.addProperty(key, "");
            }
            c.addProperty("inc_taxtype", "1");
            c.addProperty("lumpsum_taxtype", "1");
            c.addProperty("grand_discount_type", "1");
            store.list("commercials").add(c);
            return c;
        }

        /** A line's amount before tax (price × units × Wp for modules, less its discount) and its tax. */
        double[] amounts(JsonObject line) {
            double amount = number(line, "price") * number(line, "units") * (text(line, "category_id").equals("10001") ? Math.max(1, number(line, "wp")) : 1);
            if (!text(line, "tax_type").equals("1")) amount = amount * 100 / (100 + number(line, "tax"));
            amount -= text(line, "discount_type").equals("2") ? amount * number(line, "discount") / 100 : number(line, "discount");
            return new double[]{amount, amount * number(line, "tax") / 100};
        }

        double round(double value) {
            return Math.round(value * 100) / 100.0;
        }

        /** ProjectInfo: {type, msg, data: CommercialStep1Data} read from the whole answer. */
        private JsonObject commercialData(Request r) {
            JsonObject user = store.user(r);
            String projectId = r.required("project_id", "Project id is required");
            JsonObject c = commercial(projectId);
            JsonObject data = c.deepCopy();
            data.addProperty("project_id", projectId);
            data.add("installer_id", user.get("installer_id"));
            data.addProperty("show_default_template", 1);
            data.addProperty("edit_mode", true);
            JsonObject permission = new JsonObject();
            permission.addProperty("add", true);
            permission.addProperty("edit", true);
            permission.addProperty("view", true);
            data.add("ModulePermission", permission);
            JsonArray main = new JsonArray();
            JsonArray additional = new JsonArray();
            double basic = 0;
            double tax = 0;
            double modules = 0;
            int moduleCount = 0;
            for (JsonElement e : store.list("commercial_categories")) {
                JsonObject category = e.getAsJsonObject();
                for (String flag : new String[]{"0", "1"}) {
                    JsonArray equipment = new JsonArray();
                    for (JsonObject line : store.find("commercial_breakups", "project_id", projectId)) {
                        if (!text(line, "category_id").equals(text(category, "id")) || !text(line, "additional_data").equals(flag)) continue;
                        equipment.add(line);
                        double[] amounts = amounts(line);
                        basic += amounts[0];
                        tax += amounts[1];
                        if (text(line, "category_id").equals("10001")) {
                            modules += number(line, "units") * number(line, "wp") / 1000;
                            moduleCount += (int) number(line, "units");
                        }
                    }
                    if (equipment.isEmpty()) continue;
                    JsonObject group = new JsonObject();
                    group.add("category_id", category.get("id"));
                    group.add("category", category.get("name"));
                    group.add("equipment", equipment);
                    (flag.equals("0") ? main : additional).add(group);
                }
            }
            double total = basic + tax;
            double inc = number(c, "inc_cost") * (1 + number(c, "inc_tax") / 100);
            double discount = text(c, "grand_discount_type").equals("2") ? total * number(c, "grand_discount") / 100 : number(c, "grand_discount");
            double system = total + inc - discount;
            double capacity = number(c, "pv_capacity");
            double subsidy = text(c, "epc_type").equals("2") ? Math.min(capacity, 3) * 18000 : 0;
            data.add("category_data", main);
            data.add("add_category_data", additional);
            data.addProperty("totalbasicamount", round(basic));
            data.addProperty("totaltax", round(tax));
            data.addProperty("totalamountwithtax", round(total));
            data.addProperty("moduleCummulative", round(modules));
            data.addProperty("total_module_mapped", moduleCount);
            data.addProperty("project_system_cost", round(system));
            data.addProperty("subsidy_amount", subsidy);
            data.addProperty("epc_total", round(system));
            data.addProperty("payable_by_client", String.valueOf(round(system - subsidy)));
            data.add("Taxtype", store.data.get("commercial_tax_types"));
            data.add("unitofmeasuremnt", store.data.get("commercial_units"));
            data.add("Discounttype", store.data.get("commercial_discount_types"));
            JsonObject reply = StubServer.ok("", null);
            reply.add("data", data);
            return reply;
        }

        /** Whether saving asks the user first: a module line over the PV capacity, or a PV capacity other than the project's. */
        private JsonObject confirmation(Request r) {
            store.user(r);
            String projectId = r.required("project_id", "Project id is required");
            JsonObject c = commercial(projectId);
            JsonObject reply = StubServer.ok("", null);
            reply.addProperty("confirmationBox", 0);
            reply.addProperty("confirmationMsg", "");
            if (r.fields.containsKey("data_breakup")) {
                JsonElement line = parsed(r.field("data_breakup"));
                if (line == null || !line.isJsonObject()) throw new StubServer.Fail("Invalid equipment data");
                if (r.field("category_id").equals("10001")) {
                    double kw = number(line.getAsJsonObject(), "units") * number(line.getAsJsonObject(), "wp") / 1000;
                    for (JsonObject other : store.find("commercial_breakups", "project_id", projectId)) {
                        if (text(other, "category_id").equals("10001") && !text(other, "breakup_id").equals(r.field("breakup_id"))) {
                            kw += number(other, "units") * number(other, "wp") / 1000;
                        }
                    }
                    if (kw > number(c, "pv_capacity")) {
                        reply.addProperty("confirmationBox", 1);
                        reply.addProperty("confirmationMsg", "Module capacity " + round(kw) + " kW is more than the PV capacity "
                                + text(c, "pv_capacity") + " kW. Do you want to continue?");
                    }
                }
            } else if (!r.field("pv_capacity").isEmpty() && !r.field("pv_capacity").equals(text(project(projectId), "capacity"))) {
                reply.addProperty("confirmationBox", 1);
                reply.addProperty("confirmationMsg", "PV capacity " + r.field("pv_capacity") + " kW differs from the project capacity "
                        + text(project(projectId), "capacity") + " kW. Do you want to continue?");
            }
            return reply;
        }

        /** Adds an equipment line to the project (or saves the line breakup_id) from data_breakup. */
        private JsonObject saveBreakup(Request r) {
            store.user(r);
            String projectId = r.required("project_id", "Project id is required");
            commercial(projectId);
            String categoryId = r.required("category_id", "Please select category first");
            JsonElement data = parsed(r.field("data_breakup"));
            if (data == null || !data.isJsonObject()) throw new StubServer.Fail("Invalid equipment data");
            JsonObject fields = data.getAsJsonObject();
            if (text(fields, "item_code").isEmpty()) throw new StubServer.Fail("Please select item code");
            JsonObject line = null;
            for (JsonObject l : store.find("commercial_breakups", "breakup_id", r.field("breakup_id"))) {
                if (text(l, "project_id").equals(projectId)) line = l;
            }
            if (line == null) {
                if (!r.field("breakup_id").isEmpty()) throw new StubServer.Fail("Equipment not found");
                line = new JsonObject();
                line.addProperty("breakup_id", nextBreakupId());
                line.addProperty("project_id", projectId);
                store.list("commercial_breakups").add(line);
            }
            for (var field : fields.entrySet()) line.add(field.getKey(), field.getValue());
            line.addProperty("category_id", categoryId);
            line.addProperty("additional_data", r.field("additional_data").equals("1") ? "1" : "0");
            return StubServer.ok("Equipment saved successfully", null);
        }

        private int nextBreakupId() {
            int max = 0;
            for (JsonElement e : store.list("commercial_breakups")) max = Math.max(max, e.getAsJsonObject().get("breakup_id").getAsInt());
            return max + 1;
        }

        /** Replaces the project's equipment with the template's lines. */
        private JsonObject applyTemplate(Request r) {
            store.user(r);
            String projectId = r.required("project_id", "Project id is required");
            JsonObject c = commercial(projectId);
            List<JsonObject> templates = store.find("commercial_templates", "id", r.required("template_id", "Please select template"));
            if (templates.isEmpty()) throw new StubServer.Fail("Template not found");
            JsonObject template = templates.get(0);
            store.find("commercial_breakups", "project_id", projectId).forEach(store.list("commercial_breakups")::remove);
            for (JsonElement e : template.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.addProperty("breakup_id", nextBreakupId());
                line.addProperty("project_id", projectId);
                store.list("commercial_breakups").add(line);
            }
            c.add("commercialid", template.get("id"));
            c.add("template_name", template.get("name"));
            c.add("epc_type", template.get("epc_type"));
            return StubServer.ok("Template applied successfully", null);
        }

        /** Keeps the project's equipment as a new default template of its EPC type. */
        private JsonObject saveTemplate(Request r) {
            store.user(r);
            String projectId = r.required("project_id", "Project id is required");
            JsonObject c = commercial(projectId);
            String name = r.required("template_name", "Please enter template name");
            JsonArray lines = new JsonArray();
            for (JsonObject line : store.find("commercial_breakups", "project_id", projectId)) {
                JsonObject copy = line.deepCopy();
                copy.remove("breakup_id");
                copy.remove("project_id");
                lines.add(copy);
            }
            if (lines.isEmpty()) throw new StubServer.Fail("Please add equipment first");
            JsonObject template = new JsonObject();
            template.addProperty("id", store.nextId("commercial_templates"));
            template.addProperty("name", name);
            template.add("epc_type", c.get("epc_type"));
            template.add("lines", lines);
            store.list("commercial_templates").add(template);
            c.add("commercialid", template.get("id"));
            c.addProperty("template_name", name);
            return StubServer.ok("Template saved successfully", null);
        }

        /** The project's financial assumptions (CommercialStep2Response); restoring puts the defaults back. */
        private JsonObject assumptions(String projectId, boolean restore) {
            JsonObject c = commercial(projectId);
            if (restore || !c.has("assumptions")) c.add("assumptions", store.data.getAsJsonObject("commercial_assumption_defaults").deepCopy());
            return c.getAsJsonObject("assumptions");
        }

        /** The project's assumptions (CommercialStep2Response), the posted ones stored first: each a number. */
        private JsonObject saveAssumptions(Request r) {
            store.user(r);
            JsonObject values = assumptions(r.required("proj_id", "Project id is required"), false);
            JsonObject posted = new JsonObject();
            for (String key : values.keySet()) {
                if (key.equals("type_depreciation") || !r.fields.containsKey(key)) continue;
                try {
                    Double.parseDouble(r.field(key));
                } catch (NumberFormatException e) {
                    throw new StubServer.Fail("Please enter valid " + key.replace('_', ' '));
                }
                posted.addProperty(key, r.field(key));
            }
            posted.entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
            return StubServer.ok(posted.size() == 0 ? "" : "Assumptions saved successfully", values);
        }

        /** Costs by category (FinalizeReport) of the saved costing. */
        private JsonObject financialSummary(Request r) {
            store.user(r);
            JsonObject data = commercialData(withProject(r)).getAsJsonObject("data");
            JsonArray details = new JsonArray();
            for (String key : new String[]{"category_data", "add_category_data"}) {
                for (JsonElement e : data.getAsJsonArray(key)) {
                    double qty = 0;
                    double cost = 0;
                    for (JsonElement line : e.getAsJsonObject().getAsJsonArray("equipment")) {
                        qty += number(line.getAsJsonObject(), "units");
                        double[] amounts = amounts(line.getAsJsonObject());
                        cost += amounts[0] + amounts[1];
                    }
                    JsonObject detail = new JsonObject();
                    detail.add("para_value", e.getAsJsonObject().get("category"));
                    detail.addProperty("qty", String.valueOf((long) qty));
                    detail.addProperty("total_cost", String.valueOf(round(cost)));
                    details.add(detail);
                }
            }
            JsonObject report = new JsonObject();
            report.add("cumulative_details", details);
            report.addProperty("total_cost", String.valueOf(data.get("totalamountwithtax").getAsDouble()));
            report.addProperty("project_system_cost", String.valueOf(data.get("project_system_cost").getAsDouble()));
            report.addProperty("lumpsum_cost", number(data, "lumpsum_cost"));
            report.addProperty("is_lumpsumcost", text(data, "is_lumpsum").equals("1") ? 1 : 0);
            return StubServer.ok("", report);
        }

        private Request withProject(Request r) {
            r.fields.put("project_id", r.required("proj_id", "Project id is required"));
            return r;
        }

        /** The techno-commercial report (TechnoCommercialResponse): the costing's capacity, cost, generation by month and payback. */
        private JsonObject technoCommercial(Request r) {
            store.user(r);
            JsonObject data = commercialData(withProject(r)).getAsJsonObject("data");
            String projectId = r.field("proj_id");
            double capacity = number(data, "pv_capacity");
            double cost = data.get("project_system_cost").getAsDouble();
            double subsidy = data.get("subsidy_amount").getAsDouble();
            double units = 0;
            double bill = 0;
            JsonObject estimate = null;
            for (JsonObject e : store.find("estimations", "project_id", projectId)) estimate = e;
            if (estimate != null) {
                units = number(estimate, "energy_con");
                bill = number(estimate, "bill");
            }
            double tariff = units > 0 ? bill / units : 7;
            JsonObject report = new JsonObject();
            report.addProperty("customer_type", Integer.parseInt(text(data, "epc_type")));
            report.addProperty("recommended_capacity", capacity);
            report.addProperty("estimated_cost", String.valueOf(round(cost)));
            report.addProperty("estimated_cost_subsidy", String.valueOf(round(cost - subsidy)));
            report.addProperty("cost_solar", round(cost));
            report.addProperty("avg_generate", round(capacity * 4 * 30));
            report.addProperty("avg_energy_consumption", String.valueOf(units));
            report.addProperty("avg_monthly_bill", bill);
            report.addProperty("cost_electricty", round(tariff));
            double saving = capacity * 4 * 365 * tariff;
            report.addProperty("payback", saving <= 0 ? 0 : round((cost - subsidy) / saving));
            JsonArray months = new JsonArray();
            for (int m = 0; m < 12; m++) {
                JsonObject point = new JsonObject();
                point.addProperty("x", m + 1);
                point.addProperty("y", Math.round(capacity * 4 * MONTH_DAYS[m]));
                months.add(point);
            }
            JsonObject chart = new JsonObject();
            chart.add("monthArr_FE", months);
            chart.add("yearArr_FE", new JsonArray());
            chart.add("paybackArr_FE", new JsonArray());
            report.add("chart_data", chart);
            return StubServer.ok("", report);
        }
    }
}
