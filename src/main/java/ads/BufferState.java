/*
 * Mutable record of counters and flags tied to a PlaybackSnapshot.
 */
package ads;

public final class BufferState {
    
    public int count;
    public boolean isPending;
    public PlaybackSnapshot source;
    public int lastCode;
    public boolean isReady;
    public int lastValue;
    public boolean flagged;
    
    public BufferState(PlaybackSnapshot source) {
        this.source = source;
    }
    
    public final void accumulate(int increment) {
        // Sticky: one positive increment sets it, and later zero or negative ones never clear it.
        // For example, accumulate(0) then accumulate(3) gives count 3 and flagged true.
        flagged |= increment > 0;
        
        count = count + increment;
    }
    
}
