package sam.cliente.business.kernel;

/**
 * Customização a ser inicializada durante a inicialização do sistema.
 */
public interface InicializaCustomizacao {
	
	/**
	 * Método para inicializar a customização durante a inicialização 
	 * do sistema.
	 */
	public void inicializaCustomizacoes();
	
}
