// スタブ: DIコンテナを使うテストケースの基底クラスの代わり。
package org.seasar.extension.unit;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;

import junit.framework.TestCase;

import org.seasar.dao.DaoInterceptor;
import org.seasar.framework.container.S2Container;

/**
 * setUp で include した .dicon のコンテナから、型の合うテストのフィールドを埋める。<br>
 * 名前が Tx で終わるテストメソッドはトランザクション内で実行し、ロールバックする。<br>
 */
public abstract class S2TestCase extends TestCase {

    private S2Container container;

    public S2TestCase(String name) {
        super(name);
    }

    protected void include(String path) throws Exception {
        container = new S2Container(path);
    }

    public void runBare() throws Throwable {
        setUp();
        try {
            Field[] fields = getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                // This stub binds fields by type only, skipping types with zero or several
                // components, whereas S2TestCase first tries a component named after the field.
                Object component = container.getComponent(fields[i].getType());
                if (component != null && !Modifier.isStatic(fields[i].getModifiers())) {
                    fields[i].setAccessible(true);
                    fields[i].set(this, component);
                }
            }
            if (!getName().endsWith("Tx")) {
                runTest();
                return;
            }
            Connection connection = ((DaoInterceptor) container.getComponent(DaoInterceptor.class)).getConnection();
            connection.setAutoCommit(false);
            try {
                runTest();
            } finally {
                connection.rollback();
                connection.setAutoCommit(true);
            }
        } finally {
            tearDown();
        }
    }
}
