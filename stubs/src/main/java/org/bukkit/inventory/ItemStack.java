// Stand-in of the Bukkit API: a stack of items; its meta is copied in and out.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	/** An empty meta leaves the stack without one. */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null || !meta.hasDisplayName() ? null : meta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	@Override
	public String toString() {
		return type + (damage == 0 ? "" : ":" + damage) + (meta == null ? "" : " \"" + meta.getDisplayName() + "\"");
	}
}
