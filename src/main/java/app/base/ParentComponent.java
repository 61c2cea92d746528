package app.base;

/**
 * The parent of DerivedComponent; declares nothing.
 */
public abstract class ParentComponent {
}
