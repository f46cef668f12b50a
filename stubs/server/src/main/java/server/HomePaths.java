package server;

import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The app's server replacement: the home, dashboard, notification and search paths:
 * recent project activity, unread count and notification log, project and plant search, the training banners and the dashboard counts with their filters.
 */
final class HomePaths {
    private static final int PAGE_SIZE = 10;
    private final Store store;

    HomePaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("Projects/getLatestActivityOfProject", this::latestActivity);
        server.route("pushnotifications/TotalUnreadCount", this::unreadCount);
        server.route("pushnotifications/getNotificationLogs", this::notificationLogs);
        server.route("pushnotifications/MarkAsRead", this::markAsRead);
        server.route("igrow-banner-details", this::training);
        server.route("Dashboard/DashboardCountAndFilter", this::dashboard);
    }

    /** The projects a user sees: an installer's by installer_id, a customer's by customer_id. */
    private List<JsonObject> projectsOf(JsonObject user) {
        int installer = user.get("installer_id").getAsInt();
        return installer > 0 ? store.find("projects", "installer_id", String.valueOf(installer))
                : store.find("projects", "customer_id", user.get("cus_id").getAsString());
    }

    /** The latest activity of each of the user's projects, or every activity of one project (project_id). */
    private JsonObject latestActivity(Request r) {
        List<JsonObject> projects = projectsOf(store.user(r));
        String projectId = r.field("project_id");
        if (!projectId.isEmpty() && projects.stream().noneMatch(p -> text(p, "id").equals(projectId))) {
            throw new StubServer.Fail("Project not found");
        }
        JsonArray result = new JsonArray();
        for (JsonObject project : projects) {
            if (!projectId.isEmpty() && !text(project, "id").equals(projectId)) continue;
            List<JsonObject> activities = store.find("project_activities", "project_id", text(project, "id"));
            activities.sort(Comparator.comparing((JsonObject a) -> text(a, "modified") + text(a, "id")).reversed());
            for (JsonObject activity : projectId.isEmpty() ? activities.subList(0, Math.min(1, activities.size())) : activities) {
                JsonObject item = activity.deepCopy();
                item.addProperty("id", text(project, "id"));
                item.addProperty("name", text(project, "name"));
                result.add(item);
            }
        }
        return StubServer.ok("", result);
    }

    private List<JsonObject> notificationsOf(JsonObject user) {
        return store.find("notifications", "user_id", user.get("cus_id").getAsString());
    }

    private JsonObject unreadCount(Request r) {
        long unread = notificationsOf(store.user(r)).stream().filter(n -> text(n, "is_read").equals("0")).count();
        JsonObject result = new JsonObject();
        result.addProperty("Unread", String.valueOf(unread));
        return StubServer.ok("", result);
    }

    /** One page of the user's notifications, newest first, by type and date range; with the filter lists. */
    private JsonObject notificationLogs(Request r) {
        List<JsonObject> found = new ArrayList<>(notificationsOf(store.user(r)));
        String type = r.field("notification_type");
        if (!type.isEmpty()) found.removeIf(n -> !text(n, "notification_type").equals(type));
        Predicate<LocalDate> range = dateRange(r.field("date_range_id"), "4", r.field("start_date"), r.field("end_date"));
        found.removeIf(n -> !range.test(date(text(n, "created"))));
        found.sort(Comparator.comparing((JsonObject n) -> text(n, "created")).reversed());
        JsonObject reply = page(found, r.field("page"));
        reply.add("filter_array", store.data.get("notification_filters"));
        return reply;
    }

    private JsonObject markAsRead(Request r) {
        String id = r.field("id");
        JsonObject notification = notificationsOf(store.user(r)).stream().filter(n -> text(n, "id").equals(id))
                .findFirst().orElseThrow(() -> new StubServer.Fail("Notification not found"));
        notification.addProperty("is_read", 1);
        return StubServer.ok("Notification marked as read", null);
    }

    /** The training of the user's state (TrainingResponseModel under "data"). */
    private JsonObject training(Request r) {
        String state = text(store.user(r), "state_id");
        JsonObject training = store.find("trainings", "state_id", state).stream().findFirst()
                .orElseThrow(() -> new StubServer.Fail("Training is not available for your state yet"));
        JsonObject reply = StubServer.ok("", null);
        reply.add("data", training);
        return reply;
    }

    /** The installer's counts of enquiries, leads, projects and applications (MyDashboard), narrowed by the filters. */
    private JsonObject dashboard(Request r) {
        JsonObject user = store.user(r);
        String installer = text(user, "installer_id");
        if (installer.isEmpty() || installer.equals("0")) throw new StubServer.Fail("The dashboard is available to installers only");
        JsonObject filters = store.data.getAsJsonObject("dashboard_filters");
        Predicate<LocalDate> range = dateRange(r.field("date_range_id"), "7", r.field("start_date"), r.field("end_date"));
        Predicate<JsonObject> match = o -> range.test(date(created(o)))
                && matches(o, "created_by", r.field("created_by")) && matches(o, "project_type_id", r.field("para_project_type_id"))
                && matches(o, "branch_id", r.field("branch_id")) && matches(o, "scheme_id", r.field("scheme_id"))
                && (r.field("customer_type").isEmpty() || categoryOf(o).equalsIgnoreCase(option(filters, "categoryTypeList", r.field("customer_type"))));
        List<JsonObject> enquiries = store.find("enquiries", "installer_id", installer);
        List<JsonObject> leads = store.find("leads", "installer_id", installer);
        List<JsonObject> ahaLeads = store.find("platform_leads", "installer_id", installer);
        List<JsonObject> projects = store.find("projects", "installer_id", installer);
        List<JsonObject> applications = store.find("applications", "installer_id", installer);
        for (List<JsonObject> list : List.of(enquiries, leads, ahaLeads, projects, applications)) list.removeIf(match.negate());

        JsonObject result = new JsonObject();
        List<JsonObject> assigned = enquiries.stream().filter(e -> e.get("assigned_to").isJsonArray()
                ? !e.getAsJsonArray("assigned_to").isEmpty() : !text(e, "assigned_to").isEmpty()).toList();
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("Total_Inquery_Count", String.valueOf(enquiries.size()));
        enquiry.addProperty("InqueryPV_Count", kw(enquiries, "pv_capacity"));
        enquiry.addProperty("InqueryAssigned_Count", String.valueOf(assigned.size()));
        enquiry.addProperty("InqueryAssigned_id", "1");
        enquiry.addProperty("InqueryNotAssigned_Count", enquiries.size() - assigned.size());
        enquiry.addProperty("InqueryNotAssigned_Id", "0");
        result.add("Enquiry", enquiry);

        JsonObject aha = new JsonObject();
        String[] ahaStates = {"Pending", "Accept", "Reject", "Forward"};
        String[] ahaStored = {"pending", "accepted", "rejected", "forwarded"};
        for (int i = 0; i < ahaStates.length; i++) {
            String status = ahaStored[i];
            aha.addProperty(ahaStates[i] + "_title", ahaStates[i]);
            aha.addProperty(ahaStates[i] + "_count", String.valueOf(ahaLeads.stream().filter(l -> text(l, "status").equals(status)).count()));
        }
        aha.addProperty("AHATotalLeads", ahaLeads.size());
        aha.addProperty("AHATotalCapacity", kw(ahaLeads, "capacity"));
        result.add("Leads", aha);

        JsonObject myLeads = new JsonObject();
        String[] leadStates = {"still_a_lead", "convert_enquiry", "archived", "not_intrested", "not_qualified"};
        for (int i = 0; i < leadStates.length; i++) {
            String status = String.valueOf(i + 1);
            String stored = leadStates[i];
            myLeads.addProperty(leadStates[i], String.valueOf(leads.stream().filter(l -> text(l, "status").equals(stored)).count()));
            myLeads.addProperty(leadStates[i] + "_id", status);
        }
        myLeads.addProperty("TotalLeads", leads.size());
        result.add("MyLeads", myLeads);

        JsonObject mine = new JsonObject();
        mine.addProperty("Total_Project_Count", String.valueOf(projects.size()));
        mine.addProperty("Total_Project_Capacity_kW", kw(projects, "capacity"));
        result.add("Myprojects", mine);
        result.add("SiteSurvey", stage(projects, "Site Survey", "sitesurvey", "sitesurvey_stage", 1));
        result.add("Proposal", stage(projects, "Proposal", "proposal", "proposal_stage", 2));
        result.add("OrderConfirm", stage(projects, "Order Confirm", "Order_Confirm", "Workorder_Status", 1));
        result.add("Commissioing", stage(projects, "Commissioning", "Commissioning", "Commissioing_Stage", 4));

        JsonObject submitted = new JsonObject();
        submitted.addProperty("Total_Application_Submitted_Count", applications.size());
        submitted.addProperty("Total_Application_Submitted_Capacity_kW", kw(applications, "capacity"));
        submitted.addProperty("application_status", 1);
        result.add("ApplicationSubmitted", submitted);
        String[] applicationStates = {"DocumentVerified", "DiscomLetter", "FeasibilityApproved", "CEIApproval", "WorkExecution",
                "CEIInspection", "MeterInstallation", "SubsidyClaimed"};
        for (int i = 0; i < applicationStates.length; i++) {
            int status = i + 2;
            List<JsonObject> at = applications.stream().filter(a -> text(a, "application_status").equals(String.valueOf(status))).toList();
            JsonObject section = new JsonObject();
            section.addProperty("application_count", at.size());
            section.addProperty("Capacity", kw(at, "capacity"));
            section.addProperty("application_status", status);
            result.add(applicationStates[i], section);
        }

        JsonObject filterArray = filters.deepCopy();
        JsonArray coworkers = new JsonArray();
        for (JsonObject u : store.find("users", "installer_id", installer)) {
            JsonObject option = new JsonObject();
            option.add("id", u.get("cus_id"));
            option.add("text", u.get("name"));
            coworkers.add(option);
        }
        filterArray.add("coworkerlist", coworkers);
        result.add("filter_array", filterArray);
        return StubServer.ok("", result);
    }

    /** A project-stage section: count and capacity of the projects at that stage, and the status the drill-down filters by. */
    private static JsonObject stage(List<JsonObject> projects, String stage, String name, String statusKey, int status) {
        List<JsonObject> at = projects.stream().filter(p -> text(p, "stage").equalsIgnoreCase(stage)).toList();
        JsonObject section = new JsonObject();
        section.addProperty("Total_" + name + "_Count", String.valueOf(at.size()));
        section.addProperty("Total_" + name + "_Capacity_kW", kw(at, "capacity"));
        section.addProperty(statusKey, status);
        return section;
    }

    private static String kw(List<JsonObject> list, String key) {
        double sum = 0;
        for (JsonObject o : list) sum += text(o, key).isEmpty() ? 0 : Double.parseDouble(text(o, key));
        return sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum);
    }

    /** A filter value matches when it is empty or equals the record's key. */
    private static boolean matches(JsonObject o, String key, String value) {
        return value.isEmpty() || text(o, key).equals(value);
    }

    /** A record's customer type by name: a project's category, an application's project's, a lead's or enquiry's category_id. */
    private String categoryOf(JsonObject o) {
        if (o.has("category")) return text(o, "category");
        if (o.has("project_id")) return store.find("projects", "id", text(o, "project_id")).stream().map(p -> text(p, "category")).findFirst().orElse("");
        return option(store.data.getAsJsonObject("lead_options"), "category", text(o, "category_id"));
    }

    /** The text of an option list's entry by id ("" when there is none). */
    static String option(JsonObject lists, String list, String id) {
        for (JsonElement e : lists.getAsJsonArray(list)) {
            if (text(e.getAsJsonObject(), "id").equals(id)) return text(e.getAsJsonObject(), "text");
        }
        return "";
    }

    /** When a record was made: created_at, created_date or created, whichever it has. */
    private static String created(JsonObject o) {
        for (String key : List.of("created_at", "created_date", "created")) if (!text(o, key).isEmpty()) return text(o, key);
        return "";
    }

    private static LocalDate date(String text) {
        if (text.isEmpty()) return null;
        String day = text.length() > 10 ? text.substring(0, 10) : text;
        return LocalDate.parse(day, DateTimeFormatter.ofPattern(day.indexOf('-') == 2 ? "dd-MM-yyyy" : "yyyy-MM-dd"));
    }

    /**
     * A date range id: 1 today, 2 yesterday, 3 the last 7 days, 4 this month, 5 last month, 6 this year, and the custom
     * id (start and end date, both needed); empty for any date.
     */
    private static Predicate<LocalDate> dateRange(String id, String custom, String start, String end) {
        if (id.isEmpty()) return d -> true;
        LocalDate today = LocalDate.now();
        LocalDate from;
        LocalDate to = today;
        if (id.equals(custom)) {
            if (start.isEmpty() || end.isEmpty()) throw new StubServer.Fail("Please select date for custom range");
            from = date(start);
            to = date(end);
        } else {
            switch (id) {
                case "1" -> from = today;
                case "2" -> from = to = today.minusDays(1);
                case "3" -> from = today.minusDays(6);
                case "4" -> from = today.withDayOfMonth(1);
                case "5" -> {
                    from = today.minusMonths(1).withDayOfMonth(1);
                    to = today.withDayOfMonth(1).minusDays(1);
                }
                case "6" -> from = today.withDayOfYear(1);
                default -> throw new StubServer.Fail("Invalid date range");
            }
        }
        LocalDate first = from;
        LocalDate last = to;
        return d -> d != null && !d.isBefore(first) && !d.isAfter(last);
    }

    /** One page (PAGE_SIZE) of a list as the envelope's result, with page_count. */
    private static JsonObject page(List<JsonObject> list, String pageField) {
        int page = Math.max(1, pageField.isEmpty() ? 1 : Integer.parseInt(pageField));
        JsonObject reply = StubServer.ok("", list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE)));
        reply.addProperty("page_count", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return reply;
    }
}
