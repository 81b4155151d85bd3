package config

// Exposes a fixed label and flag through its companion.
class WebpageConfig {

    companion object {
        /**
         * Private setters mean only the companion itself can change these values.
         */
        var label: String = "gp"
            private set
        var enabled: Boolean = false
            private set
    }
}
