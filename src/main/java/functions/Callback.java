package functions;

/**
 * Makes a value on demand (a lazy value's initializer, or a dialog button's action).
 */
public interface Callback {
    Object create();
}
