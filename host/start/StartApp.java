package start;

import com.dorrivik.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start: runs the backend stand-in on 127.0.0.1, points the app's api.base.url at it, puts a few pictures in the
 * device's gallery and launches the app from its launcher under Robolectric. Then reads steps from standard input,
 * one per line: "tap KEY", "longtap KEY", "type KEY TEXT", "enter KEY" (the keyboard's action key), "wheel KEY VALUE"
 * (turns the wheel shown as KEY to VALUE), "allow" / "deny" (the permission prompt), "back", "rotate" (the screen made
 * again from its saved state), "restart" (the app closed and started again), "show". KEY is an id name or a shown text or hint, "KEY#N" its N-th match. Prints the screen
 * after each step and writes target/screen.png.
 */
public class StartApp {
    public static void main(String[] args) throws Exception {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        @Test
        public void run() throws Exception {
            // Started inside the sandbox, so that the backend and the app share the IM stand-in's state.
            StubServer server = StubServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
            System.out.println("backend stand-in at " + server.baseUrl());
            for (int i = 0; i < 3; i++) Gallery.photo();
            AppDriver app = AppDriver.launch();
            show(app);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                System.out.println("> " + line);
                String[] w = line.split(" ", 3);
                String rest = line.substring(w[0].length()).trim();
                try {
                    if (app.current() == null && !w[0].equals("restart") && !w[0].equals("show")) System.out.println("the app has closed");
                    else switch (w[0]) {
                        case "tap": app.tap(rest); break;
                        case "longtap": app.longTap(rest); break;
                        case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                        case "enter": app.enter(rest); break;
                        case "wheel": app.wheel(w[1], w.length > 2 ? w[2] : ""); break;
                        case "allow": app.allow(); break;
                        case "deny": app.deny(); break;
                        case "back": app.back(); break;
                        case "rotate": app.rotate(); break;
                        case "restart": app.restart(); break;
                        case "show": break;
                        default: System.out.println("steps: tap KEY | longtap KEY | type KEY TEXT | enter KEY | wheel KEY VALUE | allow | deny | back | restart | show");
                    }
                } catch (AssertionError e) {
                    System.out.println(e.getMessage().split("\n")[0]);
                }
                show(app);
            }
            app.close();
            server.stop();
        }

        private static void show(AppDriver app) throws Exception {
            System.out.print(app.screen());
            app.png(new File("target/screen.png"));
        }
    }
}
