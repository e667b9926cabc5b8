/*
 * Android component that, when initialized in mode 0, stores itself as the shared static instance.
 * It reports the screen size and the default locale, and turns values and discarded hits into log
 * messages. abbreviateValue reduces a value to a coarse text form. The two discard loggers each
 * build a detail string and pass it to logMessage with a "Discarding hit." prefix.
 */
package app.credentials;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AnalyticsTracker extends InitializableComponent
{
	public static AnalyticsTracker instance;

	public AnalyticsTracker(PluginContext pluginContext, int mode)
	{
		super(pluginContext);
		this.mode = mode;
	}

	/**
	 * Longs and Integers under 100 in magnitude are kept as they are. Larger ones become the range
	 * of numbers with the same digit count: 12345 gives "10000...99999" and -250 gives
	 * "-100...-999". Throwables give their canonical class name, Booleans their text, and other
	 * types "-".
	 */
	public static final String abbreviateValue(Object value)
	{
		if (value == null) return null;
		else if (value instanceof Integer) value = (long) (int) (Integer) value;

		if (value instanceof Long)
		{
			Long l = (long) value;
			if (Math.abs(l) < 100) return value.toString();

			char c = value.toString().charAt(0);
			String valString = String.valueOf(Math.abs(l));
			return ((c == '-') ? "-" : "")
					+ Math.round(Math.pow(10.0, valString.length() - 1))
					+ "..."
					+ ((c == '-') ? "-" : "")
					+ Math.round(Math.pow(10.0, valString.length()) - 1.0);
		}
		else if (value instanceof Boolean)
		{
			return value.toString();
		}
		else if (value instanceof Throwable)
		{
			return value.getClass().getCanonicalName();
		}
		return "-";
	}

	private final void flushPending()
	{

	}

	private final void resetPending()
	{

	}

	@Override public final void onInitialize()
	{
		switch (this.mode)
		{
			case 0:
				// The class-level lock guards the write to the static instance.
				synchronized (AnalyticsTracker.class)
				{
					instance = this;
				}
		}
	}

	public ScreenParams getSystemInfo()
	{
		checkInitialized();

		Context context = (Context) getPluginContext().context;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		ScreenParams screenParams = new ScreenParams();
		screenParams.language = Conversions.localeToString(Locale.getDefault());
		screenParams.screenWidth = dm.widthPixels;
		screenParams.screenHeight = dm.heightPixels;
		return screenParams;
	}

	public void logDiscardedHit(Hit hit, String reason)
	{
		String string = hit.toString();
		logMessage("Discarding hit. ".concat(reason), string);
	}

	public void logDiscardedParams(String reason, HashMap params)
	{
		StringBuilder sb = new StringBuilder();

		Set<Map.Entry> entrySet = params.entrySet();
		for (Map.Entry x : entrySet)
		{
			// A comma goes before every entry except the first, giving "a=1,b=2".
			if (sb.length() > 0) sb.append(',');

			sb.append((String) x.getKey());
			sb.append('=');
			sb.append((String) x.getValue());
		}

		String string = sb.toString();
		logMessage("Discarding hit. ".concat(reason), string);
	}

	public final int mode;
}
