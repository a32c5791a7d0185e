/*
 * Contract for producing a size result from a t8.f_2 argument, returned as an untyped Object.
 */
package app.ui.size;

public interface DimensionResolver {
    Object resolve(t8.f_2 continuation);
}
