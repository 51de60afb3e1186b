/*
 * Gives each joining player a compass named §3PlotGUI in the last hotbar slot, opens a 54-slot
 * chest menu when they right-click with it, and turns clicks in that menu into /plotme chat
 * commands. The three handlers share no fields. They are linked only by the exact display names
 * and the title string they compare, and by message.yml, which onIn and onClick each re-read on
 * every event. onIn labels the four action buttons from that file, and onClick matches the clicked
 * item's name against the same keys to choose a command, so a button works only while its label
 * and the file still agree.
 */
package de.meldatec.plotgui.GUI;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no state, so the single registered instance serves every player at once; each handler
 * builds what it needs from its event and from the file.
 */
public class GUI implements Listener{
	
	/**
	 * 
	 * Set´s the PlotGUI item to the Hotbar on join
	 * 
	 */
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
			Player p = e.getPlayer();
			
			
			// A new compass is built on every join, so the tool comes back even if the player
			// dropped or moved it since the last session.
			ItemStack itemstack = new ItemStack(Material.COMPASS);
			ItemMeta meta = itemstack.getItemMeta();
			// This name must match, ignoring case, the '§3PlotGUI' that onIn compares against;
			// changing one without the other leaves the compass without a menu.
			meta.setDisplayName("§3PlotGUI");
			itemstack.setItemMeta(meta);
			// Slot 8 is the rightmost hotbar slot, and whatever the player kept there is replaced
			// on each join.
			p.getInventory().setItem(8, itemstack);
			
		
	}
	/**
	 * 
	 * Opens the PlotGUI inventory on right click with the PlotGUI item
	 * 
	 */
	@EventHandler
	public void onIn(PlayerInteractEvent e) {
		
		Player p = e.getPlayer();
		
		// This runs for every interaction, before the action and item checks, so without
		// message.yml the error goes only to an interaction with the PlotGUI item.
		File file = new File("plugins/PlotGUI/message.yml");
		
		if (file.exists() == false) {
			if (e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3PlotGUI")) {
				// The item check is the same as the one for opening the menu, so ordinary
				// interactions stay silent while only the PlotGUI compass reports the missing
				// file.
				p.sendMessage("§cError, set Message!");
			}
			// Returning here means no menu opens at all until message.yml exists.
			return;
		}
		
		// The file is read again on each interaction, so edits to message.yml show up the next
		// time the menu opens, without a reload.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// A missing key leaves its variable null, and a button built from it then runs no command
		// in onClick.
		String resetplot = cfg.getString("Message.resetplot");
		String plotdispose = cfg.getString("Message.plotdispose");
		String plotclaima = cfg.getString("Message.plotclaima");
		String plotautoa = cfg.getString("Message.plotautoa");

		
		
		// Left clicks and physical actions fall through, so only a right click, in the air or on a
		// block, can open the menu.
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The null-guarded chain stops early on an empty hand, an item without meta or an item
			// without a display name, before the name itself is compared.
			if (e.getItem() != null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()
					&& e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3PlotGUI")) {
				// 54 slots form six rows of nine: row 0 is slots 0 to 8, row 1 is 9 to 17, up to
				// row 5 at 45 to 53. The title is the only mark onClick uses to recognise this
				// menu.
				Inventory inv = Bukkit.createInventory(null, 54, "§3PlotGUI");
				
				// Homes 2 to 10 each get a music disc and fill row 1, slots 9 to 17; home 1 sits
				// alone at slot 31, the centre of row 3.
				ItemStack plothome2 = new ItemStack(Material.RECORD_10);
				ItemMeta plothome2meta = plothome2.getItemMeta();
				plothome2meta.setDisplayName("§7Plot Home:2");
				plothome2.setItemMeta(plothome2meta);
				
				ItemStack plothome3 = new ItemStack(Material.RECORD_11);
				ItemMeta plothome3meta = plothome3.getItemMeta();
				plothome3meta.setDisplayName("§7Plot Home:3");
				plothome3.setItemMeta(plothome3meta);
				
				ItemStack plothome4 = new ItemStack(Material.RECORD_12);
				ItemMeta plothome4meta = plothome4.getItemMeta();
				plothome4meta.setDisplayName("§7Plot Home:4");
				plothome4.setItemMeta(plothome4meta);
				
				ItemStack plothome5 = new ItemStack(Material.RECORD_3);
				ItemMeta plothome5meta = plothome5.getItemMeta();
				plothome5meta.setDisplayName("§7Plot Home:5");
				plothome5.setItemMeta(plothome5meta);
				
				ItemStack plothome6 = new ItemStack(Material.RECORD_4);
				ItemMeta plothome6meta = plothome6.getItemMeta();
				plothome6meta.setDisplayName("§7Plot Home:6");
				plothome6.setItemMeta(plothome6meta);
				
				ItemStack plothome7 = new ItemStack(Material.RECORD_5);
				ItemMeta plothome7meta = plothome7.getItemMeta();
				plothome7meta.setDisplayName("§7Plot Home:7");
				plothome7.setItemMeta(plothome7meta);
				
				ItemStack plothome8 = new ItemStack(Material.RECORD_6);
				ItemMeta plothome8meta = plothome8.getItemMeta();
				plothome8meta.setDisplayName("§7Plot Home:8");
				plothome8.setItemMeta(plothome8meta);
				
				ItemStack plothome9 = new ItemStack(Material.RECORD_8);
				ItemMeta plothome9meta = plothome9.getItemMeta();
				plothome9meta.setDisplayName("§7Plot Home:9");
				plothome9.setItemMeta(plothome9meta);
				
				ItemStack plothome10 = new ItemStack(Material.RECORD_7);
				ItemMeta plothome10meta = plothome10.getItemMeta();
				plothome10meta.setDisplayName("§7Plot Home:10");
				plothome10.setItemMeta(plothome10meta);
				
				ItemStack plothome1 = new ItemStack(Material.RECORD_9);
				ItemMeta plothome1meta = plothome1.getItemMeta();
				// This name has no number suffix; onClick compares whole names, so '§7Plot Home:2'
				// never also matches this button.
				plothome1meta.setDisplayName("§7Plot Home");
				plothome1.setItemMeta(plothome1meta);
				
				// The four action buttons take their names from message.yml rather than fixed
				// text, so the file sets both the label shown and the name onClick has to match.
				ItemStack plotclear = new ItemStack(Material.BARRIER);
				ItemMeta plotclearmeta = plotclear.getItemMeta();
				plotclearmeta.setDisplayName(resetplot);
				plotclear.setItemMeta(plotclearmeta);
				
				ItemStack plotfrei = new ItemStack(Material.REDSTONE);
				ItemMeta plotfreimeta = plotfrei.getItemMeta();
				plotfreimeta.setDisplayName(plotdispose);
				plotfrei.setItemMeta(plotfreimeta);
				
				ItemStack plotclaim = new ItemStack(Material.SULPHUR);
				ItemMeta plotclaimeta = plotclaim.getItemMeta();
				plotclaimeta.setDisplayName(plotclaima);
				plotclaim.setItemMeta(plotclaimeta);
				
				ItemStack plotauto = new ItemStack(Material.DOUBLE_PLANT);
				ItemMeta plotautometa = plotclaim.getItemMeta();
				plotautometa.setDisplayName(plotautoa);
				plotauto.setItemMeta(plotautometa);
				
				// s0 is the template filler: gray stained glass chosen through the data value,
				// named ' ' so it shows no visible label.
				ItemStack s0 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s0m = s0.getItemMeta();
				s0m.setDisplayName(" ");
				s0.setItemMeta(s0m);
				
				ItemStack s1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				// Each later pane takes s0's meta instead of its own, which gives it the ' ' name
				// as well; onClick closes the menu on that name.
				ItemMeta s1m = s0.getItemMeta();
				s1.setItemMeta(s1m);
				
				ItemStack s2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s2m = s0.getItemMeta();
				s2.setItemMeta(s2m);
				
				ItemStack s3 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s3m = s0.getItemMeta();
				s3.setItemMeta(s3m);
				
				ItemStack s4 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s4m = s0.getItemMeta();
				s4.setItemMeta(s4m);
				
				ItemStack s5 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s5m = s0.getItemMeta();
				s5.setItemMeta(s5m);
				
				ItemStack s6 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s6m = s0.getItemMeta();
				s6.setItemMeta(s6m);
				
				ItemStack s7 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s7m = s0.getItemMeta();
				s7.setItemMeta(s7m);
				
				ItemStack s8 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s8m = s0.getItemMeta();
				s8.setItemMeta(s8m);
				
				ItemStack s9 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s9m = s0.getItemMeta();
				s9.setItemMeta(s9m);
				
				ItemStack s10 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s10m = s0.getItemMeta();
				s10.setItemMeta(s10m);
				
				ItemStack s11 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s11m = s0.getItemMeta();
				s11.setItemMeta(s11m);
				
				ItemStack s12 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s12m = s0.getItemMeta();
				s12.setItemMeta(s12m);
				
				ItemStack s13 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s13m = s0.getItemMeta();
				s13.setItemMeta(s13m);
				
				ItemStack s14 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s14m = s0.getItemMeta();
				s14.setItemMeta(s14m);
				
				ItemStack s15 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s15m = s0.getItemMeta();
				s15.setItemMeta(s15m);
				
				ItemStack s16 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s16m = s0.getItemMeta();
				s16.setItemMeta(s16m);
				
				ItemStack s17 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s17m = s0.getItemMeta();
				s17.setItemMeta(s17m);
				
				ItemStack s18 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s18m = s0.getItemMeta();
				s18.setItemMeta(s18m);
				
				ItemStack s19 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s19m = s0.getItemMeta();
				s19.setItemMeta(s19m);
				
				ItemStack s20 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s20m = s0.getItemMeta();
				s20.setItemMeta(s20m);
				
				ItemStack s21 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s21m = s0.getItemMeta();
				s21.setItemMeta(s21m);
				
				ItemStack s22 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s22m = s0.getItemMeta();
				s22.setItemMeta(s22m);
				
				ItemStack s23 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s23m = s0.getItemMeta();
				s23.setItemMeta(s23m);
				
				ItemStack s24 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s24m = s0.getItemMeta();
				s24.setItemMeta(s24m);
				
				ItemStack s25 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s25m = s0.getItemMeta();
				s25.setItemMeta(s25m);
				
				ItemStack s26 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s26m = s0.getItemMeta();
				s26.setItemMeta(s26m);
				
				ItemStack s27 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s27m = s0.getItemMeta();
				s27.setItemMeta(s27m);
				
				ItemStack s28 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s28m = s0.getItemMeta();
				s28.setItemMeta(s28m);
				
				ItemStack s29 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s29m = s0.getItemMeta();
				s29.setItemMeta(s29m);
				
				ItemStack s30 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s30m = s0.getItemMeta();
				s30.setItemMeta(s30m);
				
				ItemStack s31 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s31m = s0.getItemMeta();
				s31.setItemMeta(s31m);
				
				ItemStack s32 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s32m = s0.getItemMeta();
				s32.setItemMeta(s32m);
				
				ItemStack s33 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s33m = s0.getItemMeta();
				s33.setItemMeta(s33m);
				
				ItemStack s34 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s34m = s0.getItemMeta();
				s34.setItemMeta(s34m);
				
				ItemStack s35 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s35m = s0.getItemMeta();
				s35.setItemMeta(s35m);
				
				ItemStack s36 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s36m = s0.getItemMeta();
				s36.setItemMeta(s36m);
				
				ItemStack s37 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s37m = s0.getItemMeta();
				s37.setItemMeta(s37m);
				
				ItemStack s38 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s38m = s0.getItemMeta();
				s38.setItemMeta(s38m);
				
				ItemStack s39 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s39m = s0.getItemMeta();
				s39.setItemMeta(s39m);
				
				ItemStack s40 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s40m = s0.getItemMeta();
				s40.setItemMeta(s40m);
				
				ItemStack s41 = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getData());
				ItemMeta s41m = s0.getItemMeta();
				s41.setItemMeta(s41m);
				
				// Layout: homes 2 to 10 across row 1, home 1 at 31, clear and dispose at 37 and 38
				// on the left of row 4 (36 to 44), claim and auto at 42 and 43 on its right.
				inv.setItem(9, plothome2);
				inv.setItem(10, plothome3);
				inv.setItem(11, plothome4);
				inv.setItem(12, plothome5);
				inv.setItem(13, plothome6);
				inv.setItem(14, plothome7);
				inv.setItem(15, plothome8);
				inv.setItem(16, plothome9);
				inv.setItem(17, plothome10);
				inv.setItem(31, plothome1);
				inv.setItem(37, plotclear);
				inv.setItem(38, plotfrei);
				inv.setItem(42, plotclaim);
				inv.setItem(43, plotauto);
				
				// Panes go into 0 to 8, 18 to 30, 32 to 36, 39 to 41, 44 and 45 to 53. Together
				// with the buttons, every one of the 54 slots is filled.
				inv.setItem(0, s0);
				inv.setItem(1, s1);
				inv.setItem(2, s2);
				inv.setItem(3, s3);
				inv.setItem(4, s4);
				inv.setItem(5, s5);
				inv.setItem(6, s6);
				inv.setItem(7, s7);
				inv.setItem(8, s8);
				
				inv.setItem(18, s9);
				inv.setItem(18, s10);
				inv.setItem(19, s11);
				inv.setItem(20, s12);
				inv.setItem(21, s13);
				inv.setItem(22, s14);
				inv.setItem(23, s15);
				inv.setItem(24, s16);
				inv.setItem(25, s17);
				inv.setItem(26, s18);
				
				inv.setItem(27, s19);
				inv.setItem(28, s20);
				inv.setItem(29, s21);
				inv.setItem(30, s22);
				inv.setItem(32, s23);
				inv.setItem(33, s24);
				inv.setItem(34, s25);
				inv.setItem(36, s26);
				inv.setItem(39, s27);
				inv.setItem(40, s28);
				inv.setItem(41, s29);
				inv.setItem(44, s30);
				
				inv.setItem(45, s31);
				inv.setItem(46, s32);
				inv.setItem(47, s33);
				inv.setItem(48, s34);
				inv.setItem(49, s35);
				inv.setItem(50, s36);
				inv.setItem(51, s37);
				inv.setItem(52, s38);
				inv.setItem(53, s39);
				
				inv.setItem(30, s40);
				inv.setItem(35, s41);
								
				// A new inventory is created for each opening, so every player gets their own
				// copy, built from the file values current at that moment.
				p.openInventory(inv);
			}
		}
		
	}
	/**
	 * 
	 * Runs the PlotMe command of the clicked item and closes the inventory
	 * 
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The cast treats the clicker as a player, which is needed to issue the chat commands
		// below.
		Player p = (Player) e.getWhoClicked();
		
		// As in onIn, the file is read on every inventory click in any inventory, before the title
		// check, so without it only a click in the menu is cancelled and sends the error.
		File file = new File("plugins/PlotGUI/message.yml");
		
		if (file.exists() == false) {
			// The same title check as below, so clicks in other inventories are left untouched
			// while the file is missing.
			if (e.getInventory().getName().equalsIgnoreCase("§3PlotGUI")) {
				e.setCancelled(true);
				p.sendMessage("§cError, set Message!");
			}
			return;
		}
		
		// Reloaded per click, so the names below are the file's current values; a menu opened
		// before the file changed keeps its old labels, and those buttons no longer match.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		String resetplot = cfg.getString("Message.resetplot");
		String plotdispose = cfg.getString("Message.plotdispose");
		String plotclaima = cfg.getString("Message.plotclaima");
		String plotautoa = cfg.getString("Message.plotautoa");

		// The menu is recognised only by its title, case-insensitively. Any other inventory with
		// this title triggers the same commands. The click is cancelled, so no item leaves the menu.
		if(e.getInventory().getName().equalsIgnoreCase("§3PlotGUI")) {	
			e.setCancelled(true);
			
			// Any exception in these checks, for example from a click on an empty slot or on an
			// item without meta, ends in the empty catch below; the click stays cancelled and no
			// command runs.
			try {
				// The checks are separate ifs, not else-if, so all of them are tested; a name
				// equal to more than one configured value would run every matching command.
				// Example: clicking the disc named '§7Plot Home:2' makes the player chat '/plotme
				// home:2', which runs as a command, and then the view closes.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:2")) {
					p.chat("/plotme home:2");
					// Closing right after the command ends the menu, so each further action needs
					// a new right click with the compass.
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:3")) {
					p.chat("/plotme home:3");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:4")) {
					p.chat("/plotme home:4");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:5")) {
					p.chat("/plotme home:5");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:6")) {
					p.chat("/plotme home:6");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:7")) {
					p.chat("/plotme home:7");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:8")) {
					p.chat("/plotme home:8");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:9")) {
					p.chat("/plotme home:9");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home:10")) {
					p.chat("/plotme home:10");
					e.getView().close();
					}
				// Compared as a whole name, this matches only the slot 31 button and sends the
				// home command without a number.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Plot Home")) {
					p.chat("/plotme home");
					e.getView().close();
					}
				// These four compare against values read from message.yml, ignoring case; a null
				// value never matches.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(resetplot)) {
					p.chat("/plotme clear");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plotdispose)) {
					p.chat("/plotme dispose");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plotclaima)) {
					p.chat("/plotme claim");
					e.getView().close();
					}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(plotautoa)) {
					p.chat("/plotme auto");
					e.getView().close();
					}
				// Clicking a filler pane, whose name is ' ', only closes the menu and sends
				// nothing.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
					e.getView().close();
					}
			} catch(Exception e1) {
				
			}
		}
	}
	
	
}
