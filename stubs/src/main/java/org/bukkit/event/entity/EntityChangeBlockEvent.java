// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class EntityChangeBlockEvent extends Event {
    /**
     * Omits Bukkit's entity and BlockData.
     */
    public EntityChangeBlockEvent(Block block) { super(List.of(block)); }

    public Block getBlock() { return getBlocks().get(0); }
}
