// Stand-in for the Minecraft client's main class: creates the game with the user's hotbar, constructs the named
// mods as Forge does, then feeds typed key lines ("press 78", "release 78") to the controls and the mods.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class Main {
    /**
     * Unlike the real client, which parses named launch options such as the username, this stub
     * takes the selected slot, the hotbar and the mod classes as positional arguments.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: Main <selected slot> <hotbar: item[:count],...> <mod class>...");
            System.exit(2);
        }
        PlayerEntity player = new PlayerEntity();
        player.field_71071_by.field_70461_c = Integer.parseInt(args[0]);
        String[] hotbar = args[1].split(",");
        for (int i = 0; i < hotbar.length; i++) {
            String[] stack = hotbar[i].split(":");
            if (!stack[0].isEmpty()) {
                Item item = stack[0].equals(Items.field_151079_bi.toString()) ? Items.field_151079_bi : new Item(stack[0]);
                player.field_71071_by.field_70462_a.set(i, new ItemStack(item, stack.length > 1 ? Integer.parseInt(stack[1]) : 1));
            }
        }
        Minecraft minecraft = new Minecraft(player);
        for (int i = 2; i < args.length; i++) {
            try {
                Class<?> modClass = Class.forName(args[i], false, Main.class.getClassLoader());
                if (!modClass.isAnnotationPresent(Mod.class)) {
                    throw new IllegalArgumentException(args[i] + " is not annotated with @Mod");
                }
                modClass.getConstructor().newInstance();
            } catch (Throwable e) {
                System.err.println("Mod " + args[i] + " failed to load:");
                e.printStackTrace();
                System.exit(1);
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            if (words.length == 2) {
                int keyCode = Integer.parseInt(words[1]);
                for (KeyBinding binding : minecraft.keyBindings) {
                    binding.onKey(keyCode, words[0].equals("press"));
                }
            }
            // Posted after every line, key line or not; Forge posts it only on actual key input.
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
            int selected = player.field_71071_by.field_70461_c;
            System.out.println("slot " + selected + ": " + player.field_71071_by.field_70462_a.get(selected));
        }
    }
}
