// Stand-in for Minecraft, a host: a scrolling list widget.
package net.minecraft;

public abstract class class_350 {
    public int method_25331() {
        return 0;
    }
}
