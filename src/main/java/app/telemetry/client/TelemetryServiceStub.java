/*
 * Declares a subclass of app.ui.util.a0_2 that adds no members.
 */
package app.telemetry.client;

import app.ui.util.a0_2;

public final class TelemetryServiceStub extends a0_2 {
}
