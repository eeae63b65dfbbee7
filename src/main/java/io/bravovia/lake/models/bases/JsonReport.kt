package io.bravovia.lake.models.bases

import java.util.Date

/**
 * A report recorded to the lake. Its [key] names the stream it is recorded to.
 */
abstract class JsonReport {
    abstract val key: String
    var date: Date = Date()
    var version: String = "1.1.4"
}
