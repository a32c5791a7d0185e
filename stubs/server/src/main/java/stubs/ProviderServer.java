// Replacement server (stand-in) for the user's IPTV provider, over data/provider.json.
package stubs;

import static stubs.Servers.json;
import static stubs.Servers.list;
import static stubs.Servers.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the user's IPTV provider (an Xtream Codes style panel), serving what
 * data/provider.json holds: player_api.php (login, categories, streams, VOD and series info, EPG),
 * get.php (M3U playlist), xmltv.php (guide) and the stream paths the app builds (live, movie,
 * series, timeshift.php). Wrong credentials get 401. The EPG repeats each channel's daily schedule
 * in the provider's time zone; every stream is a one-second WAV tone made at start-up.
 */
public final class ProviderServer extends Servers.Server {
    private static final DateTimeFormatter TEXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    private static final DateTimeFormatter SHIFT = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");

    private final Map<String, Object> data;
    private final ZoneId zone;
    private final byte[] media = tone();
    /** Streams being sent, by user: active_cons, and the limit max_connections applies to. */
    private final Map<String, AtomicInteger> active = new ConcurrentHashMap<>();

    public ProviderServer(int port) throws IOException {
        data = Servers.data("provider.json");
        zone = ZoneId.of((String) data.get("timezone"));
        serve(port);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = Servers.query(ex);
            String path = ex.getRequestURI().getPath();
            switch (path) {
                case "/player_api.php" -> api(ex, q);
                case "/get.php" -> { if (account(ex, q.get("username"), q.get("password")) != null) m3u(ex, q); }
                case "/xmltv.php" -> { if (account(ex, q.get("username"), q.get("password")) != null) xmltv(ex); }
                case "/streaming/timeshift.php" -> timeshift(ex, q);
                default -> stream(ex, path.substring(1).split("/"));
            }
        } catch (RuntimeException e) {
            json(ex, 400, map("error", String.valueOf(e.getMessage())));
        }
    }

    /** The account these credentials open, or null after answering 401 (403 when it is not active). */
    private Map<String, Object> account(HttpExchange ex, String user, String pass) throws IOException {
        return account(ex, user, pass, true);
    }

    private Map<String, Object> account(HttpExchange ex, String user, String pass, boolean mustBeActive) throws IOException {
        for (Map<String, Object> a : list(data.get("accounts"))) {
            if (a.get("username").equals(user) && a.get("password").equals(pass)) {
                if (!mustBeActive || "Active".equals(a.get("status"))) return a;
                json(ex, 403, map("user_info", map("auth", 1, "status", a.get("status"))));
                return null;
            }
        }
        json(ex, 401, map("user_info", map("auth", 0)));
        return null;
    }

    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        String action = q.get("action");
        if (action == null) { login(ex, q); return; }
        if (account(ex, q.get("username"), q.get("password")) == null) return;
        String category = q.get("category_id");
        switch (action) {
            case "get_live_categories" -> json(ex, 200, data.get("live_categories"));
            case "get_vod_categories" -> json(ex, 200, data.get("vod_categories"));
            case "get_series_categories" -> json(ex, 200, data.get("series_categories"));
            case "get_live_streams" -> json(ex, 200, streams("live", "live", category));
            case "get_vod_streams" -> json(ex, 200, streams("vod", "movie", category));
            case "get_series" -> json(ex, 200, streams("series", "series", category));
            case "get_vod_info" -> vodInfo(ex, find("vod", "stream_id", q.get("vod_id")));
            case "get_series_info" -> seriesInfo(ex, find("series", "series_id", q.get("series_id")));
            case "get_short_epg", "get_simple_data_table" -> {
                Map<String, Object> live = find("live", "stream_id", q.get("stream_id"));
                if (live == null) { json(ex, 404, map("epg_listings", List.of())); return; }
                Instant now = Instant.now();
                boolean shortEpg = action.equals("get_short_epg");
                long archiveDays = ((Number) live.getOrDefault("tv_archive_duration", 0L)).longValue();
                List<Map<String, Object>> progs = programmes(live.get("epg_channel_id"),
                        shortEpg ? now : now.minusSeconds(archiveDays * 86400), now.plusSeconds(2 * 86400));
                int limit = shortEpg ? Integer.parseInt(q.getOrDefault("limit", "4")) : progs.size();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> p : progs.subList(0, Math.min(limit, progs.size()))) {
                    long start = (long) p.get("start"), stop = (long) p.get("stop");
                    out.add(map("id", live.get("epg_channel_id") + "-" + start, "epg_id", String.valueOf(live.get("stream_id")),
                            "title", p.get("title"), "lang", data.get("lang"), "start", text(start), "end", text(stop),
                            "description", p.get("desc"), "channel_id", live.get("epg_channel_id"),
                            "start_timestamp", String.valueOf(start), "stop_timestamp", String.valueOf(stop),
                            "has_archive", start < now.getEpochSecond() && archiveDays > 0 ? 1 : 0));
                }
                json(ex, 200, map("epg_listings", out));
            }
            default -> json(ex, 400, map("error", "unknown action " + action));
        }
    }

    private void login(HttpExchange ex, Map<String, String> q) throws IOException {
        // An expired account still logs in: its status tells the app why nothing else is served.
        Map<String, Object> a = account(ex, q.get("username"), q.get("password"), false);
        if (a == null) return;
        Map<String, Object> user = map("username", a.get("username"), "password", a.get("password"), "auth", 1,
                "status", a.get("status"), "exp_date", a.get("exp_date"), "is_trial", a.get("is_trial"),
                "active_cons", String.valueOf(active(a).get()), "created_at", a.get("created_at"),
                "max_connections", a.get("max_connections"), "allowed_output_formats", List.of("m3u8", "ts"));
        Instant now = Instant.now();
        Map<String, Object> info = map("url", "localhost", "port", String.valueOf(server.getAddress().getPort()),
                "https_port", "", "server_protocol", "http", "timezone", zone.getId(),
                "timestamp_now", now.getEpochSecond(), "time_now", TEXT.format(now.atZone(zone)));
        json(ex, 200, map("user_info", user, "server_info", info));
    }

    /** The entries of a list in data, numbered, typed and filtered by category when one is asked. */
    private List<Map<String, Object>> streams(String key, String type, String category) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : list(data.get(key))) {
            if (category != null && !category.equals(s.get("category_id"))) continue;
            Map<String, Object> e = map("num", out.size() + 1L, "stream_type", type);
            s.forEach((k, v) -> { if (!List.of("episodes", "user_agent", "referrer").contains(k)) e.put(k, v); });
            out.add(e);
        }
        return out;
    }

    private Map<String, Object> find(String key, String idKey, String id) {
        for (Map<String, Object> s : list(data.get(key))) if (String.valueOf(s.get(idKey)).equals(id)) return s;
        return null;
    }

    private void vodInfo(HttpExchange ex, Map<String, Object> v) throws IOException {
        if (v == null) { json(ex, 404, map()); return; }
        Map<String, Object> info = map("name", v.get("name"), "movie_image", v.get("stream_icon"), "plot", v.get("plot"),
                "cast", v.get("cast"), "director", v.get("director"), "genre", v.get("genre"),
                "duration", v.get("duration"), "rating", v.get("rating"), "release_date", v.get("release_date"),
                "backdrop_path", List.of());
        json(ex, 200, map("info", info, "movie_data", map("stream_id", v.get("stream_id"), "name", v.get("name"),
                "added", v.get("added"), "category_id", v.get("category_id"),
                "container_extension", v.get("container_extension"))));
    }

    @SuppressWarnings("unchecked")
    private void seriesInfo(HttpExchange ex, Map<String, Object> s) throws IOException {
        if (s == null) { json(ex, 404, map()); return; }
        Map<String, Object> info = new java.util.LinkedHashMap<>(s);
        info.remove("episodes");
        Map<String, Object> episodes = (Map<String, Object>) s.get("episodes");
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> bySeason = map();
        episodes.forEach((season, eps) -> {
            long n = Long.parseLong(season);
            seasons.add(map("season_number", n, "name", "Saison " + n, "episode_count", (long) list(eps).size()));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : list(eps)) {
                out.add(map("id", String.valueOf(e.get("id")), "episode_num", e.get("episode_num"), "season", n,
                        "title", e.get("title"), "container_extension", e.get("container_extension"),
                        "info", map("plot", e.get("plot"), "duration", e.get("duration"), "movie_image", s.get("cover"))));
            }
            bySeason.put(season, out);
        });
        json(ex, 200, map("seasons", seasons, "info", info, "episodes", bySeason));
    }

    /** The programmes of a channel overlapping [from, to): its daily schedule laid over each day. */
    private List<Map<String, Object>> programmes(Object channel, Instant from, Instant to) {
        List<Map<String, Object>> day = list(((Map<?, ?>) data.get("schedules")).get(channel));
        List<Map<String, Object>> out = new ArrayList<>();
        if (day.isEmpty()) return out;
        for (LocalDate d = LocalDate.ofInstant(from, zone).minusDays(1); !d.isAfter(LocalDate.ofInstant(to, zone)); d = d.plusDays(1)) {
            for (int i = 0; i < day.size(); i++) {
                long start = at(d, day.get(i));
                long stop = i + 1 < day.size() ? at(d, day.get(i + 1)) : at(d.plusDays(1), day.get(0));
                if (stop <= from.getEpochSecond() || start >= to.getEpochSecond()) continue;
                Map<String, Object> p = map("start", start, "stop", stop);
                p.putAll(day.get(i));
                out.add(p);
            }
        }
        return out;
    }

    private long at(LocalDate d, Map<String, Object> slot) {
        return LocalDateTime.of(d, LocalTime.parse((String) slot.get("at"))).atZone(zone).toEpochSecond();
    }

    private String text(long epochSecond) {
        return TEXT.format(Instant.ofEpochSecond(epochSecond).atZone(zone));
    }

    private void m3u(HttpExchange ex, Map<String, String> q) throws IOException {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String creds = q.get("username") + "/" + q.get("password") + "/";
        String ext = q.getOrDefault("output", "ts");
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (Map<String, Object> s : list(data.get("live"))) {
            extinf(sb, s.get("epg_channel_id"), s.get("name"), s.get("stream_icon"), group("live_categories", s));
            if (s.get("user_agent") != null) sb.append("#EXTVLCOPT:http-user-agent=").append(s.get("user_agent")).append('\n');
            if (s.get("referrer") != null) sb.append("#EXTVLCOPT:http-referrer=").append(s.get("referrer")).append('\n');
            sb.append(base).append('/').append(creds).append(s.get("stream_id")).append('.').append(ext).append('\n');
        }
        for (Map<String, Object> v : list(data.get("vod"))) {
            extinf(sb, "", v.get("name"), v.get("stream_icon"), group("vod_categories", v));
            sb.append(base).append("/movie/").append(creds).append(v.get("stream_id")).append('.')
                    .append(v.get("container_extension")).append('\n');
        }
        for (Map<String, Object> s : list(data.get("series"))) {
            ((Map<?, ?>) s.get("episodes")).forEach((season, eps) -> {
                for (Map<String, Object> e : list(eps)) {
                    String name = s.get("name") + " S" + season + " E" + e.get("episode_num");
                    extinf(sb, "", name, s.get("cover"), group("series_categories", s));
                    sb.append(base).append("/series/").append(creds).append(e.get("id")).append('.')
                            .append(e.get("container_extension")).append('\n');
                }
            });
        }
        Servers.send(ex, 200, "audio/x-mpegurl; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void extinf(StringBuilder sb, Object id, Object name, Object logo, Object group) {
        sb.append("#EXTINF:-1 tvg-id=\"").append(id).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                .append(Objects.toString(logo, "")).append("\" group-title=\"").append(group).append("\",").append(name).append('\n');
    }

    private String group(String categories, Map<String, Object> item) {
        Map<String, Object> c = find(categories, "category_id", (String) item.get("category_id"));
        return c == null ? "" : (String) c.get("category_name");
    }

    private void xmltv(HttpExchange ex) throws IOException {
        Instant now = Instant.now();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (Map<String, Object> s : list(data.get("live"))) {
            sb.append("<channel id=\"").append(xml(s.get("epg_channel_id"))).append("\"><display-name>")
                    .append(xml(s.get("name"))).append("</display-name></channel>\n");
        }
        for (Map<String, Object> s : list(data.get("live"))) {
            for (Map<String, Object> p : programmes(s.get("epg_channel_id"), now.minusSeconds(86400), now.plusSeconds(2 * 86400))) {
                sb.append("<programme start=\"").append(xmltvTime(p.get("start"))).append("\" stop=\"")
                        .append(xmltvTime(p.get("stop"))).append("\" channel=\"").append(xml(s.get("epg_channel_id")))
                        .append("\"><title>").append(xml(p.get("title"))).append("</title><desc>").append(xml(p.get("desc")))
                        .append("</desc><category>").append(xml(p.get("category"))).append("</category></programme>\n");
            }
        }
        Servers.send(ex, 200, "application/xml; charset=utf-8", sb.append("</tv>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    private String xmltvTime(Object epochSecond) {
        return XMLTV.format(Instant.ofEpochSecond((long) epochSecond).atZone(zone));
    }

    private static String xml(Object s) {
        return Objects.toString(s, "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Live /[live/]user/pass/id[.ext], /movie/user/pass/id.ext, /series/user/pass/episodeId.ext. */
    private void stream(HttpExchange ex, String[] parts) throws IOException {
        String kind = parts.length == 4 ? parts[0] : "live";
        int i = parts.length - 3;
        if (i < 0 || i > 1 || (i == 1 && !List.of("live", "movie", "series").contains(kind))) {
            json(ex, 404, map("error", "not found"));
            return;
        }
        Map<String, Object> a = account(ex, parts[i], parts[i + 1]);
        if (a == null) return;
        String id = parts[i + 2].replaceFirst("\\.[^.]*$", "");
        boolean known = switch (kind) {
            case "movie" -> find("vod", "stream_id", id) != null;
            case "series" -> list(data.get("series")).stream().anyMatch(s -> ((Map<?, ?>) s.get("episodes")).values()
                    .stream().anyMatch(eps -> list(eps).stream().anyMatch(e -> String.valueOf(e.get("id")).equals(id))));
            default -> find("live", "stream_id", id) != null;
        };
        if (!known) json(ex, 404, map("error", "no such stream"));
        else play(ex, a);
    }

    /** /streaming/timeshift.php?username&password&stream&start=yyyy-MM-dd:HH-mm&duration=minutes */
    private void timeshift(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, Object> a = account(ex, q.get("username"), q.get("password"));
        if (a == null) return;
        Map<String, Object> live = find("live", "stream_id", q.get("stream"));
        long start = LocalDateTime.parse(q.get("start"), SHIFT).atZone(zone).toEpochSecond();
        long now = Instant.now().getEpochSecond();
        long days = live == null ? 0 : ((Number) live.getOrDefault("tv_archive_duration", 0L)).longValue();
        if (live == null || !Long.valueOf(1).equals(live.get("tv_archive")) || start < now - days * 86400 || start > now
                || Integer.parseInt(q.get("duration")) <= 0) {
            json(ex, 404, map("error", "not in the archive"));
        } else {
            play(ex, a);
        }
    }

    private AtomicInteger active(Map<String, Object> account) {
        return active.computeIfAbsent((String) account.get("username"), k -> new AtomicInteger());
    }

    private void play(HttpExchange ex, Map<String, Object> account) throws IOException {
        AtomicInteger n = active(account);
        if (n.incrementAndGet() > Integer.parseInt((String) account.get("max_connections"))) {
            n.decrementAndGet();
            json(ex, 403, map("error", "max connections reached"));
            return;
        }
        try {
            Servers.send(ex, 200, "audio/wav", media);
        } finally {
            n.decrementAndGet();
        }
    }

    /** One second of a 440 Hz tone: 8 kHz, 8-bit mono PCM in a WAV file. */
    private static byte[] tone() {
        int rate = 8000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + rate, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, rate, 4); le(out, rate, 4); le(out, 1, 2); le(out, 8, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, rate, 4);
        for (int t = 0; t < rate; t++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * t / rate)));
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write(v >>> (8 * i));
    }
}
