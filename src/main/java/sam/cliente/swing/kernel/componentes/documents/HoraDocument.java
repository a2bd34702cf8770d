package sam.cliente.swing.kernel.componentes.documents;

import java.text.DecimalFormat;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * @category ScreenSWING
 */
public class HoraDocument extends PlainDocument {
	/**
	 * posSeparador holds the index of ':' in the text, or -1 when there is none; it is recomputed
	 * after every insert.
	 */
	private int posSeparador , maxHoraValor , maxHoraDigitos;
	private boolean exibeDefault;
	
	public HoraDocument(int maxHora) {
		this.setMaxHoraValor(maxHora);
		// Hour digits come from the length of the limit, e.g. 23 gives 2, so a ':' is added by
		// itself after the second hour digit.
		maxHoraDigitos = String.valueOf(maxHora).length();
		posSeparador = -1;
	}
	
	@Override
	public void insertString(int offset, String str, AttributeSet attr)	throws BadLocationException {
		try {
			// Se não houver string o método termina
			if (str == null) {
				return;
			}

			// Verifica se na strinf há alguma letra
			if (contemLetra(str)) {
				return;
			}

			// captura o texto atual
			String input = super.getText(0, super.getLength());
			// se estiver inserindo um caracter separador e não existe um separador
			// registrado ainda então insere
			if (str.equals(".") || str.equals(",") || str.equals(":")) {
				if (posSeparador == -1) {
					if (offset == 0)
						super.insertString(offset, "0:", attr);
					else
						super.insertString(offset, ":", attr);
				} else {
					return;
				}

				// If minutes already follow the new separator and are above 59, the previous text
				// is restored.
				if (validaSeparador(super.getText(0, super.getLength())))
					return;
				else {
					this.inserirTexto(input, attr);
					return;
				}

			} else {
				// se o separador não foi registrado ainda e o conteúdo
				// a ser inserido somado com o que já existe tiver exatamente
				// maxHoraDigitos caracteres então deve colocar um separador
				if (posSeparador == -1 && str.indexOf(":") == -1 && (input.length() + str.length()) == maxHoraDigitos)
					str = str + ":";
			}
			// insere a string
			super.insertString(offset, str, attr);

			if (!validaValores(super.getText(0, super.getLength()))) {
				this.inserirTexto(input, attr);
				return;
			}
		} finally {
			// exibeDefault turns the current text into the full "hh:mm" form once, then resets.
			if (isExibeDefault()) {
				this.inserirTexto(preencheTexto(super.getText(0, super.getLength())), null);
				this.setExibeDefault(false);
			}
			// Run in finally so posSeparador matches the text on every path out, including
			// rejections.
			posSeparador = super.getText(0, super.getLength()).indexOf(":");
		}
	}
	
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// remove a string do documento a partir da posição inicial especificada até a final
		// menos um
		// Ex: texto = 123456, offs = 2 e len = 3, o valor de "texto" ir ficar 126
		super.remove(offs, len);
		// verifica se o texto não está vazio
		if (super.getLength() > 0) {	
			// Drops trailing characters until the text is valid again, e.g. removing ':' from
			// "12:30" gives "1230", which becomes "12".
			while (!validaValores(super.getText(0, super.getLength()))) {
				super.remove(super.getLength() - 1, 1);
			}
		} else {
			posSeparador = -1;
		}
	}
	
	private boolean validaSeparador(String input) throws BadLocationException {
		posSeparador = super.getText(0, super.getLength()).indexOf(":");
		// se houver algum campo depois do separador
		if (posSeparador < (input.length() - 1)) {
			if (Integer.parseInt(input.substring(posSeparador + 1, input.length())) <= 59) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
	
	private boolean validaValores(String input) {
		try {
			posSeparador = super.getText(0, super.getLength()).indexOf(":");
			
			if (posSeparador != -1) {
				int valorHora, valorMin;
				String hora = input.substring(0, posSeparador);
				String minuto = input.substring(posSeparador + 1, input.length());
				
				// condicional para ver se não teve overflow
				if (minuto.length() > 2) {
					return false;
				} else if (hora.length() > maxHoraDigitos) {
					return false;
				}
				if (minuto.length() > 0) {
					// Minutes are refused as soon as their first digit is above 5, so "7" can't
					// begin a minute value.
					if (Integer.parseInt(minuto.substring(0, 1)) > 5) {
						return false;
					}
				}

				valorHora = (hora.length() > 0) ? Integer.parseInt(hora) : 0;
				valorMin = (minuto.length() > 0) ? Integer.parseInt(minuto) : 0;
				
				if (valorHora > maxHoraValor)
					return false;
				else if (valorMin > 59)
					return false;
				return true;
			} else {
				if (input.length() > maxHoraDigitos) {
					return false;
				}
				if (Integer.parseInt(input) > maxHoraValor) {
					return false;
				} else {
					return true;
				}
			}
		} catch (Exception exx) {
			return false;
		}
	}
	
	private boolean contemLetra(String input) {
		char[] ch = input.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			switch (ch[i]) {
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
				case '.':
				case ',':
				case ':':
					break;
				default:
					return true;
			}
		}
		return false;
	}
	
	private void inserirTexto(String texto, AttributeSet attr) throws BadLocationException {
		// limpa todo o texto
		super.remove(0, super.getLength());
		// insere o novo texto digitado
		super.insertString(0, texto, attr);
	}
	
	/**
	 * Completa a hora no formato horas:minutos, limitando os valores
	 * ao máximo permitido.
	 */
	public String preencheTexto(String hora) throws BadLocationException {
		int h = 0, m = 0;
		boolean atualizou = false;
		DecimalFormat f = new DecimalFormat();
		// The hour is padded to the width of the limit, e.g. limit 23 and hour 5 give "05".
		f.setMinimumIntegerDigits(String.valueOf(maxHoraValor).length());

		StringTokenizer tokenizer = new StringTokenizer(hora.startsWith(":") ? "0" + hora : hora, ":");
		String hora_str = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "0";
		String min_str = tokenizer.hasMoreTokens() ? (tokenizer.nextToken() + "00").substring(0, 2) : "0";

		// conversão para inteiro
		h = Integer.parseInt(hora_str);
		m = Integer.parseInt(min_str);

		if (h > maxHoraValor) {
			atualizou = true;
			h = maxHoraValor;
		}
		if (m > 59) {
			atualizou = true;
			m = 59;
		}

		if (atualizou) {
			hora_str = f.format(h);
			min_str = String.valueOf(m);
		}

		hora_str = f.format(Integer.parseInt(hora_str));

		// Minutes are padded on the right, so "3" becomes "30" and "" becomes "00"; "05" stays as
		// it is.
		min_str += "00";
		min_str = min_str.substring(0, 2);

		return hora_str + ":" + min_str;
	}

	public int getMaxHoraValor() {
		return maxHoraValor;
	}

	public void setMaxHoraValor(int maxHora) {
		this.maxHoraValor = maxHora;
		maxHoraDigitos = String.valueOf(maxHora).length();
	}

	public boolean isExibeDefault() {
		return exibeDefault;
	}

	public void setExibeDefault(boolean exibeDefault) {
		this.exibeDefault = exibeDefault;
	}
}
