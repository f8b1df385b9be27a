// Stand-in for Fabric Loader's launcher: starts the mod from fabric.mod.json, then runs the game.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_304;
import net.minecraft.class_310;

public final class Main {
    public static void main(String[] args) throws Exception {
        start();
        class_310.method_1551().method_1514();
    }

    /** Creates and initializes each client entrypoint, then prints the controls screen's list. */
    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Only plain class-name strings are handled here, while Fabric Loader also accepts
        // entrypoint objects with an adapter and a value.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
        }
        JsonObject lang = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        for (class_304 binding : class_304.ALL) {
            System.out.println(lang.get(binding.category).getAsString() + ": "
                    + lang.get(binding.name).getAsString() + " [" + (char) binding.key + "]");
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(
                Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
