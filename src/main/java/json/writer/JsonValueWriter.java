/*
 * Streams objects as JSON through an Android JsonWriter. writeValue picks an encoding by type,
 * checking in this order: null, numbers, byte arrays as Base64, other arrays and collections as
 * JSON arrays, string-keyed maps as objects, class-registered ObjectEncoders wrapped in an object,
 * ValueEncoders from the second map, enum names, and finally the fallback encoder. Encoders write
 * back through the add overloads and writeField, which all share the one writer. Calls must
 * therefore follow JsonWriter's name-then-value order inside objects.
 */
package json.writer;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import I5.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext
{
    /**
     * Keyed by exact runtime class. The ObjectEncoder found here writes fields between the braces
     * that writeValue adds.
     */
    public final HashMap classAdapters;
    /**
     * Also looked up by exact runtime class, so a subclass without its own entry is not matched.
     * These encoders write a bare value with no braces.
     */
    public final HashMap hierarchyAdapters;
    public final FallbackEncoder fallbackAdapter;
    /**
     * Selects how writeField treats null field values.
     */
    public final boolean serializeNulls;
    public final JsonWriter writer;
    /**
     * Read by checkOpen before writes; it is set to true in the instance initializer.
     */
    public final boolean open;

    {
        open = true;
    }

    public JsonValueWriter(BufferedWriter writer, HashMap classAdapters, HashMap hierarchyAdapters, FallbackEncoder fallbackAdapter, boolean serializeNulls)
    {
        // Every write from this context and its encoders goes through this single JsonWriter.
        this.writer = new JsonWriter(writer);
        this.classAdapters = classAdapters;
        this.hierarchyAdapters = hierarchyAdapters;
        this.fallbackAdapter = fallbackAdapter;
        this.serializeNulls = serializeNulls;
    }

    public final ObjectEncoderContext add(FieldDescriptor name, int value) throws IOException
    {
        // The name is written before the value. A primitive cannot be null, so serializeNulls is
        // not consulted here.
        String key = name.name;
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(key);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    public final ObjectEncoderContext add(FieldDescriptor name, long value) throws IOException
    {
        // Same sequence as the int overload: name first, then the long value.
        String key = name.name;
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(key);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    public final ObjectEncoderContext add(FieldDescriptor name, Object value) throws IOException
    {
        // Delegates to writeField, which applies the serializeNulls rule for this field.
        writeField(value, name.name);
        return this;
    }

    /**
     * Value-context writes emit a bare value with no name; ValueEncoders use them.
     */
    public final ValueEncoderContext add(String value) throws IOException
    {
        checkOpen();
        writer.value(value);
        return this;
    }

    public final ValueEncoderContext add(boolean value) throws IOException
    {
        checkOpen();
        writer.value(value);
        return this;
    }

    public final void writeValue(Object value)
    {
        try
        {
            JsonWriter writer = this.writer;
            // A null reached here is always written as JSON null; serializeNulls is applied only
            // at field level, in writeField.
            if(value == null)
            {
                writer.nullValue();
                return;
            }
            // Any Number, whether a boxed int or a BigDecimal, is written through
            // JsonWriter.value(Number).
            if(value instanceof Number)
            {
                writer.value((Number) value);
                return;
            }
            if(value.getClass().isArray())
            {
                if(value instanceof byte[])
                {
                    byte[] bytes = (byte[]) value;
                    checkOpen();
                    JsonWriter jsonWriter = writer;
                    // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; for example, the
                    // bytes 1, 2, 3 become "AQID".
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                    return;
                }
                // Any other array becomes a JSON array. Primitive arrays are written element by
                // element, and object arrays recurse.
                writer.beginArray();
                if(value instanceof int[])
                {
                    for(int element : (int[]) value)
                    {
                        writer.value(element);
                    }
                }
                else if(value instanceof long[])
                {
                    for(long element : (long[]) value)
                    {
                        checkOpen();
                        JsonWriter jsonWriter = writer;
                        jsonWriter.value(element);
                    }
                }
                else if(value instanceof double[])
                {
                    for(double element : (double[]) value)
                    {
                        writer.value(element);
                    }
                }
                else if(value instanceof boolean[])
                {
                    for(boolean element : (boolean[]) value)
                    {
                        writer.value(element);
                    }
                }
                else if(value instanceof Number[])
                {
                    // Number[] and Object[] elements recurse, so null elements, nested arrays and
                    // adapters are handled one element at a time.
                    for(Number element : (Number[]) value)
                    {
                        writeValue(element);
                    }
                }
                else
                {
                    // Remaining arrays are cast to Object[]; a primitive array type not handled
                    // above throws ClassCastException, which the outer catch rethrows.
                    for(Object element : (Object[]) value)
                    {
                        writeValue(element);
                    }
                }
                writer.endArray();
                return;
            }
            // Collections are written in their iteration order.
            if(value instanceof Collection)
            {
                JsonWriter jsonWriter = writer;
                jsonWriter.beginArray();
                for(Object element : (Collection) value)
                {
                    writeValue(element);
                }
                writer.endArray();
                return;
            }
            if(value instanceof Map)
            {
                JsonWriter jsonWriter = writer;
                jsonWriter.beginObject();
                // Entries are written in the map's iteration order, each as a named field.
                for(Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet())
                {
                    Object key = entry.getKey();
                    try
                    {
                        // A non-String key fails this cast and is reported as an EncodingException
                        // that names the key and its class.
                        String str = (String) key;

                        Object value2 = entry.getValue();
                        // Each entry goes through writeField, so null values follow the same
                        // serializeNulls rule as object fields.
                        writeField(value2, str);
                    }
                    catch(ClassCastException cause)
                    {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), cause);
                    }
                }
                writer.endObject();
                return;
            }
            // The exact-class lookup comes first. The encoder fills in fields through this
            // context's add methods between the braces written here.
            ObjectEncoder adapter = (ObjectEncoder) classAdapters.get(value.getClass());
            if(adapter != null)
            {
                writer.beginObject();

                adapter.encode(value, this);

                writer.endObject();

                return;
            }
            // Consulted only when no class adapter matched; the result is written as a bare value.
            ValueEncoder hierarchyAdapter = (ValueEncoder) hierarchyAdapters.get(value.getClass());
            if(hierarchyAdapter != null)
            {
                hierarchyAdapter.encode(value, this);
                return;
            }
            if(value instanceof Enum)
            {
                // An enum without an adapter is written by constant name; for example, a constant
                // RED becomes "RED".
                String name = ((Enum) value).name();
                checkOpen();
                JsonWriter jsonWriter = writer;
                jsonWriter.value(name);
                return;
            }
            writer.beginObject();

            fallbackAdapter.encode(value, this);

            throw null;
        }
        catch(Throwable thrown)
        {
            // IOExceptions from JsonWriter and errors from adapters leave this method without
            // being declared, rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeField(Object value, String name) throws IOException
    {
        // When true, a null field produces nothing, not even its name. When false, the name is
        // always written, followed by either null or the value.
        if(serializeNulls)
        {
            if(value != null)
            {
                checkOpen();
                JsonWriter jsonWriter = writer;
                jsonWriter.name(name);
                writeValue(value);
            }
        }
        else
        {
            checkOpen();
            JsonWriter jsonWriter = writer;
            jsonWriter.name(name);
            if(value == null)
            {
                writer.nullValue();
            }
            else
            {
                writeValue(value);
            }
        }
    }

    /**
     * Throws IllegalStateException when open is false, before anything reaches the JsonWriter.
     */
    public final void checkOpen()
    {
        if(!open)
        {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
