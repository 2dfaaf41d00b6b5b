// Bukkit API stand-in.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

/**
 * Holds only the disarmed flag, unlike Bukkit's Tripwire, which also has attached, powered and
 * facing state.
 */
public class Tripwire implements BlockData {
    private boolean disarmed;

    public Tripwire(boolean disarmed) { this.disarmed = disarmed; }

    public boolean isDisarmed() { return disarmed; }
    public void setDisarmed(boolean disarmed) { this.disarmed = disarmed; }
}
