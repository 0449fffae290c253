/*
 * Holds a required user agent and its date list in final fields, comparing and hashing by both.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultImpl extends HeartBeatResult {
    public final List usedDates;
    public final String userAgent;

    public HeartBeatResultImpl(String userAgent, ArrayList usedDates) {
        // A null userAgent is rejected with NullPointerException; usedDates is kept as passed, not
        // copied.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public List getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any HeartBeatResult, comparing through its getters, so instances can equal other
        // implementations.
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult hb = (HeartBeatResult) obj;
            if (!this.userAgent.equals(hb.getUserAgent())) {
                return false;
            }
            if (!this.usedDates.equals(hb.getUsedDates())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the agent hash with the prime 1000003 before XORing in the dates hash; the
        // multiplication wraps on int overflow.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public String toString() {
        String str = this.userAgent;
        return "HeartBeatResult{userAgent=" + str + ", usedDates=" + this.usedDates + "}";
    }
}
