package me.velrito.irongolem.ulti;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
    private URL checkURL;
    private String newVersion;
    private JavaPlugin plugin;
    public UpdateChecker(JavaPlugin plugin, int projectID) {
        this.plugin = plugin;
        this.newVersion = plugin.getDescription().getVersion();
        plugin.getServer().getConsoleSender().sendMessage("Checking for updates");
        try {
            this.checkURL = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + projectID);
            try {
                broadCastResult();
            }catch (Exception e) {
                plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
            }
        } catch(MalformedURLException e){
            plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
        }
    }
    public String getNewVersion() throws Exception {
        URLConnection con = this.checkURL.openConnection();
        this.newVersion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
        return newVersion;
    }
    public int versionCompare(String paramString1, String paramString2)
    {
        int i = 0;
        String[] arrayOfString1 = paramString1.split("_")[0].split("\\.");
        String[] arrayOfString2 = paramString2.split("_")[0].split("\\.");
        for (i = 0; ((i < arrayOfString1.length) && (i < arrayOfString2.length) && arrayOfString1[i].equals(arrayOfString2[i])); i++) {}
        if ((i < arrayOfString1.length) && (i < arrayOfString2.length))
        {
            int j = Integer.valueOf(arrayOfString1[i]).compareTo(Integer.valueOf(arrayOfString2[i]));
            return Integer.signum(j);
        }
        return Integer.signum(arrayOfString1.length - arrayOfString2.length);
    }
    public void broadCastResult() throws Exception
    {
        String publishedvers = getNewVersion();
        try
        {
            String pluginvers = this.plugin.getDescription().getVersion();
            switch(versionCompare(pluginvers, publishedvers)){
                case -1:
                    plugin.getServer().getConsoleSender().sendMessage("Your plugin is NOT updated please update to the last version: " + publishedvers);
                    break;
                case 0:
                    plugin.getServer().getConsoleSender().sendMessage("You are using the last stable version of the plugin: " + publishedvers);
                    break;
                case 1:
                    plugin.getServer().getConsoleSender().sendMessage("You have a version which isn't published your version: " + pluginvers + " the published one " + publishedvers);
                    break;
                default:
                    plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
                    break;
            }

        } catch (Exception known){
            plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
        }
    }
}
