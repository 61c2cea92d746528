/*
 * Supplies small pieces of scoped composable content for Home, Logs and Settings. Each instance is
 * fixed to one kind at construction and is invoked through Function3 with a scope, a composer and
 * the changed bits. invoke either skips the whole group or draws its case through the ComposeCalls
 * wrappers, reading text with stringResource on the same composer.
 */
package app.pages;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material.icons.filled.QueryStatsKt;
import androidx.compose.material.icons.filled.RestoreKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ralnoren.netrix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Scoped content of the screens, chosen by {@code kind}: 1 the hint under Home's toggle, 2 the
 * statistics header of Home, 3 the empty log, 4 the reset button's label, 5 the Settings header,
 * 6 the add-site button's label, 7 the whitelist card's texts, 8 the empty whitelist's icon, any
 * other the whitelist status row. The scope argument is not read.
 */
public final class ScopedContentLambda implements Function3 {
    /**
     * The only state, and final, so an instance draws the same content every time it is invoked.
     */
    public final int kind;

    public ScopedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The callers shown here pass 0.
        int changed = ((Integer) changedArg).intValue();
        // Bit 4 set with bit 0 clear means the inputs are unchanged. For example, changed 16 gives
        // 16 & 17 = 16, so the composer may skip, while 0 gives 0 and 17 gives 17, which both
        // force execution. On a skip, the content drawn earlier stays in place.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                // Every wrapper call here passes 0 as changed, so the wrappers get no hints that
                // their arguments are unchanged.
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.home_hint, composer, 0), composer, 0);
                break;
            case 2:
                // Icon first, then text, so inside the Row at Home's statistics card the icon sits
                // left of the label.
                ComposeCalls.mutedIcon(QueryStatsKt.getQueryStats(Icons.INSTANCE.getDefault()), composer, 0);
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.home_stats, composer, 0), composer, 0);
                break;
            case 3:
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.log_empty, composer, 0), composer, 0);
                break;
            case 4:
                // The icon has no description, and the label beside it names the action.
                ComposeCalls.icon(RestoreKt.getRestore(Icons.INSTANCE.getDefault()), null, composer, 0);
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.reset_defaults, composer, 0), composer, 0);
                break;
            case 5:
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.settings_header, composer, 0), composer, 0);
                break;
            case 6:
                ComposeCalls.icon(AddKt.getAdd(Icons.INSTANCE.getDefault()), null, composer, 0);
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.whitelist_add_site, composer, 0), composer, 0);
                break;
            case 7:
                ComposeCalls.boldText(StringResources_androidKt.stringResource(R.string.whitelist_title, composer, 0), composer, 0);
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.whitelist_desc, composer, 0), composer, 0);
                break;
            case 8:
                ComposeCalls.mutedIcon(PublicKt.getPublic(Icons.INSTANCE.getDefault()), composer, 0);
                break;
            // Catches every kind outside 1 to 8, including 0 and negative values, so an unexpected
            // kind shows the whitelist status row instead of failing.
            default:
                ComposeCalls.mutedIcon(InfoKt.getInfo(Icons.INSTANCE.getDefault()), composer, 0);
                ComposeCalls.text(StringResources_androidKt.stringResource(R.string.whitelist_status, composer, 0), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
