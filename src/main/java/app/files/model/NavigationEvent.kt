/*
 * Sealed navigation events: Gone with an optional payload, or Main and Back, each carrying a
 * title.
 */
package app.files.model

sealed class NavigationEvent {
    data class Gone(val s: Any? = null) : NavigationEvent()
    data class Main(val title: String) : NavigationEvent()
    data class Back(val title: String) : NavigationEvent()
}
