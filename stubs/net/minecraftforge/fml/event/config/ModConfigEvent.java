// Stand-in of a Forge event.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}
