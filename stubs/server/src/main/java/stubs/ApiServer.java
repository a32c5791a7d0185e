// Replacement server (stand-in) for the app maker's API, over data/api.json; its billing part is a plain stand-in.
package stubs;

import static stubs.Servers.json;
import static stubs.Servers.list;
import static stubs.Servers.map;
import static stubs.Servers.norm;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app maker's API (the app's .example hosts; the app is pointed here by the system
 * property dalridor.api). Works on data/api.json and on what it is sent: metadata lookup-batch and
 * detail, admin messages and their events, EPG sync (kept in memory), channel and EPG lookup and EPG
 * search over the synced programmes, images under /img/ and /logos/ (drawn here). Every /api/ call
 * needs "Authorization: Bearer <device uuid>". Billing is a plain stand-in: every device is not
 * entitled unless a test calls {@link #setEntitled}.
 */
public final class ApiServer extends Servers.Server {
    /** A device's syncs closer together than this are refused with 429. */
    static final long SYNC_INTERVAL_MS = 10_000;

    private final Map<String, Object> data;
    /** Synced programmes by channel key (canonical id, or "n:" + normalized name), by start time. */
    private final Map<String, TreeMap<Long, Map<String, Object>>> epg = new ConcurrentHashMap<>();
    /** Name and logo of channels known only from syncs, by channel key. */
    private final Map<String, Map<String, Object>> syncedChannels = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSync = new ConcurrentHashMap<>();
    /** Message events by device: "messageId:event". */
    private final Map<String, Set<String>> events = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> billing = new ConcurrentHashMap<>();

    public ApiServer(int port) throws IOException {
        data = Servers.data("api.json");
        serve(port);
    }

    /** The billing stand-in's only way to entitlement: a test sets it for one device. */
    public void setEntitled(String deviceUuid, boolean entitled) {
        billing.put(deviceUuid, map("entitled", entitled, "state", entitled ? "active" : "none", "trial_end_ms", 0L,
                "sub_expiry_ms", entitled ? System.currentTimeMillis() + 30L * 86_400_000 : null));
    }

    /** The events a device has sent for a message. */
    public Set<String> events(String deviceUuid) {
        return events.getOrDefault(deviceUuid, Set.of());
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/img/") || path.startsWith("/logos/")) { image(ex, path); return; }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String device = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        if (device.isEmpty()) { json(ex, 401, map("error", "unauthorized")); return; }
        boolean post = ex.getRequestMethod().equals("POST");
        Map<String, Object> body = post ? Servers.body(ex) : map();
        if (body == null) { json(ex, 400, map("error", "bad json")); return; }
        try {
            if (path.startsWith("/api/metadata/detail/") && !post) { detail(ex, path.substring(21), Servers.query(ex)); return; }
            switch ((post ? "POST " : "GET ") + path) {
                case "POST /api/metadata/lookup-batch" -> lookupBatch(ex, body);
                case "GET /api/admin-messages" -> messages(ex, device);
                case "POST /api/admin-messages/event" -> event(ex, device, body);
                case "POST /api/epg/sync" -> sync(ex, device, body);
                case "POST /api/channels/lookup" -> channelsLookup(ex, body);
                case "POST /api/epg/lookup" -> epgLookup(ex, body);
                case "POST /api/epg/search" -> search(ex, body);
                case "GET /api/billing/status", "POST /api/billing/verify", "POST /api/billing/refresh" -> json(ex, 200, status(device));
                case "POST /api/billing/cancel" -> { setEntitled(device, false); status(device).put("state", "canceled"); json(ex, 200, status(device)); }
                default -> json(ex, 404, map("error", "not found"));
            }
        } catch (RuntimeException e) {
            json(ex, 400, map("error", String.valueOf(e)));
        }
    }

    // Metadata: titles of data/api.json, found by tmdb_id or by title (and year, one off allowed).

    private void lookupBatch(HttpExchange ex, Map<String, Object> body) throws IOException {
        List<Object> results = new ArrayList<>(), unresolved = new ArrayList<>();
        String lang = (String) body.get("lang");
        for (Map<String, Object> item : list(body.get("items"))) {
            Map<String, Object> t = resolve(item);
            if (t == null) { unresolved.add(item.get("ext_id")); continue; }
            Map<String, Object> r = map("ext_id", item.get("ext_id"));
            for (String k : List.of("tmdb_id", "kind", "title", "plot", "poster_url", "backdrop_url", "title_logo_url",
                    "year", "genre", "tmdb_rating", "imdb_rating")) r.put(k, local(t, k, lang));
            results.add(r);
        }
        json(ex, 200, map("results", results, "unresolved", unresolved));
    }

    private Map<String, Object> resolve(Map<String, Object> item) {
        String kind = "series".equals(item.get("kind")) ? "tv" : (String) item.get("kind");
        String title = norm(String.valueOf(item.get("title")).replaceAll("\\(\\d{4}\\)", ""));
        for (Map<String, Object> t : list(data.get("titles"))) {
            if (!t.get("kind").equals(kind)) continue;
            if (item.get("tmdb_id") != null) {
                if (t.get("tmdb_id").equals(item.get("tmdb_id"))) return t;
                continue;
            }
            boolean named = title.equals(norm(t.get("title"))) || title.equals(norm(t.get("original_title")));
            Object year = item.get("year");
            if (named && (year == null || Math.abs((long) year - (long) t.get("year")) <= 1)) return t;
        }
        return null;
    }

    /** A title's field in the asked language when data has it, else as stored. */
    private static Object local(Map<String, Object> t, String key, String lang) {
        Object tr = t.get("i18n") instanceof Map<?, ?> i18n && i18n.get(lang) instanceof Map<?, ?> m ? m.get(key) : null;
        return tr != null ? tr : t.get(key);
    }

    private void detail(HttpExchange ex, String id, Map<String, String> q) throws IOException {
        Map<String, Object> t = resolve(map("tmdb_id", Long.parseLong(id), "kind", q.get("kind")));
        if (t == null) { json(ex, 404, map("error", "unknown title")); return; }
        String lang = q.get("lang");
        Map<String, Object> r = map();
        t.forEach((k, v) -> { if (!k.equals("i18n")) r.put(k, local(t, k, lang)); });
        List<Object> similar = new ArrayList<>();
        for (Map<String, Object> o : list(data.get("titles"))) {
            if (o != t && o.get("kind").equals(t.get("kind")) && o.get("genre").equals(t.get("genre"))) {
                similar.add(map("tmdb_id", o.get("tmdb_id"), "title", local(o, "title", lang),
                        "poster_url", o.get("poster_url"), "year", o.get("year")));
            }
        }
        r.put("similar", similar);
        json(ex, 200, r);
    }

    // Admin messages: a message leaves a device's list once it reports it "seen"; bans stay.

    private void messages(HttpExchange ex, String device) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list(data.get("messages"))) {
            if (!"ban".equals(m.get("severity")) && events(device).contains(m.get("id") + ":seen")) continue;
            out.add(m);
        }
        out.sort(Comparator.comparingLong(m -> -(long) m.get("created_at_ms")));
        json(ex, 200, map("messages", out));
    }

    private void event(HttpExchange ex, String device, Map<String, Object> body) throws IOException {
        Object id = body.get("message_id");
        if (list(data.get("messages")).stream().noneMatch(m -> m.get("id").equals(id)) || body.get("event") == null) {
            json(ex, 404, map("ok", false));
            return;
        }
        events.computeIfAbsent(device, k -> ConcurrentHashMap.newKeySet()).add(id + ":" + body.get("event"));
        json(ex, 200, map("ok", true));
    }

    // EPG: channels of data/api.json by tvg-id or name; programmes as the devices sync them.

    /** [key, matched_via, channel] for a channel as the app names it, or null. */
    private Object[] channel(Map<String, Object> c) {
        String name = norm(c.get("name"));
        for (Map<String, Object> k : list(data.get("channels"))) {
            if (c.get("tvg_id") != null && k.get("id").equals(c.get("tvg_id"))) return new Object[] {k.get("id"), "tvg_id", k};
        }
        for (Map<String, Object> k : list(data.get("channels"))) {
            if (norm(k.get("name")).equals(name)) return new Object[] {k.get("id"), "name", k};
            for (Object alt : list(k.get("alt_names"))) if (norm(alt).equals(name)) return new Object[] {k.get("id"), "alt_name", k};
        }
        Map<String, Object> synced = syncedChannels.get("n:" + name);
        return synced == null ? null : new Object[] {"n:" + name, "name", synced};
    }

    private void sync(HttpExchange ex, String device, Map<String, Object> body) throws IOException {
        if (body.get("uuid") == null || !(body.get("channels") instanceof List)) { json(ex, 400, map("ok", false)); return; }
        long now = System.currentTimeMillis();
        Long last = lastSync.get(device);
        if (last != null && now - last < SYNC_INTERVAL_MS) { json(ex, 429, map("ok", false)); return; }
        lastSync.put(device, now);
        for (Map<String, Object> c : list(body.get("channels"))) {
            Object[] known = channel(c);
            String key = known != null ? (String) known[0] : "n:" + norm(c.get("name"));
            if (known == null) syncedChannels.put(key, map("name", c.get("name"), "logo_url", c.get("logo_url")));
            TreeMap<Long, Map<String, Object>> progs = epg.computeIfAbsent(key, k -> new TreeMap<>());
            synchronized (progs) {
                for (Map<String, Object> p : list(c.get("programs"))) progs.put((Long) p.get("start_time_ms"), p);
            }
        }
        json(ex, 200, map("ok", true));
    }

    private void channelsLookup(HttpExchange ex, Map<String, Object> body) throws IOException {
        List<Object> matches = new ArrayList<>();
        for (Map<String, Object> c : list(body.get("channels"))) {
            Object[] known = channel(c);
            Map<String, Object> m = map("input_name", c.get("name"));
            if (known != null && known[2] instanceof Map<?, ?> k && k.get("id") != null) {
                m.putAll(map("canonical_id", k.get("id"), "name", k.get("name"), "country", k.get("country"),
                        "language", k.get("language"), "logo_url", k.get("logo_url"), "alt_names", k.get("alt_names")));
            }
            matches.add(m);
        }
        json(ex, 200, map("matches", matches, "server_time_ms", System.currentTimeMillis()));
    }

    private void epgLookup(HttpExchange ex, Map<String, Object> body) throws IOException {
        long from = (Long) body.get("from_ms"), to = (Long) body.get("to_ms");
        List<Object> channels = new ArrayList<>(), unknown = new ArrayList<>();
        for (Map<String, Object> c : list(body.get("channels"))) {
            Object[] known = channel(c);
            if (known == null) { unknown.add(c.get("name")); continue; }
            List<Object> programs = new ArrayList<>();
            for (Map<String, Object> p : programmes((String) known[0])) {
                if ((Long) p.get("end_time_ms") > from && (Long) p.get("start_time_ms") < to) programs.add(p);
            }
            channels.add(map("client_lookup_name", c.get("name"), "canonical_id", known[0], "matched_via", known[1],
                    "logo_url", ((Map<?, ?>) known[2]).get("logo_url"), "programs", programs));
        }
        json(ex, 200, map("channels", channels, "unknown", unknown, "server_time_ms", System.currentTimeMillis()));
    }

    private void search(HttpExchange ex, Map<String, Object> body) throws IOException {
        String query = norm(body.get("query"));
        if (query.isEmpty()) { json(ex, 400, map("error", "empty query")); return; }
        Long from = (Long) body.get("from_ms"), to = (Long) body.get("to_ms");
        List<Map<String, Object>> hits = new ArrayList<>();
        epg.forEach((key, progs) -> {
            Map<?, ?> c = key.startsWith("n:") ? syncedChannels.get(key)
                    : list(data.get("channels")).stream().filter(k -> k.get("id").equals(key)).findFirst().orElse(Map.of());
            for (Map<String, Object> p : programmes(key)) {
                if (from != null && (Long) p.get("end_time_ms") <= from || to != null && (Long) p.get("start_time_ms") >= to) continue;
                if (!norm(p.get("title")).contains(query) && !norm(p.get("description")).contains(query)) continue;
                Map<String, Object> h = map("channel_id", key, "channel_name", c.get("name"), "channel_logo", c.get("logo_url"));
                h.putAll(p);
                hits.add(h);
            }
        });
        hits.sort(Comparator.comparingLong(h -> (Long) h.get("start_time_ms")));
        json(ex, 200, map("hits", hits.subList(0, Math.min(100, hits.size())), "server_time_ms", System.currentTimeMillis()));
    }

    private List<Map<String, Object>> programmes(String key) {
        TreeMap<Long, Map<String, Object>> progs = epg.getOrDefault(key, new TreeMap<>());
        synchronized (progs) {
            return new ArrayList<>(progs.values());
        }
    }

    // Billing stand-in.

    private Map<String, Object> status(String device) {
        if (!billing.containsKey(device)) setEntitled(device, false);
        return billing.get(device);
    }

    /** A small PNG whose colour follows the file's name. */
    private static void image(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        Servers.send(ex, 200, "image/png", out.toByteArray());
    }
}
