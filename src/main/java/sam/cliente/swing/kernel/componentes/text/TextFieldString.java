/*
 * Single-line text field whose input limits (maximum length, pattern character and permitted
 * characters) are kept both in its own fields and in a StringDocument installed as the field's
 * document. Each setter updates both copies, so getClone can rebuild an equal field from the
 * getters alone. Its value is the trimmed text, or null when only blanks remain.
 */
package sam.cliente.swing.kernel.componentes.text;

import sam.cliente.swing.kernel.componentes.documents.StringDocument;

public class TextFieldString extends TextFieldDefault {
    private StringDocument document;
    private int maxLength;
    private char pattern;
    private String caracteresPermitidos;

    public TextFieldString () {
        this (0,true);
    }

    public TextFieldString (int maxLength, boolean autoSelect) {
        this (maxLength,autoSelect,KEY_ANYTHING,"");
    }

    public TextFieldString(int maxLength, boolean autoSelect, char pattern, String caracteresPermitidos) {
        super(autoSelect);
        this.pattern = pattern;
        // The document must exist before setCaracteresPermitidos runs below, because that setter
        // forwards to it.
        this.document = new StringDocument(maxLength,pattern);
        this.setDocument(document);
        this.maxLength = maxLength;
        setCaracteresPermitidos(caracteresPermitidos);
    }

    public TextFieldDefault getClone() {
        return new TextFieldString(getMaxLength(), isAutoSelect(), getPattern(), getCaracteresPermitidos());
    }

    public int getMaxLength () {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        document.setMaxLength(maxLength);
    }

    public char getPattern() {
        return this.pattern;
    }

    public void setPattern(char pattern) {
        this.pattern = pattern;
        document.setPattern(pattern);
    }

    public String getCaracteresPermitidos() {
        return this.caracteresPermitidos;
    }

    public void setCaracteresPermitidos(String caracteresPermitidos) {
        // Null is stored as an empty string, so the getter and the document never see null.
        if (caracteresPermitidos==null)
            caracteresPermitidos = "";
        this.caracteresPermitidos = caracteresPermitidos;
        document.setCaracterPermitidos(caracteresPermitidos);
    }

    public Object getValor() {
        return getValorString();
    }

    public String getValorString() {
        // For example, "  ab " yields "ab" and "   " yields null.
        return getText().trim().length()>0?getText().trim():null;
    }

    /**
     * Null matches what getValor returns for a blank field.
     */
    public Object getValorDefault() {
        return null;
    }

    /**
     * Null clears the text; any other object is shown through toString, so Integer 42 becomes
     * "42".
     */
    public void setValor(Object valor) {
        if (valor==null)
            setValor("");
        else
            setValor(valor.toString());
    }

    private void setValor(String texto) {
        setText(texto);
    }

    public String getTipoRetorno() {
        return "String";
    }

}
