/*
 * Holds dispatch timing with a lock object: an interval defaulting to 60 seconds and the last send
 * time.
 */
package app.credentials;

import time.Clock;

public final class DispatchState
{
	public final Object lock = new Object();
	public final Clock listener;

	public double intervalSeconds = 60.0;
	public long lastSendTime;

	public DispatchState(Clock listener)
	{
		this.listener = listener;
	}
}
