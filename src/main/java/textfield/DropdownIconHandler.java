package textfield;

/**
 * The dropdown end icon of a text field, which opens or closes its list.
 */
public interface DropdownIconHandler {
    void onIconClick();
}
