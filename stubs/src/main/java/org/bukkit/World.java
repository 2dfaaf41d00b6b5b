// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public interface World {
    /**
     * Takes a Block and returns nothing, unlike Bukkit, which takes a Location and returns the
     * dropped Item.
     */
    void dropItemNaturally(Block location, ItemStack item);
}
