/*
 * Repository type for the beauty screen, adding no members to BaseRepository.
 */
package com.talrenix.perfectface.beauty.repository

import com.talrenix.perfectface.base.BaseRepository

class BeautyRepository : BaseRepository() {
}
