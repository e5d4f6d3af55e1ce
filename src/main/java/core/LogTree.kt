package core

import timber.log.Timber

/** Logs to android.util.Log with the calling class as the tag. */
class LogTree : Timber.DebugTree()
