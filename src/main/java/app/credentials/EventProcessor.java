/*
 * Turns an event, plus any earlier processed results, into a processed event.
 */
package app.credentials;

import io.sentry.e1_2;

public interface EventProcessor
{
	public ProcessedEvent process(e1_2 event, ProcessedEvent ... previousEvents);
}
