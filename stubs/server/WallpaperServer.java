/*
 * Stand-in for the wallpaper backend (not part of the app; the real service is not available).
 * A small JDK-only HTTP server that answers the app's ApiService calls from a JSON data file and
 * serves placeholder media. All paths are invented:
 *
 *   GET  /api/categories?type=4k&lang=en                  categories of a type, names in lang
 *   GET  /api/categories/{id}/wallpapers?offset=0&limit=20 {"wallpapers":[...]}
 *   GET  /api/wallpapers/top?limit=60                      most downloaded first
 *   GET  /api/wallpapers/search?keyword=&type=&category=&offset=&limit=
 *   GET  /api/search/suggestions?q=&type=&category=        {"items":[...]}
 *   POST /api/wallpapers/{id}/download                     download count + 1
 *   GET  /files/...                                        solid-colour PNG made on request
 *
 * Bad requests get 4xx/5xx with {"message": "..."}. Media urls in the data file are relative to
 * the server; they are answered as absolute urls on the address the client used. There is no
 * video encoder on this machine, so .mp4 urls serve the same placeholder PNG bytes.
 *
 * Run: java -cp <classes> server.WallpaperServer <port> <data dir> [--save]
 * (--save writes download counts back to <data dir>/wallpapers.json.)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class WallpaperServer {

    static final String DATA_FILE = "wallpapers.json";
    static final int PREVIEW_ITEMS = 4;
    static final int TOP_LIMIT = 60;
    static final int SUGGESTIONS = 10;

    private final File dataFile;
    private final boolean save;
    private final List<Map<String, Object>> categories;
    private final List<Map<String, Object>> wallpapers;
    private HttpServer http;

    @SuppressWarnings("unchecked")
    public WallpaperServer(File dataDir, boolean save) throws IOException {
        this.dataFile = new File(dataDir, DATA_FILE);
        this.save = save;
        Map<String, Object> data = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        this.categories = (List<Map<String, Object>>) data.get("categories");
        this.wallpapers = (List<Map<String, Object>>) data.get("wallpapers");
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) serving dataDir/wallpapers.json. */
    public static WallpaperServer start(int port, File dataDir, boolean save) throws IOException {
        WallpaperServer server = new WallpaperServer(dataDir, save);
        server.start(port);
        return server;
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("Usage: WallpaperServer <port> <data dir> [--save]");
            System.exit(2);
        }
        boolean save = args.length > 2 && args[2].equals("--save");
        WallpaperServer server = start(Integer.parseInt(args[0]), new File(args[1]), save);
        System.out.println("Wallpaper stand-in server on http://127.0.0.1:" + server.getPort() + "/api/");
    }

    /** An answer with an HTTP status and a {"message"} body. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                requireMethod(exchange, "GET");
                send(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            Object body = route(exchange, path, query(exchange.getRequestURI().getRawQuery()));
            String base = "http://" + host(exchange) + "/";
            sendJson(exchange, 200, absolute(body, base));
        } catch (HttpError e) {
            sendJson(exchange, e.status, message(e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, message("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private Object route(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String[] parts = path.replaceAll("/+$", "").split("/");
        // parts[0] is empty, parts[1] must be "api"
        if (parts.length < 3 || !parts[1].equals("api")) {
            throw new HttpError(404, "Not found: " + path);
        }
        if (parts.length == 3 && parts[2].equals("categories")) {
            requireMethod(exchange, "GET");
            return categories(requireType(query.get("type"), true), query.getOrDefault("lang", "en"));
        }
        if (parts.length == 5 && parts[2].equals("categories") && parts[4].equals("wallpapers")) {
            requireMethod(exchange, "GET");
            if (findCategory(parts[3]) == null) {
                throw new HttpError(404, "Category not found: " + parts[3]);
            }
            return wallpaperPage(filter(null, parts[3], null), query);
        }
        if (parts.length == 4 && parts[2].equals("wallpapers") && parts[3].equals("top")) {
            requireMethod(exchange, "GET");
            return top(number(query, "limit", TOP_LIMIT));
        }
        if (parts.length == 4 && parts[2].equals("wallpapers") && parts[3].equals("search")) {
            requireMethod(exchange, "GET");
            String keyword = query.get("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                throw new HttpError(400, "keyword is required");
            }
            return wallpaperPage(filter(requireType(query.get("type"), false), query.get("category"), keyword.trim()), query);
        }
        if (parts.length == 4 && parts[2].equals("search") && parts[3].equals("suggestions")) {
            requireMethod(exchange, "GET");
            return suggestions(requireType(query.get("type"), false), query.get("category"), query.getOrDefault("q", ""));
        }
        if (parts.length == 5 && parts[2].equals("wallpapers") && parts[4].equals("download")) {
            requireMethod(exchange, "POST");
            return download(parts[3]);
        }
        throw new HttpError(404, "Not found: " + path);
    }

    // ---- the calls -------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private List<Object> categories(String type, String lang) {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> category : categories) {
            if (!type.equals(category.get("type"))) {
                continue;
            }
            Map<String, Object> names = (Map<String, Object>) category.get("names");
            Object name = names.containsKey(lang) ? names.get(lang) : names.get("en");
            List<Map<String, Object>> items = filter(null, (String) category.get("id"), null);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", category.get("id"));
            out.put("name", name);
            out.put("type", type);
            out.put("total_items", (long) items.size());
            out.put("thumbnail_url", category.get("thumbnail_url"));
            out.put("preview_items", new ArrayList<Object>(items.subList(0, Math.min(PREVIEW_ITEMS, items.size()))));
            result.add(out);
        }
        return result;
    }

    private Map<String, Object> wallpaperPage(List<Map<String, Object>> all, Map<String, String> query) {
        int offset = number(query, "offset", 0);
        int limit = number(query, "limit", 20);
        int from = Math.min(offset, all.size());
        int to = Math.min(all.size(), from + limit);
        return wallpaperList(new ArrayList<Object>(all.subList(from, to)));
    }

    private Map<String, Object> top(int limit) {
        List<Map<String, Object>> sorted;
        synchronized (this) {
            sorted = new ArrayList<>(wallpapers);
        }
        sorted.sort((a, b) -> Long.compare(count(b), count(a)));
        return wallpaperList(new ArrayList<Object>(sorted.subList(0, Math.min(limit, sorted.size()))));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> suggestions(String type, String category, String q) {
        String needle = q.trim().toLowerCase(Locale.ROOT);
        Set<String> prefix = new LinkedHashSet<>();
        Set<String> inside = new LinkedHashSet<>();
        for (Map<String, Object> wallpaper : filter(type, category, null)) {
            List<String> words = new ArrayList<>();
            words.add(((String) wallpaper.get("name")).toLowerCase(Locale.ROOT));
            for (Object tag : (List<Object>) wallpaper.getOrDefault("tags", new ArrayList<>())) {
                words.add(((String) tag).toLowerCase(Locale.ROOT));
            }
            for (String word : words) {
                if (word.startsWith(needle)) {
                    prefix.add(word);
                } else if (word.contains(needle)) {
                    inside.add(word);
                }
            }
        }
        List<Object> items = new ArrayList<>(prefix);
        for (String word : inside) {
            if (!prefix.contains(word)) {
                items.add(word);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", new ArrayList<>(items.subList(0, Math.min(SUGGESTIONS, items.size()))));
        return result;
    }

    private Map<String, Object> download(String id) throws IOException {
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, Object> wallpaper = findWallpaper(id);
            if (wallpaper == null) {
                throw new HttpError(404, "Wallpaper not found: " + id);
            }
            long downloads = count(wallpaper) + 1;
            wallpaper.put("download_count", downloads);
            if (save) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("categories", categories);
                data.put("wallpapers", wallpapers);
                Files.write(dataFile.toPath(), Json.write(data).getBytes(StandardCharsets.UTF_8));
            }
            result.put("id", id);
            result.put("download_count", downloads);
        }
        return result;
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Wallpapers in file order, optionally of one type, one category and matching a keyword. */
    @SuppressWarnings("unchecked")
    private synchronized List<Map<String, Object>> filter(String type, String category, String keyword) {
        List<Map<String, Object>> result = new ArrayList<>();
        String needle = keyword == null ? null : keyword.toLowerCase(Locale.ROOT);
        for (Map<String, Object> wallpaper : wallpapers) {
            if (type != null && !type.equals(wallpaper.get("type"))) {
                continue;
            }
            if (category != null && !category.equals(wallpaper.get("category_id"))) {
                continue;
            }
            if (needle != null) {
                boolean match = ((String) wallpaper.get("name")).toLowerCase(Locale.ROOT).contains(needle);
                for (Object tag : (List<Object>) wallpaper.getOrDefault("tags", new ArrayList<>())) {
                    match |= ((String) tag).toLowerCase(Locale.ROOT).contains(needle);
                }
                if (!match) {
                    continue;
                }
            }
            result.add(new LinkedHashMap<>(wallpaper));
        }
        return result;
    }

    private Map<String, Object> findCategory(String id) {
        for (Map<String, Object> category : categories) {
            if (id.equals(category.get("id"))) {
                return category;
            }
        }
        return null;
    }

    private Map<String, Object> findWallpaper(String id) {
        for (Map<String, Object> wallpaper : wallpapers) {
            if (id.equals(wallpaper.get("id"))) {
                return wallpaper;
            }
        }
        return null;
    }

    private static long count(Map<String, Object> wallpaper) {
        Object count = wallpaper.get("download_count");
        return count instanceof Number ? ((Number) count).longValue() : 0L;
    }

    private static Map<String, Object> wallpaperList(List<Object> items) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("wallpapers", items);
        return result;
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("message", text);
        return result;
    }

    private static String requireType(String type, boolean required) {
        if (type == null || type.isEmpty()) {
            if (required) {
                throw new HttpError(400, "type is required");
            }
            return null;
        }
        if (!type.equals("4k") && !type.equals("video") && !type.equals("3d") && !type.equals("4d")) {
            throw new HttpError(400, "Unknown type: " + type);
        }
        return type;
    }

    private static int number(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        if (value == null) {
            return fallback;
        }
        try {
            int number = Integer.parseInt(value);
            if (number >= 0) {
                return number;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new HttpError(400, name + " must be a number >= 0: " + value);
    }

    private static void requireMethod(HttpExchange exchange, String method) {
        if (!exchange.getRequestMethod().equals(method)) {
            throw new HttpError(405, "Use " + method);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + getPort();
    }

    /** Copies a response value with every relative "..._url"/"..._urls" value made absolute. */
    @SuppressWarnings("unchecked")
    private static Object absolute(Object value, String base) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                Object item = entry.getValue();
                boolean url = entry.getKey().endsWith("_url") || entry.getKey().endsWith("_urls");
                out.put(entry.getKey(), url ? resolve(item, base) : absolute(item, base));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                out.add(absolute(item, base));
            }
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object url, String base) {
        if (url instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) url) {
                out.add(resolve(item, base));
            }
            return out;
        }
        if (url instanceof String && !((String) url).contains("://")) {
            return base + ((String) url).replaceFirst("^/+", "");
        }
        return url;
    }

    /**
     * A solid PNG, 270x480 for thumbnails and 540x960 for everything else (images, layers, and
     * the .mp4 urls, see the header). The hue comes from the file's folder (one per wallpaper);
     * layer files "layerN.png" turn it a bit further per N so the layers differ.
     */
    static byte[] placeholderPng(String path) throws IOException {
        String folder = path.substring(0, path.lastIndexOf('/'));
        String name = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\..*$", "");
        boolean thumbnail = name.equals("thumbnail");
        int width = thumbnail ? 270 : 540;
        int height = thumbnail ? 480 : 960;
        float hue = (folder.hashCode() & 0xffff) / 65535f;
        if (name.matches("layer[0-9]+")) {
            hue += 0.12f * Integer.parseInt(name.substring(5));
        }
        Color color = Color.getHSBColor(hue, 0.55f, thumbnail ? 0.7f : 0.85f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = color.getRGB();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
