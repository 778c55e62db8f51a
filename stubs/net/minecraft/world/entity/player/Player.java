// Stand-in of Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class Player {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    private final CompoundTag persistentData = new CompoundTag();
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<Component> chat = new ArrayList<>();

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * Never merges stacks as Minecraft does; only the 36-entry count refuses an item.
     */
    public boolean m_36356_(ItemStack stack) {
        return inventory.size() < 36 && inventory.add(stack);
    }

    public void m_36176_(ItemStack stack, boolean thrownFromHand) {
        dropped.add(stack);
    }

    public void m_213846_(Component message) {
        chat.add(message);
    }
}
