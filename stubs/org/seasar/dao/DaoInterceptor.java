// スタブ: DAOフレームワークの代わり。DAOインターフェースのメソッドごとに <インターフェース>_<メソッド>.sql を実行する。
package org.seasar.dao;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

/**
 * DAOインターフェースのProxyが呼ぶInvocationHandler。<br>
 * SQL中の、コメントで囲んだ名前とその後のダミー値は ? となり、<メソッド>_ARGS の引数名か、ただ1つのBean引数のプロパティから値を渡す。<br>
 * SELECTの結果は列名 = プロパティ名(大文字小文字は問わない)でBEANに詰め、戻り値の型(List、配列、Bean、int)で返す。<br>
 * それ以外のSQLは更新件数を返す。<br>
 */
public class DaoInterceptor implements InvocationHandler {

    private static final Pattern PARAMETER = Pattern.compile("/\\*(\\w+)\\*/('[^']*'|[\\w.-]+)");

    private DataSource dataSource;

    // コンテナごとに1つの接続(S2TestCaseがロールバックする)。
    private Connection connection;

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public Connection getConnection() throws SQLException {
        if (connection == null) {
            connection = dataSource.getConnection();
        }
        return connection;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class dao = method.getDeclaringClass();
        // A method with no matching <Dao>_<method>.sql file fails here with a NullPointerException
        // in this stub, whereas S2Dao generates the SQL itself for such methods, such as inserts,
        // updates, deletes and simple selects.
        String sql = new String(dao.getClassLoader().getResourceAsStream(
                dao.getName().replace('.', '/') + "_" + method.getName() + ".sql").readAllBytes(), "UTF-8");
        List names = new ArrayList();
        try {
            names = Arrays.asList(((String) dao.getField(method.getName() + "_ARGS").get(null)).toUpperCase().split(","));
        } catch (NoSuchFieldException e) {
            // 引数名がなければBean引数のプロパティから取る。
        }
        List values = new ArrayList();
        StringBuilder bound = new StringBuilder();
        Matcher m = PARAMETER.matcher(sql);
        while (m.find()) {
            int index = names.indexOf(m.group(1).toUpperCase());
            values.add(index >= 0 ? args[index] : property(args[0].getClass(), m.group(1)).getReadMethod().invoke(args[0]));
            m.appendReplacement(bound, "?");
        }
        m.appendTail(bound);
        PreparedStatement ps = getConnection().prepareStatement(bound.toString());
        try {
            for (int i = 0; i < values.size(); i++) {
                ps.setObject(i + 1, values.get(i));
            }
            if (!ps.execute()) {
                return Integer.valueOf(ps.getUpdateCount());
            }
            ResultSet rs = ps.getResultSet();
            Class type = method.getReturnType();
            if (type == int.class) {
                rs.next();
                return Integer.valueOf(rs.getInt(1));
            }
            Class bean = (Class) dao.getField("BEAN").get(null);
            List rows = new ArrayList();
            while (rs.next()) {
                Object row = bean.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    property(bean, rs.getMetaData().getColumnLabel(i)).getWriteMethod().invoke(row, rs.getObject(i));
                }
                rows.add(row);
            }
            if (type.isArray()) {
                return rows.toArray((Object[]) Array.newInstance(bean, rows.size()));
            }
            if (type == List.class) {
                return rows;
            }
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            ps.close();
        }
    }

    // 名前(大文字小文字は問わない)でプロパティを探す。
    private PropertyDescriptor property(Class bean, String name) throws Exception {
        PropertyDescriptor[] pds = Introspector.getBeanInfo(bean).getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            if (pds[i].getName().equalsIgnoreCase(name)) {
                return pds[i];
            }
        }
        throw new IllegalArgumentException(bean.getName() + "." + name);
    }
}
