package com.google.android.gms.internal.play_billing;

import android.database.Cursor;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.room.util.CursorUtil;

import app.player2.ExoBufferConfig;
import app.player2.VlcCachingConfig;
import app.prefs.Preset;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The minifier's merged helper class of this name, written from its callers: each member is the library
 * function it stood for (C is Room's CursorUtil.getColumnIndexOrThrow, which the cursor readers of
 * app/movies call 1858 times).
 */
public final class e1_2 {
    private e1_2() {
    }

    public static int C(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Provider text as stored: trimmed. */
    public static String u(String text) {
        return text.trim();
    }

    /** Optional provider text: trimmed, null when absent or blank. */
    public static String v(String text) {
        return text == null || text.isBlank() ? null : u(text);
    }

    /** Kotlin's lazy(initializer). */
    public static Lazy N(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Compose's n.sp. */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Compose's n.em. */
    public static long G(double value) {
        return TextUnitKt.getEm(value);
    }

    /** ExoPlayer's buffer durations for a preset: live streams start sooner and keep less ahead. */
    public static ExoBufferConfig y(boolean isLive, Preset preset) {
        switch (preset) {
            case REACTIVE:
                return isLive ? new ExoBufferConfig(2000, 15000, 500, 1000) : new ExoBufferConfig(5000, 30000, 1000, 2000);
            case HIGH:
                return isLive ? new ExoBufferConfig(10000, 60000, 2500, 5000) : new ExoBufferConfig(30000, 90000, 2500, 5000);
            case MAX:
                return isLive ? new ExoBufferConfig(20000, 120000, 5000, 10000) : new ExoBufferConfig(60000, 180000, 5000, 10000);
            default:
                return isLive ? new ExoBufferConfig(5000, 30000, 1500, 3000) : new ExoBufferConfig(15000, 50000, 2500, 5000);
        }
    }

    /** libVLC's options for a preset: its caching values (the file value for VOD), then reconnection. */
    public static ArrayList<String> Z(boolean vodMode, Preset preset) {
        VlcCachingConfig caching;
        switch (preset) {
            case REACTIVE: caching = new VlcCachingConfig(1000, 1000, 3000); break;
            case HIGH: caching = new VlcCachingConfig(6000, 6000, 12000); break;
            case MAX: caching = new VlcCachingConfig(12000, 12000, 20000); break;
            default: caching = new VlcCachingConfig(3000, 3000, 6000); break;
        }
        ArrayList<String> options = new ArrayList<>();
        options.add("--network-caching=" + (vodMode ? caching.fileMs : caching.networkMs));
        options.add("--live-caching=" + caching.liveMs);
        options.add("--file-caching=" + caching.fileMs);
        options.add("--http-reconnect");
        return options;
    }
}
