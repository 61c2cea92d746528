/*
 * Holds six color schemes (teal, blue, green, orange, purple, monochrome), each as 24 light and 24
 * dark static values for the same roles in the same order, followed by three standalone accents.
 * Each value is a 32-bit ARGB number passed to Compose's Color(long) and stored as the packed long
 * that the Color value class uses on the JVM. All fields are computed once in the static
 * initializer, and none reads another field, so changing one literal changes only that field. Many
 * literals repeat across roles and schemes, and the comments below record those pairings.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

// Six color schemes, each with a light and a dark variant, followed by three accent colors.
public abstract class ColorPalette {
    /**
     * The role order set here (primary, secondary, tertiary and error, each followed by its on,
     * container and on-container values; then the background, surface, surface variant and outline
     * pairs) repeats unchanged in all twelve light and dark blocks, so a new role has to be added
     * to every block to keep them aligned.
     */
    public static final long tealPrimaryLight = ColorKt.Color(4278217319L);

    /**
     * The 4294967295 literal is used for onPrimaryLight and onSecondaryLight in all six schemes,
     * but for onTertiaryLight only in teal and monochrome.
     */
    public static final long tealOnPrimaryLight = ColorKt.Color(4294967295L);

    /**
     * In teal, blue, green, orange and purple, each light container literal reappears as the dark
     * on-container literal of the same role; this one is also tealOnPrimaryContainerDark, so
     * editing only one of the two splits the pair.
     */
    public static final long tealPrimaryContainerLight = ColorKt.Color(4285528050L);

    public static final long tealOnPrimaryContainerLight = ColorKt.Color(4278198303L);

    public static final long tealSecondaryLight = ColorKt.Color(4283065186L);

    public static final long tealOnSecondaryLight = ColorKt.Color(4294967295L);

    public static final long tealSecondaryContainerLight = ColorKt.Color(4291619046L);

    public static final long tealOnSecondaryContainerLight = ColorKt.Color(4278525726L);

    public static final long tealTertiaryLight = ColorKt.Color(4283129980L);

    public static final long tealOnTertiaryLight = ColorKt.Color(4294967295L);

    public static final long tealTertiaryContainerLight = ColorKt.Color(4292076799L);

    public static final long tealOnTertiaryContainerLight = ColorKt.Color(4278459445L);

    /**
     * The four light error literals are identical across teal, blue, green, orange and purple;
     * monochrome shares three of them and differs only in monochromeErrorLight.
     */
    public static final long tealErrorLight = ColorKt.Color(4290386458L);

    public static final long tealOnErrorLight = ColorKt.Color(4294967295L);

    public static final long tealErrorContainerLight = ColorKt.Color(4294957782L);

    public static final long tealOnErrorContainerLight = ColorKt.Color(4282449922L);

    /**
     * Background and surface share one literal, as do onBackground and onSurface, in both modes of
     * all six schemes.
     */
    public static final long tealBackgroundLight = ColorKt.Color(4294639100L);

    public static final long tealOnBackgroundLight = ColorKt.Color(4279835676L);

    public static final long tealSurfaceLight = ColorKt.Color(4294639100L);

    public static final long tealOnSurfaceLight = ColorKt.Color(4279835676L);

    public static final long tealSurfaceVariantLight = ColorKt.Color(4292535779L);

    /**
     * This literal reappears as tealSurfaceVariantDark and tealOutlineVariantDark; teal is the
     * only scheme whose surfaceVariantDark equals its onSurfaceVariantLight.
     */
    public static final long tealOnSurfaceVariantLight = ColorKt.Color(4282337608L);

    public static final long tealOutlineLight = ColorKt.Color(4285495672L);

    /**
     * Equal to tealOnSurfaceVariantDark; each of the five colored schemes pairs
     * outlineVariantLight with onSurfaceVariantDark this way.
     */
    public static final long tealOutlineVariantLight = ColorKt.Color(4290693575L);

    /**
     * The dark block begins here, with the same 24 roles in the same order as the light block
     * above.
     */
    public static final long tealPrimaryDark = ColorKt.Color(4283226837L);

    public static final long tealOnPrimaryDark = ColorKt.Color(4278204213L);

    public static final long tealPrimaryContainerDark = ColorKt.Color(4278210637L);

    public static final long tealOnPrimaryContainerDark = ColorKt.Color(4285528050L);

    public static final long tealSecondaryDark = ColorKt.Color(4289776842L);

    public static final long tealOnSecondaryDark = ColorKt.Color(4280038708L);

    public static final long tealSecondaryContainerDark = ColorKt.Color(4281486154L);

    public static final long tealOnSecondaryContainerDark = ColorKt.Color(4291619046L);

    public static final long tealTertiaryDark = ColorKt.Color(4289972456L);

    public static final long tealOnTertiaryDark = ColorKt.Color(4280037707L);

    public static final long tealTertiaryContainerDark = ColorKt.Color(4281550947L);

    public static final long tealOnTertiaryContainerDark = ColorKt.Color(4292076799L);

    /**
     * The dark error literals are identical across the five colored schemes, and
     * onErrorContainerDark equals the light errorContainer literal in all six schemes.
     */
    public static final long tealErrorDark = ColorKt.Color(4294948011L);

    public static final long tealOnErrorDark = ColorKt.Color(4285071365L);

    public static final long tealErrorContainerDark = ColorKt.Color(4287823882L);

    public static final long tealOnErrorContainerDark = ColorKt.Color(4294957782L);

    public static final long tealBackgroundDark = ColorKt.Color(4279112980L);

    public static final long tealOnBackgroundDark = ColorKt.Color(4292797667L);

    public static final long tealSurfaceDark = ColorKt.Color(4279112980L);

    public static final long tealOnSurfaceDark = ColorKt.Color(4292797667L);

    public static final long tealSurfaceVariantDark = ColorKt.Color(4282337608L);

    public static final long tealOnSurfaceVariantDark = ColorKt.Color(4290693575L);

    public static final long tealOutlineDark = ColorKt.Color(4287206289L);

    public static final long tealOutlineVariantDark = ColorKt.Color(4282337608L);

    /**
     * Blue scheme: same 48 roles and order as teal, with its own literals apart from the shared
     * error and on-color values.
     */
    public static final long bluePrimaryLight = ColorKt.Color(4278220726L);

    public static final long blueOnPrimaryLight = ColorKt.Color(4294967295L);

    public static final long bluePrimaryContainerLight = ColorKt.Color(4291488255L);

    public static final long blueOnPrimaryContainerLight = ColorKt.Color(4278197803L);

    public static final long blueSecondaryLight = ColorKt.Color(4278236376L);

    public static final long blueOnSecondaryLight = ColorKt.Color(4294967295L);

    public static final long blueSecondaryContainerLight = ColorKt.Color(4291883263L);

    public static final long blueOnSecondaryContainerLight = ColorKt.Color(4278198055L);

    public static final long blueTertiaryLight = ColorKt.Color(4282960612L);

    /**
     * Not the 4294967295 literal used by blueOnPrimaryLight and blueOnSecondaryLight; it is reused
     * as blueOnSecondaryDark.
     */
    public static final long blueOnTertiaryLight = ColorKt.Color(4278203716L);

    public static final long blueTertiaryContainerLight = ColorKt.Color(4290309119L);

    /**
     * Same literal as blueOnBackgroundLight and blueOnSurfaceLight.
     */
    public static final long blueOnTertiaryContainerLight = ColorKt.Color(4278198058L);

    public static final long blueErrorLight = ColorKt.Color(4290386458L);

    public static final long blueOnErrorLight = ColorKt.Color(4294967295L);

    public static final long blueErrorContainerLight = ColorKt.Color(4294957782L);

    public static final long blueOnErrorContainerLight = ColorKt.Color(4282449922L);

    public static final long blueBackgroundLight = ColorKt.Color(4294508031L);

    public static final long blueOnBackgroundLight = ColorKt.Color(4278198058L);

    public static final long blueSurfaceLight = ColorKt.Color(4294508031L);

    public static final long blueOnSurfaceLight = ColorKt.Color(4278198058L);

    public static final long blueSurfaceVariantLight = ColorKt.Color(4292732910L);

    public static final long blueOnSurfaceVariantLight = ColorKt.Color(4282468429L);

    public static final long blueOutlineLight = ColorKt.Color(4285626494L);

    public static final long blueOutlineVariantLight = ColorKt.Color(4290889678L);

    /**
     * Blue dark block; its on-container values repeat blue's light container literals.
     */
    public static final long bluePrimaryDark = ColorKt.Color(4287679988L);

    public static final long blueOnPrimaryDark = ColorKt.Color(4278203721L);

    public static final long bluePrimaryContainerDark = ColorKt.Color(4278209898L);

    public static final long blueOnPrimaryContainerDark = ColorKt.Color(4291488255L);

    public static final long blueSecondaryDark = ColorKt.Color(4286436348L);

    public static final long blueOnSecondaryDark = ColorKt.Color(4278203716L);

    public static final long blueSecondaryContainerDark = ColorKt.Color(4278209886L);

    public static final long blueOnSecondaryContainerDark = ColorKt.Color(4291883263L);

    public static final long blueTertiaryDark = ColorKt.Color(4284410580L);

    public static final long blueOnTertiaryDark = ColorKt.Color(4278204209L);

    public static final long blueTertiaryContainerDark = ColorKt.Color(4278210632L);

    public static final long blueOnTertiaryContainerDark = ColorKt.Color(4290309119L);

    public static final long blueErrorDark = ColorKt.Color(4294948011L);

    public static final long blueOnErrorDark = ColorKt.Color(4285071365L);

    public static final long blueErrorContainerDark = ColorKt.Color(4287823882L);

    public static final long blueOnErrorContainerDark = ColorKt.Color(4294957782L);

    public static final long blueBackgroundDark = ColorKt.Color(4278851881L);

    public static final long blueOnBackgroundDark = ColorKt.Color(4292273909L);

    public static final long blueSurfaceDark = ColorKt.Color(4278851881L);

    public static final long blueOnSurfaceDark = ColorKt.Color(4292273909L);

    /**
     * Differs from blueOnSurfaceVariantLight, although blueOutlineVariantDark below does equal it.
     */
    public static final long blueSurfaceVariantDark = ColorKt.Color(4280171088L);

    public static final long blueOnSurfaceVariantDark = ColorKt.Color(4290889678L);

    public static final long blueOutlineDark = ColorKt.Color(4287336856L);

    public static final long blueOutlineVariantDark = ColorKt.Color(4282468429L);

    /**
     * Green scheme: same layout as teal.
     */
    public static final long greenPrimaryLight = ColorKt.Color(4281166415L);

    public static final long greenOnPrimaryLight = ColorKt.Color(4294967295L);

    public static final long greenPrimaryContainerLight = ColorKt.Color(4290241735L);

    /**
     * Shared with greenOnTertiaryContainerLight.
     */
    public static final long greenOnPrimaryContainerLight = ColorKt.Color(4278198548L);

    public static final long greenSecondaryLight = ColorKt.Color(4282421612L);

    public static final long greenOnSecondaryLight = ColorKt.Color(4294967295L);

    public static final long greenSecondaryContainerLight = ColorKt.Color(4292408284L);

    public static final long greenOnSecondaryContainerLight = ColorKt.Color(4278198545L);

    public static final long greenTertiaryLight = ColorKt.Color(4283611016L);

    /**
     * This literal also serves as greenOnPrimaryDark, greenOnSecondaryDark and
     * greenOnTertiaryDark.
     */
    public static final long greenOnTertiaryLight = ColorKt.Color(4278204450L);

    public static final long greenTertiaryContainerLight = ColorKt.Color(4291356361L);

    public static final long greenOnTertiaryContainerLight = ColorKt.Color(4278198548L);

    public static final long greenErrorLight = ColorKt.Color(4290386458L);

    public static final long greenOnErrorLight = ColorKt.Color(4294967295L);

    public static final long greenErrorContainerLight = ColorKt.Color(4294957782L);

    public static final long greenOnErrorContainerLight = ColorKt.Color(4282449922L);

    public static final long greenBackgroundLight = ColorKt.Color(4294441976L);

    public static final long greenOnBackgroundLight = ColorKt.Color(4279901210L);

    public static final long greenSurfaceLight = ColorKt.Color(4294441976L);

    public static final long greenOnSurfaceLight = ColorKt.Color(4279901210L);

    public static final long greenSurfaceVariantLight = ColorKt.Color(4292931044L);

    public static final long greenOnSurfaceVariantLight = ColorKt.Color(4282468674L);

    public static final long greenOutlineLight = ColorKt.Color(4285626737L);

    public static final long greenOutlineVariantLight = ColorKt.Color(4290824640L);

    public static final long greenPrimaryDark = ColorKt.Color(4288009650L);

    public static final long greenOnPrimaryDark = ColorKt.Color(4278204450L);

    public static final long greenPrimaryContainerDark = ColorKt.Color(4279976754L);

    public static final long greenOnPrimaryContainerDark = ColorKt.Color(4290241735L);

    public static final long greenSecondaryDark = ColorKt.Color(4285843101L);

    public static final long greenOnSecondaryDark = ColorKt.Color(4278204450L);

    /**
     * Same literal as greenPrimaryLight.
     */
    public static final long greenSecondaryContainerDark = ColorKt.Color(4281166415L);

    public static final long greenOnSecondaryContainerDark = ColorKt.Color(4292408284L);

    public static final long greenTertiaryDark = ColorKt.Color(4289197008L);

    public static final long greenOnTertiaryDark = ColorKt.Color(4278204450L);

    public static final long greenTertiaryContainerDark = ColorKt.Color(4278209841L);

    public static final long greenOnTertiaryContainerDark = ColorKt.Color(4291356361L);

    public static final long greenErrorDark = ColorKt.Color(4294948011L);

    public static final long greenOnErrorDark = ColorKt.Color(4285071365L);

    public static final long greenErrorContainerDark = ColorKt.Color(4287823882L);

    public static final long greenOnErrorContainerDark = ColorKt.Color(4294957782L);

    public static final long greenBackgroundDark = ColorKt.Color(4279050004L);

    public static final long greenOnBackgroundDark = ColorKt.Color(4292405469L);

    public static final long greenSurfaceDark = ColorKt.Color(4279050004L);

    public static final long greenOnSurfaceDark = ColorKt.Color(4292405469L);

    public static final long greenSurfaceVariantDark = ColorKt.Color(4280171304L);

    public static final long greenOnSurfaceVariantDark = ColorKt.Color(4290824640L);

    public static final long greenOutlineDark = ColorKt.Color(4287271818L);

    public static final long greenOutlineVariantDark = ColorKt.Color(4282468674L);

    /**
     * Orange scheme: same layout as teal.
     */
    public static final long orangePrimaryLight = ColorKt.Color(4293418244L);

    public static final long orangeOnPrimaryLight = ColorKt.Color(4294967295L);

    public static final long orangePrimaryContainerLight = ColorKt.Color(4294958030L);

    public static final long orangeOnPrimaryContainerLight = ColorKt.Color(4281537024L);

    public static final long orangeSecondaryLight = ColorKt.Color(4294933248L);

    public static final long orangeOnSecondaryLight = ColorKt.Color(4294967295L);

    public static final long orangeSecondaryContainerLight = ColorKt.Color(4294959308L);

    public static final long orangeOnSecondaryContainerLight = ColorKt.Color(4281144832L);

    public static final long orangeTertiaryLight = ColorKt.Color(4294615815L);

    /**
     * Not the 4294967295 literal shared by orangeOnPrimaryLight and orangeOnSecondaryLight.
     */
    public static final long orangeOnTertiaryLight = ColorKt.Color(4282198016L);

    public static final long orangeTertiaryContainerLight = ColorKt.Color(4294961080L);

    public static final long orangeOnTertiaryContainerLight = ColorKt.Color(4280752384L);

    public static final long orangeErrorLight = ColorKt.Color(4290386458L);

    public static final long orangeOnErrorLight = ColorKt.Color(4294967295L);

    public static final long orangeErrorContainerLight = ColorKt.Color(4294957782L);

    public static final long orangeOnErrorContainerLight = ColorKt.Color(4282449922L);

    public static final long orangeBackgroundLight = ColorKt.Color(4294966264L);

    public static final long orangeOnBackgroundLight = ColorKt.Color(4280359446L);

    public static final long orangeSurfaceLight = ColorKt.Color(4294966264L);

    public static final long orangeOnSurfaceLight = ColorKt.Color(4280359446L);

    public static final long orangeSurfaceVariantLight = ColorKt.Color(4294303444L);

    public static final long orangeOnSurfaceVariantLight = ColorKt.Color(4283646784L);

    public static final long orangeOutlineLight = ColorKt.Color(4286935920L);

    public static final long orangeOutlineVariantLight = ColorKt.Color(4292395707L);

    /**
     * Orange dark block; on-container values again repeat the light container literals.
     */
    public static final long orangePrimaryDark = ColorKt.Color(4294948249L);

    public static final long orangeOnPrimaryDark = ColorKt.Color(4283703552L);

    public static final long orangePrimaryContainerDark = ColorKt.Color(4289742080L);

    public static final long orangeOnPrimaryContainerDark = ColorKt.Color(4294958030L);

    public static final long orangeSecondaryDark = ColorKt.Color(4294948972L);

    public static final long orangeOnSecondaryDark = ColorKt.Color(4283049984L);

    public static final long orangeSecondaryContainerDark = ColorKt.Color(4285086720L);

    public static final long orangeOnSecondaryContainerDark = ColorKt.Color(4294959308L);

    public static final long orangeTertiaryDark = ColorKt.Color(4294955392L);

    public static final long orangeOnTertiaryDark = ColorKt.Color(4282526720L);

    public static final long orangeTertiaryContainerDark = ColorKt.Color(4284432640L);

    public static final long orangeOnTertiaryContainerDark = ColorKt.Color(4294961080L);

    public static final long orangeErrorDark = ColorKt.Color(4294948011L);

    public static final long orangeOnErrorDark = ColorKt.Color(4285071365L);

    public static final long orangeErrorContainerDark = ColorKt.Color(4287823882L);

    public static final long orangeOnErrorContainerDark = ColorKt.Color(4294957782L);

    public static final long orangeBackgroundDark = ColorKt.Color(4279898637L);

    public static final long orangeOnBackgroundDark = ColorKt.Color(4294106838L);

    public static final long orangeSurfaceDark = ColorKt.Color(4279898637L);

    public static final long orangeOnSurfaceDark = ColorKt.Color(4294106838L);

    public static final long orangeSurfaceVariantDark = ColorKt.Color(4282199592L);

    /**
     * Equal to orangeOutlineVariantLight.
     */
    public static final long orangeOnSurfaceVariantDark = ColorKt.Color(4292395707L);

    public static final long orangeOutlineDark = ColorKt.Color(4288712070L);

    public static final long orangeOutlineVariantDark = ColorKt.Color(4283646784L);

    /**
     * Purple scheme: same layout as teal; purpleOnTertiaryLight is likewise not the 4294967295
     * literal.
     */
    public static final long purplePrimaryLight = ColorKt.Color(4286331629L);

    public static final long purpleOnPrimaryLight = ColorKt.Color(4294967295L);

    public static final long purplePrimaryContainerLight = ColorKt.Color(4293782014L);

    public static final long purpleOnPrimaryContainerLight = ColorKt.Color(4280352861L);

    public static final long purpleSecondaryLight = ColorKt.Color(4287323382L);

    public static final long purpleOnSecondaryLight = ColorKt.Color(4294967295L);

    public static final long purpleSecondaryContainerLight = ColorKt.Color(4294174975L);

    public static final long purpleOnSecondaryContainerLight = ColorKt.Color(4281139284L);

    public static final long purpleTertiaryLight = ColorKt.Color(4289170426L);

    public static final long purpleOnTertiaryLight = ColorKt.Color(4282193507L);

    public static final long purpleTertiaryContainerLight = ColorKt.Color(4294308863L);

    public static final long purpleOnTertiaryContainerLight = ColorKt.Color(4280418397L);

    public static final long purpleErrorLight = ColorKt.Color(4290386458L);

    public static final long purpleOnErrorLight = ColorKt.Color(4294967295L);

    public static final long purpleErrorContainerLight = ColorKt.Color(4294957782L);

    public static final long purpleOnErrorContainerLight = ColorKt.Color(4282449922L);

    public static final long purpleBackgroundLight = ColorKt.Color(4294768895L);

    public static final long purpleOnBackgroundLight = ColorKt.Color(4280032030L);

    public static final long purpleSurfaceLight = ColorKt.Color(4294768895L);

    public static final long purpleOnSurfaceLight = ColorKt.Color(4280032030L);

    public static final long purpleSurfaceVariantLight = ColorKt.Color(4293452016L);

    public static final long purpleOnSurfaceVariantLight = ColorKt.Color(4282991955L);

    public static final long purpleOutlineLight = ColorKt.Color(4286215556L);

    public static final long purpleOutlineVariantLight = ColorKt.Color(4291544532L);

    /**
     * Purple dark block; on-container values repeat the light container literals.
     */
    public static final long purplePrimaryDark = ColorKt.Color(4291081725L);

    public static final long purpleOnPrimaryDark = ColorKt.Color(4282056822L);

    public static final long purplePrimaryContainerDark = ColorKt.Color(4284162486L);

    public static final long purpleOnPrimaryContainerDark = ColorKt.Color(4293782014L);

    public static final long purpleSecondaryDark = ColorKt.Color(4292392190L);

    public static final long purpleOnSecondaryDark = ColorKt.Color(4282777728L);

    public static final long purpleSecondaryContainerDark = ColorKt.Color(4285211048L);

    public static final long purpleOnSecondaryContainerDark = ColorKt.Color(4294174975L);

    public static final long purpleTertiaryDark = ColorKt.Color(4293514751L);

    public static final long purpleOnTertiaryDark = ColorKt.Color(4283178389L);

    public static final long purpleTertiaryContainerDark = ColorKt.Color(4285343961L);

    public static final long purpleOnTertiaryContainerDark = ColorKt.Color(4294308863L);

    public static final long purpleErrorDark = ColorKt.Color(4294948011L);

    public static final long purpleOnErrorDark = ColorKt.Color(4285071365L);

    public static final long purpleErrorContainerDark = ColorKt.Color(4287823882L);

    public static final long purpleOnErrorContainerDark = ColorKt.Color(4294957782L);

    public static final long purpleBackgroundDark = ColorKt.Color(4279570717L);

    public static final long purpleOnBackgroundDark = ColorKt.Color(4293386476L);

    public static final long purpleSurfaceDark = ColorKt.Color(4279570717L);

    public static final long purpleOnSurfaceDark = ColorKt.Color(4293386476L);

    public static final long purpleSurfaceVariantDark = ColorKt.Color(4281214528L);

    public static final long purpleOnSurfaceVariantDark = ColorKt.Color(4291544532L);

    public static final long purpleOutlineDark = ColorKt.Color(4287991710L);

    public static final long purpleOutlineVariantDark = ColorKt.Color(4282991955L);

    /**
     * Monochrome builds most roles from two literals. This one is also onPrimaryContainerLight,
     * onBackgroundLight, onSurfaceLight and the dark background, surface, onPrimary, onSecondary,
     * onTertiary and onError values. The 4294967295 literal serves as background, surface,
     * onPrimary, onSecondary, onTertiary and onError in the light block, and as primary,
     * onPrimaryContainer, onBackground and onSurface in the dark block.
     */
    public static final long monochromePrimaryLight = ColorKt.Color(4278190080L);

    public static final long monochromeOnPrimaryLight = ColorKt.Color(4294967295L);

    /**
     * Also used as monochromeOnSecondaryContainerDark and monochromeOnTertiaryContainerDark but
     * not as monochromeOnPrimaryContainerDark; apart from error, monochrome does not follow the
     * container-to-on-container pairing of the colored schemes.
     */
    public static final long monochromePrimaryContainerLight = ColorKt.Color(4292927712L);

    public static final long monochromeOnPrimaryContainerLight = ColorKt.Color(4278190080L);

    /**
     * Same literal as monochromeOnSurfaceVariantLight.
     */
    public static final long monochromeSecondaryLight = ColorKt.Color(4282532418L);

    public static final long monochromeOnSecondaryLight = ColorKt.Color(4294967295L);

    public static final long monochromeSecondaryContainerLight = ColorKt.Color(4293454056L);

    /**
     * Shared with monochromeOnTertiaryContainerLight.
     */
    public static final long monochromeOnSecondaryContainerLight = ColorKt.Color(4280361249L);

    public static final long monochromeTertiaryLight = ColorKt.Color(4284572001L);

    public static final long monochromeOnTertiaryLight = ColorKt.Color(4294967295L);

    public static final long monochromeTertiaryContainerLight = ColorKt.Color(4293848814L);

    public static final long monochromeOnTertiaryContainerLight = ColorKt.Color(4280361249L);

    /**
     * The only light error value that differs from the colored schemes.
     */
    public static final long monochromeErrorLight = ColorKt.Color(4289724448L);

    public static final long monochromeOnErrorLight = ColorKt.Color(4294967295L);

    public static final long monochromeErrorContainerLight = ColorKt.Color(4294957782L);

    public static final long monochromeOnErrorContainerLight = ColorKt.Color(4282449922L);

    public static final long monochromeBackgroundLight = ColorKt.Color(4294967295L);

    public static final long monochromeOnBackgroundLight = ColorKt.Color(4278190080L);

    public static final long monochromeSurfaceLight = ColorKt.Color(4294967295L);

    public static final long monochromeOnSurfaceLight = ColorKt.Color(4278190080L);

    public static final long monochromeSurfaceVariantLight = ColorKt.Color(4293980400L);

    public static final long monochromeOnSurfaceVariantLight = ColorKt.Color(4282532418L);

    public static final long monochromeOutlineLight = ColorKt.Color(4285887861L);

    /**
     * Same literal as monochromeSecondaryDark; unlike in the colored schemes, it is not reused as
     * onSurfaceVariantDark.
     */
    public static final long monochromeOutlineVariantLight = ColorKt.Color(4290624957L);

    public static final long monochromePrimaryDark = ColorKt.Color(4294967295L);

    public static final long monochromeOnPrimaryDark = ColorKt.Color(4278190080L);

    /**
     * Same literal as monochromeTertiaryContainerDark.
     */
    public static final long monochromePrimaryContainerDark = ColorKt.Color(4282203453L);

    public static final long monochromeOnPrimaryContainerDark = ColorKt.Color(4294967295L);

    public static final long monochromeSecondaryDark = ColorKt.Color(4290624957L);

    public static final long monochromeOnSecondaryDark = ColorKt.Color(4278190080L);

    public static final long monochromeSecondaryContainerDark = ColorKt.Color(4283058762L);

    public static final long monochromeOnSecondaryContainerDark = ColorKt.Color(4292927712L);

    public static final long monochromeTertiaryDark = ColorKt.Color(4288585374L);

    public static final long monochromeOnTertiaryDark = ColorKt.Color(4278190080L);

    public static final long monochromeTertiaryContainerDark = ColorKt.Color(4282203453L);

    public static final long monochromeOnTertiaryContainerDark = ColorKt.Color(4292927712L);

    /**
     * Here both errorDark and onErrorDark differ from the colored schemes' dark values, while
     * errorContainerDark and onErrorContainerDark match them.
     */
    public static final long monochromeErrorDark = ColorKt.Color(4291782265L);

    public static final long monochromeOnErrorDark = ColorKt.Color(4278190080L);

    public static final long monochromeErrorContainerDark = ColorKt.Color(4287823882L);

    public static final long monochromeOnErrorContainerDark = ColorKt.Color(4294957782L);

    public static final long monochromeBackgroundDark = ColorKt.Color(4278190080L);

    public static final long monochromeOnBackgroundDark = ColorKt.Color(4294967295L);

    public static final long monochromeSurfaceDark = ColorKt.Color(4278190080L);

    public static final long monochromeOnSurfaceDark = ColorKt.Color(4294967295L);

    /**
     * Neither monochromeOnSurfaceVariantDark nor monochromeOutlineVariantDark equals a light
     * literal, unlike the variant pairings of the colored schemes.
     */
    public static final long monochromeSurfaceVariantDark = ColorKt.Color(4281150765L);

    public static final long monochromeOnSurfaceVariantDark = ColorKt.Color(4291480266L);

    public static final long monochromeOutlineDark = ColorKt.Color(4287269514L);

    public static final long monochromeOutlineVariantDark = ColorKt.Color(4283453520L);

    /**
     * Three standalone accents placed after the scheme blocks, each with no light or dark variant.
     */
    public static final long green = ColorKt.Color(4283215696L);

    public static final long orange = ColorKt.Color(4294940672L);

    public static final long red = ColorKt.Color(4293467747L);

}
