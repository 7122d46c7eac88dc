/*
 * Adds a client key binding that, when a key event reports it pressed, searches the player's
 * inventory from index 0 for the first stack whose item is Items.field_151079_bi, selects that
 * slot, and uses it with the main hand. A later key event without a press puts the earlier
 * selection back. The static initializer fills the shared strings table and randomSeed once,
 * before any instance exists. The constructor derives state from randomSeed and then registers the
 * handler and the binding. The field slot carries the saved selection from the press path to the
 * release path. Each step is guarded by a value derived by XOR and compared with a constant; any
 * mismatch throws, and every exception leaves through Lombok.sneakyThrow.
 */
package eu.me.mods;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Lombok;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;

import unnamed.Dispatch;

@Mod("keypearl")
public class KeyPearl {
    /**
     * Created once in the static initializer and registered with ClientRegistry by the
     * constructor; keyInput polls it on each key event.
     */
    private static final KeyBinding THROW_ENDERPEARL_KEY;
    /**
     * The selection saved before switching to the pearl slot; -1 means there is nothing to
     * restore, and the release path acts only when it is not -1.
     */
    private int slot;
    /**
     * Set from java.util.Random with a fixed seed, so it has the same value on every run; the
     * constructor turns it into state.
     */
    private static int randomSeed;
    /**
     * keyInput throws unless (0x32470ac ^ state) equals its expected constant, so the constructor
     * must assign this before any event arrives.
     */
    private transient int state;
    /**
     * Filled with 57 entries by initStrings; later code parses some of them as integers and uses
     * the rest as exception messages and key binding text.
     */
    private static String[] strings;

