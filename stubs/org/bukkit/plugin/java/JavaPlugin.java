// Stand-in for Bukkit's JavaPlugin: its data folder, config.yml there, and onEnable.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private File file;
    private FileConfiguration config;

    /** Called by the stand-in server before onEnable. */
    public final void init(File dataFolder) {
        file = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    /** Writes the plug-in's own config.yml into its data folder, unless one is there. */
    public void saveDefaultConfig() {
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try {
                Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = new FileInputStream(file)) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
