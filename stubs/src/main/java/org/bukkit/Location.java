// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public interface Location {
    Block getBlock();
}
