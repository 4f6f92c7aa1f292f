/*
 * Log levels, declared from most verbose to most severe.
 */
package com.talrenix.perfectface.utils

enum class LogEnum {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
