package app.imageload;

/**
 * Checks for large requested sizes and for spare file capacity.
 */
public interface MemoryPolicyChecker {

    /**
     * True when the requested size counts as large under this policy.
     */
    boolean hasLargeDimensions(f9.g_2 size);

    boolean hasFileSpace();
}
