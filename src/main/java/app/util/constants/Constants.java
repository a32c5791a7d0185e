/*
 * Holds one shared Set, fingerprints, built by c_2.F from a single string constant.
 */
package app.util.constants;

import java.util.Set;

import app.media.c_2;

public abstract class Constants {
    public static final Set fingerprints = c_2.F("9774d56d682e549c");
}
