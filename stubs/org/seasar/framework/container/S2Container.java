// スタブ: DIコンテナの代わり。クラスパス上の .dicon を読んでコンポーネントを組み立てる。
package org.seasar.framework.container;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * .dicon の include、component、property、aspect を扱うDIコンテナ。<br>
 * property で設定されないsetterには、型の合うただ1つのコンポーネントを自動バインディングする。<br>
 */
public class S2Container {

    // 名前付きコンポーネント
    private Map named = new HashMap();
    // すべてのコンポーネント(このコンテナ自身も含む)
    private List components = new ArrayList();

    /**
     * Seasar2 declares S2Container as an interface built through S2ContainerFactory.create; this
     * stub is a class that reads the .dicon in its own constructor.
     */
    public S2Container(String path) throws Exception {
        components.add(this);
        List elements = new ArrayList();
        read(path, elements);
        Object[] objects = new Object[elements.size()];
        // インターフェースは aspect のInvocationHandlerを通すProxyにするので、クラスを先に生成する。
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < objects.length; i++) {
                Element e = (Element) elements.get(i);
                Class c = Class.forName(e.getAttribute("class"));
                if (c.isInterface() != (pass == 1)) {
                    continue;
                }
                objects[i] = c.isInterface()
                        ? Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c},
                                (InvocationHandler) getComponent(e.getElementsByTagName("aspect").item(0).getTextContent().trim()))
                        : c.getDeclaredConstructor().newInstance();
                components.add(objects[i]);
                if (e.hasAttribute("name")) {
                    named.put(e.getAttribute("name"), objects[i]);
                }
            }
        }
        for (int i = 0; i < objects.length; i++) {
            inject((Element) elements.get(i), objects[i]);
        }
    }

    /**
     * 名前(String)またはクラスでコンポーネントを取得する。<br>
     */
    public Object getComponent(Object key) {
        // This stub gives null for an unknown name or class, and also when several components
        // match a class, whereas S2Container throws ComponentNotFoundRuntimeException or
        // TooManyRegistrationRuntimeException.
        if (!(key instanceof Class)) {
            return named.get(key);
        }
        Object found = null;
        for (int i = 0; i < components.size(); i++) {
            if (((Class) key).isInstance(components.get(i))) {
                if (found != null) {
                    return null;
                }
                found = components.get(i);
            }
        }
        return found;
    }

    // include を先に読み、component の要素を集める。
    private void read(String path, List elements) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getClassLoader().getResourceAsStream(path)).getDocumentElement();
        NodeList includes = root.getElementsByTagName("include");
        for (int i = 0; i < includes.getLength(); i++) {
            read(((Element) includes.item(i)).getAttribute("path"), elements);
        }
        NodeList list = root.getElementsByTagName("component");
        for (int i = 0; i < list.getLength(); i++) {
            elements.add(list.item(i));
        }
    }

    // property の値("リテラル" またはコンポーネント名)を設定し、残りのsetterは型で自動バインディングする。
    private void inject(Element e, Object component) throws Exception {
        NodeList properties = e.getElementsByTagName("property");
        PropertyDescriptor[] pds = Introspector.getBeanInfo(component.getClass()).getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            Class type = pds[i].getPropertyType();
            if (pds[i].getWriteMethod() == null) {
                continue;
            }
            Object value = null;
            for (int j = 0; j < properties.getLength(); j++) {
                Element p = (Element) properties.item(j);
                String expression = p.getTextContent().trim();
                if (p.getAttribute("name").equals(pds[i].getName())) {
                    // This stub accepts only a quoted literal or a component name here, whereas
                    // Seasar2 evaluates the text as an OGNL expression.
                    value = expression.startsWith("\"") ? expression.substring(1, expression.length() - 1)
                            : getComponent(expression);
                }
            }
            if (value == null && !type.isPrimitive() && type != String.class) {
                value = getComponent(type);
            }
            if (value != null) {
                pds[i].getWriteMethod().invoke(component, new Object[] {value});
            }
        }
    }
}
