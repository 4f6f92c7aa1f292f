package com.talrenix.perfectface.base

/**
 * 绑定布局时 ViewModel 所用的变量 id（BR 中的值）
 */
interface VariableId {
    fun id(): Int
}
