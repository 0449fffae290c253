// Stands in for a Glide interface R8 merged into TaggedAdapter; none of its methods remain.
package com.bumptech.glide;

public interface b_2 {
}
