// Minified name (com.google.crypto.tink.shaded.protobuf.h) of protobuf's ByteString, joined to it.
package com.google.crypto.tink.shaded.protobuf

typealias h = com.google.protobuf.ByteString
