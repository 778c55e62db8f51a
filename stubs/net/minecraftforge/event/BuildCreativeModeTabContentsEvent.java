// Stand-in of a Forge event.
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent {
}
