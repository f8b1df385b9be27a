/*
 * Runs the mod through the stub launcher and client and checks what it prints. start launches it
 * once and keeps the printed key list. play sends semicolon-separated commands to the client and
 * returns only their output, since it clears the shared buffer first. The mod's static state
 * carries over from test to test, so blur tests first play REST.
 */
package com.galnolin.motionblur.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Main;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The mod's state is static: the loader starts it once and the tests play on from there.
class MotionBlurClientTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    // Leaves and joins, so the next turn starts from rest.
    private static final String REST = "leave;look 0 0;join;look 0 0";
    private static String started;

    @BeforeAll
    static void start() throws Exception {
        // The stream is redirected before Main.start so that started captures the key list printed
        // during start.
        System.setOut(new PrintStream(OUT, true));
        Main.start();
        started = OUT.toString();
    }

    private static String play(String commands) {
        OUT.reset();
        for (String command : commands.split(";")) {
            class_310.method_1551().command(command);
        }
        return OUT.toString();
    }

    @Test
    void startListsBothKeysByName() {
        assertEquals("Motion Blur: Toggle Motion Blur [M]\nMotion Blur: Motion Blur Strength [N]\n", started);
    }

    @Test
    void toggleKeyShowsOffThenOn() {
        assertEquals("Action bar: Motion Blur: OFF\nAction bar: Motion Blur: ON\n", play("join;key M;key M"));
    }

    @Test
    void strengthKeyStepsFromThreeAndWraps() {
        // Only digits are kept, so each press must print its new strength: 4, 5, then back to 1,
        // 2, 3.
        assertEquals("45123", play("join;key N;key N;key N;key N;key N").replaceAll("\\D", ""));
    }

    @Test
    void turnRendersEasedBlurThatFadesWhileStill() {
        play(REST);
        assertTrue(play("look 3 4").contains("motion_blur.json BlurAmount 0.000770 BlurDirection 0.988174 0.153337"));
        // The same angles again give a smaller amount, so the blur decays while the camera holds
        // still.
        assertTrue(play("look 3 4").contains("BlurAmount 0.000701"));
        play("look 3 4;".repeat(60));
        assertEquals("", play("look 3 4"));
    }

    @Test
    void offRendersNothingAndClearsAnglesAndKeysNeedNoPlayer() {
        play(REST);
        // The toggle pressed with no player prints nothing, and the looks after join render
        // nothing because blur is off.
        assertEquals("", play("leave;key M;join;look 0 0;look 9 9"));
        // Turning blur back on prints once; the large turn renders nothing because the stored
        // angles were cleared.
        assertEquals("Action bar: Motion Blur: ON\n", play("key M;look 50 50"));
    }

    @Test
    void leavingResetsSoTheFirstFrameOnlyStoresAngles() {
        play(REST);
        assertEquals("", play("leave;look 0 0;join;look 50 50"));
    }
}
