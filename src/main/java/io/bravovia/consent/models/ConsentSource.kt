package io.bravovia.consent.models

/**
 * Where a consent was given: by the host app, a consent management platform, or the SDK's own
 * dialog.
 */
enum class ConsentSource {
    APP,
    CMP,
    DIALOG
}
