/*
 * Converts a list of mixed values to and from an NBT list so it can be stored with saved data.
 * Each element becomes a compound holding a Type string, which is the value's simple class name,
 * and a Value whose tag kind depends on that type. Loading switches on Type to rebuild the value.
 * The World and Map entry points both delegate to the same private pair, so their formats are
 * identical. Types outside the handled set are saved as their String.valueOf text and load back as
 * Strings.
 */
package net.ixnenor.qualityofminecraft.network;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NbtArrayLists {

	public static ArrayList<Object> loadGlobalWorld(ListTag tag, HolderLookup.Provider lookup) {
		return loadGlobal(tag, lookup);
	}

	public static ArrayList<Object> loadGlobalMap(ListTag tag, HolderLookup.Provider lookup) {
		return loadGlobal(tag, lookup);
	}

	/**
	 * Every element of nbt must be a CompoundTag, or the cast throws ClassCastException. Order is
	 * kept, and an empty list yields an empty ArrayList.
	 */
	private static ArrayList<Object> loadGlobal(ListTag nbt, HolderLookup.Provider lookup) {
		ArrayList<Object> data = new ArrayList<>();

		for (Tag tag : nbt) {
			CompoundTag entry = (CompoundTag) tag;

			Object value = switch (entry.getString("Type")) {
				// Needs the block registry from lookup, and lookupOrThrow fails if the provider
				// lacks it.
				case "BlockState" -> NbtUtils.readBlockState(lookup.lookupOrThrow(Registries.BLOCK), entry.getCompound("Value"));
				// A Direction is stored as its 3D data value, for example 1 for UP.
				case "Direction" -> Direction.from3DDataValue(entry.getInt("Value"));
				case "ItemStack" -> ItemStack.parseOptional(lookup, entry.getCompound("Value"));
				case "Boolean" -> entry.getBoolean("Value");
				case "Double" -> entry.getDouble("Value");
				case "String" -> entry.getString("Value");
				// A Vec3 is a list of three doubles in x, y, z order, which matches how saveGlobal
				// writes it.
				case "Vec3" -> {
					ListTag vec3Tag = entry.getList("Value", Tag.TAG_DOUBLE);
					yield new Vec3(vec3Tag.getDouble(0), vec3Tag.getDouble(1), vec3Tag.getDouble(2));
				}
				case "File" -> new File(entry.getString("Value"));
				// The text must parse to a JSON object, or getAsJsonObject throws. The JsonArray
				// case below has the same requirement for arrays.
				case "JsonObject" -> JsonParser.parseString(entry.getString("Value")).getAsJsonObject();
				case "JsonArray" -> JsonParser.parseString(entry.getString("Value")).getAsJsonArray();
				// Unknown Type names, including any type that saveGlobal wrote through its default
				// branch, come back as the raw stored string.
				default -> entry.getString("Value");
			};

			data.add(value);
		}

		return data;
	}

	public static ListTag saveGlobalWorld(ArrayList<Object> data, HolderLookup.Provider lookup) {
		return saveGlobal(data, lookup);
	}

	public static ListTag saveGlobalMap(ArrayList<Object> data, HolderLookup.Provider lookup) {
		return saveGlobal(data, lookup);
	}

	/**
	 * Elements must be non-null because getClass is called on each one. The Type written is the
	 * simple class name, and loadGlobal's case labels compare against that name, so the two
	 * switches must stay in step.
	 */
	private static ListTag saveGlobal(ArrayList<Object> data, HolderLookup.Provider lookup) {
		ListTag nbt = new ListTag();

		for (int i = 0; i < data.size(); i++) {
			CompoundTag entry = new CompoundTag();
			entry.putString("Type", data.get(i).getClass().getSimpleName());

			// This is a pattern switch on the element's runtime type. The first matching case
			// wins, and default catches every other type.
			switch (data.get(i)) {
				case BlockState blockState -> entry.put("Value", NbtUtils.writeBlockState(blockState));
				case Direction direction -> entry.putInt("Value", direction.get3DDataValue());
				case ItemStack itemStack -> entry.put("Value", itemStack.saveOptional(lookup));
				case Boolean bool -> entry.putBoolean("Value", bool);
				case Double doub -> entry.putDouble("Value", doub);
				case String str -> entry.putString("Value", str);
				case Vec3 vec -> {
					ListTag vec3Tag = new ListTag();
					vec3Tag.add(DoubleTag.valueOf(vec.x));
					vec3Tag.add(DoubleTag.valueOf(vec.y));
					vec3Tag.add(DoubleTag.valueOf(vec.z));
					entry.put("Value", vec3Tag);
				}
				// Only the path text is kept, so a File reloads as new File(path).
				case File file -> entry.putString("Value", file.getPath());
				case JsonObject jsObj -> entry.putString("Value", jsObj.toString());
				case JsonArray jsArr -> entry.putString("Value", jsArr.toString());
				default -> entry.putString("Value", String.valueOf(data.get(i)));
			}

			nbt.add(entry);
		}

		return nbt;
	}
}
