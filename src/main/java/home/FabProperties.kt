package home

/**
 * What a home page asks of the home screen's floating action button. No page supplies any yet:
 * every IHomeFabBehavior answers null, so the button keeps its default look.
 */
class FabProperties
