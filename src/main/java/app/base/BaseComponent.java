/*
 * Abstract subtype of RootComponent adding no members; IntermediateComponent extends it.
 */
package app.base;

public abstract class BaseComponent extends RootComponent {
}
