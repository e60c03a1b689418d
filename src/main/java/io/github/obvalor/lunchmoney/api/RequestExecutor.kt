package io.github.obvalor.lunchmoney.api

import mu.KotlinLogging

/**
 * Shared logger for the package, named from the enclosing file.
 */
val log = KotlinLogging.logger {}
