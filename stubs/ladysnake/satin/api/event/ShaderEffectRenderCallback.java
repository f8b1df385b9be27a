// Stand-in for Satin: the event of every rendered frame.
package ladysnake.satin.api.event;

import net.fabricmc.fabric.api.event.Event;

public interface ShaderEffectRenderCallback {
    Event<ShaderEffectRenderCallback> EVENT = new Event<>(listeners ->
            tickDelta -> listeners.forEach(listener -> listener.onRender(tickDelta)));

    void onRender(float tickDelta);
}
