// Stand-in for Minecraft, a host: the client, whose loop reads commands in place of input.
package net.minecraft;

import java.util.Scanner;

import ladysnake.satin.api.event.ShaderEffectRenderCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public Object field_1687;
    public final class_757 field_1773 = new class_757();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1514() {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            command(in.nextLine());
        }
    }

    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join" -> {
                field_1687 = new Object();
                field_1724 = new class_746();
            }
            case "leave" -> {
                field_1687 = null;
                field_1724 = null;
            }
            case "key" -> {
                class_304.press(words[1].toUpperCase().charAt(0));
                // Ticks run only here, one per key command, while Minecraft ticks twenty times a
                // second.
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
            }
            case "look" -> {
                field_1773.camera.yaw = Float.parseFloat(words[1]);
                field_1773.camera.pitch = Float.parseFloat(words[2]);
                // Every frame passes tickDelta 1.0, where Minecraft passes a partial tick that
                // varies.
                ShaderEffectRenderCallback.EVENT.invoker().onRender(1.0f);
            }
            default -> System.out.println("Unknown command: " + words[0]);
        }
    }

    public static class class_746 {
        public void method_7353(class_2561 text, boolean actionBar) {
            System.out.println((actionBar ? "Action bar: " : "Chat: ") + text);
        }
    }

    public static class class_757 {
        private final class_4184 camera = new class_4184();

        public class_4184 method_19418() {
            return camera;
        }
    }

    public static class class_4184 {
        private float yaw;
        private float pitch;

        public float method_19330() {
            return yaw;
        }

        public float method_19329() {
            return pitch;
        }
    }
}
