// Stand-in for Minecraft: the world the player is in.
package net.minecraft.world;

public class World {
}
