// Stand-in for Minecraft, a host: a key binding that counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the controls screen lists. */
    public static final List<class_304> ALL = new ArrayList<>();

    public final String name;
    public final int key;
    public final String category;
    private int presses;

    public class_304(String name, class_3675.class_307 type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    /** True once for each press not yet handled. */
    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    static void press(int key) {
        for (class_304 binding : ALL) {
            if (binding.key == key) {
                binding.presses++;
            }
        }
    }
}
