/*
 * Looks up the element at a numeric index of a captured list, discards it and returns null for
 * every index. Both kinds behave the same.
 */
package app.pages;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final int kind;
    public final List items;

    public ListItemGetter(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // Function1
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                // Any Number is narrowed to int. An index outside the list makes List.get throw
                // IndexOutOfBoundsException.
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
            default: {
                int position = ((Number) index).intValue();
                this.items.get(position);
                return null;
            }
        }
    }
}
