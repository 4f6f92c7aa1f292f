/*
 * Repository with no members beyond BaseRepository, backing the feedback view model.
 */
package com.talrenix.perfectface.mine.repository

import com.talrenix.perfectface.base.BaseRepository

class FeedbackRepository : BaseRepository()
