package app.base;

/**
 * The root of the BaseComponent line; declares nothing.
 */
public abstract class RootComponent {
}
