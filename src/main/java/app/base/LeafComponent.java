/*
 * Abstract subtype of IntermediateComponent, and so of BaseComponent, adding no members.
 */
package app.base;

public abstract class LeafComponent extends IntermediateComponent {
}
