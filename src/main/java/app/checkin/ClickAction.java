package app.checkin;

// An action that a debounced click runs.
public interface ClickAction {
}
