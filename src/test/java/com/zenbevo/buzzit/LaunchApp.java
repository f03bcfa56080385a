package com.zenbevo.buzzit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.Hosts;

/**
 * The start: opens MainActivity under Robolectric (the host), applies the steps given on the
 * command line in order, then prints the texts on screen and writes target/screen.png. Steps:
 * tap:TEXT (a control by its text or description), type:LABEL=TEXT (a field by its label),
 * gadgetbridge (Gadgetbridge is installed, with Bluetooth on).
 */
public final class LaunchApp {
    public static void main(String[] args) {
        System.setProperty("buzzit.steps", String.join(";", args));
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("Failed: " + failure.getMessage());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h1000dp")
    public static final class Session {
        @Test
        public void run() throws Exception {
            String[] steps = System.getProperty("buzzit.steps", "").split(";");
            for (String step : steps) {
                if (step.equals("gadgetbridge")) {
                    Hosts.registerGadgetbridge();
                }
            }
            ScreenDriver screen = new ScreenDriver();
            try {
                for (String step : steps) {
                    System.out.println("> " + step);
                    if (step.startsWith("tap:")) {
                        screen.tap(step.substring(4));
                    } else if (step.startsWith("type:")) {
                        int split = step.indexOf('=');
                        screen.type(step.substring(5, split), step.substring(split + 1));
                    }
                }
            } catch (AssertionError e) {
                System.out.println("Step failed: " + e.getMessage());
            }
            for (String text : screen.texts()) {
                System.out.println(text);
            }
            screen.screenshot("target/screen.png");
        }
    }
}
