/*
 * Answers the app's project routes from the Store's in-memory lists: addTo binds each path to a
 * handler, and most handlers first call project, which reads the project id from the request and
 * fails with StubServer.Fail when the id is missing or unknown. Per-project records, such as work
 * orders, checklists, installations, commissionings, liaisonings and QMR forms, are looked up by
 * project_id and created on the first save, so a read before any save returns the project's own
 * values or empty strings. Handlers that raise stage_id write it into the shared project record,
 * so the list filters and dashboard read the new stage afterwards. Uploaded files go through
 * store.keep, whose returned string is stored as the record's URL, and the PDFs and zips are built
 * only when they are downloaded.
 */
package server;

import static server.Reports.pdf;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's server replacement: the project and execution paths. Projects are the seed's
 * canonical records ("projects"); each path turns them into the keys of the model the app parses.
 * Execution data lives in lists keyed by project_id.
 */
final class ProjectPaths {
    private static final int PAGE_SIZE = 10;
    /** The upload fields of Workorders/Project_Docs and the document titles they stand for. */
    private static final Map<String, String> DOC_FIELDS = Map.ofEntries(
            Map.entry("profile_image", "Passport Size Photo"), Map.entry("aadhar_card", "Aadhaar Card Front"),
            Map.entry("aadhar_card_back", "Aadhaar Card Back"), Map.entry("attached_pan", "PAN Card"),
            Map.entry("electricity_bill", "Electricity Bill"), Map.entry("ownership_doc", "House Ownership Document"),
            Map.entry("authorization_letter", "Authorization Letter"), Map.entry("payment_receipt", "Payment Receipt"),
            Map.entry("shadow_report", "Shadow Report"), Map.entry("others1", ""), Map.entry("others2", ""),
            Map.entry("others3", ""));
    private final Store store;

