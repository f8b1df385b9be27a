/*
 * Grows the integer returned by method_25331 by 24 for class_350 lists that are class_459
 * instances, and leaves every other list unchanged.
 */
package com.galnolin.motionblur.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_350;
import net.minecraft.class_459;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_350.class)
@Environment(EnvType.CLIENT)
public abstract class KeyBindsListMixin {

    @Inject(
            method = "method_25331",
            at = @At("RETURN"),
            cancellable = true
    )
    private void motionBlur$addBottomPadding(CallbackInfoReturnable<Integer> cir) {
        // The cast through Object lets the mixin test the runtime class it was merged into.
        if ((Object) this instanceof class_459) {
            cir.setReturnValue(cir.getReturnValue() + 24);
        }
    }
}
