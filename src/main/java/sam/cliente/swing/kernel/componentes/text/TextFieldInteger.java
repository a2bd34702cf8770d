/*
 * Keeps a right-aligned text field holding a whole number meant to lie in [minValue, maxValue]. A
 * LongDocument filters what is typed, and a LongVerifier runs when focus leaves: it parses the
 * text, clamps it to the range and writes it back. setText turns null into empty, and when
 * exibeDefault is on it turns empty into "0". Each setter of min, max or exibeDefault then clears
 * the text, so the field shows nothing or "0" under the new rule. getValor returns a Long or an
 * Integer according to workLong, and null when the text does not parse.
 */
package sam.cliente.swing.kernel.componentes.text;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

import sam.cliente.swing.kernel.componentes.documents.LongDocument;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.kernel.exceptions.MultitecRuntimeException;

/**
 * TextField que aceita apenas números (e separadores). Se o valor digitado
 * extrapolar a faixa [min, max] estabelecidos na construção do Field, o valor
 * é "montado" com o valor extrapolado. Ex: o usuário digita 100000000000(ou algo
 * parecido)000000000, ao retirar o foco o campo abandona o valor, e coloca o
 * maior valor possível, nesse caso 9999999999(pode variar, é mais para passar a idéia).
 */
public class TextFieldInteger extends TextFieldDefault implements TextFieldMultitec {

    /**
     * Bounds used by LongVerifier for clamping; the setters also copy them into the document.
     */
    private long maxValue;
    private long minValue;
	private LongDocument documento;
    private boolean exibeDefault;
	/**
	 * Only chooses whether getValor returns Long or Integer; it has no effect on the range.
	 */
	private boolean workLong;

	/**
     * Cria um TextField para valores inteiros entre 0 e 9999999, exibindo
     * "0" nos campos em branco.
     */
    public TextFieldInteger() {
		this(false);
	}

    public TextFieldInteger(boolean workLong) {
		this(workLong, true);
	}

    public TextFieldInteger(boolean workLong, boolean exibeDefault) {
        this(workLong, exibeDefault, true);
    }

    public TextFieldInteger(boolean workLong, boolean exibeDefault, boolean autoSelect) {
		// Default range is 0 to 9999999, with the text shown as a whole number.
		this(workLong, exibeDefault, autoSelect, 0, 9999999);
	}

	public TextFieldInteger(boolean workLong, boolean exibeDefault, boolean autoSelect, long minValue, long maxValue) {
        super(autoSelect);
        // The document receives its own copy of the bounds and a reference back to this field.
        documento = new LongDocument(minValue, maxValue, this);
		this.setDocument(documento);
		setInputVerifier(new LongVerifier());

		this.minValue = minValue;
		this.maxValue = maxValue;
        // exibeDefault must be assigned before the setText below, because setText reads it to
        // decide between "" and "0".
        this.exibeDefault = exibeDefault;
		this.workLong = workLong;
        setHorizontalAlignment(JTextField.RIGHT);
        setText("");
    }

    public TextFieldDefault getClone() {
        return new TextFieldInteger(isWorkLong(), isExibeDefault(), isAutoSelect(), getMinValue(), getMaxValue());
    }

    /**
     * Any null becomes "", and with exibeDefault on an empty string becomes "0", so the field
     * never shows blank in that mode.
     */
    public void setText(String text) {
        text = (text == null ? "" : text);
        if (isExibeDefault()) {
            getDocumento().setCompleteText(true);
            text = (text.length() == 0 ? "0" : text);
        }
		super.setText(text);
    }
    
	/**
	 * @return Returns the maxValue.
	 */
    public long getMaxValue() {
        return maxValue;
    }
	/**
	 * @param maxValue
	 *            The maxValue to set.
	 */
    public void setMaxValue(long maxValue) {
        // Rejects a max below the current min; equal bounds are allowed. With min 10,
        // setMaxValue(5) throws, and setMaxValue(10) allows only 10.
        if (maxValue < minValue) {
            throw new MultitecRuntimeException("Valor máximo menor que valor minimo, para o TextFieldLong");
        }
        this.maxValue = maxValue;
        documento.setMaxValue(maxValue);
        // Discards the current value instead of re-clamping it to the new bound.
        setText("");
    }

	/**
	 * @return Returns the minValue.
	 */
    public long getMinValue() {
        return minValue;
    }
	/**
	 * @param minValue
	 *            The minValue to set.
	 */
    public void setMinValue(long minValue) {
        // Checks the new min against the current max before storing it.
        if (maxValue < minValue) {
            throw new MultitecRuntimeException("Valor máximo menor que valor minimo, para o TextFieldLong");
        }
        this.minValue = minValue;
        documento.setMinValue(minValue);
        setText("");
    }
    
