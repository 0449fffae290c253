// Stands in for Firebase's ComponentFactory (builds a component from its container).
package nc;

import androidx.appcompat.widget.o4_2;

public interface c_2 {
    Object getComponents(o4_2 container);
}
