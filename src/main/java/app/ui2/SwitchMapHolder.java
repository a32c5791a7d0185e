/*
 * Abstract class declaring no fields, methods or constructors of its own.
 */
package app.ui2;

public abstract class SwitchMapHolder {
}
