/*
 * Subinterface of DimensionResolver that adds no methods of its own.
 */
package app.ui.size;

public interface SizeResolver extends DimensionResolver {
}
