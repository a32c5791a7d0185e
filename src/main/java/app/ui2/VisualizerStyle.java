/*
 * Three visualizer styles, declared in the order Wave, Radial, Buffering.
 */
package app.ui2;

public enum VisualizerStyle {
    Wave,
    Radial,
    Buffering;
}
