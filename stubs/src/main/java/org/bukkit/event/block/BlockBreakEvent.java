// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, this is not cancellable.
 */
public class BlockBreakEvent extends Event {
    private final Player player;

    public BlockBreakEvent(Block block, Player player) {
        super(List.of(block));
        this.player = player;
    }

    public Block getBlock() { return getBlocks().get(0); }
    public Player getPlayer() { return player; }
}
