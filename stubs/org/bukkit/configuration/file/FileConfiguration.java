// Stand-in for Bukkit's FileConfiguration: the top-level keys of a YAML file.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Keys are looked up whole, not split at dots, and a missing value gives 0, false or null
     * without the bundled defaults Bukkit would use.
     */
    public int getInt(String path) {
        return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }
}
