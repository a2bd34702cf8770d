// Stand-in for the core library's CamposCustomizadosBO: runs the database commands that create or change custom fields.
package sam.business.kernel;

import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ComandoCustomizadoVO;

public class CamposCustomizadosBO extends ProcessoMultitec {

	/**
	 * Runs, in order, the commands worked out by Aa291DAO.verificaComandosAExecutar for the
	 * custom fields of the entity (the commands change the entity's "aux" table, whose name
	 * starts with entidade, the entity's name in lower case).
	 */
	public void executarComandos(List<ComandoCustomizadoVO> comandos, String entidade) throws ThreadCanceladaException {
		if (comandos == null || comandos.isEmpty()) {
			return;
		}
		ConsultaSQL sql = new ConsultaSQL();
		for (ComandoCustomizadoVO comando : comandos) {
			if (getControleThread() != null && getControleThread().isCancelado()) {
				throw new ThreadCanceladaException();
			}
			setMensagem(comando.getDescricao());
			String texto = comando.getComando();
			if (texto == null || texto.trim().length() == 0) {
				continue;
			}
			sql.executar(texto);
		}
	}
}
