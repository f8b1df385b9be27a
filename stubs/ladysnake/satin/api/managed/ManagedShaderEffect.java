// Stand-in for Satin, a renderer: draws nothing and prints the effect and its uniforms instead.
package ladysnake.satin.api.managed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_2960;

public class ManagedShaderEffect {
    private final class_2960 id;
    private final Map<String, float[]> uniforms = new LinkedHashMap<>();

    ManagedShaderEffect(class_2960 id) {
        this.id = id;
    }

    public void setUniformValue(String name, float... values) {
        uniforms.put(name, values);
    }

    public void render(float tickDelta) {
        // The effect is looked up here only when rendering, as a classpath file, and not through
        // the game's resource manager as Satin does.
        if (ManagedShaderEffect.class.getResource("/assets/" + id.namespace() + "/" + id.path()) == null) {
            throw new IllegalStateException("No post effect " + id);
        }
        StringBuilder line = new StringBuilder("render " + id);
        uniforms.forEach((name, values) -> {
            line.append(' ').append(name);
            for (float value : values) {
                line.append(String.format(Locale.ROOT, " %.6f", value));
            }
        });
        System.out.println(line);
    }
}
