/*
 * Stand-in for the app's own catalogue service: the HTTP service at
 * ControlConfigAppsGp.getLinkServicesReal() that the real build reads its musicians app groups,
 * app lists and app pages from, and which can't be had. This small server on 127.0.0.1 answers the
 * same requests, computing each answer from the data files beside this source (groups.txt,
 * apps.txt), and draws the pictures those answers name as solid-colour PNG placeholders.
 *
 * Run on its own (JDK 17, no build needed):  java stubs/service/MusiciansService.java [port]
 * from the project folder; the port defaults to 8080, the app's default service port. Tests start
 * it in-process with MusiciansService.start(0) and stop it with stop().
 *
 * Requests, as the app sends them (all params are always present, URL-encoded UTF-8):
 *   GET /sync?action=A&param1=..&param10=..   the feed read by common/csv: document lines, a line
 *       "ITEMS", item lines; fields joined by "#@##@#", UTF-8, "\n" line ends. An empty body means
 *       "no document", which the app reports with its own message.
 *     A = NetActionThemeMusiciansAppsGroup    param1 = group name, or empty for all groups; after
 *         the groups come "All new" (in the full listing only) and a "New - <group>" item per group
 *     A = NetActionThemeMusiciansAppsForFilter
 *         param1 = "group===page===sort===search===category" (the app's paging, search and
 *                  category requests), or just a group name (a tap on a group); "All" = every app;
 *                  "New - <group>" and "All new" = the same apps, newest first unless a sort is sent.
 *                  Without "===", param2 = page, param3 = sort, param4 = search text (the type's
 *                  search item sends columns 5,6,7,4,8 of the list document).
 *         sort = "" or name, rating, downloads, price, new; search matches name, author or package.
 *     A = NetActionThemeMusiciansAppForId     param1 = app id
 *   GET /data/images/<app id>/promobadge.png, bigicon.png, screen<n>.png   app pictures
 *   GET /data/appgroupimages/<group name>.jpg   group picture (the app's own path for group images)
 *   GET /visiondesign/star<n>.png                rating stars (the app's own path for star images)
 */
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The catalogue service stand-in: start it, ask its port, stop it.
 */
public final class MusiciansService {

	/** Apps on one page of a group's list; the app sends no page size, it shows what it gets. */
	private static final int PAGE_SIZE = 5;

	private static final String ACTION_GROUP = "NetActionThemeMusiciansAppsGroup";
	private static final String ACTION_FILTER = "NetActionThemeMusiciansAppsForFilter";
	private static final String ACTION_APP = "NetActionThemeMusiciansAppForId";

	/** Group name that stands for every app (sent by the app's search from an app page). */
	private static final String GROUP_ALL = "All";

	/** Names of the new groups, which the app shows in its New tab: every app, and a group's apps. */
	private static final String GROUP_ALL_NEW = "All new";
	private static final String NEW_PREFIX = "New - ";

	private static final String SEPARATOR = "#@##@#";
	private static final String ITEMS = "ITEMS";
	private static final String LINK = "|||";
	private static final String PART = "===";
	private static final String TITLE_ROOT = "Musician apps";

	/** Document types and their item types (type id * 1000000 + item number), as the app knows them. */
	private static final long DT_GROUP = 5016L;
	private static final long DT_FILTER = 5017L;
	private static final long DT_APP = 5018L;
	private static final long IT_GROUP = DT_GROUP * 1000000L + 1;
	private static final long IT_SUBGROUP = DT_GROUP * 1000000L + 2;
	private static final long IT_FILTER_APP = DT_FILTER * 1000000L + 1;
	private static final long IT_FILTER_PAGING = DT_FILTER * 1000000L + 3;
	private static final long IT_FILTER_SEARCH = DT_FILTER * 1000000L + 4;
	private static final long IT_FILTER_CATEGORY = DT_FILTER * 1000000L + 10;
	private static final long IT_APP_PERMISSION = DT_APP * 1000000L + 1;
	private static final long IT_APP_SCREENSHOT = DT_APP * 1000000L + 2;
	private static final long IT_APP_COMMENT = DT_APP * 1000000L + 3;
	private static final long IT_APP_CATEGORY = DT_APP * 1000000L + 4;
	private static final long IT_APP_RATINGSUM = DT_APP * 1000000L + 7;

