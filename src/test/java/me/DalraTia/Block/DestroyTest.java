/*
 * Runs the plug-in end to end: each test feeds block commands to Bukkit.main on standard input and
 * checks what it prints. The run helper can first write an edited config.yml into a temporary
 * server folder, then swaps System.in and System.out, starts the server and restores both streams.
 * The tests cover copying the default config and keeping an edited one, effects per event, the
 * nesting of the config flags, name case, and per-player counts.
 */
package me.DalraTia.Block;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import me.DalraTia.Block.Utils.Utils;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Types lines into the stand-in server, which loads Destroy as plugin.yml names it. */
class DestroyTest {
    static final Path DEFAULTS = Paths.get("src/main/resources/config.yml");
    /**
     * Expected action bar text between the player name and the count; the section signs are the
     * colour codes that Utils.chat makes from '&'.
     */
    static final String BAR = " action bar: \u00a7aBlocks mined: \u00a7e";

    /**
     * A fresh folder per test, so no config or count carries over between tests; calls to run
     * within one test share it.
     */
    @TempDir
    Path dir;

    /** Runs the server on the lines, with each "Key: value" edit set in the default config.yml. */
    String run(String lines, String... edits) throws Exception {
        // With no edits nothing is written, so saveDefaultConfig copies the bundled file into the
        // folder.
        if (edits.length > 0) {
            String config = new String(Files.readAllBytes(DEFAULTS));
            for (String edit : edits) {
                // The key is used as a regex and (?m) lets ^ match each line start, so
                // "BreakHasteDuration: 2" replaces that key's whole line; a key not found leaves
                // the text unchanged.
                config = config.replaceAll("(?m)^" + edit.split(":")[0] + ":.*", edit);
            }
            Files.createDirectories(dir.resolve("plugins/Block"));
            Files.write(dir.resolve("plugins/Block/config.yml"), config.getBytes());
        }
        // Restored in the finally block even if main throws, so later tests do not read from or
        // print into these byte streams.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        // Autoflush makes each println reach printed at once.
        System.setOut(new PrintStream(printed, true));
        try {
            // Returns once readLine gives null at the end of the given lines.
            Bukkit.main(new String[] {dir.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void startWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        assertEquals("Enabled Block\n", run(""));
        assertArrayEquals(Files.readAllBytes(DEFAULTS), Files.readAllBytes(dir.resolve("plugins/Block/config.yml")));
        // The edited file is kept by saveDefaultConfig, and 2 seconds times 20 gives 40 ticks.
        assertTrue(run("break a 1 64 0", "BreakHasteDuration: 2").contains("a gets FAST_DIGGING for 40 ticks"));
    }

    @Test
    void breakGivesEachEffectOnce() throws Exception {
        // The sound plays at the player's location, 0,64,0, and the particle at the broken block,
        // 1,64,0.
        assertEquals("Enabled Block\nalice" + BAR + "1\nalice hears BLOCK_STONE_BREAK at 0.0,64.0,0.0\n"
                + "everyone sees MOBSPAWNER_FLAMES at 1.0,64.0,0.0\nalice gets FAST_DIGGING for 100 ticks at amplifier 1\n"
                + "alice gets SPEED for 100 ticks at amplifier 0\n", run("break alice 1 64 0"));
    }

    @Test
    void placeGivesEachEffectOnceAndTheParticleToThePlayerAlone() throws Exception {
        // The place particle is shown to the player alone, and placing gives no action bar line.
        assertEquals("Enabled Block\nbob hears BLOCK_STONE_PLACE at 0.0,64.0,0.0\nbob sees ENDER_SIGNAL at 2.0,64.0,0.0\n"
                + "bob gets FAST_DIGGING for 60 ticks at amplifier 0\nbob gets SPEED for 60 ticks at amplifier 0\n", run("place bob 2 64 0"));
    }

    @Test
    void eachEffectNeedsEveryEnclosingFlag() throws Exception {
        // Turning off the particle also stops haste and speed, whose own flags stay on.
        assertEquals("Enabled Block\na hears BLOCK_STONE_BREAK at 0.0,64.0,0.0\n",
                run("break a 1 64 0", "ActionBarBlocksMined: false", "BreakParticleEnabled: false"));
        // The break prints nothing with SoundOnBreak off, and with PlaceHaste off the place gives
        // no speed either.
        assertEquals("Enabled Block\nb hears BLOCK_STONE_PLACE at 0.0,64.0,0.0\nb sees ENDER_SIGNAL at 2.0,64.0,0.0\n",
                run("break a 1 64 0\nplace b 2 64 0", "ActionBarBlocksMined: false", "SoundOnBreak: false", "PlaceHaste: false"));
    }

    @Test
    void namesIgnoreCaseAndAnUnknownOneIsReportedWhileTheServerGoesOn() throws Exception {
        // "nope" makes Sound.valueOf throw, while the lower-case place sound matches after
        // toUpperCase.
        String out = run("break a 1 64 0\nplace b 2 64 0", "BreakSound: nope", "PlaceSound: block_stone_place");
        assertTrue(out.contains("Could not pass event BlockBreakEvent: java.lang.IllegalArgumentException"), out);
        // The exception ends onBreak before any potion effect.
        assertFalse(out.contains("a gets"), out);
        assertTrue(out.endsWith("b gets SPEED for 60 ticks at amplifier 0\n"), out);
    }

    @Test
    void actionBarCountsEachPlayersBreaksInColour() throws Exception {
        // Counts are per name: alice reaches 2 while bob starts at 1.
        String out = run("break alice 1 64 0\nbreak alice 2 64 0\nbreak bob 3 64 0");
        assertTrue(out.contains("alice" + BAR + "1\n") && out.contains("alice" + BAR + "2\n") && out.contains("bob" + BAR + "1\n"), out);
        out = run("break a 1 64 0", "ActionBarBlocksMined: false");
        assertFalse(out.contains("action bar"), out);
        assertTrue(out.contains("a gets SPEED"), out);
        assertEquals("\u00a7aHi", Utils.chat("&aHi"));
    }
}
