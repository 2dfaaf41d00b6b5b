package fr.pelvilix.stringdupback;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Tripwire;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin and listener in one. A disarmed tripwire is kept in place against players, liquids,
 * explosions, entities and pistons, and each blocked attempt drops string instead.
 */
public class Main extends JavaPlugin implements Listener {

    private int stringAmount;
    private boolean dropEnabled;
    private FileConfiguration config;

    @Override
    public void onEnable() {
        // Create plugin data folder if missing
        if (!this.getDataFolder().exists()) {
            this.getDataFolder().mkdirs();
        }

        // Create default config.yml if missing
        File configFile = new File(this.getDataFolder(), "config.yml");
        if (!configFile.exists()) {
            this.saveResource("config.yml", false);
        }

        config = YamlConfiguration.loadConfiguration(configFile);
        // The defaults 2 and true apply when a key is absent from the file.
        stringAmount = config.getInt("string-amount", 2);
        dropEnabled = config.getBoolean("drop-enabled", true);

        // Register this class as event listener
        Bukkit.getPluginManager().registerEvents(this, this);

        this.getLogger().info("\u00a7a[StringDupBack] Plugin enabled.");
    }

    @Override
    public void onDisable() {
        this.getLogger().info("\u00a7c[StringDupBack] Plugin disabled.");
    }

    /**
     * Checks if a block is a disarmed tripwire.
     * This means it is a TRIPWIRE with "disarmed = true".
     */
    private boolean isDisarmedTripwire(Block block) {
        if (block.getType() != Material.TRIPWIRE) return false;
        BlockData data = block.getBlockData();
        return (data instanceof Tripwire tw) && tw.isDisarmed();
    }

    /**
     * Drops string items at block location.
     */
    private void dropString(Block block) {
        // An amount of 0 turns drops off just like dropEnabled false. Callers still cancel their
        // events, so disarmed tripwires stay protected with no string.
        if (!dropEnabled || stringAmount <= 0) return;
        block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.STRING, stringAmount));
    }

    /**
     * Handles breaking a tripwire block.
     * Toggles disarm state with shears, and drops string instead of breaking a disarmed tripwire.
     */
    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        Block block = event.getBlock();

        // Only handle tripwire
        if (block.getType() != Material.TRIPWIRE) return;

        BlockData data = block.getBlockData();
        if (!(data instanceof Tripwire tw)) return;

        Player player = event.getPlayer();

        // If player uses shears, cancel break & toggle disarmed
        if (player.getInventory().getItemInMainHand().getType() == Material.SHEARS) {
            event.setCancelled(true); // So it does not really break
            // Shearing again re-arms it. Shearing itself never drops string.
            tw.setDisarmed(!tw.isDisarmed()); // Toggle
            block.setBlockData(tw); // Apply new state
            return;
        }

        // If not shears, but tripwire is disarmed, drop string instead of breaking
        if (tw.isDisarmed()) {
            // The block stays in place, so every further break of a disarmed tripwire by a player
            // drops another stack.
            event.setCancelled(true);
            dropString(block);
        }
        // If tripwire is armed and no shears, breaking proceeds normally
    }

    /**
     * Prevent water or lava from destroying disarmed tripwires.
     */
    @EventHandler
    public void onLiquidFlow(BlockFromToEvent event) {
        // The to-block is the one the liquid would flow into. String drops for every cancelled
        // flow event.
        if (isDisarmedTripwire(event.getToBlock())) {
            event.setCancelled(true);
            dropString(event.getToBlock());
        }
    }

    /**
     * Prevent explosions from destroying a disarmed tripwire.
     */
    @EventHandler
    public void onExplode(EntityExplodeEvent event) {
        List<Block> blocks = event.blockList();

        // Remove from explosion list any disarmed tripwires
        blocks.removeIf(b -> {
            if (isDisarmedTripwire(b)) {
                dropString(b);
                return true; // Block won't be destroyed
            }
            return false;
        });
    }

    /**
     * Prevent entities from changing a disarmed tripwire; drops string instead.
     */
    @EventHandler
    public void onEntityChange(EntityChangeBlockEvent event) {
        if (isDisarmedTripwire(event.getBlock())) {
            event.setCancelled(true);
            dropString(event.getBlock());
        }
    }

    /**
     * Pistons extending: if a disarmed tripwire is pushed, cancel and drop.
     */
    @EventHandler
    public void onPistonExtend(BlockPistonExtendEvent event) {
        for (Block b : event.getBlocks()) {
            if (isDisarmedTripwire(b)) {
                // Cancelling stops the whole piston move, so only the first disarmed tripwire
                // found drops string. The break keeps it to one drop per event.
                event.setCancelled(true);
                dropString(b);
                break;
            }
        }
    }

    /**
     * Pistons retracting: if a disarmed tripwire is pulled, cancel and drop.
     */
    @EventHandler
    public void onPistonRetract(BlockPistonRetractEvent event) {
        for (Block b : event.getBlocks()) {
            if (isDisarmedTripwire(b)) {
                event.setCancelled(true);
                dropString(b);
                break;
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The typed label is matched, not the command name, so any other alias falls through to
        // return false.
        if (label.equalsIgnoreCase("stringamount")) {
            if (args.length == 0) {
                sender.sendMessage("\u00a7eCurrent string amount: \u00a7b" + stringAmount);
                return true;
            }
            if (args.length != 1) {
                sender.sendMessage("\u00a7cUsage: /stringamount <number>");
                return true;
            }
            try {
                int newAmount = Integer.parseInt(args[0]);
                // Negative values get the same error message as non-numbers. 0 is accepted and
                // silences drops without changing drop-enabled.
                if (newAmount < 0) throw new NumberFormatException();
                // The new amount is live before the save. If saving fails, it stays in effect
                // until the config is next loaded.
                stringAmount = newAmount;
                config.set("string-amount", newAmount);
                configSave();
                sender.sendMessage("\u00a7aString amount set to \u00a7b" + newAmount + "\u00a7a.");
            } catch (NumberFormatException e) {
                sender.sendMessage("\u00a7cInvalid number. Use a positive integer.");
            }
            return true;
        }

        if (label.equalsIgnoreCase("stringtoggle")) {
            dropEnabled = !dropEnabled;
            config.set("drop-enabled", dropEnabled);
            configSave();
            sender.sendMessage("\u00a7eString drop is now: " + (dropEnabled ? "\u00a7aENABLED" : "\u00a7cDISABLED"));
            return true;
        }

        return false;
    }

    /**
     * Save errors are only logged, so the command still reports success.
     */
    private void configSave() {
        try {
            config.save(new File(this.getDataFolder(), "config.yml"));
        } catch (Exception e) {
            this.getLogger().warning("Could not save config: " + e.getMessage());
        }
    }
}
