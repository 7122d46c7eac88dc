// Stand-in for Minecraft: the player, with its inventory.
package net.minecraft.entity.player;

public class PlayerEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
}
