// Stand-in for Realm's RealmList: a plain list, of stored objects once its owner is stored.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
}
