// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Tripwire;

public class Block {
    private final World world;
    private final int x;
    private Material type = Material.AIR;
    private boolean disarmed;

    public Block(World world, int x) {
        this.world = world;
        this.x = x;
    }

    public Material getType() { return type; }
    public World getWorld() { return world; }
    /**
     * Returns the block itself, unlike Bukkit, which gives a new Location.
     */
    public Block getLocation() { return this; }
    public int getX() { return x; }

    public void setType(Material type) {
        this.type = type;
        disarmed = false;
    }

    /** A copy: a change holds once it is set back. */
    public BlockData getBlockData() { return new Tripwire(disarmed); }
    public void setBlockData(BlockData data) { disarmed = ((Tripwire) data).isDisarmed(); }
}
