// Made-up name (components.ListData) of a type only ScreenSectionContent's results box names, handed first as its
// receiver; no caller shows which library type it is, so it stands alone.
package components

interface ListData
