/*
 * Stands in for the servers the app reads from, which cannot be reached here: the content API
 * (app.remote.ApiService), the configuration URL that SplashActivity loads, the short-link API
 * (di.RetrofitProvider, app.remote.ShortLinkApi) and the Twitter API that
 * pl.evdedex.twitter_sdk.sdk reads. It answers from the JSON files in stubs/server/data (or the
 * directory the system property plotek.server.data names), where "http://server/" stands for its
 * own base URL, and keeps what is posted in memory: comments, votes, page views and short links.
 * It listens on loopback only. Start: java stubs/server/ContentServer.java [port] (default 8089).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ContentServer {
    static final int PAGE = 10, NOTES = 20, COMMENTS = 10;
    /**
     * Every img request gets these same PNG bytes, whatever its path or query, so each picture the
     * app loads is one small image rather than the photo that path names.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AwAAzgDN1GaQsAAAAABJRU5ErkJggg==");

    /** For example http://127.0.0.1:8089/ : the base of every API the app calls. */
    public final String baseUrl;
    /** The posted page-view bodies, oldest first. */
    public final List<String> pageViews = Collections.synchronizedList(new ArrayList<>());
    final HttpServer http;
    public final Map<String, Object> config, feeds, articles, relations, comments, tweets;
    /** Short-link code to long link. */
    public final Map<String, String> shortLinks = new LinkedHashMap<>();
    int posted;

    ContentServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Path dir = Paths.get(System.getProperty("plotek.server.data", "stubs/server/data"));
        config = load(dir, "config");
        feeds = load(dir, "feeds");
        articles = load(dir, "articles");
        relations = load(dir, "relations");
        comments = load(dir, "comments");
        tweets = load(dir, "tweets");
        for (Object list : comments.values()) {
            for (Map<String, Object> c : all((List<Object>) list)) {
                // Comments from the data files that lack a timeToken get "t" plus their id, so
                // each kept comment carries one; posted comments are given one the same way in
                // addComment.
                c.putIfAbsent("timeToken", "t" + c.get("xx"));
            }
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static ContentServer start(int port) throws IOException {
        return new ContentServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("plotek.server.port", "8089"));
        System.out.println("Content server at " + start(port).baseUrl);
    }

    Map<String, Object> load(Path dir, String name) throws IOException {
        String text = new String(Files.readAllBytes(dir.resolve(name + ".json")), StandardCharsets.UTF_8);
        return (Map<String, Object>) new Json(text.replace("http://server/", baseUrl)).value();
    }

    void handle(HttpExchange x) throws IOException {
        URI uri = x.getRequestURI();
        String[] p = uri.getPath().substring(1).split("/");
        Map<String, String> q = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        // The HTTP method and the request headers are never read, so every path answers GET and
        // POST alike and no API key or OAuth signature is checked; the Twitter API, by contrast,
        // rejects unsigned requests.
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200;
        Object out;
        try {
            out = route(p, q, body);
        } catch (RuntimeException e) {
            code = 400;
            out = Map.of("error", String.valueOf(e));
        }
        if (out instanceof URI) {
            x.getResponseHeaders().set("Location", out.toString());
            x.sendResponseHeaders(302, -1);
            x.close();
            return;
        }
        if (out == null) {
            code = 404;
            out = Map.of("error", "not found: " + uri.getPath());
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            x.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            StringBuilder b = new StringBuilder();
            write(b, out);
            bytes = b.toString().getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        x.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The shared maps are changed only in here, and synchronized keeps concurrent requests from
     * interleaving those changes.
     */
    synchronized Object route(String[] p, Map<String, String> q, String body) {
        switch (p[0]) {
            case "config":
                return config;
            case "v2":
                List<Object> start = new ArrayList<>();
                for (Object category : (List<Object>) config.get("categories")) {
                    start.addAll(page((String) ((Map<String, Object>) category).get("id"), 0));
                }
                return start;
            case "index":
                return page(p[1], Integer.parseInt(p[2]));
            case "article":
                return article(p[2], Integer.parseInt(p[3]));
            case "product":
                return article(p[1], -1);
            case "event":
                return relation(p[2], Integer.parseInt(p[3]));
            case "opinions":
                return commentsPage(p[2], Integer.parseInt(p[3]), q.get("order"));
            case "opinion":
                return p[1].equals("add") ? addComment(q) : vote(q);
            case "bigdata":
                // The page-view body is kept as sent, unparsed, and the answer is always "OK".
                pageViews.add(body);
                return "OK";
            case "shortLinks":
                return shortLink(body);
            case "s":
                String link = shortLinks.get(p[1]);
                // A known code answers with a 302 to the long link, and an unknown one with 404;
                // the query, such as the previewLink's d=1, is ignored, so the preview link
                // redirects too.
                return link == null ? null : URI.create(link);
            case "img":
                return PNG;
            default:
                // The Twitter API: GET [1.1/]statuses/show.json?id=...
                return p[p.length - 1].equals("show.json") ? tweets.get(q.get("id")) : null;
        }
    }

    /**
     * One page of a category's feed: the entries of feed type "article" from the downloadedItems-th
     * on (the count the app keeps), led on the first page by the category's other entries (main
     * topics, day summary, relation notes, content marketing). Past the end the page is empty.
     */
    List<Object> page(String category, int downloaded) {
        List<Object> out = new ArrayList<>();
        List<Object> feed = (List<Object>) feeds.getOrDefault(category, List.of());
        int index = 0;
        for (Object o : feed) {
            Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) o);
            boolean article = "article".equals(e.get("feedTypeId"));
            if (article ? index >= downloaded && index < downloaded + PAGE : downloaded == 0) {
                e.put("feedId", category);
                e.putIfAbsent("categoryId", category);
                List<Object> kept = kept((String) e.get("xx"));
                if (!kept.isEmpty()) {
                    e.put("commentsCount", String.valueOf(all(kept).size()));
                    e.put("commentsEnabled", true);
                }
                out.add(e);
            }
            if (article) {
                index++;
            }
        }
        return out;
    }

    /**
     * The article of that id; an id without its own body gets the first body of its type (or of
     * the kin type: 51 gallery, 12 video, 7 article), with the feed entry's title, lead and photo.
     * The first comments and the counts come from the kept comments.
     */
    Map<String, Object> article(String id, int type) {
        Object found = articles.get(id);
        int kin = type == 51 ? 5 : type == 12 ? 10 : type == 7 ? 1 : type;
        for (int t : new int[] {type, kin}) {
            for (Object a : articles.values()) {
                if (found == null && ((Number) ((Map<String, Object>) a).get("articleType")).intValue() == t) {
                    found = a;
                }
            }
        }
        if (found == null) {
            found = articles.values().iterator().next();
        }
        Map<String, Object> a = new LinkedHashMap<>((Map<String, Object>) found);
        if (!articles.containsKey(id)) {
            a.put("xx", id);
            a.put("articleType", (long) type);
        }
        for (Object feed : feeds.values()) {
            for (Object o : (List<Object>) feed) {
                Map<String, Object> e = (Map<String, Object>) o;
                if (id.equals(e.get("xx"))) {
                    for (String k : new String[] {"title", "lead", "photoUrl", "url", "date", "sectionId", "category"}) {
                        if (e.containsKey(k)) {
                            a.put(k, e.get(k));
                        }
                    }
                }
            }
        }
        List<Object> roots = kept(id);
        a.put("comments", roots.subList(0, Math.min(3, roots.size())));
        a.put("commentsCount", (long) all(roots).size());
        a.put("commentsCountRoots", (long) roots.size());
        return a;
    }

    /** The relation of that id (else the first one, under that id) with its notes from startIndex on. */
    Map<String, Object> relation(String id, int start) {
        Object found = relations.getOrDefault(id, relations.values().iterator().next());
        Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) found);
        r.put("xx", id);
        List<Object> notes = (List<Object>) r.get("relationNotes");
        r.put("relationNotes", notes.subList(Math.min(start, notes.size()), Math.min(start + NOTES, notes.size())));
        return r;
    }

    /**
     * Page pageNumber (from 1) of the root comments with their replies: newest first for order
     * "najnowsze", most liked first for "najfajniejsze".
     */
    Map<String, Object> commentsPage(String articleId, int pageNumber, String order) {
        List<Object> roots = new ArrayList<>(kept(articleId));
        if ("najfajniejsze".equals(order)) {
            roots.sort((a, b) -> Long.compare(num(b, "votesRank"), num(a, "votesRank")));
        }
        int from = Math.min(Math.max(pageNumber - 1, 0) * COMMENTS, roots.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("comments", roots.subList(from, Math.min(from + COMMENTS, roots.size())));
        page.put("commentsCount", (long) all(roots).size());
        page.put("commentsCountRoots", (long) roots.size());
        return page;
    }

    /** Keeps a posted comment: oxx is the parent comment ("0" for none), obxx the article. */
    Map<String, Object> addComment(Map<String, String> q) {
        List<Object> roots = (List<Object>) comments.computeIfAbsent(q.get("obxx"), k -> new ArrayList<>());
        Map<String, Object> c = new LinkedHashMap<>();
        // Ids count up from c5001 and are kept only in memory, so a restart drops posted comments
        // and starts the count again.
        String xx = "c" + (5000 + ++posted);
        String date = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date());
        c.put("xx", xx);
        // A signed-in author is the local account of the sign-in stand-ins (authority "FB" or "" is Facebook).
        String authority = q.get("external_authority_name");
        String account = "signin." + ("FB".equals(authority) || "".equals(authority) ? "facebook" : "google") + ".name";
        // The access token is echoed back but never checked; any request that carries it is
        // credited to the local account named by the system property.
        c.put("user", q.getOrDefault("username", q.containsKey("external_access_token")
                ? System.getProperty(account, "Local User") : "Czytelnik"));
        c.put("content", q.get("tresc"));
        c.put("date", date);
        c.put("votesCount", 0L);
        c.put("votesRank", 0L);
        c.put("timeToken", "t" + xx);
        Map<String, Object> root = null;
        for (Object o : roots) {
            Map<String, Object> r = (Map<String, Object>) o;
            if (all(List.of(r)).stream().anyMatch(m -> m.get("xx").equals(q.get("oxx")))) {
                root = r;
            }
        }
        if (root == null) {
            roots.add(0, c);
        } else {
            c.put("parentXx", root.get("xx"));
            List<Object> replies = (List<Object>) root.computeIfAbsent("replies", k -> new ArrayList<>());
            replies.add(c);
            root.put("childCounter", (long) replies.size());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("sendCode", "SEND_OK");
        out.put("sendMessage", "OK");
        out.put("postId", xx);
        out.put("postDate", date);
        out.put("externalAccessToken", q.get("external_access_token"));
        return out;
    }

    /** Keeps a vote: every vote adds to votesCount, a vote above 0 also to votesRank (the likes). */
    Map<String, Object> vote(Map<String, String> q) {
        Map<String, Object> out = new LinkedHashMap<>(Map.of("status", 0L, "reason", 1L));
        for (Map<String, Object> c : all(kept(q.get("articleId")))) {
            if (c.get("xx").equals(q.get("id"))) {
                c.put("votesCount", num(c, "votesCount") + 1);
                if (Integer.parseInt(q.get("vote")) > 0) {
                    c.put("votesRank", num(c, "votesRank") + 1);
                }
                out.put("status", 1L);
                out.put("reason", 0L);
                out.put("votes", List.of(Map.of("id", c.get("xx"), "entryId", c.get("xx"),
                        "count", c.get("votesCount"), "rank", c.get("votesRank"))));
            }
        }
        out.put("externalAccessToken", q.get("external_access_token"));
        return out;
    }

    /** Keeps a short link for the posted long link; the same link keeps its code. */
    Map<String, Object> shortLink(String body) {
        Map<String, Object> info = (Map<String, Object>) ((Map<String, Object>) new Json(body).value()).get("dynamicLinkInfo");
        String link = (String) info.get("link");
        String code = null;
        for (Map.Entry<String, String> e : shortLinks.entrySet()) {
            if (e.getValue().equals(link)) {
                code = e.getKey();
            }
        }
        if (code == null) {
            // Codes run p1, p2, … in the order long links are first posted; posting a link that is
            // already kept returns its existing code.
            code = "p" + (shortLinks.size() + 1);
            shortLinks.put(code, link);
        }
        return Map.of("shortLink", baseUrl + "s/" + code, "previewLink", baseUrl + "s/" + code + "?d=1");
    }

    List<Object> kept(String articleId) {
        return (List<Object>) comments.getOrDefault(articleId, List.of());
    }

    /** The comments with their replies, in order. */
    static List<Map<String, Object>> all(List<Object> roots) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : roots) {
            Map<String, Object> c = (Map<String, Object>) o;
            out.add(c);
            out.addAll(all((List<Object>) c.getOrDefault("replies", List.of())));
        }
        return out;
    }

    static long num(Object map, String key) {
        return ((Number) ((Map<String, Object>) map).getOrDefault(key, 0L)).longValue();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void write(StringBuilder b, Object v) {
        if (v instanceof Map) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                write(b, e.getKey());
                b.append(':');
                write(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                b.append(sep);
                write(b, o);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof String) {
            b.append('"');
            for (char c : ((String) v).toCharArray()) {
                if (c == '"' || c == '\\') {
                    b.append('\\').append(c);
                } else if (c < 0x20) {
                    b.append(String.format("\\u%04x", (int) c));
                } else {
                    b.append(c);
                }
            }
            b.append('"');
        } else {
            b.append(v);
        }
    }

    /** Reads JSON: objects as LinkedHashMaps, arrays as ArrayLists, integers as Longs. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                if (empty('}')) {
                    return m;
                }
                do {
                    space();
                    String key = string();
                    space();
                    i++;
                    m.put(key, value());
                    space();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                if (empty(']')) {
                    return l;
                }
                do {
                    l.add(value());
                    space();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') {
                return string();
            }
            int start = i;
            while (i < s.length() && ",:]} \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            switch (word) {
                case "true": return true;
                case "false": return false;
                case "null": return null;
                default: return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : Double.valueOf(word);
            }
        }

        boolean empty(char close) {
            i++;
            space();
            if (s.charAt(i) != close) {
                return false;
            }
            i++;
            return true;
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else if ("bfnrt".indexOf(c) >= 0) {
                        c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                    }
                }
                b.append(c);
            }
            return b.toString();
        }

        void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
