// Stand-in of Minecraft's list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts any object; Minecraft's list tag holds tags of one type only.
 */
public class ListTag extends ArrayList<Object> {
}