    static {
        try {
            // Must run first, since every check below reads entries of strings.
            initStrings();
            randomSeed = 0;
            // strings[49] has to parse as an int; a NumberFormatException here, or a mismatch
            // after the XOR, aborts class initialization.
            if ((0x2047b6c0 ^ Integer.parseInt(KeyPearl.strings[49])) != 1172705374) {
                throw new IllegalAccessException(new StringBuilder(KeyPearl.strings[55]).append(0x2047b6c0 ^ Integer.parseInt(KeyPearl.strings[56])).toString());
            }

            // Each guard value is derived from the one before it, so the whole chain depends on
            // the parsed entries.
            int flag = 0x807f01d ^ (0x2047b6c0 ^ Integer.parseInt(KeyPearl.strings[50]));

            if (flag != 1306648643) {
                throw new RuntimeException(KeyPearl.strings[54]);
            }

            // new Random(seed).nextInt() is deterministic for a fixed seed, so randomSeed and
            // therefore state come out the same every time.
            randomSeed = 0xab037c00 ^ new Random(6889994768149859807L).nextInt();
            int nextFlag = 0x48c3f5f0 ^ flag;

            if (nextFlag != 86119859) {
                throw new IOException(new StringBuilder(KeyPearl.strings[53]).append(nextFlag).toString());
            }

            // Built last, after every guard has passed; it takes its name and category from
            // strings[51] and strings[52] and the key code 78.
            THROW_ENDERPEARL_KEY = new KeyBinding(KeyPearl.strings[51], 78, KeyPearl.strings[52]);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it; a failure here leaves
            // the class uninitialized.
            throw Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Sets state, clears slot to -1, then registers this object with the Forge event bus and the
     * key binding with ClientRegistry, in that order, so keyInput never runs before state is set.
     */
    public KeyPearl() {
        try {
            // The value fed to Dispatch.key selects the switch case; only the first two cases lead
            // to setup, and the default reaches the IllegalAccessException below.
            int comVal = 0xd6ed4d9 ^ 0x60a18b91;
            if (1842306888 == 1842306888) {
                while (true) {
                    dispatch:
                    switch (Dispatch.key(comVal)) {
                        case 79799636:
                        case 1588354786:
                            // strings[7] and strings[8] must parse as ints; their XOR results gate
                            // all setup.
                            if ((0x52ba78f4 ^ Integer.parseInt(strings[7])) == 924573290) {
                                int diff = 0x396aa381 ^ (0x52ba78f4 ^ Integer.parseInt(strings[8]));
                                if (diff == 242318827) {
                                    // Assigned before the handler is registered, so the first
                                    // event already sees the expected state.
                                    this.state = 0x77ab59ff ^ randomSeed;
                                    while (true) {
                                        switch (Dispatch.key(diff)) {
                                            case 171395650:
                                                break;
                                            case 201059718:
                                                diff = 0x2497c247 ^ diff;
                                                break;
                                            case 1876007267:
                                                continue;
                                            default:
                                                break dispatch;
                                        }
                                        int slotCheck = 0x782c2dc ^ diff;
                                        if (slotCheck == 761560432) {
                                            // Starts with no saved selection, so a key event with
                                            // no press does nothing until a pearl has been used.
                                            this.slot = -1;
                                            int registerCheck = 0x7363e6e5 ^ slotCheck;
                                            if (registerCheck == 1577556885) {
                                                // After this call Forge delivers KeyInputEvent to
                                                // keyInput on this instance.
                                                MinecraftForge.EVENT_BUS.register(this);
                                                int keyCheck = 0x1b4d6afb ^ registerCheck;
                                                if (keyCheck == 1162539374) {
                                                    // Without this registration the binding would not be
                                                    // listed, and keyInput would see no press.
                                                    ClientRegistry.registerKeyBinding(THROW_ENDERPEARL_KEY);
                                                    int doneCheck = 0x3d18b9d8 ^ keyCheck;
                                                    if (doneCheck == 2018658486) {
                                                        // The only normal exit; every other path throws.
                                                        return;
                                                    }
                                                    throw new RuntimeException(new StringBuilder(strings[12]).append(doneCheck).toString());
                                                }
                                                throw new IOException(new StringBuilder(strings[14]).append(keyCheck).toString());
                                            }
                                            throw new RuntimeException(new StringBuilder(strings[15]).append(registerCheck).toString());
                                        }
                                        throw new RuntimeException(new StringBuilder(strings[13]).append(slotCheck).toString());
                                    }
                                }
                                throw new IOException(strings[11]);
                            }
                            throw new RuntimeException(new StringBuilder(strings[16]).append(0x52ba78f4 ^ Integer.parseInt(strings[17])).toString());
                        case 562275336:
                            continue;
                        default:
                            break;
                    }
                    throw new IllegalAccessException();
                }
            }

            throw new IOException(new StringBuilder(strings[18]).append(1621199761).toString());
        } catch (Throwable thrown) {
            throw Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Runs on each key input event. A reported press takes the pearl path; otherwise the release
     * path restores the saved slot. Example: with selection 0 and a pearl at index 3, a press
     * saves 0 into slot, selects 3 and uses the item, and the next event without a press sets the
     * selection back to 0 and slot to -1.
     */
    @SubscribeEvent
    public void keyInput(InputEvent.KeyInputEvent event) {
        try {
            // Depends on the constructor having set state; any other value throws at the end of
            // the method.
            if ((0x32470ac ^ this.state) == 1828391433) {
                int stateCheck = 0x3eb40c47 ^ (0x32470ac ^ this.state);
                if (stateCheck == 1380910670) {
                    int mask = 0x41d5fcb8 ^ stateCheck;
                    if (mask == 328923894) {
                        keyHandling:
                        {
                            // Checked once per event; a false result falls through to the release
                            // path below.
                            if (THROW_ENDERPEARL_KEY.func_151468_f()) {
                                int pressCheck = 0x37f67560 ^ mask;
                                if (pressCheck == 611094422) {
                                    // The player can be null, for example before a world is
                                    // loaded, so both branches check it before use.
                                    PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
                                    int diff = 0x22f25d3f ^ pressCheck;
                                    if (diff == 111071913) {
                                        pearlSearch:
                                        {
                                            if (player != null) {
                                                int playerCheck = 0x6a5473af ^ diff;
                                                if (playerCheck != 1825218822) {
                                                    throw new RuntimeException(new StringBuilder(strings[27]).append(playerCheck).toString());
                                                }
                                                // Scans from index 0 upward, so the lowest matching
                                                // index wins when several slots hold pearls.
                                                int index = 0;
                                                int loopCheck = 0x18a59050 ^ playerCheck;
                                                if (loopCheck != 1953444182) {
                                                    throw new IllegalAccessException(new StringBuilder(strings[38]).append(loopCheck).toString());
                                                }
                                                // The upper bound is the count returned by
                                                // PlayerInventory.func_70451_h(), so only that many
                                                // leading entries of field_70462_a are examined.
                                                while (index < PlayerInventory.func_70451_h()) {
                                                    int fetchCheck = 0x7009541 ^ loopCheck;
                                                    if (fetchCheck != 1936696343) {
                                                        throw new IOException(new StringBuilder(strings[32]).append(fetchCheck).toString());
                                                    }
                                                    ItemStack items = player.field_71071_by.field_70462_a.get(index);
                                                    int itemCheck = 0x58d60d6d ^ fetchCheck;
                                                    if (itemCheck != 733587834) {
                                                        throw new RuntimeException(new StringBuilder(strings[26]).append(itemCheck).toString());
                                                    }
                                                    // Compares the stack's item by identity with
                                                    // Items.field_151079_bi; any other item moves on to
                                                    // the next index.
                                                    if (items.func_77973_b() == Items.field_151079_bi) {
                                                        int saveCheck = 0x2c946005 ^ itemCheck;
                                                        if (saveCheck == 120441215) {
                                                            // Saved before the selection changes, so the release
                                                            // path can put it back.
                                                            this.slot = player.field_71071_by.field_70461_c;
                                                            int selectCheck = 0x378d994e ^ saveCheck;
                                                            if (selectCheck == 815812657) {
                                                                // Moves the selection to the matching index so the
                                                                // main hand holds the pearl for the use call that
                                                                // follows.
                                                                player.field_71071_by.field_70461_c = index;
                                                                int useCheck = 0x77b01317 ^ selectCheck;
                                                                if (useCheck == 1192248102) {
                                                                    // Use the pearl now held in the main hand
                                                                    Minecraft.func_71410_x().field_71442_b.func_187101_a(player, Minecraft.func_71410_x().field_71441_e, Hand.MAIN_HAND);
                                                                    int thrownCheck = 0x1bc35256 ^ useCheck;
                                                                    if (thrownCheck == 1557336432) {
                                                                        // Derives the value that the final check before
                                                                        // returning expects; breaking out of pearlSearch
                                                                        // ends the search after the first match.
                                                                        diff = xorCheck(thrownCheck, 52169653);
                                                                        if (diff == 1607408325) {
                                                                            break pearlSearch;
                                                                        }
                                                                        throw new IOException(strings[35]);
                                                                    }
                                                                    throw new IOException(new StringBuilder(strings[39]).append(thrownCheck).toString());
                                                                }
                                                                throw new IOException(new StringBuilder(strings[25]).append(useCheck).toString());
                                                            }
                                                            throw new RuntimeException(new StringBuilder(strings[31]).append(selectCheck).toString());
                                                        }
                                                        throw new RuntimeException(new StringBuilder(strings[48]).append(saveCheck).toString());
                                                    }
                                                    // Reached only when the current stack did not match;
                                                    // the index advances and loopCheck is derived back
                                                    // to the value the loop guard expects.
                                                    int skipCheck = 0x434e1aa6 ^ itemCheck;
                                                    if (skipCheck != 1761063900) {
                                                        throw new IllegalAccessException(strings[23]);
                                                    }
                                                    index++;
                                                    loopCheck = 0x1c98828a ^ skipCheck;
                                                    if (loopCheck != 1953444182) {
                                                        throw new IllegalAccessException(strings[22]);
                                                    }
                                                }
                                                // Reached when no slot matched; no selection has
                                                // changed and slot keeps its previous value.
                                                diff = xorCheck(loopCheck, 731917203);
                                                if (diff != 1607408325) {
                                                    throw new IllegalAccessException(strings[34]);
                                                }
                                            } else {
                                                // With no player, nothing is searched;
                                                // Dispatch.key(diff) decides whether control reaches
                                                // the final check or leaves keyHandling for the
                                                // release path.
                                                while (true) {
                                                    switch (Dispatch.key(diff)) {
                                                        case 104129504:
                                                            diff = 0x5951c86c ^ diff;
                                                            break;
                                                        case 476118015:
                                                            continue;
                                                        case 936440076:
                                                            break;
                                                        default:
                                                            break keyHandling;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // Common exit of the press path, with or without a match;
                                        // diff must have been derived to the expected value or the
                                        // method throws.
                                        if (xorCheck(diff, 1187877050) == 419596927) {
                                            return;
                                        }
                                        throw new IOException(strings[37]);
                                    }
                                    throw new IOException(new StringBuilder(strings[28]).append(diff).toString());
                                }
                                throw new IllegalAccessException(new StringBuilder(strings[29]).append(pressCheck).toString());
                            }

                            // Runs when no press was reported; Dispatch.key(mask) picks whether
                            // the restore step runs or control leaves to the RuntimeException
                            // after the block.
                            release:
                            while (true) {
                                switch (Dispatch.key(mask)) {
                                    case 100423078:
                                        mask = 0x68890a3 ^ mask;
                                        break;
                                    case 1508569782:
                                        break;
                                    case 2134249204:
                                        continue;
                                    default:
                                        break release;
                                }
                                // Restore the previously selected hotbar slot
                                if (this.slot != -1) {
                                    // Every step of the restore path is guarded in turn, and the
                                    // method returns only after the last check passes.
                                    int releaseCheck = 0x4eb0cd84 ^ mask;
                                    if (releaseCheck == 1537386449) {
                                        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
                                        int diff = 0x2ac650fb ^ releaseCheck;
                                        if (diff == 1902442282) {
                                            // With no player the saved slot is kept, so a later
                                            // event can still restore it.
                                            if (player != null) {
                                                int restoreCheck = 0x24d5b122 ^ diff;
                                                if (restoreCheck == 1437681160) {
                                                    // Puts back the selection saved on the press path.
                                                    player.field_71071_by.field_70461_c = this.slot;
                                                    int resetCheck = 0x196f2567 ^ restoreCheck;
                                                    if (resetCheck == 1289642863) {
                                                        // Clears the saved value so that further events
                                                        // without a press do nothing.
                                                        this.slot = -1;
                                                        int doneCheck = 0x55dce910 ^ resetCheck;
                                                        if (doneCheck == 419596927) {
                                                            return;
                                                        }
                                                        throw new RuntimeException(new StringBuilder(strings[46]).append(doneCheck).toString());
                                                    }
                                                    throw new IllegalAccessException(new StringBuilder(strings[47]).append(resetCheck).toString());
                                                }
                                                throw new RuntimeException(new StringBuilder(strings[42]).append(restoreCheck).toString());
                                            }
                                            int noPlayerCheck = 0x68667d55 ^ diff;
                                            if (noPlayerCheck == 419596927) {
                                                return;
                                            }
                                            throw new RuntimeException(strings[45]);
                                        }
                                        throw new IllegalAccessException(new StringBuilder(strings[44]).append(diff).toString());
                                    }
                                    throw new IOException(new StringBuilder(strings[43]).append(releaseCheck).toString());
                                }
                                // Reached when slot is -1, meaning nothing was saved; depending on
                                // Dispatch.key(mask) the method returns or leaves the loop and
                                // throws.
                                while (true) {
                                    switch (Dispatch.key(mask)) {
                                        case 148093718:
                                            return;
                                        case 607288369:
                                            continue;
                                        case 1793458800:
                                            return;
                                        default:
                                            break release;
                                    }
                                }
                            }
                        }
                        // Reached only when a dispatch falls to its default case in the release
                        // path.
                        throw new RuntimeException();
                    }
                    throw new IOException(new StringBuilder(strings[40]).append(mask).toString());
                }
                throw new RuntimeException(strings[30]);
            }
            // Thrown when state does not hold the value the constructor derives.
            throw new IllegalAccessException(new StringBuilder(strings[24]).append(0x32470ac ^ this.state).toString());
        } catch (Throwable thrown) {
            // Like the constructor and the static initializer, this rethrows without declaring;
            // the exception propagates to whatever calls the handler.
            throw Lombok.sneakyThrow(thrown);
        }
    }

    /**
     * Returns the XOR of its two arguments; the handler uses it to derive the next guard value,
     * for example xorCheck(thrownCheck, 52169653) must produce the constant tested right after.
     */
    private static int xorCheck(int check, int mask) {
        return check ^ mask;
    }

    /**
     * Allocates exactly 57 entries, indices 0 to 56, the highest index read elsewhere being 56;
     * each entry comes from one of the three decrypt helpers, any of which may return null.
     */
    private static void initStrings() {
        strings = new String[57];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDesFull("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptXor("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptDesFull("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDesFull("", "");
        strings[10] = decryptDesFull("", "");
        strings[11] = decryptDesFull("", "");
        strings[12] = decryptDesFull("", "");
        strings[13] = decryptDesFull("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptDes("", "");
        strings[16] = decryptDesFull("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDesFull("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptDesFull("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptDesFull("", "");
        strings[26] = decryptDesFull("", "");
        strings[27] = decryptDesFull("", "");
        strings[28] = decryptDesFull("", "");
        strings[29] = decryptXor("", "");
        strings[30] = decryptDesFull("", "");
        strings[31] = decryptXor("", "");
        strings[32] = decryptDesFull("", "");
        strings[33] = decryptXor("", "");
        strings[34] = decryptDes("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptXor("", "");
        strings[37] = decryptXor("", "");
        strings[38] = decryptDesFull("", "");
        strings[39] = decryptDes("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptDesFull("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decryptXor("", "");
        strings[44] = decryptDesFull("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptXor("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptDesFull("", "");
        strings[49] = decryptDesFull("", "");
        strings[50] = decryptXor("", "");
        strings[51] = decryptDesFull("", "");
        strings[52] = decryptDes("", "");
        strings[53] = decryptXor("", "");
        strings[54] = decryptXor("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptDes("", "");
    }

    /**
     * Base64-decodes the input, decrypts it with a key made from the full digest of the UTF-8 key
     * bytes, and returns the result as UTF-8; any Exception is printed and yields null.
     */
    private static String decryptDesFull(String obj, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            // Unlike decryptDes, the whole digest becomes the key material, with no truncation.
            SecretKeySpec secret = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher decryptCipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE.
            decryptCipher.init(2, secret);
            return new String(decryptCipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures are not rethrown; callers receive null and fail later, for example when
            // parsing the entry as an int.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input into a UTF-8 string, then XORs each character with the key
     * character at the same position modulo the key length. Example: with a two-character key and
     * three decoded characters, the key positions used are 0, 1, 0.
     */
    private static String decryptXor(String obj, String key) {
        obj = new String(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        // Builds the result by string concatenation, one character per iteration.
        String coded = "";
        char[] arr = key.toCharArray();
        char[] secondArr = obj.toCharArray();
        int i = 0;
        char[] source = secondArr;
        int length = secondArr.length;

        for(int index = 0; index < length; ++index) {
            char s = source[index];
            // The counter i runs in step with index, so the key repeats cyclically over the input.
            coded = coded + (char)(s ^ arr[i++ % arr.length]);
        }

        return coded;
    }

    /**
     * Base64-decodes the input and decrypts it with DES, using a key taken from the digest of the
     * UTF-8 key bytes; any Exception is printed and yields null.
     */
    private static String decryptDes(String obj, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            // Arrays.copyOf keeps the first 8 digest bytes, the key length DES expects, padding
            // with zeros if the digest is shorter.
            SecretKeySpec secret = new SecretKeySpec(Arrays.copyOf(sha.digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher decryptCipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            decryptCipher.init(2, secret);
            return new String(decryptCipher.doFinal(Base64.getDecoder().decode(obj.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Swallows the failure just as decryptDesFull does, so a bad entry shows up only when
            // it is used.
            e.printStackTrace();
            return null;
        }
    }
}
