package app.credentials;

public final class ArgumentNames
{
	public static final String[] defaultArgNames;

	public final String name;
	public final String[] argNames;

	static
	{
		// Reads the enum constant so EventAction is loaded together with this class.
		EventAction firstAction = EventAction.ABORT_EVENT_AFTER;
		EventAction secondAction = EventAction.ABORT_EVENT_AFTER;
		defaultArgNames = new String[] { "arg0", "arg1" };
	}

	public ArgumentNames(String name)
	{
		this.name = name;
		// Every instance built this way shares the one static array, so writing into argNames
		// changes it for all of them.
		this.argNames = defaultArgNames;
	}

	/**
	 * The name is always "regex" here; only the argument names come from the caller.
	 */
	public ArgumentNames(String[] argNames)
	{
		this.name = "regex";
		this.argNames = argNames;
	}
}
