// Stand-in for Minecraft: the player's 36 main inventory slots, empty stacks at first, the selected hotbar slot and the hotbar's size.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public int field_70461_c;

    public static int func_70451_h() {
        return 9;
    }
}
