// Stand-in for io.realm.RealmObjectSchema (Realm's native core doesn't load on the JVM): the fields
// of one class of a Realm file, with their attributes, as migrations read and change them.
package io.realm;

import io.realm.annotations.Index;
import io.realm.annotations.Required;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final RealmSchema schema;
    private final String className;
    private final Map<String, FieldDef> fields = new LinkedHashMap<>();

    static final class FieldDef {
        Class<?> type;
        String linkedClass;
        boolean list;
        boolean primaryKey;
        boolean indexed;
        boolean required;

        FieldDef copy() {
            FieldDef d = new FieldDef();
            d.type = type;
            d.linkedClass = linkedClass;
            d.list = list;
            d.primaryKey = primaryKey;
            d.indexed = indexed;
            d.required = required;
            return d;
        }
    }

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    RealmObjectSchema copyFor(RealmSchema other) {
        RealmObjectSchema s = new RealmObjectSchema(other, className);
        for (Map.Entry<String, FieldDef> e : fields.entrySet()) s.fields.put(e.getKey(), e.getValue().copy());
        return s;
    }

    void fillFrom(Class<?> cls) {
        RealmStore.Meta m = RealmStore.Meta.of(cls);
        for (Field f : m.fields) {
            FieldDef d = new FieldDef();
            d.type = f.getType();
            d.primaryKey = f == m.primaryKey;
            d.indexed = d.primaryKey || f.isAnnotationPresent(Index.class);
            d.required = f.getType().isPrimitive() || f.isAnnotationPresent(Required.class);
            if (RealmModel.class.isAssignableFrom(f.getType())) {
                d.linkedClass = schema.register(f.getType()).getClassName();
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                d.list = true;
                Type t = f.getGenericType();
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                    Class<?> element = (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
                    d.type = element;
                    if (RealmModel.class.isAssignableFrom(element)) d.linkedClass = schema.register(element).getClassName();
                }
            }
            fields.put(f.getName(), d);
        }
    }

    private FieldDef field(String name) {
        FieldDef d = fields.get(name);
        if (d == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + name);
        return d;
    }

    private FieldDef newField(String name) {
        schema.checkWritable();
        if (name == null || name.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fields.containsKey(name)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        FieldDef d = new FieldDef();
        fields.put(name, d);
        return d;
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getFieldNames() {
        return new LinkedHashSet<>(fields.keySet());
    }

    /** Adds a field; primitive types are required, the others nullable unless REQUIRED is given. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        FieldDef d = newField(fieldName);
        d.type = fieldType;
        d.required = fieldType.isPrimitive();
        for (FieldAttribute a : attributes) {
            if (a == FieldAttribute.PRIMARY_KEY) {
                for (FieldDef other : fields.values()) {
                    if (other.primaryKey) throw new IllegalStateException(className + " already has a primary key.");
                }
                d.primaryKey = true;
                d.indexed = true;
            } else if (a == FieldAttribute.INDEXED) {
                d.indexed = true;
            } else {
                d.required = true;
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        FieldDef d = newField(fieldName);
        d.linkedClass = objectSchema.getClassName();
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        FieldDef d = newField(fieldName);
        d.list = true;
        d.linkedClass = objectSchema.getClassName();
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        FieldDef d = newField(fieldName);
        d.list = true;
        d.type = primitiveType;
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        schema.checkWritable();
        field(fieldName);
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        schema.checkWritable();
        FieldDef d = field(currentFieldName);
        if (fields.containsKey(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        fields.remove(currentFieldName);
        fields.put(newFieldName, d);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        schema.checkWritable();
        FieldDef d = field(fieldName);
        if (d.indexed) throw new IllegalStateException(fieldName + " already has an index.");
        d.indexed = true;
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return field(fieldName).indexed;
    }

    public boolean isRequired(String fieldName) {
        return field(fieldName).required;
    }

    public boolean isNullable(String fieldName) {
        return !field(fieldName).required;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        schema.checkWritable();
        FieldDef d = field(fieldName);
        if (d.linkedClass != null && !d.list) throw new IllegalArgumentException("Cannot modify the required state for RealmObject references: " + fieldName);
        d.required = required;
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean hasPrimaryKey() {
        for (FieldDef d : fields.values()) if (d.primaryKey) return true;
        return false;
    }

    /** Runs function over every object of this class in the file. */
    public RealmObjectSchema transform(Function function) {
        List<RealmModel> objects = new ArrayList<>();
        synchronized (RealmStore.LOCK) {
            for (Map.Entry<Class<?>, List<RealmModel>> e : schema.store.tables.entrySet()) {
                if (e.getKey().getSimpleName().equals(className)) objects.addAll(e.getValue());
            }
        }
        for (RealmModel o : objects) function.apply(new DynamicRealmObject(o));
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }
}
