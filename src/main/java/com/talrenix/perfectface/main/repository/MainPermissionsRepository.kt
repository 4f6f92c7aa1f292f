/*
 * Repository for the permissions screen that adds nothing to BaseRepository.
 */
package com.talrenix.perfectface.main.repository

import com.talrenix.perfectface.base.BaseRepository

class MainPermissionsRepository : BaseRepository()
