/*
 * Plugin entry point: on enable it logs to the console, registers the menu listener and, if none
 * exists, writes a default message.yml holding the four button labels; on disable it only logs.
 */
package de.meldatec.plotgui;

import de.meldatec.plotgui.GUI.GUI;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PlotGUI extends JavaPlugin{
	
	@Override
	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage("§bPlotGUI §aActivated");
		
		register();
		// register runs first, but the listener reads the file only when an event arrives, so this
		// order does not matter.
		creater();
		
		super.onEnable();
	}
	
	@Override
	public void onDisable() {

		Bukkit.getConsoleSender().sendMessage("§bPlotGUI §cDeactivated");
		
		super.onDisable();
	}
	
	public void register() {
		
		PluginManager pm = Bukkit.getPluginManager();
		
		//Listeners
		pm.registerEvents(new GUI(), this);
	}
	
	public void creater() {
		
		File file = new File("plugins/PlotGUI/message.yml");
		// Captured before createNewFile below, so it still records whether the file existed at
		// start.
		boolean exists = file.exists();
		
		if (file.exists() == false) {
			try {
				file.createNewFile();
			} catch(IOException e) {
				
			}	
		}
		
		// Values set below live only in cfg until saved, and the save runs only if the file was
		// absent at start.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		String resetplot = "§cPlot Clear §7To reset your plot";
		String plotdispose = "§aPlot release §7Other can claim your plot";
		String plotclaima = "§aPlot Claim §7Do you claim a plot where you stand on it";
		String plotautoa = "§aPlot Auto §7Then you get a random plot";


		
		// The header, like the defaults, reaches disk only through the save below.
		cfg.options().header("Use for color codes '§'! Not '&'!");
		
		
		cfg.set("Message.resetplot", resetplot);
		cfg.set("Message.plotdispose", plotdispose);
		cfg.set("Message.plotclaima", plotclaima);
		cfg.set("Message.plotautoa", plotautoa);


		
		
		if (exists == false) {
			try {
				cfg.save(file);	
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
}
