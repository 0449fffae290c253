/*
 * Renders a message object as indented text by reflecting over its own declared methods. c gathers
 * setters, has-methods and getters, then walks the getters in name order and passes each field
 * worth printing to a. a flattens lists and map entries, writes the key in snake case and recurses
 * into c two spaces deeper for nested messages, while b writes the indentation.
 */
package com.google.android.gms.internal.consent_sdk;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Provide text formatting for Messages.
 */
public abstract class a1_2 {
  /**
   * Block of 80 spaces that b copies from; a larger indent takes several copies.
   */
  public static final char[] a = new char[80];
  static {
    Arrays.fill(a, ' ');
  }

  /**
   * Appends each printable field of message to output on a new line at the given indent.
   */
  public static void c(zzrq message, StringBuilder output, int indent) {

    Set<String> setters = new HashSet<>();
    Map<String, Method> hasMethods = new HashMap<>();
    // A TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
    // getter, not in declaration order.
    Map<String, Method> getMethods = new TreeMap<>();
    Method[] allmethods = message.getClass().getDeclaredMethods();
    for (Method m : allmethods) {

      // Only methods declared on the message's own class are seen; static methods and names
      // shorter than three characters are skipped.
      if (Modifier.isStatic(m.getModifiers())) {
        continue;
      }
      String name = m.getName();
      if (name.length() < 3) {
        continue;
      }
      // Setters are recorded by name whatever their visibility or parameters; they serve only to
      // confirm that a getter is a field.
      if (name.startsWith("set")) {
        setters.add(name);
      } else if (Modifier.isPublic(m.getModifiers())
          && m.getParameterTypes().length == 0) {
        if (name.startsWith("has")) {
          hasMethods.put(name, m);
        } else if (name.startsWith("get")) {
          getMethods.put(name, m);
        }
      }
    }

    for (Map.Entry<String, Method> entry : getMethods.entrySet()) {
      String getMethodRoot = entry.getKey().substring(3);


      // A repeated field such as getTagsList returning List prints each element under key Tags;
      // names ending in OrBuilderList, or the bare getList, fall through to the checks below.
      if (getMethodRoot.endsWith("List")
          && !getMethodRoot.endsWith("OrBuilderList")
          && !getMethodRoot.equals("List")) {
        Method listGetter = entry.getValue();
        if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
          a(
              output,
              indent,
              getMethodRoot.substring(0, getMethodRoot.length() - 4),
              zzqm.h(message, listGetter));
          continue;
        }
      }

      // Map getters work the same way, so getLabelsMap prints each entry under Labels, but only if
      // the getter is public and not Deprecated.
      if (getMethodRoot.endsWith("Map") && !getMethodRoot.equals("Map")) {
        Method mapGetter = entry.getValue();
        if (mapGetter != null
            && mapGetter.getReturnType().equals(Map.class)
            && !mapGetter.isAnnotationPresent(Deprecated.class)
            && Modifier.isPublic(mapGetter.getModifiers())) {
          a(
              output,
              indent,
              getMethodRoot.substring(0, getMethodRoot.length() - 3),
              zzqm.h(message, mapGetter));
          continue;
        }
      }

      // A getter without a matching setter, such as getFoo with no setFoo, is not printed.
      if (!setters.contains("set" + getMethodRoot)) {
        continue;
      }
      // Skips the byte view of a string field, for example getNameBytes when getName exists, so
      // that the field prints once.
      if (getMethodRoot.endsWith("Bytes") &&
          getMethods.containsKey("get" + getMethodRoot.substring(0, getMethodRoot.length() - 5))) {
        continue;
      }

      Method getter = entry.getValue();
      Method hasMethod = hasMethods.get("has" + getMethodRoot);
      if (getter != null) {
        Object value = zzqm.h(message, getter);
        // Without a has-method, fields holding their default value are skipped.
        if (hasMethod == null) {
          if (value instanceof Boolean) {
            if (!((Boolean) value).booleanValue()) {
              continue;
            }
          } else if (value instanceof Integer) {
            if (((Integer) value).intValue() == 0) {
              continue;
            }
          } else if (value instanceof Float) {
            // Raw bits are compared, so only positive zero is skipped; -0.0 has its sign bit set
            // and is printed.
            if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
              continue;
            }
          } else if (value instanceof Double) {
            if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0) {
              continue;
            }
          } else if (value instanceof String) {
            if (value.equals("")) {
              continue;
            }
          } else if (value instanceof zzpm) {
            if (value.equals(zzpm.zzb)) {
              continue;
            }
          } else if (value instanceof zzrq) {
            if (value == ((zzrq) value).zzl()) {
              continue;
            }
          } else if (value instanceof Enum && ((Enum<?>) value).ordinal() == 0) {
            continue;
          }
        } else {
          // When a has-method exists, its Boolean result alone decides whether the field prints,
          // even if the value is a default.
          if (!(Boolean) zzqm.h(message, hasMethod)) {
            continue;
          }
        }
        a(output, indent, getMethodRoot, value);
      }
    }

    if (message instanceof zzqk) {
      Iterator iter =
          ((zzqk) message).zzb.d();
      if (iter.hasNext()) {
        util.Casts.cast(((Map.Entry) iter.next()).getKey());
        throw null;
      }
    }
    zzqm messageObj = (zzqm) message;
  }

  /**
   * Appends one key and value; a List or a Map is expanded so that every element or entry prints
   * under the same key on its own line.
   */
  public static void a(StringBuilder output, int indent, String key, Object object) {
    if (object instanceof List) {
      List<?> list = (List<?>) object;

      for (Object entry : list) {
        a(output, indent, key, entry);
      }
    } else if (object instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) object;

      for (Map.Entry<?, ?> entry : map.entrySet()) {
        a(output, indent, key, entry);
      }
    } else {
      output.append('\n');
      b(output, indent);

      // FooBar becomes foo_bar; every uppercase letter gets an underscore, so URLValue becomes
      // u_r_l_value.
      if (!key.isEmpty()) {
        // Converts the camel-case name to snake case.
        StringBuilder snakeKey = new StringBuilder();
        snakeKey.append(Character.toLowerCase(key.charAt(0)));
        for (int i = 1; i < key.length(); ++i) {
          char ch = key.charAt(i);
          if (Character.isUpperCase(ch)) {
            snakeKey.append("_");
          }
          snakeKey.append(Character.toLowerCase(ch));
        }
        key = snakeKey.toString();
      }
      output.append(key);

      if (object instanceof String) {
        output.append(": \"");
        zzpm emptyBytes = zzpm.zzb;
        // A string is encoded with the zzqs.a charset and wrapped as f0_2, then passed through
        // l1_2.H, the same routine used for zzpm values.
        output.append(l1_2.H(new f0_2(((String) object).getBytes(zzqs.a))));
        output.append('"');
      } else if (object instanceof zzpm) {
        output.append(": \"")
            .append(l1_2.H((zzpm) object))
            .append('"');
      } else if (object instanceof zzqm) {
        output.append(" {");
        c((zzqm) object, output, indent + 2);
        output.append("\n");
        b(output, indent);
        output.append("}");
      } else if (object instanceof Map.Entry) {
        output.append(" {");
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        a(output, indent + 2, "key", entry.getKey());
        a(output, indent + 2, "value", entry.getValue());
        output.append("\n");
        b(output, indent);
        output.append("}");
      } else {
        output.append(": ").append(object);
      }
    }
  }

  /**
   * Appends indent spaces in chunks of at most 80, so 100 copies 80 and then 20; zero or a
   * negative indent appends nothing.
   */
  public static void b(StringBuilder output, int indent) {
    while (indent > 0) {
      int blockSize = (indent <= a.length) ? indent : a.length;
      output.append(a, 0, blockSize);
      indent -= blockSize;
    }
  }

}
