package sam.cliente.swing.kernel.componentes.documents;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import sam.types.Decimal;

/**
 * Numeric document that reformats the whole text after each insert and rejects values above
 * maxValue by restoring the previous text.
 */
public class DecimalDocument extends PlainDocument {
	private Decimal 	minValue;
	private Decimal 	maxValue;
	private int 		maxCasaDecimal;
	private boolean completeText;
	private JTextComponent component;
	private String separadorDecimal;
	private DecimalFormat decimalFormat;
	
	/**
	 * Construtor Padrão
	 */
	public DecimalDocument(JTextField component, Decimal minValue, Decimal maxValue,	int maxCasaDecimal, Locale locale) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		
		this.maxCasaDecimal = maxCasaDecimal;
		// pt-BR uses ','; every other locale uses the decimal separator of its
		// DecimalFormatSymbols.
		if (locale.equals(new Locale("pt", "BR")))
			this.separadorDecimal = ",";
		else
			this.separadorDecimal = String.valueOf(new DecimalFormatSymbols(locale).getDecimalSeparator());
		decimalFormat = new DecimalFormat();
		decimalFormat.setDecimalFormatSymbols(new	DecimalFormatSymbols(locale));
		decimalFormat.setMaximumFractionDigits(maxCasaDecimal);
		
		this.component = component;
	}
	
	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		try {
			// Se não houver string o método termina
			if (str == null) {
				return;
			}
			
			// Se a string conter alguma letra, sai do método
			if(contemLetra(str)) {
				return;
			}
			String input = super.getText(0, super.getLength());
			// Verifica se na string atual possui um separador decimal e se a
			// string que será inserida também possui
			if (input.indexOf(separadorDecimal) != -1) {
				if (str.indexOf(separadorDecimal) != -1) {
					return;
				}
				
				// Verifica se o índice do separador decimal do texto já existente
				// somado com a quantidade de casas decimais máximas é menor do
				// que a posição onde será inserida a nova string
				if ((offset > (input.indexOf(separadorDecimal) + maxCasaDecimal))) {
					return;
				}
			}
			
			// Insere a string no documento
			super.insertString(offset, str, attr);
			
			// Partial entries "-" and "-0," are kept as typed, because parsing and reformatting
			// would drop the sign or the separator.
			if (super.getText(0, super.getLength()).equals("-") || super.getText(0, super.getLength()).equals("-0" + separadorDecimal)) {
				return;
			}
			
			if (super.getText(0, super.getLength()).equals(separadorDecimal)) {
				inserirTexto("0" + separadorDecimal, attr);
				return;
			}
			
			if(super.getText(0, super.getLength()).equals("-" + separadorDecimal)) {
				inserirTexto("-0" + separadorDecimal, attr);
				return;
			}
			
			// A separator just typed at the end is left alone, because formatting "12," would give
			// "12" and the user could never start the decimals.
			if(input.indexOf(separadorDecimal) == -1 
			&& super.getText(0, super.getLength()).endsWith(separadorDecimal) 
			&& super.getText(0, super.getLength()).indexOf(separadorDecimal) == super.getText(0, super.getLength()).length() - 1) {
				return;
			}
			
			// posição atual do cursor
			int posCursor = component.getCaretPosition();
			
			try {
				// Caso o texto seja completo, deve realizar o preenchimento completo com zeros.
				if(isCompleteText()) {
					decimalFormat.setMinimumIntegerDigits(1);
					decimalFormat.setMinimumFractionDigits(maxCasaDecimal);
					
				} else {
					if(input.indexOf(separadorDecimal) > 0) {
						// Pega a quantidade de casas decimais digitadas
						int qtdCasaDecimal = super.getText(0, super.getLength()).length() - (super.getText(0, super.getLength()).indexOf(separadorDecimal) + 1);
						decimalFormat.setMinimumFractionDigits((qtdCasaDecimal > maxCasaDecimal ? maxCasaDecimal : qtdCasaDecimal));
						
					} else {
						decimalFormat.setMinimumFractionDigits(0);
					}
				}
				
				double valor = decimalFormat.parse(super.getText(0, super.getLength())).doubleValue();
				 
				// Above maxValue the text goes back to what it was before this insert; minValue is
				// not checked here.
				if(maxValue.compareTo(valor) < 0) {
					inserirTexto(input, attr);
				 } else {
					 inserirTexto(decimalFormat.format(valor), attr);
				 }
				 
			} catch (ParseException ex) {
				inserirTexto(input, attr);
			}

			// The reformatting may add or remove characters, so the caret is moved by the length
			// difference to stay after the typed input.
			if (super.getLength() != input.length()) {
				int dif = super.getLength() - input.length() - 1;
				component.setCaretPosition((posCursor + dif > super.getLength() - 1 ? super.getLength(): posCursor + dif));
			} else if (posCursor <= input.length()) {
				component.setCaretPosition((posCursor > super.getLength() ? super.getLength() - 1: posCursor - 1));
			}
		} finally {
			// completeText applies to one insert only; it is cleared in finally even on early
			// return, and an empty field becomes zero with all decimals.
			if(isCompleteText()) {
				if(super.getLength() == 0) {
					decimalFormat.setMinimumFractionDigits(maxCasaDecimal);
					this.inserirTexto(decimalFormat.format(new Double(0.0)), attr);
				}
				decimalFormat.setMinimumFractionDigits(0);
				setCompleteText(false);
			}			
		}
	}
	
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// Remove a string do documento a partir da posição inicial especificada até a final
		// menos um
		// Ex: texto = 123456, offs = 2 e len = 3, o valor de "texto" ir ficar 126
		super.remove(offs, len);
		// Verifica se o texto não está vazio
		if (super.getLength() > 0)	{
			try {
				// Cuts trailing characters until the value fits maxValue again, since a deletion
				// can move the separator, e.g. "12,5" to "125".
				while (maxValue.compareTo(decimalFormat.parse(super.getText(0, super.getLength())).doubleValue()) < 0) {
					super.remove(super.getLength() - 1, 1);
				}
				
				String texto = super.getText(0, super.getLength());
				super.remove(0, super.getLength());
				// Goes back through insertString so the remaining text is formatted the same way
				// as typed input.
				insertString(0, texto, null);
				
			} catch (ParseException e) {
				// texto não numérico: mantém como está
				return;
			}
		}
	}

	/**
	 * Verifica se um string contem alguma letra
	 */
	private boolean contemLetra(String input) {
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
					// A minus sign counts as invalid when minValue is not negative.
					if (minValue.compareTo(0.0) >= 0) {
						return true;
					}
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
	 */
	private void inserirTexto(String texto, AttributeSet attr) throws BadLocationException {
		super.remove(0, super.getLength());
		super.insertString(0, texto, attr);
	}
	
	public boolean isCompleteText() {
		return completeText;
	}

	public void setCompleteText(boolean completeText) {
		this.completeText = completeText;
	}
	
	public Decimal getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Decimal maxValue) {
		this.maxValue = maxValue;
	}

	public Decimal getMinValue() {
		return minValue;
	}

	public void setMinValue(Decimal minValue) {
		this.minValue = minValue;
	}

	public NumberFormat getFormat() {
		return this.decimalFormat;
	}

	public void setMaxCasaDecimal(int maxCasaDecimal) {
		this.maxCasaDecimal = maxCasaDecimal;
	}
}
