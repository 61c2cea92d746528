/*
 * Immutable value holding the packet count and the inbound and outbound byte totals, with value
 * equality over all three fields.
 */
package app.pages;

public final class UiConnectionStats {
    public final long packetsProcessed;
    public final long bytesIn;
    public final long bytesOut;

    public UiConnectionStats(long packetsProcessed, long bytesIn, long bytesOut) {
        this.packetsProcessed = packetsProcessed;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
    }

    /**
     * component1 to component3 return the fields in constructor order, which Kotlin destructuring
     * relies on.
     */
    public final long component1() {
        return this.packetsProcessed;
    }

    public final long component2() {
        return this.bytesIn;
    }

    public final long component3() {
        return this.bytesOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiConnectionStats)) {
            return false;
        }
        UiConnectionStats uiConnectionStats = (UiConnectionStats) obj;
        if (this.packetsProcessed != uiConnectionStats.packetsProcessed) {
            return false;
        }
        if (this.bytesIn != uiConnectionStats.bytesIn) {
            return false;
        }
        return this.bytesOut == uiConnectionStats.bytesOut;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (h(p) * 31 + h(in)) * 31 + h(out) in int arithmetic that
        // wraps on overflow. For 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        int hash = Long.hashCode(this.packetsProcessed) * 31;
        return Long.hashCode(this.bytesOut) + ((Long.hashCode(this.bytesIn) + hash) * 31);
    }

    @Override
    public final String toString() {
        return "UiConnectionStats(packetsProcessed=" + this.packetsProcessed + ", bytesIn=" + this.bytesIn + ", bytesOut=" + this.bytesOut + ")";
    }
}
