/*
 * Answers the app's payment, milestone, application, challan and subscription requests from the
 * shared Store, reading and changing its JSON lists in place so that later calls see what earlier
 * ones saved. Nearly every handler first resolves the logged-in user through store.user and, for
 * project data, through project(), which fails unless the user is the project's installer or its
 * customer. Paid actions never complete directly: the PayU order handlers each add a pending entry
 * to payu_transactions through transaction() and answer the fields built by request(). The
 * checkout route then checks the posted key and SHA-512 hash and, only for a pending transaction
 * whose paid_by_test flag is true, calls record(), which marks as paid whatever that transaction's
 * kind names. The constructor's seed hook copies the payu key and salt onto every user and points
 * each user's payment URL at this checkout route.
 */
package server;

import static server.Reports.pdf;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's server replacement: the payment, application and challan paths.
 * Milestones ("milestones", each with its "receipts"), the projects' payment plans ("payment_plans"),
 * payment requests, payments, applications, challans and subscriptions are kept in the seed's lists of those names.
 * It also stands in for the PayU checkout page (payu/checkout, the login data's payment URL): a billing stand-in that
 * checks the hash and answers unpaid unless a test's own call has set the transaction paid.
 */
final class PaymentPaths {
    private final Store store;

    PaymentPaths(Store store) {
        this.store = store;
        // The login data's payment settings: the merchant's key and salt, and this server's checkout page.
        store.onSeed(() -> {
            JsonObject payu = store.data.getAsJsonObject("payu");
            for (JsonElement user : store.list("users")) {
                user.getAsJsonObject().add("merchant_key", payu.get("merchant_key"));
                user.getAsJsonObject().add("merchant_salt", payu.get("merchant_salt"));
                user.getAsJsonObject().addProperty("payumoneyurl", store.baseUrl + "payu/checkout");
            }
        });
    }

    /** The application's document keys, as the form posts them. */
    private static final List<String> DOCUMENTS = List.of("profile_photo", "electricity_bill", "aadhaar_card", "pan_card", "premises_document",
            "caste_certificate", "other_doc1_path", "other_doc2_path", "other_doc3_path");

    void addTo(StubServer server) {
        server.route("Users/payment_reminders", this::paymentReminders);
        server.route("Users/payment_reminder_detail", this::saveMilestone);
        server.route("Payutransfer/payumoney_project_settings", this::projectPaymentSettings);
        server.route("Payutransfer/payumoney_project_payment", this::projectPayment);
        server.route("Payutransfer/view_project_payments", this::projectPayments);
        server.routeFile("payu/checkout", this::checkout);
        server.route("Installers/getpaymentrequests", this::paymentRequests);
        server.route("Installers/initiatepayment", this::initiatePayment);
        server.routeFile("Installers/generateinvoice", this::invoice);
        server.route("get-pending-milestone", this::pendingMilestones);
        server.route("PendingMilestone/addRequest", this::addRequest);
        server.route("PendingMilestone/listRequest", this::listRequests);
        server.route("PendingMilestone/requestInformation", this::requestInformation);
        server.route("PendingMilestone/requestPayment", this::requestPayment);
        server.route("PendingMilestone/deleteRequest", this::deleteRequest);
        server.route("ApplyOnlines/application_list_dropdown", this::applicationFilters);
        server.route("ApplyOnlines/apply_online_listapi", this::applicationList);
        server.route("ApplyOnlines/view_api", this::applicationDetails);
        server.route("payutransfer/payumoney_app", this::applicationPayment);
        server.route("projects/getprojectdetail", this::applyProjectDetails);
        server.route("ApplyOnlines/getInstallerGuvnlList", this::installerList);
        server.route("application/fetchConsumerData", this::consumerData);
        server.route("ApplyOnlines/paymentfeebycapacity", this::feeByCapacity);
        server.route("Application/addApplication", this::checkApplication);
        server.route("ApplyOnlines/app_save", this::saveApplication);
        server.route("ApplyOnlines/uploadAplicationDoc", this::applicationDocuments);
        server.route("Customers/trackapplication", this::trackApplication);
        server.route("Application/fetchQRCodeDetails", this::qrCodeDetails);
        server.route("procurement/challandetails", this::challans);
        server.routeFile("challans", this::challanFile);
        server.route("installers/plandetails", this::planDetails);
        server.route("InstallerUsers/getpaidcustomerlist", this::paidUsers);
        server.route("installers/fetchcoupenamount", this::couponAmount);
        server.route("customers/renewCustomerSubscription", this::renewSubscription);
        server.route("installers/professionalVersionRegistration", this::professionalRegistration);
        server.route("Payutransfer/payumoney_customer_installer", this::renewalPayment);
        server.route("Payutransfer/payumoney_installer_upgrade", this::upgradePayment);
        server.route("installers/companylist", this::companyList);
    }

    /** A project the logged-in installer or customer holds, by its id; fails otherwise. */
    private JsonObject project(Request r, String id) {
        JsonObject user = store.user(r);
        for (JsonObject p : store.find("projects", "id", id)) {
            if (p.get("installer_id").getAsInt() == user.get("installer_id").getAsInt() && isInstaller(user)
                    || p.get("customer_id").getAsInt() == user.get("cus_id").getAsInt()) return p;
        }
        throw new StubServer.Fail("Project not found");
    }

    private static boolean isInstaller(JsonObject user) {
        return "installer".equals(user.get("type").getAsString());
    }

    private static double num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? 0 : v.getAsDouble();
    }

    private static double num(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("Please enter a valid amount");
        }
    }

    private String optionText(String list, String id) {
        List<JsonObject> found = store.find(list, "id", id);
        return found.isEmpty() ? "" : found.get(0).get("text").getAsString();
    }

    private JsonObject plan(String projectId) {
        List<JsonObject> plans = store.find("payment_plans", "project_id", projectId);
        if (plans.isEmpty()) throw new StubServer.Fail("No payment plan set for this project");
        return plans.get(0);
    }

    private static double received(JsonObject milestone) {
        double sum = 0;
        for (JsonElement e : milestone.getAsJsonArray("receipts")) sum += num(e.getAsJsonObject(), "receive_amount");
        return sum;
    }

    /** Users/payment_reminders: the project's milestones and amounts (PaymentMilestoneResponse), or with submit=1 the plan submitted. */
    private JsonObject paymentReminders(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        JsonObject plan = plan(r.field("project_id"));
        if (r.flag("submit")) {
            if (r.field("submbited_date").isEmpty()) throw new StubServer.Fail("Please select date.");
            plan.addProperty("submitted_date", r.field("submbited_date"));
            plan.addProperty("net_amount", num(r.field("total_milestone_amount")));
            return StubServer.ok("Application submitted successfully", null);
        }
        JsonArray rows = new JsonArray();
        double planned = 0, receivedAll = 0, pendingAll = 0;
        String due = "";
        for (JsonObject m : store.find("milestones", "project_id", project.get("id").getAsString())) {
            double received = received(m);
            double pending = m.get("is_completed").getAsInt() == 1 || m.get("wave_off").getAsInt() == 1 ? 0 : num(m, "amount") - received;
            planned += num(m, "amount");
            receivedAll += received;
            pendingAll += pending;
            if (due.isEmpty() && pending > 0) due = m.get("milestone").getAsString();
            JsonObject row = m.deepCopy();
            row.remove("receipts");
            row.addProperty("milestone_dropdown_name", optionText("milestone_options", m.get("milestone_dropdown_id").getAsString()));
            row.addProperty("receive_amount", received);
            row.addProperty("pending_amount", pending);
            row.addProperty("total_receiveable_amount", num(m, "amount") - received);
            JsonArray details = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("receipts")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.add("milestone_id", m.get("id"));
                d.add("milestone", m.get("milestone"));
                d.add("project_id", m.get("project_id"));
                d.addProperty("payment_methodname", optionText("payment_methods", d.get("payment_method").getAsString()));
                d.add("payment_receipt_link", d.get("file_name"));
                details.add(d);
            }
            row.add("payment_milestone_detail", details);
            rows.add(row);
        }
        double net = num(plan, "net_amount");
        JsonObject result = new JsonObject();
        result.addProperty("net_amount", net);
        result.addProperty("total_amount", planned);
        result.addProperty("receive_amount", receivedAll);
        result.addProperty("pending_amount", pendingAll);
        result.addProperty("remain_amount_message", "<b>Amount not yet in a milestone:</b> " + (net - planned));
        result.addProperty("is_submited", plan.get("submitted_date").getAsString().isEmpty() ? 0 : 1);
        result.add("application_submited_date", plan.get("submitted_date"));
        result.addProperty("is_add_milestone_button", planned < net ? 1 : 0);
        result.addProperty("milestone_name", due);
        result.addProperty("paid_amount", receivedAll);
        result.add("status", result.get("is_add_milestone_button"));
        result.add("milestone_data", rows);
        JsonObject reply = StubServer.ok("", result);
        reply.add("payment_method", store.list("payment_methods"));
        reply.add("MiltestoneDropDown", store.list("milestone_options"));
        JsonObject permission = new JsonObject();
        boolean installer = isInstaller(store.user(r));
        permission.addProperty("add", installer);
        permission.addProperty("edit", installer);
        permission.addProperty("view", true);
        reply.add("ModulePermission", permission);
        return reply;
    }

    /** Users/payment_reminder_detail: adds (id 0) or edits a milestone; a received amount is kept as a receipt with its document. */
    private JsonObject saveMilestone(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        if (!isInstaller(store.user(r))) throw new StubServer.Fail("You do not have permission to change milestones");
        if (r.field("milestone_dropdown_id").isEmpty()) throw new StubServer.Fail("Please Select Milestone");
        if (r.field("amount").isEmpty()) throw new StubServer.Fail("Please Enter Amount");
        JsonObject m;
        String id = r.field("id");
        if (id.isEmpty() || id.equals("0")) {
            m = new JsonObject();
            m.addProperty("id", store.nextId("milestones"));
            m.add("project_id", project.get("id"));
            m.add("receipts", new JsonArray());
            store.list("milestones").add(m);
        } else {
            List<JsonObject> found = store.find("milestones", "id", id);
            if (found.isEmpty() || !found.get(0).get("project_id").equals(project.get("id"))) throw new StubServer.Fail("Milestone not found");
            m = found.get(0);
        }
        m.addProperty("milestone_dropdown_id", r.field("milestone_dropdown_id"));
        m.addProperty("milestone", r.field("milestone"));
        m.addProperty("percentage", num(r.field("percentage")));
        m.addProperty("amount", num(r.field("amount")));
        m.addProperty("due_date", r.field("due_date"));
        m.addProperty("is_completed", r.flag("is_completed") ? 1 : 0);
        m.addProperty("wave_off", r.flag("wave_off") ? 1 : 0);
        if (num(r.field("receive_amount")) > 0) {
            JsonObject receipt = new JsonObject();
            int next = 1;
            for (JsonElement e : store.list("milestones")) next += e.getAsJsonObject().getAsJsonArray("receipts").size();
            receipt.addProperty("id", next);
            receipt.addProperty("receive_amount", num(r.field("receive_amount")));
            receipt.addProperty("receipt_date", r.field("receipt_date"));
            receipt.addProperty("payment_method", r.field("payment_method"));
            receipt.addProperty("other_payment", r.field("other_payment"));
            receipt.addProperty("reference_no", r.field("reference_no"));
            receipt.addProperty("file_name", "");
            for (Request.Upload upload : r.files) {
                if (upload.field().equals("file_name")) receipt.addProperty("file_name", store.keep(upload));
            }
            m.getAsJsonArray("receipts").add(receipt);
        }
        return StubServer.ok(id.isEmpty() || id.equals("0") ? "Milestone added successfully" : "Milestone updated successfully", null);
    }

    /** Payutransfer/payumoney_project_settings: the payment modes with their fees, the commission slabs and GST (ApplicationPaymentDetailResponse). */
    private JsonObject projectPaymentSettings(Request r) {
        store.user(r);
        JsonObject payu = store.data.getAsJsonObject("payu");
        JsonObject reply = StubServer.ok("", payu.get("payment_modes"));
        reply.add("commission", payu.get("commission"));
        reply.add("payumoney_gst", payu.get("gst"));
        reply.addProperty("displayDrop", 1);
        return reply;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Payutransfer/payumoney_project_payment: the amount with the mode's (or bank's) fee, the commission slab and GST, as a PayU request. */
    private JsonObject projectPayment(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        double amount = num(r.field("amount"));
        if (amount <= 0) throw new StubServer.Fail("Please enter Amount.");
        JsonObject payu = store.data.getAsJsonObject("payu");
        JsonObject mode = find(payu.getAsJsonArray("payment_modes"), "id", r.field("enforce_paymethod"));
        if (mode == null) throw new StubServer.Fail("Please select a payment mode");
        if (mode.get("has_child").getAsInt() == 1) {
            mode = find(mode.getAsJsonArray("childs"), "id", r.field("subenforce_paymethod"));
            if (mode == null) throw new StubServer.Fail("Please select a bank");
        }
        double fee = num(mode, "conv_fee");
        if (mode.get("per").getAsInt() == 1) fee = fee * amount / 100;
        JsonArray slabs = payu.getAsJsonArray("commission");
        double commission = amount <= num(slabs.get(0).getAsJsonObject(), "max") ? num(slabs.get(0).getAsJsonObject(), "value")
                : amount >= num(slabs.get(1).getAsJsonObject(), "min") ? num(slabs.get(1).getAsJsonObject(), "value") : 0;
        double total = amount + fee + commission + (fee + commission) * num(payu, "gst") / 100;
        JsonObject txn = transaction(r, "project_payment", total, "Payment for " + project.get("name").getAsString());
        txn.add("project_id", project.get("id"));
        txn.addProperty("base_amount", amount);
        txn.addProperty("payment_mode", mode.get("label").getAsString());
        txn.addProperty("remarks", r.field("remarks"));
        return StubServer.ok("", request(txn));
    }

    /** Payutransfer/view_project_payments: the plan's total, what the project's payments paid, the due rest and the payments (PaymentData). */
    private JsonObject projectPayments(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        double total = num(plan(project.get("id").getAsString()), "net_amount");
        double paid = 0;
        JsonArray items = new JsonArray();
        for (JsonObject payment : store.find("payments", "project_id", project.get("id").getAsString())) {
            if ("Success".equals(payment.get("status").getAsString())) paid += num(payment, "amount");
            items.add(payment);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_amount", String.format(Locale.US, "%.2f", total));
        result.addProperty("paid_amount", String.format(Locale.US, "%.2f", paid));
        result.addProperty("due_amount", String.format(Locale.US, "%.2f", total - paid));
        result.add("payments", items);
        JsonObject reply = StubServer.ok("", result);
        reply.addProperty("isPermission", isInstaller(store.user(r)));
        return reply;
    }

    /** The page of a list the app pages through with page/length, and the number of pages. */
    private static JsonArray page(List<JsonObject> rows, String pageField, String lengthField, JsonObject reply, String countKey) {
        int length = lengthField.isEmpty() ? 10 : Integer.parseInt(lengthField);
        int page = pageField.isEmpty() ? 1 : Integer.parseInt(pageField);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(rows.size(), page * length); i++) out.add(rows.get(i));
        reply.addProperty("page_count", Math.max(1, (rows.size() + length - 1) / length));
        reply.addProperty(countKey, rows.size());
        return out;
    }

    /** The installer's payment requests ("payment_requests"), PAID_STATUS "0" unpaid; paid_status "1" lists the pending, "0" the paid. */
    private List<JsonObject> ownPaymentRequests(Request r) {
        return store.find("payment_requests", "installer_id", store.user(r).get("installer_id").getAsString());
    }

    /** Installers/getpaymentrequests: the installer's payment requests, filtered by paid_status and paged (PaymentRequestListResponse). */
    private JsonObject paymentRequests(Request r) {
        List<JsonObject> rows = ownPaymentRequests(r);
        String filter = r.field("paid_status");
        if (!filter.isEmpty()) rows.removeIf(p -> p.get("PAID_STATUS").getAsString().equals(filter));
        JsonObject reply = StubServer.ok("", null);
        reply.add("result", page(rows, r.field("page"), r.field("length"), reply, "Total_Rec"));
        return reply;
    }

    /** Installers/initiatepayment: one PayU order for the unpaid requests whose ids are joined with '#'. */
    private JsonObject initiatePayment(Request r) {
        double amount = 0;
        List<JsonObject> own = ownPaymentRequests(r);
        for (String id : r.field("payment_id").split("#")) {
            JsonObject request = own.stream().filter(p -> p.get("ID").getAsString().equals(id)).findFirst()
                    .orElseThrow(() -> new StubServer.Fail("Payment request not found"));
            if (!"0".equals(request.get("PAID_STATUS").getAsString())) throw new StubServer.Fail("This request is already paid");
            amount += num(request, "AMOUNT");
        }
        JsonObject txn = transaction(r, "payment_request", amount, "Payment requests " + r.field("payment_id"));
        txn.addProperty("request_ids", r.field("payment_id"));
        return StubServer.ok("", request(txn));
    }

    /** Installers/generateinvoice: the request's invoice as a small PDF. */
    private StubServer.Download invoice(Request r) {
        JsonObject p = ownPaymentRequests(r).stream().filter(x -> x.get("ID").getAsString().equals(r.field("payment_id"))).findFirst()
                .orElseThrow(() -> new StubServer.Fail("Payment request not found"));
        return new StubServer.Download("Invoice_" + r.field("payment_id") + ".pdf", "application/pdf", pdf("Invoice " + p.get("INVOICE_NO").getAsString()
                + " " + p.get("MODULE_NAME").getAsString() + " PO " + p.get("P_O_NUMBER").getAsString() + " Amount " + p.get("AMOUNT").getAsString()
                + ("0".equals(p.get("PAID_STATUS").getAsString()) ? " Pending" : " Paid " + p.get("PAYMENT_REF_NO").getAsString())));
    }

    /** get-pending-milestone: the project's milestones still to be paid, with what is pending on each (PaymentMilestoneListResponse). */
    private JsonObject pendingMilestones(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        JsonArray rows = new JsonArray();
        for (JsonObject m : store.find("milestones", "project_id", project.get("id").getAsString())) {
            double pending = num(m, "amount") - received(m);
            if (m.get("is_completed").getAsInt() == 1 || m.get("wave_off").getAsInt() == 1 || pending <= 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", m.get("id").getAsString());
            row.add("milestone", m.get("milestone"));
            row.addProperty("amount", String.valueOf(pending));
            rows.add(row);
        }
        JsonObject reply = StubServer.ok("", rows);
        reply.addProperty("canEditAmount", 1);
        return reply;
    }

    /** PendingMilestone/addRequest: the installer asks the customer for the amount of the milestones whose ids are joined with '#'. */
    private JsonObject addRequest(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        if (!isInstaller(store.user(r))) throw new StubServer.Fail("Only the installer can raise a payment request");
        if (r.field("milestone_id").isEmpty()) throw new StubServer.Fail("Please select atleast one item.");
        if (r.field("request_name").isEmpty()) throw new StubServer.Fail("Please enter Request Name.");
        if (num(r.field("request_amount")) <= 0) throw new StubServer.Fail("Please enter Request Amount.");
        for (String id : r.field("milestone_id").split("#")) {
            if (store.find("milestones", "id", id).stream().noneMatch(m -> m.get("project_id").equals(project.get("id")))) {
                throw new StubServer.Fail("Milestone not found");
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", store.nextId("milestone_requests"));
        request.add("project_id", project.get("id"));
        request.addProperty("request_name", r.field("request_name"));
        request.addProperty("request_amount", String.format(Locale.US, "%.2f", num(r.field("request_amount"))));
        request.addProperty("milestone_ids", r.field("milestone_id"));
        request.addProperty("is_paid", "0");
        request.addProperty("created", LocalDate.now().toString());
        request.add("created_by", store.user(r).get("cus_id"));
        store.list("milestone_requests").add(request);
        return StubServer.ok("Payment request sent to the customer", null);
    }

    /** A milestone request of one of the user's projects, by id. */
    private JsonObject milestoneRequest(Request r) {
        for (JsonObject request : store.find("milestone_requests", "id", r.field("request_id"))) {
            project(r, request.get("project_id").getAsString());
            return request;
        }
        throw new StubServer.Fail("Payment request not found");
    }

    /** PendingMilestone/listRequest: the requests of the project (or of all the user's projects), searched by name, filtered by is_paid, paged. */
    private JsonObject listRequests(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : store.list("milestone_requests")) {
            JsonObject request = e.getAsJsonObject();
            String projectId = request.get("project_id").getAsString();
            if (!r.field("project_id").isEmpty() && !r.field("project_id").equals(projectId)) continue;
            try {
                project(r, projectId);
            } catch (StubServer.Fail notTheirs) {
                continue;
            }
            if (!r.field("is_paid").isEmpty() && !r.field("is_paid").equals(request.get("is_paid").getAsString())) continue;
            if (!request.get("request_name").getAsString().toLowerCase(Locale.ROOT).contains(r.field("search_keyword").toLowerCase(Locale.ROOT))) continue;
            JsonObject row = request.deepCopy();
            row.addProperty("type", request.get("created_by").equals(user.get("cus_id")) ? 1 : 0);
            rows.add(row);
        }
        JsonObject reply = StubServer.ok("", null);
        reply.add("result", page(rows, r.field("page"), r.field("length"), reply, "totalRequest"));
        return reply;
    }

    /** PendingMilestone/requestInformation: the request's summary lines (PaymentSummaryModel key/text). */
    private JsonObject requestInformation(Request r) {
        JsonObject request = milestoneRequest(r);
        JsonObject project = store.find("projects", "id", request.get("project_id").getAsString()).get(0);
        StringBuilder names = new StringBuilder();
        for (String id : request.get("milestone_ids").getAsString().split("#")) {
            for (JsonObject m : store.find("milestones", "id", id)) names.append(names.length() == 0 ? "" : ", ").append(m.get("milestone").getAsString());
        }
        JsonArray lines = new JsonArray();
        String[][] pairs = {{"Request", request.get("request_name").getAsString()}, {"Project", project.get("name").getAsString()},
                {"Milestones", names.toString()}, {"Amount", request.get("request_amount").getAsString()},
                {"Status", "1".equals(request.get("is_paid").getAsString()) ? "Paid" : "Pending"}};
        for (String[] pair : pairs) {
            JsonObject line = new JsonObject();
            line.addProperty("key", pair[0]);
            line.addProperty("text", pair[1]);
            lines.add(line);
        }
        return StubServer.ok("", lines);
    }

    /** PendingMilestone/requestPayment: the PayU order of an unpaid request, for the project's customer. */
    private JsonObject requestPayment(Request r) {
        JsonObject request = milestoneRequest(r);
        if (!"0".equals(request.get("is_paid").getAsString())) throw new StubServer.Fail("This request is already paid");
        JsonObject txn = transaction(r, "milestone_request", num(request, "request_amount"), request.get("request_name").getAsString());
        txn.add("request_id", request.get("id"));
        return StubServer.ok("", request(txn));
    }

    /** PendingMilestone/deleteRequest: an unpaid milestone request its installer raised, or an unpaid payment request of the installer, is removed. */
    private JsonObject deleteRequest(Request r) {
        JsonObject user = store.user(r);
        for (JsonObject request : store.find("milestone_requests", "id", r.field("request_id"))) {
            project(r, request.get("project_id").getAsString());
            if (!request.get("created_by").equals(user.get("cus_id")) || !"0".equals(request.get("is_paid").getAsString())) {
                throw new StubServer.Fail("This request can not be deleted");
            }
            store.list("milestone_requests").remove(request);
            return StubServer.ok("Payment request deleted", null);
        }
        for (JsonObject request : ownPaymentRequests(r)) {
            if (!request.get("ID").getAsString().equals(r.field("request_id"))) continue;
            if (!"0".equals(request.get("PAID_STATUS").getAsString())) throw new StubServer.Fail("This request can not be deleted");
            store.list("payment_requests").remove(request);
            return StubServer.ok("Payment request deleted", null);
        }
        throw new StubServer.Fail("Payment request not found");
    }

    private static String encode(JsonObject application) {
        return Base64.getEncoder().encodeToString(application.get("id").getAsString().getBytes(StandardCharsets.UTF_8));
    }

    /** The logged-in installer's applications, or the customer's (of the projects he holds). */
    private List<JsonObject> ownApplications(Request r) {
        JsonObject user = store.user(r);
        List<JsonObject> own = new java.util.ArrayList<>();
        for (JsonElement e : store.list("applications")) {
            JsonObject a = e.getAsJsonObject();
            boolean installer = isInstaller(user) && a.get("installer_id").getAsInt() == user.get("installer_id").getAsInt();
            boolean customer = store.find("projects", "id", a.get("project_id").getAsString()).stream()
                    .anyMatch(p -> p.get("customer_id").getAsInt() == user.get("cus_id").getAsInt());
            if (installer || customer) own.add(a);
        }
        return own;
    }

    /** One of the user's applications by its id or its encoded id. */
    private JsonObject ownApplication(Request r, String id) {
        for (JsonObject a : ownApplications(r)) {
            if (a.get("id").getAsString().equals(id) || encode(a).equals(id)) return a;
        }
        throw new StubServer.Fail("Application not found");
    }

    private String statusText(JsonObject application) {
        return optionText("application_statuses", application.get("application_status").getAsString());
    }

    /** ApplyOnlines/application_list_dropdown: the list filter's options (ApplicationFilterResponse). */
    private JsonObject applicationFilters(Request r) {
        JsonObject user = store.user(r);
        JsonObject filters = store.data.getAsJsonObject("dashboard_filters");
        JsonObject result = new JsonObject();
        result.add("application_status", store.list("application_statuses"));
        result.add("scheme_list", filters.get("schemeList"));
        result.add("projectType", filters.get("TypesOfProjects"));
        result.add("customertype", filters.get("categoryTypeList"));
        result.add("branchlist", filters.get("branchlist"));
        JsonArray coworkers = new JsonArray();
        for (JsonObject u : isInstaller(user) ? store.find("users", "installer_id", user.get("installer_id").getAsString()) : List.<JsonObject>of()) {
            JsonObject option = new JsonObject();
            option.add("id", u.get("cus_id"));
            option.add("text", u.get("name"));
            coworkers.add(option);
        }
        result.add("coworkerlist", coworkers);
        int installer = isInstaller(user) ? 1 : 0;
        for (String flag : new String[]{"show_branch_dropdown", "show_coworker_dropdown", "show_scheme_dropdown", "show_customertype_dropdown",
                "show_projectTtype_dropdown"}) result.addProperty(flag, installer);
        return StubServer.ok("", result);
    }

    /** ApplyOnlines/apply_online_listapi: the user's applications, searched by consumer no, filtered and paged (ApplicationItem list, page_count). */
    private JsonObject applicationList(Request r) {
        String[][] filters = {{"status", "application_status"}, {"customer_type", "category_id"}, {"created_by", "created_by"},
                {"branch_id", "branch_id"}, {"para_project_type_id", "project_type_id"}, {"scheme_id", "scheme_id"}};
        DateTimeFormatter form = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject a : ownApplications(r)) {
            if (!text(a, "consumer_no").toLowerCase(Locale.ROOT).contains(r.field("consumer_no").toLowerCase(Locale.ROOT))) continue;
            boolean match = true;
            for (String[] f : filters) match &= r.field(f[0]).isEmpty() || r.field(f[0]).equals(text(a, f[1]));
            LocalDate created = LocalDate.parse(text(a, "created_at"));
            if (!r.field("from_date").isEmpty()) match &= !created.isBefore(LocalDate.parse(r.field("from_date"), form));
            if (!r.field("to_date").isEmpty()) match &= !created.isAfter(LocalDate.parse(r.field("to_date"), form));
            if (!match) continue;
            JsonObject item = new JsonObject();
            item.addProperty("application_id", encode(a));
            item.add("application_no", a.get("application_no"));
            item.addProperty("customer_name", (text(a, "first_name") + " " + text(a, "last_name")).trim());
            item.add("consumer_no", a.get("consumer_no"));
            item.addProperty("status", statusText(a));
            item.add("created", a.get("created_at"));
            item.addProperty("is_edit", a.get("application_status").getAsInt() == 1 ? "1" : "0");
            rows.add(item);
        }
        JsonObject reply = StubServer.ok("", null);
        reply.add("result", page(rows, r.field("page"), r.field("length"), reply, "total"));
        return reply;
    }

    /** ApplyOnlines/view_api: the application's saved form, its summary and documents (MyApplicationDetailsResponse). */
    private JsonObject applicationDetails(Request r) {
        JsonObject a = ownApplication(r, r.field("application_form_id"));
        // a seeded document is the text of a small file this server keeps and serves from then on
        for (String key : DOCUMENTS) {
            if (!text(a, key).isEmpty() && !text(a, key).startsWith("http")) {
                a.addProperty(key, store.keep(new Request.Upload(key, key + "_" + a.get("id").getAsString() + ".pdf", pdf(text(a, key)))));
            }
        }
        JsonObject application = a.deepCopy();
        application.add("application_form_id", a.get("id"));
        JsonObject details = new JsonObject();
        details.add("project_id", a.get("project_id"));
        details.addProperty("installed_kw", (int) num(a, "capacity"));
        details.addProperty("extra_kw", num(a, "capacity") - (int) num(a, "capacity"));
        details.addProperty("name", (text(a, "first_name") + " " + text(a, "last_name")).trim());
        details.add("consumer_no", a.get("consumer_no"));
        details.add("application_no", a.get("application_no"));
        details.add("discom_name", a.get("discom_name"));
        details.addProperty("status", statusText(a));
        details.addProperty("same_address", text(a, "same_as_address"));
        details.addProperty("address", text(a, "address_line1") + ", " + text(a, "city") + " " + text(a, "pincode"));
        String[][] documents = {{"profile_image", "profile_photo"}, {"recent_bill", "electricity_bill"}, {"pan_card", "pan_card"},
                {"aadhar_card", "aadhaar_card"}, {"caste_certificate", "caste_certificate"}, {"file_board", "premises_document"}};
        for (String[] d : documents) details.addProperty(d[0], text(a, d[1]));
        JsonArray others = new JsonArray();
        for (int n = 1; n <= 3; n++) {
            if (text(a, "other_doc" + n + "_path").isEmpty()) continue;
            JsonObject other = new JsonObject();
            other.addProperty("id", n);
            other.addProperty("title", text(a, "other_doc" + n + "_name"));
            other.addProperty("name", text(a, "other_doc" + n + "_name"));
            other.addProperty("path", text(a, "other_doc" + n + "_path"));
            others.add(other);
        }
        JsonObject result = new JsonObject();
        result.add("application", application);
        result.add("details", details);
        result.add("other_documents", others);
        result.addProperty("title", text(a, "application_no"));
        return StubServer.ok("", result);
    }

    /** payutransfer/payumoney_app: the PayU order of the application's fee, while it is unpaid. */
    private JsonObject applicationPayment(Request r) {
        JsonObject a = ownApplication(r, r.field("application_form_id"));
        if (a.get("payment_status").getAsInt() == 1) throw new StubServer.Fail("The application fee is already paid");
        JsonObject txn = transaction(r, "application_fee", num(a, "fee"), "Application fee " + text(a, "application_no"));
        txn.add("application_id", a.get("id"));
        return StubServer.ok("", request(txn));
    }

    /** projects/getprojectdetail: what the application form needs of the project (ProjectDetailsResponse). */
    private JsonObject applyProjectDetails(Request r) {
        JsonObject project = project(r, r.field("proj_id"));
        JsonObject apply = store.data.getAsJsonObject("apply_online");
        JsonObject projectData = new JsonObject();
        int formType = 0;
        for (JsonElement c : apply.getAsJsonArray("bill_category")) {
            if (c.getAsJsonObject().get("text").getAsString().equals(text(project, "category"))) formType = c.getAsJsonObject().get("id").getAsInt();
        }
        projectData.addProperty("form_type", formType);
        projectData.add("address", project.get("address"));
        projectData.add("state", project.get("state_name"));
        projectData.add("pincode", project.get("pincode"));
        projectData.addProperty("locality_code", text(project, "city"));
        projectData.addProperty("sub_locality_code", text(project, "taluka"));
        JsonObject customer = new JsonObject();
        customer.add("name", project.get("customer_name"));
        customer.add("email", project.get("customer_email"));
        customer.add("mobile", project.get("customer_mobile"));
        JsonArray installers = new JsonArray();
        for (JsonObject u : store.find("users", "installer_id", project.get("installer_id").getAsString())) {
            JsonObject installer = new JsonObject();
            installer.addProperty("id", project.get("installer_id").getAsString());
            installer.add("installer_name", u.get("installer_name"));
            installer.add("email", u.get("email"));
            installer.add("contact", u.get("mobile"));
            installers.add(installer);
            break;
        }
        JsonObject result = new JsonObject();
        result.add("projectData", projectData);
        result.add("customerData", customer);
        result.add("installerData", installers);
        result.add("bill_category", apply.get("bill_category"));
        result.add("discoms", apply.get("discoms"));
        JsonArray districts = new JsonArray();
        for (JsonElement d : apply.getAsJsonArray("districts")) {
            if (d.getAsJsonObject().get("state_id").getAsString().equals(text(project, "state_id"))) districts.add(d);
        }
        result.add("district", districts);
        result.addProperty("fetchButtonDisp", 1);
        // the installer is picked on the form only where the logged-in user is not the project's installer
        result.addProperty("installerDropdown", isInstaller(store.user(r)) ? 0 : 1);
        result.addProperty("displayApplyOnline", 1);
        return StubServer.ok("", result);
    }

    /** ApplyOnlines/getInstallerGuvnlList: the installers to pick, searched by name and paged (InstallerResponse). */
    private JsonObject installerList(Request r) {
        store.user(r);
        List<JsonObject> rows = new java.util.ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!isInstaller(u) || !seen.add(u.get("installer_id").getAsString())) continue;
            if (!text(u, "installer_name").toLowerCase(Locale.ROOT).contains(r.field("search_keyword").toLowerCase(Locale.ROOT))) continue;
            JsonObject installer = new JsonObject();
            installer.add("id", u.get("installer_id"));
            installer.add("installer_name", u.get("installer_name"));
            installer.add("email", u.get("email"));
            installer.add("mobile", u.get("mobile"));
            rows.add(installer);
        }
        JsonObject reply = StubServer.ok("", null);
        reply.add("result", page(rows, r.field("page"), r.field("limit"), reply, "totalInstllers"));
        reply.addProperty("limit", r.field("limit"));
        reply.addProperty("CurrentPage", r.field("page"));
        return reply;
    }

    /** application/fetchConsumerData: the discom's consumer record by consumer no (and T-No for the discoms that use one). */
    private JsonObject consumerData(Request r) {
        store.user(r);
        JsonObject found = null;
        for (JsonElement e : store.data.getAsJsonObject("apply_online").getAsJsonArray("consumers")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "discom").equals(r.field("discom")) && text(c, "consumer_no").equalsIgnoreCase(r.field("consumer_no"))
                    && text(c, "t_no").equalsIgnoreCase(r.field("tno"))) found = c;
        }
        JsonObject consumer = found == null ? new JsonObject() : found.deepCopy();
        consumer.addProperty("first_name", text(consumer, "first_name"));
        consumer.addProperty("api_consumer_no", r.field("consumer_no"));
        consumer.addProperty("success", found == null ? "0" : "1");
        consumer.addProperty("response_msg", found == null ? "No consumer found with this consumer number" : "Consumer found");
        JsonObject result = new JsonObject();
        result.addProperty("type", found == null ? "fail" : "ok");
        result.add("msg", consumer.get("response_msg"));
        result.add("result", consumer);
        return StubServer.ok("", result);
    }

    /** ApplyOnlines/paymentfeebycapacity: the application fee of the slab the PV capacity falls in, with GST (PaymentFeeByCapacity, under data). */
    private JsonObject feeByCapacity(Request r) {
        store.user(r);
        JsonObject reply = StubServer.ok("", null);
        reply.add("data", fee(r.field("capacity")));
        return reply;
    }

    private JsonObject fee(String capacityText) {
        double capacity = num(capacityText);
        if (capacity <= 0) throw new StubServer.Fail("Please enter PV capacity");
        JsonObject apply = store.data.getAsJsonObject("apply_online");
        double fee = 0;
        for (JsonElement e : apply.getAsJsonArray("fees")) {
            if (capacity <= num(e.getAsJsonObject(), "max_kw")) {
                fee = num(e.getAsJsonObject(), "fee");
                break;
            }
        }
        double gst = fee * num(apply, "gst") / 100;
        JsonObject data = new JsonObject();
        data.addProperty("capacity", capacityText);
        data.addProperty("fee", String.format(Locale.US, "%.2f", fee));
        data.addProperty("gst", String.format(Locale.US, "%.2f", gst));
        data.addProperty("total", String.format(Locale.US, "%.2f", fee + gst));
        return data;
    }

    /** Application/addApplication: checks the form; the answer's own type says whether it may be saved (SubmitApplyOnlineResponse). */
    private JsonObject checkApplication(Request r) {
        project(r, r.field("project_id"));
        JsonArray errors = new JsonArray();
        String[][] required = {{"consumer_no", "Consumer number is required"}, {"discom_id", "Discom is required"},
                {"first_name", "First name is required"}, {"last_name", "Last name is required"},
                {"consumer_mobile", "Consumer mobile is required"}, {"pv_capacity", "PV capacity is required"}};
        for (String[] field : required) {
            if (r.field(field[0]).isEmpty() || r.field(field[0]).equals("-1")) errors.add(field[1]);
        }
        for (JsonElement e : store.list("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (text(a, "consumer_no").equalsIgnoreCase(r.field("consumer_no")) && !a.get("id").getAsString().equals(r.field("application_form_id"))) {
                errors.add("An application for consumer number " + r.field("consumer_no") + " already exists");
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("type", errors.isEmpty() ? "ok" : "fail");
        result.addProperty("msg", errors.isEmpty() ? "Application details are valid" : "Please correct the application");
        result.add("error_data", errors);
        return StubServer.ok("", result);
    }

    /** ApplyOnlines/app_save: saves the form as a new application (form id 0) or over the user's own; answers its ids (FinalizeApplyOnlineResponse). */
    private JsonObject saveApplication(Request r) {
        JsonObject project = project(r, r.field("project_id"));
        JsonObject user = store.user(r);
        JsonObject a;
        String formId = r.field("application_form_id");
        if (formId.isEmpty() || formId.equals("0")) {
            a = new JsonObject();
            int id = Math.max(store.nextId("applications"), 601);
            a.addProperty("id", id);
            a.addProperty("application_no", "GJ/SR/" + LocalDate.now().getYear() + "/" + id);
            a.add("installer_id", project.get("installer_id"));
            a.add("created_by", user.get("cus_id"));
            a.addProperty("application_status", 1);
            a.addProperty("created_at", LocalDate.now().toString());
            a.addProperty("payment_status", 0);
            store.list("applications").add(a);
        } else {
            a = ownApplication(r, formId);
        }
        for (Map.Entry<String, String> field : r.fields.entrySet()) {
            // stored documents keep their URL; new ones come with uploadAplicationDoc
            if (DOCUMENTS.contains(field.getKey()) || field.getKey().equals("latest_electricity_bill")) continue;
            a.addProperty(field.getKey(), field.getValue());
        }
        a.add("project_id", project.get("id"));
        a.addProperty("capacity", r.field("pv_capacity"));
        a.addProperty("category_id", r.field("form_type").equals("3001") ? 1 : 2);
        a.add("fee", fee(r.field("pv_capacity")).get("total"));
        JsonObject reply = StubServer.ok("Application saved successfully", null);
        reply.add("application_id", a.get("id"));
        reply.addProperty("encoded_application_id", encode(a));
        reply.addProperty("token", r.token);
        return reply;
    }

    /** ApplyOnlines/uploadAplicationDoc: the application's new documents, kept and served by this server. */
    private JsonObject applicationDocuments(Request r) {
        JsonObject a = ownApplication(r, r.field("application_form_id"));
        if (r.files.isEmpty()) throw new StubServer.Fail("Please select a document");
        for (Request.Upload upload : r.files) {
            if (DOCUMENTS.contains(upload.field())) a.addProperty(upload.field(), store.keep(upload));
        }
        return StubServer.ok("Documents uploaded successfully", null);
    }

    /** The application's stages: each status up to its own is done (StageList). */
    private JsonArray stages(JsonObject application) {
        JsonArray stages = new JsonArray();
        for (JsonElement e : store.list("application_statuses")) {
            JsonObject stage = new JsonObject();
            stage.add("stage_no", e.getAsJsonObject().get("id"));
            stage.add("stage_title", e.getAsJsonObject().get("text"));
            stage.addProperty("stage_flag", e.getAsJsonObject().get("id").getAsInt() <= application.get("application_status").getAsInt() ? 1 : 0);
            stages.add(stage);
        }
        return stages;
    }

    /** Customers/trackapplication: the application whose numbers and consumer mobile all match (TrackApplicationDetail). */
    private JsonObject trackApplication(Request r) {
        for (JsonElement e : store.list("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (!text(a, "application_no").equalsIgnoreCase(r.field("application_no")) || !text(a, "consumer_no").equalsIgnoreCase(r.field("consumer_no"))
                    || !text(a, "consumer_mobile").equals(r.field("mobile_no"))) continue;
            JsonArray stages = stages(a);
            // the server's order is by date of change, not by stage number
            JsonArray shuffled = new JsonArray();
            for (int i = stages.size() - 1; i >= 0; i--) shuffled.add(stages.get(i));
            JsonArray info = new JsonArray();
            String[][] lines = {{"Application No", text(a, "application_no")}, {"Consumer No", text(a, "consumer_no")},
                    {"Discom", text(a, "discom_name")}, {"PV Capacity", text(a, "capacity") + " kW"}, {"Status", statusText(a)}};
            for (String[] line : lines) {
                JsonObject item = new JsonObject();
                item.addProperty("title", line[0]);
                item.addProperty("message", line[1]);
                info.add(item);
            }
            JsonArray comments = a.has("comments") ? a.getAsJsonArray("comments") : new JsonArray();
            JsonObject result = new JsonObject();
            result.add("stages", shuffled);
            result.addProperty("consumer_name", (text(a, "first_name") + " " + text(a, "last_name")).trim());
            result.add("application_data", info);
            result.add("all_comments", comments);
            result.add("last_comment", comments.isEmpty() ? new JsonObject() : comments.get(comments.size() - 1));
            result.addProperty("application_id", encode(a));
            return StubServer.ok("", result);
        }
        throw new StubServer.Fail("No application found for these details");
    }

    /** Application/fetchQRCodeDetails: the numbers of the application whose code was scanned, in an inner envelope. */
    private JsonObject qrCodeDetails(Request r) {
        JsonObject inner = new JsonObject();
        for (JsonElement e : store.list("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (!text(a, "qr_code").isEmpty() && text(a, "qr_code").equals(r.field("application_id"))) {
                JsonObject detail = new JsonObject();
                detail.add("application_no", a.get("application_no"));
                detail.add("consumer_no", a.get("consumer_no"));
                detail.add("mobile_no", a.get("consumer_mobile"));
                inner.addProperty("type", "ok");
                inner.addProperty("msg", "");
                inner.add("result", detail);
                return StubServer.ok("", inner);
            }
        }
        inner.addProperty("type", "fail");
        inner.addProperty("msg", "This code is not of an application");
        return StubServer.ok("", inner);
    }

    /** procurement/challandetails: the project's dispatches, each with its delivery challan and gate pass URL where issued (ChallanModel). */
    private JsonObject challans(Request r) {
        JsonObject project = project(r, r.field("projectid"));
        JsonArray rows = new JsonArray();
        for (JsonObject c : store.find("challans", "project_id", project.get("id").getAsString())) {
            JsonObject row = c.deepCopy();
            for (String kind : new String[]{"delivery_challan", "gate_pass"}) {
                boolean issued = "1".equals(text(c, kind + "_status"));
                row.addProperty(kind + "_url", issued ? store.baseUrl + "challans/" + c.get("id").getAsString() + "/" + kind + ".pdf" : "");
            }
            rows.add(row);
        }
        return StubServer.ok("", rows);
    }

    /** challans/{id}/{delivery_challan|gate_pass}.pdf: an issued document of a dispatch, as a small PDF. */
    private StubServer.Download challanFile(Request r) {
        String[] parts = r.path.split("/");
        String kind = parts.length == 3 ? parts[2].replace(".pdf", "") : "";
        List<JsonObject> found = parts.length == 3 ? store.find("challans", "id", parts[1]) : List.of();
        if (found.isEmpty() || !"1".equals(text(found.get(0), kind + "_status"))) throw new StubServer.Fail("File not found");
        JsonObject c = found.get(0);
        return new StubServer.Download(parts[2], "application/pdf", pdf((kind.equals("gate_pass") ? "Gate pass " : "Delivery challan ")
                + text(c, "challan_no") + " project " + text(c, "project_id") + " " + text(c, "items")));
    }

    /** installers/plandetails: the plan's price per user and month, its user range and the durations (PlanDetailResponse, top level). */
    private JsonObject planDetails(Request r) {
        store.user(r);
        JsonObject subscription = store.data.getAsJsonObject("subscription");
        JsonObject reply = StubServer.ok("", null);
        reply.add("duration", subscription.get("durations"));
        reply.add("plan", subscription.get("plan"));
        return reply;
    }

    /** InstallerUsers/getpaidcustomerlist: the installer's paid users whose subscription can be renewed (CoWorker). */
    private JsonObject paidUsers(Request r) {
        JsonObject user = store.user(r);
        return StubServer.ok("", isInstaller(user) ? store.find("paid_users", "installer_id", user.get("installer_id").getAsString()) : List.of());
    }

    /** The plan's price for a duration (by id) and a number of users, less the promo code's discount; fails for an unknown code. */
    private double[] price(String durationId, int users, String code) {
        JsonObject subscription = store.data.getAsJsonObject("subscription");
        List<JsonObject> durations = new java.util.ArrayList<>();
        for (JsonElement d : subscription.getAsJsonArray("durations")) {
            if (d.getAsJsonObject().get("id").getAsString().equals(durationId)) durations.add(d.getAsJsonObject());
        }
        if (durations.isEmpty()) throw new StubServer.Fail("Please select duration.");
        if (users <= 0) throw new StubServer.Fail("Please select users.");
        double total = num(subscription.getAsJsonObject("plan"), "plan_price") * num(durations.get(0), "value") * users;
        double discount = 0;
        if (!code.isEmpty()) {
            JsonObject coupon = find(subscription.getAsJsonArray("coupons"), "code", code.toUpperCase(Locale.ROOT));
            if (coupon == null) throw new StubServer.Fail("Invalid promo code");
            discount = total * num(coupon, "percent") / 100;
        }
        return new double[]{total, discount, num(durations.get(0), "value")};
    }

    /** The paid users of the installer by ids joined with '#'. */
    private List<JsonObject> renewedUsers(Request r, String ids) {
        JsonObject user = store.user(r);
        List<JsonObject> users = new java.util.ArrayList<>();
        for (String id : ids.split("#")) {
            JsonObject paid = store.find("paid_users", "id", id).stream().filter(u -> u.get("installer_id").equals(user.get("installer_id")))
                    .findFirst().orElseThrow(() -> new StubServer.Fail("Please select users."));
            users.add(paid);
        }
        return users;
    }

    /** installers/fetchcoupenamount: what the promo code takes off the price (CouponResultModel). */
    private JsonObject couponAmount(Request r) {
        int users = r.field("customerid").isEmpty() ? (int) num(r.field("num_of_user")) : renewedUsers(r, r.field("customerid")).size();
        double[] price = price(r.field("duration"), users, r.field("dis_code"));
        JsonObject result = new JsonObject();
        result.addProperty("total_Amount", price[0]);
        result.addProperty("discount", price[1]);
        result.addProperty("paid_amount", price[0] - price[1]);
        return StubServer.ok("Promo code applied", result);
    }

    /** The "payment" answer: the payment is due, its details (UpgradeAccountResponse) go to the PayU step. */
    private JsonObject paymentDue(Request r, double amount, int users) {
        JsonObject user = store.user(r);
        JsonObject result = new JsonObject();
        result.add("ins_id", user.get("cus_id"));
        result.addProperty("ins_Encode_id", Base64.getEncoder().encodeToString(user.get("cus_id").getAsString().getBytes(StandardCharsets.UTF_8)));
        result.addProperty("amount_paid", (int) Math.round(amount));
        result.addProperty("no_of_users", users);
        result.addProperty("duration", r.field("duration"));
        result.addProperty("coupan_code", r.field("dis_code"));
        JsonObject reply = StubServer.ok("Please complete the payment", result);
        reply.addProperty("type", "payment");
        return reply;
    }

    /** customers/renewCustomerSubscription: renewing the chosen paid users; free (ok) when the promo covers it, else the payment is due. */
    private JsonObject renewSubscription(Request r) {
        List<JsonObject> users = renewedUsers(r, r.field("customerid"));
        double[] price = price(r.field("duration"), users.size(), r.field("dis_code"));
        if (price[0] - price[1] <= 0) {
            for (JsonObject u : users) extend(u, (int) price[2]);
            return StubServer.ok("Subscription renewed", null);
        }
        return paymentDue(r, price[0] - price[1], users.size());
    }

    /** installers/professionalVersionRegistration: the professional version for the user's company; by link code, or priced by users and duration. */
    private JsonObject professionalRegistration(Request r) {
        JsonObject user = store.user(r);
        if (!r.field("code").isEmpty()) {
            JsonObject link = find(store.data.getAsJsonObject("subscription").getAsJsonArray("links"), "code", r.field("code"));
            if (link == null) throw new StubServer.Fail("Invalid registration link");
            user.addProperty("paid_member", true);
            return StubServer.ok("Your professional version is active", null);
        }
        int users = (int) num(r.field("num_of_user"));
        double[] price = price(r.field("duration"), users, r.field("dis_code"));
        // a company picked from installers/companylist comes by its installer id, a new one by its name
        String company = r.field("company_id").isEmpty() ? r.field("company_name") : store.find("users", "installer_id", r.field("company_id")).stream()
                .filter(PaymentPaths::isInstaller).map(u -> text(u, "installer_name")).findFirst().orElseThrow(() -> new StubServer.Fail("Company not found"));
        user.addProperty("company_name", company.isEmpty() ? text(user, "name") : company);
        if (price[0] - price[1] <= 0) {
            user.addProperty("paid_member", true);
            return StubServer.ok("Your professional version is active", null);
        }
        return paymentDue(r, price[0] - price[1], users);
    }

    /** Payutransfer/payumoney_customer_installer: the PayU order of a renewal of the chosen paid users. */
    private JsonObject renewalPayment(Request r) {
        List<JsonObject> users = renewedUsers(r, r.field("customerid"));
        double[] price = price(r.field("duration"), users.size(), r.field("dis_code"));
        JsonObject txn = transaction(r, "renewal", price[0] - price[1], "Subscription renewal for " + users.size() + " users");
        txn.addProperty("user_ids", r.field("customerid"));
        txn.addProperty("months", (int) price[2]);
        return StubServer.ok("", request(txn));
    }

    /** Payutransfer/payumoney_installer_upgrade: the PayU order of the professional version for a number of users. */
    private JsonObject upgradePayment(Request r) {
        String code = r.field("dis_code").isEmpty() ? r.field("coupan_code") : r.field("dis_code");
        double[] price = price(r.field("duration"), (int) num(r.field("num_of_user")), code);
        JsonObject txn = transaction(r, "upgrade", price[0] - price[1], "Professional version for " + r.field("num_of_user") + " users");
        return StubServer.ok("", request(txn));
    }

    private static void extend(JsonObject paidUser, int months) {
        LocalDate end = LocalDate.parse(paidUser.get("subscription_end").getAsString());
        paidUser.addProperty("subscription_end", end.plusMonths(months).toString());
    }

    /** installers/companylist: the registered installer companies whose name holds the query (FilterOption). */
    private JsonObject companyList(Request r) {
        store.user(r);
        JsonArray companies = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!isInstaller(u) || !seen.add(u.get("installer_id").getAsString())) continue;
            if (!text(u, "installer_name").toLowerCase(Locale.ROOT).contains(r.field("query").toLowerCase(Locale.ROOT))) continue;
            JsonObject option = new JsonObject();
            option.add("id", u.get("installer_id"));
            option.add("text", u.get("installer_name"));
            companies.add(option);
        }
        return StubServer.ok("", companies);
    }

    /** A new PayU transaction of the logged-in user, kept unpaid ("payu_transactions"); only a test's own call sets one paid. */
    private JsonObject transaction(Request r, String kind, double amount, String productInfo) {
        JsonObject user = store.user(r);
        JsonObject txn = new JsonObject();
        txn.addProperty("txnid", "TXN" + (100000 + store.list("payu_transactions").size() + 1));
        txn.addProperty("kind", kind);
        txn.addProperty("amount", String.format(Locale.US, "%.2f", amount));
        txn.addProperty("productinfo", productInfo);
        txn.add("firstname", user.get("name"));
        txn.add("email", user.get("email"));
        txn.add("phone", user.get("mobile"));
        txn.add("user_id", user.get("cus_id"));
        txn.addProperty("status", "pending");
        txn.addProperty("paid_by_test", false);
        store.list("payu_transactions").add(txn);
        return txn;
    }

    /** The PaymentRequest the app posts to the checkout page. */
    private JsonObject request(JsonObject txn) {
        JsonObject request = new JsonObject();
        for (String key : new String[]{"txnid", "amount", "productinfo", "firstname", "email", "phone"}) request.add(key, txn.get(key));
        request.addProperty("surl", store.baseUrl + "payu/checkout/success");
        request.addProperty("furl", store.baseUrl + "payu/checkout/failure");
        request.addProperty("curl", store.baseUrl + "payu/checkout/cancel");
        request.add("udf1", txn.get("kind"));
        for (String udf : new String[]{"udf2", "udf3", "udf4", "udf5"}) request.addProperty(udf, "");
        return request;
    }

    /**
     * The PayU checkout page the app's web view posts to: checks the key and the SHA-512 hash, then answers a page that
     * calls the app's bridge: Android.onFailure (unpaid) unless a test has set the transaction paid, when the payment
     * is recorded and Android.onSuccess gets {"status":"success",...}.
     */
    private StubServer.Download checkout(Request r) {
        JsonObject payu = store.data.getAsJsonObject("payu");
        List<JsonObject> found = store.find("payu_transactions", "txnid", r.field("txnid"));
        String outcome;
        JsonObject answer = new JsonObject();
        answer.addProperty("txnid", r.field("txnid"));
        answer.addProperty("amount", r.field("amount"));
        String expected = sha512(String.join("|", r.field("key"), r.field("txnid"), r.field("amount"), r.field("productinfo"),
                r.field("firstname"), r.field("email"), r.field("udf1"), r.field("udf2"), r.field("udf3"), r.field("udf4"), r.field("udf5"),
                "", "", "", "", "", payu.get("merchant_salt").getAsString()));
        if (!payu.get("merchant_key").getAsString().equals(r.field("key")) || !expected.equals(r.field("hash"))) {
            answer.addProperty("status", "failure");
            answer.addProperty("error_Message", "Invalid hash");
            outcome = "onFailure";
        } else if (found.isEmpty() || !found.get(0).get("amount").getAsString().equals(r.field("amount"))) {
            answer.addProperty("status", "failure");
            answer.addProperty("error_Message", "Unknown transaction");
            outcome = "onFailure";
        } else if (!found.get(0).get("paid_by_test").getAsBoolean() || !"pending".equals(found.get(0).get("status").getAsString())) {
            answer.addProperty("status", "failure");
            answer.addProperty("error_Message", "Payment not completed");
            outcome = "onFailure";
        } else {
            record(found.get(0));
            answer.addProperty("status", "success");
            // The mihpayid is just MP followed by the txnid rather than an id assigned by the
            // gateway, and the answer carries no hash, unlike PayU, whose result includes a hash
            // of the response fields for the merchant to verify.
            answer.addProperty("mihpayid", "MP" + found.get(0).get("txnid").getAsString());
            outcome = "onSuccess";
        }
        // The result goes to the web view's Android bridge through an inline script, and the surl,
        // furl and curl that request() sends are never used, unlike PayU, which returns the
        // payer's browser to the success or failure URL with the result fields posted to it.
        String page = "<html><body><p>" + answer.get("status").getAsString() + "</p><script>Android." + outcome + "('"
                + StubServer.GSON.toJson(answer) + "');</script></body></html>";
        return new StubServer.Download("checkout.html", "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A paid transaction: marked paid and recorded where its kind keeps payments. */
    private void record(JsonObject txn) {
        txn.addProperty("status", "success");
        switch (txn.get("kind").getAsString()) {
            case "project_payment" -> addPayment(txn, txn.get("project_id"), String.format(Locale.US, "%.2f", num(txn, "base_amount")), txn.get("payment_mode").getAsString());
            case "payment_request" -> {
                for (String id : txn.get("request_ids").getAsString().split("#")) {
                    JsonObject request = store.find("payment_requests", "ID", id).get(0);
                    request.addProperty("PAID_STATUS", "1");
                    request.addProperty("PAYMENT_MODE", "PayU");
                    request.add("PAYMENT_REF_NO", txn.get("txnid"));
                }
            }
            case "milestone_request" -> {
                JsonObject request = store.find("milestone_requests", "id", txn.get("request_id").getAsString()).get(0);
                request.addProperty("is_paid", "1");
                addPayment(txn, request.get("project_id"), request.get("request_amount").getAsString(), "PayU");
            }
            case "renewal" -> {
                for (String id : txn.get("user_ids").getAsString().split("#")) extend(store.find("paid_users", "id", id).get(0), txn.get("months").getAsInt());
            }
            case "upgrade" -> store.find("users", "cus_id", txn.get("user_id").getAsString()).get(0).addProperty("paid_member", true);
            case "application_fee" -> store.find("applications", "id", txn.get("application_id").getAsString()).get(0).addProperty("payment_status", 1);
            default -> {
            }
        }
    }

    /** A project's payment, as the history lists it ("payments"). */
    private void addPayment(JsonObject txn, JsonElement projectId, String amount, String mode) {
        JsonObject payment = new JsonObject();
        payment.addProperty("id", store.nextId("payments"));
        payment.add("project_id", projectId);
        payment.add("txn_id", txn.get("txnid"));
        payment.addProperty("amount", amount);
        payment.addProperty("payment_mode", mode);
        payment.addProperty("payment_date", LocalDate.now().toString());
        payment.addProperty("status", "Success");
        store.list("payments").add(payment);
    }

    private static String sha512(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
