// Stand-in of a Forge event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
