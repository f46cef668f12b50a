package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's server replacement: the start and account paths: token, basic settings, login, sign-up,
 * email OTPs, passwords, profile, account deletion, the installer's company profile (details, area of operation,
 * default milestones), installer ratings and a project's terms and conditions with their documents.
 */
final class UserPaths {
    /** The terms form's drop-downs: the key posted and answered (key_id, key_value) and its options in "terms_options". */
    private static final String[][] TERMS_CHOICES = {{"solar_plant", "installation_solar_plant"},
            {"fees_deposits", "goverment_fees_duties"}, {"taxes_duties", "taxes_duties"},
            {"taxes_safeguard_duties", "taxes_safeguard_duties"}, {"project_start_date", "project_start_date"},
            {"transport_charges", "transport_charges"}, {"insurance_charges", "insurance_charges"},
            {"geo_technical_survey", "geo_technical_survey"}, {"soil_test", "soil_test"}, {"structural_audit", "structure_audit"}};
    private static final String[] TERMS_NUMBERS = {"offer_validity", "project_completion_period", "system_workship_warranty",
            "module_output_warranty", "inverter_warranty", "amc_duration", "visit_during_amc", "cleaning_contract",
            "o_n_m_escalation", "approx_generation", "extra_visit_charges", "cable_loss", "data_logger_charges",
            "sim_card_charges", "wind_velocity", "proj_penalty_charges", "less_gen_penalty_charges"};
    private static final String[] COMPANY_DETAILS = {"about_company", "company_address", "city", "state", "pincode", "pan",
            "GST", "contact_person", "designation", "landline"};
    private final Store store;
    /** By token: the email whose OTP was verified (it may then set a new password without the old one). */
    private final Map<String, String> verifiedEmails = new ConcurrentHashMap<>();
    /** By token: a new mobile number waiting for its OTP before it replaces the user's. */
    private final Map<String, String> pendingMobiles = new ConcurrentHashMap<>();
    /** By token: the reason of an account deletion waiting for its OTP. */
    private final Map<String, String> pendingDeletes = new ConcurrentHashMap<>();

    UserPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("users/gettoken", this::getToken);
        server.route("users/basicsettings", this::basicSettings);
        server.route("users/login", this::login);
        server.route("users/register", this::register);
        server.route("users/sendemailotp", this::sendEmailOtp);
        server.route("users/verifyemailotp", this::verifyEmailOtp);
        server.route("users/changepassword", this::changePassword);
        server.route("users/profile", this::profile);
        server.route("users/updateprofile", this::updateProfile);
        server.route("users/deletereasons", r -> StubServer.ok("", store.list("delete_reasons")));
        server.route("users/deletecomment", this::deleteComment);
        server.route("users/resenddeleteotp", this::resendDeleteOtp);
        server.route("users/deletecommentwithotp", this::deleteAccount);
        server.route("installers/getInstallerProfile", this::companyProfile);
        server.route("installers/updatecompanyprofile", this::updateCompanyProfile);
        server.route("installers/updatecompanydetails", this::updateCompanyDetails);
        server.route("installers/saveworkarea", this::saveWorkArea);
        server.route("Users/default_milestone", this::defaultMilestones);
        server.route("installer_ratings/save_installer_rating", this::saveRating);
        server.route("installerUsers/gettermsandconditiondata", this::projectTerms);
        server.route("installerUsers/setandsavetermsandconditiondetails", this::saveProjectTerms);
        server.route("InstallerUsers/listterms", this::termDocuments);
        server.route("InstallerUsers/uploadterms", this::uploadTermDocument);
    }

    /** A new token (TokenResponse); flag "0" with a message when the posted version is below the minimum. */
    private JsonObject getToken(Request r) {
        JsonObject result = new JsonObject();
        result.addProperty("token", store.newSession(r.flag("auto_login_otp")));
        boolean old = !r.field("version").isEmpty() && compareVersions(r.field("version"), store.setting("min_app_version")) < 0;
        result.addProperty("flag", old ? "0" : "1");
        result.addProperty("msg", old ? store.setting("update_msg") : "");
        return StubServer.ok("", result);
    }

    /** BasicSettingsModel, for a token this server issued. */
    private JsonObject basicSettings(Request r) {
        store.session(r);
        return StubServer.ok("", store.data.get("basic_settings"));
    }

    /** Logs in by email+pass, by mobile (auto login, OTP sent, OTP verified) or by a chosen account id. */
    private JsonObject login(Request r) {
        Store.Session session = store.session(r);
        String email = r.field("email");
        String mobile = r.field("mobile");
        List<JsonObject> users;
        if (!email.isEmpty()) {
            users = store.find("users", "email", email);
            if (users.isEmpty()) throw new StubServer.Fail("No account found with this email");
            users.removeIf(u -> !u.get("pass").getAsString().equals(r.field("pass")));
            if (users.isEmpty()) throw new StubServer.Fail("Invalid password");
        } else if (!mobile.isEmpty()) {
            users = store.find("users", "mobile", mobile);
            if (r.flag("login_with_otp")) {
                JsonObject result = new JsonObject();
                if (users.isEmpty()) {
                    result.addProperty("canCreateAccount", true);
                    return StubServer.ok("No account found with this mobile number, please sign up", result);
                }
                store.sendOtp(mobile);
                result.addProperty("isOptSendSuccess", true);
                return StubServer.ok("OTP sent to " + mobile, result);
            } else if (r.flag("verify_otp")) {
                if (!store.checkOtp(mobile, r.field("login_otp"))) throw new StubServer.Fail("Invalid OTP");
            } else if (r.flag("auto_login_otp")) {
                if (!session.autoLogin) throw new StubServer.Fail("Session expired, please login again");
                session.autoLogin = false;
            } else {
                throw new StubServer.Fail("Please verify your mobile number with OTP");
            }
            if (users.isEmpty()) throw new StubServer.Fail("No account found with this mobile number");
        } else {
            users = session.choices;
        }
        String id = r.field("login_user_id");
        if (!id.isEmpty()) users = users.stream().filter(u -> u.get("cus_id").getAsString().equals(id)).toList();
        if (users.isEmpty()) throw new StubServer.Fail("Please login with your email or mobile number");
        JsonObject result = new JsonObject();
        if (users.size() > 1) {
            session.choices = users;
            JsonArray accounts = new JsonArray();
            for (JsonObject u : users) {
                JsonObject account = new JsonObject();
                account.add("id", u.get("cus_id"));
                account.add("text", u.get("name"));
                accounts.add(account);
            }
            result.addProperty("is_user_selection", true);
            result.add("arrUserselection", accounts);
            result.addProperty("token", r.token);
            return StubServer.ok("Please select an account", result);
        }
        session.user = users.get(0);
        session.choices = List.of();
        result = session.user.deepCopy();
        result.remove("pass");
        result.addProperty("token", r.token);
        if (session.user.get("active_status").getAsInt() == 0) {
            store.sendOtp(session.user.get("email").getAsString());
            return StubServer.ok("Your account is not active yet, please verify your email with the OTP sent to it", result);
        }
        return StubServer.ok("Login successful", result);
    }

    /** Registers a customer (inactive until the OTP sent to the email is verified). */
    private JsonObject register(Request r) {
        store.session(r);
        String email = r.required("email", "Please enter email address");
        if (!email.contains("@")) throw new StubServer.Fail("Please enter valid email address");
        if (!store.find("users", "email", email).isEmpty()) throw new StubServer.Fail("This email is already registered, please login");
        String mobile = mobile(r, "mobile");
        JsonObject state = state(r.field("state"));
        JsonObject user = new JsonObject();
        user.addProperty("pass", r.required("pass", "Please enter password"));
        int id = 0;
        for (JsonElement u : store.list("users")) id = Math.max(id, u.getAsJsonObject().get("cus_id").getAsInt());
        user.addProperty("cus_id", id + 1);
        user.addProperty("name", r.required("name", "Please enter your full name"));
        user.addProperty("email", email);
        user.addProperty("mobile", mobile);
        user.addProperty("role", "customer");
        user.addProperty("type", "customer");
        user.addProperty("active_status", 0);
        user.addProperty("installer_id", 0);
        user.addProperty("state_id", state.get("id").getAsString());
        user.addProperty("state_name", name(state));
        JsonObject settings = store.data.getAsJsonObject("basic_settings");
        for (String key : new String[]{"upload_image_limit", "upload_pdf_limit", "about_us", "faq_url", "banner_images"}) {
            user.add(key, settings.get(key).deepCopy());
        }
        user.addProperty("price_symbol", "₹");
        store.list("users").add(user);
        store.sendOtp(email);
        return StubServer.ok("Registered successfully, please verify your email with the OTP sent to it", new JsonObject());
    }

    private JsonObject sendEmailOtp(Request r) {
        store.session(r);
        String email = r.required("email", "Please enter email address");
        if (store.find("users", "email", email).isEmpty()) throw new StubServer.Fail("No account found with this email");
        store.sendOtp(email);
        return StubServer.ok("OTP sent to " + email, new JsonObject());
    }

    /** Checks the OTP sent to the address: it confirms a pending mobile change, else activates the email's accounts. */
    private JsonObject verifyEmailOtp(Request r) {
        Store.Session session = store.session(r);
        String address = r.required("email", "Please enter email address");
        if (!store.checkOtp(address, r.field("otp"))) throw new StubServer.Fail("Invalid OTP");
        if (address.equals(pendingMobiles.get(r.token)) && session.user != null) {
            session.user.addProperty("mobile", pendingMobiles.remove(r.token));
            return StubServer.ok("Mobile number verified", new JsonObject());
        }
        for (JsonObject user : store.find("users", "email", address)) user.addProperty("active_status", 1);
        verifiedEmails.put(r.token, address);
        return StubServer.ok("OTP verified successfully", new JsonObject());
    }

    /** A new password: with the old one (pass), or for the email whose OTP this session verified. */
    private JsonObject changePassword(Request r) {
        String password = r.required("new_pass", "Please enter new password");
        List<JsonObject> users;
        if (!r.field("pass").isEmpty()) {
            JsonObject user = store.user(r);
            if (!user.get("pass").getAsString().equals(r.field("pass"))) throw new StubServer.Fail("Your old password is not correct.");
            users = List.of(user);
        } else {
            store.session(r);
            String email = verifiedEmails.remove(r.token);
            if (email == null) throw new StubServer.Fail("Please verify your email with OTP first");
            users = store.find("users", "email", email);
        }
        for (JsonObject user : users) user.addProperty("pass", password);
        return StubServer.ok("Password changed successfully", new JsonObject());
    }

    /** The logged-in user's profile (UserProfileModel). */
    private JsonObject profile(Request r) {
        JsonObject user = store.user(r);
        JsonObject result = new JsonObject();
        result.add("name", user.get("name"));
        result.add("email", user.get("email"));
        result.add("mobile", user.get("mobile"));
        result.add("state", user.get("state_id"));
        result.add("statename", user.get("state_name"));
        result.addProperty("designation", user.has("designation") ? user.get("designation").getAsString() : "");
        return StubServer.ok("", result);
    }

    /** Saves name, designation and state; a new mobile number waits for the OTP sent to it (active_status 0). */
    private JsonObject updateProfile(Request r) {
        JsonObject user = store.user(r);
        if (!user.get("cus_id").getAsString().equals(r.field("cus_id"))) throw new StubServer.Fail("Invalid user");
        String name = r.required("name", "Please enter your full name");
        String mobile = mobile(r, "mobile");
        JsonObject state = state(r.field("state"));
        user.addProperty("name", name);
        user.addProperty("designation", r.field("designation"));
        user.addProperty("state_id", state.get("id").getAsString());
        user.addProperty("state_name", name(state));
        boolean newMobile = !mobile.equals(user.get("mobile").getAsString());
        if (newMobile) {
            pendingMobiles.put(r.token, mobile);
            store.sendOtp(mobile);
        }
        JsonObject reply = StubServer.ok(newMobile ? "Profile updated, please verify your new mobile number with the OTP sent to it"
                : "Profile updated successfully", new JsonObject());
        reply.addProperty("active_status", newMobile ? 0 : 1);
        return reply;
    }

    /** The first step of deleting the account: the reason, and an OTP sent to the user's mobile. */
    private JsonObject deleteComment(Request r) {
        JsonObject user = store.user(r);
        if (store.find("delete_reasons", "id", r.field("delete_comment")).isEmpty()) throw new StubServer.Fail("Please select reason");
        pendingDeletes.put(r.token, r.field("delete_comment"));
        store.sendOtp(user.get("mobile").getAsString());
        return StubServer.ok("OTP sent to your registered mobile number", new JsonObject());
    }

    private JsonObject resendDeleteOtp(Request r) {
        JsonObject user = store.user(r);
        if (!pendingDeletes.containsKey(r.token)) throw new StubServer.Fail("Please select reason");
        store.sendOtp(user.get("mobile").getAsString());
        return StubServer.ok("OTP sent to your registered mobile number", new JsonObject());
    }

    /** Deletes the logged-in account once the OTP sent for it is given; the reason is kept. */
    private JsonObject deleteAccount(Request r) {
        Store.Session session = store.session(r);
        JsonObject user = store.user(r);
        if (!r.field("delete_comment").equals(pendingDeletes.get(r.token))) throw new StubServer.Fail("Please select reason");
        if (!store.checkOtp(user.get("mobile").getAsString(), r.field("delete_otp"))) throw new StubServer.Fail("Invalid OTP");
        pendingDeletes.remove(r.token);
        store.list("users").remove(user);
        JsonObject deleted = new JsonObject();
        deleted.add("cus_id", user.get("cus_id"));
        deleted.add("email", user.get("email"));
        deleted.addProperty("reason_id", r.field("delete_comment"));
        store.list("deleted_accounts").add(deleted);
        session.user = null;
        return StubServer.ok("Your account has been deleted", new JsonObject());
    }

    /** The installer's company profile (CompanyProfile), with the regions' states marked as worked in. */
    private JsonObject companyProfile(Request r) {
        JsonObject result = company(r).deepCopy();
        result.remove("default_milestones");
        JsonArray regions = new JsonArray();
        for (JsonElement e : store.list("work_regions")) {
            JsonObject region = e.getAsJsonObject().deepCopy();
            for (JsonElement s : region.getAsJsonArray("states")) {
                s.getAsJsonObject().addProperty("is_select", result.getAsJsonArray("work_areas").contains(s.getAsJsonObject().get("id")) ? 1 : 0);
            }
            regions.add(region);
        }
        result.add("installer_wise_region_states", regions);
        return StubServer.ok("", result);
    }

    /** Company name, installer name, mobile, email, listing choice and (profile_pic) the logo. */
    private JsonObject updateCompanyProfile(Request r) {
        JsonObject company = company(r);
        company.addProperty("company_name", r.required("company_name", "Please enter company name"));
        company.addProperty("installer_name", r.required("installer_name", "Please enter installer name"));
        company.addProperty("mobile", mobile(r, "mobile"));
        if (!r.field("email").contains("@")) throw new StubServer.Fail("Please enter valid email address");
        company.addProperty("email", r.field("email"));
        company.addProperty("show_in_listing", r.flag("show_in_listing") ? 1 : 0);
        for (Request.Upload upload : r.files) {
            if (upload.field().equals("profile_pic")) company.addProperty("logo", store.keep(upload));
        }
        return StubServer.ok("Company profile updated successfully", new JsonObject());
    }

    private JsonObject updateCompanyDetails(Request r) {
        JsonObject company = company(r);
        r.required("company_address", "Please enter company address");
        for (String key : COMPANY_DETAILS) company.addProperty(key, r.field(key));
        return StubServer.ok("Company details updated successfully", new JsonObject());
    }

    /** The states (ids joined with ",") the company works in. */
    private JsonObject saveWorkArea(Request r) {
        JsonObject company = company(r);
        JsonArray ids = new JsonArray();
        for (String id : r.required("work_area", "Please select your area of operation").split(",")) {
            boolean known = false;
            for (JsonElement region : store.list("work_regions")) {
                for (JsonElement s : region.getAsJsonObject().getAsJsonArray("states")) {
                    known |= s.getAsJsonObject().get("id").getAsString().equals(id.trim());
                }
            }
            if (!known) throw new StubServer.Fail("Unknown state " + id);
            ids.add(Integer.parseInt(id.trim()));
        }
        company.add("work_areas", ids);
        return StubServer.ok("Area of operation saved successfully", new JsonObject());
    }

    /** Reads (DefaultMilestone, in the reply itself) or, with "milestones" posted, saves the default milestones. */
    private JsonObject defaultMilestones(Request r) {
        JsonObject company = company(r);
        if (!r.fields.containsKey("milestones")) {
            JsonObject result = new JsonObject();
            result.add("milestones", company.has("default_milestones") ? company.get("default_milestones") : new JsonArray());
            JsonObject reply = StubServer.ok("", result);
            reply.add("milestones", result.get("milestones"));
            return reply;
        }
        JsonArray milestones = JsonParser.parseString(r.field("milestones")).getAsJsonArray();
        double total = 0;
        for (JsonElement m : milestones) {
            if (m.getAsJsonObject().get("name").getAsString().isEmpty()) throw new StubServer.Fail("Please enter milestone name.");
            total += m.getAsJsonObject().get("percentage").getAsDouble();
        }
        if (Math.abs(total - 100) > 0.001) throw new StubServer.Fail("Total of milestone percentage must be 100.");
        company.add("default_milestones", milestones);
        return StubServer.ok("Default milestones saved successfully", new JsonObject());
    }

    private JsonObject saveRating(Request r) {
        JsonObject user = store.user(r);
        double rate = r.field("rate").isEmpty() ? 0 : Double.parseDouble(r.field("rate"));
        if (rate <= 0 || rate > 5) throw new StubServer.Fail("Please give your rating");
        JsonObject rating = new JsonObject();
        rating.addProperty("id", store.nextId("installer_ratings"));
        rating.add("cus_id", user.get("cus_id"));
        rating.addProperty("rate", rate);
        rating.addProperty("comment", r.required("comment", "Please enter your feedback"));
        store.list("installer_ratings").add(rating);
        return StubServer.ok("Thank you for rating the installer", new JsonObject());
    }

    /** A project's terms (TermsAndConditionDetail): the drop-downs' options and the saved values. */
    private JsonObject projectTerms(Request r) {
        JsonObject project = project(r, "project_id");
        List<JsonObject> found = store.find("project_terms", "project_id", project.get("id").getAsString());
        JsonObject saved = found.isEmpty() ? new JsonObject() : found.get(0);
        JsonObject options = store.data.getAsJsonObject("terms_options");
        JsonObject details = new JsonObject();
        for (String[] choice : TERMS_CHOICES) {
            String id = saved.has(choice[0]) ? saved.get(choice[0]).getAsString() : "0";
            String value = "";
            for (JsonElement o : options.getAsJsonArray(choice[1])) {
                if (o.getAsJsonObject().get("id").getAsString().equals(id)) value = name(o.getAsJsonObject());
            }
            details.addProperty(choice[0] + "_id", Integer.parseInt(id));
            details.addProperty(choice[0] + "_value", value);
        }
        for (String key : TERMS_NUMBERS) details.addProperty(key, saved.has(key) ? saved.get(key).getAsDouble() : 0);
        details.addProperty("jurisdiction", saved.has("jurisdiction") ? saved.get("jurisdiction").getAsString() : "");
        details.addProperty("offer_validity_flag", 1);
        details.addProperty("offer_validity_label_text", "Validity of offer (in weeks)");
        JsonObject result = new JsonObject();
        result.add("dropdownvalues", options);
        result.add("terms_details", details);
        return StubServer.ok("", result);
    }

    private JsonObject saveProjectTerms(Request r) {
        JsonObject project = project(r, "porj_id");
        JsonObject terms = new JsonObject();
        terms.add("project_id", project.get("id"));
        JsonObject options = store.data.getAsJsonObject("terms_options");
        for (String[] choice : TERMS_CHOICES) {
            String id = r.field(choice[0]);
            if (id.isEmpty() || id.equals("0")) continue;
            boolean known = false;
            for (JsonElement o : options.getAsJsonArray(choice[1])) known |= o.getAsJsonObject().get("id").getAsString().equals(id);
            if (!known) throw new StubServer.Fail("Please select a valid " + choice[0].replace('_', ' '));
            terms.addProperty(choice[0], Integer.parseInt(id));
        }
        for (String key : TERMS_NUMBERS) {
            try {
                terms.addProperty(key, r.field(key).isEmpty() ? 0 : Double.parseDouble(r.field(key)));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("Please enter a valid " + key.replace('_', ' '));
            }
        }
        terms.addProperty("jurisdiction", r.field("jurisdiction"));
        store.find("project_terms", "project_id", project.get("id").getAsString()).forEach(store.list("project_terms")::remove);
        store.list("project_terms").add(terms);
        return StubServer.ok("Terms and conditions saved successfully", new JsonObject());
    }

    /** A project's terms documents (TermsAndConditionUploadList), by position. */
    private JsonObject termDocuments(Request r) {
        JsonObject project = project(r, "project_id");
        List<JsonObject> documents = new ArrayList<>(store.find("term_documents", "project_id", project.get("id").getAsString()));
        documents.sort((a, b) -> a.get("position_order").getAsInt() - b.get("position_order").getAsInt());
        return StubServer.ok("", documents);
    }

    /** action upload_terms: the document (termspath) at a position; update_default_status: makes term_id the default. */
    private JsonObject uploadTermDocument(Request r) {
        JsonObject project = project(r, "project_id");
        List<JsonObject> documents = store.find("term_documents", "project_id", project.get("id").getAsString());
        JsonObject document = null;
        for (JsonObject d : documents) {
            if (d.get("id").getAsString().equals(r.field("term_id"))) document = d;
        }
        if (r.field("action").equals("update_default_status")) {
            if (document == null) throw new StubServer.Fail("Please upload the document first");
            for (JsonObject d : documents) d.addProperty("is_default", d == document ? 1 : 0);
            return StubServer.ok("Default terms updated successfully", new JsonObject());
        }
        if (!r.field("action").equals("upload_terms")) throw new StubServer.Fail("Invalid action");
        Request.Upload file = r.files.stream().filter(f -> f.field().equals("termspath")).findFirst()
                .orElseThrow(() -> new StubServer.Fail("Please select a document"));
        int position = r.field("position_order").isEmpty() ? 0 : Integer.parseInt(r.field("position_order"));
        if (position < 1 || position > 4) throw new StubServer.Fail("Invalid position");
        if (document == null) {
            document = new JsonObject();
            document.addProperty("id", store.nextId("term_documents"));
            document.add("project_id", project.get("id"));
            document.addProperty("position_order", position);
            document.addProperty("is_default", r.flag("is_default") ? 1 : 0);
            store.list("term_documents").add(document);
        }
        document.addProperty("termspath", store.keep(file));
        return StubServer.ok("Document uploaded successfully", new JsonObject());
    }

    private static String mobile(Request r, String key) {
        if (!r.field(key).matches("[0-9]{10}")) throw new StubServer.Fail("Please enter valid mobile number");
        return r.field(key);
    }

    private static String name(JsonObject option) {
        return (option.has("text") ? option.get("text") : option.get("name")).getAsString();
    }

    private JsonObject state(String id) {
        List<JsonObject> states = store.find("states", "id", id);
        if (states.isEmpty()) throw new StubServer.Fail("Please select state");
        return states.get(0);
    }

    /** The company profile of the logged-in user's installer. */
    private JsonObject company(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> found = store.find("company_profiles", "installer_id", user.get("installer_id").getAsString());
        if (user.get("installer_id").getAsInt() == 0 || found.isEmpty()) throw new StubServer.Fail("Company profile not found");
        return found.get(0);
    }

    /** A project of the logged-in user's installer, by the id posted under key. */
    private JsonObject project(Request r, String key) {
        JsonObject user = store.user(r);
        for (JsonObject project : store.find("projects", "id", r.field(key))) {
            if (project.get("installer_id").getAsString().equals(user.get("installer_id").getAsString())) return project;
        }
        throw new StubServer.Fail("Project not found");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return Integer.parseInt(parts[i].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
