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
        String today = LocalDate.now().toString();
        switch (txn.get("kind").getAsString()) {
            case "project_payment" -> {
                JsonObject payment = new JsonObject();
                payment.addProperty("id", store.nextId("payments"));
                payment.add("project_id", txn.get("project_id"));
                payment.add("txn_id", txn.get("txnid"));
                payment.addProperty("amount", String.format(Locale.US, "%.2f", num(txn, "base_amount")));
                payment.add("payment_mode", txn.get("payment_mode"));
                payment.addProperty("payment_date", today);
                payment.addProperty("status", "Success");
                store.list("payments").add(payment);
            }
            default -> {
            }
        }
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
