/*
 * Abstract subtype of BaseComponent adding no members; LeafComponent extends it.
 */
package app.base;

public abstract class IntermediateComponent extends BaseComponent {
}
