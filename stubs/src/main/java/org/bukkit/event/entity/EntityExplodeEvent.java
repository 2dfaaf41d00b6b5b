// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
    /**
     * Bukkit adds entity, location, yield.
     */
    public EntityExplodeEvent(List<Block> blocks) { super(blocks); }

    public List<Block> blockList() { return getBlocks(); }
}
