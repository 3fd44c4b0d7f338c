package ads

/** AdManager.adRequestCount under the top-level name MainActivity imports: one counter. */
var adRequestCount: Int
    get() = AdManager.adRequestCount
    set(value) {
        AdManager.adRequestCount = value
    }
