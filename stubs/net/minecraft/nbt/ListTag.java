// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
	/**
	 * A negative index throws here; Minecraft's returns 0.
	 */
	public double getDouble(int index) { return index < size() && get(index) instanceof DoubleTag tag ? tag.value() : 0; }
}
