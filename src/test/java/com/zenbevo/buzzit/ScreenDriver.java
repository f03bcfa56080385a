/*
 * Drives one Robolectric activity by what a person reads rather than by view ids. Every lookup
 * walks the decor view tree afresh through views(), which keeps only shown views in depth-first
 * order, so dialogs drawn on top come last. Each action ends with settle(), so the next lookup
 * sees the screen the action produced, and texts() gives the same order for printing and for
 * failure messages.
 */
package com.zenbevo.buzzit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Drives MainActivity as a person would: taps a control by its text, types into a field by its label. */
public final class ScreenDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public ScreenDriver() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Runs the main looper and waits for the background work an action started. */
    public void settle() {
        // Twelve rounds of idling and a 30 ms sleep give other threads about 360 ms to post
        // results back to the main looper. The final idle runs whatever arrived during the last
        // sleep.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static void collect(View view, List<View> out) {
        // isShown also checks the ancestors, and returning here skips the whole subtree, so
        // nothing under a hidden view is collected.
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private List<View> views() {
        List<View> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    /** The texts on screen in order: each text, field value and content description. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View view : views()) {
            // EditText is tested first because it is also a TextView. A field with hint "Test
            // title" and value "Hi" gives "[Test title: Hi]", and a field with no hint shows
            // "null".
            if (view instanceof EditText) {
                out.add("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            } else if (view.getContentDescription() != null) {
                out.add("(" + view.getContentDescription() + ")");
            }
        }
        return out;
    }

    public boolean shows(String text) {
        for (String shown : texts()) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the last control showing this text or description (dialogs draw over the screen, last). */
    public void tap(String text) {
        View target = null;
        for (View view : views()) {
            // A TextView matches by its text only, never by its description. The match is exact,
            // unlike shows(), which matches substrings.
            CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            if (shown == null || !shown.toString().equals(text)) {
                continue;
            }
            // Climbs to the nearest clickable ancestor, so a label inside a clickable row taps the
            // row. The loop stops at the root, whose parent is not a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners() || v instanceof android.widget.CompoundButton) {
                    // A later match overwrites target, so the last one in tree order wins. A later
                    // match with no clickable ancestor leaves the earlier target.
                    target = v;
                    break;
                }
            }
        }
        // Only the chosen control is checked, so a disabled last match fails even when an earlier
        // match is enabled.
        if (target == null || !target.isEnabled()) {
            throw new AssertionError("no enabled control \"" + text + "\" on screen: " + texts());
        }
        target.performClick();
        settle();
    }

    /** Types into the last field with this label. */
    public void type(String label, String text) {
        EditText field = null;
        for (View view : views()) {
            // A later field with the same hint replaces an earlier one. A null hint becomes "null"
            // and so never equals a real label.
            if (view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint()))) {
                field = (EditText) view;
            }
        }
        if (field == null) {
            throw new AssertionError("no field \"" + label + "\" on screen: " + texts());
        }
        field.setText(text);
        settle();
    }

    /** Answers the document request the app made (create or open) with this file, as the host would. */
    public void answerDocument(File file) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the oldest request the activity started for a result and removes it, so a second
        // call answers the next request.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            throw new AssertionError("no document request pending");
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Draws the screen into a PNG (Robolectric's native graphics). */
    public void screenshot(String path) throws IOException {
        View view = root();
        // Before layout the decor view has zero size, so a 480 by 800 bitmap is used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
