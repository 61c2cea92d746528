/*
 * Abstract subtype of ParentComponent that declares no fields or methods.
 */
package app.base;

public abstract class DerivedComponent extends ParentComponent {
}
