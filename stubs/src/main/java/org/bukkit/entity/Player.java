// Stand-in of the Bukkit API: an online player, with an inventory and the view they have open.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player extends CommandSender {

	private final Inventory inventory;
	private InventoryView view;

	public Player(String name) {
		super(name);
		inventory = new Inventory(36, name + "'s inventory");
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The open view; with none open, the player's own inventory. */
	public InventoryView getOpenInventory() {
		return view != null ? view : new InventoryView(this, inventory);
	}

	public InventoryView openInventory(Inventory top) {
		closeInventory();
		view = new InventoryView(this, top);
		System.out.println(getName() + " opened " + top);
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			System.out.println(getName() + " closed " + view.getTopInventory().getName());
			view = null;
		}
	}

	/** Text that begins with '/' is a command run by this player, as a server logs it. */
	public void chat(String text) {
		System.out.println(text.startsWith("/") ? getName() + " issued server command: " + text : "<" + getName() + "> " + text);
	}
}
