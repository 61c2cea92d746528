package app.pages;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens one of the project links, chosen by {@code index}.
 */
public final class OpenUriAction implements Function0<Unit> {
    /**
     * Index 0 opens the first link. Any other value, negatives included, opens the second.
     */
    public final int index;
    public final UriHandler uriHandler;

    public OpenUriAction(UriHandler uriHandler, int i) {
        this.index = i;
        this.uriHandler = uriHandler;
    }

    /**
     * Always returns Unit.INSTANCE. This method does not catch failures thrown by openUri.
     */
    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                this.uriHandler.openUri("https://code.example/author");
                break;
            default:
                this.uriHandler.openUri("https://code.example/author/project");
                break;
        }
        return Unit.INSTANCE;
    }
}
