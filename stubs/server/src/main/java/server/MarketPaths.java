package server;

import static server.Reports.pdf;
import static server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The app's server replacement: the marketplace, installer and complaint paths. Its lists:
 * categories, products, carts (one per user: id, user_id, items), enquiry_form (sections, a section
 * with a category_id only for that category), market_cities, marketplace_statuses,
 * marketplace_enquiries; installers, installer_queries and consumer_projects (the
 * projects a customer linked through "find my project"); complaint_subjects, service_coworkers and
 * complaints. Projects are ProjectPaths' canonical records.
 */
final class MarketPaths {
    private static final int PAGE_SIZE = 10;
    private final Store store;
    /** The mobile each session (by token) verified with the OTP sent during its enquiry. */
    private final Map<String, String> enquiryMobiles = new ConcurrentHashMap<>();

    MarketPaths(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.route("Marketplace/marketPlaceCategoryList", r -> StubServer.ok("", guest(r, store.list("categories"))));
        server.route("Marketplace/bestSellingProductList", r -> StubServer.ok("", guest(r, products(p -> p.get("best_seller").getAsInt() == 1))));
        server.route("Marketplace/marketplaceCategoryWiseProductData", this::categoryProducts);
        server.route("Marketplace/globalSearchProductData", this::searchProducts);
        server.route("Marketplace/productFilterSetting", this::productFilters);
        server.route("Marketplace/productDetail", this::productDetail);
        server.route("MarketplaceCart/cartDetail", this::cartDetail);
        server.route("MarketplaceCart/manageCartData", this::manageCart);
        server.route("MarketplaceCart/removeCartData", this::removeCartItem);
        server.route("Marketplace/enquiryFormConfiguration", this::enquiryForm);
        server.route("Marketplace/getStateWiseCityList", r -> StubServer.ok("", rows(guest(r, "market_cities"), "state_id", r.required("state_id", "Please select state"))));
        server.route("Marketplace/saveEnquiryFormData", this::saveEnquiry);
        server.route("Marketplace/resendOtpDuringEnquiry", this::resendEnquiryOtp);
        server.route("Marketplace/otpVerificationDuringEnquiry", this::verifyEnquiryOtp);
        server.route("customers/login", this::customerLogin);
        server.route("Marketplace/updateCustomerDataFromEnquiry", this::updateCustomer);
        server.route("Marketplace/enquiryListFilterData", this::enquiryFilters);
        server.route("Marketplace/userWiseEnquiryList", this::userEnquiries);
        server.route("MarketplaceEnquiryDetail/enquiryDetailData", this::enquiryDetail);
        server.routeFile("MarketplaceFiles", this::enquiryFile);
        server.route("installers/getinstallerlist", r -> installerPage(r, i -> true));
        server.route("installers/searchinstaller", r -> installerPage(r, i -> has(i, "name", r.field("installer_name"))));
        server.route("installers/getprojectfindinstallerlist", this::projectFindInstallers);
        server.route("installers/getprojectinstallers", this::projectInstallers);
        server.route("installers/sendquery", this::sendQuery);
        server.route("find-installer-reference", this::findByReferCode);
        server.route("connect-installer-reference", this::connectInstaller);
        server.route("disconnect-installer", this::disconnectInstaller);
        server.route("customers/findmyproject", this::findMyProject);
        server.route("customers/mapconsumerwithProject", this::mapConsumerProjects);
        server.route("Tickets/getSubjectList", r -> StubServer.ok("", guest(r, store.list("complaint_subjects"))));
        server.route("Tickets/getTicketList", this::ticketList);
        server.route("Tickets/generateTicket", this::generateTicket);
        server.route("Tickets/ticketHistory", this::ticketHistory);
        server.route("Tickets/replayTicket", this::replyTicket);
        server.route("Tickets/sendcloseticketotp", this::sendCloseTicketOtp);
        server.route("Tickets/closeTicket", r -> closeTicket(r, true));
        server.route("Tickets/closedTicketSupper", r -> closeTicket(r, false));
        server.route("Tickets/deletecomplainticket", this::deleteTicket);
        server.route("tickets/servicecoworkerlist", this::coworkers);
        server.route("tickets/assignticket", this::assignTicket);
    }

    // ---- catalogue -------------------------------------------------------------------------

    /** Checks the token (a guest has one too) and hands back the value. */
    private <T> T guest(Request r, T value) {
        store.session(r);
        return value;
    }

