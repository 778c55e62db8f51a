// Stand-in of Minecraft's creative tab, its own builder.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class CreativeModeTab {
    public Supplier<ItemStack> icon;
    public Component title;
    private BiConsumer<Object, Output> displayItemsGenerator;

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    /**
     * Ignores the given tabs, so no ordering against them is kept.
     */
    public CreativeModeTab withTabsBefore(ResourceLocation... tabs) {
        return this;
    }

    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab m_257941_(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab m_257501_(BiConsumer<Object, Output> generator) {
        this.displayItemsGenerator = generator;
        return this;
    }

    public CreativeModeTab m_257652_() {
        return this;
    }

    public List<Item> displayItems() {
        List<Item> items = new ArrayList<>();
        // Passes null parameters; Minecraft passes the item display parameters.
        displayItemsGenerator.accept(null, items::add);
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }
}
