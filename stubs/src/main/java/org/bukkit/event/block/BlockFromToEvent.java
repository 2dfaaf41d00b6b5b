// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockFromToEvent extends Event {
    /**
     * No source block, unlike Bukkit.
     */
    public BlockFromToEvent(Block toBlock) { super(List.of(toBlock)); }

    public Block getToBlock() { return getBlocks().get(0); }
}
