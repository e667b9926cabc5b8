package models

/** An item a card or row is drawn for; its callers read nothing of it. */
class ItemModel
