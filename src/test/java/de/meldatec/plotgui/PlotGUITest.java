package de.meldatec.plotgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs in target/server (see pom.xml), where PlotGUI writes plugins/PlotGUI/message.yml. */
public class PlotGUITest {

	/** The action buttons: their keys in message.yml, default names, slots in the menu and commands. */
	private static final String[] KEYS = { "resetplot", "plotdispose", "plotclaima", "plotautoa" };
	private static final String[] DEFAULTS = { "§cPlot Clear §7To reset your plot", "§aPlot release §7Other can claim your plot",
			"§aPlot Claim §7Do you claim a plot where you stand on it", "§aPlot Auto §7Then you get a random plot" };
	private static final int[] SLOTS = { 37, 38, 42, 43 };
	private static final String[] ACTIONS = { "clear", "dispose", "claim", "auto" };
	/**
	 * The path is relative, so it resolves in the working folder, and getParentFile() is
	 * plugins/PlotGUI.
	 */
	private final File messages = new File("plugins/PlotGUI/message.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	/**
	 * JUnit 4 creates a new instance of this class for every test method, so every test gets its
	 * own plugin, player and buffer.
	 */
	private final PlotGUI plugin = new PlotGUI();
	private final Player steve = new Player("Steve");

	@Before
	public void start() throws Exception {
		messages.delete();
		// The folder is deleted second because File.delete removes only an empty directory.
		messages.getParentFile().delete();
		// The new Server replaces the one that Bukkit serves, along with its plugin manager, so
		// listeners registered in earlier tests no longer receive events.
		new Server();
		// Autoflush and UTF-8 let printed() decode the '§' colour codes byte for byte.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}

	private String printed() {
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return text;
	}

	private ItemStack enableAndJoin() {
		plugin.onEnable();
		Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(steve));
		// Enable and join messages are discarded here, so later checks start from an empty buffer.
		printed();
		return steve.getInventory().getItem(8);
	}

	private Inventory interact(Action action, ItemStack item) {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(steve, action, item));
		return steve.getOpenInventory().getTopInventory();
	}

	private Inventory openMenu(ItemStack compass) {
		Inventory menu = interact(Action.RIGHT_CLICK_AIR, compass);
		printed();
		return menu;
	}

	/** A click in the menu, and only there, is cancelled, so that no item can be taken out of it. */
	private String click(int slot) {
		InventoryClickEvent event = new InventoryClickEvent(steve.getOpenInventory(), slot);
		Bukkit.getPluginManager().callEvent(event);
		// A click must be cancelled exactly when the clicked top inventory is titled "§3PlotGUI",
		// so a click in any other inventory must stay uncancelled.
		assertEquals(event.getInventory().getName().equals("§3PlotGUI"), event.isCancelled());
		return printed();
	}

	private static String name(Inventory inventory, int slot) {
		// An empty slot makes this throw NullPointerException, which fails the test.
		return inventory.getItem(slot).getItemMeta().getDisplayName();
	}

	private String read() throws Exception {
		return new String(Files.readAllBytes(messages.toPath()), StandardCharsets.UTF_8);
	}

