package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

/**
 * The app's server replacement: the site survey, calculator, costing and proposal paths (part P4).
 * Surveys are kept one record a building in "site_surveys" (the fields each step posts, under the
 * posted names), the survey hub's photos, videos and signatures in "survey_documents", step 2's
 * place photos in "survey_images".
 */
final class SurveyPaths {
    private static final Set<String> NOT_STORED = Set.of("submit", "action", "survey_step", "proj_id", "building_id");
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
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
        server.routeFile("SiteSurveys/generatequicksummary", this::quickSummaryPdf);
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
        server.route("SiteSurveys/uploadsurvayimage", this::uploadSurveyImage);
        server.route("SiteSurveys/other_signature_upload", this::uploadOtherSignature);
        server.route("installations/uploadInstallationimage", this::uploadInstallationImage);
    }

    // ---- helpers ----

    /** The posted field, or a "fail" answer with the message when it is empty. */
    private static String need(Request r, String key, String msg) {
        String value = r.field(key).trim();
        if (value.isEmpty()) throw new StubServer.Fail(msg);
        return value;
    }

    /** The canonical project record by id; fails for one the store does not hold. */
    private JsonObject project(String id) {
        List<JsonObject> found = store.find("projects", "id", id);
        if (found.isEmpty()) throw new StubServer.Fail("Project not found");
        return found.get(0);
    }

    /** An "ok" answer that carries the value under both "data" and "result" (list paths read either). */
    private static JsonObject okData(String msg, JsonElement value) {
        JsonObject reply = StubServer.ok(msg, value);
        reply.add("data", value);
        return reply;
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

    /** A small one-page PDF whose lines are the given texts. */
    static byte[] pdf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 40 800 Td 16 TL");
        for (String line : lines) content.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") '");
        content.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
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
        String projectId = need(r, "proj_id", "Project id is required");
        project(projectId);
        String buildingId = need(r, "building_id", "Building id is required");
        String step = need(r, "survey_step", "Survey step is required");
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
        JsonObject project = project(need(r, "proj_id", "Project id is required"));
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
        String projectId = need(r, "proj_id", "Project id is required");
        project(projectId);
        JsonObject survey = survey(projectId, need(r, "building_id", "Please select building"));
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
        String projectId = need(r, "project_id", "Project id is required");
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
        String id = need(r, "id", "Document id is required");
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
        JsonObject project = project(need(r, "project_id", "Project id is required"));
        String kind = r.field("request_file");
        if (!kind.equals("pdf") && !kind.equals("excel")) throw new StubServer.Fail("Please select report type");
        if (store.find("site_surveys", "project_id", text(project, "id")).isEmpty()) throw new StubServer.Fail("No site survey found for this project");
        return StubServer.ok("Site survey report (" + kind.toUpperCase() + ") sent to " + text(user, "email"), null);
    }

    /** The quick survey summary PDF of a project: its name and surveyed buildings. */
    private StubServer.Download quickSummaryPdf(Request r) {
        JsonObject project = project(need(r, "project_id", "Project id is required"));
        List<JsonObject> surveys = store.find("site_surveys", "project_id", text(project, "id"));
        String[] lines = new String[surveys.size() + 1];
        lines[0] = "Site survey summary: " + text(project, "name");
        for (int i = 0; i < surveys.size(); i++) lines[i + 1] = "Building: " + text(surveys.get(i), "building_name");
        return new StubServer.Download("quick_site_survey_summary_report_" + text(project, "id") + ".pdf", "application/pdf", pdf(lines));
    }

    // ---- quick survey ----

    /**
     * A quick-surveyed building (its fields, photos and outline), and the project's other buildings
     * (building_data) with the site's position.
     */
    private JsonObject quickSurveyDetail(Request r) {
        store.user(r);
        JsonObject project = project(need(r, "project_id", "Project id is required"));
        String projectId = text(project, "id");
        String buildingId = r.field("building_id");
        JsonObject survey = survey(projectId, buildingId);
        JsonObject result = survey == null ? new JsonObject() : survey.deepCopy();
        result.remove("project_id");
        result.addProperty("building_id", buildingId.matches("\\d+") ? buildingId : "");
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
        String projectId = text(project(need(r, "project_id", "Project id is required")), "id");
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
     * customer_signature, surveyor_signature): a new project of the user with its buildings' surveys.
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
        if (!text(request, "state_id").equals("-1")) project.addProperty("state_id", text(request, "state_id"));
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
        String projectId = need(r, "proj_id", "Project id is required");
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
        String projectId = need(r, "project_id", "Project id is required");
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
        String projectId = need(r, "project_id", "Project id is required");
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
}
