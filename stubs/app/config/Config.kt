// Stand-ins for a play-services client's configuration source and handler (made-up names app.config.*), passed on by type only.
package app.config

interface ConfigSource

interface ConfigHandler
