package unnamed;

/**
 * The script values undefined and null, and the completion markers that
 * statements give back to loops and switches. Its value is its name.
 */
public final class SpecialValue extends Value<String> {
    /**
     * The constructor is private, so these four are the only instances, and they are compared by
     * identity throughout.
     */
    public static final SpecialValue UNDEFINED = new SpecialValue("undefined", false);
    public static final SpecialValue NULL = new SpecialValue("null", false);
    // A break ends the nearest loop or switch, which then completes normally.
    public static final SpecialValue BREAK = new SpecialValue("break", false);
    /**
     * Abrupt, so executeStatements passes it up past every loop and switch.
     */
    public static final SpecialValue RETURN = new SpecialValue("return", true);

    private final boolean abrupt;

    private SpecialValue(final String name, final boolean abrupt) {
        super(name);
        this.abrupt = abrupt;
    }

    /**
     * @return Whether this completion passes up through loops and switches.
     */
    public boolean isAbrupt() {
        return abrupt;
    }
}