	private static final String[] STAR_COLOURS = { "#E5E7E9", "#F9E79F", "#F7DC6F", "#F4D03F", "#F1C40F", "#D4AC0D" };

	private final HttpServer server;
	private final ExecutorService executor;
	private final List<Group> groups;
	private final List<App> apps;
	private boolean verbose;

	private MusiciansService(HttpServer server, ExecutorService executor, List<Group> groups, List<App> apps) {
		this.server = server;
		this.executor = executor;
		this.groups = groups;
		this.apps = apps;
	}

	/**
	 * Starts the service on 127.0.0.1; port 0 picks a free port. The data files are read once, here.
	 */
	public static MusiciansService start(int port) throws IOException {
		File dir = findDataDir();
		List<Group> groups = readGroups(new File(dir, "groups.txt"));
		List<App> apps = readApps(new File(dir, "apps.txt"));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
			Thread thread = new Thread(r, "musicians-service");
			thread.setDaemon(true);
			return thread;
		});
		MusiciansService service = new MusiciansService(server, executor, groups, apps);
		server.createContext("/", service::handle);
		server.setExecutor(executor);
		server.start();
		return service;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		MusiciansService service = start(port);
		service.verbose = true;
		System.out.println("Musicians catalogue stand-in on http://127.0.0.1:" + service.getPort() + " ("
				+ service.groups.size() + " groups, " + service.apps.size() + " apps)");
		// The HTTP dispatcher thread keeps the JVM running until the process is stopped.
	}

	// ---------------------------------------------------------------- requests

	private void handle(HttpExchange exchange) throws IOException {
		CURRENT_HOST.set(exchange.getRequestHeaders().getFirst("Host"));
		try {
			String path = exchange.getRequestURI().getPath();
			if (verbose) {
				System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			}
			if (path.endsWith("/sync")) {
				Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
				String body = answer(params);
				send(exchange, 200, "text/plain; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
				return;
			}
			byte[] png = picture(path);
			if (png != null) {
				send(exchange, 200, "image/png", png);
			} else {
				send(exchange, 404, "text/plain; charset=UTF-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			CURRENT_HOST.remove();
			exchange.close();
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> params = new HashMap<>();
		if (rawQuery == null) {
			return params;
		}
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return params;
	}

	/**
	 * The body for one sync request; empty for an unknown action or when nothing matches.
	 */
	private String answer(Map<String, String> params) {
		String action = params.getOrDefault("action", "");
		if (ACTION_GROUP.equals(action)) {
			return groupsFeed(param(params, 1));
		}
		if (ACTION_FILTER.equals(action)) {
			return appsFeed(params);
		}
		if (ACTION_APP.equals(action)) {
			return appFeed(param(params, 1));
		}
		return "";
	}

	/** A param, trimmed; the app sends the text "null" for a column it never got, taken as empty. */
	private static String param(Map<String, String> params, int no) {
		return clean(params.get("param" + no));
	}

	private static String clean(String value) {
		if (value == null) {
			return "";
		}
		value = value.trim();
		return "null".equals(value) ? "" : value;
	}

	// ---------------------------------------------------------------- groups

	/**
	 * Groups under the named group (itself first), or all groups when the name is empty: each one
	 * as a group item that opens its apps, and the ones that have subgroups again as subgroup items
	 * that open their own group list.
	 */
	private String groupsFeed(String parentName) {
		List<Group> listed = new ArrayList<>();
		if (parentName.isEmpty()) {
			for (Group group : groups) {
				if (group.parent.isEmpty()) {
					addWithSubgroups(group, listed);
				}
			}
		} else {
			Group parent = findGroup(parentName);
			if (parent == null) {
				return "";
			}
			addWithSubgroups(parent, listed);
		}
		Feed feed = new Feed();
		long docId = 1;
		feed.document(DT_GROUP, docId, parentName.isEmpty() ? TITLE_ROOT : parentName);
		long itemId = 1;
		for (Group group : listed) {
			feed.item(DT_GROUP, docId, itemId++, IT_GROUP, group.name + LINK + group.name);
		}
		if (parentName.isEmpty()) {
			feed.item(DT_GROUP, docId, itemId++, IT_GROUP, GROUP_ALL_NEW + LINK + GROUP_ALL_NEW);
		}
		for (Group group : listed) {
			feed.item(DT_GROUP, docId, itemId++, IT_GROUP, NEW_PREFIX + group.name + LINK + NEW_PREFIX + group.name);
		}
		for (Group group : listed) {
			if (!group.name.equals(parentName) && hasSubgroups(group)) {
				feed.item(DT_GROUP, docId, itemId++, IT_SUBGROUP, group.name + LINK + group.name);
			}
		}
		return feed.toString();
	}

	private void addWithSubgroups(Group group, List<Group> listed) {
		listed.add(group);
		for (Group child : groups) {
			if (child.parent.equals(group.name)) {
				addWithSubgroups(child, listed);
			}
		}
	}

	private boolean hasSubgroups(Group group) {
		for (Group child : groups) {
			if (child.parent.equals(group.name)) {
				return true;
			}
		}
		return false;
	}

	private Group findGroup(String name) {
		for (Group group : groups) {
			if (group.name.equalsIgnoreCase(name)) {
				return group;
			}
		}
		return null;
	}

	/** True when the app's group is the named group or lies below it. */
	private boolean inGroup(App app, Group group) {
		Group current = findGroup(app.group);
		while (current != null) {
			if (current == group) {
				return true;
			}
			current = current.parent.isEmpty() ? null : findGroup(current.parent);
		}
		return false;
	}

	// ---------------------------------------------------------------- a group's apps

	/**
	 * One page of the apps of a group, for a category and a search text, in the order asked for.
	 * The list document carries the state the app sends back when it pages: COL1 group, COL2
	 * "page/pages", COL3 the order shown, COL4 search text, COL5-COL8 group, page, sort and whether
	 * a search is on, COL9 category. Category items: COL1 name, COL2 number of the group's apps in it.
	 */
	private String appsFeed(Map<String, String> params) {
		String group;
		String page;
		String sort;
		String search;
		String category;
		String first = params.getOrDefault("param1", "");
		if (first.contains(PART)) {
			String[] parts = first.split(PART, -1);
			group = clean(parts[0]);
			page = parts.length > 1 ? clean(parts[1]) : "";
			sort = parts.length > 2 ? clean(parts[2]) : "";
			search = parts.length > 3 ? clean(parts[3]) : "";
			category = parts.length > 4 ? clean(parts[4]) : "";
		} else {
			group = param(params, 1);
			page = param(params, 2);
			sort = param(params, 3);
			search = param(params, 4);
			category = "";
		}

		boolean newest = GROUP_ALL_NEW.equalsIgnoreCase(group) || group.startsWith(NEW_PREFIX);
		String wanted = GROUP_ALL_NEW.equalsIgnoreCase(group) ? GROUP_ALL
				: newest ? group.substring(NEW_PREFIX.length()) : group;
		List<App> inGroup = new ArrayList<>();
		if (wanted.isEmpty() || GROUP_ALL.equalsIgnoreCase(wanted)) {
			group = newest ? GROUP_ALL_NEW : GROUP_ALL;
			inGroup.addAll(apps);
		} else {
			Group found = findGroup(wanted);
			if (found == null) {
				return "";
			}
			group = newest ? NEW_PREFIX + found.name : found.name;
			for (App app : apps) {
				if (inGroup(app, found)) {
					inGroup.add(app);
				}
			}
		}
		Map<String, Integer> categories = new LinkedHashMap<>();
		List<App> matching = new ArrayList<>();
		String needle = search.toLowerCase(Locale.ROOT);
		for (App app : inGroup) {
			categories.merge(app.category(), 1, Integer::sum);
			boolean categoryOk = category.isEmpty() || category.equalsIgnoreCase(app.category());
			boolean searchOk = needle.isEmpty() || app.name.toLowerCase(Locale.ROOT).contains(needle)
					|| app.get("author").toLowerCase(Locale.ROOT).contains(needle)
					|| app.get("package").toLowerCase(Locale.ROOT).contains(needle);
			if (categoryOk && searchOk) {
				matching.add(app);
			}
		}
		if (matching.isEmpty()) {
			return "";
		}
		String sortUsed = sortApps(matching, newest && sort.isEmpty() ? "new" : sort);

		int pages = (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		int pageNo = Math.max(1, Math.min(pages, toInt(page, 1)));
		List<App> onPage = matching.subList((pageNo - 1) * PAGE_SIZE, Math.min(matching.size(), pageNo * PAGE_SIZE));

		Feed feed = new Feed();
		long docId = 1;
		feed.document(DT_FILTER, docId, group, pageNo + "/" + pages, "Sorted by " + sortUsed,
				search, group, String.valueOf(pageNo), sortUsed, String.valueOf(!search.isEmpty()), category);
		long itemId = 1;
		for (App app : onPage) {
			feed.item(DT_FILTER, docId, itemId++, IT_FILTER_APP, app.id, iconUrl(app), app.name, app.category(),
					starsUrl(app.rating()), app.get("downloads"), app.get("price"), app.get("package"));
		}
		for (Map.Entry<String, Integer> count : categories.entrySet()) {
			feed.item(DT_FILTER, docId, itemId++, IT_FILTER_CATEGORY, count.getKey(), String.valueOf(count.getValue()));
		}
		String state = PART + sortUsed + PART + search + PART + category;
		feed.item(DT_FILTER, docId, itemId++, IT_FILTER_PAGING,
				"First" + LINK + group + PART + 1 + state,
				"Previous" + LINK + group + PART + Math.max(1, pageNo - 1) + state,
				"Next" + LINK + group + PART + Math.min(pages, pageNo + 1) + state,
				"Last" + LINK + group + PART + pages + state);
		feed.item(DT_FILTER, docId, itemId++, IT_FILTER_SEARCH, "Search");
		return feed.toString();
	}

	/** Sorts in place and returns the order used: name (the default), rating, downloads, price or new. */
	private static String sortApps(List<App> list, String sort) {
		Comparator<App> byName = Comparator.comparing(app -> app.name.toLowerCase(Locale.ROOT));
		String key = sort.toLowerCase(Locale.ROOT);
		switch (key) {
		case "rating":
			list.sort(Comparator.comparingDouble(App::rating).reversed().thenComparing(byName));
			return key;
		case "downloads":
			list.sort(Comparator.comparingLong(App::downloadsFrom).reversed().thenComparing(byName));
			return key;
		case "price":
			list.sort(Comparator.comparingDouble(App::priceValue).thenComparing(byName));
			return key;
		case "new":
			list.sort(Comparator.comparing((App app) -> app.get("updated")).reversed().thenComparing(byName));
			return key;
		default:
			list.sort(byName);
			return "name";
		}
	}

	/** The app's own rating picture for a mean rating (ControlAppLogic.toRatings), or empty. */
	private String starsUrl(double rating) {
		int stars = starsFor(rating);
		return stars == 0 ? "" : base() + "/visiondesign/star" + stars + ".png";
	}

	private static int starsFor(double rating) {
		if (rating > 4.49) {
			return 5;
		}
		if (rating > 3.49) {
			return 4;
		}
		if (rating > 2.49) {
			return 3;
		}
		if (rating > 1.49) {
			return 2;
		}
		return rating > 0.98 ? 1 : 0;
	}

	// ---------------------------------------------------------------- one app

	/**
	 * The app page: COL1 name, COL2 and COL17 the download button text, COL3 icon, COL4 author, COL5
	 * package, COL6 main category, COL7 mean rating, COL8 downloads, COL9 group, COL10 description,
	 * COL11 what's new, COL12 price, COL13 size, COL14 number of ratings, COL15 version, COL16 site,
	 * COL18 the name a favourite of the page keeps (ControlFavoritesByTypesAndParams.addFavorite);
	 * items: permissions, screenshots, comments (author, grade, date, text), categories and one
	 * rating-sum item per grade (grade, count).
	 */
	private String appFeed(String id) {
		App app = null;
		for (App candidate : apps) {
			if (candidate.id.equals(id)) {
				app = candidate;
			}
		}
		if (app == null) {
			return "";
		}
		long docId = Long.parseLong(app.id);
		Feed feed = new Feed();
		feed.document(DT_APP, docId, app.name, "Download", iconUrl(app), app.get("author"), app.get("package"),
				app.category(), String.format(Locale.ROOT, "%.1f", app.rating()), app.get("downloads"), app.group,
				app.get("description"), app.get("whatsnew"), app.get("price"), app.get("size"),
				"(" + app.ratingCount() + ")", app.get("version"), app.get("site"), "Download", app.name);
		long itemId = 1;
		for (String permission : app.list("permission")) {
			feed.item(DT_APP, docId, itemId++, IT_APP_PERMISSION, permission);
		}
		for (int i = 1; i <= app.list("screen").size(); i++) {
			feed.item(DT_APP, docId, itemId++, IT_APP_SCREENSHOT, base() + "/data/images/" + app.id + "/screen" + i + ".png");
		}
		for (String comment : app.list("comment")) {
			feed.item(DT_APP, docId, itemId++, IT_APP_COMMENT, comment.split("\\|", 4));
		}
		for (String category : app.list("category")) {
			feed.item(DT_APP, docId, itemId++, IT_APP_CATEGORY, category);
		}
		for (int grade = 5; grade >= 1; grade--) {
			feed.item(DT_APP, docId, itemId++, IT_APP_RATINGSUM, String.valueOf(grade), String.valueOf(app.ratings[grade]));
		}
		return feed.toString();
	}

	// ---------------------------------------------------------------- pictures

	/** Host header of the request being answered, for the URLs in the answer. */
	private static final ThreadLocal<String> CURRENT_HOST = new ThreadLocal<>();

	/** Base address of this server for the URLs in the data: the request's host, else the bound port. */
	private String base() {
		String host = CURRENT_HOST.get();
		return "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + getPort());
	}

	private String iconUrl(App app) {
		return base() + "/data/images/" + app.id + "/promobadge.png";
	}

	/**
	 * PNG bytes for a picture path this server names, or null when the path names none.
	 */
	private byte[] picture(String path) throws IOException {
		String[] parts = path.split("/");
		String last = parts[parts.length - 1];
		if (path.startsWith("/data/images/") && parts.length == 5) {
			App app = null;
			for (App candidate : apps) {
				if (candidate.id.equals(parts[3])) {
					app = candidate;
				}
			}
			if (app == null) {
				return null;
			}
			if ("promobadge.png".equals(last)) {
				return png(app.get("color"), 48, 48);
			}
			if ("bigicon.png".equals(last)) {
				return png(app.get("color"), 96, 96);
			}
			if (last.startsWith("screen") && last.endsWith(".png")) {
				int no = toInt(last.substring(6, last.length() - 4), 0);
				List<String> screens = app.list("screen");
				return no >= 1 && no <= screens.size() ? png(screens.get(no - 1), 120, 200) : null;
			}
			return null;
		}
		if (path.startsWith("/data/appgroupimages/") && last.endsWith(".jpg")) {
			String name = last.substring(0, last.length() - 4);
			Group group = findGroup(name);
			return group != null ? png(group.colour, 96, 96) : GROUP_ALL_NEW.equals(name) ? png("#F39C12", 96, 96) : null;
		}
		if (path.startsWith("/visiondesign/star") && last.endsWith(".png")) {
			int stars = toInt(last.substring(4, last.length() - 4), 0);
			// A bar whose length follows the grade: 12 pixels a star, at the height of the full 60x12 bar.
			return stars >= 1 && stars <= 5 ? png(STAR_COLOURS[stars], stars * 12, 12) : null;
		}
		return null;
	}

	private static byte[] png(String colour, int width, int height) throws IOException {
		int rgb = Integer.parseInt(colour.substring(1), 16);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	// ---------------------------------------------------------------- feed

	/**
	 * Writes the lines the app parses: "docType#@##@#docId#@##@#col1..col20" for a document and,
	 * after the line ITEMS, "docType#@##@#docId#@##@#itemId#@##@#col1..col20#@##@#itemType" for an
	 * item. Item lines always have all twenty columns, so the item type is the 24th field.
	 */
	private static final class Feed {
		private final StringBuilder documents = new StringBuilder();
		private final StringBuilder items = new StringBuilder();

		void document(long docType, long docId, String... cols) {
			documents.append(docType).append(SEPARATOR).append(docId);
			for (String col : cols) {
				documents.append(SEPARATOR).append(value(col));
			}
			documents.append('\n');
		}

		void item(long docType, long docId, long itemId, long itemType, String... cols) {
			items.append(docType).append(SEPARATOR).append(docId).append(SEPARATOR).append(itemId);
			for (int i = 0; i < 20; i++) {
				items.append(SEPARATOR).append(i < cols.length ? value(cols[i]) : "");
			}
			items.append(SEPARATOR).append(itemType).append('\n');
		}

		/** The feed has no escaping: line breaks and the separator may not appear in a value. */
		private static String value(String value) {
			return value == null ? "" : value.replace(SEPARATOR, " ").replaceAll("[\r\n]+", " ");
		}

		@Override
		public String toString() {
			return items.length() == 0 ? documents.toString() : documents + ITEMS + "\n" + items;
		}
	}

	// ---------------------------------------------------------------- data

	private static final class Group {
		final String name;
		final String parent;
		final String colour;

		Group(String name, String parent, String colour) {
			this.name = name;
			this.parent = parent;
			this.colour = colour;
		}
	}

	private static final class App {
		final String id;
		final Map<String, List<String>> values = new LinkedHashMap<>();
		String name;
		String group;
		/** Counts per grade, index 1 to 5. */
		final long[] ratings = new long[6];

		App(String id) {
			this.id = id;
		}

		String get(String key) {
			List<String> list = values.get(key);
			return list == null ? "" : list.get(0);
		}

		List<String> list(String key) {
			List<String> list = values.get(key);
			return list == null ? new ArrayList<>() : list;
		}

		String category() {
			return get("category");
		}

		long ratingCount() {
			long count = 0;
			for (int grade = 1; grade <= 5; grade++) {
				count += ratings[grade];
			}
			return count;
		}

		/** Mean grade of all ratings, 0 without ratings. */
		double rating() {
			long count = ratingCount();
			long sum = 0;
			for (int grade = 1; grade <= 5; grade++) {
				sum += grade * ratings[grade];
			}
			return count == 0 ? 0 : (double) sum / count;
		}

		/** Lower end of the downloads range, e.g. 10000 for "10,000 - 50,000". */
		long downloadsFrom() {
			String from = get("downloads").split("-")[0].replaceAll("[^0-9]", "");
			return from.isEmpty() ? 0 : Long.parseLong(from);
		}

		/** Price as a number, 0 for "Free". */
		double priceValue() {
			String digits = get("price").replaceAll("[^0-9.]", "");
			return digits.isEmpty() ? 0 : Double.parseDouble(digits);
		}
	}

	private static List<Group> readGroups(File file) throws IOException {
		List<Group> list = new ArrayList<>();
		for (String line : dataLines(file)) {
			String[] parts = line.split("\\|", -1);
			list.add(new Group(parts[0].trim(), parts[1].trim(), parts[2].trim()));
		}
		return list;
	}

	private static List<App> readApps(File file) throws IOException {
		List<App> list = new ArrayList<>();
		App app = null;
		for (String line : dataLines(file)) {
			int eq = line.indexOf('=');
			String key = line.substring(0, eq).trim();
			String value = line.substring(eq + 1).trim();
			if ("app".equals(key)) {
				app = new App(value);
				list.add(app);
			} else if ("ratings".equals(key)) {
				for (String pair : value.split(",")) {
					String[] gradeCount = pair.split(":");
					app.ratings[Integer.parseInt(gradeCount[0].trim())] = Long.parseLong(gradeCount[1].trim());
				}
			} else {
				app.values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
			}
		}
		for (App each : list) {
			each.name = each.get("name");
			each.group = each.get("group");
		}
		return list;
	}

	private static List<String> dataLines(File file) throws IOException {
		List<String> lines = new ArrayList<>();
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (!line.isBlank() && !line.startsWith("#")) {
				lines.add(line);
			}
		}
		return lines;
	}

	/**
	 * The folder of the data files: stubs/service under the working folder (the project folder when
	 * run from the README or by Maven), else found upwards from where this class was loaded.
	 */
	private static File findDataDir() throws IOException {
		File dir = new File("stubs" + File.separator + "service");
		if (new File(dir, "apps.txt").isFile()) {
			return dir;
		}
		try {
			File from = new File(MusiciansService.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			for (File up = from; up != null; up = up.getParentFile()) {
				File candidate = new File(up, "stubs" + File.separator + "service");
				if (new File(candidate, "apps.txt").isFile()) {
					return candidate;
				}
			}
		} catch (Exception e) {
			// no code source (source launcher): only the working folder is tried
		}
		throw new IOException("Data files of the service stand-in not found: run from the project folder");
	}

	private static int toInt(String text, int fallback) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}
}
