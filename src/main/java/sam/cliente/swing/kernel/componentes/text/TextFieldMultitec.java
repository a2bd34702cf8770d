/*
 * Contract for the application's editable text fields: automatic selection, reading and writing
 * the value as an Object or as text, and a default value. It also holds shared constants for date
 * layouts, numeric bounds and input pattern characters.
 */
package sam.cliente.swing.kernel.componentes.text;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.EditableComponent;
import sam.types.Decimal;

public interface TextFieldMultitec extends EditableComponent, ComponenteMultitec {
    public static final int DD_MM_YYYY = 0, DD_MM_YY = 1, MM_YYYY = 2, MM_YY = 3;
    public final static Decimal DECIMAL_VALOR_MAX = new Decimal(999999999999.99), DECIMAL_VALOR_MIN = new Decimal(-999999999999.99);
    /**
     * Pattern characters a field can be restricted to; TextFieldString uses KEY_ANYTHING when no
     * pattern is given.
     */
    public final static char KEY_ANYTHING = '*', KEY_UPPER_CASE = 'U', KEY_LOWER_CASE = 'L', KEY_NUMBER = '#', KEY_ALPHA_NUMERIC = 'A';
    
    public boolean isAutoSelect();
    public void setAutoSelect(boolean autoSelect);
    public Object getValor();
    public void setValor(Object valor);
    public String getText();
    public void setText(String text);
    public Object getValorDefault();
    
}
