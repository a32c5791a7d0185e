/*
 * Single-method contract through which an implementer is handed an api spec.
 */
package app.status;

public interface ApiRegistrar {

    void registerApiSpec(aa.a_2 apiSpec);
}
