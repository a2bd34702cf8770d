package sam.cliente.swing.kernel.componentes.documents;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * @category Document
 */
public class DateDocument extends PlainDocument {
	/**
	 * Counters mirror the document content; remove() rebuilds them from the text, since insertions
	 * can't tell what was deleted.
	 */
	private int qtdDigitos = 0; // o nº não pode ser > maxDigitos
	private int qtdBarras = 0; // o nº não pode ser > maxBarras
	private int  maxDigitos;
	private int  maxBarras;

	public DateDocument(int maxDigitos,int maxBarras) {
		this.maxBarras = maxBarras;
		this.maxDigitos = maxDigitos;
	}

	@Override
	public void insertString(int offset, String str, AttributeSet attr)throws BadLocationException {
		// Se não houver string o método termina
		if (str == null)
			return;
		inserirString(offset, str, attr);
	}
	
	private void inserirString(int offset, String str, AttributeSet attr) throws BadLocationException {
		char[] ch = str.toCharArray();
		int offsetAux = offset;
		int tamanhoInicial = super.getLength();
		for (int i = 0; i < ch.length; i++, offsetAux = offset + super.getLength() - tamanhoInicial) {
			// Each character is handled on its own, so a pasted string goes through the same slash
			// and digit limits as typing; characters other than digits and '/' are dropped
			// silently.
			switch (ch[i]) {
				// se for inserido uma barra é incrementado o valor de qtdBarras se
				// ainda não for atingido o valor máximo
				case '/':
					qtdBarras++;
					// verifica se houve mais barras inseridas do que o maximo
					// permitido
					if (qtdBarras > maxBarras) {
						qtdBarras--;
						// breack quebra o fluxo do switch que foi criado
						break;
					}
					// condicional para não permitir a inclusão de barras iguais,
					// barra ao lado de barra
					if (offsetAux > 0 && super.getText(0, super.getLength()).charAt(offsetAux - 1) == '/') {
						qtdBarras--;
						break;
					}
					super.insertString(offsetAux, "/", attr);
					break;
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
					qtdDigitos++;
					// não permite a inclusão de digitos a mais do que o número
					// máximo permitido
					if (qtdDigitos > maxDigitos) {
						qtdDigitos--;
						break;
					}
					// caso o digito seja inserido nas caracteres 2 ou 5
					// significa que ali precisa ter uma barra na sequencia '/'
					if (offsetAux == 1 || offsetAux == 4) {
						// insere um digito e logo um '/'
						super.insertString(offsetAux, String.valueOf(ch[i]),attr);
						// Codição para não colocar uma barra a mais na inclusão de
						// str
						// ex: quando inserido no lugar errado e nessa pisição já exista uma barra
						try {
							// condição testa os dois casos em uma só
							// verificando se a posição i + 1 é uma barra '/'
							if (ch[i + 1] != '/') {
								qtdBarras++;
								// verifica se não está incluindo barras a mais do
								// que o número máximo de barras
								if (qtdBarras <= maxBarras) {
									// offsetAux is moved past the auto slash so the following
									// characters go after it.
									offsetAux++;
									super.insertString(offsetAux, "/", attr);
								} else {
									qtdBarras--;
								}
							}
						} catch (ArrayIndexOutOfBoundsException e) {
							qtdBarras++;
							// verifica se não está incluindo barras a mais do
							// que o número máximo de barras
							if (qtdBarras <= maxBarras) {
								offsetAux++;
								super.insertString(offsetAux, "/", attr);
							} else {
								qtdBarras--;
							}
						}
						// break do case'0'
						break;
					}
					super.insertString(offsetAux, String.valueOf(ch[i]), attr);
					break;
			}// end switch
		}// end for
	}// end method
	
	@Override
	public void remove(int offs, int len) throws BadLocationException {
		// remove a string
		super.remove(offs, len);
		// Recount after every removal, because the removed range may hold any mix of digits and
		// slashes.
		atualizaCaracteresDigitados();
	}
	
	// conta os caracteres digitados após uma operação de deletar
	private void atualizaCaracteresDigitados() throws BadLocationException {
		// pega a string do documento
		String str = super.getText(0, super.getLength());
		// zera os contadores
		qtdBarras = 0;
		qtdDigitos = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '/') {
				qtdBarras++;
			} else {
				// Everything that is not '/' counts as a digit, which holds because insertString
				// only ever adds digits and slashes.
				qtdDigitos++;
			}
		}
	}
}
