/*
 * Restricts a Swing text document to whole numbers between minValue and maxValue. Each insertion
 * drops strings with characters other than digits, '.', ',' or an allowed '-', and keeps a lone
 * leading minus as typed. Otherwise it inserts, reparses the whole text with a grouping-free
 * integer format, and either writes back the formatted value or restores the previous text, then
 * moves the component's caret. Setting completeText before one insertion pads that result to the
 * digit count of maxValue; the finally block clears it afterward.
 */
package sam.cliente.swing.kernel.componentes.documents;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * @category Document
 */
public class LongDocument extends PlainDocument {
	private long minValue, maxValue;
	private boolean completeText;
	private JTextComponent component;
	private NumberFormat format;
	
	public LongDocument(long minValue, long maxValue,JTextComponent component) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.component = component;
		format = NumberFormat.getIntegerInstance();
		format.setGroupingUsed(false);
	}
	
	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		try {
			// se não houver string, sai do método
			if (str == null)
				return;
			// se houver alguma letra, sai do método
			if (contemLetra(str))
				return;
			// A lone "-" in an empty field is kept without parsing, because "-" by itself would
			// fail to parse and be rolled back.
			if (str.equals("-") && offset == 0 && super.getLength() == 0 && !this.component.getText().startsWith("-")) {
				super.insertString(offset, str, attr);
				return;
			}

			String input = super.getText(0, super.getLength());

			// insere a string
			super.insertString(offset, str, attr);
			int posCursor = component.getCaretPosition();
			try {
				if(this.isCompleteText())
					format.setMinimumIntegerDigits(String.valueOf(this.maxValue).length());				
				// The whole text is reparsed, so "0042" becomes 42 and is written back as "42".
				// With completeText set and maxValue 999, it is padded to "042".
				long valor = format.parse(super.getText(0, super.getLength())).longValue();

				// Verfica se o valor  esta dentro do range determinado
				if(valor > maxValue || valor < minValue)
					this.inserirTexto(input, attr);
				else
					this.inserirTexto(format.format(valor), attr);
				
				// When reformatting changed the length, the caret keeps its position, clamped to
				// the text end. When the length equals the old text's, the caret steps back one.
				if (super.getLength() != input.length()) {
					component.setCaretPosition((posCursor > super.getLength()? super.getLength(): posCursor));
				} else if (posCursor < input.length()) {
					component.setCaretPosition((posCursor > super.getLength()? super.getLength() - 1: posCursor - 1));
				}
			} catch (ParseException ex) {
				this.inserirTexto(input, attr);
			}
		} finally {			
			// Resetting in finally also runs after early returns, so padding never carries over to
			// the next insertion.
			if(this.isCompleteText()){
				format.setMinimumIntegerDigits(0);
				this.setCompleteText(false);
			}			
		}
	}
	
	/**
	 * Verifica se um string contem alguma letra
	 * 
	 * @param input
	 * @return boolean
	 */
	public boolean contemLetra(String input) {
		char[] ch = input.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			switch (ch[i]) {
				case '.':
				case ',':
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9': break;
				case '-': {
					// A minus is rejected like a letter when minValue rules out negative values.
					if (minValue >= 0)
						return true;
					break;
				}
				default:
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Limpa o texto existende e insere uma novo texto no
	 * lugar
	 * 
	 * @param texto
	 * @param attr
	 * @throws BadLocationException
	 */
	public void inserirTexto(String texto, AttributeSet attr)throws BadLocationException {
		super.remove(0, super.getLength());
		super.insertString(0, texto, attr);
	}

	public long getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(long maxValue) {
		this.maxValue = maxValue;
	}

	public long getMinValue() {
		return minValue;
	}

	public void setMinValue(long minValue) {
		this.minValue = minValue;
	}

	public boolean isCompleteText() {
		return completeText;
	}

	public void setCompleteText(boolean completeText) {
		this.completeText = completeText;
	}
	
	public NumberFormat getFormat() {
		return this.format;		
	}
}
