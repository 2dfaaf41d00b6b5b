package fr.pelvilix.stringdupback;

import java.nio.file.*;

/** Replays tests/*.txt on the stand-in server, then checks config.yml. Surefire runs it as a plain class. */
public class SessionTest {
    public void testTripwire() throws Exception {
        replay("tripwire");
    }

    public void testCommands() throws Exception {
        replay("commands");
    }

    private static void replay(String session) throws Exception {
        Path plugins = Files.createDirectories(Files.createTempDirectory(session).resolve("plugins"));
        Files.createSymbolicLink(plugins.resolve(session + ".jar"), Path.of("target/classes").toAbsolutePath());
        String expected = "", printed = "";
        // Splitting after each "> stop" line gives one chunk per server lifetime: "> tripwire
        // 1\n1: TRIPWIRE armed\n> stop\n" feeds "tripwire 1\nstop\n" and expects "1: TRIPWIRE
        // armed\n".
        for (String run : Files.readString(Path.of("tests", session + ".txt")).split("(?<=> stop\n)")) {
            Process server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "standin.Server")
                    .directory(plugins.getParent().toFile()).start();
            server.getOutputStream().write(run.replaceAll("(?m)^(?!> ).*\n|^> ", "").getBytes());
            server.getOutputStream().close();
            printed += new String(server.getInputStream().readAllBytes());
            expected += run.replaceAll("(?m)^> .*\n", "");
        }
        printed += Files.readString(plugins.resolve("StringDupBack/config.yml"));
        // Checked only when the JVM runs with assertions enabled (-ea).
        assert printed.equals(expected) : printed;
    }
}
