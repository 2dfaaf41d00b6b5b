// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockPistonRetractEvent extends Event {
    /**
     * Not cancellable, unlike Bukkit.
     */
    public BlockPistonRetractEvent(List<Block> blocks) { super(blocks); }
}
