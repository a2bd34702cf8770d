// Stand-in for the core library's DAO of Aa33 (each user's main menu: one row per entry, task by class name).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa33;

public class Aa33DAO extends RootDAO<Aa33> {

	/**
	 * The user's menu, ordered by menu1, menu2, menu3: columns aa33id, aa33menu1/2/3, aa33descr, aa33tarefa,
	 * aa33idrelcustom, and from the catalogue aa25na and aa25tipo (null when the task is not in Aa25, or for a
	 * heading), and aa28id of the custom listing the entry points at (null when there is none).
	 */
	public ListResultSet findTarefasByUser(long idUsuario) {
		return consulta("SELECT aa33id, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa, aa33idrelcustom, aa25na, aa25tipo, aa28id "
				+ "FROM Aa33 LEFT JOIN Aa25 ON aa25nome = aa33tarefa LEFT JOIN Aa28 ON aa28id = aa33idrelcustom "
				+ "WHERE Aa33.aa30 = :usuario "
				+ "ORDER BY aa33menu1, coalesce(aa33menu2, 0), coalesce(aa33menu3, 0), aa33id", "usuario", idUsuario);
	}

	/** Ids (Aa25) of the tasks already in the user's menu. */
	public List<Long> findIdTarefaByUsuario(Long idUsuario) {
		return UtilDAO.colunaLong(consulta("SELECT DISTINCT aa25id FROM Aa33 INNER JOIN Aa25 ON aa25nome = aa33tarefa "
				+ "WHERE Aa33.aa30 = :usuario", "usuario", idUsuario), "aa25id");
	}

	/** Whether the task (class name) is in the logged user's menu. */
	public boolean isVisibleToUser(String tarefa) {
		Aa30 usuario = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
		if (usuario == null) return false;
		return isVisibleToUser(tarefa, usuario.getAa30id());
	}

	/** Whether the task (class name) is in the given user's menu. */
	public boolean isVisibleToUser(String tarefa, Long idUsuario) {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Aa33 WHERE Aa33.aa30 = :usuario AND aa33tarefa = :tarefa",
				"usuario", idUsuario, "tarefa", tarefa));
		return qtd != null && qtd > 0;
	}

	/** Removes the user's whole menu. */
	public int deleteByUser(Long idUsuario) {
		return executa("DELETE FROM Aa33 WHERE aa30 = :usuario", "usuario", idUsuario);
	}
}
