/*
 * Compares the installed plugin version with the one published for a Spigot resource and reports
 * the result to the console. The constructor runs the whole check at once: it builds the query
 * URL, fetches the published version, compares the two with versionCompare and prints one message.
 * A failure at any step prints "Couldn't check for updates".
 */
package me.velrito.irongolem.ulti;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
    private URL checkURL;
    /**
     * Starts as the installed version and is overwritten with the fetched one once getNewVersion
     * succeeds.
     */
    private String newVersion;
    private JavaPlugin plugin;
    public UpdateChecker(JavaPlugin plugin, int projectID) {
        this.plugin = plugin;
        this.newVersion = plugin.getDescription().getVersion();
        plugin.getServer().getConsoleSender().sendMessage("Checking for updates");
        try {
            this.checkURL = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + projectID);
            try {
                broadcastResult();
            }catch (Exception e) {
                plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
            }
        } catch(MalformedURLException e){
            plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
        }
    }
    public String getNewVersion() throws Exception {
        URLConnection con = this.checkURL.openConnection();
        // Only the first line of the response is kept; an empty body yields null, which makes
        // versionCompare throw, and that is caught in broadcastResult.
        this.newVersion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
        return newVersion;
    }
    public int versionCompare(String version1, String version2)
    {
        int i;
        // Text after the first underscore is ignored, so 1.2_beta compares as 1.2.
        String[] parts1 = version1.split("_")[0].split("\\.");
        String[] parts2 = version2.split("_")[0].split("\\.");
        for (i = 0; i < parts1.length && i < parts2.length && parts1[i].equals(parts2[i]); i++) {}
        // The first differing part is compared as an integer, so 1.2 against 1.10 gives -1. If one
        // list is a prefix of the other, the longer one wins, so 1.2 against 1.2.0 also gives -1.
        // A non-numeric part throws NumberFormatException.
        if (i < parts1.length && i < parts2.length)
        {
            return Integer.signum(Integer.valueOf(parts1[i]).compareTo(Integer.valueOf(parts2[i])));
        }
        return Integer.signum(parts1.length - parts2.length);
    }
    public void broadcastResult() throws Exception
    {
        // This call sits outside the try below, so network errors propagate to the constructor's
        // catch.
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

        } catch (Exception e){
            plugin.getServer().getConsoleSender().sendMessage("Couldn't check for updates");
        }
    }
}
