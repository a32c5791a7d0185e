package app.epg2

import app.movies.CatchupStreamSource
import app.movies.CategoryDao

/**
 * The channel repository of the live TV, home, search and guide ViewModels (the component's slot 46, over
 * the channels and the guide DAOs). Written from its callers: what those ViewModels read beyond [dao]
 * (observeCategories, observeChannels, observeByChannelNumber) comes with their screens.
 */
class ChannelRepository(val dao: CategoryDao, val epgDao: CatchupStreamSource)
