/*
 * Runs Main end to end against a Python stub server that is started once for the whole class. The
 * stub's first stdout line is taken as its port, and trans.api is set so every TransApi call goes
 * to the stub. assertPrints captures stdout around each Main.main call and expects exactly one
 * printed line.
 */
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder("python3", "stubs/trans_server.py", "0", "20261217", "stubSecretKey").start();
        // readLine blocks until the stub writes its first line, so no test starts before the port
        // is known.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // TransApi reads this property on each request, so it must be set before any test calls
        // Main.
        System.setProperty("trans.api", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static void assertPrints(String expected, String... args) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, and UTF-8 matches the decoding at the
        // assert so Chinese output compares correctly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Main.main(args);
        } finally {
            // Restoring stdout in finally keeps later tests from writing into a stale buffer when
            // main throws.
            System.setOut(stdout);
        }
        assertEquals(expected + System.lineSeparator(), out.toString("UTF-8"));
    }

    @Test
    public void translatesToChineseAndToEnglish() throws Exception {
        assertPrints("[zh] good morning", "stubs/key.conf", "1", "goodhrjkgmorning");
        // The newline in the query reaches the stub URL-encoded as %0A.
        assertPrints("[en] good night", "stubs/key.conf", "2", "good\nnight");
    }

    @Test
    public void noArgumentsPrintsNoTranslation() throws Exception {
        assertPrints("无翻译");
    }
}
