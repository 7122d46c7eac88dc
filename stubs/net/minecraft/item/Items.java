// Stand-in for Minecraft: the items the mod and the client stand-in name.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item("air");
    public static final Item field_151079_bi = new Item("ender_pearl");
}
