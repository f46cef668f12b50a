package server;

import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The app's server replacement: the generation monitoring and data-logger paths; the project search the
 * monitoring screens call (projects/getLatestCustomerProjects) is ProjectPaths'. A plant ("plants") is a
 * data-logger project of its owner (user_id), seen also by the installer it is assigned to (datalogger_installer_id);
 * a plant with a project_id takes its name, customer and address from that project unless it holds its own.
 * Generation logs ("generation_logs": project_id, time "yyyy-MM-dd HH:mm", kw, one an hour) give every chart and total.
 */
final class MonitorPaths {
    private static final int PAGE_SIZE = 10;
    private final Store store;

    MonitorPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("projects/getgenerationmonitoring", this::generationMonitoring);
        server.route("datalogger-generation-string-data", this::stringData);
        server.route("datalogger-dashboard", this::dashboard);
        server.route("datalogger-project-list", this::plantList);
        server.route("datalogger-project-details", this::plantDetails);
        server.route("datalogger-add-edit-project", this::savePlant);
        server.route("datalogger-add-edit-installer", this::saveInstaller);
        server.route("datalogger-installer-list", r -> options(r, "datalogger_installers", "company_name", x -> true));
        server.route("inverter-make-list", r -> options(r, "inverter_makes", "name", x -> true));
        server.route("inverter-make-model-list", this::models);
    }

    /** The projects a user sees: an installer's by installer_id, a customer's by customer_id. */
    private List<JsonObject> projectsOf(JsonObject user) {
        int installer = user.get("installer_id").getAsInt();
        return installer > 0 ? store.find("projects", "installer_id", String.valueOf(installer))
                : store.find("projects", "customer_id", text(user, "cus_id"));
    }

    private JsonObject project(JsonObject user, String id) {
        for (JsonObject p : projectsOf(user)) if (text(p, "id").equals(id)) return p;
        throw new StubServer.Fail("Project not found");
    }

    /** The plants a user sees: those it owns and those assigned to its installer company. */
    private List<JsonObject> plantsOf(JsonObject user) {
        String installer = text(user, "installer_id");
        List<JsonObject> plants = new ArrayList<>();
        for (JsonElement e : store.list("plants")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "user_id").equals(text(user, "cus_id")) || !installer.equals("0") && text(p, "datalogger_installer_id").equals(installer)) plants.add(p);
        }
        return plants;
    }

    private JsonObject plant(JsonObject user, String id) {
        for (JsonObject p : plantsOf(user)) if (text(p, "id").equals(id)) return p;
        throw new StubServer.Fail("Plant not found");
    }

    /** A plant's own value of a key, else its project's. */
    private String plantValue(JsonObject plant, String key, String projectKey) {
        if (!text(plant, key).isEmpty() || text(plant, "project_id").isEmpty()) return text(plant, key);
        List<JsonObject> project = store.find("projects", "id", text(plant, "project_id"));
        return project.isEmpty() ? "" : text(project.get(0), projectKey);
    }

    /** The kW logged at times that start with the prefix ("yyyy", "yyyy-MM", "yyyy-MM-dd"), summed as kWh. */
    private static double sum(List<JsonObject> logs, String prefix) {
        double sum = 0;
        for (JsonObject log : logs) if (text(log, "time").startsWith(prefix)) sum += log.get("kw").getAsDouble();
        return sum;
    }

    private double generation(String projectId, String prefix) {
        return sum(store.find("generation_logs", "project_id", projectId), prefix);
    }

    /** One point a period: the logs of a day (label HH:mm), the days of a month (label d) or the months of a year (label MMM). */
    private static List<String[]> points(List<JsonObject> logs, String type, LocalDate date) {
        List<String[]> points = new ArrayList<>();
        if (type.equals("D")) {
            for (JsonObject log : logs) {
                if (text(log, "time").startsWith(date.toString())) points.add(new String[]{text(log, "time").substring(11), text(log, "kw")});
            }
            return points;
        }
        boolean year = type.equals("Y");
        int count = year ? 12 : YearMonth.from(date).lengthOfMonth();
        for (int i = 1; i <= count; i++) {
            String prefix = year ? String.format("%d-%02d", date.getYear(), i) : date.withDayOfMonth(i).toString();
            String label = year ? date.withMonth(i).getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) : String.valueOf(i);
            points.add(new String[]{label, String.valueOf(sum(logs, prefix))});
        }
        return points;
    }

    /** The period a request asks for: a day (log_date in the given pattern), a month (log_month, log_year) or a year. */
    private static LocalDate period(Request r, String type, String dayPattern) {
        try {
            switch (type) {
                case "D":
                    return r.field("log_date").isEmpty() ? LocalDate.now() : LocalDate.parse(r.field("log_date"), DateTimeFormatter.ofPattern(dayPattern));
                case "M":
                    return LocalDate.of(Integer.parseInt(r.field("log_year")), Integer.parseInt(r.field("log_month")), 1);
                case "Y":
                    return LocalDate.of(Integer.parseInt(r.field("log_year")), 1, 1);
                default:
                    throw new StubServer.Fail("Please select daily, monthly or yearly generation");
            }
        } catch (NumberFormatException | DateTimeParseException e) {
            throw new StubServer.Fail("Please select a valid date");
        }
    }

    /** One project's details and its readings for the day, month or year asked (CustomerLookupResponse, the whole body). */
    private JsonObject generationMonitoring(Request r) {
        JsonObject project = project(store.user(r), r.field("project_id"));
        String id = text(project, "id");
        LocalDate date = period(r, r.field("type"), "dd/MM/yyyy");
        JsonObject summary = new JsonObject();
        summary.addProperty("project_name", text(project, "name"));
        summary.addProperty("consumer_name", text(project, "customer_name"));
        summary.addProperty("address", text(project, "address") + ", " + text(project, "city"));
        summary.addProperty("contact_number", text(project, "customer_mobile"));
        summary.addProperty("plant_capacity", text(project, "capacity") + " kW");
        summary.addProperty("total_generation", generation(id, "") + " kWh");
        summary.addProperty("today_generation", generation(id, LocalDate.now().toString()) + " kWh");
        summary.addProperty("latitude", text(project, "lat"));
        summary.addProperty("longitude", text(project, "lon"));
        JsonArray readings = new JsonArray();
        for (String[] point : points(store.find("generation_logs", "project_id", id), r.field("type"), date)) {
            JsonObject reading = new JsonObject();
            reading.addProperty("date", point[0]);
            reading.addProperty("value", point[1]);
            readings.add(reading);
        }
        summary.add("readings", readings);
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        JsonObject reply = StubServer.ok("", null);
        reply.addProperty("name", text(project, "customer_name"));
        reply.add("data", data);
        return reply;
    }

    /** The string readings of the data logger on a project (DataloggerData under "data"). */
    private JsonObject stringData(Request r) {
        project(store.user(r), r.field("project_id"));
        List<JsonObject> plants = store.find("plants", "project_id", r.field("project_id"));
        if (plants.isEmpty()) throw new StubServer.Fail("No data logger is linked to this project");
        JsonObject data = new JsonObject();
        JsonArray strings = plants.get(0).getAsJsonArray("strings");
        data.addProperty("title", "Data logger " + text(plants.get(0), "datalogger_id"));
        data.addProperty("total", strings.size() + " strings");
        data.add("items", strings);
        JsonObject scale = new JsonObject();
        String[] colors = {"#2E7D32", "#9E9D24", "#F9A825", "#EF6C00", "#C62828"};
        for (int i = 0; i < colors.length; i++) scale.addProperty("color" + (i + 1), colors[i]);
        data.add("status", scale);
        JsonObject reply = StubServer.ok("", null);
        reply.add("data", data);
        return reply;
    }

    /**
     * The user's plant counts and the generation of its plants of a status ("1" active, "3" in-active, "4" or none: all)
     * for a day (log_date yyyy-MM-dd, today when empty), the 7 days to today ("W"), a month or a year (DashboardModel).
     */
    private JsonObject dashboard(Request r) {
        List<JsonObject> plants = plantsOf(store.user(r));
        String status = r.field("status");
        String type = r.field("type").isEmpty() ? "D" : r.field("type");
        List<JsonObject> logs = new ArrayList<>();
        int active = 0;
        for (JsonObject p : plants) {
            boolean on = text(p, "status").equals("1");
            if (on) active++;
            if (status.equals("1") && !on || status.equals("3") && on) continue;
            logs.addAll(store.find("generation_logs", "project_id", text(p, "id")));
        }
        List<String[]> points = new ArrayList<>();
        if (type.equals("W")) {
            for (int i = 6; i >= 0; i--) {
                LocalDate day = LocalDate.now().minusDays(i);
                points.add(new String[]{String.valueOf(day.getDayOfMonth()), String.valueOf(sum(logs, day.toString()))});
            }
        } else {
            points = points(logs, type, period(r, type, "yyyy-MM-dd"));
        }
        JsonArray chart = new JsonArray();
        double peak = 0;
        for (String[] point : points) {
            JsonObject p = new JsonObject();
            p.addProperty(type.equals("D") ? "Hour" : type.equals("Y") ? "Month" : "day", point[0]);
            p.addProperty("Generation", Double.parseDouble(point[1]));
            chart.add(p);
            peak = Math.max(peak, Double.parseDouble(point[1]));
        }
        JsonObject info = new JsonObject();
        info.addProperty("total_datalogger", plants.size());
        info.addProperty("total_active_datalogger", active);
        info.addProperty("total_inactive_datalogger", plants.size() - active);
        info.addProperty("Current_Generation", (points.isEmpty() ? "0" : points.get(points.size() - 1)[1]) + " kW");
        info.addProperty("Total_Generation", sum(logs, ""));
        info.addProperty("Peak_Generation", peak);
        info.add("chart_data", chart);
        info.add("daily_generation_chart", chart);
        JsonObject result = new JsonObject();
        result.add("datalogger_info", info);
        return StubServer.ok("", result);
    }

    /** A plant as DataLoggerItem: its project's details where it holds none, names of its make and model, its generation. */
    private JsonObject plantItem(JsonObject plant) {
        String id = text(plant, "id");
        JsonObject item = new JsonObject();
        item.addProperty("id", plant.get("id").getAsInt());
        item.addProperty("name", plantValue(plant, "name", "name"));
        item.addProperty("status", text(plant, "status").equals("1") ? "Active" : "In-Active");
        String capacity = plantValue(plant, "capacity_kw", "capacity");
        item.addProperty("capacity_kw", capacity.isEmpty() ? 0 : Double.parseDouble(capacity));
        item.addProperty("customer_name", plantValue(plant, "customer_name", "customer_name"));
        item.addProperty("customer_mobile", plantValue(plant, "customer_mobile", "customer_mobile"));
        item.addProperty("address", plantValue(plant, "address", "address"));
        for (String[] key : new String[][]{{"inverter_make_id", "inverter_make", "inverter_makes"}, {"inverter_model_id", "model_no", "inverter_models"}}) {
            List<JsonObject> named = store.find(key[2], "id", text(plant, key[0]));
            item.addProperty(key[0], text(plant, key[0]).isEmpty() ? 0 : plant.get(key[0]).getAsInt());
            item.addProperty(key[1], named.isEmpty() ? "" : text(named.get(0), "name"));
        }
        item.addProperty("datalogger_installer_id", plant.get("datalogger_installer_id").getAsInt());
        item.addProperty("project_image", text(plant, "project_image"));
        JsonObject info = new JsonObject();
        List<JsonObject> logs = store.find("generation_logs", "project_id", id);
        info.addProperty("power", capacity + " kW");
        info.addProperty("current_generation", (logs.isEmpty() ? "0" : text(logs.get(logs.size() - 1), "kw")) + " kW");
        LocalDate today = LocalDate.now();
        info.addProperty("daily_generation", generation(id, today.toString()) + " kWh");
        info.addProperty("monthly_generation", generation(id, today.toString().substring(0, 7)) + " kWh");
        info.addProperty("yearly_generation", generation(id, today.toString().substring(0, 4)) + " kWh");
        item.add("project_info", info);
        return item;
    }

    /** The user's plants (DataLoggerListResponse, the whole body) by search text and status ("1", "0", "" all), per_page at a time. */
    private JsonObject plantList(Request r) {
        String query = r.field("search").toLowerCase();
        String status = r.field("status");
        List<JsonObject> plants = new ArrayList<>();
        double capacity = 0;
        for (JsonObject p : plantsOf(store.user(r))) {
            JsonObject item = plantItem(p);
            String words = text(item, "name") + " " + text(item, "customer_name") + " " + text(item, "customer_mobile") + " " + text(p, "datalogger_id");
            if (!words.toLowerCase().contains(query) || !status.isEmpty() && !text(p, "status").equals(status)) continue;
            plants.add(item);
            capacity += item.get("capacity_kw").getAsDouble();
        }
        int perPage = r.field("per_page").isEmpty() ? PAGE_SIZE : Integer.parseInt(r.field("per_page"));
        int page = Math.max(1, r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page")));
        JsonObject reply = StubServer.ok("", null);
        reply.addProperty("page_count", Math.max(1, (plants.size() + perPage - 1) / perPage));
        reply.addProperty("CurrentPage", page);
        reply.addProperty("limit", perPage);
        reply.add("data", StubServer.GSON.toJsonTree(plants.subList(Math.min(plants.size(), (page - 1) * perPage), Math.min(plants.size(), page * perPage))));
        reply.addProperty("totalProjects", String.valueOf(plants.size()));
        reply.addProperty("total_project_and_capacity", plants.size() + " Plants / " + capacity + " kW");
        return reply;
    }

    private JsonObject plantDetails(Request r) {
        JsonObject reply = StubServer.ok("", null);
        reply.add("data", plantItem(plant(store.user(r), r.field("project_id"))));
        return reply;
    }

    /** Creates a plant of the user (no project_id) or edits one it sees; a posted project_image is kept and its URL stored. */
    private JsonObject savePlant(Request r) {
        JsonObject user = store.user(r);
        for (String[] need : new String[][]{{"customer_name", "name"}, {"capacity_kw", "project capacity"}, {"consumerno", "consumer no"},
                {"datalogger_id", "data logger id"}, {"datalogger_installer_id", "installer"}, {"inverter_make_id", "inverter make"},
                {"inverter_model_id", "inverter model"}}) {
            if (r.field(need[0]).isEmpty()) throw new StubServer.Fail("Please enter " + need[1]);
        }
        try {
            Double.parseDouble(r.field("capacity_kw"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("Please enter valid project capacity");
        }
        boolean edit = !r.field("project_id").isEmpty();
        JsonObject plant;
        if (edit) {
            plant = plant(user, r.field("project_id"));
        } else {
            plant = new JsonObject();
            plant.addProperty("id", Math.max(store.nextId("plants"), store.nextId("projects")));
            plant.addProperty("user_id", user.get("cus_id").getAsInt());
            plant.addProperty("status", "1");
            plant.addProperty("project_image", "");
            plant.add("strings", new JsonArray());
        }
        for (String key : new String[]{"customer_name", "customer_email", "customer_mobile", "capacity_kw", "address", "datalogger_id",
                "latitude", "longitude", "city", "state", "pincode"}) {
            plant.addProperty(key, r.field(key));
        }
        if (text(plant, "project_id").isEmpty()) plant.addProperty("name", r.field("customer_name"));
        plant.addProperty("consumer_no", r.field("consumerno"));
        for (String key : new String[]{"datalogger_installer_id", "inverter_make_id", "inverter_model_id"}) plant.addProperty(key, Integer.parseInt(r.field(key)));
        for (Request.Upload file : r.files) if (file.field().equals("project_image")) plant.addProperty("project_image", store.keep(file));
        if (!edit) store.list("plants").add(plant);
        return StubServer.ok(edit ? "Plant updated successfully" : "Plant created successfully", null);
    }

    /** Adds a data-logger installer (company_name, name, mobile, email), or edits one by installer_id. */
    private JsonObject saveInstaller(Request r) {
        store.user(r);
        if (r.field("company_name").isEmpty()) throw new StubServer.Fail("Please enter company name");
        if (r.field("name").isEmpty()) throw new StubServer.Fail("Please enter installer name");
        List<JsonObject> found = store.find("datalogger_installers", "id", r.field("installer_id"));
        JsonObject installer = found.isEmpty() ? new JsonObject() : found.get(0);
        if (found.isEmpty()) {
            installer.addProperty("id", store.nextId("datalogger_installers"));
            store.list("datalogger_installers").add(installer);
        }
        for (String key : new String[]{"company_name", "name", "mobile", "email"}) installer.addProperty(key, r.field(key));
        return StubServer.ok(found.isEmpty() ? "Installer added successfully" : "Installer updated successfully", null);
    }

    /** A lookup list (FilterOption: id, text) under "data". */
    private JsonObject options(Request r, String list, String textKey, Predicate<JsonObject> keep) {
        store.user(r);
        JsonArray options = new JsonArray();
        for (JsonElement e : store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!keep.test(o)) continue;
            JsonObject option = new JsonObject();
            option.add("id", o.get("id"));
            option.addProperty("text", text(o, textKey));
            option.addProperty("mobile", text(o, "mobile"));
            option.addProperty("email", text(o, "email"));
            options.add(option);
        }
        JsonObject reply = StubServer.ok("", null);
        reply.add("data", options);
        return reply;
    }

    private JsonObject models(Request r) {
        String make = r.field("inverter_make_id");
        if (store.find("inverter_makes", "id", make).isEmpty()) throw new StubServer.Fail("Please select inverter make");
        return options(r, "inverter_models", "name", m -> text(m, "inverter_make_id").equals(make));
    }
}
