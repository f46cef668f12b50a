package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's server replacement: the project and execution paths (part P5). Projects are the seed's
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
        server.route("installers/getInstallerProject", this::customerProjects);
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
        server.routeFile("projectzip", this::zip);
        server.routeFile("download-shadow-analysis-report", r -> report(r, "project_id", "Shadow Analysis Report"));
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

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int number(JsonObject o, String key) {
        String v = text(o, key);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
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
        m.addProperty("capacity_kw", Double.parseDouble(text(p, "capacity")));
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
        JsonObject info = new JsonObject();
        info.addProperty("is_online_status", text(p, "online_status").equals("1") ? 1 : 0);
        JsonObject inverter = new JsonObject();
        inverter.add("ProjectInfo", info);
        m.add("inverter_info", inverter);
        return m;
    }

    /** Whether the project matches the list's filters: name/SRN search, stage, type, quick links and the filter screen's keys. */
    private Predicate<JsonObject> projectFilter(Request r) {
        String search = r.field("proj_name").toLowerCase();
        String type = r.field("project_filter_type");
        return p -> {
            int stage = number(p, "stage_id");
            if (!search.isEmpty() && !text(p, "name").toLowerCase().contains(search) && !text(p, "id").equals(search)) return false;
            if (!r.field("project_status").isEmpty() && stage != Integer.parseInt(r.field("project_status"))) return false;
            if (!r.field("workorder_status").isEmpty() && (stage >= 4 ? 1 : 0) != Integer.parseInt(r.field("workorder_status"))) return false;
            if ("2".equals(type) && (stage < 4 || stage > 6) || "3".equals(type) && stage > 3 || "4".equals(type) && stage < 7) return false;
            if (r.flag("proposal_quick_link") && stage > 3 || r.field("workorder_quick_link").equals("2") && stage < 3) return false;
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

    /** The installer's projects (projects/getprojectlist); a customer's own projects where the user is one. */
    private JsonObject projectList(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> projects = number(user, "installer_id") == 0 ? rows("projects", "customer_id", user.get("cus_id"))
                : rows("projects", "installer_id", user.get("installer_id"));
        projects.removeIf(projectFilter(r).negate());
        return page(r, projects);
    }

    /** The customer's own projects (installers/getInstallerProject, read as a whole body); an installer's where the user is one. */
    private JsonObject customerProjects(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> projects = number(user, "installer_id") != 0 ? rows("projects", "installer_id", user.get("installer_id"))
                : rows("projects", "customer_id", user.get("cus_id"));
        projects.removeIf(projectFilter(r).negate());
        return page(r, projects);
    }

    /** Projects whose name, customer or SRN holds the keyword (the latest first) as id and name. */
    private JsonObject latestProjects(Request r) {
        JsonObject user = store.user(r);
        String keyword = r.field("keyword").toLowerCase();
        JsonArray result = new JsonArray();
        List<JsonObject> projects = rows("projects", "installer_id", user.get("installer_id"));
        if (number(user, "installer_id") == 0) projects = rows("projects", "customer_id", user.get("cus_id"));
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

    /** The project hub (ProjectDetailResponse): the menu sections with the user's rights, and the project's numbers. */
    private JsonObject dashboard(Request r) {
        JsonObject p = project(r, "proj_id");
        JsonObject user = store.user(r);
        boolean admin = number(user, "is_admin") == 1;
        JsonArray sections = store.list("project_dashboard_menu").deepCopy();
        for (JsonElement s : sections) {
            for (JsonElement c : s.getAsJsonObject().getAsJsonArray("child")) {
                JsonObject item = c.getAsJsonObject();
                JsonObject rights = new JsonObject();
                rights.addProperty("add", admin);
                rights.addProperty("edit", admin);
                rights.addProperty("view", true);
                item.addProperty("status", 1);
                item.addProperty("executionAllowed", 1);
                item.addProperty("executionText", "");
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

    // ---- reports --------------------------------------------------------------------------

    /** A one-page PDF report of the project whose id the request carries under key. */
    private StubServer.Download report(Request r, String key, String title) {
        JsonObject p = project(r, key);
        return new StubServer.Download(title.replaceAll("\\W+", "_") + "_" + text(p, "id") + ".pdf", "application/pdf",
                pdf(title + " - SRN " + text(p, "id") + " " + text(p, "name") + ", " + text(p, "capacity") + " kW, " + text(p, "city")));
    }

    /** A minimal valid PDF with one line of text. */
    static byte[] pdf(String line) {
        String content = "BT /F1 12 Tf 40 800 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
