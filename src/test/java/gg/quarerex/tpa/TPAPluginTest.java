/*
 * Drives the plug-in end to end through StandInServer: each test dispatches typed command lines
 * and compares the captured console text, where player messages appear as "[name] text".
 */
package gg.quarerex.tpa;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TPAPluginTest {

    /**
     * What bob sees when he answers with no stored request, kept with & codes because run maps
     * section signs back.
     */
    static final String NONE = "[bob] &cNo pending request.\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    StandInServer server;

    @Before
    public void start() throws Exception {
        // Players get x positions 100 apart by index (alice 0, bob 100, carol 200), which the
        // teleport lines check.
        server = new StandInServer(folder.getRoot(), "alice", "bob", "carol");
    }

    String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stub players and server print to System.out, so it is swapped for a buffer and
        // restored afterwards.
        System.setOut(new PrintStream(out, true, UTF_8));
        for (String line : lines) {
            server.dispatch(line);
        }
        System.setOut(console);
        // ChatColor turns & codes into section signs; mapping them back lets expected strings use
        // & as config.yml does.
        return out.toString(UTF_8).replace('\u00A7', '&');
    }

    @Test
    public void enablingWritesConfigAndRegistersCommands() throws Exception {
        // Each command used with the wrong arguments answers with its usage text, showing that all
        // three were registered.
        assertEquals("[bob] &cUsage: /tpa <player>\n[bob] &cUsage: /tpyes\n[bob] &cUsage: /tpno\n",
                run("bob /tpa", "bob /tpyes alice", "bob /tpno alice"));
        // saveDefaultConfig copied the bundled config.yml unchanged into the TPA data folder.
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")),
                Files.readString(folder.getRoot().toPath().resolve("TPA/config.yml")));
    }

    @Test
    public void acceptingMovesTargetToRequester() {
        assertEquals("[bob] &eTeleport to me? &a/tpyes &eor &c/tpno\nbob teleported to alice at [0.0, 64.0, 0.0]\n"
                + "[alice] &aAccepted: teleporting to you.\n[bob] &aAccepted.\n" + NONE,
                run("alice /tpa bob", "bob /tpyes", "bob /tpyes"));
    }

    @Test
    public void denyingDropsRequest() {
        // The first output line is alice's request notice, which the split drops.
        assertEquals("[bob] &cDenied.\n" + NONE, run("alice /tpa bob", "bob /tpno", "bob /tpyes").split("\n", 2)[1]);
    }

    @Test
    public void expiredRequestIsRemoved() throws Exception {
        Path config = folder.getRoot().toPath().resolve("TPA/config.yml");
        // Setting each ": 30" value to 0 gives a zero limit; start() then builds a new server and
        // plug-in that read the edited file, because saveDefaultConfig leaves an existing file
        // alone.
        Files.writeString(config, Files.readString(config).replace(": 30", ": 0"));
        start();
        run("alice /tpa bob");
        // The pause makes the request older than the zero limit before bob answers.
        Thread.sleep(20);
        assertEquals(NONE, run("bob /tpno"));
        assertFalse(TPAMain.INSTANCE.requests.containsKey(Bukkit.getPlayer("bob")));
    }

    @Test
    public void errorPaths() {
        // dave is not online, so /tpa only gives usage and bob has no request.
        assertEquals("[bob] &cUsage: /tpa <player>\n" + NONE + NONE, run("bob /tpa dave", "bob /tpyes", "bob /tpno"));
        // The third line shows carol moving to bob at x 100: bob's later request replaced alice's.
        assertEquals("carol teleported to bob at [100.0, 64.0, 0.0]",
                run("alice /tpa carol", "bob /tpa carol", "carol /tpyes").split("\n")[2]);
    }
}