    ProjectPaths(Store store) {
        this.store = store;
        // the seeded documents get a file this server serves
        store.onSeed(() -> {
            for (JsonElement e : store.list("project_documents")) {
                JsonObject doc = e.getAsJsonObject();
                if (!doc.has("url")) {
                    String name = doc.get("name").getAsString();
                    doc.addProperty("url", store.keep(new Request.Upload(doc.get("field").getAsString(), name,
                            name.endsWith(".pdf") ? pdf(doc.get("title").getAsString()) : new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9})));
                }
            }
        });
    }

    void addTo(StubServer server) {
        server.route("projects/getprojectlist", this::projectList);
        server.route("Filtersettings/projectFilterSetting", r -> StubServer.ok("", store.list("project_filter_settings")));
        server.route("installers/getInstallerProject", this::projectList);
        server.route("projects/getprojectdetailforbasiccustomer", r -> StubServer.ok("", projectModel(project(r, "project_id"))));
        server.route("ProjectDashboard/categorywiseprojectdashboarddetails", this::dashboard);
        server.route("Projects/projectInformation", this::information);
        server.route("customers/buisnessDeveloperList", this::businessDevelopers);
        server.route("projects/projectAssignBd", this::assignBusinessDevelopers);
        server.route("workorders/getuploaddocuments", this::uploadedDocuments);
        server.route("Workorders/Project_Docs", this::uploadDocuments);
        server.route("Projects/receiveddocuments", this::receivedDocuments);
        server.route("Projects/downloadalldocuments", this::makeZip);
        server.route("projects/getLatestCustomerProjects", this::latestProjects);
        server.route("generate-shadow-analysis-report", r -> StubServer.ok("Shadow analysis report is ready", project(r, "project_id").get("id")));
        server.route("Sunanalyzer", this::sunAnalyzer);
        server.route("create-shadow-analysis-project", this::saveShadowAnalysis);
        server.route("get-shadow-project-data", this::shadowAnalysis);
        server.route("workorders/getworkorder", this::workOrder);
        server.route("workorders/setworkorder", this::saveWorkOrder);
        server.route("Execution/executionTemplateMasterData", this::templates);
        server.route("Execution/executionsetting", this::executionSetting);
        server.route("Execution/assignchecklist", this::assignChecklist);
        server.route("Execution/deletechecklist", this::deleteChecklistItem);
        server.route("Execution/assignedchecklist", this::assignedChecklists);
        server.route("Execution/getassignedchecklist", this::assignedChecklists);
        server.route("Execution/externalprojectlist", this::externalProjects);
        server.route("Execution/assignTaskUploadImages", r -> taskPhoto(r, true));
        server.route("projects/deleteexecutionimage", r -> taskPhoto(r, false));
        server.route("Execution/assigndatesandstatus", this::taskDatesAndStatus);
        server.route("installations/getinstallastion", this::installation);
        server.route("procurement/serialnumberlisting", this::serialNumbers);
        server.route("Barcode/addBarcodeData", this::addBarcode);
        server.route("Barcode/checkInspected", this::checkBarcode);
        server.route("procurement/barcodelist", this::barcodeList);
        server.route("procurement/procurementlist", this::procurementList);
        server.route("SiteSurveys/commissioningrequest", this::commissioning);
        server.route("SiteSurveys/uploadcommssioningimage", this::commissioningImage);
        server.routeFile("SiteSurveys/download_warrnaty_Card", r -> report(r, "project_id", "Warranty Card"));
        server.routeFile("commissioningreport", r -> {
            String id = r.path.replaceAll("^.*/|\\.pdf$", "");
            if (rows("commissionings", "project_id", id).isEmpty()) throw new StubServer.Fail("File not found");
            JsonObject p = rows("projects", "id", id).get(0);
            return new StubServer.Download("Project_Completion_Report_" + id + ".pdf", "application/pdf",
                    pdf("Project Completion Report - SRN " + id + " " + text(p, "name")));
        });
        server.route("Execution/liasoningdetails", this::liaisoning);
        server.route("Execution/liasoning", this::saveLiaisoning);
        server.route("getJJsolarFormTab1Details", r -> qmr(r, "qmr_geda"));
        server.route("getJJsolarFormTab2Details", r -> qmr(r, "qmr_kusum"));
        server.route("saveJJsolarFormTab1Details", r -> saveQmr(r, "qmr_geda"));
        server.route("saveJJsolarFormTab2Details", r -> saveQmr(r, "qmr_kusum"));
        server.route("makelistJJsolarFormTab2Details", r -> {
            project(r, "project_id");
            JsonObject reply = StubServer.ok("", true);
            reply.add("data", options("Waaree", "Adani Solar", "Vikram Solar", "Tata Power Solar"));
            return reply;
        });
        server.routeFile("projectzip", this::zip);
        server.routeFile("download-shadow-analysis-report", this::shadowReport);
        server.routeFile("SiteSurveys/DprReportdownload", r -> report(r, "project_id",
                (r.flag("is_draft") ? "Draft" : "Final") + " DPR Survey Summary " + r.field("date")));
        server.routeFile("Commercials/PaymentInvoicedatesave", r -> report(r, "projectid",
                ("1".equals(r.field("piselect")) ? "Government" : "Customer") + " Payment Invoice " + r.field("date")));
        server.routeFile("SiteSurveys/generatequicksummary", r -> report(r, "project_id", "J&K Solar Report"));
        server.routeFile("downloadJJsolarPDFTab1", r -> report(r, "project_id", "QMR GEDA Report"));
        server.routeFile("downloadJJsolarPDFTab2", r -> report(r, "project_id", "QMR PM-KUSUM Report"));
        server.routeFile("Projects/downloadprojectreport", r -> report(r, "project_id", "Project Report"));
    }

    // ---- projects -------------------------------------------------------------------------

    /** The canonical project whose id the request carries under key; fails when there is none. */
    private JsonObject project(Request r, String key) {
        store.user(r);
        if (r.field(key).isEmpty()) throw new StubServer.Fail("Please select a project");
        List<JsonObject> found = store.find("projects", "id", r.field(key));
        if (found.isEmpty()) throw new StubServer.Fail("Project not found");
        return found.get(0);
    }

    /** A decimal value; 0 where the record has none (projects other parts add may lack a capacity). */
    private static double decimal(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(JsonObject o, String key) {
        return (int) decimal(o, key);
    }

    private List<JsonObject> rows(String list, String key, Object value) {
        return store.find(list, key, String.valueOf(value));
    }

    /** A canonical project in ProjectModel's keys (lists, map, basic-user detail). */
    private JsonObject projectModel(JsonObject p) {
        JsonObject m = new JsonObject();
        boolean hasInstaller = number(p, "installer_id") > 0;
        m.addProperty("id", number(p, "id"));
        m.addProperty("name", text(p, "name"));
        m.addProperty("address", text(p, "address"));
        m.addProperty("city", text(p, "city"));
        m.addProperty("state", text(p, "state_name"));
        m.addProperty("customer_mobile", text(p, "customer_mobile"));
        m.addProperty("cus_type", text(p, "category"));
        m.addProperty("lat", text(p, "lat"));
        m.addProperty("lon", text(p, "lon"));
        m.addProperty("app_id_encode", text(p, "app_id_encode"));
        m.addProperty("proj_date", text(p, "created_at"));
        m.addProperty("project_creator", text(p, "customer_name"));
        m.addProperty("capacity_kw", decimal(p, "capacity"));
        m.addProperty("stages", text(p, "stage"));
        m.addProperty("is_followup", 1);
        m.addProperty("document_received", rows("project_documents", "project_id", p.get("id")).isEmpty() ? 0 : 1);
        m.addProperty("has_installer", hasInstaller ? 1 : 0);
        m.addProperty("find_more_installer", hasInstaller ? 0 : 1);
        m.addProperty("schedule", hasInstaller ? 1 : 0);
        m.addProperty("raise_complaint", hasInstaller ? 1 : 0);
        m.addProperty("comments", 1);
        m.addProperty("apply_online", 1);
        m.addProperty("detail_apply_online", text(p, "app_id_encode").isEmpty() ? 0 : 1);
        m.addProperty("can_make_payment", hasInstaller ? 1 : 0);
        m.addProperty("can_view_generation", number(p, "stage_id") >= 6 ? 1 : 0);
        JsonObject online = new JsonObject();
        online.addProperty("is_online_status", "1".equals(text(p, "online_status")) ? 1 : 0);
        JsonObject inverter = new JsonObject();
        inverter.add("ProjectInfo", online);
        m.add("inverter_info", inverter);
        return m;
    }

    /** Whether the project matches the list's filters: name/SRN search, stage, type, quick links and the filter screen's keys. */
    private Predicate<JsonObject> projectFilter(Request r) {
        String search = r.field("proj_name").toLowerCase();
        String type = r.field("project_filter_type");
        return p -> {
            int stage = number(p, "stage_id");
            String haystack = (text(p, "name") + " " + text(p, "consumer_no") + " " + text(p, "customer_mobile")).toLowerCase();
            if (!search.isEmpty() && !haystack.contains(search) && !text(p, "id").equals(search)) return false;
            if (!r.field("project_status").isEmpty() && stage != Integer.parseInt(r.field("project_status"))) return false;
            if (!r.field("workorder_status").isEmpty() && (stage >= 4 ? 1 : 0) != Integer.parseInt(r.field("workorder_status"))) return false;
            if ("2".equals(type) && (stage < 4 || stage > 6) || "3".equals(type) && stage > 3 || "4".equals(type) && stage < 7) return false;
            if (r.flag("proposal_quick_link") && stage > 3 || r.field("workorder_quick_link").equals("2") && stage < 3) return false;
            // the shadow analysis is pre-sales work, as the proposal is
            if (r.flag("shadow_quick_link") && stage > 3) return false;
            if (!r.field("city").isEmpty() && !text(p, "city").toLowerCase().contains(r.field("city").toLowerCase())) return false;
            if (!r.field("category").isEmpty()) {
                for (JsonElement o : store.find("project_filter_settings", "key", "category").get(0).getAsJsonArray("option")) {
                    if (o.getAsJsonObject().get("id").getAsString().equals(r.field("category"))
                            && !o.getAsJsonObject().get("text").getAsString().equalsIgnoreCase(text(p, "category"))) return false;
                }
            }
            return true;
        };
    }

    /** One page of the listed projects in ProjectModel's keys, with page_count; data holds the title and the project types. */
    private JsonObject page(Request r, List<JsonObject> projects) {
        int page = r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(projects.size(), page * PAGE_SIZE); i++) result.add(projectModel(projects.get(i)));
        JsonObject reply = StubServer.ok(projects.isEmpty() ? "No project found" : "", result);
        reply.addProperty("page_count", (projects.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        reply.addProperty("title", "Total Projects: " + projects.size());
        reply.add("filters", store.list("project_types"));
        JsonObject data = new JsonObject();
        data.add("title", reply.get("title"));
        data.add("filters", reply.get("filters"));
        reply.add("data", data);
        return reply;
    }

    /** The user's projects: an installer's by installer_id, a customer's own by customer_id. */
    private List<JsonObject> userProjects(JsonObject user) {
        return number(user, "installer_id") > 0 ? rows("projects", "installer_id", user.get("installer_id"))
                : rows("projects", "customer_id", user.get("cus_id"));
    }

    /** The user's projects, filtered and paged (projects/getprojectlist; installers/getInstallerProject is read as a whole body). */
    private JsonObject projectList(Request r) {
        List<JsonObject> projects = userProjects(store.user(r));
        projects.removeIf(projectFilter(r).negate());
        return page(r, projects);
    }

    /** Projects whose name, customer or SRN holds the keyword (the latest first) as id and name. */
    private JsonObject latestProjects(Request r) {
        JsonObject user = store.user(r);
        String keyword = r.field("keyword").toLowerCase();
        JsonArray result = new JsonArray();
        List<JsonObject> projects = userProjects(user);
        for (int i = projects.size() - 1; i >= 0; i--) {
            JsonObject p = projects.get(i);
            if ((text(p, "name") + " " + text(p, "customer_name") + " " + text(p, "id")).toLowerCase().contains(keyword)) {
                JsonObject item = new JsonObject();
                item.add("id", p.get("id"));
                item.add("name", p.get("name"));
                result.add(item);
            }
        }
        return StubServer.ok("", result);
    }

    /**
     * The project hub (ProjectDetailResponse): the menu sections with the user's rights, and the project's numbers and
     * its inspection (id, report URL); its inspection form and report (32, 33) open once the project has one.
     */
    private JsonObject dashboard(Request r) {
        JsonObject p = project(r, "proj_id");
        JsonObject user = store.user(r);
        boolean admin = number(user, "is_admin") == 1;
        List<JsonObject> inspections = store.find("inspections", "project_id", text(p, "id"));
        JsonArray sections = store.list("project_dashboard_menu").deepCopy();
        for (JsonElement s : sections) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("child")) {
                JsonObject item = c.getAsJsonObject();
                JsonObject rights = new JsonObject();
                rights.addProperty("add", admin);
                rights.addProperty("edit", admin);
                rights.addProperty("view", true);
                boolean noInspection = inspections.isEmpty() && (number(item, "id") == 32 || number(item, "id") == 33);
                item.addProperty("status", 1);
                item.addProperty("executionAllowed", noInspection ? 0 : 1);
                item.addProperty("executionText", noInspection ? "No inspection of this project yet" : "");
                item.add("permissions", rights);
                item.addProperty("app_id_encode", text(p, "app_id_encode"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("project_name", p.get("name"));
        result.add("consumerno", p.get("consumer_no"));
        result.addProperty("application_no", text(p, "app_id_encode").isEmpty() ? "" : "APP" + text(p, "id"));
        result.add("customer_mobile", p.get("customer_mobile"));
        result.add("project_status", sections);
        JsonObject tabs = new JsonObject();
        for (String tab : new String[]{"InstallationTab", "AssignedChecklistTab", "DocumentationTab", "AssignTaskTab"}) tabs.addProperty(tab, 1);
        result.add("execution_tab", tabs);
        result.addProperty("dpr_report_date", text(p, "created_at"));
        result.addProperty("payment_invoice_date", text(p, "created_at"));
        JsonObject inspection = new JsonObject();
        if (!inspections.isEmpty()) {
            inspection.add("id", inspections.get(0).get("id"));
            inspection.addProperty("download_url", store.baseUrl + "Inspection/pdf/" + text(inspections.get(0), "id") + ".pdf");
        }
        result.add("inspectionData", inspection);
        return StubServer.ok("", result);
    }

    private static JsonObject info(String title, String value, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", value);
        item.addProperty("text", value);
        item.addProperty("type", type);
        item.addProperty("isImage", "image".equals(type));
        return item;
    }

    /** The project's details as title/value rows (CommonListModel); the location is a "geo" row, the photo an "image" row. */
    private JsonObject information(Request r) {
        JsonObject p = project(r, "project_id");
        JsonArray result = new JsonArray();
        result.add(info("SRN", text(p, "id"), "text"));
        result.add(info("Project Name", text(p, "name"), "text"));
        result.add(info("Customer", text(p, "customer_name"), "text"));
        result.add(info("Mobile", text(p, "customer_mobile"), "text"));
        result.add(info("Email", text(p, "customer_email"), "text"));
        result.add(info("Capacity (kW)", text(p, "capacity"), "text"));
        result.add(info("Category", text(p, "category"), "text"));
        result.add(info("Consumer No", text(p, "consumer_no"), "text"));
        result.add(info("Address", String.join(", ", text(p, "address"), text(p, "city"), text(p, "district"), text(p, "state_name"), text(p, "pincode")), "text"));
        result.add(info("Stage", text(p, "stage"), "text"));
        result.add(info("Location", text(p, "lat") + "," + text(p, "lon"), "geo"));
        List<JsonObject> photo = rows("project_documents", "project_id", p.get("id"));
        photo.removeIf(d -> !"profile_image".equals(text(d, "field")));
        result.add(info("Customer Photo", photo.isEmpty() ? "-" : text(photo.get(0), "url"), "image"));
        return StubServer.ok("", result);
    }

    // ---- assignment -----------------------------------------------------------------------

    /** The stages a project is assigned at, each with the installer's business developers (selected = assigned). */
    private JsonObject businessDevelopers(Request r) {
        JsonObject p = project(r, "project_id");
        JsonObject user = store.user(r);
        JsonArray result = new JsonArray();
        for (JsonElement e : store.list("project_stages")) {
            JsonObject stage = e.getAsJsonObject();
            if (number(stage, "id") > 3) continue;
            List<JsonObject> assigned = rows("project_assignments", "project_id", p.get("id"));
            assigned.removeIf(a -> number(a, "stage_id") != number(stage, "id"));
            JsonArray assignees = new JsonArray();
            for (JsonObject c : rows("coworkers", "installer_id", user.get("installer_id"))) {
                if (!"Business Developer".equals(text(c, "role"))) continue;
                JsonObject a = new JsonObject();
                a.add("id", c.get("id"));
                a.add("name", c.get("name"));
                a.add("value", c.get("mobile"));
                a.addProperty("selected", assigned.stream().anyMatch(x -> ("," + text(x, "coworker") + ",").contains("," + text(c, "id") + ",")) ? 1 : 0);
                assignees.add(a);
            }
            JsonObject item = new JsonObject();
            item.add("stage_id", stage.get("id"));
            item.add("stage_name", stage.get("text"));
            item.addProperty("type", 1);
            item.add("assignees", assignees);
            result.add(item);
        }
        return StubServer.ok("", result);
    }

    /** Stores the chosen developers per stage: assign_customer_ids is [{"stageID", "coworker": "7,9"}]. */
    private JsonObject assignBusinessDevelopers(Request r) {
        JsonObject p = project(r, "projects_id");
        if (r.field("assign_customer_ids").isEmpty()) throw new StubServer.Fail("Please select atleast one business developer");
        JsonArray chosen = com.google.gson.JsonParser.parseString(r.field("assign_customer_ids")).getAsJsonArray();
        store.list("project_assignments").asList().removeIf(a -> text(a.getAsJsonObject(), "project_id").equals(text(p, "id")));
        for (JsonElement e : chosen) {
            JsonObject a = new JsonObject();
            a.addProperty("id", store.nextId("project_assignments"));
            a.add("project_id", p.get("id"));
            a.addProperty("stage_id", number(e.getAsJsonObject(), "stageID"));
            a.add("coworker", e.getAsJsonObject().get("coworker"));
            store.list("project_assignments").add(a);
        }
        return StubServer.ok("Project assigned successfully", true);
    }

    // ---- documents ------------------------------------------------------------------------

    /** The project's documents as the upload screen reads them (DocumentUploadResponse). */
    private JsonObject uploadedDocuments(Request r) {
        JsonObject p = project(r, "proj_id");
        JsonObject result = new JsonObject();
        String[][] keys = {{"profile", "profile_image"}, {"aadhar", "aadhar_card"}, {"aadhar_back", "aadhar_card_back"}, {"pan", "attached_pan"},
                {"ebill", "electricity_bill"}, {"ownership", "ownership_doc"}, {"authletter", "authorization_letter"}};
        JsonArray others = new JsonArray();
        for (String[] k : keys) result.addProperty(k[0], "");
        for (JsonObject d : rows("project_documents", "project_id", p.get("id"))) {
            for (String[] k : keys) if (k[1].equals(text(d, "field"))) result.add(k[0], d.get("url"));
            if (text(d, "field").startsWith("others")) {
                JsonObject o = new JsonObject();
                o.add("title", d.get("title"));
                o.add("doc", d.get("url"));
                o.addProperty("type", text(d, "url").endsWith(".pdf") ? "pdf" : "image");
                others.add(o);
            }
        }
        result.add("other_docs", others);
        return StubServer.ok("", result);
    }

    /** Keeps each posted document (one per field, replacing the earlier one); others1..3 take their titles from doc_title1..3. */
    private JsonObject uploadDocuments(Request r) {
        JsonObject p = project(r, "project_id");
        if (r.files.isEmpty()) throw new StubServer.Fail("Please select a document to upload");
        for (Request.Upload file : r.files) {
            String field = file.field();
            String title = DOC_FIELDS.getOrDefault(field, field);
            if (field.startsWith("others")) title = r.field("doc_title" + field.substring(6));
            store.list("project_documents").asList().removeIf(d -> text(d.getAsJsonObject(), "project_id").equals(text(p, "id"))
                    && field.equals(text(d.getAsJsonObject(), "field")));
            JsonObject doc = new JsonObject();
            doc.addProperty("id", store.nextId("project_documents"));
            doc.add("project_id", p.get("id"));
            doc.addProperty("field", field);
            doc.addProperty("title", title);
            doc.addProperty("name", file.name());
            doc.addProperty("url", store.keep(file));
            store.list("project_documents").add(doc);
        }
        return StubServer.ok("Documents uploaded successfully", true);
    }

    /** The documents received for a project, one section of KYC documents, and the zip made of them when there is one. */
    private JsonObject receivedDocuments(Request r) {
        JsonObject p = project(r, "proj_id");
        JsonArray docs = new JsonArray();
        for (JsonObject d : rows("project_documents", "project_id", p.get("id"))) {
            JsonObject item = new JsonObject();
            item.add("title", d.get("title"));
            item.add("doc", d.get("url"));
            item.add("path", d.get("url"));
            item.add("fullpath", d.get("url"));
            item.addProperty("type", text(d, "name").endsWith(".pdf") ? "pdf" : "image");
            docs.add(item);
        }
        JsonArray result = new JsonArray();
        if (!docs.isEmpty()) {
            JsonObject sub = new JsonObject();
            sub.addProperty("title", "KYC Documents");
            sub.add("doc", docs);
            sub.addProperty("msg", "");
            JsonArray subs = new JsonArray();
            subs.add(sub);
            JsonObject header = new JsonObject();
            header.addProperty("title", "Project Documents");
            header.add("doc", subs);
            header.addProperty("msg", "");
            result.add(header);
        }
        boolean zipped = !rows("project_zips", "project_id", p.get("id")).isEmpty();
        JsonObject reply = StubServer.ok("", result);
        reply.addProperty("zipURL", zipped ? store.baseUrl + "projectzip/" + text(p, "id") + ".zip" : "");
        reply.addProperty("appliedZipStatus", zipped ? 1 : 0);
        reply.addProperty("appliedZipMsg", zipped ? "The zip of " + docs.size() + " documents is ready to download." : "");
        reply.addProperty("showGetLatestLink", docs.isEmpty() ? 0 : 1);
        return reply;
    }

    /** Marks the project's documents as zipped; the zip itself is built when it is downloaded. */
    private JsonObject makeZip(Request r) {
        JsonObject p = project(r, "proj_id");
        if (rows("project_documents", "project_id", p.get("id")).isEmpty()) throw new StubServer.Fail("No documents received for this project");
        if (rows("project_zips", "project_id", p.get("id")).isEmpty()) {
            JsonObject zip = new JsonObject();
            zip.add("project_id", p.get("id"));
            store.list("project_zips").add(zip);
        }
        return StubServer.ok("Zip file created successfully", true);
    }

    /** projectzip/<id>.zip: the project's documents in one zip. */
    private StubServer.Download zip(Request r) {
        String id = r.path.replaceAll("^.*/|\\.zip$", "");
        if (rows("project_zips", "project_id", id).isEmpty()) throw new StubServer.Fail("File not found");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonObject d : rows("project_documents", "project_id", id)) {
                zip.putNextEntry(new ZipEntry(text(d, "id") + "_" + store.file(text(d, "url")).name()));
                zip.write(store.file(text(d, "url")).bytes());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new StubServer.Download("project_documents_" + id + ".zip", "application/zip", bytes.toByteArray());
    }

    // ---- work order -----------------------------------------------------------------------

    /** The user's rights on a project's modules: an admin installer may add and edit, everyone may view. */
    private static JsonObject rights(JsonObject user) {
        boolean admin = number(user, "is_admin") == 1;
        JsonObject rights = new JsonObject();
        rights.addProperty("add", admin);
        rights.addProperty("edit", admin);
        rights.addProperty("view", true);
        return rights;
    }

    private static JsonArray options(String... names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("text", names[i]);
            list.add(o);
        }
        return list;
    }

    /** The project's work order (WorkOrderResponse): what was saved, else the project's values, with its documents and choices. */
    private JsonObject workOrder(Request r) {
        JsonObject p = project(r, "proj_id");
        List<JsonObject> saved = rows("work_orders", "project_id", p.get("id"));
        JsonObject wo = saved.isEmpty() ? new JsonObject() : saved.get(0);
        double total = decimal(p, "capacity") * 50000;
        double advance = decimal(wo, "advanced_amount");
        JsonObject result = new JsonObject();
        result.add("proj_id", p.get("id"));
        result.add("project_name", p.get("name"));
        result.add("capacity", p.get("capacity"));
        result.addProperty("applicant_name", saved.isEmpty() ? text(p, "customer_name") : text(wo, "applicant_name"));
        for (String key : new String[]{"wo_number", "wo_date", "submbited_date", "advanced_amount", "finacial_year", "reference_no",
                "other_payment", "warranty_time", "workorder_confirm_date"}) result.addProperty(key, text(wo, key));
        result.addProperty("payment_method", saved.isEmpty() ? -1 : number(wo, "payment_method"));
        result.addProperty("order_confirmed", text(wo, "order_confirmed").isEmpty() ? -1 : number(wo, "order_confirmed"));
        result.addProperty("total_milestone_amount", String.format("%.2f", total));
        result.addProperty("netpayable_amount", String.format("%.2f", total - advance));
        result.addProperty("edit_mode", !saved.isEmpty());
        result.addProperty("canUploadShadow", 1);
        result.addProperty("display_cancelbutton", 1);
        result.add("finacial_year_array", options("2025-2026", "2026-2027", "2027-2028"));
        result.add("payment_method_array", options("Cash", "Cheque", "Online Transfer", "Other"));
        result.add("ModulePermission", rights(store.user(r)));
        result.addProperty("workorder_upload_pdf_limit", 5);
        result.addProperty("workorder_upload_image_limit", 1);
        JsonObject docs = uploadedDocuments(r).getAsJsonObject("result");
        docs.addProperty("payment_receipt", "");
        docs.addProperty("shadow", "");
        for (JsonObject d : rows("project_documents", "project_id", p.get("id"))) {
            if ("payment_receipt".equals(text(d, "field"))) docs.add("payment_receipt", d.get("url"));
            if ("shadow_report".equals(text(d, "field"))) docs.add("shadow", d.get("url"));
        }
        for (JsonElement o : docs.getAsJsonArray("other_docs")) o.getAsJsonObject().add("url", o.getAsJsonObject().get("doc"));
        result.add("upload_image", docs);
        return StubServer.ok("", result);
    }

    /** Saves the project's work order; a confirmed order moves the project to the work order stage. */
    private JsonObject saveWorkOrder(Request r) {
        JsonObject p = project(r, "proj_id");
        if (r.field("wo_number").isEmpty()) throw new StubServer.Fail("Please enter work order number");
        if (r.field("wo_date").isEmpty()) throw new StubServer.Fail("Please select work order date");
        List<JsonObject> saved = rows("work_orders", "project_id", p.get("id"));
        JsonObject wo = saved.isEmpty() ? new JsonObject() : saved.get(0);
        if (saved.isEmpty()) {
            wo.addProperty("id", store.nextId("work_orders"));
            wo.add("project_id", p.get("id"));
            store.list("work_orders").add(wo);
        }
        for (String key : new String[]{"wo_number", "wo_date", "applicant_name", "submbited_date", "advanced_amount", "finacial_year",
                "payment_method", "reference_no", "other_payment", "warranty_time"}) wo.addProperty(key, r.field(key));
        if (!r.field("order_confirmed").isEmpty()) {
            wo.addProperty("order_confirmed", r.field("order_confirmed"));
            wo.addProperty("workorder_confirm_date", java.time.LocalDate.now().toString());
            if (r.flag("order_confirmed") && number(p, "stage_id") < 4) {
                p.addProperty("stage_id", 4);
                p.addProperty("stage", "Work Order");
            }
        }
        return StubServer.ok("Work order saved successfully", true);
    }

    // ---- execution ------------------------------------------------------------------------

    private JsonObject template(int id) {
        List<JsonObject> found = rows("execution_templates", "id", id);
        if (found.isEmpty()) throw new StubServer.Fail("Template not found");
        return found.get(0);
    }

    private JsonObject templates(Request r) {
        project(r, "project_id");
        JsonArray result = new JsonArray();
        for (JsonElement t : store.list("execution_templates")) {
            JsonObject o = new JsonObject();
            o.add("id", t.getAsJsonObject().get("id"));
            o.add("text", t.getAsJsonObject().get("text"));
            result.add(o);
        }
        return StubServer.ok("", result);
    }

    /** Replaces the project's checklists with a template's. */
    private void applyTemplate(JsonObject p, JsonObject template) {
        store.list("project_checklists").asList().removeIf(c -> text(c.getAsJsonObject(), "project_id").equals(text(p, "id")));
        for (JsonElement e : template.getAsJsonArray("checklists")) {
            JsonObject c = new JsonObject();
            c.addProperty("id", store.nextId("project_checklists"));
            c.add("project_id", p.get("id"));
            c.add("template_id", template.get("id"));
            c.add("text", e.getAsJsonObject().get("text"));
            c.addProperty("is_external", "0");
            c.addProperty("cust_id", "");
            c.addProperty("internal_with", "");
            JsonArray items = new JsonArray();
            c.add("items", items);
            store.list("project_checklists").add(c);
            for (JsonElement name : e.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", store.nextId("project_checklists", "items"));
                item.add("text", name);
                item.addProperty("checked", 0);
                item.addProperty("quantity", 0);
                for (String key : new String[]{"remark", "image_url", "start_date", "end_date"}) item.addProperty(key, "");
                items.add(item);
            }
        }
    }

    private JsonObject coworker(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("name", c.get("name"));
        o.add("email", c.get("email"));
        o.add("text", c.get("name"));
        o.add("value", c.get("id"));
        o.addProperty("is_assigned", 0);
        o.addProperty("is_selected", 0);
        return o;
    }

    /** The project's checklists (ExecutionResponse), after switching to the posted template when it differs; the teams to assign. */
    private JsonObject executionSetting(Request r) {
        JsonObject p = project(r, "project_id");
        JsonObject user = store.user(r);
        List<JsonObject> checklists = rows("project_checklists", "project_id", p.get("id"));
        int current = checklists.isEmpty() ? 0 : number(checklists.get(0), "template_id");
        if (!r.field("template_id").isEmpty() && !r.field("template_id").equals("-1") && Integer.parseInt(r.field("template_id")) != current) {
            applyTemplate(p, template(Integer.parseInt(r.field("template_id"))));
            checklists = rows("project_checklists", "project_id", p.get("id"));
            current = number(checklists.get(0), "template_id");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : checklists) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "text", "is_external", "cust_id", "internal_with"}) o.add(key, c.get(key));
            JsonArray items = new JsonArray();
            boolean done = true;
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", i.get("id"));
                item.add("text", i.get("text"));
                item.add("is_checked", i.get("checked"));
                item.add("quantity", i.get("quantity"));
                item.addProperty("is_checklist_delete", 1);
                done &= number(i, "checked") == 1;
                items.add(item);
            }
            o.addProperty("is_checked", done ? "1" : "0");
            o.add("checklist", items);
            list.add(o);
        }
        JsonArray team = new JsonArray();
        JsonArray dealers = new JsonArray();
        for (JsonObject c : rows("coworkers", "installer_id", user.get("installer_id"))) {
            ("Dealer".equals(text(c, "role")) ? dealers : team).add(coworker(c));
        }
        JsonObject installers = new JsonObject();
        for (JsonElement e : store.list("registered_installers")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            if (!installers.has(text(i, "state"))) installers.add(text(i, "state"), new JsonArray());
            i.addProperty("is_assigned", checklists.stream().anyMatch(c -> "1".equals(text(c, "is_external")) && text(c, "cust_id").equals(text(i, "installer_id"))) ? 1 : 0);
            installers.getAsJsonArray(text(i, "state")).add(i);
        }
        JsonObject result = new JsonObject();
        result.add("checklist", list);
        result.addProperty("template_id", current);
        result.addProperty("template_name", current == 0 ? "" : text(template(current), "text"));
        result.add("ModulePermission", rights(user));
        result.add("executioncowerkerlist", team);
        result.add("executioncowerkerdealer", dealers);
        result.add("installerlist", installers);
        return StubServer.ok("", result);
    }

    private JsonObject checklist(JsonObject p, String id) {
        for (JsonObject c : rows("project_checklists", "project_id", p.get("id"))) if (text(c, "id").equals(id)) return c;
        throw new StubServer.Fail("Checklist not found");
    }

    /** The checklist item (activity) of the project with the id; fails when there is none. */
    private JsonObject checklistItem(JsonObject p, String id) {
        for (JsonObject c : rows("project_checklists", "project_id", p.get("id"))) {
            for (JsonElement i : c.getAsJsonArray("items")) if (text(i.getAsJsonObject(), "id").equals(id)) return i.getAsJsonObject();
        }
        throw new StubServer.Fail("Activity not found");
    }

    /** Assigns a checklist to the internal team (is_external 0), a dealer (2) or a registered installer (1), with the quantities. */
    private JsonObject assignChecklist(Request r) {
        JsonObject p = project(r, "project_id");
        JsonObject c = checklist(p, r.field("checklist_id"));
        if (r.field("cust_id").isEmpty()) throw new StubServer.Fail("Please select at least one team member");
        c.addProperty("is_external", r.field("is_external").isEmpty() ? "0" : r.field("is_external"));
        c.addProperty("cust_id", r.field("cust_id"));
        c.addProperty("internal_with", r.field("internal_with"));
        if (!r.field("quantity").isEmpty()) {
            for (JsonElement q : com.google.gson.JsonParser.parseString(r.field("quantity")).getAsJsonArray()) {
                JsonObject item = checklistItem(p, text(q.getAsJsonObject(), "id"));
                item.addProperty("quantity", number(q.getAsJsonObject(), "value"));
            }
        }
        return StubServer.ok("Checklist assigned successfully", true);
    }

    private JsonObject deleteChecklistItem(Request r) {
        JsonObject p = project(r, "project_id");
        JsonObject item = checklistItem(p, r.field("checklist_id"));
        for (JsonObject c : rows("project_checklists", "project_id", p.get("id"))) c.getAsJsonArray("items").remove(item);
        return StubServer.ok("Activity deleted successfully", true);
    }

    /** The project's assigned checklists with their activities (CheckListItem); is_external=1 keeps those given to outside teams. */
    private JsonObject assignedChecklists(Request r) {
        JsonObject p = project(r, "project_id");
        JsonArray result = new JsonArray();
        for (JsonObject c : rows("project_checklists", "project_id", p.get("id"))) {
            if (text(c, "cust_id").isEmpty() || r.flag("is_external") && "0".equals(text(c, "is_external"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("checklist_id", text(c, "id"));
            o.add("checklist_name", c.get("text"));
            JsonArray subs = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject sub = new JsonObject();
                sub.addProperty("id", text(i, "id"));
                sub.add("name", i.get("text"));
                sub.add("checked", i.get("checked"));
                for (String key : new String[]{"remark", "image_url", "start_date", "end_date"}) sub.add(key, i.get(key));
                subs.add(sub);
            }
            o.add("sub_items", subs);
            result.add(o);
        }
        return StubServer.ok(result.isEmpty() ? "No checklist assigned yet" : "", result);
    }

    /** One page of the projects whose checklist another company gave this installer (is_external 1, cust_id its installer id), ExternalProjectListResponse. */
    private JsonObject externalProjects(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> projects = store.list("projects").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> rows("project_checklists", "project_id", p.get("id")).stream()
                        .anyMatch(c -> "1".equals(text(c, "is_external")) && text(c, "cust_id").equals(text(user, "installer_id")))).toList();
        JsonObject reply = page(r, projects);
        reply.add("permissions", rights(user));
        return reply;
    }

    /** Keeps an activity's photo (checklistimage), or removes it. */
    private JsonObject taskPhoto(Request r, boolean upload) {
        JsonObject p = project(r, "project_id");
        JsonObject item = checklistItem(p, r.field("projectchecklistId"));
        if (!upload) {
            item.addProperty("image_url", "");
            return StubServer.ok("Image deleted successfully", true);
        }
        List<Request.Upload> photo = r.files.stream().filter(f -> f.field().equals("checklistimage")).toList();
        if (photo.isEmpty()) throw new StubServer.Fail("Please select an image");
        item.addProperty("image_url", store.keep(photo.get(0)));
        return StubServer.ok("Image uploaded successfully", true);
    }

    /** Saves the activities' done marks, remarks and dates: data is [{id, status, remark, start_date, end_date}]. */
    private JsonObject taskDatesAndStatus(Request r) {
        JsonObject p = project(r, "project_id");
        checklist(p, r.field("checklist_id"));
        if (r.field("data").isEmpty()) throw new StubServer.Fail("Nothing to save");
        for (JsonElement e : com.google.gson.JsonParser.parseString(r.field("data")).getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject item = checklistItem(p, text(d, "id"));
            item.addProperty("checked", number(d, "status"));
            for (String key : new String[]{"remark", "start_date", "end_date"}) item.addProperty(key, text(d, key));
        }
        return StubServer.ok("Checklist updated successfully", true);
    }

    private static final String[] INSTALLATION_FIELDS = {"start_date", "end_date", "bi_date", "latitude", "longitude", "meter_serial_no",
            "meter_manufacture", "solar_meter_manufacture", "solar_meter_serial_no", "connectivity_level", "connectivity_level_phase",
            "connectivity_level_voltage", "i_phase", "i_type_modules", "i_type_other", "m_type_modules", "m_type_other"};

    /** installations/getinstallastion: submit=1 saves the installation report; otherwise the report (read as a whole body). */
    private JsonObject installation(Request r) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows("installations", "project_id", p.get("id"));
        JsonObject inst = saved.isEmpty() ? new JsonObject() : saved.get(0);
        if (r.flag("submit")) {
            if (r.field("start_date").isEmpty() || r.field("end_date").isEmpty()) throw new StubServer.Fail("Please select start and end date");
            if (saved.isEmpty()) {
                inst.addProperty("id", store.nextId("installations"));
                inst.add("project_id", p.get("id"));
                store.list("installations").add(inst);
            }
            for (String key : INSTALLATION_FIELDS) inst.addProperty(key, r.field(key));
            return StubServer.ok("Installation details saved successfully", true);
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", text(inst, "id"));
        data.addProperty("project_id", text(p, "id"));
        data.add("project_name", p.get("name"));
        data.addProperty("address", String.join(", ", text(p, "address"), text(p, "city"), text(p, "state_name")));
        data.addProperty("capacity", decimal(p, "capacity"));
        data.add("contact", p.get("customer_mobile"));
        data.add("name_of_applicant", p.get("customer_name"));
        data.add("consumerno", p.get("consumer_no"));
        data.add("installer_id", p.get("installer_id"));
        data.addProperty("is_startdate", text(inst, "start_date"));
        data.addProperty("is_enddate", text(inst, "end_date"));
        for (String key : INSTALLATION_FIELDS) {
            // a type not chosen yet is -1
            boolean unchosen = key.matches("._type_modules|i_phase") && text(inst, key).isEmpty();
            if (!key.endsWith("_date")) data.addProperty(key, unchosen ? "-1" : text(inst, key));
        }
        data.addProperty("bi_date", text(inst, "bi_date"));
        data.addProperty("edit_mode", !saved.isEmpty());
        JsonArray modules = new JsonArray();
        JsonArray inverters = new JsonArray();
        for (JsonObject m : rows("project_materials", "project_id", p.get("id"))) {
            List<JsonObject> codes = rows("project_barcodes", "milestone_id", m.get("milestone_id"));
            String serials = String.join(",", codes.stream().map(c -> text(c, "barcode_number")).toList());
            JsonObject d = new JsonObject();
            String k = "modules".equals(text(m, "kind")) ? "m_" : "i_";
            d.add(k + "capacity", m.get("capacity"));
            d.add(k + "make", m.get("make"));
            d.add(k + "modules", m.get("quantity"));
            d.addProperty(k + "type_modules", text(m, "type"));
            d.addProperty(k + "sr_no", serials);
            d.add("milestone_id", m.get("milestone_id"));
            (k.equals("m_") ? modules : inverters).add(d);
        }
        data.add("module_details", modules);
        data.add("inverter_details", inverters);
        data.add("type_modules", options("Mono PERC", "Polycrystalline", "Bifacial", "Other"));
        data.add("type_inverters", options("String", "Hybrid", "Micro", "Central", "Off Grid", "Other"));
        data.add("make_inverters", options("Growatt", "Sungrow", "Solis"));
        JsonArray phases = new JsonArray();
        phases.add(options("Single Phase").get(0));
        JsonObject three = new JsonObject();
        three.addProperty("id", 3);
        three.addProperty("text", "Three Phase");
        phases.add(three);
        data.add("type_phase_inverter", phases);
        JsonObject docs = new JsonObject();
        for (String kind : new String[]{"modules", "inverters", "others"}) {
            JsonArray images = new JsonArray();
            for (JsonObject img : rows("installation_images", "project_id", p.get("id"))) {
                if (!kind.equals(text(img, "image_type"))) continue;
                JsonObject o = new JsonObject();
                o.add("imageurl", img.get("url"));
                images.add(o);
            }
            docs.add(kind, images);
        }
        JsonObject reply = StubServer.ok("", data);
        reply.add("ExecutionDocList", docs);
        return reply;
    }

    // ---- serial numbers -------------------------------------------------------------------

    /** The serial numbers scanned for a project's milestone (none given: those scanned as other items). */
    private JsonObject serialNumbers(Request r) {
        JsonObject p = project(r, "project_id");
        String milestone = r.field("milestone_id").isEmpty() ? "0" : r.field("milestone_id");
        JsonArray result = new JsonArray();
        for (JsonObject b : rows("project_barcodes", "project_id", p.get("id"))) {
            if (!text(b, "milestone_id").equals(milestone)) continue;
            JsonObject o = new JsonObject();
            o.add("id", b.get("id"));
            o.addProperty("name", text(b, "barcode_number").isEmpty() ? text(b, "serial_number") : text(b, "barcode_number"));
            result.add(o);
        }
        return StubServer.ok("", result);
    }

    /** Stores a scanned barcode, or a serial number with its photo (serial_photo); a barcode is scanned once. */
    private JsonObject addBarcode(Request r) {
        JsonObject p = project(r, "project_id");
        String code = r.field("barcode_number");
        if (code.isEmpty() && r.files.isEmpty()) throw new StubServer.Fail("Please scan a barcode or upload the serial number photo");
        if (!code.isEmpty() && !store.find("project_barcodes", "barcode_number", code).isEmpty()) throw new StubServer.Fail("This barcode is already scanned");
        JsonObject b = new JsonObject();
        b.addProperty("id", store.nextId("project_barcodes"));
        b.add("project_id", p.get("id"));
        String milestone = r.field("milestoneId").isEmpty() ? r.field("milestone_id") : r.field("milestoneId");
        b.addProperty("milestone_id", milestone.isEmpty() || milestone.equals("-1") ? 0 : Integer.parseInt(milestone));
        b.addProperty("barcode_number", code);
        b.addProperty("serial_number", r.field("serial_number"));
        b.addProperty("barcode_type", r.field("barcode_type").isEmpty() ? "1" : r.field("barcode_type"));
        b.addProperty("other_text", r.field("other_text"));
        b.addProperty("serial_photo", r.files.isEmpty() ? "" : store.keep(r.files.get(0)));
        store.list("project_barcodes").add(b);
        return StubServer.ok("Serial number saved successfully", true);
    }

    /** Whether a barcode may still be scanned (InspectionStatus: status 1) or was scanned before (0). */
    private JsonObject checkBarcode(Request r) {
        store.user(r);
        List<JsonObject> found = store.find("project_barcodes", "barcode_number", r.field("barcode_number"));
        JsonObject result = new JsonObject();
        result.addProperty("status", found.isEmpty() ? 1 : 0);
        result.addProperty("message", found.isEmpty() ? "Barcode is valid" : "Barcode already scanned for SRN " + text(found.get(0), "project_id"));
        return StubServer.ok("", result);
    }

    /** The project's scanned serials by kind (BarcodeItem), read as a whole body; barcode is the serial photo (empty without one). */
    private JsonObject barcodeList(Request r) {
        JsonObject p = project(r, "project_id");
        JsonObject result = new JsonObject();
        for (String kind : new String[]{"modules", "inverters", "others"}) result.add(kind, new JsonArray());
        for (JsonObject b : rows("project_barcodes", "project_id", p.get("id"))) {
            List<JsonObject> material = rows("project_materials", "milestone_id", b.get("milestone_id"));
            String kind = material.isEmpty() ? "others" : text(material.get(0), "kind");
            JsonObject o = new JsonObject();
            o.addProperty("serial_number", text(b, "barcode_number").isEmpty() ? text(b, "serial_number") : text(b, "barcode_number"));
            o.add("barcode", b.get("serial_photo"));
            result.getAsJsonArray(kind).add(o);
        }
        return StubServer.ok("", result);
    }

    // ---- material dispatch ----------------------------------------------------------------

    /** The project's procured materials, one page (ProcurementListResponse, read as a whole body). */
    private JsonObject procurementList(Request r) {
        JsonObject p = project(r, "projectid");
        List<JsonObject> materials = rows("project_materials", "project_id", p.get("id"));
        int page = r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(materials.size(), page * PAGE_SIZE); i++) {
            JsonObject m = materials.get(i);
            boolean modules = "modules".equals(text(m, "kind"));
            JsonObject o = new JsonObject();
            o.add("id", m.get("id"));
            o.addProperty("srno", String.valueOf(i + 1));
            o.addProperty("milestone", modules ? "PV Modules" : "Inverter");
            o.add("manufacturer", m.get("make"));
            o.addProperty("rating", text(m, "capacity") + (modules ? " Wp" : " kW"));
            o.add("total_box", m.get("boxes"));
            o.addProperty("units", "Nos");
            o.add("quantity", m.get("quantity"));
            o.add("due_date", m.get("due_date"));
            o.add("receipt_date", m.get("receipt_date"));
            o.add("payment_method", m.get("payment_method"));
            o.addProperty("add_barcode", 1);
            o.addProperty("is_red", text(m, "receipt_date").isEmpty() ? 1 : 0);
            o.addProperty("is_checkbox", 0);
            o.addProperty("description", text(m, "make") + " " + o.get("rating").getAsString() + " x " + text(m, "quantity"));
            list.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("result", list);
        JsonObject reply = StubServer.ok(materials.isEmpty() ? "No material dispatched yet" : "", result);
        reply.addProperty("page_count", (materials.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        reply.addProperty("totalprocurement", materials.size());
        return reply;
    }

    // ---- commissioning --------------------------------------------------------------------

    private static final String[] COMMISSIONING_DOCS = {"certificate_photo", "site_photo", "joint_inspection_report", "self_certificate",
            "structure_report", "shadow_report", "module_data_sheet", "inverter_data_sheet", "meter_sealing_report", "dcr_certificate",
            "copy_of_invoice", "other1", "other2", "other3"};
    private static final String[] AUTHORITIES = {"distribution_company", "chief_electrical_inspector", "state_energy_nodal_agency"};

    private JsonObject commissioningOf(JsonObject p) {
        List<JsonObject> found = rows("commissionings", "project_id", p.get("id"));
        if (!found.isEmpty()) return found.get(0);
        JsonObject c = new JsonObject();
        c.add("project_id", p.get("id"));
        c.add("attachments", new JsonArray());
        store.list("commissionings").add(c);
        return c;
    }

    private JsonObject authorityRequests(JsonObject c) {
        JsonObject result = new JsonObject();
        String[] keys = {"distribution_company", "chief_electrical_ins", "state_energy_nodal"};
        for (int i = 0; i < keys.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("request_date", text(c, AUTHORITIES[i] + "_date"));
            o.addProperty("request_time", text(c, AUTHORITIES[i] + "_time"));
            result.add(keys[i], o);
        }
        return result;
    }

    /**
     * SiteSurveys/commissioningrequest: without submit, the project's commissioning (CommissioningRequest); with submit and a
     * type, a request to that authority (the dates of all three); with submit alone, the commissioning saved with its documents.
     */
    private JsonObject commissioning(Request r) {
        JsonObject p = project(r, "project_id");
        JsonObject c = commissioningOf(p);
        if (r.flag("submit") && !r.field("type").isEmpty()) {
            if (!List.of(AUTHORITIES).contains(r.field("type"))) throw new StubServer.Fail("Unknown request type");
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            c.addProperty(r.field("type") + "_date", now.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            c.addProperty(r.field("type") + "_time", now.format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a")));
            return StubServer.ok("Request sent successfully", authorityRequests(c));
        }
        if (r.flag("submit")) {
            if (r.flag("project_complete") && r.field("project_complete_date").isEmpty()) throw new StubServer.Fail("Please select project complete date");
            for (String key : new String[]{"certificate_no", "latitude", "longitude", "project_complete_date", "warrantycard_date"}) c.addProperty(key, r.field(key));
            for (int i = 1; i <= 3; i++) if (r.fields.containsKey("title" + i)) c.addProperty("other" + i + "_name", r.field("title" + i));
            for (Request.Upload file : r.files) if (List.of(COMMISSIONING_DOCS).contains(file.field())) c.addProperty(file.field(), store.keep(file));
            if (r.flag("project_complete")) {
                c.addProperty("project_status", 1);
                p.addProperty("stage_id", Math.max(number(p, "stage_id"), 6));
                p.addProperty("stage", number(p, "stage_id") == 6 ? "Commissioning" : text(p, "stage"));
            }
            return StubServer.ok(r.flag("project_complete") ? "Project completed successfully" : "Commissioning details saved successfully", true);
        }
        JsonObject result = authorityRequests(c);
        result.addProperty("project_complete_date", text(c, "project_complete_date"));
        result.addProperty("warrantycard_date", text(c, "warrantycard_date"));
        result.addProperty("certificate_no", text(c, "certificate_no"));
        result.addProperty("project_status", number(c, "project_status"));
        result.addProperty("project_report_url", number(c, "project_status") == 1 ? store.baseUrl + "commissioningreport/" + text(p, "id") + ".pdf" : "");
        for (String key : COMMISSIONING_DOCS) {
            if (key.startsWith("other")) {
                result.addProperty(key + "_url", text(c, key));
                result.addProperty(key + "_name", text(c, key + "_name"));
            } else {
                result.addProperty(key, text(c, key));
            }
        }
        result.addProperty("shadow_status", 1);
        result.add("attachments", c.get("attachments"));
        return StubServer.ok("", result);
    }

    /** Keeps a commissioning photo (file_attach_commision); six at most. */
    private JsonObject commissioningImage(Request r) {
        JsonObject p = project(r, "project_id");
        JsonArray attachments = commissioningOf(p).getAsJsonArray("attachments");
        List<Request.Upload> photo = r.files.stream().filter(f -> f.field().equals("file_attach_commision")).toList();
        if (photo.isEmpty()) throw new StubServer.Fail("Please select an image");
        if (attachments.size() >= 6) throw new StubServer.Fail("Maximum six documents are allowed");
        JsonObject a = new JsonObject();
        a.addProperty("url", store.keep(photo.get(0)));
        attachments.add(a);
        return StubServer.ok("Image uploaded successfully", true);
    }

    // ---- liaisoning -----------------------------------------------------------------------

    private static final String[] LIAISONING_FIELDS = {"registration_fees", "registration_date", "registration_receipt_number", "ceig_approve",
            "est_amount", "est_receipt_number", "est_duedate", "est_paiddate", "purchase_date", "purchase_remark", "purchase_receipt_number",
            "ppa_date", "document_submission_date", "document_received_date", "pcr_no", "pcr_date", "subsidy_inward_date",
            "subsidy_received_date", "subsidy_claim_no", "subsidy_inward_amount", "subsidy_received_amount"};
    private static final String[] LIAISONING_FILES = {"registration_receipt", "est_receipt", "purchase_receipt", "ppa_doc", "ppa_receipt",
            "ppa_signed_doc", "ceig_image1", "ceig_image2", "subsidy_file_inward"};

    /** The project's liaisoning (OrderModel, read as a whole body: data and permission). */
    private JsonObject liaisoning(Request r) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows("liaisonings", "project_id", p.get("id"));
        JsonObject l = saved.isEmpty() ? new JsonObject() : saved.get(0);
        JsonObject data = new JsonObject();
        for (String key : LIAISONING_FIELDS) if (!key.equals("ceig_approve")) data.addProperty(key, text(l, key));
        for (String key : LIAISONING_FILES) data.addProperty(key, text(l, key));
        data.addProperty("ceig_approve", number(l, "ceig_approve"));
        JsonObject reply = StubServer.ok("", true);
        reply.add("data", data);
        reply.add("permission", rights(store.user(r)));
        return reply;
    }

    private JsonObject saveLiaisoning(Request r) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows("liaisonings", "project_id", p.get("id"));
        JsonObject l = saved.isEmpty() ? new JsonObject() : saved.get(0);
        if (saved.isEmpty()) {
            l.add("project_id", p.get("id"));
            store.list("liaisonings").add(l);
        }
        for (String key : LIAISONING_FIELDS) l.addProperty(key, r.field(key));
        for (Request.Upload file : r.files) if (List.of(LIAISONING_FILES).contains(file.field())) l.addProperty(file.field(), store.keep(file));
        return StubServer.ok("Liasoning details saved successfully", true);
    }

    // ---- QMR forms ------------------------------------------------------------------------

    /** A QMR form of the project (GEDA: QmrResponse, PM-KUSUM: SolarPumpInspectionDetails): what was saved over the project's values. */
    private JsonObject qmr(Request r, String list) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows(list, "project_id", p.get("id"));
        JsonObject result = saved.isEmpty() ? new JsonObject() : saved.get(0).deepCopy();
        result.remove("project_id");
        if (list.equals("qmr_geda")) {
            for (String[] d : new String[][]{{"consumer_name", "customer_name"}, {"consumer_no", "consumer_no"}, {"of_capacity", "capacity"},
                    {"system_capacity", "capacity"}, {"at_place", "city"}}) {
                if (text(result, d[0]).isEmpty()) result.add(d[0], p.get(d[1]));
            }
            if (text(result, "consumer_address").isEmpty()) result.addProperty("consumer_address", text(p, "address") + ", " + text(p, "city"));
            result.addProperty("system_satisfaction", "1".equals(text(result, "system_satisfaction")));
            if (!text(result, "meter_present_quarter").isEmpty() && !text(result, "meter_last_quarter").isEmpty()) {
                result.addProperty("meter_difference", String.valueOf(decimal(result, "meter_present_quarter") - decimal(result, "meter_last_quarter")));
            }
        } else {
            for (String[] d : new String[][]{{"beneficiary_name", "customer_name"}, {"beneficiary_mobile_no", "customer_mobile"}}) {
                if (text(result, d[0]).isEmpty()) result.add(d[0], p.get(d[1]));
            }
            if (text(result, "beneficiary_address").isEmpty()) result.addProperty("beneficiary_address", text(p, "address") + ", " + text(p, "city"));
            if (result.has("module_make")) result.add("module_make_id", result.remove("module_make"));
            for (String key : new String[]{"correct_inclination_orientation", "cleaning_of_dust", "interconnection_of_modules", "fuse_of_charge_controller"}) {
                result.addProperty(key, "1".equals(text(result, key)));
            }
        }
        return StubServer.ok("", result);
    }

    /** Saves a QMR form's fields and its signature and stamp files. */
    private JsonObject saveQmr(Request r, String list) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows(list, "project_id", p.get("id"));
        JsonObject form = saved.isEmpty() ? new JsonObject() : saved.get(0);
        if (saved.isEmpty()) store.list(list).add(form);
        for (Map.Entry<String, String> e : r.fields.entrySet()) form.addProperty(e.getKey(), e.getValue());
        form.add("project_id", p.get("id"));
        for (Request.Upload file : r.files) form.addProperty(file.field(), store.keep(file));
        return StubServer.ok("QMR form saved successfully", true);
    }

    // ---- reports --------------------------------------------------------------------------

    /** A one-page PDF report of the project whose id the request carries under key. */
    private StubServer.Download report(Request r, String key, String title) {
        JsonObject p = project(r, key);
        return new StubServer.Download(title.replaceAll("\\W+", "_") + "_" + text(p, "id") + ".pdf", "application/pdf",
                pdf(title + " - SRN " + text(p, "id") + " " + text(p, "name") + ", " + text(p, "capacity") + " kW, " + text(p, "city")));
    }

    // ---- shadow analysis ------------------------------------------------------------------

    private static final double METRES_PER_DEGREE = 111320;

    /**
     * Sunanalyzer: the shadows a shape (ShapeLatLong "(lat, lng), ...") of the given Height in metres casts on ShadowDate,
     * every 15 minutes from ShadowStartTime to ShadowEndTime (minutes since midnight or HH:MM, local mean time at the
     * shape). The sun's elevation and azimuth at the shape's centre come from the day's declination and equation of time;
     * each vertex moves height / tan(elevation) away from the sun, and steps with the sun below the horizon cast none.
     */
    private JsonObject sunAnalyzer(Request r) {
        store.user(r);
        List<double[]> shape = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*\\)").matcher(r.field("ShapeLatLong"));
        while (m.find()) shape.add(new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        if (shape.isEmpty()) throw new StubServer.Fail("Please draw the shape");
        double height = Double.parseDouble(r.required("Height", "Please enter the height"));
        java.time.LocalDate date = java.time.LocalDate.parse(r.required("ShadowDate", "Please select the date"),
                java.time.format.DateTimeFormatter.ofPattern("[dd-MM-yyyy][yyyy-MM-dd]"));
        int start = minutes(r.required("ShadowStartTime", "Please select the start time"));
        int end = minutes(r.required("ShadowEndTime", "Please select the end time"));
        double phi = Math.toRadians(shape.stream().mapToDouble(v -> v[0]).average().orElse(0));
        int day = date.getDayOfYear();
        double declination = Math.toRadians(23.45 * Math.sin(Math.toRadians(360.0 / 365 * (284 + day))));
        double b = Math.toRadians(360.0 / 364 * (day - 81));
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        JsonArray all = new JsonArray();
        double highest = 0;
        for (int t = start; t <= end; t += 15) {
            double hourAngle = Math.toRadians((t + equationOfTime) / 4 - 180);
            double elevation = Math.asin(Math.sin(phi) * Math.sin(declination) + Math.cos(phi) * Math.cos(declination) * Math.cos(hourAngle));
            if (elevation <= 0) continue;
            // the sun's azimuth from north, clockwise; the shadow falls the other way
            double azimuth = Math.atan2(Math.sin(hourAngle), Math.cos(hourAngle) * Math.sin(phi) - Math.tan(declination) * Math.cos(phi)) + Math.PI;
            double length = height / Math.tan(elevation);
            highest = Math.max(highest, length);
            JsonArray group = new JsonArray();
            for (int i = 0; i < shape.size(); i++) {
                double[] v = shape.get(i);
                JsonObject point = new JsonObject();
                point.addProperty("lat", v[0] - length * Math.cos(azimuth) / METRES_PER_DEGREE);
                point.addProperty("lng", v[1] - length * Math.sin(azimuth) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(v[0]))));
                point.addProperty("olat", v[0]);
                point.addProperty("olng", v[1]);
                point.addProperty("IsNew", true);
                point.addProperty("SequenceNo", String.valueOf(i + 1));
                group.add(point);
            }
            all.add(group);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Error", "");
        result.addProperty("ID", r.field("ID"));
        result.addProperty("ManagerOuter", false);
        result.addProperty("HigestShadowLength", highest);
        result.add("AllShapes", all);
        JsonArray first = new JsonArray();
        JsonArray last = new JsonArray();
        if (!all.isEmpty()) {
            first.add(all.get(0));
            last.add(all.get(all.size() - 1));
        }
        result.add("FShapes", first);
        result.add("LShapes", last);
        return StubServer.ok("", result);
    }

    /** A time of day as minutes since midnight: "540" or "09:00". */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        return parts.length == 2 ? Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim()) : Integer.parseInt(time);
    }

    /** create-shadow-analysis-project: keeps the project's shadows, work areas and objects, the areas' panel settings and the map image. */
    private JsonObject saveShadowAnalysis(Request r) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows("shadow_analyses", "project_id", p.get("id"));
        JsonObject analysis = saved.isEmpty() ? new JsonObject() : saved.get(0);
        if (saved.isEmpty()) store.list("shadow_analyses").add(analysis);
        analysis.add("project_id", p.get("id"));
        for (String key : new String[]{"shadow_json", "inner_json", "panel_json"}) analysis.addProperty(key, r.field(key));
        for (Request.Upload file : r.files) analysis.addProperty(file.field(), store.keep(file));
        return StubServer.ok("Shadow analysis saved successfully", true);
    }

    /** get-shadow-project-data: the saved shadows, inner shapes and the areas' panel settings (ProjectResponse), "" when nothing is saved, and the project's name. */
    private JsonObject shadowAnalysis(Request r) {
        JsonObject p = project(r, "project_id");
        List<JsonObject> saved = rows("shadow_analyses", "project_id", p.get("id"));
        JsonObject result = new JsonObject();
        result.add("project_name", p.get("name"));
        for (String key : new String[]{"shadow_json", "inner_json", "panel_json"}) result.addProperty(key, saved.isEmpty() ? "" : text(saved.get(0), key));
        return StubServer.ok("", result);
    }

    /** The shadow analysis report: the project, each saved work area with its panels and capacity, and the total. */
    private StubServer.Download shadowReport(Request r) {
        JsonObject p = project(r, "project_id");
        List<String> lines = new java.util.ArrayList<>(List.of("Shadow Analysis Report - SRN " + text(p, "id") + " " + text(p, "name") + ", " + text(p, "city")));
        List<JsonObject> saved = rows("shadow_analyses", "project_id", p.get("id"));
        if (saved.isEmpty()) {
            lines.add("No shadow analysis saved");
        } else {
            JsonObject panels = text(saved.get(0), "panel_json").isEmpty() ? new JsonObject()
                    : com.google.gson.JsonParser.parseString(text(saved.get(0), "panel_json")).getAsJsonObject();
            int totalPanels = 0;
            double totalKw = 0;
            for (JsonElement e : com.google.gson.JsonParser.parseString(text(saved.get(0), "inner_json")).getAsJsonArray()) {
                String area = text(e.getAsJsonObject(), "PanelID");
                if (!area.startsWith("work_area")) continue;
                JsonObject settings = panels.has(area) ? panels.getAsJsonObject(area) : new JsonObject();
                int count = number(settings, "totalPanelCount");
                double kw = count * decimal(settings, "wpPerPanel") / 1000;
                lines.add(area + ": " + count + " panels of " + text(settings, "wpPerPanel") + " Wp, " + String.format("%.2f", kw) + " kWp");
                totalPanels += count;
                totalKw += kw;
            }
            lines.add("Total: " + totalPanels + " panels, " + String.format("%.2f", totalKw) + " kWp");
        }
        return new StubServer.Download("Shadow_Analysis_Report_" + text(p, "id") + ".pdf", "application/pdf", pdf(lines.toArray(new String[0])));
    }
}