    /** Products (CartItem keys, with their category's name) that pass the test. */
    private JsonArray products(Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!test.test(p)) continue;
            JsonObject item = p.deepCopy();
            item.addProperty("category_name", categoryName(p.get("category_id").getAsString()));
            list.add(item);
        }
        return list;
    }

    private String categoryName(String categoryId) {
        List<JsonObject> found = store.find("categories", "category_id", categoryId);
        return found.isEmpty() ? "" : found.get(0).get("category_name").getAsString();
    }

    /** Whether the key's text holds the keyword (without regard to case); an empty keyword always matches. */
    private static boolean has(JsonObject object, String key, String keyword) {
        return keyword.isEmpty() || text(object, key).toLowerCase().contains(keyword.toLowerCase());
    }

    private static boolean nameHas(JsonObject product, String keyword) {
        return has(product, "product_name", keyword);
    }

    /** One category's products, by name keyword and the filters of productFilterSetting (brand: ids joined by ","). */
    private JsonObject categoryProducts(Request r) {
        String category = r.required("category_id", "Please select category");
        if (store.find("categories", "category_id", category).isEmpty()) throw new StubServer.Fail("Category not found");
        List<String> brands = r.field("brand").isEmpty() ? List.of() : List.of(r.field("brand").split(","));
        return page(r, guest(r, products(p -> p.get("category_id").getAsString().equals(category)
                && nameHas(p, r.field("search_keyword")) && (brands.isEmpty() || brands.contains(p.get("brand_id").getAsString())))));
    }

    private JsonObject searchProducts(Request r) {
        return page(r, guest(r, products(p -> nameHas(p, r.field("search_keyword")))));
    }

    /** A page of rows as the list screens read the whole answer: result, page_count, total_product. */
    private static JsonObject page(Request r, JsonArray all) {
        int page = r.field("page").isEmpty() ? 1 : Integer.parseInt(r.field("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) rows.add(all.get(i));
        JsonObject reply = StubServer.ok("", rows);
        reply.addProperty("page_count", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        reply.addProperty("total_product", all.size());
        return reply;
    }

    /** The category's filters (CartItem2): its brands as options. */
    private JsonObject productFilters(Request r) {
        String category = r.required("category_id", "Please select category");
        JsonArray options = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : guest(r, products(p -> p.get("category_id").getAsString().equals(category)))) {
            JsonObject p = e.getAsJsonObject();
            if (seen.contains(p.get("brand_id").getAsString())) continue;
            seen.add(p.get("brand_id").getAsString());
            JsonObject option = new JsonObject();
            option.add("id", p.get("brand_id"));
            option.add("text", p.get("brand"));
            options.add(option);
        }
        JsonObject brand = new JsonObject();
        brand.addProperty("key", "brand");
        brand.addProperty("field_type", 1);
        brand.addProperty("label_title", "Brand");
        brand.add("option", options);
        JsonArray filters = new JsonArray();
        if (!options.isEmpty()) filters.add(brand);
        return StubServer.ok("", filters);
    }

    private JsonObject productDetail(Request r) {
        JsonObject product = product(r.required("product_id", "Please select product"), r.required("category_id", "Please select category"));
        guest(r, null);
        JsonObject item = product.deepCopy();
        item.addProperty("category_name", categoryName(product.get("category_id").getAsString()));
        JsonArray banners = new JsonArray();
        JsonObject banner = new JsonObject();
        banner.add("imageUrl", product.get("image"));
        banners.add(banner);
        item.add("banners", banners);
        item.add("related_items", products(p -> p.get("category_id").equals(product.get("category_id"))
                && !p.get("product_id").equals(product.get("product_id"))));
        return StubServer.ok("", item);
    }

    private JsonObject product(String productId, String categoryId) {
        for (JsonObject p : store.find("products", "product_id", productId)) {
            if (p.get("category_id").getAsString().equals(categoryId)) return p;
        }
        throw new StubServer.Fail("Product not found");
    }

    // ---- cart (one per user; its item count is the user's cartitem_count) -------------------

    private JsonObject cart(JsonObject user, boolean create) {
        List<JsonObject> carts = store.find("carts", "user_id", user.get("cus_id").getAsString());
        if (!carts.isEmpty() || !create) return carts.isEmpty() ? null : carts.get(0);
        JsonObject cart = new JsonObject();
        cart.addProperty("id", store.nextId("carts"));
        cart.add("user_id", user.get("cus_id"));
        cart.add("items", new JsonArray());
        store.list("carts").add(cart);
        return cart;
    }

    /** The cart's rows as CartItem: the product with the cart id, quantity and quantity detail. */
    private JsonObject cartDetail(Request r) {
        JsonObject cart = cart(store.user(r), false);
        JsonArray rows = new JsonArray();
        if (cart == null || cart.getAsJsonArray("items").isEmpty()) throw new StubServer.Fail("Your cart is empty");
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = products(p -> p.get("product_id").equals(item.get("product_id"))).get(0).getAsJsonObject();
            row.add("cart_id", cart.get("id"));
            row.add("quantity", item.get("quantity"));
            row.add("quantity_detail", item.get("quantity_detail"));
            rows.add(row);
        }
        return StubServer.ok("", rows);
    }

    /** Adds the posted items or sets their quantities (with cart_id: the cart being edited); answers the item count. */
    private JsonObject manageCart(Request r) {
        JsonObject user = store.user(r);
        JsonArray posted = cartItems(r);
        JsonObject cart = cart(user, true);
        if (!r.field("cart_id").isEmpty() && !r.field("cart_id").equals(cart.get("id").getAsString())) throw new StubServer.Fail("Cart not found");
        JsonArray items = cart.getAsJsonArray("items");
        for (JsonElement e : posted) {
            JsonObject in = e.getAsJsonObject();
            JsonObject p = product(text(in, "product_id"), text(in, "category_id"));
            JsonObject item = null;
            for (JsonElement old : items) if (old.getAsJsonObject().get("product_id").equals(p.get("product_id"))) item = old.getAsJsonObject();
            if (item == null) {
                item = new JsonObject();
                item.add("product_id", p.get("product_id"));
                item.add("category_id", p.get("category_id"));
                items.add(item);
            }
            item.addProperty("quantity", text(in, "quantity"));
            item.addProperty("quantity_detail", text(in, "quantity_detail"));
        }
        return StubServer.ok("Item has been added to cart.", cartCount(user, cart));
    }

    private JsonObject removeCartItem(Request r) {
        JsonObject user = store.user(r);
        JsonObject cart = cart(user, false);
        if (cart == null || !cart.get("id").getAsString().equals(r.field("cart_id"))) throw new StubServer.Fail("Cart not found");
        JsonArray items = cart.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (text(item, "product_id").equals(r.field("product_id")) && text(item, "category_id").equals(r.field("category_id"))) {
                items.remove(i);
                return StubServer.ok("Item has been removed from cart.", cartCount(user, cart));
            }
        }
        throw new StubServer.Fail("Item not found in cart");
    }

    private static JsonObject cartCount(JsonObject user, JsonObject cart) {
        String count = String.valueOf(cart.getAsJsonArray("items").size());
        user.addProperty("cartitem_count", count);
        JsonObject result = new JsonObject();
        result.addProperty("cartitem_count", count);
        return result;
    }

    /** The posted cart_items: a JSON array of {category_id, product_id, quantity, quantity_detail}. */
    private static JsonArray cartItems(Request r) {
        try {
            JsonArray items = JsonParser.parseString(r.field("cart_items")).getAsJsonArray();
            if (!items.isEmpty()) return items;
        } catch (RuntimeException ignored) {
            // not a JSON array: refused below
        }
        throw new StubServer.Fail("Please add a product");
    }

    // ---- enquiry form --------------------------------------------------------------------

    private JsonObject enquiryForm(Request r) {
        String category = r.required("category_id", "Please select category");
        if (store.find("categories", "category_id", category).isEmpty()) throw new StubServer.Fail("Category not found");
        JsonArray sections = new JsonArray();
        for (JsonElement e : guest(r, store.list("enquiry_form"))) {
            JsonElement only = e.getAsJsonObject().get("category_id");
            if (only == null || only.getAsString().equals(category)) sections.add(e);
        }
        return StubServer.ok("", sections);
    }

    /**
     * Saves the enquiry for its cart items and form fields. A guest's enquiry belongs to the user of its mobile
     * (isNewUser when there is none yet), and an OTP goes to that mobile to sign in with.
     */
    private JsonObject saveEnquiry(Request r) {
        Store.Session session = store.session(r);
        JsonArray items = cartItems(r);
        String mobile = r.required("mobile", "Please enter mobile number");
        String name = r.required("name", "Please enter your name");
        List<JsonObject> owners = store.find("users", "mobile", mobile);
        JsonObject user = session.user != null ? session.user : owners.isEmpty() ? null : owners.get(0);
        JsonObject enquiry = new JsonObject();
        int id = store.nextId("marketplace_enquiries");
        enquiry.addProperty("id", id);
        enquiry.addProperty("enquiry_no", String.format("MPE%04d", id));
        enquiry.addProperty("user_id", user == null ? 0 : user.get("cus_id").getAsInt());
        for (Map.Entry<String, String> f : r.fields.entrySet()) if (!f.getKey().equals("cart_items")) enquiry.addProperty(f.getKey(), f.getValue());
        enquiry.addProperty("name", name);
        enquiry.add("category_id", items.get(0).getAsJsonObject().get("category_id"));
        enquiry.addProperty("status", 1);
        enquiry.addProperty("remarks", "");
        enquiry.addProperty("created_at", LocalDate.now().toString());
        enquiry.add("items", items);
        JsonObject stages = new JsonObject();
        JsonObject received = new JsonObject();
        received.addProperty("date", LocalDate.now().toString());
        received.addProperty("remarks", "Enquiry received");
        stages.add("enquiry_detail", received);
        enquiry.add("stages", stages);
        enquiry.add("contacts", new JsonArray());
        store.list("marketplace_enquiries").add(enquiry);
        if (session.user == null) store.sendOtp(mobile);
        JsonObject result = new JsonObject();
        result.addProperty("isNewUser", owners.isEmpty());
        result.addProperty("enquiry_id", String.valueOf(id));
        return StubServer.ok("Thank you! Your enquiry " + enquiry.get("enquiry_no").getAsString() + " has been submitted.", result);
    }

    private JsonObject resendEnquiryOtp(Request r) {
        String mobile = r.required("mobile", "Please enter mobile number");
        if (store.find("marketplace_enquiries", "mobile", mobile).isEmpty()) throw new StubServer.Fail("No enquiry found for this mobile number");
        store.session(r);
        store.sendOtp(mobile);
        return StubServer.ok("OTP sent to " + mobile, null);
    }

    /** Checks the enquiry OTP; a mobile with no account gets a new customer account from its enquiry. */
    private JsonObject verifyEnquiryOtp(Request r) {
        String mobile = r.required("mobile", "Please enter mobile number");
        store.session(r);
        if (!store.checkOtp(mobile, r.field("otp"))) throw new StubServer.Fail("Invalid OTP");
        if (store.find("users", "mobile", mobile).isEmpty()) {
            List<JsonObject> enquiries = store.find("marketplace_enquiries", "mobile", mobile);
            JsonObject enquiry = enquiries.get(enquiries.size() - 1);
            JsonObject user = store.find("users", "role", "customer").get(0).deepCopy();
            int id = 0;
            for (JsonElement e : store.list("users")) id = Math.max(id, e.getAsJsonObject().get("cus_id").getAsInt());
            user.addProperty("cus_id", id + 1);
            user.addProperty("pass", "");
            user.add("name", enquiry.get("name"));
            user.addProperty("email", text(enquiry, "email"));
            user.addProperty("mobile", mobile);
            store.list("users").add(user);
            for (JsonObject e : enquiries) e.add("user_id", user.get("cus_id"));
        }
        enquiryMobiles.put(r.token, mobile);
        return StubServer.ok("Mobile number verified", null);
    }

    /** Signs the session in with the mobile it verified during its enquiry (auto_login_otp). */
    private JsonObject customerLogin(Request r) {
        Store.Session session = store.session(r);
        String mobile = r.required("mobile", "Please enter mobile number");
        if (!r.flag("auto_login_otp") || !mobile.equals(enquiryMobiles.remove(r.token))) {
            throw new StubServer.Fail("Please verify your mobile number with OTP");
        }
        session.user = store.find("users", "mobile", mobile).get(0);
        JsonObject result = session.user.deepCopy();
        result.remove("pass");
        result.addProperty("token", r.token);
        return StubServer.ok("Login successful", result);
    }

    private JsonObject updateCustomer(Request r) {
        JsonObject user = store.user(r);
        String name = r.required("name", "Please enter your name.");
        String email = r.required("email", "Please enter your email address.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail("Please enter valid email address.");
        user.addProperty("name", name);
        user.addProperty("email", email);
        return StubServer.ok("Profile updated", null);
    }

    // ---- my enquiries ----------------------------------------------------------------------

    /** The enquiries the user sees: their own, and for an installer's users those of the company's users. */
    private List<JsonObject> visibleEnquiries(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("marketplace_enquiries")) {
            JsonObject enquiry = e.getAsJsonObject();
            List<JsonObject> owner = store.find("users", "cus_id", text(enquiry, "user_id"));
            boolean company = user.get("installer_id").getAsInt() > 0 && !owner.isEmpty()
                    && owner.get(0).get("installer_id").equals(user.get("installer_id"));
            if (text(enquiry, "user_id").equals(user.get("cus_id").getAsString()) || company) list.add(enquiry);
        }
        return list;
    }

    /** EnquiryFilterResponse: categories, statuses, the users whose enquiries are listed, date ranges (7: custom). */
    private JsonObject enquiryFilters(Request r) {
        JsonArray users = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject enquiry : visibleEnquiries(store.user(r))) {
            if (seen.contains(text(enquiry, "user_id"))) continue;
            seen.add(text(enquiry, "user_id"));
            users.add(option(enquiry.get("user_id").getAsInt(), store.find("users", "cus_id", text(enquiry, "user_id")).get(0).get("name").getAsString()));
        }
        JsonArray categories = new JsonArray();
        for (JsonElement e : store.list("categories")) {
            categories.add(option(e.getAsJsonObject().get("category_id").getAsInt(), e.getAsJsonObject().get("category_name").getAsString()));
        }
        JsonArray ranges = new JsonArray();
        ranges.add(option(1, "Today"));
        ranges.add(option(2, "Last 7 days"));
        ranges.add(option(3, "Last 30 days"));
        ranges.add(option(7, "Custom range"));
        JsonObject result = new JsonObject();
        result.add("users", users);
        result.add("category", categories);
        result.add("status", store.list("marketplace_statuses"));
        result.add("dateRange", ranges);
        result.addProperty("isStatus", true);
        result.addProperty("isUser", users.size() > 1);
        result.addProperty("isCategory", true);
        return StubServer.ok("", result);
    }

    private static JsonObject option(int id, String text) {
        JsonObject option = new JsonObject();
        option.addProperty("id", id);
        option.addProperty("text", text);
        return option;
    }

    /** PagedResult rows of the user's enquiries, newest first, narrowed by keyword, category, status, creator and dates. */
    private JsonObject userEnquiries(Request r) {
        List<JsonObject> enquiries = visibleEnquiries(store.user(r));
        String keyword = r.field("search_keyword").toLowerCase();
        LocalDate[] range = dateRange(r);
        JsonArray rows = new JsonArray();
        for (int i = enquiries.size() - 1; i >= 0; i--) {
            JsonObject e = enquiries.get(i);
            LocalDate created = LocalDate.parse(text(e, "created_at"));
            boolean match = (r.field("category_id").isEmpty() || r.field("category_id").equals(text(e, "category_id")))
                    && (r.field("status").isEmpty() || r.field("status").equals(text(e, "status")))
                    && (r.field("created_by").isEmpty() || r.field("created_by").equals(text(e, "user_id")))
                    && (range == null || (!created.isBefore(range[0]) && !created.isAfter(range[1])))
                    && (keyword.isEmpty() || (text(e, "name") + " " + text(e, "enquiry_no") + " " + text(e, "mobile") + " "
                    + text(e, "email") + " " + text(e, "remarks")).toLowerCase().contains(keyword));
            if (!match) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", text(e, "id"));
            for (String key : new String[]{"enquiry_no", "name", "mobile", "email", "remarks", "created_at"}) row.addProperty(key, text(e, key));
            row.addProperty("category_name", categoryName(text(e, "category_id")));
            row.addProperty("status", status(e));
            row.addProperty("pi_url", piUrl(e));
            rows.add(row);
        }
        return page(r, rows);
    }

    private static LocalDate[] dateRange(Request r) {
        LocalDate today = LocalDate.now();
        return switch (r.field("date_range_id")) {
            case "1" -> new LocalDate[]{today, today};
            case "2" -> new LocalDate[]{today.minusDays(6), today};
            case "3" -> new LocalDate[]{today.minusDays(29), today};
            case "7" -> new LocalDate[]{date(r.required("start_date", "Please select start date")), date(r.required("end_date", "Please select end date"))};
            default -> null;
        };
    }

    /** A date as the app's pickers write it (dd-MM-yyyy) or yyyy-MM-dd. */
    private static LocalDate date(String text) {
        return text.matches("\\d{2}-\\d{2}-\\d{4}") ? LocalDate.parse(text, DateTimeFormatter.ofPattern("dd-MM-yyyy")) : LocalDate.parse(text);
    }

    private String status(JsonObject enquiry) {
        List<JsonObject> found = store.find("marketplace_statuses", "id", text(enquiry, "status"));
        return found.isEmpty() ? "" : found.get(0).get("text").getAsString();
    }

    private String piUrl(JsonObject enquiry) {
        JsonObject stages = enquiry.getAsJsonObject("stages");
        return stages.has("proforma_invoice") ? store.baseUrl + "MarketplaceFiles/pi/" + text(enquiry, "id") + ".pdf" : "";
    }

    /** Enquiry: the stages with their files, the price lines of its items, its contacts. */
    private JsonObject enquiryDetail(Request r) {
        JsonObject user = store.user(r);
        String id = r.required("enquiry_id", "Enquiry not found");
        JsonObject e = visibleEnquiries(user).stream().filter(x -> text(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new StubServer.Fail("Enquiry not found"));
        JsonObject result = new JsonObject();
        result.addProperty("enquiry_id", id);
        result.addProperty("enquiry_no", text(e, "enquiry_no"));
        result.addProperty("category_name", categoryName(text(e, "category_id")));
        result.addProperty("status", status(e));
        result.addProperty("created_at", text(e, "created_at"));
        result.addProperty("pi_url", piUrl(e));
        JsonArray prices = new JsonArray();
        long total = 0;
        for (JsonElement item : e.getAsJsonArray("items")) {
            JsonObject p = product(text(item.getAsJsonObject(), "product_id"), text(item.getAsJsonObject(), "category_id"));
            long amount = Long.parseLong(p.get("price").getAsString()) * Long.parseLong(text(item.getAsJsonObject(), "quantity"));
            total += amount;
            JsonObject line = new JsonObject();
            line.add("product_name", p.get("product_name"));
            line.addProperty("quantity", text(item.getAsJsonObject(), "quantity"));
            line.add("rate", p.get("price"));
            line.addProperty("amount", String.valueOf(amount));
            prices.add(line);
        }
        JsonObject priceDetail = new JsonObject();
        priceDetail.add("items", prices);
        result.add("price_detail", priceDetail);
        result.addProperty("total_amount", String.valueOf(total));
        for (Map.Entry<String, JsonElement> stage : e.getAsJsonObject("stages").entrySet()) {
            JsonObject section = stage.getValue().getAsJsonObject().deepCopy();
            JsonArray files = new JsonArray();
            if (section.has("pi")) {
                JsonObject file = new JsonObject();
                file.addProperty("title", "Proforma invoice " + text(e, "enquiry_no"));
                file.addProperty("path", piUrl(e));
                files.add(file);
            }
            section.add("files", files);
            result.add(stage.getKey(), section);
        }
        JsonArray contacts = e.getAsJsonArray("contacts");
        if (!contacts.isEmpty()) result.add("contact", contacts.get(0));
        JsonObject contactDetail = new JsonObject();
        contactDetail.add("list", contacts);
        result.add("contact_detail", contactDetail);
        return StubServer.ok("", result);
    }

    /** MarketplaceFiles/pi/{id}.pdf: the enquiry's proforma invoice, a one-page PDF of its lines. */
    private StubServer.Download enquiryFile(Request r) {
        String id = r.path.replaceAll("^.*/(\\d+)\\.pdf$", "$1");
        List<JsonObject> found = store.find("marketplace_enquiries", "id", id);
        if (found.isEmpty() || piUrl(found.get(0)).isEmpty()) throw new StubServer.Fail("File not found");
        StringBuilder text = new StringBuilder("Proforma invoice " + text(found.get(0), "enquiry_no"));
        for (JsonElement item : found.get(0).getAsJsonArray("items")) {
            text.append(" | ").append(product(text(item.getAsJsonObject(), "product_id"), text(item.getAsJsonObject(), "category_id"))
                    .get("product_name").getAsString()).append(" x ").append(text(item.getAsJsonObject(), "quantity"));
        }
        return new StubServer.Download("PI-" + id + ".pdf", "application/pdf", pdf(text.toString()));
    }

    // ---- installers (installers: DetailModel keys with lat, lon; a user's connection: is_connected, connected_installer_id)

    /** Installers (DetailModel) that pass the test, nearest first to the posted lat/lon (when given) with their distance. */
    private JsonObject installerPage(Request r, Predicate<JsonObject> test) {
        store.user(r);
        double lat = r.field("lat").isEmpty() ? 0 : Double.parseDouble(r.field("lat"));
        double lon = r.field("lon").isEmpty() ? 0 : Double.parseDouble(r.field("lon"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("installers")) {
            JsonObject installer = e.getAsJsonObject().deepCopy();
            if (!test.test(installer)) continue;
            if (lat != 0 || lon != 0) {
                installer.addProperty("distance", String.format("%.1f km", km(lat, lon, installer)));
            }
            found.add(installer);
        }
        if (lat != 0 || lon != 0) found.sort((a, b) -> Double.compare(km(lat, lon, a), km(lat, lon, b)));
        JsonArray rows = new JsonArray();
        found.forEach(rows::add);
        return page(r, rows);
    }

    private static double km(double lat, double lon, JsonObject installer) {
        double dLat = Math.toRadians(installer.get("lat").getAsDouble() - lat);
        double dLon = Math.toRadians(installer.get("lon").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(installer.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject installer(String id) {
        List<JsonObject> found = store.find("installers", "id", id);
        if (found.isEmpty()) throw new StubServer.Fail("Installer not found");
        return found.get(0);
    }

    /** A project (ProjectPaths' canonical record) the user may see: their own, one they linked, or one of their installer company. */
    private JsonObject project(JsonObject user, String id) {
        for (JsonObject p : store.find("projects", "id", id)) {
            if (mine(user, p)) return p;
        }
        throw new StubServer.Fail("Project not found");
    }

    private boolean mine(JsonObject user, JsonObject project) {
        String userId = user.get("cus_id").getAsString();
        if (text(project, "customer_id").equals(userId)) return true;
        if (user.get("installer_id").getAsInt() > 0 && text(project, "installer_id").equals(user.get("installer_id").getAsString())) return true;
        for (JsonObject link : store.find("consumer_projects", "user_id", userId)) {
            if (text(link, "project_id").equals(text(project, "id"))) return true;
        }
        return false;
    }

    /** Installers working in the project's state, to ask for quotes. */
    private JsonObject projectFindInstallers(Request r) {
        JsonObject project = project(store.user(r), r.required("proj_id", "Project not found"));
        return installerPage(r, i -> text(i, "state").equals(text(project, "state_name")) && has(i, "name", r.field("installer_name")));
    }

    /** The installer the project is with. */
    private JsonObject projectInstallers(Request r) {
        JsonObject project = project(store.user(r), r.required("proj_id", "Project not found"));
        return installerPage(r, i -> text(i, "id").equals(text(project, "installer_id")));
    }

    private JsonObject sendQuery(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(user, r.required("proj_id", "Project not found"));
        JsonObject installer = installer(r.required("installer_id", "Please select your installer."));
        JsonObject query = new JsonObject();
        query.addProperty("id", store.nextId("installer_queries"));
        query.add("project_id", project.get("id"));
        query.add("installer_id", installer.get("id"));
        query.add("user_id", user.get("cus_id"));
        query.addProperty("created_at", LocalDate.now().toString());
        store.list("installer_queries").add(query);
        return StubServer.ok("Your query has been sent to " + text(installer, "name") + ".", null);
    }

    /** The installer of a refer code, or with is_connected=1 the one the user is connected with. */
    private JsonObject findByReferCode(Request r) {
        JsonObject user = store.user(r);
        JsonArray found = new JsonArray();
        if (r.flag("is_connected")) {
            if (!"1".equals(text(user, "is_connected"))) throw new StubServer.Fail("You are not connected with any installer");
            found.add(installer(text(user, "connected_installer_id")));
        } else {
            store.find("installers", "refer_code", r.required("ref_code", "Please enter Installer Refer code.")).forEach(found::add);
            if (found.isEmpty()) throw new StubServer.Fail("No installer found with this refer code");
        }
        return StubServer.ok("", found);
    }

    private JsonObject connectInstaller(Request r) {
        JsonObject user = store.user(r);
        JsonObject installer = installer(r.required("installer_id", "Please select Installer."));
        user.addProperty("is_connected", 1);
        user.add("connected_installer_id", installer.get("id"));
        return StubServer.ok("You are connected with " + text(installer, "name") + ".", null);
    }

    private JsonObject disconnectInstaller(Request r) {
        JsonObject user = store.user(r);
        if (!"1".equals(text(user, "is_connected"))) throw new StubServer.Fail("You are not connected with any installer");
        user.addProperty("is_connected", 0);
        user.remove("connected_installer_id");
        return StubServer.ok("You are disconnected from the installer.", null);
    }

    // ---- find my project (basic user) ----------------------------------------------------------

    /** ProjectModel keys of a canonical project. */
    private static JsonObject projectModel(JsonObject p) {
        JsonObject model = new JsonObject();
        model.add("id", p.get("id"));
        model.add("name", p.get("name"));
        model.add("address", p.get("address"));
        model.add("city", p.get("city"));
        model.add("state", p.get("state_name"));
        model.add("customer_mobile", p.get("customer_mobile"));
        model.add("lat", p.get("lat"));
        model.add("lon", p.get("lon"));
        model.addProperty("capacity_kw", p.get("capacity").getAsDouble());
        model.add("proj_date", p.get("created_at"));
        model.add("stages", p.get("stage"));
        return model;
    }

    /** The installer's projects whose consumer number holds the one entered: one is linked at once (flag 0), several are listed to tick (flag 1). */
    private JsonObject findMyProject(Request r) {
        store.user(r);
        String installerId = installer(r.required("installer_id", "Please select your installer.")).get("id").getAsString();
        String consumerNo = r.required("consumer_no", "Please enter consumer No.");
        JsonArray list = new JsonArray();
        for (JsonObject p : store.find("projects", "installer_id", installerId)) {
            if (has(p, "consumer_no", consumerNo)) list.add(projectModel(p));
        }
        if (list.isEmpty()) throw new StubServer.Fail("No project found with this consumer number");
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("flag_showprojectlisting", list.size() == 1 ? 0 : 1);
        return StubServer.ok("", result);
    }

    /** Links the ticked projects (ids joined by ",") of the installer to the user; answers the user's projects with that installer. */
    private JsonObject mapConsumerProjects(Request r) {
        JsonObject user = store.user(r);
        String installerId = installer(r.required("installer_id", "Please select your installer.")).get("id").getAsString();
        for (String id : r.required("project_id", "Please select your project.").split(",")) {
            List<JsonObject> found = store.find("projects", "id", id.trim());
            if (found.isEmpty() || !text(found.get(0), "installer_id").equals(installerId)) throw new StubServer.Fail("Project not found");
            if (mine(user, found.get(0))) continue;
            JsonObject link = new JsonObject();
            link.add("user_id", user.get("cus_id"));
            link.add("project_id", found.get(0).get("id"));
            store.list("consumer_projects").add(link);
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : store.find("projects", "installer_id", installerId)) {
            if (mine(user, p)) list.add(projectModel(p));
        }
        return StubServer.ok("Project linked with your account.", list);
    }

    // ---- help desk (complaints: status 1 open, 0 closed, 2 in process, 3 completed; messages; assigned co-workers)

    private static final String[] TICKET_STATUS = {"Closed", "Open", "In process", "Completed"};

    /** A ticket of a project the user may see. */
    private JsonObject ticket(JsonObject user, String id) {
        for (JsonObject t : store.find("complaints", "id", id)) {
            if (!store.find("projects", "id", text(t, "project_id")).isEmpty() && mine(user, store.find("projects", "id", text(t, "project_id")).get(0))) return t;
        }
        throw new StubServer.Fail("Ticket not found");
    }

    private static boolean installerUser(JsonObject user) {
        return user.get("installer_id").getAsInt() > 0;
    }

    /** An installer's user closes a ticket directly when the company raised it; a customer's ticket needs the customer's OTP. */
    private boolean directClose(JsonObject user, JsonObject ticket) {
        List<JsonObject> raiser = store.find("users", "cus_id", text(ticket, "created_by"));
        return installerUser(user) && !raiser.isEmpty() && raiser.get(0).get("installer_id").equals(user.get("installer_id"));
    }

    /** Complaint rows (Complaint keys) of the user's projects, by status (filter), subject, project and project name. */
    private JsonObject ticketList(Request r) {
        JsonObject user = store.user(r);
        JsonArray rows = new JsonArray();
        boolean hasProject = false;
        for (JsonElement e : store.list("projects")) hasProject |= mine(user, e.getAsJsonObject());
        JsonArray all = store.list("complaints");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            List<JsonObject> projects = store.find("projects", "id", text(t, "project_id"));
            if (projects.isEmpty() || !mine(user, projects.get(0))) continue;
            JsonObject p = projects.get(0);
            if (!r.field("filter").isEmpty() && !r.field("filter").equals(text(t, "status"))) continue;
            if (!r.field("subject").isEmpty() && !r.field("subject").equals(text(t, "subject_id"))) continue;
            if (!r.field("project_id").isEmpty() && !r.field("project_id").equals(text(p, "id"))) continue;
            if (!has(p, "name", r.field("project_name"))) continue;
            JsonObject row = new JsonObject();
            row.add("ticket_id", t.get("id"));
            row.add("ticket_no", t.get("ticket_no"));
            row.add("project_id", p.get("id"));
            row.add("project_name", p.get("name"));
            row.addProperty("subject", subject(text(t, "subject_id")));
            row.add("comment", t.get("comment"));
            row.addProperty("status", TICKET_STATUS[t.get("status").getAsInt()]);
            row.add("created_at", t.get("created_at"));
            row.add("mobile", p.get("customer_mobile"));
            row.add("latitude", p.get("lat"));
            row.add("longitude", p.get("lon"));
            row.add("ticket_status", t.get("status"));
            row.addProperty("direct_close", directClose(user, t) ? 1 : 0);
            row.addProperty("can_close_ticket", installerUser(user) && t.get("status").getAsInt() == 3 ? 1 : 0);
            row.addProperty("can_assign", installerUser(user) ? 1 : 0);
            row.addProperty("can_delete", installerUser(user) ? 1 : 0);
            rows.add(row);
        }
        JsonObject reply = page(r, rows);
        reply.addProperty("raisecomplain", hasProject ? 1 : 0);
        return reply;
    }

    private String subject(String id) {
        List<JsonObject> found = store.find("complaint_subjects", "id", id);
        return found.isEmpty() ? "" : found.get(0).get("text").getAsString();
    }

    /** Adds a message (with the uploaded "file" kept and linked) from the user to the ticket. */
    private void addMessage(Request r, JsonObject user, JsonObject ticket, String text) {
        int id = 0;
        for (JsonElement e : store.list("complaints")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("messages")) id = Math.max(id, m.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", id + 1);
        message.add("sender_id", user.get("cus_id"));
        message.add("sender_name", user.get("name"));
        message.addProperty("message", text);
        message.addProperty("attachment", r.files.isEmpty() ? "" : store.keep(r.files.get(0)));
        message.addProperty("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        message.addProperty("time", java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")));
        ticket.getAsJsonArray("messages").add(message);
    }

    private JsonObject generateTicket(Request r) {
        JsonObject user = store.user(r);
        JsonObject project = project(user, r.required("project_id", "Please select project."));
        String subjectId = r.required("subject_id", "Please select subject.");
        if (subject(subjectId).isEmpty()) throw new StubServer.Fail("Please select subject.");
        JsonObject ticket = new JsonObject();
        int id = store.nextId("complaints");
        ticket.addProperty("id", id);
        ticket.addProperty("ticket_no", String.format("TKT%04d", id));
        ticket.add("project_id", project.get("id"));
        ticket.addProperty("subject_id", Integer.parseInt(subjectId));
        ticket.addProperty("comment", r.required("comment", "Please enter your comment."));
        ticket.addProperty("status", 1);
        ticket.add("created_by", user.get("cus_id"));
        ticket.addProperty("created_at", LocalDate.now().toString());
        ticket.add("assigned", new JsonArray());
        ticket.add("messages", new JsonArray());
        addMessage(r, user, ticket, text(ticket, "comment"));
        store.list("complaints").add(ticket);
        return StubServer.ok("Your complaint " + text(ticket, "ticket_no") + " has been raised.", null);
    }

    /** TicketDetail: the subject and the conversation. */
    private JsonObject ticketHistory(Request r) {
        JsonObject ticket = ticket(store.user(r), r.required("ticket_id", "Ticket not found"));
        JsonObject result = new JsonObject();
        result.add("ticket_id", ticket.get("id"));
        result.addProperty("subject", subject(text(ticket, "subject_id")));
        result.add("messages", ticket.getAsJsonArray("messages"));
        return StubServer.ok("", result);
    }

    private JsonObject replyTicket(Request r) {
        JsonObject user = store.user(r);
        JsonObject ticket = ticket(user, r.required("ticket_id", "Ticket not found"));
        if (ticket.get("status").getAsInt() == 0) throw new StubServer.Fail("Ticket is closed.");
        addMessage(r, user, ticket, r.required("comment", "Please enter your message."));
        return StubServer.ok("Reply sent", null);
    }

    private JsonObject openTicketOfInstaller(Request r) {
        JsonObject user = store.user(r);
        JsonObject ticket = ticket(user, r.required("ticket_id", "Ticket not found"));
        if (!installerUser(user)) throw new StubServer.Fail("Only the installer can close this ticket");
        if (ticket.get("status").getAsInt() == 0) throw new StubServer.Fail("Ticket is closed.");
        return ticket;
    }

    private String customerMobile(JsonObject ticket) {
        return store.find("projects", "id", text(ticket, "project_id")).get(0).get("customer_mobile").getAsString();
    }

    /** Sends the OTP that closes a customer's ticket to the project's customer mobile. */
    private JsonObject sendCloseTicketOtp(Request r) {
        JsonObject ticket = openTicketOfInstaller(r);
        store.sendOtp(customerMobile(ticket));
        return StubServer.ok("OTP sent to the customer's mobile number", null);
    }

    /** Closes the ticket: with the customer's OTP (verify_pin), or directly where the user may (the company's own ticket, or approving a completed one). */
    private JsonObject closeTicket(Request r, boolean withOtp) {
        JsonObject user = store.user(r);
        JsonObject ticket = openTicketOfInstaller(r);
        if (withOtp) {
            if (!store.checkOtp(customerMobile(ticket), r.field("verify_pin"))) throw new StubServer.Fail("Invalid OTP");
        } else if (!directClose(user, ticket) && ticket.get("status").getAsInt() != 3) {
            throw new StubServer.Fail("Please verify the OTP sent to the customer to close this ticket");
        }
        if (!r.field("comment").isEmpty() || !r.files.isEmpty()) addMessage(r, user, ticket, r.field("comment"));
        ticket.addProperty("status", 0);
        return StubServer.ok("Ticket " + text(ticket, "ticket_no") + " is closed.", null);
    }

    private JsonObject deleteTicket(Request r) {
        JsonObject user = store.user(r);
        JsonObject ticket = ticket(user, r.required("ticket_id", "Ticket not found"));
        if (!installerUser(user)) throw new StubServer.Fail("You can not delete this ticket");
        store.list("complaints").remove(ticket);
        return StubServer.ok("Ticket deleted", null);
    }

    /** Assignee rows: the service co-workers of the project's installer, selected when assigned to the ticket. */
    private JsonObject coworkers(Request r) {
        JsonObject ticket = ticket(store.user(r), r.required("ticket_id", "Ticket not found"));
        String installerId = text(store.find("projects", "id", text(ticket, "project_id")).get(0), "installer_id");
        JsonArray rows = new JsonArray();
        for (JsonObject c : store.find("service_coworkers", "installer_id", installerId)) {
            JsonObject row = c.deepCopy();
            row.addProperty("selected", ticket.getAsJsonArray("assigned").contains(c.get("id")) ? 1 : 0);
            rows.add(row);
        }
        return StubServer.ok("", rows);
    }

    /** Assigns the ticket to the co-workers posted (ids joined by "#" or ","). */
    private JsonObject assignTicket(Request r) {
        JsonObject ticket = ticket(store.user(r), r.required("ticket_id", "Ticket not found"));
        String installerId = text(store.find("projects", "id", text(ticket, "project_id")).get(0), "installer_id");
        JsonArray assigned = new JsonArray();
        for (String id : r.required("coworker", "Please select atleast one item.").split("[#,]")) {
            List<JsonObject> found = store.find("service_coworkers", "id", id.trim());
            if (found.isEmpty() || !text(found.get(0), "installer_id").equals(installerId)) throw new StubServer.Fail("Co-worker not found");
            assigned.add(found.get(0).get("id"));
        }
        ticket.add("assigned", assigned);
        return StubServer.ok("Complaint assigned", null);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The rows of a list whose key holds the value (as text). */
    private JsonArray rows(String list, String key, String value) {
        JsonArray rows = new JsonArray();
        store.find(list, key, value).forEach(rows::add);
        return rows;
    }
}
