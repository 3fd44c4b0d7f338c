package app.typeref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TypeHolderTest {

    /** Types are compared, hashed and named as Gson does, whichever Type object describes them. */
    @Test
    public void holdsAGenericTypeTheWayGsonDoes() {
        Type listOfStrings = new TypeToken<List<String>>() { }.getType();
        Type sameType = TypeToken.getParameterized(List.class, String.class).getType();

        TypeHolder<List<String>> holder = new TypeHolder<>(listOfStrings);
        TypeHolder<List<String>> other = new TypeHolder<>(sameType);

        assertEquals(List.class, holder.rawType);
        assertEquals(other, holder);
        assertEquals(other.hashCode(), holder.hashCode());
        assertEquals("java.util.List<java.lang.String>", holder.toString());
        assertNotEquals(new TypeHolder<>(new TypeToken<Map<String, String>>() { }.getType()), holder);
    }
}
