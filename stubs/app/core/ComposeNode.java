package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Compose's layout node: one node of the tree a pass emits, turned into a plain
// Android view (column/row -> LinearLayout, box -> FrameLayout, text -> TextView, field ->
// EditText, switch/checkbox -> CompoundButton, icon -> a solid placeholder shape).
public final class ComposeNode {
    public static final ComposeNode COMPANION = new ComposeNode(0);

    static final int BOX = 0, COLUMN = 1, ROW = 2, TEXT = 3, FIELD = 4, SWITCH = 5, CHECKBOX = 6, ICON = 7, SPACER = 8, OVERLAY = 9, BUTTON = 10;

    int kind;
    Modifier modifier;
    String text;
    String hint;
    Object onClick;
    Object onChange;
    boolean checked;
    boolean enabled = true;
    boolean error;
    int maxLines;
    long color;
    long background;
    float textSize;
    boolean bold;
    final List<ComposeNode> children = new ArrayList<>();

    ComposeNode(int kind) {
        this.kind = kind;
    }

    /** The texts of this node and its children, in order; used as a label for fields and toggles. */
    String texts() {
        StringBuilder sb = new StringBuilder();
        if (text != null && kind == TEXT) {
            sb.append(text);
        }
        for (ComposeNode child : children) {
            String t = child.texts();
            if (!t.isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append(t);
            }
        }
        return sb.toString();
    }

    static int dp(Context context, float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    static int argb(long color) {
        return (int) color;
    }

    /**
     * Builds a new Android view for every node on every pass, whereas Compose keeps its layout
     * nodes across recompositions and draws them all inside one host view.
     */
    View build(Context context) {
        View view;
        switch (kind) {
            case TEXT: {
                TextView tv = new TextView(context);
                tv.setText(text);
                tv.setTextColor(color != 0 ? argb(color) : argb(AppColors.LIGHT.primaryText));
                if (textSize > 0) {
                    tv.setTextSize(textSize);
                }
                if (bold) {
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (maxLines > 0) {
                    tv.setMaxLines(maxLines);
                }
                view = tv;
                break;
            }
            case FIELD: {
                EditText et = new EditText(context);
                et.setText(text);
                et.setHint(hint);
                et.setContentDescription(hint);
                et.setEnabled(enabled);
                if (maxLines == 1) {
                    et.setSingleLine(true);
                }
                if (error) {
                    et.setError(hint);
                }
                Object change = onChange;
                // The EditText keeps whatever is typed even if onChange leaves the state as it
                // was, whereas Compose's TextField shows only the value it is given.
                et.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void onTextChanged(CharSequence s, int a, int b, int c) {
                    }

                    public void afterTextChanged(Editable s) {
                        UiComposer.run(change, s.toString());
                    }
                });
                view = et;
                break;
            }
            case SWITCH:
            case CHECKBOX: {
                CompoundButton cb = kind == SWITCH ? new Switch(context) : new CheckBox(context);
                cb.setText(texts());
                cb.setChecked(checked);
                cb.setEnabled(enabled);
                Object change = onChange;
                cb.setOnCheckedChangeListener((b, isChecked) -> UiComposer.run(change, isChecked));
                return decorate(context, cb);
            }
            case ICON: {
                View icon = new View(context);
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(color != 0 ? argb(color) : argb(AppColors.LIGHT.accent));
                icon.setBackground(shape);
                icon.setContentDescription(text);
                view = icon;
                break;
            }
            case SPACER:
                view = new View(context);
                break;
            case OVERLAY: {
                FrameLayout scrim = new FrameLayout(context);
                scrim.setBackgroundColor(0x66000000);
                scrim.setClickable(true);
                scrim.setOnClickListener(v -> UiComposer.run(onClick, null));
                LinearLayout card = column(context);
                int pad = dp(context, 16);
                card.setPadding(pad, pad, pad, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(argb(AppColors.LIGHT.cardColor));
                bg.setCornerRadius(dp(context, 20));
                card.setBackground(bg);
                card.setClickable(true);
                for (ComposeNode child : children) {
                    card.addView(child.build(context));
                }
                ScrollView scroll = new ScrollView(context);
                scroll.addView(card);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                lp.setMargins(pad, pad, pad, pad);
                scrim.addView(scroll, lp);
                return scrim;
            }
            default: {
                ViewGroup group;
                if (kind == COLUMN) {
                    group = column(context);
                } else if (kind == ROW || kind == BUTTON) {
                    LinearLayout row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    group = row;
                } else {
                    group = new FrameLayout(context);
                }
                for (ComposeNode child : children) {
                    group.addView(child.build(context));
                }
                if (kind == BUTTON) {
                    int pad = dp(context, 10);
                    group.setPadding(2 * pad, pad, 2 * pad, pad);
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(argb(enabled ? (background != 0 ? background : AppColors.LIGHT.accentContainer) : AppColors.LIGHT.disabledColor));
                    bg.setCornerRadius(dp(context, 16));
                    group.setBackground(bg);
                    group.setEnabled(enabled);
                    for (int i = 0; i < group.getChildCount(); i++) {
                        group.getChildAt(i).setEnabled(enabled);
                    }
                } else if (background != 0) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(argb(background));
                    bg.setCornerRadius(dp(context, 18));
                    group.setBackground(bg);
                }
                view = group;
                break;
            }
        }
        return decorate(context, view);
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    /** Applies the modifier chain (size, padding, weight, background, click) and the click action. */
    private View decorate(Context context, View view) {
        // A plain view has no content to wrap: an icon defaults to 18dp square, a spacer to nothing.
        int plain = kind == ICON ? dp(context, 18) : kind == SPACER ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(plain, plain);
        Object click = onClick;
        for (Modifier m = modifier; m != null; m = m.prev) {
            float[] f = m.values;
            switch (m.kind) {
                case Modifier.PADDING:
                    view.setPadding(view.getPaddingLeft() + dp(context, f[0]), view.getPaddingTop() + dp(context, f[1]), view.getPaddingRight() + dp(context, f[2]),
                            view.getPaddingBottom() + dp(context, f[3]));
                    break;
                case Modifier.FILL_WIDTH:
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case Modifier.FILL_HEIGHT:
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case Modifier.WEIGHT:
                    lp.weight = f[0];
                    break;
                case Modifier.WIDTH:
                    lp.width = dp(context, f[0]);
                    break;
                case Modifier.HEIGHT:
                    lp.height = dp(context, f[0]);
                    break;
                case Modifier.SIZE:
                    lp.width = dp(context, f[0]);
                    lp.height = dp(context, f[0]);
                    break;
                case Modifier.BACKGROUND:
                    if (view.getBackground() == null) {
                        GradientDrawable bg = new GradientDrawable();
                        bg.setColor(argb((Long) m.value));
                        bg.setCornerRadius(dp(context, 12));
                        view.setBackground(bg);
                    }
                    break;
                case Modifier.CLICK:
                    if (click == null) {
                        click = m.value;
                    }
                    break;
                default:
                    break;
            }
        }
        if (click != null && kind != SWITCH && kind != CHECKBOX && kind != OVERLAY) {
            Object action = click;
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (v.isEnabled()) {
                    UiComposer.run(action, null);
                }
            });
        }
        view.setLayoutParams(lp);
        return view;
    }
}
