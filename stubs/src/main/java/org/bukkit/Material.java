// Stand-in of the Bukkit API: the item types that PlotGUI uses.
package org.bukkit;

public enum Material {
	BARRIER, COMPASS, DOUBLE_PLANT, REDSTONE, STAINED_GLASS_PANE, SULPHUR,
	RECORD_3, RECORD_4, RECORD_5, RECORD_6, RECORD_7, RECORD_8, RECORD_9, RECORD_10, RECORD_11, RECORD_12
}
