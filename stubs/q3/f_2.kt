// Stand-in for a DiskLruCache (minified q3.f_2; OkHttp's and the copy Coil bundles have this form) as its journal writer's fault handler sees it: D is hasJournalErrors.
package q3

class f_2 {
    var D = false
}
