/*
 * Declares seven boolean state queries, each implemented on its own with no shared state.
 */
package unnamed;

public interface Capabilities {
    boolean isEnabled();
    
    boolean isFocused();
    
    boolean isNullable();
    
    boolean isReady();
    
    boolean isRequired();
    
    boolean isSelected();
    
    boolean isVisible();
}
