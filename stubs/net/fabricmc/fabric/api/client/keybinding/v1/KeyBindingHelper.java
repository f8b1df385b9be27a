// Stand-in for Fabric API: hands a mod's key binding to the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 key) {
        class_304.ALL.add(key);
        return key;
    }
}
