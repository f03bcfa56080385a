package com.zenbevo.buzzit;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.Hosts;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnBuzzAlerts() {
        Hosts.freshStore();
        ScreenDriver screen = new ScreenDriver();
        assertTrue(screen.texts().toString(), screen.shows("No buzz alerts yet"));
    }
}
