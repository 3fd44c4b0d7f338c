package enums

/** AdState and AdType are one enum. */
typealias AdState = types.AdType
