// Stand-in of Forge's config spec, loaded from TOML through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** Writes missing values with their defaults and comments, then reads every value. */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig toml = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            toml.load();
            boolean missing = false;
            for (ConfigValue<?> value : values) {
                if (!toml.contains(value.path)) {
                    toml.set(value.path, value.defaultValue);
                    toml.setComment(value.path, value.comment);
                    missing = true;
                }
                // Taken as read with no type or range check; Forge corrects invalid entries to
                // their defaults.
                value.value = toml.get(value.path);
            }
            if (missing) toml.save();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(), path, defaultValue);
        }

        private <V extends ConfigValue<?>> V add(V value, String path, Object defaultValue) {
            value.path = path;
            value.defaultValue = defaultValue;
            value.comment = comment;
            comment = null;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        String path;
        Object defaultValue;
        String comment;
        Object value;

        @SuppressWarnings("unchecked")
        public T get() {
            // Gives null before load; Forge throws instead.
            return (T) value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
