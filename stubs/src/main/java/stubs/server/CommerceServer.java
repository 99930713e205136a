package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the commerce API the shop and cloakroom SDK (jp.symetix.efcmc) talks to. It keeps
 * real state for each mode (X-HTTP-Mode "G" shop, "C" cloakroom): a catalogue with stock, the
 * user's delivery addresses and cards, and orders; prices, delivery costs and stock checks are
 * computed from that state. Tokens are issued for any e+ user token and then required on the
 * user's own data. Bound to 127.0.0.1 on a free port; point EfcmcManager.initBaseUrl at
 * {@link #baseUrl()}.
 */
public final class CommerceServer {
  /** The festival the shop and cloakroom companies sell at: the app's current festival. */
  public static final String FES_ID = "vivalarock2021";
  private static final int TAX_RATE_PERCENT = 10;
  private static final int SHIPPING_COST = 800;
  /** The companies' terms, which the cloakroom asks its users to read to the end before agreeing. */
  private static final String NOTE = "<p>1. Bags are kept from the gates' opening until one hour after the last act.</p>"
      + "<p>2. One ticket is one bag of up to 60 x 45 x 30 cm and 15 kg.</p>"
      + "<p>3. Valuables, food, drinks, umbrellas and anything dangerous are not taken.</p>"
      + "<p>4. Show the order's QR code at the counter to leave and to collect the bag.</p>"
      + "<p>5. A bag not collected on the day is kept for seven days at the organiser's office.</p>"
      + "<p>6. Orders cannot be cancelled once the bag is left; the fee is not refunded.</p>"
      + "<p>7. The organiser is liable only for loss caused by its staff, up to the ticket's price.</p>";

  private final HttpServer server;
  private final Gson gson = new Gson();
  /** The user each access token was issued for: the e+ member's login (e-mail), else (no member API) the e+ user token. */
  private final Map<String, String> users = new HashMap<>();
  private final Map<String, Mode> modes = new HashMap<>();
  private final AtomicInteger ids = new AtomicInteger(1000);
  /** The e+ member each user is, as the member API named it when a token of theirs was exchanged. */
  private final Map<String, JsonObject> members = new HashMap<>();
  /** The e+ member API (its "me" names a token's member), or null while none is set. */
  private volatile String memberApi;

  /** The state of one mode (shop or cloakroom). */
  private final class Mode {
    final String name;
    final String companyId;
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final List<JsonObject> categories = new ArrayList<>();
    /** Each user's delivery addresses, oldest first, and cards. */
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, List<JsonObject>> cards = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();

    Mode(String name, String companyId) {
      this.name = name;
      this.companyId = companyId;
    }

    List<JsonObject> addressesOf(String user) {
      return addresses.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /** Each user has the stand-in's one card. */
    List<JsonObject> cardsOf(String user) {
      return cards.computeIfAbsent(user, u -> new ArrayList<>(List.of(card("CARD1", "VISA", "************1111"))));
    }
  }

  public CommerceServer() throws IOException {
    // Bound first: the products' images are served at this server's own address.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    Mode goods = new Mode("G", "COMPANY-G");
    goods.categories.add(category("CAT1", "T-shirts", 1));
    goods.categories.add(category("CAT2", "Towels", 2));
    addProduct(goods, product("P1", "Festival T-shirt", 3500, 1, "CAT1", 1, "SET1", "Summer set", null, null), 20);
    addProduct(goods, product("P2", "Logo towel", 1500, 2, "CAT2", 1, "SET1", "Summer set", null, null), 5);
    addProduct(goods, product("P3", "Band T-shirt", 4000, 0, "CAT1", 2, null, null, "1", "Band collaboration"), 0);
    modes.put("G", goods);
    Mode cloak = new Mode("C", "COMPANY-C");
    cloak.categories.add(category("CATC", "Cloakroom", 1));
    addProduct(cloak, product("C1", "Cloakroom (1 bag)", 1000, 0, "CATC", 1, null, null, null, null), 100);
    modes.put("C", cloak);

    server.createContext("/", this::handle);
    server.start();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/3.0/";
  }

  public void stop() {
    server.stop(0);
  }

  /** Points the server at the e+ member API, which it asks whose an exchanged e+ user token is. */
  public void setMemberApi(String baseUrl) {
    memberApi = baseUrl;
  }

  /** Stock the server holds for a product of a mode. */
  public synchronized int stockOf(String mode, String productId) {
    Integer s = modes.get(mode).stock.get(productId);
    return s == null ? 0 : s;
  }

  /** Forgets every access token issued, as an expiry does. */
  public synchronized void expireTokens() {
    users.clear();
  }

  /** The user's (an e+ member's e-mail) delivery addresses of a mode, oldest first. */
  public synchronized List<JsonObject> addressesOf(String mode, String user) {
    return new ArrayList<>(modes.get(mode).addressesOf(user));
  }

  /** The orders of a mode, newest first. */
  public synchronized List<JsonObject> ordersOf(String mode) {
    List<JsonObject> list = new ArrayList<>(modes.get(mode).orders.values());
    java.util.Collections.reverse(list);
    return list;
  }

  /** Gives a product of a mode these images (an empty array: none); the images it had. */
  public synchronized JsonArray setImages(String mode, String productId, JsonArray images) {
    JsonObject product = modes.get(mode).products.get(productId);
    JsonArray had = product.getAsJsonArray("images");
    product.add("images", images);
    return had;
  }

  // region Seed data

  private JsonObject category(String id, String name, int position) {
    JsonObject c = new JsonObject();
    c.addProperty("id", id);
    c.addProperty("name", name);
    c.addProperty("id_path", id);
    c.addProperty("parent_id", "0");
    c.addProperty("level", "1");
    c.addProperty("position", position);
    c.add("sub_categories", new JsonArray());
    return c;
  }

  private JsonObject product(String id, String name, int price, int featurePosition, String categoryId,
      int positionInCategory, String setId, String setName, String lineId, String lineName) {
    JsonObject p = new JsonObject();
    p.addProperty("id", id);
    p.addProperty("name", name);
    p.addProperty("short_description", name);
    p.addProperty("full_description", name + " of the festival.");
    p.addProperty("price", price);
    p.addProperty("max_qty", 10);
    p.addProperty("min_qty", 1);
    JsonArray images = new JsonArray();
    JsonObject image = new JsonObject();
    image.addProperty("id", id + "-IMG");
    image.addProperty("position", 1);
    image.addProperty("type", "1");
    JsonObject large = new JsonObject();
    large.addProperty("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/images/" + id + ".png");
    image.add("large", large);
    images.add(image);
    p.add("images", images);
    p.add("options", new JsonArray());
    JsonArray categories = new JsonArray();
    JsonObject category = new JsonObject();
    category.addProperty("id", categoryId);
    category.addProperty("name", categoryId);
    category.addProperty("parent_id", "0");
    category.addProperty("level", "1");
    category.addProperty("position_product", positionInCategory);
    categories.add(category);
    p.add("categories", categories);
    JsonArray panels = new JsonArray();
    if (featurePosition > 0) {
      JsonObject panel = new JsonObject();
      panel.addProperty("id", "FEATURE");
      panel.addProperty("position", featurePosition);
      panels.add(panel);
    }
    p.add("panels", panels);
    JsonArray sets = new JsonArray();
    if (setId != null) {
      JsonObject set = new JsonObject();
      set.addProperty("id", setId);
      set.addProperty("name", setName);
      set.addProperty("position", 1);
      set.addProperty("position_item", positionInCategory);
      sets.add(set);
    }
    p.add("set_items", sets);
    JsonArray lines = new JsonArray();
    if (lineId != null) {
      JsonObject line = new JsonObject();
      line.addProperty("id", lineId);
      line.addProperty("name", lineName);
      line.addProperty("position", 1);
      lines.add(line);
    }
    p.add("lines", lines);
    p.add("variation_options", new JsonArray());
    return p;
  }

  private void addProduct(Mode mode, JsonObject product, int stock) {
    mode.products.put(product.get("id").getAsString(), product);
    mode.stock.put(product.get("id").getAsString(), stock);
  }

  private JsonObject card(String id, String brand, String mask) {
    JsonObject c = new JsonObject();
    c.addProperty("id", id);
    c.addProperty("brand_code", brand);
    c.addProperty("card_number_mask", mask);
    c.addProperty("brand_name", brand);
    c.addProperty("brand_name_detail", brand);
    c.addProperty("exp_month", "12");
    c.addProperty("exp_year", "2030");
    return c;
  }

  // endregion

  private synchronized void handle(HttpExchange exchange) throws IOException {
    try {
      String method = exchange.getRequestMethod();
      String path = exchange.getRequestURI().getPath().replaceFirst("^/api/3\\.0/", "").replaceFirst("^/", "");
      Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
      String modeName = exchange.getRequestHeaders().getFirst("X-HTTP-Mode");
      Mode mode = modes.get(modeName == null ? "G" : modeName);
      if (mode == null) {
        error(exchange, 400, "BAD_REQUEST", "unknown mode " + modeName);
        return;
      }
      JsonObject body = readBody(exchange);
      String[] segments = path.split("/");

      if (path.equals("tokens") && method.equals("POST")) {
        String userToken = body.has("e_plus_dev_user_token") ? body.get("e_plus_dev_user_token").getAsString() : "";
        if (userToken.isEmpty()) {
          tokenError(exchange);
          return;
        }
        String accessToken = "at-" + ids.incrementAndGet() + "-" + userToken;
        JsonObject member = member(userToken);
        // Each sign-in gives the member a new e+ user token: their orders stay under the member.
        String user = member != null && member.has("email") ? member.get("email").getAsString() : userToken;
        users.put(accessToken, user);
        if (member != null) {
          members.put(user, member);
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 3600);
        send(exchange, 200, token);
        return;
      }
      switch (segments[0]) {
        case "images":
          sendImage(exchange, segments[1]);
          return;
        case "app_me":
          sendData(exchange, appMe());
          return;
        case "analytic_sessions": {
          JsonObject session = new JsonObject();
          session.addProperty("session_uuid", "session-" + ids.incrementAndGet());
          sendData(exchange, session);
          return;
        }
        case "categories":
          sendItems(exchange, new ArrayList<>(mode.categories));
          return;
        case "products":
          sendItems(exchange, products(mode, query.get("product_ids")));
          return;
        case "product_recommendations": {
          List<JsonObject> others = new ArrayList<>();
          for (JsonObject p : products(mode, null)) {
            if (!p.get("id").getAsString().equals(segments[1])) {
              others.add(p);
            }
          }
          sendItems(exchange, others);
          return;
        }
        case "master_configurations":
          sendItems(exchange, masterConfigs());
          return;
        case "beacons":
          sendItems(exchange, beacons(mode));
          return;
        case "prefectures":
          sendItems(exchange, prefectures());
          return;
        case "areas":
          sendItems(exchange, areas(query.get("postal_code")));
          return;
        default:
          break;
      }
      // Everything else is the user's own data.
      String authorization = exchange.getRequestHeaders().getFirst("Authorization");
      if (authorization == null || !users.containsKey(authorization.replaceFirst("^Bearer ", ""))) {
        tokenError(exchange);
        return;
      }
      String user = users.get(authorization.replaceFirst("^Bearer ", ""));
      switch (segments[0]) {
        case "shipping_addresses":
          if (method.equals("POST")) {
            JsonObject address = body.deepCopy();
            String id = "ADDR" + ids.incrementAndGet();
            address.addProperty("id", id);
            address.addProperty("prefecture_name", prefectureName(address.get("prefecture_id").getAsString()));
            mode.addressesOf(user).add(address);
            JsonObject created = new JsonObject();
            created.addProperty("id", id);
            sendData(exchange, created);
          } else {
            sendItems(exchange, new ArrayList<>(mode.addressesOf(user)));
          }
          return;
        case "credit_cards":
          sendItems(exchange, new ArrayList<>(mode.cardsOf(user)));
          return;
        case "delivery_type_costs":
          sendItems(exchange, deliveryTypes(mode, body.getAsJsonArray("products")));
          return;
        case "calculate_price":
          sendData(exchange, calculate(mode, body));
          return;
        case "validate_cart": {
          JsonObject failure = checkStock(mode, body.getAsJsonArray("products"));
          if (failure != null) {
            send(exchange, 422, failure);
          } else {
            JsonObject valid = new JsonObject();
            valid.addProperty("is_valid", true);
            valid.add("items", new JsonArray());
            sendData(exchange, valid);
          }
          return;
        }
        case "orders":
          orders(exchange, mode, method, segments, query, body, user);
          return;
        case "order_delivery_status": {
          JsonObject order = orderOf(mode, segments[1], user);
          if (order == null) {
            error(exchange, 404, "OBJECT_NOT_FOUND", "no order " + segments[1]);
          } else {
            sendData(exchange, order);
          }
          return;
        }
        default:
          error(exchange, 404, "OBJECT_NOT_FOUND", "no such endpoint " + path);
      }
    } catch (RuntimeException e) {
      error(exchange, 500, "INTERNAL_SERVER_ERROR", String.valueOf(e));
    }
  }

  /** The order with that id if the user bought it, else null. */
  private JsonObject orderOf(Mode mode, String orderId, String user) {
    JsonObject order = mode.orders.get(orderId);
    return order != null && user.equals(order.get("user_id").getAsString()) ? order : null;
  }

  /** The user's own orders; status "N" is new, "I" is cancelled, with its items back in stock. */
  private void orders(HttpExchange exchange, Mode mode, String method, String[] segments,
      Map<String, String> query, JsonObject body, String user) throws IOException {
    if (segments.length == 1 && method.equals("GET")) {
      List<JsonObject> all = new ArrayList<>();
      for (JsonObject order : mode.orders.values()) {
        if (user.equals(order.get("user_id").getAsString())) {
          all.add(order);
        }
      }
      java.util.Collections.reverse(all);
      int offset = query.containsKey("offset") ? Integer.parseInt(query.get("offset")) : 0;
      int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
      List<JsonObject> page = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
      JsonObject items = new JsonObject();
      items.add("items", array(page));
      items.addProperty("total", all.size());
      sendData(exchange, items);
      return;
    }
    if (segments.length == 1 && method.equals("POST")) {
      JsonArray lines = body.getAsJsonArray("products");
      JsonObject failure = checkStock(mode, lines);
      if (failure != null) {
        send(exchange, 422, failure);
        return;
      }
      if (paymentMethod(mode, body) == null) {
        error(exchange, 400, "INVALID_PARAMETER", "payment_id names no payment method of the delivery type");
        return;
      }
      for (JsonElement line : lines) {
        JsonObject l = line.getAsJsonObject();
        String productId = l.get("product_id").getAsString();
        mode.stock.put(productId, mode.stock.get(productId) - l.get("amount").getAsInt());
      }
      JsonObject order = newOrder(mode, body, user);
      mode.orders.put(order.get("order_id").getAsString(), order);
      sendData(exchange, order);
      return;
    }
    JsonObject order = orderOf(mode, segments[1], user);
    if (order == null) {
      error(exchange, 404, "OBJECT_NOT_FOUND", "no order " + segments[1]);
      return;
    }
    if (method.equals("PUT")) {
      String status = body.get("status").getAsString();
      if (!"N".equals(order.get("status").getAsString())) {
        error(exchange, 400, "ACTION_NOT_ALLOWED", "the order can no longer be cancelled");
        return;
      }
      order.addProperty("status", status);
      if ("I".equals(status)) {
        for (JsonElement item : order.getAsJsonArray("items")) {
          JsonObject i = item.getAsJsonObject();
          String productId = i.get("product_id").getAsString();
          mode.stock.put(productId, mode.stock.get(productId) + i.get("amount").getAsInt());
        }
      }
    }
    sendData(exchange, order);
  }

  /**
   * The buyer is the named delivery address's addressee (else the signed-in member), the payment
   * the delivery type's method with the user's card, and the address is kept with the order.
   */
  private JsonObject newOrder(Mode mode, JsonObject request, String user) {
    JsonObject prices = calculate(mode, request);
    String orderId = String.valueOf(100000000000L + ids.incrementAndGet());
    JsonObject address = find(mode.addressesOf(user), "id", string(request, "shipping_address_id"));
    JsonObject member = members.getOrDefault(user, new JsonObject());
    JsonObject buyer = address != null ? address : member;
    JsonObject order = new JsonObject();
    order.addProperty("order_id", orderId);
    order.addProperty("lang_code", "ja");
    order.addProperty("user_id", user);
    order.addProperty("app_id", "APP1");
    order.addProperty("firstname", buyer.has("first_name") ? buyer.get("first_name").getAsString() : "");
    order.addProperty("lastname", buyer.has("last_name") ? buyer.get("last_name").getAsString() : "");
    order.addProperty("email", member.has("email") ? member.get("email").getAsString() : "");
    order.addProperty("phone", buyer.has("phone_number") ? buyer.get("phone_number").getAsString()
        : buyer.has("mobile_phone_number") ? buyer.get("mobile_phone_number").getAsString() : "");
    order.addProperty("status", "N");
    order.addProperty("total", prices.get("total").getAsInt());
    order.addProperty("subtotal", prices.get("subtotal").getAsInt());
    int totalItems = 0;
    JsonArray items = new JsonArray();
    for (JsonElement line : request.getAsJsonArray("products")) {
      JsonObject l = line.getAsJsonObject();
      JsonObject product = mode.products.get(l.get("product_id").getAsString());
      JsonObject item = new JsonObject();
      item.addProperty("item_id", "I" + ids.incrementAndGet());
      item.addProperty("product_id", product.get("id").getAsString());
      item.addProperty("product_name", product.get("name").getAsString());
      item.addProperty("price", product.get("price").getAsInt());
      item.addProperty("amount", l.get("amount").getAsInt());
      item.add("image", product.getAsJsonArray("images").get(0));
      item.add("item_options", new JsonArray());
      items.add(item);
      totalItems += l.get("amount").getAsInt();
    }
    order.addProperty("total_items", totalItems);
    order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    order.addProperty("qr_code", "QR-" + orderId);
    order.addProperty("delivery_status", "WORKING");
    order.addProperty("delivery_waiting", 0);
    JsonObject method = paymentMethod(mode, request);
    JsonObject card = find(mode.cardsOf(user), "id", string(request, "credit_card_id"));
    JsonObject payment = new JsonObject();
    payment.addProperty("name", method.get("name").getAsString());
    payment.addProperty("method", method.get("payment_type").getAsString());
    payment.addProperty("card_brand_name", card == null ? null : card.get("brand_name").getAsString());
    order.add("payment", payment);
    order.addProperty("delivery_type_id", string(request, "delivery_type_id"));
    order.add("items", items);
    order.add("shipping_address", address);
    order.addProperty("company_id", mode.companyId);
    order.add("taxes", prices.get("taxes"));
    return order;
  }

  /** The payment method the order's payment_id names among those of its delivery type, or null. */
  private JsonObject paymentMethod(Mode mode, JsonObject request) {
    JsonObject type = find(deliveryTypes(mode, request.getAsJsonArray("products")), "id", string(request, "delivery_type_id"));
    return type == null ? null : find(type.getAsJsonArray("payments"), "id", string(request, "payment_id"));
  }

  private static String string(JsonObject object, String name) {
    return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
  }

  /** The first object whose field has the value, or null. */
  private static JsonObject find(Iterable<? extends JsonElement> objects, String field, String value) {
    for (JsonElement o : objects) {
      if (value != null && value.equals(string(o.getAsJsonObject(), field))) {
        return o.getAsJsonObject();
      }
    }
    return null;
  }

  private List<JsonObject> products(Mode mode, String productIds) {
    Set<String> wanted = null;
    if (productIds != null) {
      wanted = new HashSet<>(java.util.Arrays.asList(productIds.split(",")));
    }
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject p : mode.products.values()) {
      if (wanted != null && !wanted.contains(p.get("id").getAsString())) {
        continue;
      }
      JsonObject copy = p.deepCopy();
      copy.addProperty("amount", mode.stock.get(p.get("id").getAsString()));
      list.add(copy);
    }
    return list;
  }

  /** The first line whose product lacks the stock asked for, as the API's FEC-0001 error. */
  private JsonObject checkStock(Mode mode, JsonArray lines) {
    JsonArray errors = new JsonArray();
    for (int index = 0; index < lines.size(); index++) {
      JsonObject l = lines.get(index).getAsJsonObject();
      String productId = l.get("product_id").getAsString();
      Integer stock = mode.stock.get(productId);
      if (stock == null || stock < l.get("amount").getAsInt()) {
        JsonObject e = new JsonObject();
        e.addProperty("error_id", "FEC-0002");
        e.addProperty("code", "INVALID_PARAMETER");
        e.addProperty("title", "Out of stock");
        e.addProperty("message", "Not enough stock");
        e.addProperty("field", "products." + index + ".amount");
        errors.add(e);
      }
    }
    if (errors.size() == 0) {
      return null;
    }
    JsonObject error = new JsonObject();
    error.addProperty("error_id", "FEC-0001");
    error.addProperty("code", "INVALID_PARAMETER");
    error.addProperty("title", "Out of stock");
    error.addProperty("message", "Some items are out of stock.");
    error.add("errors", errors);
    JsonObject root = new JsonObject();
    root.add("error", error);
    return root;
  }

  private JsonObject calculate(Mode mode, JsonObject request) {
    int subtotal = 0;
    for (JsonElement line : request.getAsJsonArray("products")) {
      JsonObject l = line.getAsJsonObject();
      JsonObject product = mode.products.get(l.get("product_id").getAsString());
      subtotal += product.get("price").getAsInt() * l.get("amount").getAsInt();
    }
    String deliveryTypeId = request.has("delivery_type_id") && !request.get("delivery_type_id").isJsonNull()
        ? request.get("delivery_type_id").getAsString() : "";
    int shipping = "1".equals(deliveryTypeId) ? SHIPPING_COST : 0;
    int tax = subtotal * TAX_RATE_PERCENT / (100 + TAX_RATE_PERCENT);
    JsonObject result = new JsonObject();
    result.addProperty("subtotal", subtotal);
    result.addProperty("discount", 0);
    result.addProperty("subtotal_discount", subtotal);
    result.addProperty("tax_subtotal", tax);
    result.addProperty("total", subtotal + shipping);
    JsonObject shippingCost = new JsonObject();
    shippingCost.addProperty("id", "SHIP-" + deliveryTypeId);
    shippingCost.addProperty("title", "Shipping");
    shippingCost.addProperty("cost", shipping);
    result.add("shipping", shippingCost);
    JsonArray taxes = new JsonArray();
    JsonObject t = new JsonObject();
    t.addProperty("id", "TAX10");
    t.addProperty("name", "Consumption tax (10%)");
    t.addProperty("rate_value", TAX_RATE_PERCENT);
    t.addProperty("tax_subtotal", tax);
    taxes.add(t);
    result.add("taxes", taxes);
    return result;
  }

  /** The shop delivers home or hands over at the venue; the cloakroom keeps bags at the venue. */
  private List<JsonObject> deliveryTypes(Mode mode, JsonArray lines) {
    List<JsonObject> list = new ArrayList<>();
    if (mode.name.equals("C")) {
      list.add(deliveryType("2", "Cloakroom at the venue", 0));
      return list;
    }
    list.add(deliveryType("1", "Home delivery", SHIPPING_COST));
    list.add(deliveryType("3", "Pick up at the venue", 0));
    return list;
  }

  private JsonObject deliveryType(String id, String name, int cost) {
    JsonObject d = new JsonObject();
    d.addProperty("id", id);
    d.addProperty("name", name);
    d.addProperty("description", name);
    d.addProperty("work_name", name);
    d.addProperty("status", "N");
    JsonObject shipping = new JsonObject();
    shipping.addProperty("id", "SHIP-" + id);
    shipping.addProperty("delivery_type_id", id);
    shipping.addProperty("title", "Shipping");
    shipping.addProperty("total", cost);
    d.add("shipping", shipping);
    JsonArray payments = new JsonArray();
    JsonObject payment = new JsonObject();
    payment.addProperty("id", "PAY-CC");
    payment.addProperty("name", "Credit card");
    payment.addProperty("payment_type", "CC");
    // The method's fee: cards are charged none.
    payment.addProperty("total", 0);
    payments.add(payment);
    d.add("payments", payments);
    d.add("delivery_times", new JsonArray());
    return d;
  }

  private JsonObject appMe() {
    JsonObject app = new JsonObject();
    app.addProperty("name", "Festival");
    app.addProperty("app_id", "APP1");
    app.addProperty("venue", "Main venue");
    JsonArray companies = new JsonArray();
    for (Mode mode : modes.values()) {
      JsonObject c = new JsonObject();
      c.addProperty("company_id", mode.companyId);
      c.addProperty("mode", mode.name);
      c.addProperty("fes_id", FES_ID);
      c.addProperty("expired", false);
      c.addProperty("email", "shop@example.invalid");
      c.addProperty("phone", "0000000000");
      c.addProperty("name", mode.name.equals("G") ? "Festival shop" : "Festival cloakroom");
      c.addProperty("note", NOTE);
      c.addProperty("available_for_sale", "1");
      c.addProperty("has_product", !mode.products.isEmpty());
      c.add("date_times", new JsonArray());
      companies.add(c);
    }
    app.add("companies", companies);
    return app;
  }

  private List<JsonObject> masterConfigs() {
    List<JsonObject> list = new ArrayList<>();
    String[][] values = {{"SELECT_BOX_LIMIT_SHOW_ITEM", "10"}, {"DELIVERY_STATUS_POOLING_TIME", "30000"},
        {"ADD_NEW_CREDIT_CARD_URL", "http://127.0.0.1/cards/new"}, {"WHAT_IS_CVV_URL", "http://127.0.0.1/cvv"}};
    for (String[] v : values) {
      JsonObject c = new JsonObject();
      c.addProperty("key", v[0]);
      c.addProperty("value", v[1]);
      list.add(c);
    }
    return list;
  }

  private List<JsonObject> beacons(Mode mode) {
    List<JsonObject> list = new ArrayList<>();
    for (int i = 1; i <= 2; i++) {
      JsonObject b = new JsonObject();
      b.addProperty("id", "B" + i);
      b.addProperty("name", "Shop beacon " + i);
      b.addProperty("company_id", mode.companyId);
      b.addProperty("beacon_uuid", "2F234454-CF6D-4A0F-ADF2-F4911BA9FFA6");
      b.addProperty("beacon_major", 1);
      b.addProperty("beacon_minor", i);
      b.addProperty("status", "1");
      b.addProperty("position", String.valueOf(i));
      b.addProperty("created_at", "2026-01-01 00:00:00");
      list.add(b);
    }
    return list;
  }

  private List<JsonObject> prefectures() {
    List<JsonObject> list = new ArrayList<>();
    String[][] values = {{"13", "Tokyo"}, {"14", "Kanagawa"}, {"27", "Osaka"}};
    for (String[] v : values) {
      JsonObject p = new JsonObject();
      p.addProperty("id", v[0]);
      p.addProperty("name", v[1]);
      p.addProperty("en_name", v[1]);
      list.add(p);
    }
    return list;
  }

  private String prefectureName(String id) {
    for (JsonObject p : prefectures()) {
      if (p.get("id").getAsString().equals(id)) {
        return p.get("name").getAsString();
      }
    }
    return "";
  }

  /** The place of a postal code, looked up in the stand-ins' postcode table; nothing for an unknown code. */
  private List<JsonObject> areas(String postalCode) {
    List<JsonObject> list = new ArrayList<>();
    String[] place = LotteryData.address(postalCode);
    if (place != null) {
      JsonObject a = new JsonObject();
      a.addProperty("postal_code", postalCode);
      JsonObject prefecture = new JsonObject();
      for (JsonObject p : prefectures()) {
        if (p.get("name").getAsString().equals(place[0])) {
          prefecture = p.deepCopy();
        }
      }
      a.add("prefecture", prefecture);
      JsonObject city = new JsonObject();
      city.addProperty("name", place[1]);
      a.add("city", city);
      JsonObject area = new JsonObject();
      area.addProperty("name", place[2]);
      a.add("area", area);
      list.add(a);
    }
    return list;
  }

  // region HTTP

  private static Map<String, String> query(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null) {
      return map;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return map;
  }

  /** The member the e+ member API names for the e+ user token, or null (no such API set, or the token refused). */
  private JsonObject member(String userToken) throws IOException {
    if (memberApi == null) {
      return null;
    }
    java.net.HttpURLConnection me = (java.net.HttpURLConnection) new java.net.URL(memberApi + "me").openConnection();
    me.setRequestProperty("Authorization", "Bearer " + userToken);
    if (me.getResponseCode() != 200) {
      return null;
    }
    try (InputStream in = me.getInputStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
    }
  }

  private static JsonObject readBody(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
      if (text.isEmpty()) {
        return new JsonObject();
      }
      if (text.startsWith("{")) {
        return JsonParser.parseString(text).getAsJsonObject();
      }
      JsonObject form = new JsonObject();
      for (Map.Entry<String, String> e : query(text).entrySet()) {
        form.addProperty(e.getKey(), e.getValue());
      }
      return form;
    }
  }

  private static JsonArray array(List<JsonObject> list) {
    JsonArray array = new JsonArray();
    for (JsonObject o : list) {
      array.add(o);
    }
    return array;
  }

  /** A product's image: a small PNG of one colour, the product's own (from its id). */
  private void sendImage(HttpExchange exchange, String name) throws IOException {
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = image.createGraphics();
    g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
    g.fillRect(0, 0, 64, 64);
    g.dispose();
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(image, "png", png);
    exchange.getResponseHeaders().add("Content-Type", "image/png");
    exchange.sendResponseHeaders(200, png.size());
    try (OutputStream out = exchange.getResponseBody()) {
      png.writeTo(out);
    }
  }

  private void sendItems(HttpExchange exchange, List<JsonObject> items) throws IOException {
    JsonObject wrapper = new JsonObject();
    wrapper.add("items", array(items));
    wrapper.addProperty("total", items.size());
    sendData(exchange, wrapper);
  }

  private void sendData(HttpExchange exchange, JsonElement data) throws IOException {
    JsonObject root = new JsonObject();
    root.add("data", data);
    send(exchange, 200, root);
  }

  private void tokenError(HttpExchange exchange) throws IOException {
    JsonObject root = new JsonObject();
    root.addProperty("error", "invalid_token");
    root.addProperty("error_description", "The access token is missing or invalid.");
    send(exchange, 401, root);
  }

  private void error(HttpExchange exchange, int status, String code, String message) throws IOException {
    JsonObject error = new JsonObject();
    error.addProperty("error_id", "");
    error.addProperty("code", code);
    error.addProperty("title", "Error");
    error.addProperty("message", message);
    error.add("errors", new JsonArray());
    JsonObject root = new JsonObject();
    root.add("error", error);
    send(exchange, status, root);
  }

  private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
    byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  // endregion
}
