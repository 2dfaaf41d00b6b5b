// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileReader reader = new FileReader(file)) {
            // A YAML syntax error throws here, unlike Bukkit, which logs it and returns an empty
            // configuration.
            Map<String, Object> map = new Yaml().load(reader);
            if (map != null) config.values.putAll(map);
        } catch (IOException e) {
            // Left empty: each getter gives its default.
        }
        return config;
    }
}
