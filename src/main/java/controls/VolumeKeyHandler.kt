package controls

/** The volume key handler under the name MainActivity uses. */
typealias VolumeKeyHandler = handlers.VolumeKeyHandler
