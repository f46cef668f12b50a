/*
 * Answers the app's lead, enquiry, follow-up, route, project-customer and platform-lead paths from
 * the Store's seed lists, each reply shaped into the keys the app parses. Nearly every path first
 * resolves the logged-in user through the Store and then works only on items whose installer_id
 * matches that user's installer. Changes are written straight into the shared lists, so later
 * calls see them. Two extra paths imitate the maps web service's geocode and directions answers in
 * that service's own JSON rather than the app's envelope.
 */
package server;

import static server.StubServer.okData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's server replacement: the lead, enquiry, follow-up, route, customer and visit paths.
 * Leads, enquiries, follow-ups, routes and the rest are kept in their own seed lists ("leads", "enquiries",
 * ...) with one set of keys each; each path turns them into the keys of the model the app parses.
 */
final class LeadPaths {
    private static final int PAGE = 10;
    private static final List<String> PLACE_KEYS = List.of("city", "state", "state_short_name", "country", "postal_code");
    private final Store store;

    LeadPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("Customers/state_list", this::states);
        server.route("Customers/districts_list", this::districts);
        server.route("Customers/taluka_list", this::talukas);
        server.route("leads/allleads", this::allLeads);
        server.route("leads/leaddetail", this::leadDetail);
        server.route("leads/leadsdropdown", this::leadsDropdown);
        server.route("leads/checkmobile", this::checkMobile);
        server.route("leads/add", this::addLead);
        server.route("leads/deleteleads", this::deleteLead);
        server.route("leads/removeLeadsImages", this::removeLeadDocument);
        server.route("leads-get-module-make", this::moduleMakes);
        server.route("leads-proposal-data", this::proposalData);
        server.route("leads-proposal-save", this::saveProposal);
        server.routeFile("download-lead-proposal", this::proposalFile);
        server.route("Users/solarQuoteDropDown", this::filterLists);
        server.route("installers/getInstallerProjectLead", this::platformLeads);
        server.route("installers/changeInstallerProjectStatus", this::changePlatformLeadStatus);
        server.route("Projects/deleteprojects", this::deleteProject);
        server.routeFile("Users/listASolarquote", this::enquiries);
        server.route("Users/AddSolarquote", this::addEnquiry);
        server.route("Users/deleteInquiry", this::deleteEnquiry);
        server.route("Users/coworkerlistforinquery", this::enquiryCoworkers);
        server.route("Users/assigninquery", this::assignEnquiry);
        server.route("users/proceedtolead", this::proceedToLead);
        server.route("Followup/followup_listing", this::followUps);
        server.route("Followup/followUp_list_dropdown", this::followUpOptions);
        server.route("Followup/addfollowup", this::addFollowUp);
        server.route("Followup/followupSettings", this::followUpSettings);
        server.route("Followup/followupHistory", this::followUpHistory);
        server.route("Followup/closeandreschedule", this::closeOrRescheduleFollowUp);
        server.route("route/getrouteparameters", this::routeOptions);
        server.route("route/routelisting", this::routes);
        server.route("route/deleteroute", this::deleteRoute);
        server.route("route/routedetail", this::routeDetail);
        server.route("Route/getProjectLeadList", this::routeCandidates);
        server.route("route/saveRoute", this::saveRoute);
        server.route("route/startroute", this::startStop);
        server.route("route/completeroute", this::completeStop);
        server.route("route/updateroutedetail", this::updateStopRemark);
        server.route("installers/customercontactedetail", this::customerContact);
        server.route("projects/getcustomerinfo", this::customerInfo);
        server.route("projects/getdiscomfromstate", this::discoms);
        server.route("projects/saveaddressinfo", this::saveCustomerAddress);
        server.route("projects/savecustomerinfo", this::saveCustomerInfo);
        server.route("projects/sendProjectReportToCustomer", this::sendProjectReport);
        server.route("installers/customercontacted", this::confirmCustomerContact);
        server.route("customers-connected", this::connectedCustomers);
        server.route("projects/schedulerlisting", this::siteVisits);
        server.route("projects/schedulevisit", this::scheduleSiteVisit);
        server.route("projects/schedulestatuschange", this::changeSiteVisitStatus);
        server.route("Projects/ShowSendMessages", this::projectMessages);
        server.route("Projects/SendMessage", this::sendProjectMessage);
        server.route("projects/getProjectComments", this::projectRemarks);
        server.route("projects/addProjectComments", this::addProjectRemark);
        server.route("Projects/addexpenses", this::expenses);
        server.route("Projects/deleteexpense", this::deleteExpense);
        server.route("maps/api/geocode/json", this::geocode);
        server.route("maps/api/directions/json", this::directions);
    }

    // ---------------------------------------------------------------- maps web API (its own JSON, not the envelope)

    /**
     * The seed's place (one for each district or city the forms offer) nearest to latlng within 10 km, as the maps API's
     * geocode answer; beyond that, none (ZERO_RESULTS).
     */
    private JsonObject geocode(Request r) {
        JsonObject reply = new JsonObject();
        JsonArray results = new JsonArray();
        double[] at = latLng(r.field("latlng"));
        if (at == null) {
            reply.addProperty("status", "INVALID_REQUEST");
            reply.addProperty("error_message", "Invalid request. Invalid 'latlng' parameter.");
            return reply;
        }
        JsonObject nearest = null;
        // The real geocode service answers a reverse lookup for any point it covers, often with
        // several results. This stub gives at most one result, and only when a seeded place lies
        // within 10 km of the point; otherwise it answers ZERO_RESULTS. It also reads no API key,
        // whereas the real service answers REQUEST_DENIED when the key is missing.
        double best = 10_000;
        for (JsonElement e : store.list("places")) {
            JsonObject place = place(e.getAsJsonObject());
            double d = meters(at, new double[]{number(text(place, "lat")), number(text(place, "lon"))});
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        if (nearest != null) {
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", text(nearest, "address") + ", " + text(nearest, "city") + ", "
                    + text(nearest, "state") + " " + text(nearest, "pincode") + ", India");
            JsonArray components = new JsonArray();
            components.add(component(text(nearest, "city"), text(nearest, "city"), "locality"));
            components.add(component(text(nearest, "state"), text(nearest, "state_code"), "administrative_area_level_1"));
            // The country component is always India here, whatever the point. The real service
            // names the country the point actually lies in.
            components.add(component("India", "IN", "country"));
            components.add(component(text(nearest, "pincode"), text(nearest, "pincode"), "postal_code"));
            result.add("address_components", components);
            // The real service puts the found place's own coordinates in geometry.location. This
            // stub echoes the queried latlng back instead, so the place's seeded lat and lon never
            // reach the reply.
            JsonObject location = new JsonObject();
            location.addProperty("lat", at[0]);
            location.addProperty("lng", at[1]);
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            result.add("geometry", geometry);
            results.add(result);
        }
        reply.add("results", results);
        reply.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return reply;
    }

    /** A seeded place in one set of keys: address, city, state, state_code, pincode, lat, lon. */
    private JsonObject place(JsonObject item) {
        JsonObject place = new JsonObject();
        place.addProperty("address", text(item, "address"));
        place.addProperty("city", text(item, "city"));
        String stateId = text(item, "state_id");
        place.addProperty("state", placeName(stateId, "", ""));
        String code = "";
        try {
            code = text(state(stateId), "code");
        } catch (StubServer.Fail ignored) {
        }
        place.addProperty("state_code", code);
        place.addProperty("pincode", text(item, "pincode"));
        place.addProperty("lat", text(item, "lat"));
        place.addProperty("lon", text(item, "lon"));
        return place;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", longName);
        c.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        c.add("types", types);
        return c;
    }

    /**
     * Directions from origin through the waypoints ("optimize:true|lat,lng|..." visits them nearest first) to the
     * destination: one leg per hop, its distance the straight line between the points times 1.3 and its duration at
     * 30 km/h, drawn as a straight polyline.
     */
    private JsonObject directions(Request r) {
        JsonObject reply = new JsonObject();
        // The real directions service also accepts addresses and place names and geocodes them.
        // This stub parses only "lat,lng" text. Anything else in origin or destination gives
        // NOT_FOUND, and a bad waypoint gives INVALID_REQUEST. Like geocode, it checks no API key.
        double[] origin = latLng(r.field("origin"));
        double[] destination = latLng(r.field("destination"));
        List<double[]> waypoints = new ArrayList<>();
        boolean optimize = false;
        for (String part : r.field("waypoints").split("\\|")) {
            if (part.trim().startsWith("optimize:")) optimize = part.trim().equals("optimize:true");
            else if (!part.isBlank()) waypoints.add(latLng(part));
        }
        if (origin == null || destination == null || waypoints.contains(null)) {
            reply.add("routes", new JsonArray());
            reply.addProperty("status", origin == null || destination == null ? "NOT_FOUND" : "INVALID_REQUEST");
            reply.addProperty("error_message", "Invalid origin, destination or waypoint");
            return reply;
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < waypoints.size(); i++) order.add(i);
        // With optimize:true the real service reorders the waypoints to shorten the whole trip.
        // This stub takes the nearest unvisited waypoint each time, starting from the origin and
        // ignoring the destination. That greedy order can differ from, and be longer than, the one
        // the real service would return.
        if (optimize) {
            order.clear();
            double[] from = origin;
            List<Integer> left = new ArrayList<>();
            for (int i = 0; i < waypoints.size(); i++) left.add(i);
            while (!left.isEmpty()) {
                int next = left.get(0);
                for (int i : left) if (meters(from, waypoints.get(i)) < meters(from, waypoints.get(next))) next = i;
                order.add(next);
                left.remove(Integer.valueOf(next));
                from = waypoints.get(next);
            }
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(origin);
        for (int i : order) stops.add(waypoints.get(i));
        stops.add(destination);
        JsonArray legs = new JsonArray();
        for (int i = 0; i + 1 < stops.size(); i++) {
            // The real service takes each leg's distance and time from the road network. Here a
            // leg is the great-circle distance times 1.3, timed at 30 km/h. For example, a 10 km
            // hop becomes 13000 m and 13000 / 8.333 = 1560 s, shown as "13.0 km" and "26 mins".
            int meters = (int) Math.round(meters(stops.get(i), stops.get(i + 1)) * 1.3);
            int seconds = (int) Math.round(meters / (30_000 / 3600.0));
            JsonObject leg = new JsonObject();
            leg.add("distance", valueText(meters, String.format(Locale.US, "%.1f km", meters / 1000.0)));
            // Durations are always written as whole minutes here, for example "90 mins". The real
            // service writes hours for longer legs, for example "1 hour 30 mins".
            leg.add("duration", valueText(seconds, (seconds / 60) + " mins"));
            leg.add("start_location", location(stops.get(i)));
            leg.add("end_location", location(stops.get(i + 1)));
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(List.of(stops.get(i), stops.get(i + 1))));
            JsonObject step = new JsonObject();
            step.add("distance", leg.get("distance"));
            step.add("duration", leg.get("duration"));
            step.add("polyline", polyline);
            // A real leg holds one step per turn, each with a road-shaped polyline. Here every leg
            // has a single step, drawn as a straight line between its two points.
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray waypointOrder = new JsonArray();
        for (int i : order) waypointOrder.add(i);
        route.add("waypoint_order", waypointOrder);
        JsonObject overview = new JsonObject();
        overview.addProperty("points", encode(stops));
        route.add("overview_polyline", overview);
        JsonArray routes = new JsonArray();
        routes.add(route);
        reply.add("routes", routes);
        reply.addProperty("status", "OK");
        return reply;
    }

    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The great-circle distance in meters. */
    private static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    private static JsonObject valueText(int value, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("text", text);
        return o;
    }

    private static JsonObject location(double[] at) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", at[0]);
        o.addProperty("lng", at[1]);
        return o;
    }

    /** The maps API's encoded polyline of the points. */
    private static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    // ---------------------------------------------------------------- states, districts, talukas

    /** The states (FilterOption: id, text), in "data" and "result" as the app's callers read either. */
    private JsonObject states(Request r) {
        store.session(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("states")) list.add(option(e.getAsJsonObject()));
        return okData("", list);
    }

    private JsonObject districts(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state(required(r, "state_id")).getAsJsonArray("districts")) list.add(option(e.getAsJsonObject()));
        return okData("", list);
    }

    private JsonObject talukas(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : district(state(required(r, "state_id")), required(r, "district_id")).getAsJsonArray("talukas")) {
            list.add(option(e.getAsJsonObject()));
        }
        return okData("", list);
    }

    private JsonObject state(String id) {
        for (JsonElement e : store.list("states")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new StubServer.Fail("Invalid state");
    }

    private static JsonObject district(JsonObject state, String id) {
        for (JsonElement e : state.getAsJsonArray("districts")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new StubServer.Fail("Invalid district");
    }

    /** The name of a state, district or taluka by id ("" when not set). */
    private String placeName(String stateId, String districtId, String talukaId) {
        try {
            JsonObject place = state(stateId);
            if (!districtId.isEmpty() && !districtId.equals("-1")) {
                place = district(place, districtId);
                if (!talukaId.isEmpty() && !talukaId.equals("-1")) {
                    for (JsonElement e : place.getAsJsonArray("talukas")) {
                        if (e.getAsJsonObject().get("id").getAsString().equals(talukaId)) return text(e.getAsJsonObject(), "text");
                    }
                    return "";
                }
            }
            return text(place, "text");
        } catch (StubServer.Fail e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- leads

    /** One page of the installer's leads (LeadListResponse: the whole reply), narrowed by the posted filters. */
    private JsonObject allLeads(Request r) {
        JsonObject user = store.user(r);
        String search = r.field("search_keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        double capacity = 0;
        for (JsonObject lead : mine("leads", user)) {
            if (!search.isEmpty() && !(text(lead, "project_name") + " " + text(lead, "contact_no") + " " + text(lead, "city"))
                    .toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!matches(r, "createdBy", lead, "created_by") || !matches(r, "comman_meter", lead, "comman_meter")
                    || !matches(r, "network", lead, "network") || !matches(r, "status_lead", lead, "status")
                    || !matches(r, "branch_id", lead, "branch_id") || !matches(r, "category_id", lead, "category_id")
                    || !matches(r, "sg_lead", lead, "sg_lead")) continue;
            if (!r.field("followup").isEmpty()
                    && r.field("followup").equals("1") != !followUpsOf("L", lead.get("id").getAsInt()).isEmpty()) continue;
            double kw = number(text(lead, "capacity_kw"));
            if (!r.field("min_capacity_kw").isEmpty() && kw < number(r.field("min_capacity_kw"))) continue;
            if (!r.field("max_capacity_kw").isEmpty() && kw > number(r.field("max_capacity_kw"))) continue;
            found.add(lead);
            capacity += kw;
        }
        JsonArray page = new JsonArray();
        for (JsonObject lead : page(found, r)) page.add(leadModel(lead));
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(found.size()));
        reply.addProperty("totalLead", found.size());
        reply.addProperty("total_lead_and_capacity", "Leads: " + found.size() + " | Capacity: " + trim(capacity) + " kW");
        return reply;
    }

    private JsonObject leadDetail(Request r) {
        return StubServer.ok("", leadModel(lead(store.user(r), required(r, "leadid"))));
    }

    /** The lead form's choices (LeadDropDownResponse: the whole reply). */
    private JsonObject leadsDropdown(Request r) {
        store.user(r);
        JsonObject options = options();
        JsonObject reply = StubServer.ok("", new JsonObject());
        reply.remove("result");
        reply.add("source_lead", options.get("source_lead"));
        reply.add("defaultSourceId", options.get("default_source_id"));
        reply.add("project_type", options.get("project_type"));
        reply.add("status_lead", options.get("status_lead"));
        reply.add("category", options.get("category"));
        reply.add("branchList", options.get("branches"));
        reply.add("areaType", options.get("area_type"));
        reply.add("priority", options.get("priority"));
        reply.addProperty("displaypriority", 1);
        reply.addProperty("is_dealer", 0);
        return reply;
    }

    /** Whom a mobile number already belongs to (LeadResponse.message, CustomerLookupResponse.name); fails when it is new. */
    private JsonObject checkMobile(Request r) {
        JsonObject user = store.user(r);
        String mobile = required(r, "mobile");
        for (JsonObject lead : mine("leads", user)) {
            if (mobile.equals(text(lead, "contact_no")) && !lead.get("id").getAsString().equals(r.field("lead_id"))) {
                return StubServer.ok("", message("Existing lead: " + text(lead, "project_name"), text(lead, "project_name")));
            }
        }
        for (JsonElement e : store.list("projects")) {
            JsonObject project = e.getAsJsonObject();
            if (mobile.equals(text(project, "customer_mobile"))) {
                return StubServer.ok("", message("Existing customer: " + text(project, "customer_name"), text(project, "customer_name")));
            }
        }
        throw new StubServer.Fail("No customer found with this mobile number");
    }

    /** Adds a lead, or saves the posted lead id's changes; files are kept, a note is added to the notes. */
    private JsonObject addLead(Request r) {
        JsonObject user = store.user(r);
        String name = required(r, "project_name");
        if (required(r, "contact_no").length() != 10) throw new StubServer.Fail("Please enter a valid mobile number");
        if (r.field("state_id").isEmpty() || r.field("state_id").equals("-1")) throw new StubServer.Fail("Please select state");
        boolean isNew = r.field("id").isEmpty();
        JsonObject lead;
        if (isNew) {
            lead = new JsonObject();
            lead.addProperty("id", store.nextId("leads"));
            lead.addProperty("installer_id", user.get("installer_id").getAsInt());
            lead.addProperty("created_by", user.get("cus_id").getAsInt());
            lead.addProperty("created", LocalDate.now().toString());
            lead.add("notes", new JsonArray());
            lead.add("docs", new JsonArray());
            lead.addProperty("sg_lead", 0);
            store.list("leads").add(lead);
        } else {
            lead = lead(user, r.field("id"));
        }
        for (String key : List.of("project_name", "organization", "contact_no", "mobile_no", "email", "location", "city", "state",
                "state_short_name", "country", "postal_code", "state_id", "district_id", "taluka_id", "latitude", "longitude",
                "userlat", "userlong", "area", "area_type", "avg_monthly_bill", "avg_energy_consum", "contract_load", "capacity_kw",
                "category_id", "project_type_id", "source_lead", "lead_cold_calling", "lead_reference", "lead_other", "status",
                "status_archived", "branch_id", "dealer_id", "comman_meter", "network", "loan_required", "is_enhancement",
                "existing_capacity", "inquiry_id")) {
            // an edit leaves the place the map picker filled when it was not picked again
            if (r.fields.containsKey(key) && (isNew || !r.field(key).isEmpty() || !PLACE_KEYS.contains(key))) {
                lead.addProperty(key, r.field(key));
            }
        }
        if (!r.field("new_notes").isEmpty()) {
            JsonObject note = new JsonObject();
            note.addProperty("notes", r.field("new_notes"));
            note.addProperty("created_date", LocalDate.now().toString());
            note.addProperty("created_name", text(user, "name"));
            lead.getAsJsonArray("notes").add(note);
        }
        for (Request.Upload file : r.files) {
            String url = store.keep(file);
            if (file.field().startsWith("leads_image")) {
                JsonObject doc = new JsonObject();
                doc.addProperty("id", store.nextId("leads", "docs"));
                doc.addProperty("filename", url);
                doc.addProperty("filename_only", file.name());
                lead.getAsJsonArray("docs").add(doc);
            } else {
                lead.addProperty(file.field(), url);
            }
        }
        if (r.flag("is_proceed") && !r.field("inquiry_id").isEmpty()) {
            for (JsonObject enquiry : store.find("enquiries", "id", r.field("inquiry_id"))) {
                enquiry.addProperty("status", "convert_enquiry");
                enquiry.addProperty("lead_id", lead.get("id").getAsInt());
            }
        }
        return StubServer.ok(isNew ? "Lead " + name + " added successfully" : "Lead updated successfully", leadModel(lead));
    }

    private JsonObject deleteLead(Request r) {
        JsonObject lead = lead(store.user(r), required(r, "leads_id"));
        store.list("leads").remove(lead);
        return StubServer.ok("Lead deleted successfully", true);
    }

    private JsonObject removeLeadDocument(Request r) {
        JsonObject user = store.user(r);
        String id = required(r, "lead_doc_id");
        for (JsonObject lead : mine("leads", user)) {
            JsonArray docs = lead.getAsJsonArray("docs");
            for (JsonElement doc : docs) {
                if (doc.getAsJsonObject().get("id").getAsString().equals(id)) {
                    docs.remove(doc);
                    return StubServer.ok("Document removed successfully", true);
                }
            }
        }
        throw new StubServer.Fail("Document not found");
    }

    /** A stored lead in the keys of the app's LeadModel. */
    private JsonObject leadModel(JsonObject lead) {
        JsonObject m = lead.deepCopy();
        m.remove("notes");
        m.remove("docs");
        m.addProperty("address", text(lead, "location"));
        m.addProperty("pincode", text(lead, "postal_code"));
        m.addProperty("statename", placeName(text(lead, "state_id"), "", ""));
        m.addProperty("districtname", placeName(text(lead, "state_id"), text(lead, "district_id"), ""));
        m.addProperty("talukaname", placeName(text(lead, "state_id"), text(lead, "district_id"), text(lead, "taluka_id")));
        m.addProperty("project_type", intOf(text(lead, "project_type_id")));
        m.addProperty("status_name", optionName("status_lead", text(lead, "status")));
        m.addProperty("source_lead_name", optionName("source_lead", text(lead, "source_lead")));
        m.addProperty("category_name", optionName("category", text(lead, "category_id")));
        m.addProperty("branch_name", optionName("branches", text(lead, "branch_id")));
        for (String key : List.of("category_id", "source_lead", "branch_id", "dealer_id", "comman_meter", "network", "loan_required",
                "is_enhancement", "organization", "inquiry_id")) {
            m.addProperty(key, intOf(text(lead, key)));
        }
        for (String key : List.of("latitude", "longitude", "userlat", "userlong", "avg_monthly_bill", "avg_energy_consum",
                "contract_load", "capacity_kw", "existing_capacity")) {
            m.addProperty(key, number(text(lead, key)));
        }
        m.addProperty("creator_name", coworkerName(text(lead, "created_by")));
        m.addProperty("createdDate", text(lead, "created"));
        m.add("allnotes", lead.get("notes"));
        m.add("leadDoc", lead.get("docs"));
        m.addProperty("allow_delete_option", 1);
        m.addProperty("is_followup", 1);
        m.addProperty("isFollowupCreated", followUpsOf("L", lead.get("id").getAsInt()).isEmpty() ? 0 : 1);
        return m;
    }

    private JsonObject lead(JsonObject user, String id) {
        for (JsonObject lead : mine("leads", user)) if (lead.get("id").getAsString().equals(id)) return lead;
        throw new StubServer.Fail("Lead not found");
    }

    /** The makes a lead's modules or inverters may be of (ModuleOrInverterModel, read as a whole body): get_module_inv 0 modules, else inverters. */
    private JsonObject moduleMakes(Request r) {
        JsonObject user = store.user(r);
        if (!r.field("lead_id").isEmpty()) lead(user, r.field("lead_id"));
        JsonObject makes = store.data.getAsJsonObject("inspection_options");
        return StubServer.ok("", makes.get("0".equals(r.field("get_module_inv")) ? "make_module" : "make_inverters"));
    }

    // ---------------------------------------------------------------- lead proposals

    private static final List<String> PROPOSAL_KEYS = List.of("project_name", "common_meter", "dc_capacity", "lead_enhancement",
            "existing_capacity", "estimated_cost", "subsidy", "pv_ac_capacity", "send_email", "grand_discount_type", "grand_discount",
            "module_output_warranty", "manufacturing_defects_warranty", "inverter_warranty", "performance_description",
            "payment_terms", "important_notes");

    /**
     * The lead's proposal (LeadProposalResponse): its saved one, or one started from the lead (name, meter, enhancement,
     * capacities); the seed's module and inverter makes as the options (the chosen ones marked) and the chosen ones, the discount types and
     * the items, with the cost after subsidy (estimated cost less subsidy) and the total (that, less the discount in Rs. or % of
     * the estimated cost, plus each item's rate less its discount) computed from the figures.
     */
    private JsonObject proposal(JsonObject lead) {
        JsonObject saved = store.find("lead_proposals", "lead_id", lead.get("id").getAsString()).stream().findFirst().orElse(null);
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("project_name", text(lead, "project_name"));
            saved.addProperty("common_meter", text(lead, "comman_meter"));
            saved.addProperty("lead_enhancement", text(lead, "is_enhancement"));
            saved.addProperty("existing_capacity", text(lead, "existing_capacity"));
            saved.addProperty("dc_capacity", text(lead, "capacity_kw"));
            saved.addProperty("grand_discount_type", "1");
            saved.add("additional_items", new JsonArray());
        }
        JsonObject info = new JsonObject();
        for (String key : PROPOSAL_KEYS) info.addProperty(key, text(saved, key));
        info.addProperty("send_email", "1".equals(text(saved, "send_email")));
        info.addProperty("grand_discount_type", intOf(text(saved, "grand_discount_type")));
        double estimated = number(text(saved, "estimated_cost"));
        double afterSubsidy = estimated - number(text(saved, "subsidy"));
        double discount = number(text(saved, "grand_discount"));
        double total = afterSubsidy - (info.get("grand_discount_type").getAsInt() == 2 ? estimated * discount / 100 : discount);
        JsonArray items = new JsonArray();
        for (JsonElement e : saved.getAsJsonArray("additional_items")) {
            JsonObject item = e.getAsJsonObject();
            total += number(text(item, "rate")) - number(text(item, "discount"));
            JsonObject row = new JsonObject();
            row.addProperty("name", text(item, "description"));
            row.addProperty("rate", text(item, "rate"));
            row.addProperty("discount", text(item, "discount"));
            items.add(row);
        }
        info.addProperty("cost_after_subsidy", afterSubsidy);
        info.addProperty("total_estimated_cost", trim(total));
        JsonObject makes = store.data.getAsJsonObject("inspection_options");
        JsonObject result = new JsonObject();
        for (String kind : List.of("module", "inverter")) {
            JsonArray all = makes.getAsJsonArray("module".equals(kind) ? "make_module" : "make_inverters");
            result.add(kind + "_make", makes(all, text(saved, "selected_" + kind + "_make"), false));
            result.add("selected_" + kind + "_make", makes(all, text(saved, "selected_" + kind + "_make"), true));
        }
        result.add("information", info);
        result.add("additional_items", items);
        result.add("discount_type", store.list("commercial_discount_types"));
        return result;
    }

    /** The makes, those whose ids the comma list names marked selected; only those when chosenOnly. */
    private static JsonArray makes(JsonArray all, String ids, boolean chosenOnly) {
        JsonArray found = new JsonArray();
        List<String> chosen = List.of(ids.split(","));
        for (JsonElement e : all) {
            boolean picked = chosen.contains(e.getAsJsonObject().get("id").getAsString());
            if (chosenOnly && !picked) continue;
            JsonObject make = option(e.getAsJsonObject());
            make.addProperty("selected", picked);
            found.add(make);
        }
        return found;
    }

    private JsonObject proposalData(Request r) {
        return StubServer.ok("", proposal(lead(store.user(r), required(r, "lead_id"))));
    }

    /** Stores the proposal as sent (its keys, the chosen makes' ids and the items as JSON) for the lead. */
    private JsonObject saveProposal(Request r) {
        JsonObject lead = lead(store.user(r), required(r, "lead_id"));
        for (JsonObject old : store.find("lead_proposals", "lead_id", r.field("lead_id"))) store.list("lead_proposals").remove(old);
        JsonObject saved = new JsonObject();
        saved.addProperty("lead_id", r.field("lead_id"));
        for (String key : PROPOSAL_KEYS) saved.addProperty(key, r.field(key));
        saved.addProperty("selected_module_make", r.field("selected_module_make"));
        saved.addProperty("selected_inverter_make", r.field("selected_inverter_make"));
        saved.add("additional_items", r.field("additional_items").isEmpty() ? new JsonArray()
                : com.google.gson.JsonParser.parseString(r.field("additional_items")).getAsJsonArray());
        store.list("lead_proposals").add(saved);
        return StubServer.ok("Proposal saved successfully" + (r.flag("send_email") ? " and sent to " + text(lead, "email") : ""), true);
    }

    /** The proposal, saved or started, as a one-page PDF. */
    private StubServer.Download proposalFile(Request r) {
        JsonObject lead = lead(store.user(r), required(r, "lead_id"));
        JsonObject p = proposal(lead);
        JsonObject info = p.getAsJsonObject("information");
        List<String> lines = new ArrayList<>(List.of("Solar Proposal - " + text(info, "project_name"),
                "DC capacity " + text(info, "dc_capacity") + " kW, AC capacity " + text(info, "pv_ac_capacity") + " kW",
                "Module makes: " + names(p.getAsJsonArray("selected_module_make")),
                "Inverter makes: " + names(p.getAsJsonArray("selected_inverter_make")),
                "Estimated cost " + text(info, "estimated_cost") + ", subsidy " + text(info, "subsidy")
                        + ", cost after subsidy " + trim(info.get("cost_after_subsidy").getAsDouble())));
        for (JsonElement e : p.getAsJsonArray("additional_items")) {
            JsonObject item = e.getAsJsonObject();
            lines.add(text(item, "name") + ": " + text(item, "rate") + " less " + text(item, "discount"));
        }
        lines.add("Total estimated cost " + text(info, "total_estimated_cost"));
        lines.add("Payment terms: " + text(info, "payment_terms"));
        return new StubServer.Download("Proposal_" + lead.get("id").getAsString() + ".pdf", "application/pdf",
                Reports.pdf(lines.toArray(new String[0])));
    }

    private static String names(JsonArray options) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : options) names.add(text(e.getAsJsonObject(), "text"));
        return String.join(", ", names);
    }

    /** The filter screens' lists (SolarEnquiryFilterListResponse) for leads and enquiries. */
    private JsonObject filterLists(Request r) {
        JsonObject user = store.user(r);
        JsonObject options = options();
        JsonObject result = new JsonObject();
        result.addProperty("is_admin", user.has("is_admin") ? user.get("is_admin").getAsInt() : 0);
        JsonArray coworkers = new JsonArray();
        for (JsonObject c : mine("coworkers", user)) {
            JsonObject o = new JsonObject();
            o.add("customer_id", c.get("id"));
            o.add("name", c.get("name"));
            coworkers.add(o);
        }
        result.add("co_workers", coworkers);
        result.add("lead_status_list", options.get("status_lead"));
        JsonArray statusList = new JsonArray();
        for (JsonElement e : options.getAsJsonArray("status_lead")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", statusList.size());
            o.add("text", e.getAsJsonObject().get("name"));
            o.add("value", e.getAsJsonObject().get("id"));
            statusList.add(o);
        }
        result.add("status_list", statusList);
        result.add("comman_meter_list", options.get("comman_meter"));
        result.add("network_list", options.get("network"));
        result.add("sg_lead_list", options.get("sg_lead"));
        result.add("branch_list", options.get("branches"));
        result.add("Priority", options.get("priority"));
        result.add("followup_list", options.get("followup"));
        result.addProperty("displaypriority", 1);
        result.add("category_list", options.get("category"));
        JsonArray assign = new JsonArray();
        assign.add(option(1, "Assigned"));
        assign.add(option(0, "Not Assigned"));
        result.add("enquiry_assign_to", assign);
        return StubServer.ok("", result);
    }

    // ---------------------------------------------------------------- enquiries

    /**
     * The installer's enquiries narrowed by the posted filters: one page of EnquiryItem in the JSON envelope, or all
     * of them as an Excel sheet when is_excel_download is 1.
     */
    private StubServer.Download enquiries(Request r) {
        JsonObject user = store.user(r);
        String search = r.field("search_keyword").toLowerCase(Locale.ROOT);
        String status = "";
        if (!r.field("status").isEmpty()) {
            JsonArray statuses = options().getAsJsonArray("status_lead");
            int index = intOf(r.field("status"));
            if (index >= 0 && index < statuses.size()) status = text(statuses.get(index).getAsJsonObject(), "id");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : mine("enquiries", user)) {
            JsonArray assigned = e.getAsJsonArray("assigned_to");
            if (!search.isEmpty() && !(text(e, "s_name") + " " + text(e, "s_mobile") + " " + text(e, "city"))
                    .toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!matches(r, "category_id", e, "category_id") || !matches(r, "priority", e, "priority")) continue;
            if (!status.isEmpty() && !status.equals(text(e, "status"))) continue;
            if (!r.field("assigned_to").isEmpty() && !assigned.contains(new JsonPrimitive(intOf(r.field("assigned_to"))))) continue;
            if (!r.field("assignOrNot").isEmpty() && r.field("assignOrNot").equals("1") == assigned.isEmpty()) continue;
            if (!r.field("follow_up").isEmpty()
                    && r.field("follow_up").equals("1") == followUpsOf("E", e.get("id").getAsInt()).isEmpty()) continue;
            double kw = number(text(e, "pv_capacity"));
            if (!r.field("min_capacity_kw").isEmpty() && kw < number(r.field("min_capacity_kw"))) continue;
            if (!r.field("max_capacity_kw").isEmpty() && kw > number(r.field("max_capacity_kw"))) continue;
            found.add(e);
        }
        if (r.flag("is_excel_download")) {
            List<List<String>> rows = new ArrayList<>();
            rows.add(List.of("Name", "Mobile", "City", "Capacity (kW)", "Category", "Priority", "Status", "Created"));
            for (JsonObject e : found) {
                rows.add(List.of(text(e, "s_name"), text(e, "s_mobile"), text(e, "city"), text(e, "pv_capacity"),
                        optionName("category", text(e, "category_id")), optionName("priority", text(e, "priority")),
                        optionName("status_lead", text(e, "status")), text(e, "created_date")));
            }
            return new StubServer.Download("enquiries.xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", Reports.xlsx("Enquiries", rows));
        }
        JsonArray page = new JsonArray();
        for (JsonObject e : page(found, r)) page.add(enquiryItem(e));
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(found.size()));
        return new StubServer.Download("enquiries.json", "application/json", StubServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Adds an enquiry from the form's fields; the documents posted with it are kept. */
    private JsonObject addEnquiry(Request r) {
        JsonObject user = store.user(r);
        JsonObject e = new JsonObject();
        e.addProperty("id", store.nextId("enquiries"));
        e.addProperty("installer_id", user.get("installer_id").getAsInt());
        e.addProperty("created_by", user.get("cus_id").getAsInt());
        e.addProperty("created_date", LocalDate.now().toString());
        e.addProperty("s_name", required(r, "s_name"));
        if (required(r, "s_mobile").length() != 10) throw new StubServer.Fail("Please enter a valid mobile number");
        required(r, "pv_capacity");
        for (String key : List.of("s_mobile", "s_mail", "address", "city", "state_id", "district_id", "taluka_id", "latitude", "longitude",
                "pv_capacity", "monthly_bill", "rooftop_area", "area_type", "source", "source_other", "category_id", "project_type",
                "priority", "loan_required", "remark")) {
            e.addProperty(key, r.field(key));
        }
        e.addProperty("status", "still_a_lead");
        e.add("assigned_to", new JsonArray());
        JsonObject docs = new JsonObject();
        for (Request.Upload file : r.files) docs.addProperty(file.field(), store.keep(file));
        e.add("docs", docs);
        store.list("enquiries").add(e);
        return StubServer.ok("Enquiry added successfully", true);
    }

    private JsonObject deleteEnquiry(Request r) {
        JsonObject e = enquiry(store.user(r), required(r, "inquiry_id"));
        store.list("enquiries").remove(e);
        return StubServer.ok("Enquiry deleted successfully", true);
    }

    /** The co-workers an enquiry can be given to (Assignee), those it is assigned to selected. */
    private JsonObject enquiryCoworkers(Request r) {
        JsonObject user = store.user(r);
        JsonArray assigned = enquiry(user, required(r, "inquery_id")).getAsJsonArray("assigned_to");
        JsonArray list = new JsonArray();
        for (JsonObject c : mine("coworkers", user)) {
            JsonObject a = new JsonObject();
            a.add("id", c.get("id"));
            a.add("name", c.get("name"));
            a.addProperty("image", "");
            a.addProperty("selected", assigned.contains(c.get("id")) ? 1 : 0);
            list.add(a);
        }
        return StubServer.ok("", list);
    }

    /** Assigns an enquiry to the co-workers posted as cust_id ("201#202"). */
    private JsonObject assignEnquiry(Request r) {
        JsonObject user = store.user(r);
        JsonObject e = enquiry(user, required(r, "inquery_id"));
        JsonArray assigned = new JsonArray();
        for (String id : required(r, "cust_id").split("#")) {
            if (store.find("coworkers", "id", id.trim()).isEmpty()) throw new StubServer.Fail("Invalid co-worker");
            assigned.add(intOf(id));
        }
        e.add("assigned_to", assigned);
        return StubServer.ok("Enquiry assigned successfully", true);
    }

    /** The documents of an enquiry that is being made a lead (ProceedToLeadResponse). */
    private JsonObject proceedToLead(Request r) {
        JsonObject docs = enquiry(store.user(r), required(r, "inquiry_id")).getAsJsonObject("docs");
        JsonObject result = new JsonObject();
        for (String key : List.of("self_attested_aadhaar", "self_attested_pan", "electricity_bill", "dpr_doc", "bank_statement")) {
            result.addProperty(key, text(docs, key));
        }
        return StubServer.ok("", result);
    }

    private JsonObject enquiry(JsonObject user, String id) {
        for (JsonObject e : mine("enquiries", user)) if (e.get("id").getAsString().equals(id)) return e;
        throw new StubServer.Fail("Enquiry not found");
    }

    /** A stored enquiry in the keys of the app's EnquiryItem. */
    private JsonObject enquiryItem(JsonObject e) {
        JsonObject m = new JsonObject();
        m.add("id", e.get("id"));
        m.add("inquiry_id", e.get("id"));
        m.add("s_name", e.get("s_name"));
        m.add("s_mobile", e.get("s_mobile"));
        m.add("email", e.get("s_mail"));
        m.addProperty("address", text(e, "address"));
        m.add("state_id", e.get("state_id"));
        m.addProperty("state", placeName(text(e, "state_id"), "", ""));
        m.add("district_id", e.get("district_id"));
        m.addProperty("district", placeName(text(e, "state_id"), text(e, "district_id"), ""));
        m.add("taluka_id", e.get("taluka_id"));
        m.addProperty("taluka", placeName(text(e, "state_id"), text(e, "district_id"), text(e, "taluka_id")));
        m.addProperty("roof_area", text(e, "rooftop_area").isEmpty() ? "-" : text(e, "rooftop_area"));
        m.addProperty("monthly_bill", text(e, "monthly_bill").isEmpty() ? "-" : text(e, "monthly_bill"));
        m.addProperty("pv_capacity", number(text(e, "pv_capacity")));
        m.add("latitude", e.get("latitude"));
        m.add("longitude", e.get("longitude"));
        m.add("area_type", e.get("area_type"));
        m.addProperty("ownership", intOf(text(e, "loan_required")));
        m.addProperty("category_id", intOf(text(e, "category_id")));
        m.addProperty("category_name", optionName("category", text(e, "category_id")));
        m.addProperty("project_type_name", optionName("project_type", text(e, "project_type")));
        m.add("source", e.get("source"));
        m.addProperty("source_name", optionName("source_lead", text(e, "source")));
        m.add("source_note", e.get("source_other"));
        m.addProperty("priority", optionName("priority", text(e, "priority")));
        m.addProperty("status", optionName("status_lead", text(e, "status")));
        List<String> names = new ArrayList<>();
        for (JsonElement id : e.getAsJsonArray("assigned_to")) names.add(coworkerName(id.getAsString()));
        m.addProperty("assigned_to", String.join(", ", names));
        m.addProperty("followup_count", followUpsOf("E", e.get("id").getAsInt()).size());
        m.add("created_date", e.get("created_date"));
        m.add("remark", e.get("remark"));
        String card = text(e.getAsJsonObject("docs"), "visiting_card");
        m.addProperty("image_url", card);
        boolean converted = text(e, "status").equals("convert_enquiry");
        m.addProperty("assign_status", converted ? 0 : 1);
        m.addProperty("delete_status", 1);
        m.addProperty("followup_status", converted ? 0 : 1);
        m.addProperty("proceed_status", converted ? 0 : 1);
        m.addProperty("visible_flag", card.isEmpty() ? 0 : 1);
        return m;
    }

    // ---------------------------------------------------------------- routes

    /** The route screens' choices (MyRouteDropDownResponse): skip reasons, statuses, date ranges, co-workers. */
    private JsonObject routeOptions(Request r) {
        JsonObject user = store.user(r);
        JsonObject result = store.data.getAsJsonObject("route_options").deepCopy();
        JsonArray coworkers = new JsonArray();
        for (JsonObject c : mine("coworkers", user)) coworkers.add(option(c.get("id").getAsInt(), text(c, "name")));
        result.add("coworker", coworkers);
        return StubServer.ok("", result);
    }

    /** One page of the installer's routes (ImageItem), narrowed by name, co-worker, date and status. */
    private JsonObject routes(Request r) {
        JsonObject user = store.user(r);
        String search = r.field("route_name").toLowerCase(Locale.ROOT);
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject route : mine("routes", user)) {
            if (!search.isEmpty() && !text(route, "route_name").toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!matches(r, "created_by", route, "coworker_id")) continue;
            if (!r.field("status").isEmpty() && !r.field("status").equals(String.valueOf(routeStatus(route)))) continue;
            LocalDate date = date(text(route, "route_date"));
            String range = r.field("route_date");
            if (range.equals("1") && !date.equals(today) || range.equals("2") && !date.equals(today.plusDays(1))
                    || range.equals("3") && !date.equals(today.minusDays(1))) continue;
            if (!r.field("from_date").isEmpty() && date.isBefore(date(r.field("from_date")))
                    || !r.field("to_date").isEmpty() && date.isAfter(date(r.field("to_date")))) continue;
            found.add(route);
        }
        JsonArray page = new JsonArray();
        for (JsonObject route : page(found, r)) {
            JsonObject m = new JsonObject();
            m.add("id", route.get("id"));
            m.add("route_name", route.get("route_name"));
            m.add("coworker_id", route.get("coworker_id"));
            m.addProperty("coworker_name", coworkerName(text(route, "coworker_id")));
            m.add("route_date", route.get("route_date"));
            m.addProperty("status", routeOptionName("route_status", String.valueOf(routeStatus(route))));
            m.addProperty("total_distance", km(route.get("total_distance").getAsInt()));
            m.addProperty("total_duration", minutes(route.get("total_duration").getAsInt()));
            m.addProperty("created_by", coworkerName(text(route, "created_by")));
            page.add(m);
        }
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(found.size()));
        return reply;
    }

    private JsonObject deleteRoute(Request r) {
        JsonObject route = route(store.user(r), required(r, "route_id"));
        store.list("routes").remove(route);
        return StubServer.ok("Route deleted successfully", true);
    }

    /** A route's stops and start and end points (RouteDetail), each stop with what may be done at it. */
    private JsonObject routeDetail(Request r) {
        JsonObject route = route(store.user(r), required(r, "route_id"));
        JsonObject result = new JsonObject();
        JsonArray stops = new JsonArray();
        for (JsonElement e : route.getAsJsonArray("stops")) {
            JsonObject stop = e.getAsJsonObject();
            JsonObject place = stopPlace(stop);
            JsonObject m = new JsonObject();
            m.add("id", stop.get("project_lead_id"));
            m.add("project_lead_id", stop.get("project_lead_id"));
            m.add("name", place.get("name"));
            m.add("title", place.get("name"));
            m.addProperty("type", stop.get("type").getAsInt() == 1 ? "Project" : "Lead");
            m.add("address", place.get("address"));
            m.add("phone", place.get("phone"));
            m.addProperty("latitude", number(text(place, "lat")));
            m.addProperty("longitude", number(text(place, "lon")));
            for (String key : List.of("start_latitude", "start_longitude", "waypoint_order", "distance", "ideal_duration", "reason_id",
                    "remarks", "remark_photo")) {
                m.add(key, stop.get(key));
            }
            String status = text(stop, "status");
            m.addProperty("status", Character.toUpperCase(status.charAt(0)) + status.substring(1));
            m.addProperty("complete_visibility", status.equals("started") ? 1 : 0);
            m.addProperty("reached_visibility", status.equals("started") ? 1 : 0);
            m.addProperty("reason_name", routeOptionName("reasons", text(stop, "reason_id")));
            stops.add(m);
        }
        result.add("route_details", stops);
        JsonArray ends = new JsonArray();
        for (JsonElement e : route.getAsJsonArray("start_end_points")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.add("name", m.get("title"));
            ends.add(m);
        }
        result.add("start_end_points", ends);
        result.addProperty("status", routeStatus(route));
        result.addProperty("total_distance", km(route.get("total_distance").getAsInt()));
        result.addProperty("total_duration", minutes(route.get("total_duration").getAsInt()));
        return StubServer.ok("", result);
    }

    /** The installer's projects (search_type 1) or leads (2) a route can visit (OrderModel), narrowed by name. */
    private JsonObject routeCandidates(Request r) {
        JsonObject user = store.user(r);
        String type = required(r, "search_type");
        if (!type.equals("1") && !type.equals("2")) throw new StubServer.Fail("Invalid search type");
        String search = r.field("search_text").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject item : mine(type.equals("1") ? "projects" : "leads", user)) {
            JsonObject stop = new JsonObject();
            stop.addProperty("type", intOf(type));
            stop.add("project_lead_id", item.get("id"));
            JsonObject place = stopPlace(stop);
            if (!search.isEmpty() && !text(place, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", text(item, "id"));
            m.add("title", place.get("name"));
            m.add("name", place.get("contact"));
            m.add("address", place.get("address"));
            m.add("latitude", place.get("lat"));
            m.add("longitude", place.get("lon"));
            m.addProperty("type", intOf(type));
            list.add(m);
        }
        return StubServer.ok("", list);
    }

    /** Saves a new route, or the posted route_id's new order, from its points and legs. */
    private JsonObject saveRoute(Request r) {
        JsonObject user = store.user(r);
        String name = required(r, "route_name");
        String coworker = required(r, "coworker_id");
        if (store.find("coworkers", "id", coworker).isEmpty()) throw new StubServer.Fail("Please select co-worker.");
        JsonArray points = com.google.gson.JsonParser.parseString(required(r, "selected_points")).getAsJsonArray();
        JsonArray ends = com.google.gson.JsonParser.parseString(required(r, "start_end_points")).getAsJsonArray();
        if (points.isEmpty() || ends.size() != 2) throw new StubServer.Fail("Please select the route's points");
        boolean isNew = r.field("route_id").isEmpty();
        JsonObject route;
        if (isNew) {
            route = new JsonObject();
            route.addProperty("id", store.nextId("routes"));
            route.addProperty("installer_id", user.get("installer_id").getAsInt());
            route.addProperty("route_date", LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            route.addProperty("created_by", user.get("cus_id").getAsInt());
            route.add("stops", new JsonArray());
            store.list("routes").add(route);
        } else {
            route = route(user, r.field("route_id"));
            if (routeStatus(route) != 1) throw new StubServer.Fail("A started route can't be changed");
        }
        route.addProperty("route_name", name);
        route.addProperty("coworker_id", intOf(coworker));
        route.addProperty("total_distance", intOf(r.field("total_distance")));
        route.addProperty("total_duration", intOf(r.field("total_duration")));
        JsonArray endPoints = new JsonArray();
        for (JsonElement e : ends) {
            JsonObject end = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("title", text(end, "title"));
            m.addProperty("address", text(end, "address"));
            m.addProperty("latitude", number(text(end, "latitude")));
            m.addProperty("longitude", number(text(end, "longitude")));
            m.addProperty("distance", intOf(text(end, "distance")));
            m.addProperty("ideal_duration", intOf(text(end, "ideal_duration")));
            m.addProperty("type", intOf(text(end, "type")));
            endPoints.add(m);
        }
        route.add("start_end_points", endPoints);
        JsonArray stops = new JsonArray();
        for (JsonElement e : points) {
            JsonObject point = e.getAsJsonObject();
            JsonObject stop = new JsonObject();
            stop.addProperty("type", intOf(text(point, "type")));
            stop.addProperty("project_lead_id", intOf(text(point, "projectID")));
            if (stopPlace(stop).get("name").getAsString().isEmpty()) throw new StubServer.Fail("Invalid project or lead");
            stop.addProperty("distance", intOf(text(point, "distance")));
            stop.addProperty("ideal_duration", intOf(text(point, "ideal_duration")));
            stop.addProperty("waypoint_order", stops.size());
            stop.addProperty("status", "pending");
            for (String key : List.of("start_latitude", "start_longitude", "remarks", "reason_id", "remark_photo")) stop.addProperty(key, "");
            stops.add(stop);
        }
        route.add("stops", stops);
        return StubServer.ok(isNew ? "Route created successfully" : "Route updated successfully", true);
    }

    /** Starts the visit of a stop from where the user is. */
    private JsonObject startStop(Request r) {
        JsonObject stop = stop(route(store.user(r), required(r, "route_id")), required(r, "project_lead_id"));
        if (!text(stop, "status").equals("pending")) throw new StubServer.Fail("This visit is already " + text(stop, "status"));
        stop.addProperty("status", "started");
        stop.addProperty("start_latitude", r.field("start_latitude"));
        stop.addProperty("start_longitude", r.field("start_longitude"));
        return StubServer.ok("Visit started", true);
    }

    /** Completes (status 2) or skips (3, with a reason, remarks and a photo) a started stop. */
    private JsonObject completeStop(Request r) {
        JsonObject stop = stop(route(store.user(r), required(r, "route_id")), required(r, "project_lead_id"));
        if (!text(stop, "status").equals("started")) throw new StubServer.Fail("Please start this visit first");
        String status = required(r, "status");
        if (status.equals("3")) {
            if (routeOptionName("reasons", r.field("reason_id")).isEmpty()) throw new StubServer.Fail("Please select reason.");
            stop.addProperty("status", "skipped");
        } else if (status.equals("2")) {
            stop.addProperty("status", "completed");
        } else {
            throw new StubServer.Fail("Invalid status");
        }
        stop.addProperty("remarks", r.field("remarks"));
        stop.addProperty("reason_id", r.field("reason_id"));
        for (Request.Upload file : r.files) if (file.field().equals("remark_photo")) stop.addProperty("remark_photo", store.keep(file));
        return StubServer.ok(status.equals("2") ? "Visit completed" : "Visit skipped", true);
    }

    /** Edits a stop's (id: its project or lead) remark and reason, replacing its photo with the one posted or dropping it (isDelete 1). */
    private JsonObject updateStopRemark(Request r) {
        JsonObject stop = stop(route(store.user(r), required(r, "route_id")), required(r, "id"));
        if (routeOptionName("reasons", r.field("reason_id")).isEmpty()) throw new StubServer.Fail("Please select reason.");
        stop.addProperty("remarks", required(r, "remarks"));
        stop.addProperty("reason_id", r.field("reason_id"));
        if (r.flag("isDelete")) stop.addProperty("remark_photo", "");
        for (Request.Upload file : r.files) if (file.field().equals("remark_photo")) stop.addProperty("remark_photo", store.keep(file));
        return StubServer.ok("Remark updated", true);
    }

    private JsonObject route(JsonObject user, String id) {
        for (JsonObject route : mine("routes", user)) if (text(route, "id").equals(id)) return route;
        throw new StubServer.Fail("Route not found");
    }

    private static JsonObject stop(JsonObject route, String projectLeadId) {
        for (JsonElement e : route.getAsJsonArray("stops")) {
            if (text(e.getAsJsonObject(), "project_lead_id").equals(projectLeadId)) return e.getAsJsonObject();
        }
        throw new StubServer.Fail("This project or lead is not on the route");
    }

    /** 1 planned (no stop visited yet), 2 in progress, 3 completed (every stop completed or skipped). */
    private static int routeStatus(JsonObject route) {
        int done = 0;
        int pending = 0;
        JsonArray stops = route.getAsJsonArray("stops");
        for (JsonElement e : stops) {
            String status = text(e.getAsJsonObject(), "status");
            if (status.equals("completed") || status.equals("skipped")) done++;
            if (status.equals("pending")) pending++;
        }
        return done == stops.size() ? 3 : pending == stops.size() ? 1 : 2;
    }

    /** Where a stop (type 1 project, 2 lead) is: name, contact, phone, address, lat, lon. */
    private JsonObject stopPlace(JsonObject stop) {
        boolean project = stop.get("type").getAsInt() == 1;
        JsonObject place = new JsonObject();
        place.addProperty("name", "");
        for (JsonObject item : store.find(project ? "projects" : "leads", "id", text(stop, "project_lead_id"))) {
            place.addProperty("name", text(item, project ? "name" : "project_name"));
            place.addProperty("contact", text(item, project ? "customer_name" : "project_name"));
            place.addProperty("phone", text(item, project ? "customer_mobile" : "contact_no"));
            place.addProperty("address", text(item, project ? "address" : "location") + ", " + text(item, "city"));
            place.addProperty("lat", text(item, project ? "lat" : "latitude"));
            place.addProperty("lon", text(item, project ? "lon" : "longitude"));
        }
        return place;
    }

    private String routeOptionName(String list, String id) {
        for (JsonElement e : store.data.getAsJsonObject("route_options").getAsJsonArray(list)) {
            if (text(e.getAsJsonObject(), "id").equals(id)) return text(e.getAsJsonObject(), "text");
        }
        return "";
    }

    private static String km(int meters) {
        return String.format(Locale.US, "%.1f km", meters / 1000.0);
    }

    private static String minutes(int seconds) {
        return (seconds + 59) / 60 + " mins";
    }

    // ---------------------------------------------------------------- a project's customer, visits, chat, remarks, expenses

    /** The project's customer and site (AccountModel); status tells whether the customer confirmed the contact code. */
    private JsonObject customerContact(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        JsonObject info = customerInfoOf(project);
        JsonObject m = new JsonObject();
        m.add("account_name", project.get("customer_name"));
        m.add("mobile", project.get("customer_mobile"));
        m.addProperty("status", info.get("contacted").getAsBoolean() ? "Contacted" : "Not Contacted");
        m.add("address", project.get("address"));
        m.add("city", project.get("city"));
        m.addProperty("state", text(project, "state_name"));
        m.addProperty("country", "India");
        m.add("pincode", project.get("pincode"));
        m.add("latitude", project.get("lat"));
        m.add("longitude", project.get("lon"));
        m.addProperty("address_editable", 1);
        m.addProperty("email_available", text(project, "customer_email").isEmpty() ? 0 : 1);
        return StubServer.ok("", m);
    }

    /** The project's customer details with the state and discom choices (CustomerProject2). */
    private JsonObject customerInfo(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        JsonObject info = customerInfoOf(project);
        JsonObject m = new JsonObject();
        m.add("project_name", project.get("name"));
        m.add("consumerno", project.get("consumer_no"));
        m.add("capacity_kw", project.get("capacity"));
        m.add("mobile", project.get("customer_mobile"));
        m.add("email", project.get("customer_email"));
        for (String key : List.of("application_no", "submbited_date", "account_type", "bank_ac_no", "ac_holder_name", "ifsc_code",
                "micr_code", "bank_name", "branch_name", "bank_address", "pan", "cancelled_cheque_image", "discom_id", "loan_required",
                "network")) {
            m.add(key, info.get(key));
        }
        m.addProperty("existing_capacity", number(text(info, "existing_capacity")));
        m.add("category_id", info.get("bill_category_id"));
        m.addProperty("enhancement_enabled", 1);
        String stateId = text(project, "state_id");
        m.addProperty("state_id", intOf(stateId));
        JsonArray states = new JsonArray();
        for (JsonElement e : store.list("states")) states.add(option(e.getAsJsonObject()));
        m.add("states", states);
        m.add("discoms", stateOptions(stateId, "discoms"));
        return StubServer.ok("", m);
    }

    /** The discoms of a state (DiscomModel). */
    private JsonObject discoms(Request r) {
        project(store.user(r), required(r, "proj_id"));
        JsonObject result = new JsonObject();
        result.add("arrDiscoms", stateOptions(required(r, "state_id"), "discoms"));
        return StubServer.ok("", result);
    }

    private JsonArray stateOptions(String stateId, String list) {
        JsonArray options = new JsonArray();
        for (JsonElement e : state(stateId).getAsJsonArray(list)) options.add(option(e.getAsJsonObject()));
        return options;
    }

    /** Saves the site's address and place, picked on the map. */
    private JsonObject saveCustomerAddress(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        project.addProperty("address", required(r, "address"));
        if (!r.field("city").isEmpty()) project.addProperty("city", r.field("city"));
        if (!r.field("pincode").isEmpty()) project.addProperty("pincode", r.field("pincode"));
        if (number(r.field("latitude")) != 0) project.addProperty("lat", r.field("latitude"));
        if (number(r.field("longitude")) != 0) project.addProperty("lon", r.field("longitude"));
        return StubServer.ok("Address saved successfully", true);
    }

    /** Saves the customer details (and a cancelled cheque posted with them). */
    private JsonObject saveCustomerInfo(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        JsonObject info = customerInfoOf(project);
        if (!r.field("state_id").isEmpty()) {
            state(r.field("state_id"));
            project.addProperty("state_id", r.field("state_id"));
            project.addProperty("state_name", placeName(r.field("state_id"), "", ""));
        }
        if (!r.field("capacity_kw").isEmpty()) project.addProperty("capacity", r.field("capacity_kw"));
        project.addProperty("consumer_no", r.field("consumerno"));
        if (!r.field("mobile").isEmpty()) project.addProperty("customer_mobile", r.field("mobile"));
        project.addProperty("customer_email", r.field("email"));
        for (String key : List.of("application_no", "submbited_date", "bank_ac_no", "ac_holder_name", "ifsc_code", "micr_code", "bank_name",
                "branch_name", "bank_address", "pan", "existing_capacity", "network")) {
            info.addProperty(key, r.field(key));
        }
        info.addProperty("account_type", intOf(r.field("account_type")));
        info.addProperty("discom_id", intOf(r.field("discom_id")));
        info.addProperty("bill_category_id", intOf(r.field("category")));
        info.addProperty("loan_required", intOf(r.field("loan_required")));
        info.addProperty("is_enhancement", intOf(r.field("is_enhancement")));
        for (Request.Upload file : r.files) {
            if (file.field().equals("cancelled_cheque_image")) info.addProperty("cancelled_cheque_image", store.keep(file));
        }
        return StubServer.ok("Customer details saved successfully", true);
    }

    /** Sends (here: records) the project report to the customer's email, or to the posted one; is_download=1 answers its PDF link. */
    private JsonObject sendProjectReport(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        if (r.field("is_download").equals("1")) {
            // the report as a PDF this server keeps: its link is the answer, to share
            String link = store.keep(new Request.Upload("report", "project_report_" + text(project, "id") + ".pdf",
                    Reports.pdf("Project report", text(project, "name"), "Capacity: " + text(project, "capacity") + " kW",
                            "Customer: " + text(project, "customer_name"))));
            return StubServer.ok(link, link);
        }
        String email = r.field("email").isEmpty() ? text(project, "customer_email") : r.field("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail("Please enter a valid email address");
        customerInfoOf(project).getAsJsonArray("report_emails").add(email);
        return StubServer.ok("Project report sent to " + email, true);
    }

    /** Confirms the customer's contact with the code the customer was given. */
    private JsonObject confirmCustomerContact(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        JsonObject info = customerInfoOf(project);
        if (!required(r, "contact_code").equals(text(info, "contact_code"))) throw new StubServer.Fail("Invalid code, please check with the customer");
        info.addProperty("contacted", true);
        return StubServer.ok("Customer confirmed successfully", true);
    }

    /** One page of the customers of the installer's projects (ConnectedCustomerModel: the whole reply). */
    private JsonObject connectedCustomers(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> customers = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject project : mine("projects", user)) {
            String key = text(project, "customer_mobile");
            if (key.isEmpty() || seen.contains(key)) continue;
            seen.add(key);
            JsonObject c = new JsonObject();
            c.add("customer_name", project.get("customer_name"));
            c.add("customer_email", project.get("customer_email"));
            c.add("customer_mobile", project.get("customer_mobile"));
            c.add("connected_date", project.get("created_at"));
            customers.add(c);
        }
        JsonArray page = new JsonArray();
        for (JsonObject c : page(customers, r)) page.add(c);
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(customers.size()));
        reply.addProperty("totalcustomer", customers.size());
        reply.addProperty("CurrentPage", Math.max(1, intOf(r.field("page"))));
        reply.addProperty("limit", PAGE);
        return reply;
    }

    /** The project's site visits (ScheduleItem). */
    private JsonObject siteVisits(Request r) {
        return StubServer.ok("", siteVisitItems(project(store.user(r), required(r, "project_id"))));
    }

    /** Schedules a visit (or moves the posted sid's one) on a date (yyyy-MM-dd or dd-MM-yyyy) and time; answers the project's visits. */
    private JsonObject scheduleSiteVisit(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(user, required(r, "project_id"));
        String dateText = required(r, "s_date");
        LocalDate date = dateText.matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(dateText) : date(dateText);
        JsonObject purpose = null;
        for (JsonElement e : user.getAsJsonArray("scheduleVisit")) {
            if (text(e.getAsJsonObject(), "schedule_visit_purpose_id").equals(r.field("schedule_purpose_id"))) purpose = e.getAsJsonObject();
        }
        if (purpose == null) throw new StubServer.Fail("Please select schedule visit purpose type.");
        if (r.field("s_time").isEmpty()) throw new StubServer.Fail("Please select schedule time.");
        JsonObject time = com.google.gson.JsonParser.parseString(r.field("s_time")).getAsJsonObject();
        JsonObject visit;
        if (r.field("sid").isEmpty()) {
            visit = new JsonObject();
            visit.addProperty("id", store.nextId("site_visits"));
            visit.add("project_id", project.get("id"));
            visit.addProperty("installer_id", user.get("installer_id").getAsInt());
            visit.addProperty("status", "scheduled");
            visit.addProperty("created_by", user.get("cus_id").getAsInt());
            store.list("site_visits").add(visit);
        } else {
            visit = siteVisit(project, r.field("sid"));
        }
        visit.addProperty("s_date", date.toString());
        visit.addProperty("s_time", text(time, "hours") + ":" + text(time, "min"));
        visit.addProperty("purpose_id", intOf(r.field("schedule_purpose_id")));
        return StubServer.ok("Visit scheduled on " + date.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                siteVisitItems(project));
    }

    /** Acknowledges, completes or cancels a visit (action as the visit dialog names it). */
    private JsonObject changeSiteVisitStatus(Request r) {
        JsonObject user = store.user(r);
        String sid = required(r, "sid");
        String action = required(r, "action");
        if (!List.of("acknowledge", "completion", "cancel").contains(action)) throw new StubServer.Fail("Invalid action");
        for (JsonObject visit : mine("site_visits", user)) {
            if (text(visit, "id").equals(sid)) {
                visit.addProperty("status", action.equals("completion") ? "completed" : action.equals("cancel") ? "cancelled" : "acknowledged");
                return StubServer.ok("Visit " + text(visit, "status"), true);
            }
        }
        throw new StubServer.Fail("Visit not found");
    }

    private JsonObject siteVisit(JsonObject project, String id) {
        for (JsonObject visit : store.find("site_visits", "project_id", text(project, "id"))) if (text(visit, "id").equals(id)) return visit;
        throw new StubServer.Fail("Visit not found");
    }

    private JsonArray siteVisitItems(JsonObject project) {
        JsonArray list = new JsonArray();
        for (JsonObject visit : store.find("site_visits", "project_id", text(project, "id"))) {
            JsonObject m = new JsonObject();
            m.add("id", visit.get("id"));
            m.add("sid", visit.get("id"));
            m.add("s_date", visit.get("s_date"));
            m.add("s_time", visit.get("s_time"));
            m.add("mobile", project.get("customer_mobile"));
            m.add("email", project.get("customer_email"));
            m.add("latitude", project.get("lat"));
            m.add("longitude", project.get("lon"));
            m.add("schedule_purpose_id", visit.get("purpose_id"));
            m.add("visit_type", visit.get("purpose_id"));
            for (JsonElement e : store.find("users", "cus_id", text(visit, "created_by")).get(0).getAsJsonArray("scheduleVisit")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "schedule_visit_purpose_id").equals(text(visit, "purpose_id"))) m.add("purpose", p.get("schedule_visit_purpose"));
            }
            m.add("status", visit.get("status"));
            list.add(m);
        }
        return list;
    }

    /** The project's messages (Complain threads, one a day, newest last). */
    private JsonObject projectMessages(Request r) {
        JsonObject project = project(store.user(r), required(r, "proj_id"));
        JsonArray threads = new JsonArray();
        JsonObject thread = null;
        for (JsonObject message : store.find("project_messages", "project_id", text(project, "id"))) {
            if (thread == null || !text(thread, "title").equals(text(message, "date"))) {
                thread = new JsonObject();
                thread.add("title", message.get("date"));
                thread.add("messages", new JsonArray());
                threads.add(thread);
            }
            JsonObject item = message.deepCopy();
            item.remove("project_id");
            item.addProperty("profile_image", "");
            thread.getAsJsonArray("messages").add(item);
        }
        return StubServer.ok("", threads);
    }

    /** Adds a message (with the file posted as "file", if any) to the project's chat. */
    private JsonObject sendProjectMessage(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(user, required(r, "proj_id"));
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextId("project_messages"));
        message.add("project_id", project.get("id"));
        message.add("sender_id", user.get("cus_id"));
        message.add("sender_name", user.get("name"));
        message.addProperty("message", required(r, "message"));
        String attachment = "";
        for (Request.Upload file : r.files) attachment = store.keep(file);
        message.addProperty("attachment", attachment);
        message.addProperty("date", LocalDate.now().toString());
        message.addProperty("time", java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
        store.list("project_messages").add(message);
        return StubServer.ok("Message sent", true);
    }

    /** One page of the project's remarks, newest first (ComplainStatus: the whole reply). */
    private JsonObject projectRemarks(Request r) {
        JsonObject project = project(store.user(r), required(r, "project_id"));
        List<JsonObject> remarks = new ArrayList<>(store.find("project_remarks", "project_id", text(project, "id")));
        java.util.Collections.reverse(remarks);
        JsonArray page = new JsonArray();
        for (JsonObject remark : page(remarks, r)) {
            JsonObject m = remark.deepCopy();
            m.addProperty("created_by", coworkerName(text(remark, "created_by")));
            page.add(m);
        }
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(remarks.size()));
        return reply;
    }

    private JsonObject addProjectRemark(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(user, required(r, "project_id"));
        JsonObject remark = new JsonObject();
        remark.addProperty("id", store.nextId("project_remarks"));
        remark.add("project_id", project.get("id"));
        remark.addProperty("comment", required(r, "comment"));
        remark.add("created_by", user.get("cus_id"));
        remark.addProperty("created_date", LocalDate.now().toString());
        store.list("project_remarks").add(remark);
        return StubServer.ok("Remark added successfully", true);
    }

    /**
     * With submit=1: adds an expense (or saves exp_id's changes) with the files posted as file_name[i]. Else the project's
     * expenses (ExpenseResponse: the whole reply) and what the user may do with them.
     */
    private JsonObject expenses(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(user, required(r, "project_id"));
        if (!r.flag("submit")) {
            JsonArray list = new JsonArray();
            for (JsonObject expense : store.find("expenses", "project_id", text(project, "id"))) {
                JsonObject m = expense.deepCopy();
                m.addProperty("created_by", coworkerName(text(expense, "created_by")));
                list.add(m);
            }
            JsonObject reply = StubServer.ok("", list);
            JsonObject permissions = new JsonObject();
            boolean admin = text(user, "is_admin").equals("1");
            permissions.addProperty("add", true);
            permissions.addProperty("edit", admin);
            permissions.addProperty("view", true);
            reply.add("permissions", permissions);
            return reply;
        }
        date(required(r, "e_date"));
        if (number(required(r, "amount")) <= 0) throw new StubServer.Fail("Please enter amount.");
        JsonObject expense;
        boolean isNew = r.field("exp_id").isEmpty();
        if (isNew) {
            expense = new JsonObject();
            expense.addProperty("id", store.nextId("expenses"));
            expense.add("project_id", project.get("id"));
            expense.add("installer_id", project.get("installer_id"));
            expense.add("created_by", user.get("cus_id"));
            expense.addProperty("created_date", LocalDate.now().toString());
            expense.addProperty("status", "Pending");
            expense.add("media", new JsonArray());
            store.list("expenses").add(expense);
        } else {
            expense = expense(project, r.field("exp_id"));
        }
        expense.addProperty("item", required(r, "item"));
        expense.addProperty("name", required(r, "name"));
        expense.addProperty("e_date", r.field("e_date"));
        expense.addProperty("amount", number(r.field("amount")));
        expense.addProperty("remark", r.field("remark"));
        for (Request.Upload file : r.files) {
            JsonObject media = new JsonObject();
            media.addProperty("id", store.nextId("expenses", "media"));
            media.addProperty("url", store.keep(file));
            expense.getAsJsonArray("media").add(media);
        }
        return StubServer.ok(isNew ? "Expense added successfully" : "Expense updated successfully", true);
    }

    /** Deletes an expense (exp_id) or one of its documents (doc_id). */
    private JsonObject deleteExpense(Request r) {
        JsonObject user = store.user(r);
        for (JsonElement e : store.list("expenses")) {
            JsonObject expense = e.getAsJsonObject();
            if (!text(expense, "installer_id").equals(text(user, "installer_id"))) continue;
            if (text(expense, "id").equals(r.field("exp_id"))) {
                store.list("expenses").remove(expense);
                return StubServer.ok("Expense deleted successfully", true);
            }
            for (JsonElement media : expense.getAsJsonArray("media")) {
                if (text(media.getAsJsonObject(), "id").equals(r.field("doc_id"))) {
                    expense.getAsJsonArray("media").remove(media);
                    return StubServer.ok("Document deleted successfully", true);
                }
            }
        }
        throw new StubServer.Fail(r.field("exp_id").isEmpty() && r.field("doc_id").isEmpty() ? "Missing exp_id" : "Expense not found");
    }

    private JsonObject expense(JsonObject project, String id) {
        for (JsonObject expense : store.find("expenses", "project_id", text(project, "id"))) if (text(expense, "id").equals(id)) return expense;
        throw new StubServer.Fail("Expense not found");
    }

    /** A project of the user's installer, or the customer's own project. */
    private JsonObject project(JsonObject user, String id) {
        for (JsonObject project : store.find("projects", "id", id)) {
            boolean installer = text(user, "installer_id").equals(text(project, "installer_id")) && !text(user, "installer_id").equals("0");
            if (installer || text(user, "cus_id").equals(text(project, "customer_id"))) return project;
        }
        throw new StubServer.Fail("Project not found");
    }

    /** The project's customer details kept beside it (bank, application, contact code), created empty on first use. */
    private JsonObject customerInfoOf(JsonObject project) {
        for (JsonObject info : store.find("customer_infos", "project_id", text(project, "id"))) return info;
        JsonObject info = new JsonObject();
        info.add("project_id", project.get("id"));
        for (String key : List.of("application_no", "submbited_date", "bank_ac_no", "ac_holder_name", "ifsc_code", "micr_code", "bank_name",
                "branch_name", "bank_address", "pan", "cancelled_cheque_image", "existing_capacity", "network", "contact_code")) {
            info.addProperty(key, "");
        }
        for (String key : List.of("account_type", "bill_category_id", "discom_id", "loan_required", "is_enhancement")) info.addProperty(key, 0);
        info.addProperty("contacted", false);
        info.add("report_emails", new JsonArray());
        store.list("customer_infos").add(info);
        return info;
    }

    // ---------------------------------------------------------------- platform (AHA) leads

    /** The platform's project leads offered to the installer and not yet accepted or rejected (AhaLeadListResponse). */
    private JsonObject platformLeads(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lead : mine("platform_leads", user)) if (text(lead, "status").equals("pending")) found.add(lead);
        JsonArray page = new JsonArray();
        double capacity = 0;
        for (JsonObject lead : found) capacity += number(text(lead, "capacity"));
        for (JsonObject lead : page(found, r)) {
            JsonObject m = new JsonObject();
            m.add("id", lead.get("id"));
            m.add("project_name", lead.get("name"));
            m.add("customer_name", lead.get("customer_name"));
            m.add("mobile", lead.get("customer_mobile"));
            m.addProperty("address", text(lead, "address") + ", " + text(lead, "city"));
            m.addProperty("capacity", text(lead, "capacity") + " kW");
            m.addProperty("status", "Pending");
            m.add("created_date", lead.get("created_at"));
            m.addProperty("can_accept", 1);
            m.addProperty("can_reject", 1);
            m.addProperty("can_forward", 0);
            page.add(m);
        }
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(found.size()));
        reply.addProperty("totalLead", found.size());
        reply.addProperty("total_lead_and_capacity", "Leads: " + found.size() + " | Capacity: " + trim(capacity) + " kW");
        return reply;
    }

    /** Accepts (4002: the lead becomes one of the installer's projects) or rejects (4003) a platform lead. */
    private JsonObject changePlatformLeadStatus(Request r) {
        JsonObject lead = platformLead(store.user(r), required(r, "proj_id"));
        if (!text(lead, "status").equals("pending")) throw new StubServer.Fail("This lead is already " + text(lead, "status"));
        String status = required(r, "status");
        if (status.equals("4002")) {
            lead.addProperty("status", "accepted");
            JsonObject project = lead.deepCopy();
            project.remove("status");
            project.addProperty("customer_id", 0);
            project.addProperty("status", "Active");
            project.addProperty("stage", "Lead Accepted");
            store.list("projects").add(project);
            return StubServer.ok("Lead accepted, please assign the project", true);
        }
        if (status.equals("4003")) {
            lead.addProperty("status", "rejected");
            return StubServer.ok("Lead rejected", true);
        }
        throw new StubServer.Fail("Invalid status");
    }

    /** Deletes a platform lead or one of the installer's projects. */
    private JsonObject deleteProject(Request r) {
        JsonObject user = store.user(r);
        String id = required(r, "proj_id");
        for (String list : List.of("platform_leads", "projects")) {
            for (JsonObject item : mine(list, user)) {
                if (item.get("id").getAsString().equals(id)) {
                    store.list(list).remove(item);
                    return StubServer.ok("Project deleted successfully", true);
                }
            }
        }
        throw new StubServer.Fail("Project not found");
    }

    private JsonObject platformLead(JsonObject user, String id) {
        for (JsonObject lead : mine("platform_leads", user)) if (lead.get("id").getAsString().equals(id)) return lead;
        throw new StubServer.Fail("Lead not found");
    }

    // ---------------------------------------------------------------- follow-ups

    /** One page of the installer's follow-ups (FollowUpListResponse: the whole reply), narrowed by the posted filters. */
    private JsonObject followUps(Request r) {
        JsonObject user = store.user(r);
        String search = r.field("search_parameter").toLowerCase(Locale.ROOT);
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : mine("follow_ups", user)) {
            if (!search.isEmpty() && !(followUpName(f) + " " + text(f, "contact_name")).toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!matches(r, "followup_for", f, "followup_for") || !matches(r, "category", f, "category")
                    || !matches(r, "coworker_id", f, "created_by")) continue;
            if (!r.field("status").isEmpty() && !r.field("status").equals(text(f, "status").equals("open") ? "1" : "2")) continue;
            if (!r.field("branch_id").isEmpty() && !(text(f, "followup_for").equals("L")
                    && store.find("leads", "id", text(f, "connect_id")).stream().anyMatch(l -> text(l, "branch_id").equals(r.field("branch_id"))))) continue;
            LocalDate date = date(text(f, "schedule_date"));
            String range = r.field("followup_time");
            if (range.equals("1") && !date.equals(today) || range.equals("2") && !date.equals(today.plusDays(1))
                    || range.equals("3") && !(date.isBefore(today) && text(f, "status").equals("open"))) continue;
            if (range.equals("5") && (!r.field("from_date").isEmpty() && date.isBefore(date(r.field("from_date")))
                    || !r.field("to_date").isEmpty() && date.isAfter(date(r.field("to_date"))))) continue;
            found.add(f);
        }
        JsonArray page = new JsonArray();
        for (JsonObject f : page(found, r)) {
            JsonObject m = new JsonObject();
            m.add("followup_id", f.get("id"));
            m.addProperty("followup_connect_id", text(f, "connect_id"));
            m.add("followup_for", f.get("followup_for"));
            m.addProperty("project_name", followUpName(f));
            m.add("contact_name", f.get("contact_name"));
            m.add("contact_number", f.get("contact_number"));
            m.addProperty("category", followUpOption("category", text(f, "category")));
            m.add("schedule_date", f.get("schedule_date"));
            m.addProperty("schedule_time_slot", timeSlotLabel(text(f, "time_slot")));
            m.add("remarks", f.get("remarks"));
            m.addProperty("status", text(f, "status").equals("open") ? "Open" : "Closed");
            page.add(m);
        }
        JsonObject reply = StubServer.ok("", page);
        reply.addProperty("page_count", pageCount(found.size()));
        reply.addProperty("Total_Rec", found.size());
        return reply;
    }

    /** The follow-up filter's and form's choices (FollowUpFilterResponse under "result"). */
    private JsonObject followUpOptions(Request r) {
        JsonObject user = store.user(r);
        JsonObject options = store.data.getAsJsonObject("followup_options");
        JsonObject result = new JsonObject();
        JsonArray all = options.getAsJsonArray("category").deepCopy();
        all.addAll(options.getAsJsonArray("project_category"));
        result.add("allCategory", all);
        result.add("Lead_Enquiry_category", options.get("category"));
        result.add("Project_category", options.get("project_category"));
        result.add("followupArr", options.get("for"));
        JsonArray branches = new JsonArray();
        for (JsonElement b : options().getAsJsonArray("branches")) branches.add(option(b.getAsJsonObject()));
        result.add("branchArr", branches);
        result.add("Daterange", options.get("date_range"));
        JsonArray coworkers = new JsonArray();
        for (JsonObject c : mine("coworkers", user)) coworkers.add(option(c.get("id").getAsInt(), text(c, "name")));
        result.add("coworkerlist", coworkers);
        result.add("statusArr", options.get("status"));
        return StubServer.ok("", result);
    }

    /** Adds a follow-up to a lead, enquiry or project, or saves the posted followup_id's changes. */
    private JsonObject addFollowUp(Request r) {
        JsonObject user = store.user(r);
        String kind = required(r, "followup_for");
        String connectId = required(r, "followup_connect_id");
        if (followUpName(kind, connectId).isEmpty()) throw new StubServer.Fail("Invalid " + followUpOption("for", kind).toLowerCase(Locale.ROOT));
        String category = required(r, "category");
        date(required(r, "schedule_date"));
        String slot = required(r, "schedule_time_slot");
        boolean isNew = r.field("followup_id").isEmpty();
        JsonObject f;
        if (isNew) {
            f = new JsonObject();
            f.addProperty("id", store.nextId("follow_ups"));
            f.addProperty("installer_id", user.get("installer_id").getAsInt());
            f.addProperty("status", "open");
            f.addProperty("created_by", user.get("cus_id").getAsInt());
            f.addProperty("created_date", LocalDate.now().toString());
            f.add("history", new JsonArray());
            store.list("follow_ups").add(f);
        } else {
            f = followUp(user, r.field("followup_id"));
        }
        f.addProperty("followup_for", kind);
        f.addProperty("connect_id", intOf(connectId));
        f.addProperty("category", category);
        f.addProperty("schedule_date", r.field("schedule_date"));
        f.addProperty("time_slot", slot);
        f.addProperty("contact_name", r.field("contact_name"));
        f.addProperty("contact_number", r.field("contact_number"));
        f.addProperty("remarks", r.field("remarks"));
        f.addProperty("is_notify", intOf(r.field("is_notify")));
        addHistory(f, user, "Open");
        return StubServer.ok(isNew ? "Follow-up added successfully" : "Follow-up updated successfully", true);
    }

    /** A follow-up's details and the form's choices (FollowUpSettingResponse: the whole reply). */
    private JsonObject followUpSettings(Request r) {
        JsonObject user = store.user(r);
        JsonObject options = store.data.getAsJsonObject("followup_options");
        JsonObject detail = new JsonObject();
        if (!r.field("followup_id").isEmpty()) {
            JsonObject f = followUp(user, r.field("followup_id"));
            detail.addProperty("followup_id", text(f, "id"));
            detail.addProperty("followup_connect_id", text(f, "connect_id"));
            detail.add("followup_for", f.get("followup_for"));
            detail.add("category", f.get("category"));
            detail.addProperty("category_name", followUpOption("category", text(f, "category")));
            detail.add("schedule_date", f.get("schedule_date"));
            detail.add("schedule_time_slot", f.get("time_slot"));
            detail.addProperty("time_slot_name", timeSlotLabel(text(f, "time_slot")));
            detail.add("contact_name", f.get("contact_name"));
            detail.add("contact_number", f.get("contact_number"));
            detail.add("remarks", f.get("remarks"));
            detail.addProperty("project_name", followUpName(f));
            detail.addProperty("status", text(f, "status").equals("open") ? "Open" : "Closed");
            detail.add("created_date", f.get("created_date"));
            detail.add("is_notify", f.get("is_notify"));
            detail.addProperty("can_edit", text(f, "status").equals("open") ? 1 : 0);
        }
        JsonObject reply = StubServer.ok("", detail);
        JsonArray categories = new JsonArray();
        String list = r.field("followup_for").equals("P") ? "project_category" : "category";
        for (JsonElement c : options.getAsJsonArray(list)) categories.add(labelValue(text(c.getAsJsonObject(), "text"), text(c.getAsJsonObject(), "id")));
        reply.add("category", categories);
        reply.add("allCategory", categories);
        JsonArray todaySlots = new JsonArray();
        int hour = java.time.LocalTime.now().getHour();
        for (JsonElement slot : options.getAsJsonArray("time_slots")) {
            if (intOf(text(slot.getAsJsonObject(), "value").split("-")[0]) > hour) todaySlots.add(slot);
        }
        reply.add("todayTimeSlot", todaySlots);
        reply.add("timeSlots", options.get("time_slots"));
        return reply;
    }

    private JsonObject followUpHistory(Request r) {
        JsonArray history = followUp(store.user(r), required(r, "followup_id")).getAsJsonArray("history");
        JsonArray newestFirst = new JsonArray();
        for (int i = history.size() - 1; i >= 0; i--) newestFirst.add(history.get(i));
        return StubServer.ok("", newestFirst);
    }

    /** Closes a follow-up ("close") or moves it to the posted date and time slot ("reschedule"). */
    private JsonObject closeOrRescheduleFollowUp(Request r) {
        JsonObject user = store.user(r);
        JsonObject f = followUp(user, required(r, "followup_id"));
        if (!text(f, "status").equals("open")) throw new StubServer.Fail("This follow-up is already closed");
        String action = required(r, "close_or_reschedule");
        if (!r.field("remarks").isEmpty()) f.addProperty("remarks", r.field("remarks"));
        if (action.equals("close")) {
            f.addProperty("status", "closed");
            addHistory(f, user, "Closed");
            return StubServer.ok("Follow-up closed", true);
        }
        if (!action.equals("reschedule")) throw new StubServer.Fail("Invalid action");
        date(required(r, "schedule_date"));
        f.addProperty("schedule_date", r.field("schedule_date"));
        f.addProperty("time_slot", required(r, "timeslot"));
        addHistory(f, user, "Rescheduled");
        return StubServer.ok("Follow-up rescheduled", true);
    }

    private void addHistory(JsonObject f, JsonObject user, String status) {
        JsonArray history = f.getAsJsonArray("history");
        JsonObject h = new JsonObject();
        h.addProperty("id", history.size() + 1);
        h.add("schedule_date", f.get("schedule_date"));
        h.addProperty("schedule_time_slot", timeSlotLabel(text(f, "time_slot")));
        h.addProperty("category", followUpOption("category", text(f, "category")));
        h.add("remarks", f.get("remarks"));
        h.addProperty("status", status);
        h.addProperty("created_by", text(user, "name"));
        h.addProperty("created_date", LocalDate.now().toString());
        history.add(h);
    }

    private JsonObject followUp(JsonObject user, String id) {
        for (JsonObject f : mine("follow_ups", user)) if (f.get("id").getAsString().equals(id)) return f;
        throw new StubServer.Fail("Follow-up not found");
    }

    /** The follow-ups of a lead ("L") or an enquiry ("E"). */
    private List<JsonObject> followUpsOf(String kind, int id) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("follow_ups")) {
            JsonObject f = e.getAsJsonObject();
            if (text(f, "followup_for").equals(kind) && text(f, "connect_id").equals(String.valueOf(id))) found.add(f);
        }
        return found;
    }

    private String followUpName(JsonObject f) {
        return followUpName(text(f, "followup_for"), text(f, "connect_id"));
    }

    /** The name of the lead, enquiry or project a follow-up is for ("" when there is none). */
    private String followUpName(String kind, String id) {
        String list = kind.equals("L") ? "leads" : kind.equals("E") ? "enquiries" : "projects";
        String key = kind.equals("L") ? "project_name" : kind.equals("E") ? "s_name" : "name";
        for (JsonObject item : store.find(list, "id", id)) return text(item, key);
        return "";
    }

    private String followUpOption(String list, String id) {
        JsonObject options = store.data.getAsJsonObject("followup_options");
        for (String name : list.equals("category") ? List.of("category", "project_category") : List.of(list)) {
            for (JsonElement e : options.getAsJsonArray(name)) if (text(e.getAsJsonObject(), "id").equals(id)) return text(e.getAsJsonObject(), "text");
        }
        return "";
    }

    private String timeSlotLabel(String value) {
        for (JsonElement e : store.data.getAsJsonObject("followup_options").getAsJsonArray("time_slots")) {
            if (text(e.getAsJsonObject(), "value").equals(value)) return text(e.getAsJsonObject(), "label");
        }
        return value;
    }

    /** A date as the app sends it (dd-MM-yyyy); fails for another form. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new StubServer.Fail("Invalid date " + text);
        }
    }

    private static JsonObject labelValue(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject options() {
        return store.data.getAsJsonObject("lead_options");
    }

    private String optionName(String list, String id) {
        for (JsonElement e : options().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonObject o = e.getAsJsonObject();
                return text(o, o.has("text") ? "text" : "name");
            }
        }
        return "";
    }

    private String coworkerName(String id) {
        for (JsonObject c : store.find("coworkers", "id", id)) return text(c, "name");
        return "";
    }

    /** The items of a list that belong to the logged-in user's installer. */
    private List<JsonObject> mine(String list, JsonObject user) {
        String installer = user.get("installer_id").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list(list)) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("installer_id") && item.get("installer_id").getAsString().equals(installer)) found.add(item);
        }
        return found;
    }

    private static <T> List<T> page(List<T> all, Request r) {
        int page = Math.max(1, intOf(r.field("page")));
        int length = r.field("length").isEmpty() ? PAGE : intOf(r.field("length"));
        return all.subList(Math.min(all.size(), (page - 1) * length), Math.min(all.size(), page * length));
    }

    private static int pageCount(int size) {
        return Math.max(1, (size + PAGE - 1) / PAGE);
    }

    /** Whether the record's key holds the posted filter value (an unposted or empty filter matches all). */
    private static boolean matches(Request r, String field, JsonObject item, String key) {
        return r.field(field).isEmpty() || r.field(field).equals(text(item, key));
    }

    private static String required(Request r, String field) {
        return r.required(field, "Missing " + field);
    }

    static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intOf(String s) {
        return (int) number(s);
    }

    private static String trim(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static JsonObject option(JsonObject item) {
        return option(item.get("id").getAsInt(), text(item, "text"));
    }

    private static JsonObject option(int id, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("text", text);
        o.addProperty("name", text);
        return o;
    }

    /** Whom a mobile number belongs to: the lead form reads message, the enquiry form name. */
    private static JsonObject message(String text, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        o.addProperty("name", name);
        return o;
    }
}
