package app.di;

/**
 * Hilt's injector of MainActivity (MainActivity_GeneratedInjector): the activity component
 * implements it, and MainActivityInitializer casts the activity's component to it before filling
 * the fields (the minifier inlined injectMainActivity there).
 */
public interface DynamicFeatureFunctions {
}
