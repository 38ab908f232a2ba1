// Stand-in for the merchant's backend server (see the class comment and the README).
package com.pellaro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stands in for the merchant's backend (the REST API, the web panel and the config service) that the
 * app talks to. It holds one merchant's data in memory, seeded from backend-seed.json, and computes
 * every answer from it. Paths are /&lt;merchant&gt;/&lt;call&gt; and /config/GetConfig; repeated
 * slashes are collapsed. Parameters come from the query string and from form-encoded bodies; a
 * password in the query string is refused, as it would stand in logs and caches. Passwords arrive in
 * the app's shared encoding (Base64 of the text).
 */
public class BackendServer {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final HttpServer server;
    private final JsonObject data;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            order.addProperty("requestDate", daysAgo(order.get("daysAgo").getAsInt(), order.get("quoteId").getAsInt()));
            order.addProperty("dispatchDate", order.has("dispatchDaysAgo") ? daysAgo(order.get("dispatchDaysAgo").getAsInt(), 0) : "");
            for (JsonObject entry : objects(order.getAsJsonArray("history"))) {
                entry.addProperty("modifiedDate", daysAgo(entry.get("daysAgo").getAsInt(), 30));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in for merchant '" + backend.data.get("merchant").getAsString() + "' at " + backend.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().toString();
        int query = raw.indexOf('?');
        String[] path = (query < 0 ? raw : raw.substring(0, query)).replaceAll("/+", "/").split("/");
        Map<String, String> params = new HashMap<>();
        parseForm(query < 0 ? "" : raw.substring(query + 1), params);
        boolean passwordInUrl = params.containsKey("password");
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        Reply reply;
        try {
            synchronized (data) {
                reply = passwordInUrl ? Reply.json(400, error("Password not taken in the URL")) : route(path, params);
            }
        } catch (RuntimeException e) {
            reply = Reply.json(400, error(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.fileName != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + reply.fileName);
        }
        exchange.sendResponseHeaders(reply.code, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String[] path, Map<String, String> p) {
        if (path.length != 3) {
            return Reply.json(404, error("Unknown path"));
        }
        if (path[1].equals("config") && path[2].equals("GetConfig")) {
            return Reply.json(200, getConfig(p));
        }
        if (!path[1].equalsIgnoreCase(data.get("merchant").getAsString())) {
            return Reply.json(404, error("Unknown merchant " + path[1]));
        }
        switch (path[2]) {
            case "loginValidation":
                return Reply.json(200, login(p, true));
            case "WebPanelLoginValidation":
                return Reply.json(200, login(p, false));
            case "GetQuoteRequests":
                return Reply.json(200, quoteRequests(p));
            case "SearchOrders":
                return Reply.json(200, searchOrders(p));
            case "GetQuoteDetails":
                return Reply.json(200, quoteDetails(p));
            case "CancelOrder":
                return Reply.json(200, cancelOrder(p));
            case "DeleteOrder":
                return Reply.json(200, deleteOrder(p));
            case "ConfirmedDeliveredOrder":
                return Reply.json(200, confirmDelivered(p));
            case "UpdateOrderStatus":
                return Reply.json(200, updateOrderStatus(p));
            case "SendFeedback":
                return Reply.json(200, sendFeedback(p));
            case "UploadOrderAttachment":
                return Reply.json(200, uploadAttachment(p));
            case "OrderHistory":
                return Reply.json(200, orderHistory(p));
            case "GetOrderSummary":
                return Reply.json(200, orderSummary(p));
            case "UpdatePaymentStatus":
                return Reply.json(200, updatePaymentStatus(p));
            case "GetEncryptedPaymentData":
                return Reply.text(paymentData(p));
            case "PaymentPage":
                return Reply.html(paymentPage(p));
            case "GeneratePDFInvoice":
            case "GenerateThermalInvoice":
                return invoice(p, path[2].equals("GenerateThermalInvoice"));
            case "GetNFCData":
                return Reply.json(200, nfcData());
            case "GetProductsByIds":
                return Reply.json(200, productsByIds(p));
            case "GetLastOrderPrice":
                return Reply.json(200, lastOrderPrice(p));
            case "GetOrderDetails":
                return Reply.json(200, orderDetails(p));
            case "GetProductStock":
                return Reply.json(200, productStock(p));
            default:
                return Reply.json(404, error("Unknown call " + path[2]));
        }
    }

    // ---- config and logins

    private JsonObject getConfig(Map<String, String> p) {
        if (!p.getOrDefault("merchant", "").equalsIgnoreCase(data.get("merchant").getAsString())) {
            return error("Unknown merchant " + p.get("merchant"));
        }
        JsonObject config = data.getAsJsonObject("config");
        String version = config.get("version").getAsString();
        JsonObject answer = success("");
        if (!version.equals(p.get("version"))) {
            JsonObject values = new JsonObject();
            values.add("clientConfig", config.get("clientConfig"));
            values.add("appFeatures", config.get("appFeatures"));
            JsonObject message = new JsonObject();
            message.addProperty("config", encode(values.toString()));
            message.addProperty("version", version);
            answer.addProperty("message", message.toString());
        }
        return answer;
    }

    private JsonObject login(Map<String, String> p, boolean full) {
        JsonObject user = checkLogin(p.get("username"), p.get("password"));
        if (user == null) {
            return error("Invalid user name or password");
        }
        JsonObject answer = success("Welcome " + user.get("name").getAsString());
        for (String key : full ? new String[]{"userId", "name", "email", "loginId", "role", "viewOrderStatus", "voucherList",
                "permissions", "updateOrderStatus", "showPrice"} : new String[]{"userId", "name", "role"}) {
            answer.add(key, user.get(key));
        }
        return answer;
    }

    private JsonObject checkLogin(String loginId, String encodedPassword) {
        for (JsonObject user : objects(data.getAsJsonArray("users"))) {
            if (user.get("loginId").getAsString().equalsIgnoreCase(loginId)
                    && user.get("password").getAsString().equals(decode(encodedPassword))) {
                return user;
            }
        }
        return null;
    }

    // ---- order lists

    private JsonObject quoteRequests(Map<String, String> p) {
        int userId = intParam(p, "userId");
        List<JsonObject> found = objects(data.getAsJsonArray("orders")).stream()
                .filter(o -> visible(o, userId, p.getOrDefault("scope", "own")) && statusMatches(o, p.get("status"))
                        && dayMatches(o, p.getOrDefault("dayFilter", "")))
                .sorted(sortOrder(p.getOrDefault("sortBy", ""), p.getOrDefault("sortType", "")))
                .collect(Collectors.toList());
        JsonObject answer = success("");
        answer.add("orders", toArray(page(found, p), this::quoteJson));
        return answer;
    }

    private JsonObject searchOrders(Map<String, String> p) {
        int userId = intParam(p, "userId");
        String text = p.getOrDefault("searchText", "").toLowerCase();
        List<JsonObject> found = objects(data.getAsJsonArray("orders")).stream()
                .filter(o -> visible(o, userId, "own") && statusMatches(o, p.get("status")) && searchMatches(o, text))
                .sorted(sortOrder("", ""))
                .collect(Collectors.toList());
        JsonObject answer = success("");
        JsonArray rows = toArray(page(found, p), this::searchJson);
        if (rows.size() > 0) { // nothing found: no list at all
            answer.add("orders", rows);
        }
        return answer;
    }

    /** own: an admin sees every order, anyone else the orders they are the customer, sales person or delivery boy of;
     * branch: the orders of the person's branch; subusers: the orders of the people whose parent the person is. */
    private boolean visible(JsonObject order, int personId, String scope) {
        JsonObject person = person(personId);
        switch (scope) {
            case "branch":
                return person != null && person.get("branchId").getAsInt() == order.get("branchId").getAsInt();
            case "subusers":
                return isChildOf(order.get("customerId").getAsInt(), personId) || isChildOf(order.get("salesPersonId").getAsInt(), personId);
            default:
                return person != null && person.has("role") && person.get("role").getAsString().equals("Admin")
                        || order.get("customerId").getAsInt() == personId || order.get("salesPersonId").getAsInt() == personId
                        || order.get("deliveryBoyId").getAsInt() == personId;
        }
    }

    private boolean isChildOf(int personId, int parentId) {
        JsonObject person = person(personId);
        return person != null && person.get("parentId").getAsInt() == parentId;
    }

    private static boolean statusMatches(JsonObject order, String status) {
        return status == null || status.isEmpty() || status.equalsIgnoreCase("All")
                || status.equalsIgnoreCase(order.get("status").getAsString()) || status.equalsIgnoreCase(order.get("voucherType").getAsString());
    }

    /** Day filters as the app's day chips name them: today, yesterday, this week, this month. */
    private static boolean dayMatches(JsonObject order, String filter) {
        LocalDate day = LocalDateTime.parse(order.get("requestDate").getAsString(), DATE).toLocalDate();
        LocalDate today = LocalDate.now();
        switch (filter) {
            case "today":
                return day.equals(today);
            case "yesterday":
                return day.equals(today.minusDays(1));
            case "this week":
                return !day.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1));
            case "this month":
                return !day.isBefore(today.withDayOfMonth(1));
            default:
                return true;
        }
    }

