/*
 * An empty open class with no members of its own.
 */
package ads.loader

open class AdLoaderBase
