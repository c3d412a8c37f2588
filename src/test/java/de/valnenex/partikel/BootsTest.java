/*
 * Runs the Boots plug-in end to end: each test feeds scripted lines to a StandInServer, captures
 * everything it prints as UTF-8 text and looks for expected runs of whole lines in it. The lines
 * make players join with permissions, type commands, click slots or move, and the server turns
 * them into command calls and events. The tests also check Main's four static boot lists. Those
 * lists outlive a run, so each test starts by emptying them.
 */
package de.valnenex.partikel;

import static org.junit.jupiter.api.Assertions.*;

import de.valnenex.partikel.main.Main;
import java.io.*;
import java.util.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class BootsTest {
    private static final String PREFIX = "§7[§6§lBoots§7] ";
    /**
     * A filler slot as the server lists it; %d takes the slot number.
     */
    private static final String PANE = "  slot %d: STAINED_GLASS_PANE \" \"";

    @BeforeEach
    void takeOffAllBoots() {
        // The lists are static and shared by all tests in this JVM; if they were not cleared, one
        // test's wearers would show up in the next test's list checks.
        bootLists().forEach(List::clear);
    }

    /** Main's collections: cloudboot, waterboot, fireboot, loveboot. */
    private static List<List<?>> bootLists() {
        // This order sets how the list checks read: "[[ann], [bob], [], []]" puts ann in cloudboot
        // and bob in waterboot.
        return Arrays.asList(Main.cloudboot, Main.waterboot, Main.fireboot, Main.loveboot);
    }

    /** Loads the plug-in on the stand-in server as from its jar, runs the lines, and returns what it printed. */
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The test class loader gives the server plugin.yml and the very Main class whose lists
        // bootLists reads.
        new StandInServer(new PrintStream(out, true, "UTF-8"))
                .run(BootsTest.class.getClassLoader(), new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString("UTF-8");
    }

    private static String lines(String... lines) {
        // The trailing newline keeps the last expected line from matching only the start of a
        // longer printed line.
        return String.join("\n", lines) + "\n";
    }

    @Test
    void loadsAndUnloads() throws Exception {
        String out = run();
        assertTrue(out.contains(lines("console <- §a§lBoots-System successfully loaded.")));
        assertTrue(out.contains(lines("console <- §c§lBoots-System disabled.")));
    }

    @Test
    void helpListsTheCommands() throws Exception {
        // The closing "console <- " line is the first thing printed after the script ends, by
        // onDisable, so nothing else followed ann's help.
        assertTrue(run("join ann boots.player", "ann /boots HELP").contains(lines("ann <- ",
                "ann <- " + PREFIX + "§6/boots help §8» §7Show you this menu",
                "ann <- " + PREFIX + "§6/boots gui §8» §7Open the boots inventory",
                "ann <- " + PREFIX + "§6/premiumboots gui §8» §7Open the premium Menu", "ann <- ", "console <- ")));
    }

    @Test
    void bootsMenuOpens() throws Exception {
        assertTrue(run("join ann boots.player", "ann /boots gui").contains(lines("ann hears CHICKEN_EGG_POP at 0.0,64.0,0.0",
                "ann opens §e§lBoots", String.format(PANE, 0), "  slot 1: LEATHER_BOOTS \"§4LoveBoots\" RED",
                String.format(PANE, 2), "  slot 3: LEATHER_BOOTS \"§6FireBoots\" ORANGE", String.format(PANE, 4), "console <- ")));
    }

    @Test
    void premiumMenuOpens() throws Exception {
        assertTrue(run("join ann boots.premium", "ann /premiumboots gui").contains(lines("ann opens §e§lPremiumBoots",
                String.format(PANE, 0), "  slot 1: DIAMOND_BOOTS \"§fCloudBoots\"", String.format(PANE, 2),
                "  slot 3: DIAMOND_BOOTS \"§bWaterBoots\"", String.format(PANE, 4), "console <- ")));
    }

    @Test
    void commandsRefuseWrongArgumentsPlayersWithoutPermissionAndTheConsole() throws Exception {
        // The expected run must be contiguous, so no "/boots" usage line can sit in it, which
        // shows the command handler returned true every time.
        String out = run("join ann boots.player boots.premium", "join bob", "ann /boots", "ann /boots gui x", "bob /boots gui",
                "console /boots gui", "ann /premiumboots", "ann /premiumboots help", "bob /premiumboots gui", "console /premiumboots gui");
        String boots = "ann <- " + PREFIX + "§7Wrong command! Use §6§l/boots gui§7.";
        String premium = "ann <- " + PREFIX + "§7Wrong command! Use §6§l/premiumboots gui§7.";
        String console = "console <- §6Only players can execute this command!";
        assertTrue(out.contains(lines(boots, boots, "bob <- " + PREFIX + "§cNo permission!", console,
                premium, premium, "bob <- " + PREFIX + "§7No permission!", console, "console <- ")));
    }

    @Test
    void bootsMenuPutsOnLoveOrFireBoots() throws Exception {
        String out = run("join ann boots.player", "join bob boots.player", "ann /boots gui", "ann click 1", "bob /boots gui", "bob click 3");
        assertTrue(out.contains(lines("ann hears ARROW_HIT at 0.0,64.0,0.0", "ann wears LEATHER_BOOTS \"§4LoveBoots\" RED",
                "ann closes the menu", "ann's click cancelled")));
        assertTrue(out.contains(lines("bob wears LEATHER_BOOTS \"§6FireBoots\" ORANGE", "bob closes the menu")));
        // Slot 1 holds the LoveBoots and slot 3 the FireBoots, so ann lands in loveboot, the
        // fourth list, and bob in fireboot, the third.
        assertEquals("[[], [], [bob], [ann]]", bootLists().toString());
    }

    @Test
    void premiumMenuPutsOnCloudOrWaterBoots() throws Exception {
        String out = run("join ann boots.premium", "join bob boots.premium", "ann /premiumboots gui", "ann click 1",
                "bob /premiumboots gui", "bob click 3");
        assertTrue(out.contains(lines("ann wears DIAMOND_BOOTS \"§fCloudBoots\"", "ann closes the menu", "ann's click cancelled")));
        assertTrue(out.contains(lines("bob wears DIAMOND_BOOTS \"§bWaterBoots\"", "bob closes the menu")));
        assertEquals("[[ann], [bob], [], []]", bootLists().toString());
    }

    @Test
    void aClickOnAPaneOrOnOwnUnnamedOrOtherBootsIsCancelledAndDoesNothingMore() throws Exception {
        String out = run("join ann boots.player boots.premium", "ann /boots gui", "ann click 0", "ann click own LEATHER_BOOTS",
                "ann click own LEATHER_BOOTS §aOld", "ann /premiumboots gui", "ann click 4", "ann click own DIAMOND_BOOTS",
                "ann click own DIAMOND_BOOTS §aOld");
        // Six clicks leave six separators, and the disable output after the last one makes split
        // give 7 pieces.
        assertEquals(7, out.split("ann's click cancelled\n").length);
        // An exception thrown by a handler would show as an "error:" line from the server's catch.
        assertFalse(out.contains("wears") || out.contains("closes") || out.contains("error"));
    }

    @Test
    void eachBootsLeaveTheirTrailAndNoBootsNone() throws Exception {
        String out = run("join ann boots.player boots.premium", "join bob", "bob move", "ann move",
                "ann /boots gui", "ann click 1", "ann move", "ann /boots gui", "ann click 3", "ann move",
                "ann /premiumboots gui", "ann click 1", "ann move", "ann /premiumboots gui", "ann click 3", "ann move");
        // The filter keeps only world: lines; bob's move and ann's first, bootless move add none,
        // and ann's step count puts the effects at x 2 to 5.
        assertEquals(lines("world: HEART at 2.0,64.0,0.0", "world: MOBSPAWNER_FLAMES at 3.0,64.0,0.0",
                "world: CLOUD at 4.0,64.0,0.0", "world: WATERDRIP at 5.0,64.0,0.0"), out.replaceAll("(?m)^(?!world:).*\n", ""));
        // ann ends up in waterboot only, so putting on new boots must remove her from the list of
        // the boots she wore before.
        assertEquals("[[], [ann], [], []]", bootLists().toString());
    }
}
