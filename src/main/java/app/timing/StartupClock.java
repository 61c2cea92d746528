/*
 * Holds a zero offset and a System.nanoTime reading taken when the class first loads.
 */
package app.timing;

public abstract class StartupClock {
    public static final int baseOffset;
    public static final long startNanos;

    static {
        baseOffset = 0;
        startNanos = System.nanoTime();
    }
}
