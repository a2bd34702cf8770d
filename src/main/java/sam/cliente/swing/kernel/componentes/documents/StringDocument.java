package sam.cliente.swing.kernel.componentes.documents;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Documento de Validação de  Strings.
 */
public class StringDocument extends PlainDocument {
	private int maxLength;
	private char pattern;
	private String  caracterPermitidos;
	
	public StringDocument (int maxLength, char pattern)	{
		super ();
		this.maxLength = maxLength;
		this.pattern = pattern;
		this.caracterPermitidos = "";
		// pattern is assigned twice; the second assignment has no effect.
		this.pattern = pattern;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		// se não houver string sai do método
		if (str == null)
			return;
		// verifica se tem limitação de caracteres e se o caracter está entre eles
		if (caracterPermitidos == null || caracterPermitidos.length() <= 0 || aceitaCaracter(str)) {
			// verifica o pattern
			switch (pattern) {
				case '*': break;
				case 'U': str = str.toUpperCase(); break;
				case 'L': str = str.toLowerCase(); break;
				// Any pattern other than '*', 'U' and 'L' goes through verificaPattern; unknown
				// patterns refuse all input.
				default: if(!verificaPattern(str)) return;
			}
			// verifica se existe um tamanho determinado para o campo
			if (maxLength <= 0)	{
				super.insertString (offset, str, attr);
				return;
			}
			// se a string atual mais a nova string não extrapola o tamanho
			// fixado então deve inserir a string no documento, caso pertenca
			// o pattern informado
			if ( (super.getLength() + str.length() ) <= maxLength )	{
				super.insertString (offset, str, attr);
				// senão deve-se tentar completar o texto
			} else if (super.getLength() == maxLength)	{
				return;
			} else {
				// Input that is too long is cut to the space left, so a paste fills the field up
				// to maxLength.
				super.insertString (offset, str.substring(0, maxLength- super.getLength()), attr);
			}
		}
	}
	
	private boolean verificaPattern(String str) {
		if (pattern == '#') {
			char [] ch = str.toCharArray();
			for (int i = 0 ; i < ch.length; i++){
				if(!Character.isDigit(ch[i]))
					return false;
			}
			return true;
		} else if (pattern == 'A') {
			char [] ch = str.toCharArray();
			for (int i = 0 ; i < ch.length; i++){
				// 'A' accepts letters, digits and space characters only.
				if(!Character.isLetterOrDigit(ch[i]) && !Character.isSpaceChar(ch[i]))
						return false;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Varre o array de caracteres permitidos e verifica se algum bate com o caracter passado
	 * 
	 * @param Char
	 * @return boolean
	 */
	private boolean aceitaCaracter(String Char) {
		for(int i = 0; i < Char.length(); i++){
			String ch =  String.valueOf(Char.charAt(i));
			if(!caracterPermitidos.toUpperCase().contains(ch.toUpperCase()))
				return false;
			}
		return true;
	}
	
	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public char getPattern() {
		return pattern;
	}

	public void setPattern(char pattern) {
		this.pattern = pattern;
	}
	public String getCaracterPermitidos() {
		return caracterPermitidos;
	}
	public void setCaracterPermitidos(String caracterPermitidos) {
		this.caracterPermitidos = caracterPermitidos;
	}
}