    private boolean searchMatches(JsonObject order, String text) {
        JsonObject customer = person(order.get("customerId").getAsInt());
        return (order.get("orderNo").getAsString() + "\n" + customer.get("company").getAsString() + "\n"
                + customer.get("name").getAsString() + "\n" + customer.get("city").getAsString()).toLowerCase().contains(text);
    }

    /** Sort keys as the sort dialog sends them, "QuoteID" or none by quote id; any other key is refused. "asc" ascends,
     * anything else descends. */
    private Comparator<JsonObject> sortOrder(String sortBy, String sortType) {
        Comparator<JsonObject> order;
        switch (sortBy.toLowerCase()) {
            case "orderno":
            case "voucherno":
                order = Comparator.comparing(o -> o.get("orderNo").getAsString());
                break;
            case "orderdate":
                order = Comparator.comparing(o -> o.get("requestDate").getAsString());
                break;
            case "dispatchdate":
                order = Comparator.comparing(o -> o.get("dispatchDate").getAsString());
                break;
            case "name":
                order = Comparator.comparing(o -> person(o.get("customerId").getAsInt()).get("name").getAsString());
                break;
            case "companyname":
                order = Comparator.comparing(o -> person(o.get("customerId").getAsInt()).get("company").getAsString());
                break;
            case "totalqty":
                order = Comparator.comparingInt(this::totalQty);
                break;
            case "totalamt":
                order = Comparator.comparingDouble(this::netTotal);
                break;
            case "":
            case "quoteid":
                order = Comparator.comparingInt(o -> o.get("quoteId").getAsInt());
                break;
            default:
                throw new IllegalArgumentException("Unknown sort key " + sortBy);
        }
        return sortType.equalsIgnoreCase("asc") ? order : order.reversed();
    }

