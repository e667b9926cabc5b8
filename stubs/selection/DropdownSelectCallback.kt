// Made-up name (selection.DropdownSelectCallback) of a dropdown's selection callback, which QuizUiLambda's kind 0 hands
// on; no member of it is called.
package selection

interface DropdownSelectCallback
