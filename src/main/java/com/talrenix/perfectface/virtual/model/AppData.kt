package com.talrenix.perfectface.virtual.model

/**
 * An app in the virtual space, as one of its users has it.
 */
interface AppData {
    val userId: Int
    val packageName: String?
    val name: String?
    var isLoading: Boolean
    var isFirstOpen: Boolean
}
