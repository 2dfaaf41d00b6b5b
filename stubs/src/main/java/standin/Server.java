// Stand-in for a Minecraft server: loads plugins/*.jar, then runs console lines on a row of blocks.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Tripwire;
import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final Map<String, JavaPlugin> commands = new HashMap<>();
    private static final Map<Integer, Block> row = new HashMap<>();
    private static final World world = (at, item) ->
            System.out.println("dropped " + item.getAmount() + " " + item.getType() + " at " + at.getX());

    public static void main(String[] args) throws Exception {
        List<JavaPlugin> plugins = new ArrayList<>();
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
            plugin.init(new File("plugins", (String) description.get("name")));
            ((Map<String, ?>) description.get("commands")).keySet().forEach(label -> commands.put(label, plugin));
            plugins.add(plugin);
            plugin.onEnable();
        }
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop")).forEach(Server::run);
        plugins.forEach(JavaPlugin::onDisable);
    }

    private static void run(String line) {
        String[] words = line.split(" ");
        if (commands.containsKey(words[0])) {
            // The boolean result is ignored; a Bukkit server would send the command's usage
            // message when it is false.
            commands.get(words[0]).onCommand(System.out::println, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        List<Block> blocks = new ArrayList<>();
        for (String word : words) {
            if (word.matches("-?\\d{1,9}")) blocks.add(row.computeIfAbsent(Integer.parseInt(word), x -> new Block(world, x)));
        }
        Event event = switch (blocks.isEmpty() ? "" : words[0]) {
            case "break" -> new BlockBreakEvent(blocks.get(0),
                    () -> () -> new ItemStack(line.endsWith(" shears") ? Material.SHEARS : Material.AIR, 1));
            case "flow" -> new BlockFromToEvent(blocks.get(0));
            case "entity" -> new EntityChangeBlockEvent(blocks.get(0));
            case "explode" -> new EntityExplodeEvent(new ArrayList<>(blocks));
            case "push" -> new BlockPistonExtendEvent(blocks);
            case "pull" -> new BlockPistonRetractEvent(blocks);
            default -> null;
        };
        if (event != null) {
            Bukkit.getPluginManager().callEvent(event);
            // Every listed block turns to AIR when not cancelled, even for flow, entity and piston
            // events, where a Minecraft server fills or moves the blocks instead; no items drop
            // unless a plugin drops them.
            if (!event.isCancelled()) event.getBlocks().forEach(broken -> broken.setType(Material.AIR));
        } else if (!blocks.isEmpty() && words[0].equals("tripwire")) {
            blocks.forEach(placed -> placed.setType(Material.TRIPWIRE));
        } else {
            System.out.println("Unknown command");
            return;
        }
        for (Block named : blocks) {
            String state = named.getType() == Material.AIR ? "" : ((Tripwire) named.getBlockData()).isDisarmed() ? " disarmed" : " armed";
            System.out.println(named.getX() + ": " + named.getType() + state);
        }
    }
}
