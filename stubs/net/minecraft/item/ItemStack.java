// Stand-in for Minecraft: a stack of items; a stack with nothing left holds air.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return this.count > 0 ? this.item : Items.field_190931_a;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    @Override
    public String toString() {
        return this.count + " " + this.func_77973_b();
    }
}
