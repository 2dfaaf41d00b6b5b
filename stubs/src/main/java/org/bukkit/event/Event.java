// Bukkit API stand-in.
package org.bukkit.event;

import java.util.List;

import org.bukkit.block.Block;

public abstract class Event {
    private final List<Block> blocks;
    private boolean cancelled;

    protected Event(List<Block> blocks) { this.blocks = blocks; }

    public List<Block> getBlocks() { return blocks; }
    /**
     * Every event here can be cancelled; in Bukkit only events that implement Cancellable can.
     */
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
