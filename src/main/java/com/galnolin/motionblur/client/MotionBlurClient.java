/*
 * Applies a motion-blur post-process shader whose strength and direction follow how fast and which
 * way the camera turns. Two key bindings registered at init are polled after each client tick to
 * toggle the effect and cycle a strength level from 1 to 5. A render callback measures the yaw and
 * pitch change since the last frame, eases a blur amount and a unit direction toward targets, and
 * passes them as uniforms before rendering the shader. Both handlers share the static fields
 * below, and the tick handler resets them when blur is turned off.
 */
package com.galnolin.motionblur.client;

import ladysnake.satin.api.event.ShaderEffectRenderCallback;
import ladysnake.satin.api.managed.ManagedShaderEffect;
import ladysnake.satin.api.managed.ShaderEffectManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MotionBlurClient implements ClientModInitializer {

    private static final ManagedShaderEffect MOTION_BLUR = ShaderEffectManager.getInstance()
            .manage(new class_2960("motion-blur", "shaders/post/motion_blur.json"));

    /**
     * Starts enabled at level 3, which getBlurAmount maps to 0.0035.
     */
    private static boolean motionBlurEnabled = true;
    private static int blurStrengthLevel = 3;

    private static class_304 toggleMotionBlurKey;
    private static class_304 changeBlurStrengthKey;

    /**
     * False forces the next rendered frame to only record the camera angles, so the first delta is
     * never measured against stale angles.
     */
    private static boolean cameraInitialized = false;

    private static float lastYaw = 0.0f;
    private static float lastPitch = 0.0f;

    private static float currentBlur = 0.0f;

    /**
     * Current and target direction are kept as unit vectors in yaw and pitch space, starting along
     * +yaw.
     */
    private static float currentDirX = 1.0f;
    private static float currentDirY = 0.0f;

    private static float targetDirX = 1.0f;
    private static float targetDirY = 0.0f;

    @Override
    public void onInitializeClient() {
        toggleMotionBlurKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.motion-blur.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_M,
                "category.motion-blur"
        ));

        changeBlurStrengthKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.motion-blur.strength",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                "category.motion-blur"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while method_1436 returns true, so each true result flips the flag once.
            while (toggleMotionBlurKey.method_1436()) {
                motionBlurEnabled = !motionBlurEnabled;

                // Clearing the blur and the camera flag makes re-enabling start from no blur and a
                // fresh angle baseline.
                if (!motionBlurEnabled) {
                    currentBlur = 0.0f;
                    cameraInitialized = false;
                }

                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470("Motion Blur: " + (motionBlurEnabled ? "ON" : "OFF")),
                            true
                    );
                }
            }

            while (changeBlurStrengthKey.method_1436()) {
                blurStrengthLevel++;
                // Wraps so the level cycles 3, 4, 5, 1, 2 and stays within the cases of
                // getBlurAmount.
                if (blurStrengthLevel > 5) {
                    blurStrengthLevel = 1;
                }

                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470("Motion Blur Strength: " + blurStrengthLevel),
                            true
                    );
                }
            }
        });

        ShaderEffectRenderCallback.EVENT.register(tickDelta -> {
            class_310 client = class_310.method_1551();

            if (!motionBlurEnabled) {
                return;
            }

            // With field_1687 null the state is reset, so the camera is re-baselined once it is
            // set again.
            if (client.field_1687 == null) {
                cameraInitialized = false;
                currentBlur = 0.0f;
                return;
            }

            float yaw = client.field_1773.method_19418().method_19330();
            float pitch = client.field_1773.method_19418().method_19329();

            if (!cameraInitialized) {
                lastYaw = yaw;
                lastPitch = pitch;
                cameraInitialized = true;
                return;
            }

            // Only the yaw difference goes through method_15393, and the pitch difference is used
            // as is.
            float yawMovement = class_3532.method_15393(yaw - lastYaw);
            float pitchMovement = pitch - lastPitch;

            lastYaw = yaw;
            lastPitch = pitch;

            float cameraMovement = (float) Math.sqrt(
                    yawMovement * yawMovement + pitchMovement * pitchMovement
            );

            // Changes at or below 0.005 count as still, so the blur decays instead of growing.
            boolean moving = cameraMovement > 0.005f;
            float targetBlur = moving ? getBlurAmount() : 0.0f;

            // Blur rises faster than it decays: from 0 at level 3 one moving frame gives 0.0035 ×
            // 0.22 = 0.00077, while each still frame removes only 9% of the rest.
            if (moving) {
                currentBlur += (targetBlur - currentBlur) * 0.22f;
            } else {
                currentBlur += (targetBlur - currentBlur) * 0.09f;
            }

            // Normalises the movement, e.g. yaw 3 and pitch 4 give length 5 and target (0.6, 0.8),
            // and when still the last target is kept.
            if (moving && cameraMovement > 0.0f) {
                targetDirX = yawMovement / cameraMovement;
                targetDirY = pitchMovement / cameraMovement;
            }

            currentDirX += (targetDirX - currentDirX) * 0.18f;
            currentDirY += (targetDirY - currentDirY) * 0.18f;

            float directionLength = (float) Math.sqrt(
                    currentDirX * currentDirX + currentDirY * currentDirY
            );

            // Restores unit length after easing, skipping near-zero lengths to avoid a blow-up.
            if (directionLength > 0.0001f) {
                currentDirX /= directionLength;
                currentDirY /= directionLength;
            }

            // Snaps the tiny residue of the exponential decay to zero so the check below stops
            // rendering the shader.
            if (!moving && currentBlur < 0.00001f) {
                currentBlur = 0.0f;
            }

            if (currentBlur <= 0.0f) {
                return;
            }

            MOTION_BLUR.setUniformValue("BlurAmount", currentBlur);
            MOTION_BLUR.setUniformValue("BlurDirection", currentDirX, currentDirY);
            MOTION_BLUR.render(tickDelta);
        });
    }

    /**
     * Levels outside 1–5 fall back to the level-3 amount.
     */
    private static float getBlurAmount() {
        return switch (blurStrengthLevel) {
            case 1 -> 0.0018f;
            case 2 -> 0.0026f;
            case 3 -> 0.0035f;
            case 4 -> 0.0044f;
            case 5 -> 0.0053f;
            default -> 0.0035f;
        };
    }
}
