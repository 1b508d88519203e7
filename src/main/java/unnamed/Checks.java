package unnamed;

/**
 * Precondition checks of the builtins.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * @param condition Must hold, else an <code>IllegalArgumentException</code>
     * is thrown.
     */
    public static void checkArgument(final boolean condition) {
        if(!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * @param reference Must not be null, else a
     * <code>NullPointerException</code> is thrown.
     * @return The reference, so the check can be used inline.
     */
    public static <T> T checkNotNull(final T reference) {
        if(reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
