// Stand-in of the Bukkit API: dye colours with their wool data values.
package org.bukkit;

public enum DyeColor {
	GRAY((byte) 7);

	private final byte data;

	DyeColor(byte data) {
		this.data = data;
	}

	public byte getData() {
		return data;
	}
}
