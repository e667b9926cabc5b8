// Minified name (app.session.h) of activity-compose's ManagedActivityResultLauncher, joined to programdetail.ErrorMapper.
package app.session

typealias h = programdetail.ErrorMapper
