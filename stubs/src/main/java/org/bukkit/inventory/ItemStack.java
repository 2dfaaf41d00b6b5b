// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * A fixed record here, while Bukkit's ItemStack can be changed with setType and setAmount.
 */
public record ItemStack(Material type, int amount) {
    public Material getType() { return type; }
    public int getAmount() { return amount; }
}
