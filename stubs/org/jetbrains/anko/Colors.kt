// Stand-in for anko-commons (org.jetbrains.anko): colour helpers.
package org.jetbrains.anko

fun Int.withAlpha(alpha: Int): Int = this and 0x00FFFFFF or (alpha shl 24)
