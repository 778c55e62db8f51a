// Stand-in of a Forge event.
package net.minecraftforge.event.server;

public class ServerStartingEvent {
}
