/*
 * The two kinds a featured entry can be: a movie or a series.
 */
package app.featured;

public enum MediaKind {
 MOVIE, SERIES
}