	private void assertDefaultMessages() throws Exception {
		assertTrue(read().startsWith("# Use for color codes '§'! Not '&'!\n"));
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(messages);
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(DEFAULTS[i], cfg.getString("Message." + KEYS[i]));
		}
	}

	@Test
	public void enablingWritesTheDefaultsOnceAndDisablingIsAnnounced() throws Exception {
		plugin.onEnable();
		// contains rather than equals, because other lines may be printed during enabling.
		assertTrue(printed().contains("[to CONSOLE] §bPlotGUI §aActivated"));
		assertDefaultMessages();

		String edited = "Message:\n  resetplot: Wipe\n";
		Files.write(messages.toPath(), edited.getBytes(StandardCharsets.UTF_8));
		// A second enable with a file that has only one key must leave that file untouched, so
		// defaults are written only when the file is missing.
		new PlotGUI().onEnable();
		assertEquals(edited, read());

		plugin.onDisable();
		assertTrue(printed().contains("[to CONSOLE] §bPlotGUI §cDeactivated"));
	}

	@Test
	public void enablingFillsAMissingMessageFileInAnExistingFolder() throws Exception {
		// The folder exists but the file does not, which is a different path from enabling with no
		// folder at all.
		messages.getParentFile().mkdirs();
		plugin.onEnable();
		assertDefaultMessages();
	}

	@Test
	public void joiningGivesTheCompassInSlotEight() {
		ItemStack compass = enableAndJoin();
		assertEquals(Material.COMPASS, compass.getType());
		assertEquals("§3PlotGUI", compass.getItemMeta().getDisplayName());
	}

	@Test
	public void rightClickingTheCompassOpensTheMenu() throws Exception {
		ItemStack compass = enableAndJoin();
		interact(Action.LEFT_CLICK_AIR, compass);
		interact(Action.RIGHT_CLICK_AIR, new ItemStack(Material.REDSTONE));
		// A left click with the compass and a right click with redstone must both print nothing.
		assertEquals("", printed());

		Inventory menu = interact(Action.RIGHT_CLICK_AIR, compass);
		assertTrue(printed().startsWith("Steve opened §3PlotGUI (54 slots)"));
		for (int home = 2; home <= 10; home++) {
			// Home n sits in slot n + 7, so home 2 is in slot 9 and home 10 is in slot 17.
			assertEquals("§7Plot Home:" + home, name(menu, home + 7));
		}
		for (int i = 0; i < SLOTS.length; i++) {
			assertEquals(DEFAULTS[i], name(menu, SLOTS[i]));
		}

		Files.write(messages.toPath(), "Message:\n  plotautoa: §aRandom\n".getBytes(StandardCharsets.UTF_8));
		// Each opening reads message.yml again, and a right click on a block opens the menu too,
		// so the edited name shows at once in slot 43.
		assertEquals("§aRandom", name(interact(Action.RIGHT_CLICK_BLOCK, compass), 43));

		// Once the file is deleted, opening the menu must send the error to the player and nothing
		// else.
		messages.delete();
		printed();
		interact(Action.RIGHT_CLICK_AIR, compass);
		assertEquals("[to Steve] §cError, set Message!\n", printed());
	}

	@Test
	public void clickingAButtonRunsItsCommandAndClosesTheMenu() throws Exception {
		ItemStack compass = enableAndJoin();
		for (int slot = 9; slot <= 17; slot++) {
			openMenu(compass);
			// Slot 9 runs home:2 and slot 17 runs home:10, and each click closes the menu after
			// running its command.
			assertEquals("Steve issued server command: /plotme home:" + (slot - 7) + "\nSteve closed §3PlotGUI\n", click(slot));
		}
		for (int i = 0; i < SLOTS.length; i++) {
			openMenu(compass);
			assertEquals("Steve issued server command: /plotme " + ACTIONS[i] + "\nSteve closed §3PlotGUI\n", click(SLOTS[i]));
		}

		Files.write(messages.toPath(), "Message:\n  plotclaima: §aMine\n".getBytes(StandardCharsets.UTF_8));
		openMenu(compass);
		// Renaming the claim button in message.yml does not change the command it runs.
		assertTrue(click(42).startsWith("Steve issued server command: /plotme claim\n"));

		openMenu(compass);
		// A click on a slot that is not a button only closes the menu.
		assertEquals("Steve closed §3PlotGUI\n", click(0));

		// A chest holding the same item as menu slot 9 but under another title gives no command
		// and no cancellation, so the item alone triggers nothing.
		Inventory chest = Bukkit.createInventory(null, 54, "Chest");
		chest.setItem(9, openMenu(compass).getItem(9));
		steve.openInventory(chest);
		printed();
		assertEquals("", click(9));
	}

	@Test
	public void thePlotHomeButtonIsInSlot31AndRunsPlotmeHome() {
		// Slot 31 holds a home button without a number, and it runs the plain /plotme home.
		assertEquals("§7Plot Home", name(openMenu(enableAndJoin()), 31));
		assertTrue(click(31).startsWith("Steve issued server command: /plotme home\n"));
	}
}
