package ads

/**
 * Where an ad sits on the screen. Its name is stored in the ad model; a collapsible banner
 * collapses towards the top only for Top.
 */
enum class AdPosition {
    Top,
    Bottom,
}
