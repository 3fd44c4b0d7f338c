/*
 * A top-level Kotlin property that stores nothing itself; every read and write passes straight
 * through to Globals.modelGlobal.
 */
@file:JvmName("ModelGlobal")

package globals

import app.magnifier.CaptureViewModel
import common.Globals

/** The one capture model shared by the screens; Java code reads it as Globals.modelGlobal. */
var modelGlobal: CaptureViewModel
    get() = Globals.modelGlobal
    set(value) {
        Globals.modelGlobal = value
    }
