/*
 * Receives the new state; AdView passes a Boolean for battery, screen and foreground.
 */
package app.ad.protocol.state;

/**
 * Told of a change of a device or app state (battery, screen, foreground).
 */
public interface StateObserver {

	void onStateChanged(Object state);
}
