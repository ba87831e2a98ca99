package fieldicons;

/**
 * Stand-in for material's dropdown-menu end icon of a TextInputLayout under the invented name
 * app.home.ViewClickListener (kind 5) casts its owner to: a click opens or closes the dropdown.
 */
public interface DropdownView {
    void toggleDropdown();
}
