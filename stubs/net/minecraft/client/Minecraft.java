// Stand-in for Minecraft: the one game instance with its player, player controller, world and key bindings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    public PlayerEntity field_71439_g;
    public PlayerController field_71442_b = new PlayerController();
    public World field_71441_e = new World();
    public final List<KeyBinding> keyBindings = new ArrayList<>();

    public Minecraft(PlayerEntity player) {
        this.field_71439_g = player;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }
}
