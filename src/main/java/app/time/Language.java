/*
 * Display languages chosen by Durations.currentLanguage, with EN as the fallback.
 */
package app.time;

public enum Language {
    FR, EN, ES
}
