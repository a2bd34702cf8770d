package sam.cliente.swing.kernel.componentes.tela;

import sam.cliente.swing.kernel.componentes.menu.GerenciadorMenuMultitec;

/**
 * Esta interface tem a definição de uma tela padrão Multitec
 * 
 */
public interface TelaPadraoMultitec {

	/**
	 * Retorna o menu relacionado com a tela
	 * @return
	 */
	public GerenciadorMenuMultitec getMenu();
	
	/**
	 * Método que retorna a classe tarefa
	 * @return
	 */
	public Class getClassTarefa();
	
	/**
	 * A tela existe campo com F11 ou não
	 * @param existeCampoComF11
	 */
	public void setExisteCampoComF11(boolean existeCampoComF11);
	
	/** Passiva de consulta **/
	public static final int CONSULTANDO = 0;
	/** Inclusão de um novo registro **/
	public static final int INCLUINDO = 1;
	/** Em alteração de um registro **/
	public static final int ALTERANDO = 2;
	/** Em alteração na busca **/
	public static final int ALTERANDO_NA_BUSCA = 3;
	/** Em busca **/
	public static final int BUSCANDO = 4;
	/** Em navegação **/
	public static final int NAVEGANDO_NA_BUSCA = 5;
	/** Em configuração **/
	public static final int CONFIGURANDO = 6;
	/** Em cópia **/
	public static final int COPIANDO = 7;
}
