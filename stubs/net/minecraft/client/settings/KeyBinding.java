// Stand-in for Minecraft: a key binding that counts the presses of its key until they are taken.
package net.minecraft.client.settings;

public class KeyBinding {
    private final int keyCode;
    private int pressTime;

    /**
     * This stub drops description and category; Minecraft keeps them.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public void onKey(int keyCode, boolean pressed) {
        if (pressed && keyCode == this.keyCode) {
            this.pressTime++;
        }
    }

    public boolean func_151468_f() {
        if (this.pressTime == 0) {
            return false;
        }
        this.pressTime--;
        return true;
    }
}
