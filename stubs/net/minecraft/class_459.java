// Stand-in for Minecraft, a host: the controls screen's key list.
package net.minecraft;

public class class_459 extends class_350 {
}