    private static List<JsonObject> page(List<JsonObject> orders, Map<String, String> p) {
        int from = Math.min(intParam(p, "counter"), orders.size());
        return orders.subList(from, Math.min(from + intParam(p, "limit"), orders.size()));
    }

    // ---- one order

    private JsonObject quoteDetails(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return error("Order not found");
        }
        JsonObject answer = success("");
        answer.add("order", quoteJson(order));
        return answer;
    }

    private JsonObject cancelOrder(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return coded("2", "Order not found");
        }
        String status = order.get("status").getAsString();
        if (status.equals("Dispatched") || status.equals("Delivered") || status.equals("Cancelled")) {
            return coded("1", "Order already " + status + ", cannot be cancelled");
        }
        changeStatus(order, "Cancelled", "Cancelled by customer request", intParam(p, "userId"));
        return success("Order " + order.get("orderNo").getAsString() + " cancelled");
    }

    private JsonObject deleteOrder(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return coded("2", "Order not found");
        }
        String status = order.get("status").getAsString();
        if (!status.equals("Delivered") && !status.equals("Cancelled")) {
            return coded("1", "Order is " + status + ", only delivered or cancelled orders can be deleted");
        }
        data.getAsJsonArray("orders").remove(order);
        return success("Order " + order.get("orderNo").getAsString() + " deleted");
    }

    private JsonObject confirmDelivered(Map<String, String> p) {
        JsonObject user = checkLogin(p.get("username"), p.get("password"));
        if (user == null) {
            return error("Invalid user name or password");
        }
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return error("Order not found");
        }
        String status = order.get("status").getAsString();
        if (status.equals("Delivered") || status.equals("Cancelled")) {
            return error("Order already " + status);
        }
        changeStatus(order, "Delivered", "Received", user.get("userId").getAsInt());
        return success("Order " + order.get("orderNo").getAsString() + " marked delivered");
    }

    /** The status must be one of those the user may set (their updateOrderStatus list). */
    private JsonObject updateOrderStatus(Map<String, String> p) {
        JsonObject user = person(intParam(p, "userid"));
        JsonObject order = order(intParam(p, "quoteId"));
        String status = p.getOrDefault("status", "");
        if (user == null || order == null) {
            return error(user == null ? "Unknown user" : "Order not found");
        }
        if (!List.of(user.get("updateOrderStatus").getAsString().split(",")).contains(status)) {
            return error("You may not set the status " + status);
        }
        changeStatus(order, status, p.getOrDefault("remark", ""), user.get("userId").getAsInt());
        return success("Order " + order.get("orderNo").getAsString() + " is now " + status);
    }

    private void changeStatus(JsonObject order, String status, String remark, int userId) {
        JsonObject user = person(userId);
        order.addProperty("status", status);
        if (status.equals("Dispatched")) {
            order.addProperty("dispatchDate", LocalDateTime.now().format(DATE));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("modifiedDate", LocalDateTime.now().format(DATE));
        entry.addProperty("status", status);
        entry.addProperty("remark", remark);
        entry.addProperty("modifiedBy", user == null ? "" : user.get("name").getAsString());
        entry.addProperty("userRole", user == null || !user.has("role") ? "Customer" : user.get("role").getAsString());
        order.getAsJsonArray("history").add(entry);
    }

    private JsonObject sendFeedback(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null || p.getOrDefault("message", "").trim().isEmpty()) {
            return error(order == null ? "Order not found" : "Feedback is empty");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("userId", intParam(p, "userid"));
        feedback.addProperty("message", p.get("message"));
        feedback.addProperty("rating", intParam(p, "rating"));
        feedback.addProperty("date", LocalDateTime.now().format(DATE));
        order.getAsJsonArray("feedback").add(feedback);
        return success("Thank you for your feedback");
    }

    private JsonObject uploadAttachment(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return error("Order not found");
        }
        byte[] image = Base64.getDecoder().decode(p.getOrDefault("image", ""));
        if (image.length == 0) {
            return error("No image received");
        }
        JsonArray attachments = order.getAsJsonArray("attachments");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("name", order.get("orderNo").getAsString() + "-" + (attachments.size() + 1) + ".jpg");
        attachment.addProperty("bytes", image.length);
        attachment.addProperty("image", p.get("image"));
        attachments.add(attachment);
        order.addProperty("formData", p.getOrDefault("formData", ""));
        return success("Attachment " + attachment.get("name").getAsString() + " saved");
    }

    private JsonObject orderHistory(Map<String, String> p) {
        JsonObject answer = success("");
        answer.add("data", new JsonArray());
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            if (order.get("orderNo").getAsString().equals(p.get("orderNo"))) {
                answer.add("data", order.getAsJsonArray("history"));
            }
        }
        return answer;
    }

    // ---- payments and invoices

    /** The order with the given PO number, with its quote id and the amount still to pay (0 once paid). */
    private JsonObject orderSummary(Map<String, String> p) {
        JsonObject order = null;
        for (JsonObject each : objects(data.getAsJsonArray("orders"))) {
            if (each.get("poNumber").getAsInt() == intParam(p, "poNumber")) {
                order = each;
            }
        }
        JsonObject answer = order == null ? error("Order not found") : success("");
        JsonObject summary = new JsonObject();
        summary.addProperty("quoteId", order == null ? 0 : order.get("quoteId").getAsInt());
        summary.addProperty("amount", order == null || isPaid(order) ? 0 : netTotal(order));
        answer.add("data", summary);
        return answer;
    }

    /** paymentData is the checkout's JSON; a payment id in it marks the order paid, none leaves it unpaid. */
    private JsonObject updatePaymentStatus(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return error("Order not found");
        }
        JsonElement paymentId = JsonParser.parseString(p.getOrDefault("paymentData", "{}")).getAsJsonObject().get("razorpay_payment_id");
        String orderNo = order.get("orderNo").getAsString();
        if (paymentId == null || paymentId.isJsonNull() || paymentId.getAsString().isEmpty()) {
            return success("Payment not completed for order " + orderNo);
        }
        order.addProperty("paymentStatus", "paid");
        order.addProperty("paymentMode", "Online");
        order.addProperty("trackingno", paymentId.getAsString());
        return success("Payment received for order " + orderNo);
    }

    private String paymentData(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return "";
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("quoteId", order.get("quoteId").getAsInt());
        payment.addProperty("orderNo", order.get("orderNo").getAsString());
        payment.addProperty("amount", netTotal(order));
        return encode(payment.toString());
    }

    private String paymentPage(Map<String, String> p) {
        JsonObject payment = JsonParser.parseString(decode(p.getOrDefault("paymentData", ""))).getAsJsonObject();
        JsonObject order = order(payment.get("quoteId").getAsInt());
        String status = order == null ? "unknown order" : order.get("paymentStatus").getAsString();
        return "<html><body><h3>Order " + payment.get("orderNo").getAsString() + "</h3><p>Amount: INR "
                + String.format("%.2f", payment.get("amount").getAsDouble()) + "</p><p id=\"status\">Payment status: "
                + status + "</p></body></html>";
    }

    private Reply invoice(Map<String, String> p, boolean thermal) {
        JsonObject order = null;
        for (JsonObject candidate : objects(data.getAsJsonArray("orders"))) {
            if (candidate.get("quoteUID").getAsString().equals(p.get("id"))) {
                order = candidate;
            }
        }
        if (order == null) {
            return Reply.json(404, error("Invoice not found"));
        }
        JsonObject customer = person(order.get("customerId").getAsInt());
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + order.get("orderNo").getAsString());
        lines.add("Date: " + order.get("requestDate").getAsString());
        lines.add("Customer: " + customer.get("name").getAsString() + ", " + customer.get("company").getAsString());
        lines.add("");
        for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
            JsonObject product = product(line.get("pdId").getAsInt());
            String amount = line.get("qty").getAsInt() + " x " + String.format("%.2f", line.get("price").getAsDouble())
                    + " = " + String.format("%.2f", lineAmount(line));
            if (thermal) {
                lines.add(product.get("name").getAsString());
                lines.add("  " + amount);
            } else {
                lines.add(product.get("itemCode").getAsString() + "  " + product.get("name").getAsString() + "  " + amount);
            }
        }
        lines.add("");
        lines.add("Total: INR " + String.format("%.2f", netTotal(order)));
        lines.add("Payment: " + order.get("paymentStatus").getAsString());
        Reply reply = new Reply(200, "application/pdf", Pdf.write(lines, thermal ? 164 : 595, thermal ? 7 : 11));
        if ("true".equals(p.get("forcedownload"))) {
            reply.fileName = order.get("orderNo").getAsString() + ".pdf";
        }
        return reply;
    }

    // ---- products and stock

    private JsonObject nfcData() {
        JsonObject answer = success("");
        JsonArray ids = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("nfcProductIds")) {
            ids.add(id.getAsString());
        }
        answer.add("productIds", ids);
        return answer;
    }

    private JsonObject productsByIds(Map<String, String> p) {
        JsonArray products = new JsonArray();
        for (String id : p.getOrDefault("ids", "").split(",")) {
            for (JsonObject product : objects(data.getAsJsonArray("products"))) {
                if (product.get("productId").getAsString().equals(id.trim())) {
                    products.add(productJson(product));
                }
            }
        }
        JsonObject answer = success("");
        answer.add("products", products);
        return answer;
    }

    /** The price of the product detail in the customer's latest order holding it that was not cancelled. */
    private JsonObject lastOrderPrice(Map<String, String> p) {
        int customerId = intParam(p, "customerId");
        int pdId = intParam(p, "pdId");
        String latest = "";
        JsonObject answer = error("No earlier order of this product");
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            if (order.get("customerId").getAsInt() != customerId || order.get("status").getAsString().equals("Cancelled")
                    || order.get("requestDate").getAsString().compareTo(latest) <= 0) {
                continue;
            }
            for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
                if (line.get("pdId").getAsInt() == pdId) {
                    latest = order.get("requestDate").getAsString();
                    answer = success("");
                    answer.addProperty("lastprice", line.get("price").getAsDouble());
                }
            }
        }
        return answer;
    }

    /** The order in the shape of the app's OrderDetails, its lines as QuoteDetail with the stock of store 0. */
    private JsonObject orderDetails(Map<String, String> p) {
        JsonObject order = order(intParam(p, "quoteId"));
        if (order == null) {
            return error("Order not found");
        }
        JsonObject customer = person(order.get("customerId").getAsInt());
        JsonObject details = new JsonObject();
        for (String key : new String[]{"quoteId", "quoteUID", "orderNo", "poNumber", "status", "voucherType", "requestDate", "paymentMode"}) {
            details.add(key, order.get(key));
        }
        details.addProperty("registeredClientId", customer.get("customerId").getAsInt());
        details.addProperty("requestorName", customer.get("name").getAsString());
        details.addProperty("requestorCompany", customer.get("company").getAsString());
        details.addProperty("requestorCity", customer.get("city").getAsString());
        details.addProperty("totalQty", totalQty(order));
        details.addProperty("netTotal", netTotal(order));
        JsonArray quoteDetails = new JsonArray();
        int qdid = 0;
        for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
            JsonObject product = product(line.get("pdId").getAsInt());
            JsonObject detail = new JsonObject();
            detail.addProperty("qdid", order.get("quoteId").getAsInt() * 100 + ++qdid);
            detail.addProperty("quoteId", order.get("quoteId").getAsInt());
            detail.add("pdId", line.get("pdId"));
            detail.add("productId", product.get("productId"));
            detail.add("productName", product.get("name"));
            detail.add("itemCode", product.get("itemCode"));
            detail.add("productCategory", product.get("category"));
            detail.add("quantity", line.get("qty"));
            detail.add("price1", line.get("price"));
            detail.add("discount", line.get("discount"));
            detail.addProperty("availableStock", stock(product, "0"));
            quoteDetails.add(detail);
        }
        details.add("quoteDetails", quoteDetails);
        JsonObject answer = success("");
        answer.add("data", details);
        return answer;
    }

    /** Stock of the lines of order quoteId in store `store`, or of the product details pdIds in store 0. */
    private JsonObject productStock(Map<String, String> p) {
        List<Integer> pdIds = new ArrayList<>();
        String store = p.getOrDefault("store", "0");
        if (p.containsKey("quoteId")) {
            JsonObject order = order(intParam(p, "quoteId"));
            if (order == null) {
                return error("Order not found");
            }
            for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
                pdIds.add(line.get("pdId").getAsInt());
            }
        } else {
            for (String id : p.getOrDefault("pdIds", "").split(",")) {
                pdIds.add(Integer.parseInt(id.trim()));
            }
        }
        JsonArray stock = new JsonArray();
        for (int pdId : pdIds) {
            JsonObject product = product(pdId);
            if (product == null) {
                return error("Unknown product " + pdId);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("pdId", pdId);
            entry.addProperty("stock", stock(product, store));
            stock.add(entry);
        }
        JsonObject answer = success("");
        answer.add("data", stock);
        return answer;
    }

    private static int stock(JsonObject product, String store) {
        JsonObject stores = product.getAsJsonObject("stock");
        return stores.has(store) ? stores.get(store).getAsInt() : 0;
    }

    // ---- JSON shapes the app reads

    /** An order in the shape of the app's QuoteRequest, its lines as Product. */
    private JsonObject quoteJson(JsonObject order) {
        JsonObject customer = person(order.get("customerId").getAsInt());
        JsonObject quote = new JsonObject();
        for (String key : new String[]{"quoteId", "quoteUID", "orderNo", "poNumber", "status", "voucherType", "requestDate", "formData",
                "trackingno", "paymentMode", "paymentType", "deliveryType", "preferredDeliveryTime"}) {
            quote.add(key, order.get(key));
        }
        quote.add("voucherNo", order.get("orderNo"));
        quote.addProperty("substatus", order.get("paymentStatus").getAsString());
        quote.addProperty("registeredClientId", customer.get("customerId").getAsInt());
        quote.addProperty("requestorName", customer.get("name").getAsString());
        quote.addProperty("requestorCompanyName", customer.get("company").getAsString());
        quote.addProperty("requestorCity", customer.get("city").getAsString());
        quote.addProperty("requestorAddress", customer.get("address").getAsString());
        quote.addProperty("requestorPhone", customer.get("phone").getAsString());
        quote.addProperty("requestorLandmark", customer.get("landmark").getAsString());
        quote.addProperty("requestorEmail", customer.get("email").getAsString());
        quote.addProperty("latitude", customer.get("latitude").getAsString());
        quote.addProperty("longitude", customer.get("longitude").getAsString());
        quote.add("sellerLatitude", data.getAsJsonObject("seller").get("latitude"));
        quote.add("sellerLongitude", data.getAsJsonObject("seller").get("longitude"));
        quote.addProperty("netTotal", String.format("%.2f", netTotal(order)));
        quote.addProperty("totalAmt1", netTotal(order));
        quote.addProperty("totalQty", totalQty(order));
        quote.addProperty("totalGrossQty", grossQty(order));
        JsonArray productList = new JsonArray();
        for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
            JsonObject item = productJson(product(line.get("pdId").getAsInt()));
            item.addProperty("qty", line.get("qty").getAsString());
            item.addProperty("actualPrice", line.get("price").getAsString());
            item.add("discount", line.get("discount"));
            item.add("discountType", line.get("discountType"));
            item.add("remarks", line.get("remarks"));
            item.addProperty("heightWidth", line.has("heightWidth") ? line.get("heightWidth").getAsString() : "");
            productList.add(item);
        }
        quote.add("productList", productList);
        return quote;
    }

    /** An order in the shape of the app's search result row (Orders): every value a string. */
    private JsonObject searchJson(JsonObject order) {
        JsonObject quote = quoteJson(order);
        JsonObject row = new JsonObject();
        String[][] names = {{"quoteId", "quoteId"}, {"date", "requestDate"}, {"company", "requestorCompanyName"}, {"amount", "totalAmt1"},
                {"orderNo", "orderNo"}, {"voucherType", "voucherType"}, {"poNumber", "poNumber"},
                {"name", "requestorName"}, {"statusValue", "status"}, {"subStatus", "substatus"}, {"city", "requestorCity"},
                {"address", "requestorAddress"}, {"formData", "formData"}, {"mobile", "requestorPhone"},
                {"landmark", "requestorLandmark"}, {"uid", "quoteUID"}};
        for (String[] name : names) {
            row.addProperty(name[0], quote.get(name[1]).getAsString());
        }
        row.addProperty("quantity", BigDecimal.valueOf(grossQty(order)).stripTrailingZeros().toPlainString()); // "3", "2.5"
        return row;
    }

    /** A catalogue product in the shape of the app's Product. */
    private static JsonObject productJson(JsonObject product) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"productId", "name", "itemCode", "category", "categoryId", "description", "additionalDetails",
                "multiplexer", "minQuantity"}) {
            item.add(key, product.get(key));
        }
        item.addProperty("priceToShow", product.get("price").getAsString());
        JsonObject productData = new JsonObject();
        productData.add("id", product.get("pdId"));
        productData.add("price1", product.get("price"));
        JsonArray productDataList = new JsonArray();
        productDataList.add(productData);
        item.add("productDataList", productDataList);
        return item;
    }

    // ---- sums and look-ups

    /** A "%" discount takes that share off the line; an "Amt" discount comes off each unit's price. */
    private static double lineAmount(JsonObject line) {
        double qty = line.get("qty").getAsDouble();
        double price = line.get("price").getAsDouble();
        double discount = line.get("discount").getAsDouble();
        return line.get("discountType").getAsString().equals("Amt") ? qty * (price - discount) : qty * price * (100 - discount) / 100;
    }

    private double netTotal(JsonObject order) {
        double total = 0;
        for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
            total += lineAmount(line);
        }
        return Math.round(total * 100) / 100.0;
    }

    private double grossQty(JsonObject order) {
        double total = 0;
        for (JsonObject line : objects(order.getAsJsonArray("lines"))) {
            total += line.get("qty").getAsDouble();
        }
        return total;
    }

    private int totalQty(JsonObject order) {
        return (int) grossQty(order);
    }

    private static boolean isPaid(JsonObject order) {
        return order.get("paymentStatus").getAsString().equals("paid");
    }

    private JsonObject order(int quoteId) {
        for (JsonObject order : objects(data.getAsJsonArray("orders"))) {
            if (order.get("quoteId").getAsInt() == quoteId) {
                return order;
            }
        }
        return null;
    }

    /** A user (by userId) or a customer (by customerId); the two id ranges do not overlap. */
    private JsonObject person(int id) {
        for (JsonObject user : objects(data.getAsJsonArray("users"))) {
            if (user.get("userId").getAsInt() == id) {
                return user;
            }
        }
        for (JsonObject customer : objects(data.getAsJsonArray("customers"))) {
            if (customer.get("customerId").getAsInt() == id) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject product(int pdId) {
        for (JsonObject product : objects(data.getAsJsonArray("products"))) {
            if (product.get("pdId").getAsInt() == pdId) {
                return product;
            }
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray toArray(List<JsonObject> orders, Function<JsonObject, JsonObject> shape) {
        JsonArray array = new JsonArray();
        orders.forEach(o -> array.add(shape.apply(o)));
        return array;
    }

    private static JsonObject success(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = success(message);
        answer.addProperty("status", "error");
        return answer;
    }

    private static JsonObject coded(String code, String message) {
        JsonObject answer = error(message);
        answer.addProperty("code", code);
        return answer;
    }

    private static String daysAgo(int days, int minutes) {
        return LocalDate.now().minusDays(days).atTime(10, 0).plusMinutes(minutes).format(DATE);
    }

    private static int intParam(Map<String, String> p, String name) {
        return Integer.parseInt(p.getOrDefault(name, "0").trim());
    }

    private static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String text) {
        try {
            return new String(Base64.getMimeDecoder().decode(text == null ? "" : text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static class Reply {
        final int code;
        final String type;
        final byte[] body;
        String fileName;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, JsonObject answer) {
            return new Reply(code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }
}
