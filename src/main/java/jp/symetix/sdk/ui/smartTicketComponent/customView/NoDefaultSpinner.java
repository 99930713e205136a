/*
 * A spinner that starts with no item selected and shows its prompt in the closed view until the
 * user picks one. setAdapter wraps the supplied adapter in a dynamic proxy and then uses
 * reflection on AdapterView to set both the selected and next-selected positions to -1. The
 * proxy's handler catches getView calls with a negative position and returns a text view holding
 * the prompt; every other call goes through to the wrapped adapter.
 */
package jp.symetix.sdk.ui.smartTicketComponent.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class NoDefaultSpinner extends AppCompatSpinner {

    public NoDefaultSpinner(Context context) {
        super(context);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressWarnings("all")
    public void setAdapter(SpinnerAdapter orig) {
        // The reset below has to follow this call, or the selection set while the adapter is
        // attached would override it.
        super.setAdapter(newProxy(orig));

        // Reset the selection to -1 so no item is chosen by default
        try {
            // Looks up hidden AdapterView methods by name, so this depends on those private
            // members being present on the running platform.
            Method m = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            m.setAccessible(true);
            m.invoke(this, -1);

            m = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            m.setAccessible(true);
            m.invoke(this, -1);
        } catch (Exception e) {
            // Any reflection failure, such as a missing method or denied access, makes setAdapter
            // throw an unchecked exception instead of leaving a default selection.
            throw new RuntimeException(e);
        }
    }

    protected SpinnerAdapter newProxy(SpinnerAdapter obj) {
        // The proxy implements only SpinnerAdapter, so it cannot be cast back to the original
        // adapter's concrete class. A null adapter fails here with a NullPointerException from
        // getClass.
        return (SpinnerAdapter) java.lang.reflect.Proxy.newProxyInstance(obj.getClass().getClassLoader(), new Class[]{SpinnerAdapter.class}, new SpinnerAdapterProxy(obj));
    }

    protected class SpinnerAdapterProxy implements InvocationHandler {
        protected SpinnerAdapter obj;
        protected Method getView;

        protected SpinnerAdapterProxy(SpinnerAdapter obj) {
            this.obj = obj;
            try {
                // Looked up once per handler. Method.equals compares declaring class, name and
                // parameter types, so it matches the getView method the proxy passes to invoke.
                this.getView = SpinnerAdapter.class.getMethod("getView", int.class, View.class, ViewGroup.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            try {
                // Example: getView(-1, null, parent) returns the prompt view, while getView(2, v,
                // parent), getCount() and getDropDownView(...) go to the wrapped adapter. Proxied
                // equals, hashCode and toString also reach the wrapped adapter this way.
                return m.equals(getView) &&
                        (Integer)(args[0]) < 0 ?
                        getView((Integer)(args[0]), (View)(args[1]), (ViewGroup)(args[2])) :
                        m.invoke(obj, args);
            } catch (InvocationTargetException e) {
                // Unwraps the adapter's own exception, so callers see what the adapter threw and
                // not the reflection wrapper.
                throw e.getTargetException();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        protected View getView(int position, View convertView, ViewGroup parent) throws IllegalAccessException {
            // Show the prompt text when nothing is selected
            if (position < 0) {
                // Inflates the platform's simple_spinner_item layout without attaching it to
                // parent, and ignores convertView, so each call builds a new view.
                final TextView v = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(android.R.layout.simple_spinner_item, parent, false);
                v.setText(NoDefaultSpinner.this.getPrompt());
                return v;
            }

            return obj.getView(position, convertView, parent);
        }
    }
}
