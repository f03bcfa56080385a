package app.core;

// Stand-in for Compose's composable lambda type (the slot a button's content fills).
public class ComposableSlot {
}
