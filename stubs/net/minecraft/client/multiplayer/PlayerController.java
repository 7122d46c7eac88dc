// Stand-in for Minecraft: the player controller, which uses the item held in a hand.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerController {
    public void func_187101_a(PlayerEntity player, World world, Hand hand) {
        int selected = player.field_71071_by.field_70461_c;
        // Only a hotbar slot can be held
        ItemStack held = selected >= 0 && selected < PlayerInventory.func_70451_h() ? player.field_71071_by.field_70462_a.get(selected) : ItemStack.field_190927_a;
        // Unlike Minecraft, only an ender pearl does anything here.
        if (held.func_77973_b() == Items.field_151079_bi) {
            held.func_190918_g(1);
            System.out.println("threw an ender pearl from slot " + selected);
        }
    }
}
