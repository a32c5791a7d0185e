/*
 * Declares one method, provide, which returns an Object when a caller asks.
 */
package app.core2;

public interface Provider {
    Object provide();
}
