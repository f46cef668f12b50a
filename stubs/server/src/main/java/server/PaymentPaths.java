package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/**
 * The app's server replacement: the payment, application and challan paths (part P7).
 * Milestones ("milestones", each with its "receipts"), the projects' payment plans ("payment_plans"),
 * payment requests, payments, applications and challans are kept in the seed's lists of those names.
 */
final class PaymentPaths {
    private final Store store;

    PaymentPaths(Store store) {
        this.store = store;
        // The login data's payment settings: the merchant's key and salt, and this server's checkout page.
        JsonObject payu = store.data.getAsJsonObject("payu");
        for (JsonElement user : store.list("users")) {
            user.getAsJsonObject().add("merchant_key", payu.get("merchant_key"));
            user.getAsJsonObject().add("merchant_salt", payu.get("merchant_salt"));
            user.getAsJsonObject().addProperty("payumoneyurl", store.baseUrl + "payu/checkout");
        }
    }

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
        for (JsonObject m : store.find("milestones", "project_id", project.get("id").getAsString())) {
            double received = received(m);
            double pending = m.get("is_completed").getAsInt() == 1 || m.get("wave_off").getAsInt() == 1 ? 0 : num(m, "amount") - received;
            planned += num(m, "amount");
            receivedAll += received;
            pendingAll += pending;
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
    private static JsonArray page(List<JsonObject> rows, Request r, JsonObject reply, String countKey) {
        int length = r.field("length").isEmpty() ? 10 : Integer.parseInt(r.field("length"));
        int page = r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page"));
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
        reply.add("result", page(rows, r, reply, "Total_Rec"));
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

    /** A one-page PDF that shows one line of text. */
    static byte[] pdf(String line) {
        String text = "BT /F1 12 Tf 40 780 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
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
        reply.add("result", page(rows, r, reply, "totalRequest"));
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
            answer.addProperty("mihpayid", "MP" + found.get(0).get("txnid").getAsString());
            outcome = "onSuccess";
        }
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
