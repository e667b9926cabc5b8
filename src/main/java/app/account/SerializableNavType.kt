/*
 * Converts navigation arguments to and from JSON strings with a kotlinx Json instance. Each
 * instance picks its serializer from a fixed array by the index given at construction. put and
 * serializeAsValue encode values, while get and parseValue decode them. All four methods branch on
 * the same index, so one instance handles one argument type. Indexes outside 0 to 5 fall back to
 * the ColorName serializer at position 2. Instances get their index explicitly, as
 * ChangeUserDataRoute's type map does with 0, or through the one-argument constructor for the
 * nullable Session type.
 */
package app.account

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.login.LoginCommand
import app.ui.components.Session
import com.iamviva.app.ui.feature.login.LoginUiState
import com.iamviva.app.ui.theme.ColorName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Navigation argument type that stores one of six serializable types as a JSON string, chosen by
 * typeIndex: 0 ChangeUserDataParam, 1 AccountLabel, 2 ColorName, 3 LoginType, 4 LoginCommand, 5
 * Session?.
 */
class SerializableNavType : NavType<Any?> {

    private val json: Json
    private val typeIndex: Int

    /**
     * Marks the argument as non-nullable to NavType. The caller's index must match a position in
     * the serializers array.
     */
    constructor(json: Json, typeIndex: Int) : super(false) {
        this.typeIndex = typeIndex
        this.json = json
    }

    // The session list type is the only one that allows null values.
    constructor(json: Json) : super(true) {
        this.typeIndex = 5
        this.json = json
    }

    /**
     * Positions here are the typeIndex values, so reordering the array changes which type every
     * existing index decodes.
     */
    private val serializers: Array<KSerializer<*>> = arrayOf(
        ChangeUserDataParam.serializer(),
        AccountLabel.serializer(),
        ColorName.serializer(),
        LoginUiState.LoginType.serializer(),
        LoginCommand.serializer(),
        Session.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): Any? {
        // A missing key makes getString return null, so every branch returns null instead of
        // decoding.
        val str = bundle.getString(key)
        // Example: typeIndex 7 matches no branch and decodes with the ColorName serializer.
        val result: Any? = when (typeIndex) {
            0 -> str?.let { json.decodeFromString(serializers[0] as KSerializer<ChangeUserDataParam>, it) }
            1 -> str?.let { json.decodeFromString(serializers[1] as KSerializer<AccountLabel>, it) }
            2 -> str?.let { json.decodeFromString(serializers[2] as KSerializer<ColorName>, it) }
            3 -> str?.let { json.decodeFromString(serializers[3] as KSerializer<LoginUiState.LoginType>, it) }
            4 -> str?.let { json.decodeFromString(serializers[4] as KSerializer<LoginCommand>, it) }
            5 -> str?.let { json.decodeFromString(serializers[5] as KSerializer<Session?>, it) }
            else -> str?.let { json.decodeFromString(serializers[2] as KSerializer<ColorName>, it) }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseValue(value: String): Any? {
        val result: Any? = when (typeIndex) {
            0 -> json.decodeFromString(serializers[0] as KSerializer<ChangeUserDataParam>, value)
            1 -> json.decodeFromString(serializers[1] as KSerializer<AccountLabel>, value)
            2 -> json.decodeFromString(serializers[2] as KSerializer<ColorName>, value)
            3 -> json.decodeFromString(serializers[3] as KSerializer<LoginUiState.LoginType>, value)
            4 -> json.decodeFromString(serializers[4] as KSerializer<LoginCommand>, value)
            5 -> json.decodeFromString(serializers[5] as KSerializer<Session?>, value)
            else -> json.decodeFromString(serializers[2] as KSerializer<ColorName>, value)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun put(bundle: Bundle, key: String, value: Any?) {
        // Casting to KSerializer<Any?> lets any value past the compiler, so a value not of the
        // indexed type only fails once the serializer reads it.
        when (typeIndex) {
            0 -> {
                bundle.putString(key, json.encodeToString(serializers[0] as KSerializer<Any?>, value))
            }
            1 -> {
                bundle.putString(key, json.encodeToString(serializers[1] as KSerializer<Any?>, value))
            }
            2 -> {
                bundle.putString(key, json.encodeToString(serializers[2] as KSerializer<Any?>, value))
            }
            3 -> {
                bundle.putString(key, json.encodeToString(serializers[3] as KSerializer<Any?>, value))
            }
            4 -> {
                bundle.putString(key, json.encodeToString(serializers[4] as KSerializer<Any?>, value))
            }
            5 -> {
                bundle.putString(key, json.encodeToString(serializers[5] as KSerializer<Any?>, value))
            }
            else -> {
                bundle.putString(key, json.encodeToString(serializers[2] as KSerializer<Any?>, value))
            }
        }
    }

    /**
     * ChangeUserDataParam, ColorName, LoginCommand, the session list and the fallback are
     * URI-encoded; the other types are emitted raw, so their JSON lands in a route as written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: Any?): String =
        when (typeIndex) {
            // Example: JSON such as {"a":1} becomes %7B%22a%22%3A1%7D, so braces, quotes and
            // colons cannot break the route string.
            0 -> Uri.encode(json.encodeToString(serializers[0] as KSerializer<Any?>, value))
            1 -> json.encodeToString(serializers[1] as KSerializer<Any?>, value)
            2 -> Uri.encode(json.encodeToString(serializers[2] as KSerializer<Any?>, value))
            3 -> json.encodeToString(serializers[3] as KSerializer<Any?>, value)
            4 -> Uri.encode(json.encodeToString(serializers[4] as KSerializer<Any?>, value))
            5 -> Uri.encode(json.encodeToString(serializers[5] as KSerializer<Any?>, value))
            else -> Uri.encode(json.encodeToString(serializers[2] as KSerializer<Any?>, value))
        }
}
