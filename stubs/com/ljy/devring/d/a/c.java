// Stand-in for DevRing (com.ljy.devring, obfuscated): d.a.c, the table-manager type that a database module
// registers per entity class (d.a.b.a(map)) and that a_2.a(Class) hands back; a() is its greenDAO DAO.
package com.ljy.devring.d.a;

import org.greenrobot.greendao.AbstractDao;

public interface c<T, K> {

    AbstractDao<T, K> a();
}