    public boolean isExibeDefault() {
        return exibeDefault;
    }
    public void setExibeDefault(boolean exibeDefault) {
        this.exibeDefault = exibeDefault;
        setText("");
    }
    public LongDocument getDocumento() {
        return documento;
    }

	public Object getValor() {
		if (workLong) {
			return getValorLong();
		} else {
			return getValorInteger();
		}
    }

	public Long getValorLong() {
        try {
			// Any text Long.parseLong rejects, including "", gives null instead of an exception.
			return Long.parseLong(getText());
        } catch (Exception e) {
            return null;
        }
    }

	public Integer getValorInteger() {
		try {
			// Text above Integer.MAX_VALUE (2147483647) gives null here even if it lies inside a
			// wider long range.
			return Integer.parseInt(getText());
		} catch (Exception e) {
			return null;
		}
	}

    /**
     * Matches what setText("") displays: 0 of the workLong type when the default is shown,
     * otherwise null.
     */
    public Object getValorDefault() {
        if (exibeDefault) {
			if (workLong) {
				return 0L;
			} else {
				return 0;
			}
        } else {
            return null;
        }
    }
   
	public boolean isWorkLong() {
		return workLong;
	}

	public void setWorkLong(boolean workLong) {
		// Does not touch the text; only the type returned by getValor changes.
		this.workLong = workLong;
	}

	/**
     * <p>
     * Recebe um Long, String ou Number(BigDecimal por exemplo) e coloca
     * no field, aceita null para esvaziar o campo
     */
    public void setValor(Object value) {
		// A Number is truncated by longValue, so 12.9 is shown as "12". A String must parse as a
		// plain long, or the call throws.
		if (value == null) {
			setText("");
		} else if (value instanceof String) {
			try {
				// The primitive long boxes to Long, so the private Long overload is chosen, not a
				// recursive call to this method.
				setValor(Long.parseLong((String) value));
			} catch (Exception e) {
				throw new MultitecRuntimeException("Impossível setar um valor de tipo " + value.getClass() + " para um TextFieldInteger");
			}
		} else if (value instanceof Number) {
			setValor(((Number) value).longValue());
		} else {
			throw new MultitecRuntimeException("Impossível setar um valor de tipo " + value.getClass() + " para um TextFieldInteger");
		}
    }

    private void setValor(Long value) {
        try {
			// This method does no range check; the clamping in LongVerifier runs only when focus
			// leaves.
			setText(value.toString());
        } catch (Exception e) {
			setText("");
        }
    }
    
	/**
	 * In configurable mode the "0" default is switched off, so only positive values are kept. A
	 * field showing "0" or a negative number becomes empty before the popup menu is attached.
	 * Otherwise the field is just disabled.
	 */
	public void modoConfiguracaoUsuario(boolean permitidoA, boolean permitidoB, boolean configuravel) {
		if (configuravel) {
			exibeDefault = false;
			if (getValorInteger() != null && getValorInteger() > 0) {
				setText("" + getValorInteger());
			} else {
				setText("");
			}
			addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(permitidoA, permitidoB, "Excluir valor default"));
		} else {
			setEnabled(false);
		}		
	}

    /**
     * An inner class that reads this field's maxValue, minValue, documento and exibeDefault, while
     * writing through the component it receives.
     */
    class LongVerifier extends InputVerifier {

        public boolean verify(JComponent input) {
            try {
                TextFieldInteger tfl = (TextFieldInteger) input;
				String textoAtual = tfl.getText();
				// Empty text passes as-is when no default is shown. Otherwise it is treated as "0"
				// and clamped, so with min 5 an empty field becomes "5".
				if (textoAtual.length() == 0) {
					if (!isExibeDefault()) {
						return true;
					} else {
						textoAtual = "0";
					}
				}
				// Parses with the document's own format rather than Long.parseLong. longValue
				// drops any fraction the parse yields.
				Number n = documento.getFormat().parse(textoAtual);
                long num = n.longValue();
                // Out-of-range input is replaced by the nearest bound. With max 9999999, typing
                // 100000000 leaves 9999999.
                if (num > maxValue) {
                    num = maxValue;
                }
                if (num < minValue) {
                    num = minValue;
                }
                tfl.setValor(Long.valueOf(num));
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
    }

	public String getTipoRetorno() {
		return "Integer";
	}

}
