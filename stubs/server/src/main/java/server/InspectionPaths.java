package server;

import static server.Reports.pdf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's server replacement: the rooftop inspection paths. Inspections are kept in the
 * "inspections" list: tab 1's project details, one object per checklist tab under the key the tab
 * posts (pvmodule_data ... cables_data), the signature's URL and a status (0 pending submission,
 * 1 approved, 2 rejected, 3 approval pending, set when the signature is uploaded). A tab counts as
 * done once its section is stored. Projects (the canonical records) fill a registration lookup.
 */
final class InspectionPaths {
    private static final String[] TABS = {"Project Details", "Pv Modules", "Module Mounting Structure (MMS)", "DCDB", "ACDB",
            "Performance Ratio of the System", "Inverter", "Earthing", "Cables", "E-Signature"};
    /** The section each tab id (2..9) posts and viewInspection answers. */
    private static final String[] SECTIONS = {null, null, "pvmodule_data", "mms_data", "dcdb_data", "acdb_data",
            "performance_data", "invertertab_data", "earthing_data", "cables_data"};
    private static final String[] STATUSES = {"Pending Submission", "Approved", "Rejected", "Approval Pending"};
    private static final String[] DETAILS = {"name_of_user", "consumer_mobile", "empaneled_vendor", "pv_capacity", "address",
            "inspection_date", "remarks"};
    private static final int PAGE_SIZE = 10;
    private final Store store;

    InspectionPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("Inspection/listInspection", this::list);
        server.route("Inspection/inspectionstatus", this::tabStatus);
        server.route("Inspection/viewInspection", this::view);
        server.route("Inspection/fetchDetailsRegisrationNumber", this::detailsOrSave);
        server.route("Inspection/upload_inspection_signature", this::signature);
        server.route("Inspection/ApproveInspection", this::approve);
        server.route("Inspection/downloadinspectionexcel", this::excel);
        server.routeFile("Inspection", this::file);
    }

    /** The user's inspections (those of the user's installer), filtered and paged (SolarRooftopInspectionResponse, the whole body). */
    private JsonObject list(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> mine = mine(user);
        JsonArray vendors = new JsonArray();
        Set<String> names = new LinkedHashSet<>();
        mine.forEach(i -> names.add(text(i, "empaneled_vendor")));
        names.forEach(n -> vendors.add(option(vendors.size(), n)));
        mine.removeIf(i -> !text(i, "registarion_number").toLowerCase().contains(r.field("geda_application_no").toLowerCase())
                || !r.field("created_by").isEmpty() && !text(i, "created_by").equals(r.field("created_by"))
                || !r.field("empaneled_vendor").isEmpty() && !text(i, "empaneled_vendor").equalsIgnoreCase(r.field("empaneled_vendor"))
                || !r.field("status").isEmpty() && !text(i, "status").equals(r.field("status")));
        int page = Math.max(1, r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page")));
        JsonArray rows = new JsonArray();
        for (JsonObject i : mine.subList(Math.min(mine.size(), (page - 1) * PAGE_SIZE), Math.min(mine.size(), page * PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            int status = i.get("status").getAsInt();
            row.add("id", i.get("id"));
            row.addProperty("geda_application_no", text(i, "registarion_number"));
            row.addProperty("customername", text(i, "name_of_user"));
            row.addProperty("empaneled_vendor", text(i, "empaneled_vendor"));
            row.addProperty("status", STATUSES[status]);
            row.addProperty("is_editable", status == 1 ? "0" : "1");
            row.addProperty("can_approve_inspection", status == 3 && user.get("is_admin").getAsInt() == 1 ? "1" : "0");
            row.addProperty("is_downloadable", text(i, "signature").isEmpty() ? "0" : "1");
            row.addProperty("download_url", pdfUrl(i));
            rows.add(row);
        }
        JsonArray coworkers = new JsonArray();
        for (JsonObject u : store.find("users", "installer_id", text(user, "installer_id"))) {
            coworkers.add(option(u.get("cus_id").getAsInt(), text(u, "name")));
        }
        JsonObject reply = StubServer.ok(rows.isEmpty() ? "No inspections found" : "", rows);
        reply.addProperty("page_count", Math.max(1, (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        reply.add("coworkerlist", coworkers);
        reply.add("installerInsList", vendors);
        return reply;
    }

    /** Each tab's name and whether it is done (InspectionDetailsResponse); a new inspection (sent "random") has none done. */
    private JsonObject tabStatus(Request r) {
        store.user(r);
        JsonObject inspection = r.field("inspection_id").isEmpty() && !r.field("random").isEmpty() ? new JsonObject() : inspection(r);
        JsonArray tabs = new JsonArray();
        for (int tab = 1; tab <= TABS.length; tab++) {
            JsonObject row = new JsonObject();
            row.addProperty("name", TABS[tab - 1]);
            row.addProperty("status", done(inspection, tab) ? 1 : 0);
            tabs.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("inspection_status", tabs);
        return StubServer.ok("", result);
    }

    /** The saved inspection (InspectionData). */
    private JsonObject view(Request r) {
        store.user(r);
        return StubServer.ok("", data(inspection(r)));
    }

    /** With "fetch": the choices of tab 1 and, for a known registration number, its details; with "tab_id": saves that tab. */
    private JsonObject detailsOrSave(Request r) {
        JsonObject user = store.user(r);
        if (!r.field("tab_id").isEmpty()) return save(r, user);
        if (r.field("fetch").isEmpty()) throw new StubServer.Fail("Registration number is required");
        JsonObject reply = StubServer.ok("", new JsonObject());
        JsonObject options = store.data.getAsJsonObject("inspection_options");
        options.keySet().forEach(k -> reply.add(k, options.get(k)));
        if (r.flag("fetch")) {
            String number = r.field("registarion_number");
            List<JsonObject> projects = store.find("projects", "id", number);
            if (projects.isEmpty()) throw new StubServer.Fail("No project found with registration number " + number);
            JsonObject project = projects.get(0);
            List<JsonObject> saved = store.find("inspections", "registarion_number", number);
            JsonObject result = saved.isEmpty() ? new JsonObject() : data(saved.get(0));
            result.addProperty("registarion_number", number);
            result.add("name_of_user", project.get("customer_name"));
            result.add("consumer_mobile", project.get("customer_mobile"));
            result.add("pv_capacity", project.get("capacity"));
            result.addProperty("address", text(project, "address") + ", " + text(project, "city"));
            List<JsonObject> installers = store.find("users", "installer_id", text(project, "installer_id"));
            if (!installers.isEmpty() && installers.get(0).has("installer_name")) result.add("empaneled_vendor", installers.get(0).get("installer_name"));
            reply.add("result", result);
        }
        return reply;
    }

    /** Saves tab 1 (a new inspection by registration number, or the given one) or a checklist tab's section and photos. */
    private JsonObject save(Request r, JsonObject user) {
        int tab = Integer.parseInt(r.field("tab_id"));
        JsonObject inspection;
        if (tab == 1 && r.field("inspection_id").isEmpty()) {
            String number = r.field("registarion_number");
            if (number.isEmpty()) throw new StubServer.Fail("Registration number is required");
            List<JsonObject> saved = store.find("inspections", "registarion_number", number);
            if (saved.isEmpty()) {
                inspection = new JsonObject();
                inspection.addProperty("id", store.nextId("inspections"));
                inspection.addProperty("project_id", store.find("projects", "id", number).isEmpty() ? 0 : Integer.parseInt(number));
                inspection.addProperty("registarion_number", number);
                inspection.add("installer_id", user.get("installer_id"));
                inspection.add("created_by", user.get("cus_id"));
                inspection.addProperty("status", 0);
                store.list("inspections").add(inspection);
            } else {
                inspection = saved.get(0);
            }
        } else {
            inspection = inspection(r);
        }
        if (inspection.get("status").getAsInt() == 1) throw new StubServer.Fail("An approved inspection can't be changed");
        if (tab == 1) {
            for (String key : DETAILS) {
                if (r.field(key).isEmpty() && !key.equals("remarks")) throw new StubServer.Fail(key.replace('_', ' ') + " is required");
                inspection.addProperty(key, r.field(key));
            }
            inspection.add("modules_data", json(r, "modules_data"));
            JsonArray inverters = json(r, "inverter_data").getAsJsonArray();
            inverters.forEach(i -> {
                if (text(i.getAsJsonObject(), "i_phase").isEmpty()) i.getAsJsonObject().addProperty("i_phase", -1);
            });
            inspection.add("inverter_data", inverters);
            inspection.add("projectdetail_data", projectDetails(json(r, "projectdetail_data").getAsJsonObject()));
        } else if (tab < SECTIONS.length) {
            JsonObject section = new JsonObject();
            // nested answers (ACDB's acdb_time {hour, minute}) are kept flat: acdb_time_hour, acdb_time_minute
            for (Map.Entry<String, JsonElement> e : json(r, SECTIONS[tab]).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonObject()) section.add(e.getKey(), e.getValue());
                else e.getValue().getAsJsonObject().entrySet().forEach(p -> section.add(e.getKey() + "_" + p.getKey(), p.getValue()));
            }
            for (Request.Upload upload : r.files) section.addProperty(upload.field(), store.keep(upload));
            JsonObject old = inspection.has(SECTIONS[tab]) ? inspection.getAsJsonObject(SECTIONS[tab]) : new JsonObject();
            for (String photo : new String[]{"site_img1", "site_img2"}) {
                if (!section.has(photo) && old.has(photo)) section.add(photo, old.get(photo));
            }
            inspection.add(SECTIONS[tab], section);
        } else {
            throw new StubServer.Fail("Unknown tab");
        }
        JsonObject result = new JsonObject();
        result.add("inspection_id", inspection.get("id"));
        return StubServer.ok(TABS[tab - 1] + " saved successfully", result);
    }

    /** Keeps the signature and submits the inspection for approval. */
    private JsonObject signature(Request r) {
        store.user(r);
        JsonObject inspection = inspection(r);
        Request.Upload upload = r.files.stream().filter(f -> f.field().equals("upload_signature")).findFirst()
                .orElseThrow(() -> new StubServer.Fail("Please add your signature."));
        for (int tab = 1; tab < TABS.length; tab++) {
            if (!done(inspection, tab)) throw new StubServer.Fail("Please complete " + TABS[tab - 1] + " first");
        }
        inspection.addProperty("signature", store.keep(upload));
        inspection.addProperty("status", 3);
        return StubServer.ok("Inspection submitted for approval", new JsonObject());
    }

    /** Approves (status 1) or rejects (status 2) an inspection awaiting approval, with the remarks. */
    private JsonObject approve(Request r) {
        JsonObject user = store.user(r);
        JsonObject inspection = inspection(r);
        if (user.get("is_admin").getAsInt() != 1) throw new StubServer.Fail("You are not allowed to approve inspections");
        if (inspection.get("status").getAsInt() != 3) throw new StubServer.Fail("This inspection is not submitted for approval");
        String status = r.field("status");
        if (!status.equals("1") && !status.equals("2")) throw new StubServer.Fail("Please select status");
        inspection.addProperty("status", Integer.parseInt(status));
        inspection.addProperty("approval_remarks", r.field("remarks"));
        return StubServer.ok("Inspection " + STATUSES[Integer.parseInt(status)].toLowerCase(), new JsonObject());
    }

    /** Where the Excel file of the user's inspections is served (SolarRooftopInspectionExcelFile). */
    private JsonObject excel(Request r) {
        JsonObject user = store.user(r);
        if (mine(user).isEmpty()) throw new StubServer.Fail("No inspections to export");
        String name = "inspections_" + text(user, "cus_id") + ".xlsx";
        JsonObject result = new JsonObject();
        result.addProperty("file_path", store.baseUrl + "Inspection/excel/" + text(user, "cus_id") + "/" + name);
        result.addProperty("file_name", name);
        return StubServer.ok("", result);
    }

    /** Inspection/pdf/{id}.pdf: an inspection's report; Inspection/excel/{user id}/{name}: that user's inspections as a sheet. */
    private StubServer.Download file(Request r) {
        String[] parts = r.path.split("/");
        if (parts.length == 3 && parts[1].equalsIgnoreCase("pdf")) {
            List<JsonObject> found = store.find("inspections", "id", parts[2].replace(".pdf", ""));
            if (found.isEmpty()) throw new StubServer.Fail("Inspection not found");
            JsonObject i = found.get(0);
            List<String> lines = new ArrayList<>(List.of("Solar Rooftop Inspection " + text(i, "id"),
                    "Registration number: " + text(i, "registarion_number"), "Status: " + STATUSES[i.get("status").getAsInt()]));
            for (String key : DETAILS) lines.add(key.replace('_', ' ') + ": " + text(i, key));
            return new StubServer.Download(parts[2], "application/pdf", pdf(lines.toArray(new String[0])));
        }
        if (parts.length == 4 && parts[1].equalsIgnoreCase("excel")) {
            List<JsonObject> users = store.find("users", "cus_id", parts[2]);
            if (users.isEmpty()) throw new StubServer.Fail("File not found");
            List<List<String>> rows = new ArrayList<>();
            rows.add(List.of("Id", "Registration number", "Name of user", "Empaneled vendor", "Capacity", "Status"));
            for (JsonObject i : mine(users.get(0))) {
                rows.add(List.of(text(i, "id"), text(i, "registarion_number"), text(i, "name_of_user"), text(i, "empaneled_vendor"),
                        text(i, "pv_capacity"), STATUSES[i.get("status").getAsInt()]));
            }
            return new StubServer.Download(parts[3], "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", Reports.xlsx("Inspections", rows));
        }
        throw new StubServer.Fail("File not found");
    }

    private List<JsonObject> mine(JsonObject user) {
        return store.find("inspections", "installer_id", text(user, "installer_id"));
    }

    private JsonObject inspection(Request r) {
        String id = r.field("inspection_id");
        if (id.isEmpty()) throw new StubServer.Fail("Please add project details first");
        List<JsonObject> found = store.find("inspections", "id", id);
        if (found.isEmpty()) throw new StubServer.Fail("Inspection not found");
        return found.get(0);
    }

    private static boolean done(JsonObject inspection, int tab) {
        if (tab == 1) return inspection.has("name_of_user");
        if (tab == 10) return !text(inspection, "signature").isEmpty();
        return inspection.has(SECTIONS[tab]);
    }

    /** The stored inspection in InspectionData's keys; status 1 while it may still be edited. */
    private JsonObject data(JsonObject inspection) {
        JsonObject data = inspection.deepCopy();
        data.addProperty("inspection_id", text(inspection, "id"));
        data.addProperty("status", inspection.get("status").getAsInt() == 1 ? 0 : 1);
        data.addProperty("pdf_url", pdfUrl(inspection));
        return data;
    }

    private String pdfUrl(JsonObject inspection) {
        return store.baseUrl + "Inspection/pdf/" + text(inspection, "id") + ".pdf";
    }

    /** Tab 1's projectdetail_data as posted (strings1, volts1, amp1, ... per reading) turned into its module_power_info list. */
    private static JsonObject projectDetails(JsonObject posted) {
        JsonObject details = new JsonObject();
        JsonArray readings = new JsonArray();
        for (int n = 1; posted.has("volts" + n); n++) {
            JsonObject reading = new JsonObject();
            for (String key : new String[]{"strings", "volts", "amp", "power", "remarks"}) reading.add(key, posted.get(key + n));
            readings.add(reading);
        }
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (!e.getKey().matches("(strings|volts|amp|power|remarks)\\d+")) details.add(e.getKey(), e.getValue());
        }
        details.add("module_power_info", readings);
        return details;
    }

    private static JsonElement json(Request r, String field) {
        try {
            JsonElement value = JsonParser.parseString(r.field(field));
            if (value.isJsonObject() || value.isJsonArray()) return value;
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new StubServer.Fail(field + " is required");
    }

    private static JsonObject option(int id, String text) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id);
        option.addProperty("text", text);
        return option;
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
    }
}
