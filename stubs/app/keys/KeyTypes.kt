// Made-up names (package app.keys) of Tink's proto enums KeyData.KeyMaterialType and OutputPrefixType, joined to them.
package app.keys

typealias KeyMaterialKind = com.google.crypto.tink.proto.KeyData.KeyMaterialType
typealias OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType
