// Stand-in for Minecraft.
package net.minecraft.nbt;

public interface Tag {
	byte TAG_DOUBLE = 6;
}
